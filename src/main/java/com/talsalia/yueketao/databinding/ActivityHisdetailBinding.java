/*
 * Binds the activity_hisdetail layout, whose sixteen id-carrying views plus the root
 * ConstraintLayout include three RelativeLayouts, a ListView, and several ImageViews and
 * TextViews. A single mapBindings pass in the constructor fills a seventeen-slot array from the
 * static id table, and each slot is cast to its public final field. The binding has no variables,
 * so invalidateAll sets its dirty flag and executeBindings clears it without touching any view.
 * Use inflate to create the layout together with its binding, or bind to wrap a view already
 * inflated from this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.yueketao.R;

public class ActivityHisdetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 1 to 16 in the order they are put below. For example, the id hisdetail__back
     * takes slot 2 and detailList takes slot 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView addNewContact;
    public final TextView addOldContact;
    public final RelativeLayout callInfo;
    public final ImageView detailCall;
    public final ListView detailList;
    public final ImageView detailLogo;
    public final TextView detailName;
    public final TextView detailPhone;
    public final ImageView hisdetailBack;
    /**
     * The root is private and kept only so the constructor can clear its tag.
     */
    private final ConstraintLayout mboundView0;
    public final RelativeLayout noContact;
    public final RelativeLayout rlInfo;
    public final TextView textView3;
    public final ConstraintLayout top;
    public final ImageView view3;
    public final ImageView view4;
    public final ImageView view5;

    /**
     * Stays -1L until the constructor runs invalidateAll, which sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.hisdetail__back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.rl_info, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.detail_logo, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.detail_name, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view3, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.no_contact, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.add_new_contact, 9);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.add_old_contact, 10);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view4, 11);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.call_info, 12);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.detail_phone, 13);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.detail_call, 14);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.view5, 15);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.detailList, 16);
    }

    public ActivityHisdetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 is the sixteen ids plus the root. The highest slot used is 16, so the array must hold
        // at least 17 entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.addNewContact = (TextView) bindings[9];
        this.addOldContact = (TextView) bindings[10];
        this.callInfo = (RelativeLayout) bindings[12];
        this.detailCall = (ImageView) bindings[14];
        this.detailList = (ListView) bindings[16];
        this.detailLogo = (ImageView) bindings[5];
        this.detailName = (TextView) bindings[6];
        this.detailPhone = (TextView) bindings[13];
        this.hisdetailBack = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that it has identified this layout.
        this.mboundView0.setTag(null);
        this.noContact = (RelativeLayout) bindings[8];
        this.rlInfo = (RelativeLayout) bindings[4];
        this.textView3 = (TextView) bindings[3];
        this.top = (ConstraintLayout) bindings[1];
        this.view3 = (ImageView) bindings[7];
        this.view4 = (ImageView) bindings[11];
        this.view5 = (ImageView) bindings[15];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flag and schedules the first pass, so hasPendingBindings is true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings only after the flag has been written under the lock.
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
        // Rejects every variable id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered, so no change report triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After the copy and reset, no pending work remains until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public static ActivityHisdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHisdetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHisdetailBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_hisdetail, root, attachToRoot, bindingComponent);
    }
    public static ActivityHisdetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHisdetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the root to bind for the
        // tag check.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_hisdetail, null, false), bindingComponent);
    }
    public static ActivityHisdetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHisdetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout fails here with a RuntimeException that names
        // the tag it found.
        if (!"layout/activity_hisdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHisdetailBinding(bindingComponent, view);
    }
}
