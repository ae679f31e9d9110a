/*
 * Refresh layout that gives up a gesture once it turns mostly sideways. On DOWN it records the
 * start point. On MOVE, once the horizontal distance passes the touch slop and exceeds the
 * vertical one, it flags the gesture and returns false for the rest of it. UP and CANCEL clear the
 * flag, and other cases fall back to SwipeRefreshLayout's own interception.
 */
package com.talsalia.yueketao.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 在viewpager中嵌套SwipeRefreshLayout导致滑动冲突
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startX, startY;
    /**
     * The system touch slop in pixels: the smallest move that counts as a drag.
     */
    private final int mTouchSlop;
    //标记，代表当前处于ViewPager正在拖动中
    private boolean isVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                isVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isVpDragger) {
                    // Once the gesture is flagged, later moves are left to the children without
                    // being measured.
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                // With a 16 px slop, a move of 30 px across and 10 px down sets the flag, while 10
                // px across and 30 px down falls through to the parent.
                float distanceY = Math.abs(endY - startY);
                //X轴滑动的距离>最小滑动距离，并且X轴滑动距离大于Y轴，才进行ViewPager的拖动
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    isVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag is cleared so the next gesture is judged from scratch.
                isVpDragger = false;
                break;
        }

        // 默认，如果Y轴滑动距离大于X轴，则进行SwipeRefreshLayout的下拉
        return super.onInterceptTouchEvent(ev);
    }

}
