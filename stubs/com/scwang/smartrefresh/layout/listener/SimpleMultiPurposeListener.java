package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Stand-in for SmartRefreshLayout's SimpleMultiPurposeListener (the library is not usable with the
 * support library here): follows the header offset. Override what is needed; the defaults do nothing.
 */
public class SimpleMultiPurposeListener {

    /**
     * The finger drags the header. percent = offset / headerHeight; offset is the header's shown height
     * in pixels; headerHeight is the height past which a release refreshes; extendHeight is how much
     * further it can be pulled.
     */
    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }

    /** The header moves without the finger (released, opening to refresh, or closing); same values. */
    public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
    }
}
