package app.session

import app.account.AccountInfo

/** The student id that the period calls send as `studentid`. */
fun authToken(): Int = AccountInfo.token()
