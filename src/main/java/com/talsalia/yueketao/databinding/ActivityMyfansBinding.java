/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_myfans: only the root is bound. */
public class ActivityMyfansBinding extends RootBinding {

  ActivityMyfansBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view holds another layout's tag or none.
   */
  public static ActivityMyfansBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityMyfansBinding(bindingComponent, checkTag(view, "layout/activity_myfans_0"));
  }
}
