/*
 * Wraps StudentApi calls in suspend functions that each return a Resource, so callers get failures
 * as values instead of exceptions. Most calls add the current user id from AccountUtils and
 * convert the response with map(). Any Exception from the request or the conversion becomes an
 * ERROR Resource with null data and that exception.
 */
package app.data.repository

import app.network.api.StudentApi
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

class WorkRepository constructor(
    private val workService: StudentApi
) {

    /**
     * status and subjectId may be null and are forwarded unchanged.
     */
    suspend fun getHomeworkList(
        current: Int,
        pageSize: Int,
        status: Int?,
        subjectId: Int?
    ): Resource<List<Homework>> =
        try {
            // The fourth argument is always null and the user id goes last. Keep the argument
            // order matching the service's parameters, because several neighbouring values are
            // plain Ints.
            workService.getExaminationTasks(current, status, subjectId, null, pageSize, AccountUtils.getUserId()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun getLearnReport(duration: Int): Resource<List<LearnReport>> =
        try {
            workService.getSubjectTask(duration, AccountUtils.getUserId()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun getLearnTrend(type: Int, duration: Int): Resource<List<LearnTrend>> =
        try {
            workService.getResultTrend(type, duration, AccountUtils.getUserId()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun getTeacherShared(sharedType: Int, taskId: Int?): Resource<SharedWork> =
        try {
            // taskId may be null and is forwarded unchanged. The last argument is fixed at 20, as
            // it is in getWrongList.
            workService.shareTaskToStudent(
                sharedType,
                taskId,
                AccountUtils.getUserId(),
                20
            ).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun getWrongList(type: Int, taskId: Int?): Resource<List<MyWrong>> =
        try {
            workService.getErrorQuestionsList(type, taskId, 20, AccountUtils.getUserId()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun getWrongQuestion(id: Int): Resource<WrongQuestion> =
        try {
            // Unlike the other queries, this one sends no user id, so the record is fetched by id
            // alone.
            workService.getErrorQuestion(id).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun getLearnRecord(): Resource<List<LearnRecord>> =
        try {
            // The function takes no input, and the first argument is fixed at 5 on every call.
            workService.getPaperTask(5, AccountUtils.getUserId()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }

    suspend fun attachRecord(paperId: Long, source: Int): Resource<Boolean> = try {
        val result = workService.editPaperVideoView(paperId, source)
        // The status is SUCCESS whenever the call returns, even when isSuccess is false. Callers
        // must read the Boolean data, not just the status, to learn the outcome.
        Resource(Status.SUCCESS, result.isSuccess, null)
    } catch (e: Exception) {
        Resource(Status.ERROR, null, e)
    }
}
