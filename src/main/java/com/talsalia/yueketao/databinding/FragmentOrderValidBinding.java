/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for fragment_order_valid: only the root is bound. */
public class FragmentOrderValidBinding extends RootBinding {

  FragmentOrderValidBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static FragmentOrderValidBinding bind(View view, DataBindingComponent bindingComponent) {
    return new FragmentOrderValidBinding(bindingComponent, checkTag(view, "layout/fragment_order_valid_0"));
  }
}
