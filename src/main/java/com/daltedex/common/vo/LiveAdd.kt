package com.daltedex.common.vo

/**
 * Pull addresses for one live stream in HLS, HTTP-FLV and RTMP forms.
 */
data class LiveAdd(
    val hlsPullUrl : String,//地址 m3u8结尾
    val httpPullUrl : String, //flv
    val rtmpPullUrl : String //rtmp
)
