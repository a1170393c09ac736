/*
 * Posts a LOADING state and then the upload's SUCCESS or ERROR Resource to resultLiveData, so
 * observers can follow the upload.
 */
package app.viewmodel

import android.content.Context
import app.resource.Resource
import app.resource.Status
import java.io.File

class UploadImgCoroutine(
	private val viewModel: CoreRepoViewModel,
	private val context: Context,
	private val file: File
) {

	suspend fun uploadImg() {
		viewModel.resultLiveData.value = Resource(Status.LOADING, null, null)

		viewModel.resultLiveData.value = viewModel.coreRepo.uploadImg(context, file)
	}
}
