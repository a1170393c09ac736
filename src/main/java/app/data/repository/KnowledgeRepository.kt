/*
 * Fetches course, knowledge-point and textbook data for a given id and type from the StudentApi
 * service, and wraps each reply in a Resource. Every method converts the response with map(). Any
 * thrown Exception becomes a Resource with Status.ERROR, null data and that exception, so callers
 * get a result instead of the exception.
 */
package app.data.repository

import app.resource.Resource
import app.resource.Status
import app.network.api.PeriodApi
import app.network.api.StudentApi
import com.daltedex.common.vo.Chapter
import com.daltedex.common.vo.CourseTreeInfo
import com.daltedex.common.vo.Textbook

/**
 * Silences the warnings for the casts of map() results to list-typed Resources below, which the
 * runtime cannot check because generic types are erased.
 */
@Suppress("UNCHECKED_CAST")
class KnowledgeRepository(
    private val videoService: PeriodApi,
    private val workService: StudentApi
) {
    suspend fun getCourseList(id: Int, type: Int): Resource<Chapter> {
        return try {
            workService.getSectionVideoList(id, type, 20).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }
    }

    suspend fun getCourseNodeList(id: Int, type: Int): Resource<List<CourseTreeInfo>> {
        return try {
            workService.getSectionTree(id, type).map() as Resource<List<CourseTreeInfo>>
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }
    }

    suspend fun getKnowledgeList(id: Int, type: Int): Resource<Chapter> {
        return try {
            workService.getKnowledgeVideoList(id, type, 20).map()
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }
    }

    suspend fun getKnowledgePointNodeList(id: Int, type: Int?): Resource<List<CourseTreeInfo>> {
        return try {
            // A null type is sent to the service as 0.
            workService.getKnowledgeTree(id, type ?: 0).map() as Resource<List<CourseTreeInfo>>
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }
    }

    suspend fun getTextbook(id: Int, type: Int): Resource<List<Textbook>> {
        return try {
            workService.getMaterialTypeList(id, type).map() as Resource<List<Textbook>>
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e)
        }
    }
}
