/*
 * Posts a loading state and then the repository's settings for one fixed key to the LiveData that
 * getTokenLiveData2 returns on each call.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class ConfigCoroutine(private val viewModel: CommonViewModel) : IBind {

    override suspend fun run() {
        viewModel.getTokenLiveData2().postValue(Resource(Status.LOADING, null, null))
        viewModel.getTokenLiveData2().postValue(viewModel.repo.getSettings("ddk-zyx-phone"))
    }

}
