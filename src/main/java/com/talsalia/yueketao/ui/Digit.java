/*
 * Keypad key that edits a linked AddressText. Each time its text changes, it installs a new
 * DialKeyListener holding the text's first character. A click inserts that character at the
 * cursor, except that tag "1" replaces the field with clipboard text and tag "2" deletes one
 * character. A long press on a key whose text is "0+" inserts "+".
 */
package com.talsalia.yueketao.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talsalia.yueketao.tools.BUtil;

public class Digit extends AppCompatTextView implements AddressAware {

    private boolean mPlayDtmf;
    private AddressText mAddress;

    @Override
    public void setAddressWidget(AddressText address) {
        mAddress = address;
    }

    public void setPlayDtmf(boolean play) {
        mPlayDtmf = play;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // Only non-empty text gets a listener, because DialKeyListener reads the first character.
        // Each text change replaces the old listener, so the key code follows the current text.
        if(text != null && text.length() >= 1) {
            DialKeyListener lListener = new DialKeyListener();
            setOnClickListener(lListener);
            setOnTouchListener(lListener);
            // Only text equal to the String "0+" gets the long-press handler.
            if("0+".equals(text))
                setOnLongClickListener(lListener);
        }
    }

    public Digit(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        // Each constructor enables long clicks so that onLongClick can be delivered.
        setLongClickable(true);

    }

    public Digit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(true);

    }

    public Digit(Context context) {
        super(context);
        setLongClickable(true);

    }

    private class DialKeyListener implements OnClickListener,OnTouchListener,OnLongClickListener {

        final char mKeyCode;

        public DialKeyListener() {
            // Read once when the listener is built; for example, the label "2 ABC" gives the key
            // '2'.
            mKeyCode = getText().subSequence(0, 1).charAt(0);//按下的键值
        }

        @Override
        public void onClick(View v) {
            if(mAddress != null) {
                int lBegin = mAddress.getSelectionStart();//获得光标位置
                // A selection start of -1 means the field has no cursor, so typing appends at the
                // end.
                if(lBegin == -1) {
                    lBegin = mAddress.length();
                }
                // Delete keys (tag "2") skip insertion.
                if(lBegin >= 0 && !"2".equals(getTag())) {
                    mAddress.getEditableText().insert(lBegin, String.valueOf(mKeyCode));//在光标位置插入键值
                }

                // The key's own character was already inserted above, then cleared here, so only
                // the clipboard text remains.
                if(getTag() != null&& getTag().equals("1")) {//粘贴
                    mAddress.setText("");
                    mAddress.getEditableText().insert(0, BUtil.paste(getContext()));
                }else if(getTag() != null&& getTag().equals("2")&&mAddress.getText().length()>0) {//删除
                    // Removes the character before the cursor. With no cursor it removes the last
                    // character, so "1385" becomes "138".
                    lBegin = mAddress.getSelectionStart();
                    if(lBegin == -1) {
                        lBegin = mAddress.getEditableText().length()-1;
                        mAddress.getEditableText().delete(lBegin, lBegin+1);
                    } else if(lBegin>0) {
                        mAddress.getEditableText().delete(lBegin-1, lBegin);
                    } else {
                        // With the cursor at position 0, the last character is removed instead;
                        // for example, "138" becomes "13". The branch condition guarantees the
                        // text is not empty.
                        StringBuilder sb = new StringBuilder(mAddress.getText().toString());
                        String newstr = sb.substring(0,sb.length()-1);
                        mAddress.setText(newstr);
                    }
                }
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false lets the touch continue on to click and long-click handling.
            return false;
        }

        @Override
        public boolean onLongClick(View v) {
            if(mAddress!=null) {
                int lBegin = mAddress.getSelectionStart();
                if(lBegin == -1) {
                    lBegin = mAddress.getEditableText().length();
                }
                if(lBegin >= 0) {
                    mAddress.getEditableText().insert(lBegin, "+");
                }
            }
            // Returning true consumes the long press.
            return true;
        }

    }
}
