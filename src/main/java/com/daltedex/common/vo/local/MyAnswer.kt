package com.daltedex.common.vo.local

import android.util.SparseArray

/**
 * 本地保存的一份答题任务的答案（表 MyAnswer）
 *
 * @property id 答题任务ID
 * @property sparseArray 题目ID -> 答案
 */
data class MyAnswer(
    val id: Long,
    val sparseArray: SparseArray<String>
)
