package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

/**
 * Base of the bindings whose layout binds only its root (a ConstraintLayout): their screens find views by id.
 */
public abstract class RootBinding extends ViewDataBinding {

  /**
   * Starts with all bits set. Zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  RootBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // One slot holds just the root at index 0. Its tag is then cleared, which makes checkTag
    // refuse the same view later.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // There are no variables, so a rebind only resets the dirty flag in executeBindings.
    invalidateAll();
  }

  /** Throws unless the view is the untouched root of the layout with this tag. */
  static View checkTag(View view, String tag) {
    if (!tag.equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return view;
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
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable is rejected because these layouts declare none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
