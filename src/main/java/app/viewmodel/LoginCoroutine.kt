/*
 * Marks the user holder as loading, then stores the repository's login result for these
 * credentials, so observers see both states in order.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

/**
 * 登录
 */
class LoginCoroutine constructor(
        private val viewModel: CommonViewModel,
        private val username: String,
        private val password: String
) {

    suspend fun run() {
        viewModel.userLiveData.value = Resource(Status.LOADING, null, null)
        viewModel.userLiveData.value = viewModel.repo.login(username, password)
    }
}
