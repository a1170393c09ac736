package com.daltedex.common.vo

/**
 * 一条系统消息
 */
data class MsgData(
    val id: String,
    val content: String,
    val createDateTime: String,
    val isRead: Boolean
)
