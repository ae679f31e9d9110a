/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for fragment_found_item: only the root is bound. */
public class FragmentFoundItemBinding extends RootBinding {

  FragmentFoundItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static FragmentFoundItemBinding bind(View view, DataBindingComponent bindingComponent) {
    return new FragmentFoundItemBinding(bindingComponent, checkTag(view, "layout/fragment_found_item_0"));
  }
}
