package com.talsalia.yueketao.scrollview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A NestedScrollView that can hand drags over to its content: with setNeedScroll(false) it no
 * longer takes touches from its children, and mostly sideways drags are always left to them (a
 * horizontal pager or banner inside).
 */
public class JudgeNestedScrollView extends NestedScrollView {

    private boolean needScroll = true;
    private float downX, downY;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is kept so that each move can be measured from it.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning false leaves the gesture to the child. It always does when needScroll
                // is off, and otherwise when the drag is more sideways than vertical, e.g. dx 30
                // and dy 10. A tie still goes to super.
                if (!needScroll || Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    return false;
                }
                break;
        }
        // Down events and vertical moves still reach super, which has to see ACTION_DOWN to track
        // its own drag.
        return super.onInterceptTouchEvent(ev);
    }
}
