/*
 * Loads the wrong-question list for queId into the getWrongQuestion LiveData, posting loading
 * first.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

//获取错题集列表
suspend fun WorkViewModel.wrongQuestionCoroutine(queId: Int) {
    getWrongQuestion().value = Resource(Status.LOADING, null, null)
    getWrongQuestion().value = workRepository.getWrongQuestion(queId)
}
