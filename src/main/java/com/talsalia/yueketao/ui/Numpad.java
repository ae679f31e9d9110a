/*
 * Keypad layout that inflates R.layout.numpad into itself and styles each Digit key with spans. It
 * hands a linked AddressText to every AddressAware descendant. setAddressWidget walks the view
 * tree found at call time, so it only reaches keys that inflation has already added; both
 * constructors inflate before returning.
 */
package com.talsalia.yueketao.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsalia.yueketao.R;

import java.util.ArrayList;
import java.util.Collection;

public class Numpad extends LinearLayout implements AddressAware {

    public void setPlayDtmf(boolean sendDtmf) {
    }

    /**
     * For code-built instances; onFinishInflate is called here by hand before the keys are
     * labelled.
     */
    public Numpad(Context context, boolean playDtmf) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.numpad, this);
        setLongClickable(true);
        onFinishInflate();
        initView(v);
    }

    /**
     * Used when the layout is inflated from XML.
     */
    public Numpad(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.numpad, this);
        setLongClickable(true);
        initView(v);
    }

    public void initView(View view){
        Digit Digit1=view.findViewById(R.id.Digit1);
        // Each label starts with its digit, because Digit takes the first character as the key it
        // types. Setting the text also installs that key's listener.
        setText(Digit1,"1    ");
        Digit Digit2=view.findViewById(R.id.Digit2);
        setText(Digit2,"2 ABC");
        Digit Digit3=view.findViewById(R.id.Digit3);
        setText(Digit3,"3 DEF");
        Digit Digit4=view.findViewById(R.id.Digit4);
        setText(Digit4,"4 GHI");
        Digit Digit5=view.findViewById(R.id.Digit5);
        setText(Digit5,"5 JKL");
        Digit Digit6=view.findViewById(R.id.Digit6);
        setText(Digit6,"6 MNO");
        Digit Digit7=view.findViewById(R.id.Digit7);
        setText(Digit7,"7 PQRS");
        Digit Digit8=view.findViewById(R.id.Digit8);
        setText(Digit8,"8 TUV");
        Digit Digit9=view.findViewById(R.id.Digit9);
        setText(Digit9,"9 WXYZ");
        // The 0 key has the view id Digit00.
        Digit Digit0=view.findViewById(R.id.Digit00);
        setText(Digit0,"0    ");
    }

    /**
     * Character 0 is black at 25 dp, and the rest is grey at 12 dp, so "2 ABC" shows a large "2"
     * and a small " ABC". An empty str puts the 0..1 spans outside the text, and SpannableString
     * throws.
     */
    public void setText(Digit digit, String str){
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#969696")), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置该段文字的大小
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), 0, 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 1, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        digit.setText(spannableString);
    }
    /**
     * Variant where the second character is the large black one: index 0 is 12 dp, index 1 is 25
     * dp, and the rest is grey at 12 dp. It needs at least 2 characters.
     */
    public void setText2(Digit digit, String str){
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#969696")), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置该段文字的大小
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), 1, 2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 2, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        digit.setText(spannableString);
    }

    @SuppressLint("ResourceAsColor")
	@Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void setAddressWidget(AddressText address) {

        // Every AddressAware found at any depth gets the same field; the Numpad itself is not in
        // the list.
        Collection<AddressAware> lAwares = retrieveChildren(this, AddressAware.class);
        for(AddressAware lAware : lAwares) {
            lAware.setAddressWidget(address);
        }
    }

    /**
     * Depth-first search in child order. A child that is a ViewGroup is only searched, never added
     * even if it matches type, and leaf views are added when they are instances of type.
     */
    private final <T> Collection<T> retrieveChildren(ViewGroup pViewGroup, Class<T> type) {

        Collection<T> lResult = new ArrayList<T>();
        int lCount = pViewGroup.getChildCount();

        for(int i=0;i<lCount;i++) {

            View lView = pViewGroup.getChildAt(i);
            if(lView instanceof ViewGroup) {
                lResult.addAll(retrieveChildren((ViewGroup) lView, type));
            } else if(type.isInstance(lView)) {
                lResult.add(type.cast(lView));
            }
        }
        return lResult;
    }

}
