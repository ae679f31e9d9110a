/*
 * Builds the logout confirmation from the shared confirm layout with fixed title, message and
 * confirm label. Confirming dismisses and reports true; the cancel button goes through cancel(),
 * which reports false through the cancel listener.
 */
package com.talsalia.yueketao.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.talsalia.yueketao.R
import com.talsalia.yueketao.ui.OnCloseListener

/**
 * Asks before logging out: "退出" reports confirm = true, cancel or closing reports false.
 */
class DialogExit(context: Context, private val mOnCloseResultListener: OnCloseListener) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        // window is nullable in Kotlin, so the safe calls skip the background and size if there is
        // none.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.dialog_title).text = "退出登录"
        findViewById<TextView>(R.id.dialog_message).text = "确定要退出当前账号吗？"
        val ok = findViewById<TextView>(R.id.dialog_ok)
        ok.text = "退出"
        ok.setOnClickListener {
            // dismiss() comes first and does not fire the cancel listener, so confirming reports
            // only true.
            dismiss()
            mOnCloseResultListener.onClick(this, true)
        }
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { cancel() }
        setOnCancelListener { mOnCloseResultListener.onClick(this, false) }
    }
}
