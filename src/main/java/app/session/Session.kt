package app.session

import app.util.AccountUtils

/** The student id that the period calls send as `studentid`. */
fun authToken(): Int = AccountUtils.getUserId()
