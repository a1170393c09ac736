package com.daltedex.common.vo

/**
 * 老师分享的作业，分页
 */
data class SharedWork(
    val PageIndex: Int,
    val PageSize: Int,
    val Total: Int,
    val DataList: List<SharedWorkItem>
) {
    /**
     * @property AnswerHtml 分享的答案，SAnswer 的 JSON 数组
     * @property Photo 学生头像
     */
    data class SharedWorkItem(
        val Id: Int,
        val SubjectTypeId: Int,
        val PapersName: String,
        val PapersQuestion: String,
        val StudentName: String,
        val TeacherName: String,
        val Photo: String,
        val CreateDateTime: String,
        val AnswerHtml: String?
    )
}
