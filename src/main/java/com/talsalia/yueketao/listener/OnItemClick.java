/*
 * Callback reporting the clicked view and its list position.
 */
package com.talsalia.yueketao.listener;

import android.view.View;

public interface OnItemClick {
    /*item点击事件*/
    void onItemClick(View v, int position);
}
