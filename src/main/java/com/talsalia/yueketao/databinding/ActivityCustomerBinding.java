/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_customer: only the root is bound. */
public class ActivityCustomerBinding extends RootBinding {

  ActivityCustomerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static ActivityCustomerBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityCustomerBinding(bindingComponent, checkTag(view, "layout/activity_customer_0"));
  }
}
