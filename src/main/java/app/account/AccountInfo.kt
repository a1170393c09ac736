package app.account

import app.preference.PreferenceUtils
import com.daltedex.common.App
import com.daltedex.common.vo.User

/** The signed-in student, as login stored it (`zyx_user`, `zyx_user_id`). */
object AccountInfo {
    /** The student's id that user-scoped calls send; 0 when nobody is signed in. */
    @JvmStatic
    fun token(): Int = PreferenceUtils.get("zyx_user_id", 0)

    /** The stored student, or null when nobody is signed in. */
    @JvmStatic
    fun currentUser(): User? = PreferenceUtils.get("zyx_user", "").takeIf { it.isNotEmpty() }
        ?.let { App.instance.appComponent.gson().fromJson(it, User::class.java) }

    @JvmStatic
    fun userName(): String = currentUser()?.name ?: ""
}
