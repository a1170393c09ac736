package com.daltedex.common.vo

/**
 * 课时详情：课时本身及其回放地址（按码率各一条）
 */
data class PeriodInfo(
    val Period: Period,
    val VodList: List<VodPlay>
)
