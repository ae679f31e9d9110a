/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for fragment_order_unvalid: only the root is bound. */
public class FragmentOrderUnvalidBinding extends RootBinding {

  FragmentOrderUnvalidBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static FragmentOrderUnvalidBinding bind(View view, DataBindingComponent bindingComponent) {
    return new FragmentOrderUnvalidBinding(bindingComponent, checkTag(view, "layout/fragment_order_unvalid_0"));
  }
}
