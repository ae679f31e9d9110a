package com.talsalia.yueketao.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The dialer's number field. The app's own keypad writes into it, so the soft keyboard stays
 * hidden; every change of the text is passed to the listener.
 */
public class AddressText extends AppCompatEditText implements AddressType {

    /**
     * Held only for AddressType; setting it does not change the field's text.
     */
    private String mDisplayedName;
    private AddressTextListener mListener;

    public AddressText(Context context) {
        super(context);
        setShowSoftInputOnFocus(false);
    }

    public AddressText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }

    public void setListener(AddressTextListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before the listener can be set.
        if (mListener != null) {
            // The listener gets the whole current text on every change, including changes made
            // with setText.
            mListener.onTextChange(text == null ? null : text.toString());
        }
    }

    @Override
    public void setDisplayedName(String name) {
        mDisplayedName = name;
    }

    @Override
    public String getDisplayedName() {
        return mDisplayedName;
    }

    public interface AddressTextListener {
        void onTextChange(String str);
    }
}
