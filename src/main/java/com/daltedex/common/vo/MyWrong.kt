package com.daltedex.common.vo

/**
 * 错题本中的一份试卷
 *
 * @property StudentQuestionsTasksId 答题任务ID，用于查询该卷的错题
 * @property ErrorCount 错题数
 */
data class MyWrong(
    val StudentQuestionsTasksId: Int,
    val Name: String,
    val PapersTypeName: String,
    val DateTime: String,
    val ErrorCount: Int
)
