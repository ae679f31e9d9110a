/*
 * Binds the views of the fragment_found layout to typed fields. Besides plain views and
 * ConstraintLayouts, these include a ViewFlipper, TabLayouts, a ViewPager, RecyclerViews, a
 * BannerRecyclerView, a JudgeNestedScrollView, a SwipeRefreshLayout and a SmartRefreshLayout. The
 * static inflate and bind methods produce instances, and bind checks the root's marker tag first.
 * The constructor has mapBindings gather the views into array slots by the static id table, then
 * casts each slot into its field. With no variables or observed fields, the dirty-flag methods
 * only record and clear one rebind bit.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.scrollview.JudgeNestedScrollView;
import com.talsalia.yueketao.ui.banner.BannerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFoundBinding extends ViewDataBinding {
    /**
     * Set to null since the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block with the slot for each view id, and read by every
     * constructor call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ViewFlipper foundFilpper;
    /**
     * Plain View fields are cast to View only, so any view type at these ids is accepted.
     */
    @NonNull
    public final View foundGray;
    @NonNull
    public final View foundGray2;
    @NonNull
    public final ConstraintLayout foundItem1;
    @NonNull
    public final ConstraintLayout foundItem2;
    @NonNull
    public final TabLayout foundMagicIndicator;
    @NonNull
    public final ImageView foundNews;
    @NonNull
    public final BannerRecyclerView foundRecyclerView;
    @NonNull
    public final RecyclerView foundRecyclerViewMore1;
    @NonNull
    public final RecyclerView foundRecyclerViewMore2;
    @NonNull
    public final ImageView foundShop;
    @NonNull
    public final ConstraintLayout foundShopNews;
    @NonNull
    public final ImageView foundSign;
    @NonNull
    public final View foundView;
    @NonNull
    public final ViewPager foundViewpager;
    @NonNull
    public final TabLayout magicIndicatorTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final JudgeNestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout top;
    /**
     * Every bit set at creation, so hasPendingBindings is true before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.top, 1);
        // R and com.talsalia.yueketao.R name the same class because of the import, so both
        // spellings in this table give the same ids.
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_news, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_sign, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.swipeLayout, 7);
        sViewsWithIds.put(R.id.found_recyclerView, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_item1, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_recyclerView_more1, 10);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_gray, 11);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_item2, 12);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_recyclerView_more2, 13);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_gray2, 14);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_shop_news, 15);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_shop, 16);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_view, 17);
        sViewsWithIds.put(R.id.found_filpper, 18);
        sViewsWithIds.put(R.id.found_magic_indicator, 19);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.found_viewpager, 20);
        sViewsWithIds.put(R.id.magic_indicator_title, 21);
    }

    @SuppressWarnings("UnusedDeclaration")
    public FragmentFoundBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 22 slots: root at 0 plus the 21 ids numbered 1 to 21. If an id is added to the table,
        // this count must grow with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.foundFilpper = (ViewFlipper) bindings[18];
        this.foundGray = (View) bindings[11];
        this.foundGray2 = (View) bindings[14];
        this.foundItem1 = (ConstraintLayout) bindings[9];
        this.foundItem2 = (ConstraintLayout) bindings[12];
        this.foundMagicIndicator = (TabLayout) bindings[19];
        this.foundNews = (ImageView) bindings[3];
        // Casts to BannerRecyclerView, so the view at found_recyclerView (slot 8) must be that
        // class, not just a RecyclerView.
        this.foundRecyclerView = (BannerRecyclerView) bindings[8];
        this.foundRecyclerViewMore1 = (RecyclerView) bindings[10];
        this.foundRecyclerViewMore2 = (RecyclerView) bindings[13];
        this.foundShop = (ImageView) bindings[16];
        this.foundShopNews = (ConstraintLayout) bindings[15];
        this.foundSign = (ImageView) bindings[4];
        this.foundView = (View) bindings[17];
        this.foundViewpager = (ViewPager) bindings[20];
        this.magicIndicatorTitle = (TabLayout) bindings[21];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag that bind compared against.
        this.mboundView0.setTag(null);
        // Slots 5 to 7 hold the SmartRefreshLayout, the JudgeNestedScrollView and the
        // SwipeRefreshLayout.
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.scrollView = (JudgeNestedScrollView) bindings[6];
        this.swipeLayout = (SwipeRefreshLayout) bindings[7];
        this.textView = (TextView) bindings[2];
        this.top = (ConstraintLayout) bindings[1];
        this.setRootTag(root);
        // Leaves exactly bit 0 set and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; with one flag there is nothing else to
                // preserve.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Lock shared with invalidateAll and executeBindings, so the flag is read whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no declared variables, each call leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so no change notice triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock, since no view takes a bound value. hasPendingBindings
     * is false afterwards until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentFoundBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil performs the inflation with the given parent, so the root's layout
     * parameters are based on that parent.
     */
    @NonNull
    public static FragmentFoundBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFoundBinding>inflate(inflater, com.talsalia.yueketao.R.layout.fragment_found, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFoundBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflate without attaching, then bind, which checks the tag.
     */
    @NonNull
    public static FragmentFoundBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.fragment_found, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFoundBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFoundBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the actual tag when the view does not carry the
        // fragment_found marker, e.g. a root from another layout or one with no tag.
        if (!"layout/fragment_found_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFoundBinding(bindingComponent, view);
    }
}
