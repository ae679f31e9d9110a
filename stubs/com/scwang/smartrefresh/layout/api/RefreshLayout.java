package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (the library is not usable with the support
 * library here): what refresh and load-more listeners are handed to close the header or footer again.
 */
public interface RefreshLayout {

    /** Ends a running refresh after the given delay in milliseconds; the header closes. */
    void finishRefresh(int delayed);

    /** Ends a running load-more after the given delay in milliseconds; the footer closes. */
    void finishLoadMore(int delayed);
}
