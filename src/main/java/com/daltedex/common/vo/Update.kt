package com.daltedex.common.vo

/**
 * Update
 *
 * @property versionCode 服务器上app的版本码
 * @property versionName 服务器上app的文本版本名
 * @property description 服务器上app的更新描述
 * @property forceUpdate 是否强制更新
 * @property downloadUrl 下载链接
 */
data class Update(
    val versionCode: Int,
    val versionName: String,
    val description: String,
    val forceUpdate: Boolean,
    val downloadUrl: String
)
