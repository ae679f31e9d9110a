/*
 * Builds the binding for one layout root after checking the view's tag.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding for activity_announcement: only the root is bound. */
public class ActivityAnnouncementBinding extends RootBinding {

  ActivityAnnouncementBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  /**
   * checkTag throws a RuntimeException when the view's tag isn't this layout's tag, ending the
   * bind.
   */
  public static ActivityAnnouncementBinding bind(View view, DataBindingComponent bindingComponent) {
    return new ActivityAnnouncementBinding(bindingComponent, checkTag(view, "layout/activity_announcement_0"));
  }
}
