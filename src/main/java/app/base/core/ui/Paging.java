package app.base.core.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Page counter of a load-more list. Pages start at 1; each result fills the adapter (page 1
 * replaces the list, later pages append), moves to the next page, and ends load-more when a page
 * comes back shorter than {@link #PAGE_SIZE}.
 */
public final class Paging<T> {
    public static final int PAGE_SIZE = 20;

    private final BaseQuickAdapter<T, ?> adapter;
    private int page = 1;

    public Paging(BaseQuickAdapter<T, ?> adapter) {
        this.adapter = adapter;
    }

    public int getPage() {
        return page;
    }

    public void reset() {
        page = 1;
    }

    public void addData(List<T> list) {
        if (page == 1) {
            adapter.setList(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd(page == 1);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        page++;
    }
}
