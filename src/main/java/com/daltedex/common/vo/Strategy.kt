package com.daltedex.common.vo

/**
 * 过滤返回的类
 *
 * @property StrategyPass 是否通过过滤
 */
data class Strategy(
    val StrategyPass : Boolean
)
