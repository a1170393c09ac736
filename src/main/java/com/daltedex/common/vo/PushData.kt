package com.daltedex.common.vo

/**
 * 首页推送的文章列表
 */
data class PushData(
    val DataList: List<PushMessage>
)
