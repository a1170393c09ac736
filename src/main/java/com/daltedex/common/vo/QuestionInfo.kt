package com.daltedex.common.vo

/**
 * 一道题
 *
 * @property questionId 题目ID，提交答案时使用
 * @property questionTypeId 题型
 * @property sort 题号
 * @property studentsAnswer 服务器上已保存的学生答案，未作答为null
 */
data class QuestionInfo(
    val questionId: Int,
    val questionTypeId: Int,
    val sort: Int,
    val studentsAnswer: String?
)
