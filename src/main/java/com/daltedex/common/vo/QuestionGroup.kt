package com.daltedex.common.vo

/**
 * 题组
 */
data class QuestionGroup(
    val questionList: List<QuestionInfo>
)
