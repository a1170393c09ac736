package app.common

import app.account.AccountInfo
import com.daltedex.common.vo.Grade
import com.daltedex.common.vo.User

/** The signed-in student as login stored it (`zyx_user`), its subjects, and the school's grades. */
object Function {
    /** The stored user, null when nobody is signed in. */
    @JvmStatic
    fun getUser(): User? = AccountInfo.currentUser()

    /** The signed-in student's subjects, empty when nobody is signed in. */
    @JvmStatic
    fun getSubjects(): ArrayList<User.Subject> = ArrayList(getUser()?.subjects ?: emptyList())

    /** Grades one to nine (ids 4 to 9, then 1 to 3); with [all], a leading "全部" entry of id 0. */
    @JvmStatic
    fun getGrades(all: Boolean): ArrayList<Grade> {
        val grades = ArrayList<Grade>()
        if (all) grades.add(Grade(0, "全部"))
        listOf(4 to "一年级", 5 to "二年级", 6 to "三年级", 7 to "四年级", 8 to "五年级", 9 to "六年级",
            1 to "七年级", 2 to "八年级", 3 to "九年级").forEach { grades.add(Grade(it.first, it.second)) }
        return grades
    }
}
