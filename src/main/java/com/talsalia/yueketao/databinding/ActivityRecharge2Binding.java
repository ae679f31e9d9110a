/*
 * Holds typed references to the views of the activity_recharge2 layout: two parallel input groups,
 * each with phone, number and password EditTexts, a RadioButton and a Button, plus back, title and
 * text views. Construction goes through inflate or bind, which checks the root tag, and then
 * mapBindings fills a 25-slot array from sViewsWithIds, with each slot cast into a final field. A
 * dirty flag under the binding's monitor tracks whether a rebind is pending; invalidateAll sets it
 * and executeBindings clears it. Because no variables are bound, a rebind updates no view.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityRecharge2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 1 to 24 follow the order of ids, and slot 0 is the root. The second group sits ten
     * slots after the first: recharge2_blance_phone at 7 pairs with recharge2_buycash_phone at 17,
     * radioButton at 10 with radioButton2 at 20, and textView7 at 12 with textView70 at 22.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsalia.yueketao.R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_title, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view2, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_balance, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_balance_bg, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_blance_phone, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_blance_num, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_blance_pwd, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.radioButton, 10);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_blance_commint, 11);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView7, 12);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView8, 13);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView9, 14);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_buycash, 15);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_buycash_bg, 16);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_buycash_phone, 17);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_buycash_num, 18);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_buycash_pwd, 19);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.radioButton2, 20);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge2_buycash_commint, 21);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView70, 22);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView80, 23);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView90, 24);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Fields are listed by name rather than by slot, so when editing, check each field's index
     * against the table above.
     */
    public final android.widget.RadioButton radioButton;
    public final android.widget.RadioButton radioButton2;
    public final android.widget.ImageView recharge2Back;
    public final android.support.constraint.ConstraintLayout recharge2Balance;
    public final android.widget.ImageView recharge2BalanceBg;
    public final android.widget.Button recharge2BlanceCommint;
    public final android.widget.EditText recharge2BlanceNum;
    public final android.widget.EditText recharge2BlancePhone;
    public final android.widget.EditText recharge2BlancePwd;
    public final android.support.constraint.ConstraintLayout recharge2Buycash;
    public final android.widget.ImageView recharge2BuycashBg;
    public final android.widget.Button recharge2BuycashCommint;
    public final android.widget.EditText recharge2BuycashNum;
    public final android.widget.EditText recharge2BuycashPhone;
    public final android.widget.EditText recharge2BuycashPwd;
    public final android.widget.TextView recharge2Title;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView70;
    public final android.widget.TextView textView8;
    public final android.widget.TextView textView80;
    public final android.widget.TextView textView9;
    public final android.widget.TextView textView90;
    public final android.support.constraint.ConstraintLayout top;
    public final android.view.View view2;


    public ActivityRecharge2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            );
        // 25 is the highest index, 24, plus one; adding an id to the table means raising this
        // count so that each index keeps a slot.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the layout tag that bind checked, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.radioButton = (android.widget.RadioButton) bindings[10];
        this.radioButton2 = (android.widget.RadioButton) bindings[20];
        this.recharge2Back = (android.widget.ImageView) bindings[2];
        this.recharge2Balance = (android.support.constraint.ConstraintLayout) bindings[5];
        this.recharge2BalanceBg = (android.widget.ImageView) bindings[6];
        // recharge2BlanceCommint is the Button at slot 11 and recharge2BuycashCommint the one at
        // 21; swapping those indexes would wire each field to the other group's button without any
        // cast failure.
        this.recharge2BlanceCommint = (android.widget.Button) bindings[11];
        this.recharge2BlanceNum = (android.widget.EditText) bindings[8];
        this.recharge2BlancePhone = (android.widget.EditText) bindings[7];
        this.recharge2BlancePwd = (android.widget.EditText) bindings[9];
        this.recharge2Buycash = (android.support.constraint.ConstraintLayout) bindings[15];
        this.recharge2BuycashBg = (android.widget.ImageView) bindings[16];
        this.recharge2BuycashCommint = (android.widget.Button) bindings[21];
        this.recharge2BuycashNum = (android.widget.EditText) bindings[18];
        this.recharge2BuycashPhone = (android.widget.EditText) bindings[17];
        this.recharge2BuycashPwd = (android.widget.EditText) bindings[19];
        this.recharge2Title = (android.widget.TextView) bindings[3];
        this.textView7 = (android.widget.TextView) bindings[12];
        this.textView70 = (android.widget.TextView) bindings[22];
        this.textView8 = (android.widget.TextView) bindings[13];
        this.textView80 = (android.widget.TextView) bindings[23];
        this.textView9 = (android.widget.TextView) bindings[14];
        this.textView90 = (android.widget.TextView) bindings[24];
        this.top = (android.support.constraint.ConstraintLayout) bindings[1];
        // view2 is typed only as View, so slot 4 accepts any view class without a cast failure.
        this.view2 = (android.view.View) bindings[4];
        setRootTag(root);
        // The constructor ends with the flag at 1, so hasPendingBindings returns true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This call from the constructor overwrites the initial all-ones value; any nonzero
            // value means a rebind is pending.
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
        // Returns false for every variable id, so no variable is ever accepted.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable fields, so no local field id exists here
        // and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means that an invalidateAll arriving after this
            // block leaves a fresh nonzero flag and issues a new rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityRecharge2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecharge2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRecharge2Binding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_recharge2, root, attachToRoot, bindingComponent);
    }
    public static ActivityRecharge2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecharge2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false returns the layout's own root
        // unattached; bind then checks its tag.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_recharge2, null, false), bindingComponent);
    }
    public static ActivityRecharge2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRecharge2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws with the tag in the message; for example, a view
        // from activity_recharge carries layout/activity_recharge_0 and fails here.
        if (!"layout/activity_recharge2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecharge2Binding(bindingComponent, view);
    }
}
