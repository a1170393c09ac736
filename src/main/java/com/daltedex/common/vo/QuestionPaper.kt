package com.daltedex.common.vo

/**
 * 试卷，题目按题组分组（服务器字段名即为 questionGruop）
 */
data class QuestionPaper(
    val questionGruop: List<QuestionGroup>
)
