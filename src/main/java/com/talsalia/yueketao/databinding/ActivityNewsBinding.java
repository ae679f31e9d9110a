/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_news: only the root is bound. */
public class ActivityNewsBinding extends RootBinding {

  ActivityNewsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag.
   */
  public static ActivityNewsBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityNewsBinding(bindingComponent, checkTag(view, "layout/activity_news_0"));
  }
}
