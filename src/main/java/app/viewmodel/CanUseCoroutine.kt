/*
 * Posts a loading state to the strategy LiveData, then replaces it with the Resource returned by
 * the tool repository's getStrategy call.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class CanUseCoroutine(private val toolViewModel: ToolViewModel) : IBind {

    override suspend fun run() {
        toolViewModel.strategyLiveData.postValue(Resource(Status.LOADING, null, null))
        toolViewModel.strategyLiveData.postValue(toolViewModel.toolRepo.getStrategy())
    }

}
