package com.daltedex.common.vo

/**
 * 我在某一学科上得到的小红花和奖牌
 */
data class HonorMe(
    val SubjectTypeName: String,
    val FlowerCount: Int,//小红花数量
    val MedaCount: Int//奖牌数量
)
