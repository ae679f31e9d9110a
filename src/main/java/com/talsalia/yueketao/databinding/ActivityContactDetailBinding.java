/*
 * Wraps the inflated activity_contact_detail layout and exposes its twelve id-carrying views, plus
 * the root ConstraintLayout, as typed final fields. The constructor makes one mapBindings pass
 * over the view tree, using the static id-to-slot table to fill an array, then casts each slot
 * into its field. The layout declares no binding variables, so the dirty flag only serves the
 * ViewDataBinding rebind cycle: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it. The static inflate and bind factories are the entry points, and
 * each one ends in the tag-checked constructor path.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talsalia.yueketao.R;

public class ActivityContactDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings builds. Slot 0 is
     * left out because the root is found by its layout tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout constraintLayout;
    public final ImageView contactDetailBack;
    public final TextView contactDetailEdit;
    public final ImageView contactHead;
    public final TextView contactName;
    public final ImageView contactPhoneIv;
    public final TextView contactPhoneTv;
    public final ListView contactPhones;
    public final ImageView contactSmsIv;
    public final TextView contactSmsTv;
    private final ConstraintLayout mboundView0;
    public final TextView textView10;
    public final ConstraintLayout top;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to the
     * single bit 0x1, which is the only flag this binding uses.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.contact_detail_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.contact_detail_edit, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.constraintLayout, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.contact_head, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.contact_name, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.contact_sms_iv, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.contact_phone_iv, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.contact_sms_tv, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.contact_phone_tv, 10);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView10, 11);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.contact_phones, 12);
    }

    public ActivityContactDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 13 is the twelve ids in sViewsWithIds plus the root at slot 0. For example,
        // contact_phones was put at 12, so bindings[12] is the ListView cast below. The size must
        // be at least the highest slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.constraintLayout = (ConstraintLayout) bindings[4];
        this.contactDetailBack = (ImageView) bindings[2];
        this.contactDetailEdit = (TextView) bindings[3];
        this.contactHead = (ImageView) bindings[5];
        this.contactName = (TextView) bindings[6];
        this.contactPhoneIv = (ImageView) bindings[8];
        this.contactPhoneTv = (TextView) bindings[10];
        this.contactPhones = (ListView) bindings[12];
        this.contactSmsIv = (ImageView) bindings[7];
        this.contactSmsTv = (TextView) bindings[9];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that mapping has used it to identify this layout.
        this.mboundView0.setTag(null);
        this.textView10 = (TextView) bindings[11];
        this.top = (ConstraintLayout) bindings[1];
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it
        // for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings. The flag is set under the lock before
        // this call, so the scheduled pass sees it.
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
        // The layout has no variables, so every id is rejected with false.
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
            // Copies and zeroes the flag under the same lock that invalidateAll uses, so a mark
            // made after this point stays set for the next pass. No view is updated because no
            // view depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityContactDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityContactDetailBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_contact_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityContactDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params.
        // bind then checks the root's tag.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_contact_detail, null, false), bindingComponent);
    }
    public static ActivityContactDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal on the left makes a null tag count as a mismatch rather than cause a
        // NullPointerException. Any view not inflated from activity_contact_detail ends in the
        // RuntimeException, which quotes the tag it found.
        if (!"layout/activity_contact_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactDetailBinding(bindingComponent, view);
    }
}
