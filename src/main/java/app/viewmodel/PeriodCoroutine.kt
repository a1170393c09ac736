/*
 * Marks the period-list holder as loading, then replaces that state with the video period list the
 * repository returns for this period id.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

/**
 * 获取期列表
 */
class PeriodCoroutine constructor(
        private val viewModel: VideoViewModel,
        private val periodId: Int
) {

    suspend fun run() {
        viewModel.periodListLiveData.value = Resource(Status.LOADING, null, null)
        viewModel.periodListLiveData.value = viewModel.videoRepository.getVideoPeriod(periodId)
    }
}
