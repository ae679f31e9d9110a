/*
 * Moves an image view with the finger, kept inside its parent's bounds, and on release animates it
 * to the nearer left or right edge. On down, onTouchEvent records the start. Once the finger
 * passes the touch slop it switches to drag mode. Move and up events are consumed only while
 * dragging, so short taps still reach the normal click handling in super.
 */
package com.talsalia.yueketao.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A floating button that can be dragged around its parent. A drag ends at the nearer side edge;
 * a touch that does not move past the touch slop is an ordinary click.
 */
public class DragFloatActionButton extends AppCompatImageView {

    private final int mTouchSlop;
    private float mDownRawX, mDownRawY, mStartX, mStartY;
    private boolean mDragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates stay steady while the view itself moves, whereas
                // view-local ones would shift with each setX.
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // Drops the pressed state and any pending long press so that a drag is not
                    // taken as a press.
                    setPressed(false);
                    cancelLongPress();
                }
                if (mDragging) {
                    View parent = (View) getParent();
                    setX(clamp(mStartX + dx, parent.getWidth() - getWidth()));
                    setY(clamp(mStartY + dy, parent.getHeight() - getHeight()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    View parent = (View) getParent();
                    // Example: with a parent of 1080 px and a button of 160 px, middle is 460, so
                    // x 300 snaps to 0 and x 500 to 920.
                    float middle = (parent.getWidth() - getWidth()) / 2f;
                    animate().x(getX() < middle ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Keeps value within 0..max; a negative max, where the button is larger than its parent, pins
     * it at 0.
     */
    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
