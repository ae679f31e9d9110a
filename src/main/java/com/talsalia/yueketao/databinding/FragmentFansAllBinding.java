/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for fragment_fans_all: only the root is bound. */
public class FragmentFansAllBinding extends RootBinding {

  FragmentFansAllBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view holds another layout's tag or none.
   */
  public static FragmentFansAllBinding bind(View view, DataBindingComponent bindingComponent) {
    return new FragmentFansAllBinding(bindingComponent, checkTag(view, "layout/fragment_fans_all_0"));
  }
}
