/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for fragment_fans_lowest: only the root is bound. */
public class FragmentFansLowestBinding extends RootBinding {

  FragmentFansLowestBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static FragmentFansLowestBinding bind(View view, DataBindingComponent bindingComponent) {
    return new FragmentFansLowestBinding(bindingComponent, checkTag(view, "layout/fragment_fans_lowest_0"));
  }
}
