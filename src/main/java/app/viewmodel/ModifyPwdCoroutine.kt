/*
 * Sets the shared bind-result holder to loading, then stores the repository's password-change
 * result; UpdatePwdCoroutine writes results to this same holder.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

/**
 * 修改密码
 */
class ModifyPwdCoroutine constructor(
        private val viewModel: CommonViewModel,
        private val oldPwd: String,
        private val newPwd: String
) {

    suspend fun run() {
        viewModel.bindResultLiveData.value = Resource(Status.LOADING, null, null)
        viewModel.bindResultLiveData.value = viewModel.repo.modifyPwd(oldPwd, newPwd)
    }
}
