package com.daltedex.common.vo

/**
 * 课时直播信息
 *
 * @property PeriodId 课时ID
 * @property Status 课时状态
 * @property LiveAdd 拉流地址，未开播时为空
 */
data class LiveInfo(
    val PeriodId: Int,
    val Status: Int,
    val LiveAdd: LiveAdd?
)
