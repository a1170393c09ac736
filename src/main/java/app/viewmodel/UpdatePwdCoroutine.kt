/*
 * Sets the shared bind-result holder to loading, then stores the repository's result for the old,
 * new and confirmation passwords; ModifyPwdCoroutine writes the same holder.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

/**
 * 更新密码
 */
class UpdatePwdCoroutine constructor(
    private val viewModel: CommonViewModel,
    private val oldPwd: String,
    private val newPwd: String,
    private val confirmPwd: String
) {

    suspend fun run() {
        viewModel.bindResultLiveData.value = Resource(Status.LOADING, null, null)
        viewModel.bindResultLiveData.value = viewModel.repo.updatePwd(oldPwd, newPwd, confirmPwd)
    }
}
