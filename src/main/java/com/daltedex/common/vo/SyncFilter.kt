package com.daltedex.common.vo

/**
 * 同步过滤策略类
 *
 * @property id ID
 * @property name 名称
 * @property selected `是否勾选同步`，默认false
 */
data class SyncFilter(
    val id: Int,
    val name: String,
    var selected: Boolean = false
)
