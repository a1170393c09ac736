package app.util

import app.account.AccountInfo

/** The signed-in student's id, read through [AccountInfo]. */
object AccountUtils {
    @JvmStatic
    fun getUserId(): Int = AccountInfo.token()
}
