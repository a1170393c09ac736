/*
 * Holds one page of chapter items with its paging position and total count.
 */
package com.daltedex.common.vo

data class Chapter(
        val DataList: List<ChapterItem>,
        val PageIndex: Int,
        val PageSize: Int,
        val Total: Int
)
