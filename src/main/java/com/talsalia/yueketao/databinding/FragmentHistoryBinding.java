/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for fragment_history: only the root is bound. */
public class FragmentHistoryBinding extends RootBinding {

  FragmentHistoryBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view holds another layout's tag or none.
   */
  public static FragmentHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
    return new FragmentHistoryBinding(bindingComponent, checkTag(view, "layout/fragment_history_0"));
  }
}
