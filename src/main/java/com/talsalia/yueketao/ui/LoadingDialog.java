/*
 * Loading dialog with a rotating image. The constructor loads the animation, show() starts it and
 * dismiss() clears it. Dialog runs onCreate during the first show, so iv_loading is already set
 * when show() starts the animation.
 */
package com.talsalia.yueketao.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.talsalia.yueketao.R;

public class LoadingDialog extends Dialog {

    private ImageView iv_loading;
    private Animation mAnimation;

    public LoadingDialog(Context context) {
        // The LoadingDialog style sets the dialog window's appearance.
        super(context, R.style.LoadingDialog);
        mAnimation= AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // A touch outside does not close the dialog; the back key still does, through
        // onBackPressed.
        setCanceledOnTouchOutside(false);
        iv_loading = findViewById(R.id.iv_loading);
    }

    @Override
    public void show() {
        super.show();
        iv_loading.startAnimation(mAnimation);
    }

    /**
     * Stops the rotation after hiding so it does not keep running (a dialog never shown has none).
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (iv_loading != null) {
            iv_loading.clearAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
