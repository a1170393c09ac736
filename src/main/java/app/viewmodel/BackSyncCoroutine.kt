/*
 * Syncs data and reports the run through syncLiveData as loading, then error or success.
 */
package app.viewmodel

import app.exception.SubmitFailedException
import app.resource.Resource
import app.resource.Status

//同步数据，并通知同步结果
suspend fun CoreViewModel.backSyncCoroutine(){
    syncLiveData.value = Resource(Status.LOADING, null, null)
    syncData()
    // The result is checked only after syncData has returned.
    if (hasSyncError()) {
        //同步失败
        syncLiveData.value = Resource(Status.ERROR, null, SubmitFailedException())
    } else
        syncLiveData.value = Resource(Status.SUCCESS, true, null)
}
