package com.daltedex.common.vo

/**
 * Upload 上传反馈
 *
 * @property isSuccess 是否上传成功
 * @property path 若成功返回路径
 */
data class Upload(
    val isSuccess: Boolean,
    val path: String = ""
)
