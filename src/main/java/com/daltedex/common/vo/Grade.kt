package com.daltedex.common.vo

/**
 * 年级
 */
data class Grade(
    val Id: Int,
    val Name: String
)
