package app.util

import app.preference.PreferenceUtils

/** The signed-in student, as login stored it. */
object AccountUtils {
    /** The student's id (`zyx_user_id`), 0 when nobody is signed in. */
    @JvmStatic
    fun getUserId(): Int = PreferenceUtils.get("zyx_user_id", 0)
}
