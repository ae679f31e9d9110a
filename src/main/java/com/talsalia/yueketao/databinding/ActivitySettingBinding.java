/*
 * Gives typed access to the activity_setting screen's views: a back button and title, rows such as
 * user info, nickname, alipay, taobao, password, cache cleaning, news, exit and language, plus
 * their labels and arrows. inflate and bind feed the root view to the constructor. The constructor
 * has mapBindings collect 22 id-bearing views into slots fixed by sViewsWithIds, then casts each
 * one into its field. invalidateAll, hasPendingBindings and executeBindings share one dirty bit
 * under a lock. The binding has no variables, so a pass only clears that bit.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsalia.yueketao.R;

public class ActivitySettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids mapped to array slots 1 to 22, with 0 reserved for the root; for example
     * setting_exit goes to slot 21, which becomes settingExit, and cleaning goes to slot 19.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.title, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_userinfo, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_logo, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_nickname, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.imageView1, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_nick, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_alipay, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.imageView2, 10);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_ali, 11);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_taobao, 12);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.imageView3, 13);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_tb, 14);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_retakepwd, 15);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_clean, 16);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.clean_info, 17);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_cache, 18);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.cleaning, 19);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_news, 20);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_exit, 21);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.setting_language, 22);
    }
    // views
    public final android.widget.TextView cleanInfo;
    public final android.widget.TextView cleaning;
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.TextView settingAli;
    /**
     * The clickable rows, such as settingAlipay, are typed as ConstraintLayout, and their text
     * lives in separate TextView fields like settingAli.
     */
    public final android.support.constraint.ConstraintLayout settingAlipay;
    public final android.widget.ImageView settingBack;
    public final android.widget.TextView settingCache;
    public final android.support.constraint.ConstraintLayout settingClean;
    public final android.support.constraint.ConstraintLayout settingExit;
    public final android.support.constraint.ConstraintLayout settingLanguage;
    public final android.widget.ImageView settingLogo;
    public final android.support.constraint.ConstraintLayout settingNews;
    public final android.widget.TextView settingNick;
    public final android.support.constraint.ConstraintLayout settingNickname;
    public final android.support.constraint.ConstraintLayout settingRetakepwd;
    public final android.support.constraint.ConstraintLayout settingTaobao;
    public final android.widget.TextView settingTb;
    public final android.support.constraint.ConstraintLayout settingUserinfo;
    public final android.widget.TextView title;
    public final android.support.constraint.ConstraintLayout top;

    /**
     * All bits are set until the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // 23 slots: 22 mapped ids plus slot 0 for the root; each cast below must match the view
        // type found in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.cleanInfo = (android.widget.TextView) bindings[17];
        // Slot 19 is the cleaning id, while cleanInfo at slot 17 and settingCache at slot 18 are
        // separate text views.
        this.cleaning = (android.widget.TextView) bindings[19];
        this.imageView1 = (android.widget.ImageView) bindings[7];
        this.imageView2 = (android.widget.ImageView) bindings[10];
        this.imageView3 = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, so bind fails on this view from now on.
        this.mboundView0.setTag(null);
        this.settingAli = (android.widget.TextView) bindings[11];
        this.settingAlipay = (android.support.constraint.ConstraintLayout) bindings[9];
        this.settingBack = (android.widget.ImageView) bindings[2];
        this.settingCache = (android.widget.TextView) bindings[18];
        this.settingClean = (android.support.constraint.ConstraintLayout) bindings[16];
        this.settingExit = (android.support.constraint.ConstraintLayout) bindings[21];
        this.settingLanguage = (android.support.constraint.ConstraintLayout) bindings[22];
        this.settingLogo = (android.widget.ImageView) bindings[5];
        this.settingNews = (android.support.constraint.ConstraintLayout) bindings[20];
        this.settingNick = (android.widget.TextView) bindings[8];
        this.settingNickname = (android.support.constraint.ConstraintLayout) bindings[6];
        this.settingRetakepwd = (android.support.constraint.ConstraintLayout) bindings[15];
        this.settingTaobao = (android.support.constraint.ConstraintLayout) bindings[12];
        this.settingTb = (android.widget.TextView) bindings[14];
        this.settingUserinfo = (android.support.constraint.ConstraintLayout) bindings[4];
        this.title = (android.widget.TextView) bindings[3];
        this.top = (android.support.constraint.ConstraintLayout) bindings[1];
        // Associates the binding with the root view through the base class.
        setRootTag(root);
        // Placed after all 22 field assignments, because it schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, bit 0, marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        // Requests a binding pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while the bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variables are accepted, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields exist, so nothing ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one lock keeps them in step with invalidateAll;
            // after this, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil for the activity_setting layout.
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks and wraps the root through bind.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals the activity_setting root tag is accepted; anything else,
        // including null, throws with the tag in the message.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
