/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_myprofit_cord: only the root is bound. */
public class ActivityMyprofitCordBinding extends RootBinding {

  ActivityMyprofitCordBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static ActivityMyprofitCordBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityMyprofitCordBinding(bindingComponent, checkTag(view, "layout/activity_myprofit_cord_0"));
  }
}
