/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_register2: only the root is bound. */
public class ActivityRegister2Binding extends RootBinding {

  ActivityRegister2Binding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static ActivityRegister2Binding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityRegister2Binding(bindingComponent, checkTag(view, "layout/activity_register2_0"));
  }
}
