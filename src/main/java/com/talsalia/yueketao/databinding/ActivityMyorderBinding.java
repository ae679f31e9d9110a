/*
 * Maps the views of the activity_myorder layout, among them two TabLayouts, two ViewPagers, a
 * RadioGroup and two CheckBoxes, onto public fields. Callers reach it through the inflate
 * overloads or bind, and bind only proceeds when the root holds this layout's tag. The constructor
 * fills a ten-slot array through mapBindings, where each ID's slot comes from sViewsWithIds, and
 * casts the slots into fields. With no variables or observed fields, the dirty flag is the only
 * state, set by invalidateAll and cleared by executeBindings.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.talsalia.yueketao.R;

public class ActivityMyorderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine IDs take slots 1 to 9; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView myorderBack;
    @NonNull
    public final TabLayout myorderTb;
    @NonNull
    public final TabLayout myorderTb2;
    @NonNull
    public final ViewPager myorderViewpager;
    @NonNull
    public final ViewPager myorderViewpager2;
    @NonNull
    public final CheckBox rb1;
    @NonNull
    public final CheckBox rb2;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final ConstraintLayout top;
    /**
     * -1L keeps every bit set until the constructor's invalidateAll sets it to 1L; any nonzero
     * value means pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMyorderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: root plus nine IDs. Fields are assigned in name order, not slot order, e.g.
        // myorderTb from 6 and myorderTb2 from 8.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Nulls the root's layout tag, which bind requires, so this root cannot be bound a second
        // time.
        this.mboundView0.setTag(null);
        this.myorderBack = (ImageView)bindings[2];
        this.myorderTb = (TabLayout)bindings[6];
        this.myorderTb2 = (TabLayout)bindings[8];
        this.myorderViewpager = (ViewPager)bindings[7];
        this.myorderViewpager2 = (ViewPager)bindings[9];
        this.rb1 = (CheckBox)bindings[4];
        this.rb2 = (CheckBox)bindings[5];
        this.rg = (RadioGroup)bindings[3];
        this.top = (ConstraintLayout)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Requests the rebind after releasing the lock; the rebind ends in executeBindings, which
     * clears the bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and does nothing else, as no view here takes a bound value.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.talsalia.yueketao.R.layout.activity_myorder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, then runs bind, so this path gets the same
     * tag check as a caller-supplied view.
     */
    @NonNull
    public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_myorder, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag makes the check fail and throws RuntimeException quoting the
        // tag.
        if (!"layout/activity_myorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMyorderBinding(bindingComponent, view);
        }
    }

    static {
        // Runs once at class load, before any constructor's mapBindings call reads the map.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.myorder_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.rg, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.rb_1, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.rb_2, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.myorder_tb, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.myorder_viewpager, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.myorder_tb2, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.myorder_viewpager2, 9);
    }
}
