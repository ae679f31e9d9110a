/*
 * Holds typed references to the views of the fragment_dialer layout: a ListView, a ViewPager, a
 * Numpad, an AddressText, a CallButton, a DragFloatActionButton and several ConstraintLayouts.
 * Callers reach them as fields instead of looking them up by id. An instance is created through
 * the static inflate or bind methods: inflate builds the view tree, and bind checks the root's
 * marker tag before calling the constructor. The constructor has the base class's mapBindings walk
 * the tree and store each view in the array slot the static table gives its id, then casts each
 * slot into its field. The layout has no variables or observed fields, so the dirty-flag methods
 * only set and clear one pending-rebind bit.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talsalia.yueketao.R;
import com.talsalia.yueketao.ui.AddressText;
import com.talsalia.yueketao.ui.CallButton;
import com.talsalia.yueketao.ui.DragFloatActionButton;
import com.talsalia.yueketao.ui.Numpad;

public class FragmentDialerBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings is given null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the array slot mapBindings stores that view in; slot 0 is kept for the
     * root, so the ids are numbered from 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CallButton dialerCall;
    @NonNull
    public final ConstraintLayout dialerDt;
    @NonNull
    public final ListView dialerList;
    @NonNull
    public final Numpad dialerNumpad;
    @NonNull
    public final DragFloatActionButton dialerRedPackets;
    @NonNull
    public final AddressText dialerText;
    @NonNull
    public final ConstraintLayout dialerView;
    @NonNull
    public final ConstraintLayout numCall;
    @NonNull
    public final ConstraintLayout numLayout;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.dialer_view, 1);
        sViewsWithIds.put(R.id.dialerList, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.dialer_dt, 4);
        sViewsWithIds.put(R.id.dialerText, 5);
        sViewsWithIds.put(R.id.num_layout, 6);
        sViewsWithIds.put(R.id.dialer_numpad, 7);
        sViewsWithIds.put(R.id.num_call, 8);
        sViewsWithIds.put(R.id.dialer_call, 9);
        sViewsWithIds.put(R.id.dialer_RedPackets, 10);
    }

    @SuppressWarnings("UnusedDeclaration")
    public FragmentDialerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passes zero as the third argument because nothing is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 11 slots: the root at index 0 plus the ten ids the static block numbers 1 through 10.
        // Each cast below reads the slot its id was given, e.g. R.id.dialer_call went to 9, and a
        // view of another type at that id throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.dialerCall = (CallButton) bindings[9];
        this.dialerDt = (ConstraintLayout) bindings[4];
        this.dialerList = (ListView) bindings[2];
        this.dialerNumpad = (Numpad) bindings[7];
        this.dialerRedPackets = (DragFloatActionButton) bindings[10];
        this.dialerText = (AddressText) bindings[5];
        this.dialerView = (ConstraintLayout) bindings[1];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag that bind checked on this root view.
        this.mboundView0.setTag(null);
        this.numCall = (ConstraintLayout) bindings[8];
        this.numLayout = (ConstraintLayout) bindings[6];
        this.viewpager = (ViewPager) bindings[3];
        this.setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is no variable whose change would need its own
                // bit.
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

    /**
     * Accepts no variable id because the layout declares none, so every call returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. With nothing bound, clearing them is the whole
     * effect, and hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentDialerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate against the given parent, so the root's layout parameters come
     * from that parent even when attachToRoot is false.
     */
    @NonNull
    public static FragmentDialerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDialerBinding>inflate(inflater, R.layout.fragment_dialer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_dialer, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDialerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the fragment_dialer marker string, such as the root of
        // another layout, with a RuntimeException that names the tag found.
        if (!"layout/fragment_dialer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialerBinding(bindingComponent, view);
    }
}
