/*
 * Marks the period-info holder as loading, then replaces that state with the info result the
 * repository returns for this period id.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

/**
 * 获取期信息
 */
class PeriodInfoCoroutine constructor(
    private val viewModel: VideoViewModel,
    private val periodId: Int
) {

    suspend fun run() {
        viewModel.periodInfoLiveData.value = Resource(Status.LOADING, null, null)
        viewModel.periodInfoLiveData.value = viewModel.videoRepository.getPeriodInfo(periodId)
    }
}
