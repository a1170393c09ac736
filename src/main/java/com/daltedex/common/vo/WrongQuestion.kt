/*
 * The server's wrong questions for one task, each item carrying only a question ID.
 */
package com.daltedex.common.vo

/**
 * 一份答题任务中的错题
 */
data class WrongQuestion(
    val questionList: List<WrongQuestionItem>
) {
    data class WrongQuestionItem(
        val querstionId: Int
    )
}
