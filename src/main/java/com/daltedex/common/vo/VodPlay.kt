package com.daltedex.common.vo

/**
 * 一路回放地址
 *
 * @property vBitrate 视频码率
 * @property url 播放地址
 */
data class VodPlay(
    val vBitrate: Int,
    val url: String
)
