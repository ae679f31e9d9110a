/*
 * Holds one gesture state and one vertical offset that all children share: dispatchTouchEvent
 * starts a pull only while idle, moveTo and animateTo shift every child by the offset, release or
 * the scroll watchers switch to refreshing or loading, and the delayed finish calls return to idle
 * and animate the offset back to 0.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SmartRefreshLayout library (1.0.x API; not usable with the support library here):
 * a pull-to-refresh / load-more container. Its children are the content and move with the pull.
 * <ul>
 * <li>A vertical drag that starts where the content can't scroll up pulls the header down (half the
 * finger's travel); released past the header height (60dp) it stays open and fires OnRefreshListener,
 * otherwise it closes.</li>
 * <li>A drag up where the content can't scroll down pulls the footer up the same way and fires
 * OnLoadMoreListener.</li>
 * <li>With auto load-more on (the default), a list scrolled to its end (it can't scroll further down
 * but has been scrolled away from its top) fires OnLoadMoreListener and opens the footer.</li>
 * <li>finishRefresh/finishLoadMore(delay) close the header/footer after the delay.</li>
 * </ul>
 * A pull needs its listener set; the header and footer are a spinning arc drawn in the gap the content
 * leaves. XML attributes are not read.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private final int headerHeight;
    private final int maxPull;
    private final int touchSlop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    /**
     * An empty object handed only to the header callbacks; it is not a view and never appears on
     * screen, whereas in the real library the header is a view placed in the layout and the
     * interface it implements has methods.
     */
    private final RefreshHeader header = new RefreshHeader() {
    };
    private final List<RecyclerView> lists = new ArrayList<>();

    private boolean enableRefresh = true;
    private boolean enableAutoLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;

    private int state = IDLE;
    private float offset;
    private float downX, downY, startY;
    private ValueAnimator animator;

    private final RecyclerView.OnScrollListener listWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView list, int dx, int dy) {
            autoLoadMore(list);
        }
    };
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            autoLoadMore(null);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        maxPull = headerHeight * 2;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFF999999);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING) {
                    state = IDLE;
                    animateTo(0);
                }
            }
        }, delayed);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == LOADING) {
                    state = IDLE;
                    animateTo(0);
                }
            }
        }, delayed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                super.dispatchTouchEvent(e);
                return true; // keep receiving the gesture even if no child takes it
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    float dy = y - downY;
                    if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(x - downX)) {
                        if (dy > 0 && enableRefresh && refreshListener != null && !canScroll(this, -1, downX, downY)) {
                            state = PULL_DOWN;
                        } else if (dy < 0 && loadMoreListener != null && !canScroll(this, 1, downX, downY)) {
                            state = PULL_UP;
                        }
                        if (state != IDLE) {
                            if (animator != null) {
                                animator.cancel();
                            }
                            startY = y - offset * 2;
                            MotionEvent cancel = MotionEvent.obtain(e);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                    }
                }
                if (state == PULL_DOWN || state == PULL_UP) {
                    float pull = Math.max(-maxPull, Math.min(maxPull, (y - startY) / 2));
                    moveTo(state == PULL_DOWN ? Math.max(0, pull) : Math.min(0, pull));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULL_DOWN || state == PULL_UP) {
                    release();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    /** Whether v, or a view under (x, y) inside it (v's coordinates), can scroll in that direction. */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                        && cy < child.getHeight() && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void release() {
        if (state == PULL_DOWN && offset >= headerHeight) {
            state = REFRESHING;
            animateTo(headerHeight);
            refreshListener.onRefresh(this);
        } else if (state == PULL_UP && -offset >= headerHeight) {
            startLoadMore();
        } else {
            state = IDLE;
            animateTo(0);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        animateTo(-headerHeight);
        loadMoreListener.onLoadMore(this);
    }

    /** Auto load-more once the list (or, if null, the content's middle) is at its end. */
    private void autoLoadMore(View list) {
        if (!enableAutoLoadMore || state != IDLE || loadMoreListener == null || !isShown()) {
            return;
        }
        float x = getWidth() / 2f, y = getHeight() / 2f;
        boolean atEnd = list != null
                ? !list.canScrollVertically(1) && list.canScrollVertically(-1)
                : !canScroll(this, 1, x, y) && canScroll(this, -1, x, y);
        if (atEnd) {
            startLoadMore();
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void moveTo(float value) {
        float before = offset;
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        invalidate();
        // Only header movement is reported here, and footer pulls never call the listener; the
        // real multi-purpose listener also has footer callbacks, which this stub does not have.
        if (multiPurposeListener != null && (value > 0 || before > 0)) {
            float shown = Math.max(0, value);
            if (state == PULL_DOWN) {
                multiPurposeListener.onHeaderPulling(header, shown / headerHeight, (int) shown, headerHeight, maxPull - headerHeight);
            } else {
                multiPurposeListener.onHeaderReleasing(header, shown / headerHeight, (int) shown, headerHeight, maxPull - headerHeight);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset == 0) {
            return;
        }
        float gap = Math.abs(offset);
        float cy = offset > 0 ? gap / 2 : getHeight() - gap / 2;
        float r = Math.min(gap / 3, headerHeight / 5f);
        arc.set(getWidth() / 2f - r, cy - r, getWidth() / 2f + r, cy + r);
        boolean busy = state == REFRESHING || state == LOADING;
        float sweep = busy ? 270 : 270 * Math.min(1, gap / headerHeight);
        float start = busy ? (SystemClock.uptimeMillis() % 1000) * 0.36f : -90;
        canvas.drawArc(arc, start, sweep, false, paint);
        if (busy) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
        collectLists(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        for (RecyclerView list : lists) {
            list.removeOnScrollListener(listWatcher);
        }
        lists.clear();
        super.onDetachedFromWindow();
    }

    private void collectLists(View v) {
        if (v instanceof RecyclerView) {
            lists.add((RecyclerView) v);
            ((RecyclerView) v).addOnScrollListener(listWatcher);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
