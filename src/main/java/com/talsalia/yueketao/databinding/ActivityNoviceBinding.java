/*
 * Binds the views of the activity_novice layout to typed fields so callers need no repeated id
 * lookups. A factory (inflate or bind) produces a root view whose tag is checked, then the
 * constructor walks the tree once through mapBindings, placing each view with an id into a
 * six-slot array by the indexes in sViewsWithIds and casting each slot into a final field. A
 * single dirty flag, guarded by the binding's own monitor, records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, hasPendingBindings reads it. No variables or
 * observable fields are bound, so a rebind changes no view.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityNoviceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so ids start at 1, and the array size given to mapBindings (6)
     * must stay one more than the highest index here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsalia.yueketao.R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.novice_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.novice_null, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.novice_list, 5);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.ImageView noviceBack;
    public final android.support.v7.widget.RecyclerView noviceList;
    public final android.widget.TextView noviceNull;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.support.constraint.ConstraintLayout top;


    public ActivityNoviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero is the count of observable local fields, which matches the onFieldChange switch
        // having no cases.
        super(bindingComponent, root, 0
            );
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast must read the slot its id was given in the table; novice_list was put at 5, so
        // noviceList reads bindings[5], and a wrong index gives a ClassCastException or the wrong
        // view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then stores this binding on the root
        // so it can be found again from that view.
        this.mboundView0.setTag(null);
        this.noviceBack = (android.widget.ImageView) bindings[2];
        this.noviceList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.noviceNull = (android.widget.TextView) bindings[3];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.top = (android.support.constraint.ConstraintLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The initial all-ones value is replaced by a single bit here; any nonzero value
            // counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen under the same monitor invalidateAll uses, so an
            // invalidateAll that runs after this block sets the flag again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityNoviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNoviceBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_novice, root, attachToRoot, bindingComponent);
    }
    public static ActivityNoviceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoviceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_novice, null, false), bindingComponent);
    }
    public static ActivityNoviceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoviceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs, including null, throws with the tag it found in the message;
        // for example, a view tagged layout/activity_recharge_0 fails here.
        if (!"layout/activity_novice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoviceBinding(bindingComponent, view);
    }
}
