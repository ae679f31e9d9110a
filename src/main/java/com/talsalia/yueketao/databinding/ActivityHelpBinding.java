/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_help: only the root is bound. */
public class ActivityHelpBinding extends RootBinding {

  ActivityHelpBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag.
   */
  public static ActivityHelpBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityHelpBinding(bindingComponent, checkTag(view, "layout/activity_help_0"));
  }
}
