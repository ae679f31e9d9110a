/*
 * Binds the activity_coupons layout, turning six id-carrying views and the root ConstraintLayout
 * into typed final fields that callers use directly. These include a RecyclerView inside a
 * SmartRefreshLayout. The constructor fills the fields from one mapBindings pass guided by the
 * static id table, then tags the root with this binding and marks it dirty. The layout declares no
 * variables, so the rebind cycle only sets and clears one flag. Instances come from the static
 * inflate overloads, or from bind on a view that is already inflated.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCouponsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 1 to 6 in the order the ids are put below. The table is filled once, in the
     * static block, before any instance is built.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView couponsBack;
    public final RecyclerView couponsList;
    private final ConstraintLayout mboundView0;
    public final TextView mycouponsNull;
    public final SmartRefreshLayout refreshLayout;
    public final TextView textView3;
    public final ConstraintLayout top;

    /**
     * -1L has all 64 bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.coupons_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.mycoupons_null, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.coupons_list, 6);
    }

    public ActivityCouponsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: six ids plus the root at 0. Each cast below must match the widget type in
        // the layout, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.couponsBack = (ImageView) bindings[2];
        this.couponsList = (RecyclerView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        this.mycouponsNull = (TextView) bindings[4];
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.textView3 = (TextView) bindings[3];
        this.top = (ConstraintLayout) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that guards every write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this reset the binding reports no pending work until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    public static ActivityCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_coupons into root, attaching it only when attachToRoot
        // is true, and returns the binding for the new view.
        return DataBindingUtil.<ActivityCouponsBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_coupons, root, attachToRoot, bindingComponent);
    }
    public static ActivityCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_coupons, null, false), bindingComponent);
    }
    public static ActivityCouponsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is the exact string for the activity_coupons layout. Any
        // other view throws, and the message includes the tag it had.
        if (!"layout/activity_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponsBinding(bindingComponent, view);
    }
}
