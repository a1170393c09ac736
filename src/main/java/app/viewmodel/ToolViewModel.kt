/*
 * Holds LiveData streams for tool screens, backed by ToolRepository. fetchDoc is the only shown
 * loader: inside viewModelScope it emits LOADING on docLiveData, then the repository's DocData
 * result.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.AppExecutors
import app.data.repository.ToolRepository
import app.info.AppVersionHelper
import app.resource.Resource
import app.resource.Status
import com.daltedex.common.App
import com.daltedex.common.vo.DocData
import com.daltedex.common.vo.LibPermission
import com.daltedex.common.vo.PushData
import com.daltedex.common.vo.Strategy
import kotlinx.coroutines.launch

class ToolViewModel(
    val toolRepo: ToolRepository,
    private val app: App,
    private val appInfo: AppVersionHelper,
    private val appExecutors: AppExecutors
) : ViewModel() {
    /**
     * These streams are lazily created, so only the ones a screen touches get allocated.
     */
    val permissionLiveData by lazy { MutableLiveData<Resource<LibPermission>>() }
    val pushLiveData by lazy { MutableLiveData<Resource<PushData>>() }
    val booleanLiveData by lazy { MutableLiveData<Resource<Boolean>>() }
    val docLiveData by lazy { MutableLiveData<Resource<DocData>>() }
    private val versionLiveData by lazy { MutableLiveData<Resource<Any>>() }
    private val stateLiveData by lazy { MutableLiveData<Resource<Any>>() }
    val strategyLiveData by lazy { MutableLiveData<Resource<Strategy>>() }


    fun fetchDoc(id: Int) {

        // Each call starts a separate coroutine. Two quick fetches leave docLiveData holding
        // whichever response finishes last.
        viewModelScope.launch {
            docLiveData.value = Resource(Status.LOADING, null, null)
            docLiveData.value = toolRepo.getDoc(id)
        }
    }
}
