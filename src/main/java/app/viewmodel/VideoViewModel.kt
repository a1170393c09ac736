package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.VideoRepository
import app.resource.Resource
import app.resource.Status
import app.util.AccountUtils
import app.preference.PreferenceUtils
import com.daltedex.common.vo.LiveInfo
import com.daltedex.common.vo.Period
import com.daltedex.common.vo.PeriodInfo
import com.daltedex.common.vo.Video
import kotlinx.coroutines.launch

class VideoViewModel(
    val videoRepository : VideoRepository
) : ViewModel() {

    /**
     * Both paging values stay null until the caller sets them; GetCourseList takes no paging, so
     * getVideo sends the grade filter instead.
     */
    var pageIndex : Int? = null

    var pageSize : Int? = null

    /** The grade filter of the course list; null lists every grade. */
    @JvmField
    var gradeId : Int? = null

    val liveInfoLiveData : MutableLiveData<Resource<LiveInfo>> by lazy { MutableLiveData() }

    val periodListLiveData : MutableLiveData<Resource<List<Period>>> by lazy { MutableLiveData() }

    val periodInfoLiveData : MutableLiveData<Resource<PeriodInfo>> by lazy { MutableLiveData() }

    val schedulePeriodLiveData : MutableLiveData<Resource<List<Period>>> by lazy { MutableLiveData() }

    val videoListLiveData : MutableLiveData<Resource<List<Video>>> by lazy { MutableLiveData<Resource<List<Video>>>() }


	/**
     * 请求月课表
     */
    fun getSchedulePeriod(year : Int , month : Int) {
        viewModelScope.launch{
            schedulePeriodLiveData.postValue(Resource(Status.LOADING, null, null))

            //请求数据
            val yearMonth = "%d-%d".format(year, month)
            val result = videoRepository.getVideoPeriodByMonth(yearMonth)

            //通知结果
            schedulePeriodLiveData.postValue(result)

        }
    }

    /**
     * 获取视频列表
     */
    fun getVideo() {
        viewModelScope.launch{
            videoListLiveData.postValue(Resource(Status.LOADING, null, null))

            //请求数据
            val result = videoRepository.getVideoList(null, gradeId)

            //通知结果
            videoListLiveData.postValue(result)

        }
    }

    /** Reloads the course list with the current filter. */
    fun refresh() = getVideo()

    /** A course's periods, into periodListLiveData. */
    fun loadPeriod(courseId : Int) {
        viewModelScope.launch { PeriodCoroutine(this@VideoViewModel, courseId).run() }
    }

    /** One period with its replay addresses, into periodInfoLiveData. */
    fun loadPeriodInfo(periodId : Int) {
        viewModelScope.launch { PeriodInfoCoroutine(this@VideoViewModel, periodId).run() }
    }

    /** A live period's pull addresses, into liveInfoLiveData. */
    fun loadLiveInfo(periodId : Int) {
        viewModelScope.launch { LiveInfoCoroutine(this@VideoViewModel, periodId).run() }
    }

    /**
     * 播放记录
     */
    fun playRecord(vodId : Int, playCount : Int , needNotify : Boolean =true){
        viewModelScope.launch {
            // The count is stored locally, keyed by the signed-in user's id and vodId, before the request is made.
            PreferenceUtils.put("vod_${AccountUtils.getUserId()}_$vodId" to playCount)
            //needNotify 为 true 时只上报，不更新 playRecordLiveData
            if (needNotify) {
                videoRepository.playRecord(vodId,playCount)
            } else {
                //开始显示加载动画
                playRecordLiveData.postValue(Resource(Status.LOADING, null, null))

                //请求数据
                val result = videoRepository.playRecord(vodId,playCount)

                //通知结果
                playRecordLiveData.postValue(result)
            }
        }
    }
    /**
     * Lazy, so the LiveData is created on first access.
     */
    val playRecordLiveData : MutableLiveData<Resource<Boolean>> by lazy { MutableLiveData() }

}
