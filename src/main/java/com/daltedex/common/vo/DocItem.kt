package com.daltedex.common.vo

/**
 * 分发给学生的文件
 *
 * @property FileName 文件名，不含扩展名
 * @property ExtensionName 扩展名，带点，如 ".docx"
 * @property Size 大小，单位Kb
 * @property CreateDateTime 分发时间
 * @property Url 下载地址
 */
data class DocItem(
    val FileName: String,
    val ExtensionName: String,
    val Size: Long,
    val CreateDateTime: String,
    val Url: String
)
