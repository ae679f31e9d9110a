/*
 * Gives typed access to the views of the activity_recharge_online layout: a phone EditText, info
 * and price TextViews, a RecyclerView, a RadioGroup with two RadioButtons, a Button and a back
 * image. After a factory checks the root tag, the constructor fills a 16-slot array through
 * mapBindings and sViewsWithIds and casts each slot into a final field. A dirty flag held under
 * this binding's monitor marks a pending rebind; invalidateAll sets it and executeBindings clears
 * it, and since no variables are bound, rebinding changes nothing on screen.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityRechargeOnlineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take indexes 1 to 15 in the order listed, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsalia.yueketao.R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.reonline_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view2, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_online_phone, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_online_info, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_onlinepay, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view3, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.rl_packages, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_price, 10);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView5, 11);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_rg, 12);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.rb_alipay, 13);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.rb_wechat, 14);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.recharge_btn, 15);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.RadioButton rbAlipay;
    public final android.widget.RadioButton rbWechat;
    public final android.widget.Button rechargeBtn;
    public final android.widget.TextView rechargeOnlineInfo;
    public final android.widget.EditText rechargeOnlinePhone;
    public final android.widget.ImageView rechargeOnlinepay;
    public final android.widget.TextView rechargePrice;
    /**
     * rechargeRg, rbAlipay and rbWechat read the consecutive slots 12, 13 and 14; each cast is
     * checked, so a view of another class at one of those ids fails construction with a
     * ClassCastException.
     */
    public final android.widget.RadioGroup rechargeRg;
    public final android.widget.ImageView reonlineBack;
    public final android.support.v7.widget.RecyclerView rlPackages;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView5;
    public final android.support.constraint.ConstraintLayout top;
    public final android.view.View view2;
    public final android.view.View view3;


    public ActivityRechargeOnlineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
            );
        // 16 is the highest index, 15, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that bind matched; setRootTag then puts this binding on the root in its
        // place.
        this.mboundView0.setTag(null);
        this.rbAlipay = (android.widget.RadioButton) bindings[13];
        this.rbWechat = (android.widget.RadioButton) bindings[14];
        this.rechargeBtn = (android.widget.Button) bindings[15];
        this.rechargeOnlineInfo = (android.widget.TextView) bindings[6];
        this.rechargeOnlinePhone = (android.widget.EditText) bindings[5];
        this.rechargeOnlinepay = (android.widget.ImageView) bindings[7];
        this.rechargePrice = (android.widget.TextView) bindings[10];
        this.rechargeRg = (android.widget.RadioGroup) bindings[12];
        this.reonlineBack = (android.widget.ImageView) bindings[2];
        // rlPackages is the RecyclerView at slot 9; nothing in this binding sets an adapter or
        // layout manager on it.
        this.rlPackages = (android.support.v7.widget.RecyclerView) bindings[9];
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView5 = (android.widget.TextView) bindings[11];
        this.top = (android.support.constraint.ConstraintLayout) bindings[1];
        this.view2 = (android.view.View) bindings[4];
        this.view3 = (android.view.View) bindings[8];
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every id, since this binding holds no variables.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields given to super, there is no id to switch on, and the result
        // is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock with invalidateAll, so an invalidation that
            // comes after this block stays recorded.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityRechargeOnlineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeOnlineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRechargeOnlineBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_recharge_online, root, attachToRoot, bindingComponent);
    }
    public static ActivityRechargeOnlineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeOnlineBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned view is the layout's own root, which
        // bind then checks.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_recharge_online, null, false), bindingComponent);
    }
    public static ActivityRechargeOnlineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRechargeOnlineBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or null, throws; the message includes the tag that was found, for example
        // layout/activity_recharge_0 for a view from another layout.
        if (!"layout/activity_recharge_online_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeOnlineBinding(bindingComponent, view);
    }
}
