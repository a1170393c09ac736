/*
 * Posts a loading state to the honor list LiveData, then the Resource returned by the repository's
 * getHonor.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class HonorCoroutine(private val viewModel: CommonViewModel) : IBind {

    override suspend fun run() {
        viewModel.honorListLiveData.postValue(Resource(Status.LOADING, null, null))
        viewModel.honorListLiveData.postValue(viewModel.repo.getHonor())
    }

}
