/*
 * Posts a loading state to the find-user LiveData, then suspends on the repository lookup for the
 * keyword and posts the Resource it returns.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

/**
 * Description: 搜索用户的协程
 */

class FindUserCoroutine(private val viewModel: CommonViewModel, private val keyword: String) : IBind {

    override suspend fun run() {
        viewModel.findUserLiveData.postValue(Resource(Status.LOADING, null, null))
        viewModel.findUserLiveData.postValue(viewModel.repo.findUser(keyword))
    }

}
