/*
 * Binds the activity_forget layout. Its seven id-carrying views are two EditTexts, a Button, a
 * TextView, an ImageView and two plain Views, plus the root ConstraintLayout. The constructor
 * walks the inflated tree once with mapBindings, using the static table that gives each id a slot,
 * and casts every slot to its field. No variable or observable field exists, so the rebind cycle
 * only sets, reads and clears one dirty flag under the instance lock. The inflate overloads create
 * the layout, and the bind overloads check the root's tag before building the binding.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.yueketao.R;

/**
 * Binding for the activity_forget layout, holding the phone and code inputs and their buttons.
 */
public class ActivityForgetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block. Slot 0 is never put into the table, because the root is
     * matched by its tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView forgetBack;
    public final Button forgetBtn;
    public final EditText forgetPhone;
    public final EditText forgetVrcode;
    public final TextView forgetVrcodeBtn;
    public final View line1;
    private final ConstraintLayout mboundView0;
    public final View view2;

    /**
     * All bits are set at first. The constructor's invalidateAll replaces this value with 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.forget_back, 1);
        sViewsWithIds.put(R.id.forget_phone, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.forget_vrcode, 4);
        sViewsWithIds.put(R.id.forget_vrcode_btn, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.forget_btn, 7);
    }

    public ActivityForgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: ids at 1 to 7 and the root at 0. For example, forget_btn was put at 7, so
        // bindings[7] is cast to Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.forgetBack = (ImageView) bindings[1];
        this.forgetBtn = (Button) bindings[7];
        this.forgetPhone = (EditText) bindings[2];
        this.forgetVrcode = (EditText) bindings[4];
        this.forgetVrcodeBtn = (TextView) bindings[5];
        this.line1 = (View) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has matched the layout.
        this.mboundView0.setTag(null);
        this.view2 = (View) bindings[6];
        setRootTag(root);
        // Sets the dirty flag and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings runs, and true again after each
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets under the lock that invalidateAll also takes, so an invalidation made after
            // this reset keeps its flag for the next pass.
            mDirtyFlags = 0;
        }
    }
    public static ActivityForgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, using the given parent and
        // attach choice.
        return DataBindingUtil.<ActivityForgetBinding>inflate(inflater, R.layout.activity_forget, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget, null, false), bindingComponent);
    }
    public static ActivityForgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that lacks the activity_forget root tag, a null tag included, before
        // the constructor's casts can run on a different layout.
        if (!"layout/activity_forget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetBinding(bindingComponent, view);
    }
}
