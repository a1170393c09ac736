package app.account

import app.preference.PreferenceUtils
import com.daltedex.common.App
import com.daltedex.common.vo.User

/** The signed-in student as login stored it (`zyx_user`, Gson JSON of the [User]). */
object AccountInfo {
    /** The stored student, or null when nobody is signed in. */
    @JvmStatic
    fun currentUser(): User? = PreferenceUtils.get("zyx_user", "").takeIf { it.isNotEmpty() }
        ?.let { App.instance.appComponent.gson().fromJson(it, User::class.java) }
}
