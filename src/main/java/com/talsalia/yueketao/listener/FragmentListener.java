/*
 * Callback with one method to refresh, given an address string, and one to load more.
 */
package com.talsalia.yueketao.listener;

public interface FragmentListener {
    /*刷新*/
    void flash(String addressFresh);
    /*加载*/
    void loadMore();
}
