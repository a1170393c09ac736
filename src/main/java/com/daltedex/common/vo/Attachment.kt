package com.daltedex.common.vo

/**
 * 附件
 *
 * @property Name 附件名
 */
data class Attachment(
    val Name: String
)
