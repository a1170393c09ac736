/*
 * Wraps period API calls into Resource results for live info, period info, video and period lists,
 * and playback records. Each suspend method catches any Exception and returns an ERROR Resource
 * carrying it, so callers read the status instead of catching. All calls except getLiveInfo pass
 * the session token from authToken().
 */
package app.data.repository

import android.os.Build
import app.info.AppVersionHelper
import app.network.api.PeriodApi
import app.resource.Resource
import app.resource.Status
import app.session.authToken
import com.daltedex.common.vo.LiveInfo
import com.daltedex.common.vo.Period
import com.daltedex.common.vo.PeriodInfo
import com.daltedex.common.vo.Video

class VideoRepository(
    private val videoService: PeriodApi,
    private val appInfo: AppVersionHelper,
) {

    suspend fun getLiveInfo(
        lid: Int,
    ): Resource<LiveInfo> =
        try {
            // This call sends no auth token, unlike the other requests.
            videoService.getPeriodLive(lid).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun getPeriodInfo(
        lid: Int,
    ): Resource<PeriodInfo> =
        try {
            videoService.getPeriodById(lid, authToken()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun getVideoList(
        subjectTypeId: Int?,
        gradeId: Int?,
    ): Resource<List<Video>> =
        try {
            // The third argument is fixed at 2 for every request.
            videoService.getCourseList(subjectTypeId, gradeId, 2, authToken()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun getVideoPeriod(
        lid: Int,
    ): Resource<List<Period>> =
        try {
            videoService.getCoursePeriodList(lid, authToken()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun getVideoPeriodByMonth(
        month: String,
    ): Resource<List<Period>> =
        try {
            videoService.getPeriodList(month, authToken()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }


    suspend fun playRecord(pid: Int, seek: Int): Resource<Boolean> =
        try {
            // Joins the device model and app version name with a pipe, giving MODEL|versionName.
            val model = "${Build.MODEL}|${appInfo.getVersionName()}"
            videoService.addPeriodReview(pid, seek, model, 1, authToken()).run {
                // The status is SUCCESS whenever the call returns, even if isSuccess is false, so
                // callers must read the Boolean data.
                Resource(Status.SUCCESS, isSuccess, null)
            }
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }


}
