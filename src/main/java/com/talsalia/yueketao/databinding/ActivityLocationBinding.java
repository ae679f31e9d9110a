/*
 * Holds typed references to the views of the activity_location layout, including a MapView. Each
 * inflate overload ends in bind or DataBindingUtil.inflate, and bind only builds the binding when
 * the root carries the activity_location layout tag. The constructor gathers the ID-bearing views
 * in one mapBindings pass and casts them into fields; with no variables, executeBindings has
 * nothing to apply.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.talsalia.yueketao.R;

public class ActivityLocationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block below; keys are view IDs and values are array slots 1 to 6, slot
     * 0 being the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView locationBack;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView shopAddress;
    @NonNull
    public final ImageView shopNavigation;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ConstraintLayout top;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 is one root slot plus six IDs; mapBindings fills slots by the sViewsWithIds
        // values, which the indices below must match, e.g. mapView at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.locationBack = (ImageView)bindings[2];
        this.mapView = (MapView)bindings[4];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Removes the layout tag string from the root, so a later bind on the same view no longer
        // passes the tag check.
        this.mboundView0.setTag(null);
        this.shopAddress = (TextView)bindings[5];
        this.shopNavigation = (ImageView)bindings[6];
        this.textView3 = (TextView)bindings[3];
        this.top = (ConstraintLayout)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then requests a rebind outside it; the rebind reaches
     * executeBindings, which clears the bit.
     */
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

    /**
     * No variables are declared in this layout, so every variableId is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is true,
     * and returns this binding type for the new view.
     */
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.talsalia.yueketao.R.layout.activity_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_location, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag makes equals return false rather than throwing, so an untagged view also ends
        // in the RuntimeException.
        if (!"layout/activity_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLocationBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.location_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.mapView, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_address, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_navigation, 6);
    }
}
