/*
 * Follows the same loading-then-result order as the honor list, but calls getMyHonor and posts
 * into honorMeLiveData.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class MyHonorCoroutine(private val viewModel: CommonViewModel) : IBind {

    override suspend fun run() {
        viewModel.honorMeLiveData.postValue(Resource(Status.LOADING, null, null))
        viewModel.honorMeLiveData.postValue(viewModel.repo.getMyHonor())
    }

}
