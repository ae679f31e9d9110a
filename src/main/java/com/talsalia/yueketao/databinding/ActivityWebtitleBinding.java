/*
 * Gives typed access to the views of the activity_webtitle layout: a ConstraintLayout, an
 * ImageView, one TextView, a RadioGroup, two CheckBoxes, a ProgressBar and a com.tencent.smtt.sdk
 * WebView. The static inflate and bind methods all lead to the constructor, which casts each slot
 * of the mapBindings array to its field by the index table from the static block. mDirtyFlags,
 * guarded by the instance lock, records whether executeBindings still has to run. Since nothing is
 * bound, that run only resets the flag.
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

public class ActivityWebtitleBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.web_back, 2);
    sViewsWithIds.put(R.id.web_title, 3);
    sViewsWithIds.put(R.id.rg, 4);
    sViewsWithIds.put(R.id.rb_1, 5);
    sViewsWithIds.put(R.id.rb_2, 6);
    sViewsWithIds.put(R.id.web_pg, 7);
    sViewsWithIds.put(R.id.webview, 8);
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
  public final TextView webTitle;
  @NonNull
  public final WebView webview;
  /**
   * Every bit is set at first, so hasPendingBindings answers true before any rebind has run.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityWebtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Array of 9: the root plus eight id-mapped views; any slot mapBindings leaves unfilled stays
    // null, and so does the field read from it.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each cast must match the view class in the layout, or a ClassCastException is thrown here;
    // e.g. slot 5, from R.id.rb_1, must hold a CheckBox.
    this.rb1 = (CheckBox) bindings[5];
    this.rb2 = (CheckBox) bindings[6];
    this.rg = (RadioGroup) bindings[4];
    this.top = (ConstraintLayout) bindings[1];
    this.webBack = (ImageView) bindings[2];
    this.webPg = (ProgressBar) bindings[7];
    this.webTitle = (TextView) bindings[3];
    this.webview = (WebView) bindings[8];
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit; executeBindings resets it to 0.
        mDirtyFlags = 1L;
    }
    // Schedules executeBindings rather than running it at once.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts no variable; false tells the caller the id was not handled.
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them under the lock; after this, hasPendingBindings returns false
    // until invalidateAll runs again.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityWebtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id so DataBindingUtil can build this binding; with attachToRoot false, the
    // parent only supplies layout params.
    return DataBindingUtil.<ActivityWebtitleBinding>inflate(inflater, R.layout.activity_webtitle, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWebtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root is built without parent layout params; bind then checks its tag.
    return bind(inflater.inflate(R.layout.activity_webtitle, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityWebtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWebtitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not the activity_webtitle layout tag, so a binding is never
    // built over the wrong tree; the message shows the tag that was found.
    if (!"layout/activity_webtitle_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWebtitleBinding(bindingComponent, view);
  }
}
