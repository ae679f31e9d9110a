/*
 * Callback that receives the dialog and whether the positive action was chosen.
 */
package com.talsalia.yueketao.ui;

import android.app.Dialog;

public interface OnCloseListener {

    public void onClick(Dialog pDialog, boolean pPositiveAction);
}
