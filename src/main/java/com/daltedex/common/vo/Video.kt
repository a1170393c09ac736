package com.daltedex.common.vo

/**
 * 课程（点播视频列表中的一项）
 *
 * @property snapshoot 封面，为空时显示老师头像
 * @property periodCount 课时数
 */
data class Video(
    val id: Int,
    val name: String,
    val subjectTypeName: String,
    val startDate: String,
    val endDateTime: String,
    val periodCount: Int,
    val snapshoot: String,
    val teacherPhoto: String
)
