/*
 * Wraps one inflated activity_scash view tree so code can reach its 18 id-bearing views through
 * typed public fields. The tree can come from the static inflate methods or from bind on an
 * existing view. Either way it reaches the constructor, which asks mapBindings to collect the
 * views into an array by the slots in sViewsWithIds, then casts each slot into its field. A single
 * dirty bit is raised through invalidateAll and then cleared in executeBindings. No variables or
 * observable fields are bound, so that pass writes nothing to the views.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsalia.yueketao.R;

public class ActivityScashBinding extends ViewDataBinding {

    /**
     * With no included layouts, mapBindings is given no include table and only plain views with
     * ids are collected.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array, starting at 1 because slot 0 holds
     * the root; for example scash_money goes to slot 13, which the constructor casts to EditText
     * as scashMoney.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scash_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.imageView3, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.imageView5, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.imageView6, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.content1, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scash_name, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.content2, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scash_ali, 10);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scash_bind, 11);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.content3, 12);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scash_money, 13);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.content4, 14);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scash_all, 15);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scash_info, 16);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scash_commit, 17);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.scash_cord, 18);
    }
    // views
    public final android.support.constraint.ConstraintLayout content1;
    public final android.support.constraint.ConstraintLayout content2;
    public final android.support.constraint.ConstraintLayout content3;
    public final android.support.constraint.ConstraintLayout content4;
    public final android.widget.ImageView imageView3;
    public final android.widget.ImageView imageView5;
    public final android.widget.ImageView imageView6;
    /**
     * The root ConstraintLayout is kept private; callers reach it through the base class's root
     * view.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView scashAli;
    public final android.widget.TextView scashAll;
    public final android.widget.ImageView scashBack;
    public final android.widget.TextView scashBind;
    public final android.widget.TextView scashCommit;
    public final android.widget.TextView scashCord;
    public final android.widget.TextView scashInfo;
    public final android.widget.EditText scashMoney;
    public final android.widget.TextView scashName;
    public final android.widget.TextView textView3;
    public final android.support.constraint.ConstraintLayout top;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityScashBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // Array size 19 is the 18 mapped ids plus slot 0 for the root; a slot whose view type
        // differs from its cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.content1 = (android.support.constraint.ConstraintLayout) bindings[7];
        this.content2 = (android.support.constraint.ConstraintLayout) bindings[9];
        this.content3 = (android.support.constraint.ConstraintLayout) bindings[12];
        this.content4 = (android.support.constraint.ConstraintLayout) bindings[14];
        this.imageView3 = (android.widget.ImageView) bindings[4];
        this.imageView5 = (android.widget.ImageView) bindings[5];
        this.imageView6 = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the plain layout tag that bind checked, so calling bind again on this same root
        // finds a null tag and throws.
        this.mboundView0.setTag(null);
        this.scashAli = (android.widget.TextView) bindings[10];
        this.scashAll = (android.widget.TextView) bindings[15];
        this.scashBack = (android.widget.ImageView) bindings[2];
        this.scashBind = (android.widget.TextView) bindings[11];
        this.scashCommit = (android.widget.TextView) bindings[17];
        this.scashCord = (android.widget.TextView) bindings[18];
        this.scashInfo = (android.widget.TextView) bindings[16];
        this.scashMoney = (android.widget.EditText) bindings[13];
        this.scashName = (android.widget.TextView) bindings[8];
        this.textView3 = (android.widget.TextView) bindings[3];
        this.top = (android.support.constraint.ConstraintLayout) bindings[1];
        // Records this binding on the root view through the base class.
        setRootTag(root);
        // Must run after every field is assigned, because it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings has cleared the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Every variable id is refused with false, since this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed field exists, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock as invalidateAll, so a concurrent
            // invalidate either lands before the reset or raises the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityScashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_scash under the given parent, optionally attaching it,
        // and returns the binding built for it.
        return android.databinding.DataBindingUtil.<ActivityScashBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_scash, root, attachToRoot, bindingComponent);
    }
    public static ActivityScashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScashBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then passes the new root through bind so its
        // layout tag is checked.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_scash, null, false), bindingComponent);
    }
    public static ActivityScashBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityScashBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root still tagged for this layout passes; an untagged view gives the message
        // ending in "null", and a view that is already bound fails because its tag was cleared.
        if (!"layout/activity_scash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScashBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
