package com.daltedex.common.vo

/**
 * 登录学生
 *
 * @property ID 学生ID
 * @property avatar 头像地址，上传头像后更新
 * @property medal 奖牌数
 * @property flower 小红花数
 * @property isGroup 是否在荣誉团队
 * @property gradeId 年级ID
 * @property teamId 团队ID
 * @property subjects 学生的学科
 */
data class User(
    val ID: Int,
    val name: String,
    var avatar: String,
    val medal: Int,
    val flower: Int,
    @get:JvmName("getIsGroup")
    val isGroup: Boolean,
    val gradeId: Int,
    val teamId: Int,
    val subjects: List<Subject>
) {
    /**
     * 学科；id 为空时调用方按 0 处理
     */
    data class Subject(
        val id: Int?,
        val name: String
    )
}
