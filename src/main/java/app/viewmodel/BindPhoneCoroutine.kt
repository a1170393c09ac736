/*
 * Sets the submit result LiveData to loading, then suspends on the repository's bindPhone call
 * with the user id, phone, code and password, and posts whatever Resource it returns.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class BindPhoneCoroutine(private val viewModel: CommonViewModel, val userId: Int, val phone: String,
                         val code: String, val password: String) : IBind {

    override suspend fun run() {
        viewModel.submitResultLiveData.postValue(Resource(Status.LOADING, null, null))
        viewModel.submitResultLiveData.postValue(viewModel.repo.bindPhone(userId, phone, code, password))
    }

}
