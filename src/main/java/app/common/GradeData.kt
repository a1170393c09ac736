package app.common

import com.daltedex.common.vo.Grade

/**
 * The grade filters, with the server's ids: 1 to 3 are grades seven to nine, 4 to 9 grades one
 * to six.
 */
object GradeData {
    private val PRIMARY = listOf(Grade(4, "一年级"), Grade(5, "二年级"), Grade(6, "三年级"),
        Grade(7, "四年级"), Grade(8, "五年级"), Grade(9, "六年级"))
    private val JUNIOR = listOf(Grade(1, "七年级"), Grade(2, "八年级"), Grade(3, "九年级"))

    /**
     * "全部" (id 0, the unfiltered tab) first, then the primary grades when [primary], then the
     * junior grades from id [firstJunior] on; a filter tab's position is its index here.
     */
    @JvmStatic
    fun getGrades(primary: Boolean, firstJunior: Int): List<Grade> =
        listOf(Grade(0, "全部")) + (if (primary) PRIMARY else emptyList()) + JUNIOR.filter { it.Id >= firstJunior }
}
