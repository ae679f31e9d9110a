/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_redpackets: only the root is bound. */
public class ActivityRedpacketsBinding extends RootBinding {

  ActivityRedpacketsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static ActivityRedpacketsBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityRedpacketsBinding(bindingComponent, checkTag(view, "layout/activity_redpackets_0"));
  }
}
