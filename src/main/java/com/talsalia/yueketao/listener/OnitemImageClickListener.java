/*
 * Callback reporting only the position of a clicked image item.
 */
package com.talsalia.yueketao.listener;

public interface OnitemImageClickListener {
    void onItemClick(int position);
}
