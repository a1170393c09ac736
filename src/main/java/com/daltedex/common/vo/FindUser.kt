package com.daltedex.common.vo

/**
 * 按身份证号找到的账号
 *
 * @property LoginName 登录名
 */
data class FindUser(
    val LoginName: String
)
