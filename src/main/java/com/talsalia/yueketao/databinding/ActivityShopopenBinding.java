/*
 * Holds the views of the activity_shopopen layout, a form built from EditText fields, a Spinner, a
 * RecyclerView and two Buttons, for code that uses Android data binding. Each static inflate and
 * bind path reaches the constructor. The constructor has mapBindings fill a 26-slot array, with
 * the root ConstraintLayout at slot 0 and the 25 id-listed views at slots 1 to 25, and casts each
 * slot into its field. The layout has no variables, so the dirty flag only tracks a pending rebind
 * and executeBindings clears it without writing to any view.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talsalia.yueketao.R;

public class ActivityShopopenBinding extends ViewDataBinding {

    /**
     * Null means this layout brings in no included layouts with bindings of their own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each put gives the slot that mapBindings fills for that id. For example, R.id.shop_commit at
     * 25 comes back as the Button shopCommit from bindings[25]. The numbers must stay in step with
     * the indexes read in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shop_bg, 1);
        sViewsWithIds.put(R.id.shopopen_back, 2);
        sViewsWithIds.put(R.id.shop_bg_add, 3);
        sViewsWithIds.put(R.id.shop_bg_add_info, 4);
        sViewsWithIds.put(R.id.shop_head, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.shop_head_bg, 7);
        sViewsWithIds.put(R.id.textshop_name, 8);
        sViewsWithIds.put(R.id.shop_name, 9);
        sViewsWithIds.put(R.id.textshop_type, 10);
        sViewsWithIds.put(R.id.shop_type, 11);
        sViewsWithIds.put(R.id.textshop_intrduction, 12);
        sViewsWithIds.put(R.id.shop_intrduction, 13);
        sViewsWithIds.put(R.id.textshop_events, 14);
        sViewsWithIds.put(R.id.shop_events, 15);
        sViewsWithIds.put(R.id.textshop_time, 16);
        sViewsWithIds.put(R.id.shop_time, 17);
        sViewsWithIds.put(R.id.textshop_address, 18);
        sViewsWithIds.put(R.id.shop_address, 19);
        sViewsWithIds.put(R.id.textshop_location, 20);
        sViewsWithIds.put(R.id.textshop_phone, 21);
        sViewsWithIds.put(R.id.shop_phone, 22);
        sViewsWithIds.put(R.id.textshop_environment, 23);
        sViewsWithIds.put(R.id.shop_environment, 24);
        sViewsWithIds.put(R.id.shop_commit, 25);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.EditText shopAddress;
    public final android.widget.ImageView shopBg;
    public final android.widget.ImageView shopBgAdd;
    public final android.widget.TextView shopBgAddInfo;
    public final android.widget.Button shopCommit;
    public final android.support.v7.widget.RecyclerView shopEnvironment;
    public final android.widget.EditText shopEvents;
    public final android.support.constraint.ConstraintLayout shopHead;
    public final android.widget.ImageView shopHeadBg;
    public final android.widget.EditText shopIntrduction;
    public final android.widget.EditText shopName;
    public final android.widget.EditText shopPhone;
    public final android.widget.EditText shopTime;
    /**
     * This is the only Spinner here; the other input fields are EditText.
     */
    public final android.widget.Spinner shopType;
    public final android.widget.ImageView shopopenBack;
    public final android.widget.TextView textView8;
    public final android.widget.TextView textshopAddress;
    public final android.widget.TextView textshopEnvironment;
    public final android.widget.TextView textshopEvents;
    public final android.widget.TextView textshopIntrduction;
    /**
     * Cast to Button, unlike the other textshop fields, which are cast to TextView. A plain
     * TextView in slot 20 would make this cast throw.
     */
    public final android.widget.Button textshopLocation;
    public final android.widget.TextView textshopName;
    public final android.widget.TextView textshopPhone;
    public final android.widget.TextView textshopTime;
    public final android.widget.TextView textshopType;
    /**
     * Any nonzero value means a rebind is pending. It starts at -1 and is set to 0x1 by the
     * constructor's invalidateAll, always under synchronized(this).
     */
    private long mDirtyFlags = -1;
    public ActivityShopopenBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,

        0);
        // The count 26 is the root slot plus the 25 listed ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that bind required, since mapBindings has finished reading it.
        this.rootLayout.setTag(null);
        this.shopAddress = (android.widget.EditText) bindings[19];
        this.shopBg = (android.widget.ImageView) bindings[1];
        this.shopBgAdd = (android.widget.ImageView) bindings[3];
        this.shopBgAddInfo = (android.widget.TextView) bindings[4];
        this.shopCommit = (android.widget.Button) bindings[25];
        this.shopEnvironment = (android.support.v7.widget.RecyclerView) bindings[24];
        this.shopEvents = (android.widget.EditText) bindings[15];
        this.shopHead = (android.support.constraint.ConstraintLayout) bindings[5];
        this.shopHeadBg = (android.widget.ImageView) bindings[7];
        this.shopIntrduction = (android.widget.EditText) bindings[13];
        this.shopName = (android.widget.EditText) bindings[9];
        this.shopPhone = (android.widget.EditText) bindings[22];
        this.shopTime = (android.widget.EditText) bindings[17];
        this.shopType = (android.widget.Spinner) bindings[11];
        this.shopopenBack = (android.widget.ImageView) bindings[2];
        this.textView8 = (android.widget.TextView) bindings[6];
        this.textshopAddress = (android.widget.TextView) bindings[18];
        this.textshopEnvironment = (android.widget.TextView) bindings[23];
        this.textshopEvents = (android.widget.TextView) bindings[14];
        this.textshopIntrduction = (android.widget.TextView) bindings[12];
        this.textshopLocation = (android.widget.Button) bindings[20];
        this.textshopName = (android.widget.TextView) bindings[8];
        this.textshopPhone = (android.widget.TextView) bindings[21];
        this.textshopTime = (android.widget.TextView) bindings[16];
        this.textshopType = (android.widget.TextView) bindings[10];
        // Records this binding on the root first, then marks it dirty so a rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Writes the flag under the lock and calls requestRebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Returns true until executeBindings has reset the flags to 0.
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
     * With no layout variables, every variableId is refused and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No fields are observed (0 was passed to super), so change notices are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock. No view is updated, and the reset is what ends the
     * pending state reported by hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityShopopenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopopenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopopenBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_shopopen, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopopenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, then hands the detached root to bind.
     */
    public static ActivityShopopenBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_shopopen, null, false), bindingComponent);
    }
    public static ActivityShopopenBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must be "layout/activity_shopopen_0". Any other tag, including null, throws a
     * RuntimeException naming the tag found.
     */
    public static ActivityShopopenBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_shopopen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityShopopenBinding(bindingComponent, view);
    }
}
