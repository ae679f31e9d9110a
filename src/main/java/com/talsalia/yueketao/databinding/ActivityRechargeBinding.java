/*
 * Exposes the views of the activity_recharge layout as final fields: two input groups, each made
 * of a ConstraintLayout, a TextView, phone, num and pwd EditTexts and a Button, plus three info
 * TextViews and a back image. The inflate and bind factories all reach the constructor with a root
 * whose tag has been checked; mapBindings then fills a 19-slot array by the indexes in
 * sViewsWithIds, and each slot is cast into its field. One dirty flag, guarded by this binding's
 * monitor, links invalidateAll, hasPendingBindings and executeBindings, and no variable or
 * observable field feeds into it.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityRechargeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes follow the order of ids, and slot 0 is the root. The first group spans 4 to 9 and
     * the second 10 to 15, each ordered as container, TextView, phone, num, pwd, Button. The three
     * recharge_info ids take 16 to 18 in reverse of their names: recharge_info2 is at 16 and
     * recharge_info at 18.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsalia.yueketao.R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_blance, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.mine_user_banner1, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_blance_phone, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_blance_num, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_blance_pwd, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_blance_commint, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_buycash, 10);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_buycash_banner1, 11);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_buycash_phone, 12);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_buycash_num, 13);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_buycash_pwd, 14);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_buycash_commint, 15);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_info2, 16);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_info1, 17);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_info, 18);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mineUserBanner1 takes slot 5 among the first group's indexes, while the matching TextView of
     * the second group is rechargeBuycashBanner1 at 11.
     */
    public final android.widget.TextView mineUserBanner1;
    public final android.widget.ImageView rechargeBack;
    public final android.support.constraint.ConstraintLayout rechargeBlance;
    public final android.widget.Button rechargeBlanceCommint;
    public final android.widget.EditText rechargeBlanceNum;
    public final android.widget.EditText rechargeBlancePhone;
    public final android.widget.EditText rechargeBlancePwd;
    public final android.support.constraint.ConstraintLayout rechargeBuycash;
    public final android.widget.TextView rechargeBuycashBanner1;
    public final android.widget.Button rechargeBuycashCommint;
    public final android.widget.EditText rechargeBuycashNum;
    public final android.widget.EditText rechargeBuycashPhone;
    public final android.widget.EditText rechargeBuycashPwd;
    public final android.widget.TextView rechargeInfo;
    public final android.widget.TextView rechargeInfo1;
    public final android.widget.TextView rechargeInfo2;
    public final android.widget.TextView textView3;
    public final android.support.constraint.ConstraintLayout top;


    public ActivityRechargeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            );
        // 19 is the highest index, 18, plus one; a new id in the table needs this count raised to
        // match.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Drops the tag that bind verified; setRootTag below then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.mineUserBanner1 = (android.widget.TextView) bindings[5];
        this.rechargeBack = (android.widget.ImageView) bindings[2];
        this.rechargeBlance = (android.support.constraint.ConstraintLayout) bindings[4];
        this.rechargeBlanceCommint = (android.widget.Button) bindings[9];
        this.rechargeBlanceNum = (android.widget.EditText) bindings[7];
        this.rechargeBlancePhone = (android.widget.EditText) bindings[6];
        this.rechargeBlancePwd = (android.widget.EditText) bindings[8];
        this.rechargeBuycash = (android.support.constraint.ConstraintLayout) bindings[10];
        this.rechargeBuycashBanner1 = (android.widget.TextView) bindings[11];
        this.rechargeBuycashCommint = (android.widget.Button) bindings[15];
        this.rechargeBuycashNum = (android.widget.EditText) bindings[13];
        this.rechargeBuycashPhone = (android.widget.EditText) bindings[12];
        this.rechargeBuycashPwd = (android.widget.EditText) bindings[14];
        // These three casts follow the table rather than the names: rechargeInfo reads 18,
        // rechargeInfo1 reads 17 and rechargeInfo2 reads 16.
        this.rechargeInfo = (android.widget.TextView) bindings[18];
        this.rechargeInfo1 = (android.widget.TextView) bindings[17];
        this.rechargeInfo2 = (android.widget.TextView) bindings[16];
        this.textView3 = (android.widget.TextView) bindings[3];
        this.top = (android.support.constraint.ConstraintLayout) bindings[1];
        setRootTag(root);
        // Leaves the flag at 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true; this replaces the initial
            // all-ones value.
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
        // Every id is refused.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so there is no case to handle and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock as invalidateAll means a later
            // invalidateAll sets the flag again rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityRechargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through to DataBindingUtil, which creates the binding; the
        // overload above supplies the default component.
        return android.databinding.DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    public static ActivityRechargeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_recharge, null, false), bindingComponent);
    }
    public static ActivityRechargeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_recharge_0 is accepted; any other tag, or null,
        // throws with that tag in the message.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }
}
