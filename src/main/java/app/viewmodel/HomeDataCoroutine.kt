package app.viewmodel

import app.resource.Resource
import app.resource.Status

class HomeDataCoroutine(private val toolViewModel: ToolViewModel) : IBind {

    override suspend fun run() {
        // Both enter LOADING up front; push stays loading until the homework request finishes.
        toolViewModel.getPushLiveData().postValue(Resource(Status.LOADING, null, null))
        toolViewModel.getBooleanLiveData().postValue(Resource(Status.LOADING, null, null))
        toolViewModel.getBooleanLiveData().postValue(toolViewModel.toolRepo.getHomeworkList())
        toolViewModel.getPushLiveData().postValue(toolViewModel.toolRepo.getPushList(1))
    }

}
