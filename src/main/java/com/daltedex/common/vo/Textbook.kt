package com.daltedex.common.vo

/**
 * 教材类
 *
 * @property GradeId 年级ID
 * @property GradeName 年级名
 * @property Id ID
 * @property Name 名称
 * @property SubjectTypeId 科目类型ID
 * @property SubjectTypeName 科目类型名
 */
data class Textbook(
    val GradeId: Int,
    val GradeName: String,
    val Id: Int,
    val Name: String,
    val SubjectTypeId: Int,
    val SubjectTypeName: String
)
