package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout's OnRefreshListener (the library is not usable with the support
 * library here): called when the header is pulled down past its height and released.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
