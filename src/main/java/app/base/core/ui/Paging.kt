package app.base.core.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The pages of a load-more list: [getPage] is the page to ask for next (from 1); [addData] shows a
 * loaded page (the first replaces the list) and ends load-more once a page comes back empty.
 */
class Paging<T>(private val adapter: BaseQuickAdapter<T, *>) {
    var page = 1
        private set

    fun reset() {
        page = 1
    }

    fun addData(list: List<T>?) {
        if (page == 1) adapter.setList(list) else if (!list.isNullOrEmpty()) adapter.addData(list)
        val loadMore = if (adapter is LoadMoreModule) adapter.loadMoreModule else null
        if (list.isNullOrEmpty()) {
            loadMore?.loadMoreEnd()
        } else {
            loadMore?.loadMoreComplete()
            page++
        }
    }
}
