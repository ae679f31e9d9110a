package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

/**
 * Binding for fragment_order_unvalid. Only the root is bound; the fragment finds its views by id.
 */
public class FragmentOrderUnvalidBinding extends ViewDataBinding {

  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragmentOrderUnvalidBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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

  public static FragmentOrderUnvalidBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_order_unvalid_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentOrderUnvalidBinding(bindingComponent, view);
  }
}
