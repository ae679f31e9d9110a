package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshHeader (the library is not usable with the support library
 * here): the header that SmartRefreshLayout hands to the header pulling/releasing callbacks.
 */
public interface RefreshHeader {
}
