/*
 * Holds typed references to the views of the activity_dialer layout: eight views found by id,
 * among them two CheckBoxes, a ViewPager and a plain View, plus the root. One mapBindings pass in
 * the constructor locates them through the static id-to-slot table, and casts turn each slot into
 * its field type. Binding state is a single dirty flag guarded by the instance lock. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and no view is written during
 * that pass. Callers get instances through inflate, or through bind on a view already tagged for
 * this layout.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.yueketao.R;

public class ActivityDialerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout constraintLayout2;
    public final ImageView dialerBack;
    public final TextView dialerContact;
    public final ViewPager dialerVp;
    /**
     * This field is private and is kept only so the constructor can clear the root's tag.
     */
    private final ConstraintLayout mboundView0;
    public final CheckBox rbContact;
    public final CheckBox rbDialer;
    public final ConstraintLayout top;
    /**
     * Typed as a plain View, so the cast of this slot cannot fail on a widget subtype.
     */
    public final View view2;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.dialer_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.constraintLayout2, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.rb_dialer, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.rb_contact, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.dialer_contact, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view2, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.dialer_vp, 8);
    }

    public ActivityDialerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: ids at 1 to 8 and the root at 0. For example, rb_dialer sits in slot 4 and
        // rb_contact in slot 5, and the CheckBox casts below read those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.constraintLayout2 = (ConstraintLayout) bindings[3];
        this.dialerBack = (ImageView) bindings[2];
        this.dialerContact = (TextView) bindings[6];
        this.dialerVp = (ViewPager) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbContact = (CheckBox) bindings[5];
        this.rbDialer = (CheckBox) bindings[4];
        this.top = (ConstraintLayout) bindings[1];
        this.view2 = (View) bindings[7];
        setRootTag(root);
        // Runs after every field is assigned, so the requested rebind never finds an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is not held while the framework schedules
        // the pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variableId, because this layout has no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag here makes hasPendingBindings turn false once the scheduled pass
            // has run.
            mDirtyFlags = 0;
        }
    }
    public static ActivityDialerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDialerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDialerBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_dialer, root, attachToRoot, bindingComponent);
    }
    public static ActivityDialerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDialerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent and false gives a detached root, whose tag bind then checks.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_dialer, null, false), bindingComponent);
    }
    public static ActivityDialerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDialerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a null tag, or for any tag other than the one for activity_dialer, and quotes
        // the tag in the message.
        if (!"layout/activity_dialer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDialerBinding(bindingComponent, view);
    }
}
