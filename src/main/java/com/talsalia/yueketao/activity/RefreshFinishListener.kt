/*
 * Shared pull-to-refresh listener that reloads nothing and only closes the refresh indicator after
 * 1000 ms.
 */
package com.talsalia.yueketao.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal object RefreshFinishListener: OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh(1000)
    }
}
