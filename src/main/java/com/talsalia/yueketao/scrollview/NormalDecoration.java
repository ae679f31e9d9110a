/*
 * Draws a solid divider below each visible list row. getItemOffsets reserves height pixels under
 * every item, and onDraw paints a rectangle into that gap before the rows themselves are drawn.
 */
package com.talsalia.yueketao.scrollview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider of the given colour and height (px) under every row of a vertical list.
 */
public class NormalDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public NormalDecoration(int color, int height) {
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applies to every item, the last one included, so the list also ends with a gap of height
        // pixels. A height of 0 adds no space.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the list's inner width, leaving the left and right padding clear.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only the child views currently attached are visited, so rows scrolled out of view draw
        // nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the divider under its row while the row animates. For
            // example, bottom 200, bottomMargin 4, translationY 0 and height 2 fill y from 204 to
            // 206.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
