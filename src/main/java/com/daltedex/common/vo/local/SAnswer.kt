package com.daltedex.common.vo.local

/**
 * 老师分享的一条答案（SharedWorkItem.AnswerHtml 中的一项）
 */
data class SAnswer(
    val id: Int,
    val answer: String
)
