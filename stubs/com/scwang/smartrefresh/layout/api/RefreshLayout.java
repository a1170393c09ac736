// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (that version is served by no registry).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
    RefreshLayout finishLoadMore();
}
