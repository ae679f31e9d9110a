package com.talsalia.yueketao.ui.banner;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Turns a horizontal RecyclerView into a banner: one item at a time snaps to the centre, the
 * neighbours peek in at the sides at a smaller scale. Banner adapters size their items with
 * {@link #fitItem} and report a very large count, so the banner can start deep inside
 * (setFirstItemPos) and scroll both ways.
 */
public class BannerScaleHelper {

    /** Share of the list's width that one item takes. */
    private static final float ITEM_FRACTION = 0.84f;
    /** Height scale of an item one full item away from the centre. */
    private static final float SIDE_SCALE = 0.85f;

    /**
     * Snaps to the item nearest the centre, one item per fling.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private RecyclerView mRecyclerView;
    private int mFirstItemPos;
    /** -1 until the banner is attached and positioned. */
    private int mCurrentItem = -1;

    /** Gives a banner item its width; call from the adapter's onCreateViewHolder. */
    public static void fitItem(ViewGroup parent, View item) {
        // Before the first layout both widths can be 0, so the screen width is used instead.
        int width = parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager() != null
                ? ((RecyclerView) parent).getLayoutManager().getWidth() : parent.getWidth();
        if (width <= 0) {
            width = parent.getResources().getDisplayMetrics().widthPixels;
        }
        // For example, 1080 px gives 907 px items, leaving 86 px per side for the neighbours.
        item.getLayoutParams().width = (int) (width * ITEM_FRACTION);
    }

    /**
     * Read when the post from attachToRecyclerView runs, so it must be set before then.
     */
    public void setFirstItemPos(int firstItemPos) {
        mFirstItemPos = firstItemPos;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rv.getLayoutManager() != null) {
                    View snap = mSnapHelper.findSnapView(rv.getLayoutManager());
                    if (snap != null) {
                        // mCurrentItem only updates once scrolling stops on a snapped view.
                        mCurrentItem = rv.getLayoutManager().getPosition(snap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleItems();
            }
        });
        mSnapHelper.attachToRecyclerView(recyclerView);
        // Posted so the list is measured and getWidth() gives the real width for the offset.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                setCurrentItem(mFirstItemPos, false);
            }
        });
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mRecyclerView == null || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (smoothScroll) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(mRecyclerView.getContext()) {
                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    // Centre the target instead of aligning an edge.
                    return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                }
            };
            scroller.setTargetPosition(item);
            layoutManager.startSmoothScroll(scroller);
        } else {
            int width = mRecyclerView.getWidth();
            // This offset centres the item: width 1080 puts it at (1080-907)/2 = 86 px from the
            // left.
            layoutManager.scrollToPositionWithOffset(item, (width - (int) (width * ITEM_FRACTION)) / 2);
            // Scales once the jump is laid out, so the neighbours shrink without any scrolling.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    scaleItems();
                }
            });
        }
        // Set at once, even before a smooth scroll ends. The idle callback then sets the snapped
        // item.
        mCurrentItem = item;
    }

    private void scaleItems() {
        if (mRecyclerView == null) {
            return;
        }
        float center = mRecyclerView.getWidth() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            // Children not yet laid out have width 0, and the division below would fail.
            if (child.getWidth() == 0) {
                continue;
            }
            // The distance is in item widths: 0 at the centre, 1 one item away. At 0.5 the scale
            // is 0.925; at 1 or more it is 0.85.
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center) / child.getWidth();
            // Only the height scales, so the horizontal spacing stays the same.
            child.setScaleY(1f - (1f - SIDE_SCALE) * Math.min(1f, distance));
        }
    }
}
