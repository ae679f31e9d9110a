/*
 * Gives typed fields for the views of the activity_alipaybind layout. These are three EditText
 * inputs (bindName, bindAlipay, bindVcode), the alipayPhone text, the bindVrcodeBtn text view, the
 * alipaybindCommit button and the layouts around them. Callers get an instance from a static
 * inflate or bind. The constructor fills every field from one mapped slot array and then marks the
 * binding dirty. No variables exist, so reading input and handling clicks is left to whatever code
 * holds the fields.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsalia.yueketao.R;

public class ActivityAlipaybindBinding extends ViewDataBinding {
  /**
   * Null: the layout includes no other layouts that would need their own bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot table passed to mapBindings; slot 0 is kept for the root and so is absent here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.alibind_back, 2);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.view2, 4);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.content1, 5);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.bind_name, 6);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.content2, 7);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.bind_alipay, 8);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.content3, 9);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.alipay_phone, 10);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.content4, 11);
    // Example of the match the constructor relies on: bind_vcode is slot 12, and bindings[12] is
    // cast to EditText for bindVcode. If the layout put another widget type under that id,
    // construction would throw ClassCastException.
    sViewsWithIds.put(com.talsalia.yueketao.R.id.bind_vcode, 12);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.bind_vrcode_btn, 13);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.alipaybind_commit, 14);
  }
  /**
   * A value of -1 sets every bit, so the binding counts as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.ImageView alibindBack;
  @NonNull
  public final android.widget.TextView alipayPhone;
  @NonNull
  public final android.widget.Button alipaybindCommit;
  @NonNull
  public final android.widget.EditText bindAlipay;
  @NonNull
  public final android.widget.EditText bindName;
  @NonNull
  public final android.widget.EditText bindVcode;
  @NonNull
  public final android.widget.TextView bindVrcodeBtn;
  @NonNull
  public final android.support.constraint.ConstraintLayout content1;
  @NonNull
  public final android.support.constraint.ConstraintLayout content2;
  @NonNull
  public final android.support.constraint.ConstraintLayout content3;
  @NonNull
  public final android.support.constraint.ConstraintLayout content4;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView textView3;
  @NonNull
  public final android.support.constraint.ConstraintLayout top;
  @NonNull
  public final android.view.View view2;

  public ActivityAlipaybindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fifteen slots: index 0 for the root and 1 to 14 for the ids in the static table, matching
    // the highest index read below.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.alibindBack = (android.widget.ImageView) bindings[2];
    this.alipayPhone = (android.widget.TextView) bindings[10];
    this.alipaybindCommit = (android.widget.Button) bindings[14];
    this.bindAlipay = (android.widget.EditText) bindings[8];
    this.bindName = (android.widget.EditText) bindings[6];
    this.bindVcode = (android.widget.EditText) bindings[12];
    this.bindVrcodeBtn = (android.widget.TextView) bindings[13];
    this.content1 = (android.support.constraint.ConstraintLayout) bindings[5];
    this.content2 = (android.support.constraint.ConstraintLayout) bindings[7];
    this.content3 = (android.support.constraint.ConstraintLayout) bindings[9];
    this.content4 = (android.support.constraint.ConstraintLayout) bindings[11];
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Removes the layout marker from the root's plain tag after the static bind has already
    // checked it, so calling the static bind again on this root throws.
    this.mboundView0.setTag(null);
    this.textView3 = (android.widget.TextView) bindings[3];
    this.top = (android.support.constraint.ConstraintLayout) bindings[1];
    this.view2 = (android.view.View) bindings[4];
    // Stores this binding on the root view so it can be looked up from that view afterwards; this
    // happens only once every field is assigned.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Writes the single dirty bit while holding the lock that hasPendingBindings and executeBindings
   * also take, then requests a rebind with the lock released.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reading the long under the lock keeps the value seen here consistent with writes made on other
   * threads; any nonzero value means a pass is still due.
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
   * With no declared variables, every id is refused and false is returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
      return variableSet;
  }

  /**
   * No observable objects are registered, so a change report never marks the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  /**
   * Copies and zeroes the dirty flags in one locked step; nothing is bound to views, so
   * hasPendingBindings turns false once this has run.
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
  public static ActivityAlipaybindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Delegates to DataBindingUtil with activity_alipaybind, attaching the new view tree to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAlipaybindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAlipaybindBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_alipaybind, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAlipaybindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent or attaching, then goes through bind, so the marker tag check runs
   * on the new root.
   */
  @NonNull
  public static ActivityAlipaybindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_alipaybind, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAlipaybindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws RuntimeException naming the tag found unless the view carries the activity_alipaybind
   * marker string, which guards the slot casts in the constructor.
   */
  @NonNull
  public static ActivityAlipaybindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_alipaybind_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAlipaybindBinding(bindingComponent, view);
  }
}
