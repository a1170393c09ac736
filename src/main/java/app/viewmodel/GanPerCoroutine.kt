/*
 * Posts a loading state to the permission LiveData, then the Resource returned by the tool
 * repository's getGanPer call.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class GanPerCoroutine(private val toolViewModel: ToolViewModel) : IBind {

    override suspend fun run() {
        toolViewModel.permissionLiveData.postValue(Resource(Status.LOADING, null, null))
        toolViewModel.permissionLiveData.postValue(toolViewModel.toolRepo.getGanPer())
    }

}
