/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_guide: only the root is bound. */
public class ActivityGuideBinding extends RootBinding {

  ActivityGuideBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view holds another layout's tag or none.
   */
  public static ActivityGuideBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityGuideBinding(bindingComponent, checkTag(view, "layout/activity_guide_0"));
  }
}
