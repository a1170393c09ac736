/*
 * Fetches learn-trend data and publishes it through the LiveData from getLearnTrends.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

//获取学习曲线数据
suspend fun WorkViewModel.learnTrendCoroutine(type: Int, subjectId: Int) {
    // Loading shows until the repository result replaces it.
    getLearnTrends().value= Resource(Status.LOADING, null, null)
    getLearnTrends().value = workRepository.getLearnTrend(type, subjectId)
}
