package com.daltedex.common.vo

/**
 * 一条推送文章，Id 用于打开详情页
 */
data class PushMessage(
    val Id: Int,
    val Title: String
)
