/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_images: only the root is bound. */
public class ActivityImagesBinding extends RootBinding {

  ActivityImagesBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view holds another layout's tag or none.
   */
  public static ActivityImagesBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityImagesBinding(bindingComponent, checkTag(view, "layout/activity_images_0"));
  }
}
