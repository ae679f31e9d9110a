/*
 * Gives typed access to the views of the activity_huadan layout. The static inflate overloads
 * inflate that layout, either through DataBindingUtil or by handing the root to bind, which checks
 * the root's layout tag before running the constructor. The constructor walks the tree once
 * through mapBindings, placing each ID listed in sViewsWithIds at a fixed array slot, and casts
 * each slot into a public field.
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

public class ActivityHuadanBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is the root, so the six IDs take
     * slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView huadanBack;
    @NonNull
    public final RecyclerView phoneRecord;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ConstraintLayout top;
    @NonNull
    public final View view2;
    /**
     * Starts at -1L, all bits set, so the binding reads as pending; the constructor's
     * invalidateAll then narrows it to 1L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHuadanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 7 covers root slot 0 plus six mapped IDs; a view whose type differs from its cast
        // below throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.huadanBack = (ImageView)bindings[2];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the layout tag that bind checked, so handing this same root to bind a second time
        // fails that check and throws.
        this.mboundView0.setTag(null);
        this.phoneRecord = (RecyclerView)bindings[6];
        this.refreshLayout = (SmartRefreshLayout)bindings[5];
        this.textView3 = (TextView)bindings[3];
        this.top = (ConstraintLayout)bindings[1];
        this.view2 = (View)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 under the lock, which makes hasPendingBindings false; the layout
     * has no variables, so no view is written.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityHuadanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHuadanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.talsalia.yueketao.R.layout.activity_huadan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHuadanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no parent layout
     * params, then routes through bind so the tag check still applies.
     */
    @NonNull
    public static ActivityHuadanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_huadan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHuadanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calling equals on the literal makes a missing tag compare false instead of throwing
     * NullPointerException, so any untagged or foreign view ends in RuntimeException.
     */
    @NonNull
    public static ActivityHuadanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_huadan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityHuadanBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.huadan_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view2, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.phone_record, 6);
    }
}
