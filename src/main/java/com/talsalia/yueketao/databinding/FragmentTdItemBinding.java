/*
 * Wraps the fragment_td_item layout and exposes six id-bearing views as public fields: three text
 * views, a banner ConstraintLayout, a SmartRefreshLayout and the RecyclerView it holds by id. The
 * static sViewsWithIds table gives each id a slot from 1 to 6. The constructor casts the matching
 * entries that mapBindings returns. No variables or expressions exist, so invalidateAll,
 * hasPendingBindings and executeBindings only manage mDirtyFlags under the instance lock. The
 * inflate and bind entry points all reach the constructor once the root carries the
 * fragment_td_item tag.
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
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTdItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ids are numbered from 1; each slot must stay below the 7 passed
        // to mapBindings. For example, refreshLayout is slot 5 and is read back as bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.td_item_banner, 1);
        sViewsWithIds.put(R.id.td_nearby, 2);
        sViewsWithIds.put(R.id.td_hot, 3);
        sViewsWithIds.put(R.id.td_newest, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.td_list, 6);
    }
    // views
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tdHot;
    @NonNull
    public final ConstraintLayout tdItemBanner;
    @NonNull
    public final RecyclerView tdList;
    @NonNull
    public final TextView tdNearby;
    @NonNull
    public final TextView tdNewest;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, which marks the binding pending before the constructor's
     * invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentTdItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 7 slots: the root at index 0 plus the six ids from sViewsWithIds. Adding a
        // tracked view means adding a table entry and raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is no longer needed once mapping is done and is cleared before
        // setRootTag stores this binding on the view.
        this.mboundView0.setTag(null);
        // Each cast must agree with the view class declared in fragment_td_item, or construction
        // throws ClassCastException.
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.tdHot = (TextView) bindings[3];
        this.tdItemBanner = (ConstraintLayout) bindings[1];
        // Slot 6, td_list, must be a RecyclerView in the layout.
        this.tdList = (RecyclerView) bindings[6];
        this.tdNearby = (TextView) bindings[2];
        this.tdNewest = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning "rebind everything", because no individual
                // expression exists to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags under the same lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Rejects every variableId with false because the layout defines no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // The 0 passed to the super constructor means no observable fields are watched, so this
        // never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset are atomic under the lock; nothing is bound afterwards, so
            // the rebind's only effect is clearing the flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentTdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and build this binding,
        // using the caller's DataBindingComponent.
        return DataBindingUtil.<FragmentTdItemBinding>inflate(inflater, com.talsalia.yueketao.R.layout.fragment_td_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes the detached root through
        // bind's tag check.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.fragment_td_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTdItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTdItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails here and throws a RuntimeException that names the tag it
        // found.
        if (!"layout/fragment_td_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTdItemBinding(bindingComponent, view);
    }
}
