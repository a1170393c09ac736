/*
 * Holds the LiveData streams that screens observe for account, honor, message and code requests.
 * Each shown loader runs in viewModelScope, so its work is cancelled when the ViewModel is
 * cleared. A loader first posts a LOADING Resource, then replaces it with the repository's result,
 * so observers see two emissions per call.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.ApkDownloader
import app.data.repository.CommonRepository
import app.info.AppVersionHelper
import app.resource.Resource
import app.resource.Status
import com.daltedex.common.vo.BaseResponse
import com.daltedex.common.vo.FindUser
import com.daltedex.common.vo.Honor
import com.daltedex.common.vo.HonorMe
import com.daltedex.common.vo.Message
import com.daltedex.common.vo.User
import kotlinx.coroutines.launch

class CommonViewModel(
    val repo: CommonRepository,
    private val appInfo: AppVersionHelper,
    val updateHelper: ApkDownloader
) : ViewModel() {
    /**
     * Each lazy stream is created only on first access. tokenLiveData2 is created eagerly and is
     * reached only through getTokenLiveData2, which hands out the mutable instance.
     */
    val tokenLiveData by lazy { MutableLiveData<Resource<String>>() }
    private val tokenLiveData2 = MutableLiveData<Resource<String>>()
    val userLiveData by lazy { MutableLiveData<Resource<User>>() }
    val findUserLiveData by lazy { MutableLiveData<Resource<FindUser>>() }
    val phoneCodeLiveData by lazy { MutableLiveData<Resource<BaseResponse<Unit>>>() }
    val bindResultLiveData by lazy { MutableLiveData<Resource<BaseResponse<Unit>>>() }
    val honorListLiveData by lazy { MutableLiveData<Resource<List<Honor>>>() }
    val honorMeLiveData by lazy { MutableLiveData<Resource<List<HonorMe>>>() }
    val messageLiveData by lazy { MutableLiveData<Resource<Message>>() }
    val editResultLiveData by lazy { MutableLiveData<Resource<BaseResponse<Unit>>>() }
    val nameLiveData by lazy { MutableLiveData<Resource<String>>() }
    val submitResultLiveData by lazy { MutableLiveData<Resource<BaseResponse<Unit>>>() }
    val checkLiveData by lazy { MutableLiveData<Resource<Boolean>>() }
    val qrCodeLiveData by lazy { MutableLiveData<Resource<String>>() }
    /** The help phone from the settings (ConfigCoroutine), apart from [tokenLiveData], which carries the avatar upload. */
    fun getTokenLiveData2() = tokenLiveData2

    fun loadMsgList(page: Int) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher.
            // LOADING carries null in both other fields until the suspend repository call returns.
            messageLiveData.value = Resource(Status.LOADING, null, null)
            messageLiveData.value = repo.getMsgList(page)
        }
    }


    /**
     * Every call launches its own coroutine. Overlapping calls can therefore deliver their results
     * to phoneCodeLiveData in either order.
     */
    fun sendPhoneCode(loginName: String, type: Int) {
        viewModelScope.launch {
            phoneCodeLiveData.value = Resource(Status.LOADING, null, null)
            phoneCodeLiveData.value = repo.getPhoneCode(loginName, type)
        }
    }
}
