/*
 * Sets the token holder to loading, then stores the result of the repository's avatar upload; the
 * context and image file are passed straight to the repository.
 */
package app.viewmodel

import android.content.Context
import app.resource.Resource
import app.resource.Status
import java.io.File

/**
 * 上传头像
 */
class UpdateAvatarCoroutine constructor(
        private val viewModel: CommonViewModel,
        private val context: Context,
        private val avatarFile: File
) {

    suspend fun run() {
        viewModel.tokenLiveData.value = Resource(Status.LOADING, null, null)
        viewModel.tokenLiveData.value = viewModel.repo.updateAvatar(context, avatarFile)
    }
}
