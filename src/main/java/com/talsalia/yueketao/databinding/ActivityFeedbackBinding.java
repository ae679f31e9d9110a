/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_feedback: only the root is bound. */
public class ActivityFeedbackBinding extends RootBinding {

  ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityFeedbackBinding(bindingComponent, checkTag(view, "layout/activity_feedback_0"));
  }
}
