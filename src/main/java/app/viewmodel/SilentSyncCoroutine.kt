/*
 * Runs syncData but posts no status, so callers see no result.
 */
package app.viewmodel

//静默同步数据，不通知结果
suspend fun CoreViewModel.silentSyncCoroutine(){
    syncData()
}
