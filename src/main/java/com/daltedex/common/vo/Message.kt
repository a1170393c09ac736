package com.daltedex.common.vo

/**
 * 消息
 */

data class Message(
    val total: Int,//当前消息总数
    val pages: Int,//总页数
    val index: Int,//当前页数
    val dataList: MutableList<MsgData>
) {
}
