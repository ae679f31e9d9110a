/*
 * Holds the views of the activity_shopdetail layout so that activity code can reach them as typed
 * fields. Every static inflate and bind path ends in the constructor. There, mapBindings fills a
 * 36-slot array: slot 0 is the root ConstraintLayout and slots 1 to 35 are the views whose ids
 * appear in sViewsWithIds, with slot 1 holding a ScrollView. Each public field is cast from its
 * slot. No variables or observed fields exist, so the dirty flag only records that a rebind is
 * pending, and executeBindings clears it without touching the views.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talsalia.yueketao.R;

public class ActivityShopdetailBinding extends ViewDataBinding {

    /**
     * Null means mapBindings has no included layouts to turn into nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots run 1 to 35 with no gaps. The constructor reads them back by the same numbers, so
     * renumbering an id here means changing the matching bindings[...] index too. For example,
     * R.id.shop_detail_phone is put at 33 and read as shopDetailPhone from bindings[33].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_scroll, 1);
        // R.id.top and the fully qualified com.talsalia.yueketao.R.id names below name the same
        // imported R class.
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shopdetail_back, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_head, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_name, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_hot, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_location, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view3, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_location, 10);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView12, 11);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view, 12);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_address, 13);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.imageView4, 14);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view4, 15);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_coupon, 16);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view1, 17);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_banner, 18);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_banner1, 19);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_banner2, 20);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_banner3, 21);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view5, 22);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_intro, 23);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view6, 24);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_intro, 25);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view7, 26);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_imgs, 27);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view8, 28);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_img, 29);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view9, 30);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_info, 31);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view10, 32);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_phone, 33);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_times, 34);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.shop_detail_event, 35);
    }
    // views
    public final android.widget.ImageView imageView4;
    /**
     * The root is kept private; callers reach the child views through the public fields.
     */
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView shopAddress;
    public final android.support.v7.widget.RecyclerView shopCoupon;
    public final android.support.constraint.ConstraintLayout shopDetailBanner;
    public final android.widget.TextView shopDetailBanner1;
    public final android.widget.TextView shopDetailBanner2;
    public final android.widget.TextView shopDetailBanner3;
    public final android.widget.TextView shopDetailEvent;
    public final android.widget.TextView shopDetailImgs;
    public final android.widget.TextView shopDetailInfo;
    public final android.widget.TextView shopDetailIntro;
    public final android.support.constraint.ConstraintLayout shopDetailLocation;
    public final android.widget.TextView shopDetailPhone;
    public final android.widget.TextView shopDetailTimes;
    public final android.widget.ImageView shopHead;
    public final android.widget.TextView shopHot;
    public final android.support.v7.widget.RecyclerView shopImg;
    public final android.widget.TextView shopIntro;
    public final android.widget.TextView shopLocation;
    public final android.widget.TextView shopName;
    public final android.widget.ScrollView shopScroll;
    public final android.widget.ImageView shopdetailBack;
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView3;
    public final android.support.constraint.ConstraintLayout top;
    /**
     * The view, view1 and view3 to view10 fields are cast only to View. Anything beyond View
     * methods needs a further cast by the caller.
     */
    public final android.view.View view;
    public final android.view.View view1;
    public final android.view.View view10;
    public final android.view.View view3;
    public final android.view.View view4;
    public final android.view.View view5;
    public final android.view.View view6;
    public final android.view.View view7;
    public final android.view.View view8;
    public final android.view.View view9;
    /**
     * A nonzero value means a rebind is pending. The starting -1 counts as pending until
     * invalidateAll in the constructor sets it to 0x1. Access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;
    public ActivityShopdetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,

        0);
        // The count 36 is the root slot plus the 35 ids above. If a slot holds a view of another
        // type, its cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.imageView4 = (android.widget.ImageView) bindings[14];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // mapBindings has already read the root's layout tag by this point. Clearing it before the
        // remaining fields are assigned does not change which views they get.
        this.rootLayout.setTag(null);
        this.shopAddress = (android.widget.TextView) bindings[13];
        this.shopCoupon = (android.support.v7.widget.RecyclerView) bindings[16];
        this.shopDetailBanner = (android.support.constraint.ConstraintLayout) bindings[18];
        this.shopDetailBanner1 = (android.widget.TextView) bindings[19];
        this.shopDetailBanner2 = (android.widget.TextView) bindings[20];
        this.shopDetailBanner3 = (android.widget.TextView) bindings[21];
        this.shopDetailEvent = (android.widget.TextView) bindings[35];
        this.shopDetailImgs = (android.widget.TextView) bindings[27];
        this.shopDetailInfo = (android.widget.TextView) bindings[31];
        this.shopDetailIntro = (android.widget.TextView) bindings[23];
        this.shopDetailLocation = (android.support.constraint.ConstraintLayout) bindings[10];
        this.shopDetailPhone = (android.widget.TextView) bindings[33];
        this.shopDetailTimes = (android.widget.TextView) bindings[34];
        this.shopHead = (android.widget.ImageView) bindings[5];
        this.shopHot = (android.widget.TextView) bindings[7];
        this.shopImg = (android.support.v7.widget.RecyclerView) bindings[29];
        this.shopIntro = (android.widget.TextView) bindings[25];
        this.shopLocation = (android.widget.TextView) bindings[8];
        this.shopName = (android.widget.TextView) bindings[6];
        this.shopScroll = (android.widget.ScrollView) bindings[1];
        this.shopdetailBack = (android.widget.ImageView) bindings[3];
        this.textView12 = (android.widget.TextView) bindings[11];
        this.textView3 = (android.widget.TextView) bindings[4];
        this.top = (android.support.constraint.ConstraintLayout) bindings[2];
        this.view = (android.view.View) bindings[12];
        this.view1 = (android.view.View) bindings[17];
        this.view10 = (android.view.View) bindings[32];
        this.view3 = (android.view.View) bindings[9];
        this.view4 = (android.view.View) bindings[15];
        this.view5 = (android.view.View) bindings[22];
        this.view6 = (android.view.View) bindings[24];
        this.view7 = (android.view.View) bindings[26];
        this.view8 = (android.view.View) bindings[28];
        this.view9 = (android.view.View) bindings[30];
        // Records this binding on the root, then marks it dirty, so a new binding always starts
        // with a pending rebind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the flag under the lock and requests a rebind outside it. The base class then runs
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true from construction or invalidateAll until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No layout variables exist, so any variableId gets false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * The 0 passed to super means no fields are observed, so every change notice returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step. Nothing is written to the views, but the
     * zeroing is what lets hasPendingBindings return false afterward.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityShopdetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the parent and attach choice to DataBindingUtil.inflate, which inflates
     * R.layout.activity_shopdetail and builds the binding through this class.
     */
    public static ActivityShopdetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopdetailBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_shopdetail, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopdetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, so the root returns detached before bind checks
     * its tag.
     */
    public static ActivityShopdetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_shopdetail, null, false), bindingComponent);
    }
    public static ActivityShopdetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is "layout/activity_shopdetail_0". Any other tag, including
     * null, throws a RuntimeException that shows the tag found.
     */
    public static ActivityShopdetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_shopdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityShopdetailBinding(bindingComponent, view);
    }
}
