/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for fragment_main: only the root is bound. */
public class FragmentMainBinding extends RootBinding {

  FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag.
   */
  public static FragmentMainBinding bind(View view, DataBindingComponent bindingComponent) {
    return new FragmentMainBinding(bindingComponent, checkTag(view, "layout/fragment_main_0"));
  }
}
