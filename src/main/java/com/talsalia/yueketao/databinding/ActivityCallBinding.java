/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_call: only the root is bound. */
public class ActivityCallBinding extends RootBinding {

  ActivityCallBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag.
   */
  public static ActivityCallBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityCallBinding(bindingComponent, checkTag(view, "layout/activity_call_0"));
  }
}
