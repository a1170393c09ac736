/*
 * Holds one trend point: a subject's paper, its end time and an integer percent.
 */
package com.daltedex.common.vo

data class LearnTrend(
    val SubjectName: String,
    val PaperName: String,
    val EndTime: String,
    val Percent: Int
)
