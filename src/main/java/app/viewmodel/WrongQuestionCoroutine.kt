package app.viewmodel

import app.resource.Resource
import app.resource.Status

//获取错题集列表
suspend fun WorkViewModel.wrongQuestionCoroutine(queId: Int) {
    // Publish LOADING first so observers show progress while the request suspends.
    wrongQuestion.value = Resource(Status.LOADING, null, null)
    wrongQuestion.value = workRepository.getWrongQuestion(queId)
}
