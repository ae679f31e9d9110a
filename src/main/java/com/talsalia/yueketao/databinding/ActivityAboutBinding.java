/*
 * Gives typed fields for the views of the activity_about layout. A static inflate or bind checks
 * or creates the view tree and calls the constructor. The constructor maps the tree into a slot
 * array, casts each slot into its field, then marks the binding dirty. The layout has no variables
 * or observed fields, so a binding pass only clears the dirty flags and sets no view content.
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

public class ActivityAboutBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 belongs to the
   * root view, which has no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots must match the casts in the constructor: about_back goes to slot 2, and bindings[2] is
    // read as aboutBack, an ImageView; a slot holding another view type fails with
    // ClassCastException.
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.about_back, 2);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.about_logo, 4);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.about_name, 5);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.about_help, 6);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.about_feedback, 7);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.about_update, 8);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.about_text, 9);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.app_root, 10);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.app_protocol, 11);
  }
  /**
   * All bits are set at first, so the binding counts as pending. invalidateAll narrows the flags
   * to 0x1, and executeBindings resets them to 0.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.ImageView aboutBack;
  @NonNull
  public final android.support.constraint.ConstraintLayout aboutFeedback;
  @NonNull
  public final android.support.constraint.ConstraintLayout aboutHelp;
  @NonNull
  public final android.widget.ImageView aboutLogo;
  @NonNull
  public final android.widget.TextView aboutName;
  @NonNull
  public final android.widget.TextView aboutText;
  @NonNull
  public final android.support.constraint.ConstraintLayout aboutUpdate;
  @NonNull
  public final android.widget.TextView appProtocol;
  @NonNull
  public final android.widget.TextView appRoot;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView textView3;
  @NonNull
  public final android.support.constraint.ConstraintLayout top;

  public ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Asks for 12 slots, the root at 0 plus the 11 ids registered above, so indexes 0 to 11 are
    // read below.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.aboutBack = (android.widget.ImageView) bindings[2];
    this.aboutFeedback = (android.support.constraint.ConstraintLayout) bindings[7];
    this.aboutHelp = (android.support.constraint.ConstraintLayout) bindings[6];
    this.aboutLogo = (android.widget.ImageView) bindings[4];
    this.aboutName = (android.widget.TextView) bindings[5];
    this.aboutText = (android.widget.TextView) bindings[9];
    this.aboutUpdate = (android.support.constraint.ConstraintLayout) bindings[8];
    this.appProtocol = (android.widget.TextView) bindings[11];
    this.appRoot = (android.widget.TextView) bindings[10];
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the root's plain tag, the marker that the static bind checks. A later static bind on
    // this same root therefore throws instead of making a second binding.
    this.mboundView0.setTag(null);
    this.textView3 = (android.widget.TextView) bindings[3];
    this.top = (android.support.constraint.ConstraintLayout) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the one dirty bit under the object's lock, then calls requestRebind outside the lock to
   * get a binding pass scheduled.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
   * The layout declares no variables, so any variableId is ignored and false tells the caller the
   * variable was not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  /**
   * Takes and zeroes the flags under the lock; with nothing to write to the views, this ends the
   * pending state and is the whole pass.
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
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_about, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent, so the new root stays detached and layout params that need a parent
   * are not applied, then hands it to bind.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_about, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Accepts only a view whose tag equals the marker string below. Any other tag, null included,
   * throws RuntimeException with the tag found in its message.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_about_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAboutBinding(bindingComponent, view);
  }
}
