package com.daltedex.common.vo

/**
 * 学习考试记录
 */

data class LearnRecord(
    val SubjectName: String,
    val PaperName: String,
    val EndTime: String,
    val Total: Int
)
