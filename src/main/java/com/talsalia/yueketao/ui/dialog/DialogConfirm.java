/*
 * Builds a yes/no dialog from the shared confirm layout with a fixed title and the caller's
 * message, keeping the layout's own button labels. OK dismisses and then reports true. The cancel
 * button calls cancel(), so it reports false through the same cancel listener as the back key and
 * an outside tap.
 */
package com.talsalia.yueketao.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.ui.OnCloseListener;

/**
 * Asks a yes/no question: OK reports confirm = true, cancel or closing reports false.
 */
public class DialogConfirm extends Dialog {

    public DialogConfirm(Context context, String msg, final OnCloseListener listener) {
        super(context);
        // Must come before setContentView, since features cannot be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.dialog_title)).setText("提示");
        ((TextView) findViewById(R.id.dialog_message)).setText(msg);
        findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not trigger the cancel listener, so OK yields a single true
                // callback.
                dismiss();
                listener.onClick(DialogConfirm.this, true);
            }
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going through cancel() instead of dismiss() routes this button to the cancel
                // listener, so it reports false.
                cancel();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The listener is used without a null check, so a null one fails on the first
                // close.
                listener.onClick(DialogConfirm.this, false);
            }
        });
    }
}
