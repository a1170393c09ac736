/*
 * Wraps StudentApi calls for permissions, strategy, documents, homework presence, pushed articles
 * and user logs, most of them keyed by the id from AccountUtils.getUserId(). The
 * Resource-returning methods turn any Exception into Status.ERROR with null data. userLog instead
 * reports failure as false after logging the exception.
 */
package app.data.repository

import app.resource.Resource
import app.resource.Status
import app.util.AccountUtils
import com.daltedex.common.App
import app.network.api.StudentApi
import com.daltedex.common.vo.DocData
import com.daltedex.common.vo.LibPermission
import com.daltedex.common.vo.PushData
import com.daltedex.common.vo.Strategy

class ToolRepository(private val workService: StudentApi) {

    suspend fun getGanPer(): Resource<LibPermission> {
        return try {
            workService.getExplorer(AccountUtils.getUserId()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }
    }

    suspend fun getStrategy(): Resource<Strategy> {
        return try {
            workService.getStrategy(AccountUtils.getUserId()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }
    }

    suspend fun getDoc(docNum: Int): Resource<DocData> {
        return try {
            workService.getFileDistribution(docNum, 20, AccountUtils.getUserId()).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }
    }

    // 作业、考试列表是否非空
    suspend fun getHomeworkList(): Resource<Boolean> {
        return try {
            val classId: Int? = -1
            val list = workService.getExaminationTasks(1, classId, null, null, 20, AccountUtils.getUserId()).data
            // Status is SUCCESS whenever the call returns. A null or empty task list yields false
            // and a non-empty one yields true, so callers learn only whether any task exists.
            Resource(Status.SUCCESS, !list.isNullOrEmpty(), null)
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }
    }

    suspend fun getPushList(pageNum: Int): Resource<PushData> {
        return try {
            workService.getArticleList(pageNum).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }
    }

    //上传用户日志操作记录
    suspend fun userLog(hashMap: HashMap<String, String>): Boolean {
        return try {
            // Only the response's isSuccess flag is returned, and the rest of the reply is
            // dropped.
            workService.submitLoginLog(hashMap).isSuccess
        } catch (e: Exception) {
            // The exception is recorded through the app-wide instance rather than rethrown.
            App.instance.logException(e)
            false
        }
    }
}
