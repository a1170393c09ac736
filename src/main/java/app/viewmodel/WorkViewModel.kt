package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.WorkRepository
import app.preference.PreferenceUtils
import app.resource.Resource
import app.resource.Status
import app.util.AccountUtils
import com.daltedex.common.vo.Homework
import com.daltedex.common.vo.LearnRecord
import com.daltedex.common.vo.LearnReport
import com.daltedex.common.vo.LearnTrend
import com.daltedex.common.vo.MyWrong
import com.daltedex.common.vo.SharedWork
import com.daltedex.common.vo.WrongQuestion
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WorkViewModel(val workRepository: WorkRepository) : ViewModel() {
    /**
     * Held only by loadHomework so that a new page request can cancel the one still running, and
     * an older, slower response cannot overwrite a newer page.
     */
    private var loadJob: Job? = null
    /**
     * Each LiveData is created lazily on first access, whether by its getter or by the matching
     * load call, and the same instance is returned every time after that.
     */
    private val homeworkLive by lazy { MutableLiveData<Resource<List<Homework>>>() }
    private val myWrongLive by lazy { MutableLiveData<Resource<List<MyWrong>>>() }
    private val wrongQuestionLive by lazy { MutableLiveData<Resource<WrongQuestion>>() }
    private val sharedWorkLive by lazy { MutableLiveData<Resource<SharedWork>>() }
    private val learnReportLive by lazy { MutableLiveData<Resource<List<LearnReport>>>() }
    private val learnRecordLive by lazy { MutableLiveData<Resource<List<LearnRecord>>>() }
    private val learnTrendLive by lazy { MutableLiveData<Resource<List<LearnTrend>>>() }
    private val attachStateLive by lazy { MutableLiveData<Resource<Boolean>>() }

    /**
     * classId is read by loadHomework and loadTeacherShared when they run, so it must be set
     * before calling them; a null value is passed through unchanged.
     */
    var classId: Int? = null
    var subjectId: Int? = null
    /**
     * Only loadHomework sends pageSize, with a default of 10 items per page.
     */
    var pageSize: Int = 10

    /**
     * Returns the mutable instance itself rather than a read-only view, so callers can also post
     * values to it.
     */
    fun getHomeworks(): MutableLiveData<Resource<List<Homework>>> {
        return homeworkLive
    }

    /**
     * 错题列表
     */
    fun getMyWrongs(): MutableLiveData<Resource<List<MyWrong>>> {
        return myWrongLive
    }

    /**
     * 错题详情
     */
    fun getWrongQuestion(): MutableLiveData<Resource<WrongQuestion>> {
        return wrongQuestionLive
    }

    fun getSharedWork(): MutableLiveData<Resource<SharedWork>> {
        return sharedWorkLive
    }

    /**
     * 学习报告
     */
    fun getLearnReports(): MutableLiveData<Resource<List<LearnReport>>> {
        return learnReportLive
    }

    fun getLearnRecords(): MutableLiveData<Resource<List<LearnRecord>>> {
        return learnRecordLive
    }

    fun getLearnTrends(): MutableLiveData<Resource<List<LearnTrend>>> {
        return learnTrendLive
    }

    fun getAttachState() = attachStateLive

    /**
     * 关联记录；thread 为 false 时通过 attachState 通知结果
     */
    fun attachRecord(subjectId: Long, recordId: Int, thread: Boolean = true) {
        viewModelScope.launch {
            // The key combines the current user id and the subject, for example user 7 and subject
            // 3 give "attach_7_3"; recordId is saved before the repository call, so it is stored
            // whatever that call returns.
            PreferenceUtils.put("attach_${AccountUtils.getUserId()}_$subjectId" to recordId)
            if (thread) {
                // With thread left true, the repository result is dropped and attachStateLive is
                // not touched.
                workRepository.attachRecord(subjectId, recordId)
            } else {
                // LOADING is published first, then replaced by the repository result;
                // viewModelScope runs on the main dispatcher, so setting value directly is
                // allowed.
                attachStateLive.value = Resource(Status.LOADING, null, null)
                attachStateLive.value = workRepository.attachRecord(subjectId, recordId)
            }
        }
    }

    fun loadHomework(current: Int) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            homeworkLive.value = Resource(Status.LOADING, null, null)
            homeworkLive.value =
                workRepository.getHomeworkList(current, pageSize, classId, subjectId)
        }
    }

    fun loadTeacherShared(current: Int) {
        // Unlike loadHomework, earlier calls are not cancelled, so each overlapping request writes
        // its own result when it completes.
        viewModelScope.launch {
            sharedWorkLive.value = Resource(Status.LOADING, null, null)
            sharedWorkLive.value = workRepository.getTeacherShared(current, classId)
        }
    }

    fun loadWrongList(current: Int, subject: Int?) {
        viewModelScope.launch {
            myWrongLive.value = Resource(Status.LOADING, null, null)
            // A null subject is passed straight to the repository.
            myWrongLive.value = workRepository.getWrongList(current, subject)
        }
    }

    fun loadLearnReport(subjectId: Int) {
        viewModelScope.launch {
            learnReportLive.value = Resource(Status.LOADING, null, null)
            learnReportLive.value = workRepository.getLearnReport(subjectId)
        }
    }

    fun loadLearnRecord() {
        viewModelScope.launch {
            learnRecordLive.value = Resource(Status.LOADING, null, null)
            learnRecordLive.value = workRepository.getLearnRecord()
        }
    }

    fun loadLearnTrend(type: Int, subjectId: Int) {
        // The work runs inside viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { learnTrendCoroutine(type, subjectId) }
    }
}
