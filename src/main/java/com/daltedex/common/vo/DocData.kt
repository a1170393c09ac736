/*
 * Holds one page of document items, with its paging position and total count.
 */
package com.daltedex.common.vo

data class DocData(
    var PageSize: Int,
    var PageIndex: Int,
    var Total: Int,
    var DataList: List<DocItem>
)
