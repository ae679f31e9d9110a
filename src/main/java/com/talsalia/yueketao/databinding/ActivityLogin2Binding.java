/*
 * Exposes the activity_login2 layout's views, including two EditTexts and a Button, as public
 * final fields. Inflating without DataBindingUtil goes through bind's tag check, and either way
 * the constructor makes a single mapBindings pass whose array slots are fixed by sViewsWithIds.
 * The remaining methods track a dirty flag that invalidateAll sets and executeBindings clears; no
 * values are pushed into views.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityLogin2Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Seven IDs map to slots 1 to 7, slot 0 being the root; the constructor's casts read these
     * same slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button login;
    @NonNull
    public final ImageView loginBack;
    @NonNull
    public final TextView loginForget;
    @NonNull
    public final EditText loginPhone;
    @NonNull
    public final EditText loginPwd;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final ConstraintLayout top;
    /**
     * -1L has every bit set, so the binding counts as pending from the start; invalidateAll then
     * sets it to exactly 1L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLogin2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root plus seven mapped IDs, e.g. login at slot 6 and loginForget at 7,
        // matching the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.login = (Button)bindings[6];
        this.loginBack = (ImageView)bindings[2];
        this.loginForget = (TextView)bindings[7];
        this.loginPhone = (EditText)bindings[4];
        this.loginPwd = (EditText)bindings[5];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // The root's tag was the layout string bind verified; once it is null, calling bind again
        // with this root throws.
        this.mboundView0.setTag(null);
        this.textView3 = (TextView)bindings[3];
        this.top = (ConstraintLayout)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Stays true until executeBindings runs, since only that method resets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable objects are bound, so field changes never mark the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags inside the lock keeps invalidateAll's write from interleaving with it;
     * nothing else happens since the layout binds no expressions.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.talsalia.yueketao.R.layout.activity_login2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then passes the root through bind, so the
     * same tag check guards this path.
     */
    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_login2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLogin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogin2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal-first equals tolerates a null tag; any mismatch, null included, throws
        // RuntimeException with the tag in the message.
        if (!"layout/activity_login2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityLogin2Binding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.login_back, 2);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.login_phone, 4);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.login_pwd, 5);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.login, 6);
        sViewsWithIds.put(com.talsalia.yueketao.R.id.login_forget, 7);
    }
}
