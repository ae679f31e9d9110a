/*
 * Binds the activity_mycoupons layout's views, including a SmartRefreshLayout and a RecyclerView,
 * to public fields. The static inflate and bind methods are the entry points; bind refuses any
 * root that lacks this layout's tag, and the constructor resolves the views in one mapBindings
 * pass by the slot numbers in sViewsWithIds. Dirty-flag state is guarded by the instance lock and
 * carries no data, since the layout has no variables.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityMycouponsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers per view ID, 1 to 6; the constructor's bindings indices depend on them, so an
     * edit here needs a matching cast edit.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView couponsBack;
    @NonNull
    public final RecyclerView couponsList;
    @NonNull
    public final TextView mycouponsNull;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ConstraintLayout top;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMycouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 7 = root at slot 0 + six IDs; for instance mycouponsNull comes from slot 4
        // and couponsList from slot 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.couponsBack = (ImageView)bindings[2];
        this.couponsList = (RecyclerView)bindings[6];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Dropping the layout tag means this root cannot pass bind's tag check again.
        this.mboundView0.setTag(null);
        this.mycouponsNull = (TextView)bindings[4];
        this.refreshLayout = (SmartRefreshLayout)bindings[5];
        this.textView3 = (TextView)bindings[3];
        this.top = (ConstraintLayout)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks the single bit dirty, then requestRebind schedules executeBindings, which clears it.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings write under.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for every id, as this layout declares no variable to accept it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags; no setter is called on any view.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMycouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.talsalia.yueketao.R.layout.activity_mycoupons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMycouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null as parent means layout params from a parent are not applied to the root; bind
     * then checks the tag as for any view.
     */
    @NonNull
    public static ActivityMycouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_mycoupons, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMycouponsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals on the literal handles a null tag by returning false, so an untagged view also
        // gets the RuntimeException.
        if (!"layout/activity_mycoupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMycouponsBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.coupons_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.mycoupons_null, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.coupons_list, 6);
    }
}
