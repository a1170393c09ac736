/*
 * Runs two requests in sequence. The team member check feeds checkLiveData, and only after it
 * completes does the QR code LiveData switch to loading and receive the settings for a fixed key.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class UserInfoCoroutine(private val viewModel: CommonViewModel) : IBind {

    override suspend fun run() {
        viewModel.checkLiveData.postValue(Resource(Status.LOADING, null, null))
        viewModel.checkLiveData.postValue(viewModel.repo.checkTeamMember())
        viewModel.qrCodeLiveData.postValue(Resource(Status.LOADING, null, null))
        viewModel.qrCodeLiveData.postValue(viewModel.repo.getSettings("WJDC"))
    }


}
