/*
 * Wraps the fragment_main2 layout, which tracks only its root ConstraintLayout and holds no
 * variables or binding expressions. Each inflate and bind overload ends in the constructor. The
 * constructor maps the root, clears its layout tag, attaches this binding to it and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and
 * read or write it only inside synchronized(this), but a rebind writes nothing to any view.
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

public class FragmentMain2Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts as -1, all 64 bits set, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentMain2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 1 leaves room only for index 0, the root, because both sIncludes and
        // sViewsWithIds are null and no other view is collected.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag was needed only to locate and check this layout; it is cleared
        // before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until executeBindings next runs and
                // zeroes the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Returns false for every variableId because the layout declares no variables to
            // accept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // No observable fields are registered (the super call passes 0 local fields), so no change
        // is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock, so an invalidateAll racing with a
            // rebind either lands before the reset or leaves the flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMain2Binding>inflate(inflater, com.talsalia.yueketao.R.layout.fragment_main2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then checks the resulting root's tag
        // through bind.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.fragment_main2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMain2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMain2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag or a tag from another layout fails this check; for a null tag the
        // message ends in "null".
        if (!"layout/fragment_main2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMain2Binding(bindingComponent, view);
    }
}
