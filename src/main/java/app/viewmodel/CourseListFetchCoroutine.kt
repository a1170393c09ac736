/*
 * An IBind task that loads one page of courses into the KnowledgeViewModel's chapterLiveData,
 * posting LOADING before the repository result.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class CourseListFetchCoroutine(
    private val viewModel: KnowledgeViewModel,
    private val page: Int,
    private val size: Int
) : IBind {

    override suspend fun run() {
        viewModel.chapterLiveData.value = Resource(Status.LOADING, null, null)
        viewModel.chapterLiveData.value = viewModel.knowledgeRepo.getCourseList(page, size)
    }
}
