/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for fragment_fans_lower: only the root is bound. */
public class FragmentFansLowerBinding extends RootBinding {

  FragmentFansLowerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static FragmentFansLowerBinding bind(View view, DataBindingComponent bindingComponent) {
    return new FragmentFansLowerBinding(bindingComponent, checkTag(view, "layout/fragment_fans_lower_0"));
  }
}
