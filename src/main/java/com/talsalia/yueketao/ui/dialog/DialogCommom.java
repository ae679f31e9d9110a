/*
 * Builds a borderless notice dialog from the shared confirm layout, with a title and text from the
 * caller and buttons relabelled to view and close. Both buttons lead to the one listener. The view
 * button dismisses and then reports true. The close button calls cancel(), so it reports false
 * through the same cancel listener as the back key. The title view is kept in a field so that
 * setTitle can still change it after construction.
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
 * A notice with a title and its text; "查看" reports confirm = true, "关闭" or closing reports false.
 */
public class DialogCommom extends Dialog {

    private final TextView mTitle;

    public DialogCommom(Context context, String title, String content, final OnCloseListener listener) {
        super(context);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 80% of the screen, truncated to whole pixels; on a 1080-pixel-wide screen
        // that is 864.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitle = findViewById(R.id.dialog_title);
        mTitle.setText(title);
        ((TextView) findViewById(R.id.dialog_message)).setText(content);
        TextView ok = findViewById(R.id.dialog_ok);
        ok.setText("查看");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the cancel listener, so a tap here reports true exactly
                // once and never also false.
                dismiss();
                // The listener is called without a null check, so callers must pass one.
                listener.onClick(DialogCommom.this, true);
            }
        });
        TextView cancel = findViewById(R.id.dialog_cancel);
        cancel.setText("关闭");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() both closes the dialog and fires the listener set below, so close, the
                // back key and an outside tap all report false through one path.
                cancel();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onClick(DialogCommom.this, false);
            }
        });
    }

    /** The title is shown in the dialog's own title line. */
    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }
}
