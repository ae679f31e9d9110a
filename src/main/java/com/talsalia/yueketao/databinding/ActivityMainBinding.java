/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_main: only the root is bound. */
public class ActivityMainBinding extends RootBinding {

  ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag.
   */
  public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityMainBinding(bindingComponent, checkTag(view, "layout/activity_main_0"));
  }
}
