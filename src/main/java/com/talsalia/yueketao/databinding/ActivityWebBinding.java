/*
 * Binds the views of the activity_web layout to typed fields, so callers get a ConstraintLayout,
 * an ImageView, three TextViews, a RadioGroup, two CheckBoxes, a ProgressBar and a
 * com.tencent.smtt.sdk WebView without looking each one up. Every static inflate or bind path ends
 * in the constructor. The constructor reads the array that mapBindings fills and casts each slot
 * to its field, using the id-to-index table from the static block. mDirtyFlags, read and written
 * under the instance lock, records whether a rebind is still pending: invalidateAll sets it and
 * executeBindings clears it. No variables or observable fields are bound, so a rebind only resets
 * that flag.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talsalia.yueketao.R;
import com.tencent.smtt.sdk.WebView;

public class ActivityWebBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.web_back, 2);
    sViewsWithIds.put(R.id.web_title, 3);
    sViewsWithIds.put(R.id.web_share, 4);
    sViewsWithIds.put(R.id.web_search, 5);
    sViewsWithIds.put(R.id.rg, 6);
    sViewsWithIds.put(R.id.rb_1, 7);
    sViewsWithIds.put(R.id.rb_2, 8);
    sViewsWithIds.put(R.id.web_pg, 9);
    sViewsWithIds.put(R.id.webview, 10);
  }

  @NonNull
  public final CheckBox rb1;
  @NonNull
  public final CheckBox rb2;
  @NonNull
  public final RadioGroup rg;
  @NonNull
  public final ConstraintLayout top;
  @NonNull
  public final ImageView webBack;
  @NonNull
  public final ProgressBar webPg;
  @NonNull
  public final TextView webSearch;
  @NonNull
  public final TextView webShare;
  @NonNull
  public final TextView webTitle;
  @NonNull
  public final WebView webview;
  /**
   * Starts at -1, with every bit set, so the binding counts as pending from construction;
   * invalidateAll narrows it to 1 and executeBindings to 0.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 11 slots: the root at 0 plus the ten ids in sViewsWithIds; mapBindings walks the tree under
    // root and places each matched view at its index.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag that bind just checked; setRootTag below then stores this binding on
    // the same root view.
    this.mboundView0.setTag(null);
    this.rb1 = (CheckBox) bindings[7];
    this.rb2 = (CheckBox) bindings[8];
    this.rg = (RadioGroup) bindings[6];
    this.top = (ConstraintLayout) bindings[1];
    this.webBack = (ImageView) bindings[2];
    this.webPg = (ProgressBar) bindings[9];
    this.webSearch = (TextView) bindings[5];
    this.webShare = (TextView) bindings[4];
    this.webTitle = (TextView) bindings[3];
    this.webview = (WebView) bindings[10];
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, the initial -1 included, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is handled, so this returns false for any id and value, null included.
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags in one locked step, so an invalidateAll on another thread lands
    // either before the read or after the reset.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates activity_web into the optional parent and returns the binding for
    // its root; attachToRoot decides whether the new view is added to root.
    return DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, then goes through bind, so the tag check still
    // applies.
    return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view with a different layout tag, or none, is rejected here before any cast in the
    // constructor could fail.
    if (!"layout/activity_web_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWebBinding(bindingComponent, view);
  }
}
