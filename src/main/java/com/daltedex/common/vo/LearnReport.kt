package com.daltedex.common.vo

/**
 * Per-subject report entry giving that subject's rank and total score.
 */
data class LearnReport(
    //学科
    val SubjectName: String,
    //typeid 枚举
    val SubjectTypeId: Int,
    //排名
    val Sort: Int,
    //总分
    val Total: Int

)
