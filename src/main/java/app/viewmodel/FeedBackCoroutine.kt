/*
 * Sends the content and contact text through the repository's sendFeedback, posting a loading
 * state to the edit result LiveData before the call and the returned Resource after it.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class FeedBackCoroutine(private val viewModel: CommonViewModel, private val content: String, private val contact: String) : IBind {

    override suspend fun run() {
        viewModel.editResultLiveData.postValue(Resource(Status.LOADING, null, null))
        viewModel.editResultLiveData.postValue(viewModel.repo.sendFeedback(content, contact))
    }

}
