package com.daltedex.common.vo

/**
 * 开始做题返回的参数类
 * @property startDate 答题的开始时间
 * @property submitMode 提交答案模式
 * @property nowDate 服务器返回的当前时间
 */
data class StartWorkInfo(
    val startDate: String,
    val submitMode: Int,
    val nowDate: Long
)
