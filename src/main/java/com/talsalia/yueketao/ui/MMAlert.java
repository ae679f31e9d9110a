package com.talsalia.yueketao.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * A list of choices in a dialog; the index of the tapped item goes to the listener. The cancel
 * button (labelled exit, or "取消") only closes the dialog.
 */
public class MMAlert {

    public interface OnAlertSelectId {
        void onClick(int whichButton);
    }

    private MMAlert() {
    }

    /**
     * Returns the shown dialog so callers can dismiss it. Tapping an item calls the listener, and
     * the dialog closes.
     */
    public static Dialog showAlert(Context context, String title, String[] items, String exit,
                                   final OnAlertSelectId alertDo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (alertDo != null) {
                    // which is the index into items.
                    alertDo.onClick(which);
                }
            }
        });
        // The button has no listener, so it only dismisses the dialog.
        builder.setNegativeButton(TextUtils.isEmpty(exit) ? "取消" : exit, null);
        return builder.show();
    }
}
