/*
 * Binds the activity_scashrecord layout: a header bar, a text view with the scashrecord_null id,
 * and a RecyclerView inside a SmartRefreshLayout, each exposed as a typed field. inflate and bind
 * both end in the constructor, which fills the fields from the array that mapBindings builds. A
 * single dirty bit is raised by invalidateAll and cleared by executeBindings, which writes nothing
 * to any view.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsalia.yueketao.R;

public class ActivityScashrecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the six ids, from 1 upward because slot 0 is the root; for example
     * scashrecord_list goes to slot 6 and becomes scashrecordList.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scashrecord_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scashrecord_null, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scashrecord_list, 6);
    }
    // views
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.ImageView scashrecordBack;
    public final android.support.v7.widget.RecyclerView scashrecordList;
    public final android.widget.TextView scashrecordNull;
    public final android.widget.TextView textView3;
    public final android.support.constraint.ConstraintLayout top;

    /**
     * All bits are set until invalidateAll in the constructor leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityScashrecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // Seven slots: six mapped ids plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // mboundView0 is declared further down the class; Java allows the assignment here because
        // field order does not matter for final fields set in a constructor.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on this same view throws.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.scashrecordBack = (android.widget.ImageView) bindings[2];
        this.scashrecordList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.scashrecordNull = (android.widget.TextView) bindings[4];
        this.textView3 = (android.widget.TextView) bindings[3];
        this.top = (android.support.constraint.ConstraintLayout) bindings[1];
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock shared with invalidateAll and
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Private root view, assigned from slot 0 in the constructor.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    public static ActivityScashrecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScashrecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation under a parent goes through DataBindingUtil, which builds this binding for the
        // activity_scashrecord layout.
        return android.databinding.DataBindingUtil.<ActivityScashrecordBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_scashrecord, root, attachToRoot, bindingComponent);
    }
    public static ActivityScashrecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScashrecordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The parentless path inflates detached and relies on bind to verify the root tag.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_scashrecord, null, false), bindingComponent);
    }
    public static ActivityScashrecordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScashrecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException with the tag in its message.
        if (!"layout/activity_scashrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScashrecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
