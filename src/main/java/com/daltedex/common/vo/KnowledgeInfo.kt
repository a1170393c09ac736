package com.daltedex.common.vo

/**
 * 学段
 */
data class KnowledgeInfo(
    val Id: Int,
    val periodImg: String,
    val periodName: String
)
