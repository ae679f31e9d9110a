package com.talsalia.yueketao.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.talsalia.yueketao.R;

import java.util.Map;

/**
 * The contact list's index bar: the 27 characters of str drawn top to bottom in equal rows.
 * Letters that have contacts (the keys given to setData) are drawn in the app colour, the rest in
 * grey. The owner reads touches itself and maps a y position to a row of str.
 */
public class ContactView extends View {

    /**
     * The order must match the owner's y-to-row mapping, and the length sets the row count.
     */
    public String str = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private Map<String, Integer> mData;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ContactView(Context context) {
        this(context, null);
    }

    public ContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(Map<String, Integer> data) {
        mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = str.length();
        // For example, 540 px high with 27 rows gives 20 px per row.
        float row = (float) getHeight() / count;
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        // Text is at most 12sp and shrinks to 90% of a row on short bars, so letters do not
        // overlap.
        mPaint.setTextSize(Math.min(size, row * 0.9f));
        int active = ContextCompat.getColor(getContext(), R.color.main_app_color);
        int idle = ContextCompat.getColor(getContext(), R.color.text_gray);
        float x = getWidth() / 2f;
        for (int i = 0; i < count; i++) {
            String letter = str.substring(i, i + 1);
            // Keys are single-letter strings, like name_first_letter in ContactDB.
            mPaint.setColor(mData != null && mData.containsKey(letter) ? active : idle);
            // ascent is negative, so this centres the glyph box vertically inside row i.
            float baseline = row * i + (row - mPaint.ascent() - mPaint.descent()) / 2f;
            canvas.drawText(letter, x, baseline, mPaint);
        }
    }
}
