/*
 * Builds a single-button message dialog from its own tips layout, with a default title when none
 * is given. OK dismisses and reports true; the back key or an outside tap cancels and reports
 * false. Unlike the other dialogs here, the listener may be null, and then closing just closes.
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
 * A message with one OK button. OK reports confirm = true; closing it otherwise (back key, tap
 * outside) reports false.
 */
public class DialogTips extends Dialog {

    public DialogTips(Context context, String msg, OnCloseListener listener) {
        // Delegates with a fixed default title, so both constructors share one setup.
        this(context, "提示", msg, listener);
    }

    public DialogTips(Context context, String title, String msg, final OnCloseListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This layout is used instead of the confirm one, and no cancel button is wired, so OK is
        // the only button.
        setContentView(R.layout.dialog_tips);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_message)).setText(msg);
        findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the cancel listener, so OK never also reports false.
                dismiss();
                if (listener != null) {
                    listener.onClick(DialogTips.this, true);
                }
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The same null guard as OK, so a dialog with no listener can still be cancelled.
                if (listener != null) {
                    listener.onClick(DialogTips.this, false);
                }
            }
        });
    }
}
