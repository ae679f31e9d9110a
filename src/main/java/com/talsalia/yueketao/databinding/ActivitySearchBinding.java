/*
 * Binds the activity_search layout so callers get typed fields for its views: a search EditText
 * and a search button, a banner with three text views, and a RecyclerView under a
 * SmartRefreshLayout. The static inflate overloads and bind both lead to the constructor. There
 * mapBindings walks the tree and returns the views in slots fixed by sViewsWithIds, and each slot
 * is cast into its field. A one-bit dirty flag is raised by invalidateAll and cleared by
 * executeBindings. Because the class takes no variables, that pass changes no view.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsalia.yueketao.R;

public class ActivitySearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ten ids to slots 1 to 10, leaving 0 for the root; for example edit_search maps to
     * slot 3, which becomes editSearch, and td_list maps to slot 10, which becomes tdList.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.serach_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.edit_search, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.search, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.search_banner, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.td_nearby, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.td_hot, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.td_newest, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.td_list, 10);
    }
    // views
    public final android.widget.EditText editSearch;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView search;
    public final android.support.constraint.ConstraintLayout searchBanner;
    public final android.widget.ImageView serachBack;
    public final android.widget.TextView tdHot;
    /**
     * Slot 10 must be a RecyclerView from the support library or the constructor's cast fails.
     */
    public final android.support.v7.widget.RecyclerView tdList;
    public final android.widget.TextView tdNearby;
    public final android.widget.TextView tdNewest;
    public final android.support.constraint.ConstraintLayout top;

    /**
     * Every bit is set at first; the constructor narrows this to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // Size 11 covers the ten mapped ids plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.editSearch = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // After this the root no longer carries its layout tag, so bind refuses to wrap it a
        // second time.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9];
        this.search = (android.widget.TextView) bindings[4];
        this.searchBanner = (android.support.constraint.ConstraintLayout) bindings[5];
        this.serachBack = (android.widget.ImageView) bindings[2];
        this.tdHot = (android.widget.TextView) bindings[7];
        this.tdList = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tdNearby = (android.widget.TextView) bindings[6];
        this.tdNewest = (android.widget.TextView) bindings[8];
        this.top = (android.support.constraint.ConstraintLayout) bindings[1];
        // The root view is tagged with this binding through the base class.
        setRootTag(root);
        // Placed after all field assignments because it schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, meaning the whole layout is marked for rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or the last invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // All variable ids are refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No field is observed, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting happen in one synchronized block so an invalidate that arrives
            // during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_search, honouring the parent and attachToRoot, and
        // returns its binding.
        return android.databinding.DataBindingUtil.<ActivitySearchBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A detached inflate whose root must pass the tag check in bind.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_search, null, false), bindingComponent);
    }
    public static ActivitySearchBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag; a null tag fails the same way
        // and is printed as null.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
