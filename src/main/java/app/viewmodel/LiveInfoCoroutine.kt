/*
 * Sets the view model's live-info holder to a loading state, then overwrites it with the
 * repository's result for the given live id.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

/**
 * 获取直播信息
 */
class LiveInfoCoroutine constructor(
    private val viewModel: VideoViewModel,
    private val liveId: Int
) {

    suspend fun run() {
        viewModel.liveInfoLiveData.value = Resource(Status.LOADING, null, null)
        viewModel.liveInfoLiveData.value = viewModel.videoRepository.getLiveInfo(liveId)
    }
}
