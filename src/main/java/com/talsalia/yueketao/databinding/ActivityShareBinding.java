/*
 * Holds the views of the activity_share layout so that code using Android data binding can reach
 * them as typed fields. Every static inflate and bind method ends in the constructor. The
 * constructor has mapBindings walk the inflated tree and fill a ten-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 9 are the views whose ids are listed in sViewsWithIds. Each
 * public field is then cast from its slot. The layout declares no variables, so the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings writes nothing to the
 * views.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.ui.banner.BannerRecyclerView;

public class ActivityShareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, and mapBindings places the view with
     * that id at that index. For example, R.id.share_back is put at 2, lands in bindings[2] and
     * becomes shareBack. Slot 0 is kept for the tagged root and is not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.share_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.swipeLayout, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.share_recyclerView, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.share_img, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.share_bottom, 7);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.share_url, 8);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.share_image, 9);
    }
    // views
    public final android.widget.ImageView shareBack;
    public final android.support.constraint.ConstraintLayout shareBottom;
    public final android.widget.TextView shareImage;
    public final android.widget.ImageView shareImg;
    public final BannerRecyclerView shareRecyclerView;
    public final android.widget.TextView shareUrl;
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    public final android.widget.TextView textView3;
    public final android.support.constraint.ConstraintLayout top;
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending. The starting -1 already reads as pending until
     * the constructor's invalidateAll replaces it with 0x1. It is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    public ActivityShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,

        0);
        // The count 10 is the root slot plus the nine ids above. A view of another type in a slot
        // makes the matching cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.shareBack = (android.widget.ImageView) bindings[2];
        this.shareBottom = (android.support.constraint.ConstraintLayout) bindings[7];
        this.shareImage = (android.widget.TextView) bindings[9];
        this.shareImg = (android.widget.ImageView) bindings[6];
        this.shareRecyclerView = (BannerRecyclerView) bindings[5];
        this.shareUrl = (android.widget.TextView) bindings[8];
        this.swipeLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.textView3 = (android.widget.TextView) bindings[3];
        this.top = (android.support.constraint.ConstraintLayout) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag that bind checked once mapBindings has used it. setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets the dirty flag under the lock, then asks the base class to schedule executeBindings.
     * requestRebind runs outside the lock.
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
     * The layout has no variables, so every variableId is refused and the method returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * The constructor passes 0 observed fields to super, so no change notice is ever acted on
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags in one locked step. Nothing is bound to the views, but the
     * clearing is what lets hasPendingBindings return false afterward.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShareBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    public static ActivityShareBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShareBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and is
        // then checked by bind.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_share, null, false), bindingComponent);
    }
    public static ActivityShareBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view's tag must equal "layout/activity_share_0", the tag data binding inflation puts on
     * this layout's root. Any other view, including one with a null tag, throws before a binding
     * is built.
     */
    public static ActivityShareBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityShareBinding(bindingComponent, view);
    }
}
