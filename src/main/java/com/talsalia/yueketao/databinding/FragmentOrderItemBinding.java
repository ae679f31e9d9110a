/*
 * Wraps the fragment_order_item layout, where the only tracked view is the root ConstraintLayout
 * and no variables or expressions are declared. Both inflate paths and the direct bind path arrive
 * at the constructor after the root's tag has been checked. The constructor maps the root, clears
 * its tag, registers this binding on it and requests an initial rebind. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under synchronized(this), but a rebind
 * only resets that flag and changes no view.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentOrderItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The initial -1 sets every bit, so pending work is reported from construction onward.
     */
    private long mDirtyFlags = -1L;
    public FragmentOrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 1 holds just the root at index 0; with null include and id tables, no other
        // view in the layout is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tag is dropped once the root is found, then setRootTag records this binding
        // on the view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers requestRebind so that the first frame runs executeBindings, which clears the
        // flags set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and true again after
            // any later invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // No variables exist in this layout, so every id is declined with false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // The super call passes 0 observable fields, so no field change is ever tracked or
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a concurrent invalidateAll is
            // either cleared by this pass or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOrderItemBinding>inflate(inflater, com.talsalia.yueketao.R.layout.fragment_order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the result is detached; bind then verifies the tag before
        // building the binding.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.fragment_order_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's marker, including one with no tag, makes
        // this throw a RuntimeException.
        if (!"layout/fragment_order_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderItemBinding(bindingComponent, view);
    }
}
