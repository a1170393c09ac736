/*
 * Both LiveData are set to loading first. Then the homework list result goes to booleanLiveData,
 * and only after that call returns does getPushList run with 1, so the push LiveData stays loading
 * through both calls.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class HomeDataCoroutine(private val toolViewModel: ToolViewModel) : IBind {

    override suspend fun run() {
        toolViewModel.pushLiveData.postValue(Resource(Status.LOADING, null, null))
        toolViewModel.booleanLiveData.postValue(Resource(Status.LOADING, null, null))
        toolViewModel.booleanLiveData.postValue(toolViewModel.toolRepo.getHomeworkList())
        toolViewModel.pushLiveData.postValue(toolViewModel.toolRepo.getPushList(1))
    }

}
