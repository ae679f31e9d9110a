/*
 * Binds the fragment_trading layout by mapping its tagged views into typed public fields once, in
 * the constructor, so callers reach the refresh layout, scroll view, two pagers, two tab strips,
 * header bar and its location, add and search views without findViewById. Every static inflate and
 * bind overload ends in the constructor. A long of dirty flags, guarded by this object's lock,
 * records whether a rebind is pending; no variables are bound, so clearing those flags is the only
 * binding work.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.yueketao.scrollview.JudgeNestedScrollView;
import com.talsalia.yueketao.ui.VpSwipeRefreshLayout;
import com.talsalia.yueketao.R;

public class FragmentTradingBinding extends ViewDataBinding {
    /**
     * Null because this layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the ten
     * ids take slots 1 to 10 and the array size passed to mapBindings is 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.talsalia.yueketao.R.id.trading_fresh, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.trading_vp, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.trading_tab1, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.tradding_viewpager, 5);
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.trading_location, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.trading_add, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.trading_search, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.trading_tab2, 10);
    }

    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentTradingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and fills each slot from sViewsWithIds. The
        // view in a slot must match the cast below, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once bind has checked it, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.scrollView = (com.talsalia.yueketao.scrollview.JudgeNestedScrollView) bindings[2];
        this.top = (android.support.constraint.ConstraintLayout) bindings[6];
        this.traddingViewpager = (android.support.v4.view.ViewPager) bindings[5];
        this.tradingAdd = (android.widget.ImageView) bindings[8];
        this.tradingFresh = (com.talsalia.yueketao.ui.VpSwipeRefreshLayout) bindings[1];
        this.tradingLocation = (android.widget.TextView) bindings[7];
        this.tradingSearch = (android.widget.TextView) bindings[9];
        this.tradingTab1 = (android.support.design.widget.TabLayout) bindings[4];
        this.tradingTab2 = (android.support.design.widget.TabLayout) bindings[10];
        this.tradingVp = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    public final JudgeNestedScrollView scrollView;
    public final ConstraintLayout top;
    public final ViewPager traddingViewpager;
    public final ImageView tradingAdd;
    public final VpSwipeRefreshLayout tradingFresh;
    public final TextView tradingLocation;
    public final TextView tradingSearch;
    public final TabLayout tradingTab1;
    public final TabLayout tradingTab2;
    public final ViewPager tradingVp;
    /**
     * Starts with every bit set (-1L), so the binding counts as dirty from the moment the object
     * exists. invalidateAll then narrows it to bit 0 (0x1), the only flag in the mapping below.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags lock on this, so they cannot interleave with the read-and-reset in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both -1L and 1 report true until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every variableId, telling the caller the variable was not accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no id matches and every change is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a flag set by invalidateAll is consumed exactly
        // once.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Overloads that take a parent go through DataBindingUtil with the layout id. The parent
     * supplies layout params, and attachToRoot decides whether the new view is added to it.
     */
    public static FragmentTradingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTradingBinding>inflate(inflater, com.talsalia.yueketao.R.layout.fragment_trading, root, attachToRoot, bindingComponent);
    }

    public static FragmentTradingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against a container.
     * The result is then checked by bind.
     */
    public static FragmentTradingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.fragment_trading, null, false), bindingComponent);
    }

    public static FragmentTradingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTradingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag names this layout. A view from any other layout, or one with no tag, fails here,
        // for example with the message "view tag isn't correct on view:null".
        if (!"layout/fragment_trading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTradingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
