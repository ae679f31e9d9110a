/*
 * Gives typed fields for the views of the activity_contact layout, among them a ListView, the
 * custom ContactView and SearchText widgets, and the back and add images. The static inflate and
 * bind methods lead to the constructor, which maps the view tree into nine slots and casts each
 * one to its field. The layout declares no variables, so the binding pass does nothing beyond
 * clearing its dirty flags.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsalia.yueketao.R;

public class ActivityContactBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Tells mapBindings which slot each view id fills; the root takes slot 0 and needs no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.contacts_back, 2);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.textView3, 3);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.contact_add, 4);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.contacts_search, 5);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.contacts_list_tab, 6);
    sViewsWithIds.put(com.talsalia.yueketao.R.id.contactsList, 7);
    // contacts_abc is slot 8, the highest, and the constructor casts bindings[8] to ContactView;
    // the id's slot and the field's cast must change together.
    sViewsWithIds.put(com.talsalia.yueketao.R.id.contacts_abc, 8);
  }
  /**
   * Begins at -1 so a new binding reports pending bindings right away.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.ImageView contactAdd;
  @NonNull
  public final com.talsalia.yueketao.ui.ContactView contactsAbc;
  @NonNull
  public final android.widget.ImageView contactsBack;
  @NonNull
  public final android.widget.ListView contactsList;
  @NonNull
  public final android.widget.RelativeLayout contactsListTab;
  @NonNull
  public final com.talsalia.yueketao.ui.SearchText contactsSearch;
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView textView3;
  @NonNull
  public final android.support.constraint.ConstraintLayout top;

  public ActivityContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots: the root at 0 plus the eight ids above, so bindings[8] is the last one read.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.contactAdd = (android.widget.ImageView) bindings[4];
    this.contactsAbc = (com.talsalia.yueketao.ui.ContactView) bindings[8];
    this.contactsBack = (android.widget.ImageView) bindings[2];
    this.contactsList = (android.widget.ListView) bindings[7];
    this.contactsListTab = (android.widget.RelativeLayout) bindings[6];
    this.contactsSearch = (com.talsalia.yueketao.ui.SearchText) bindings[5];
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // After this, the root no longer has the marker tag, so the static bind rejects it.
    this.mboundView0.setTag(null);
    this.textView3 = (android.widget.TextView) bindings[3];
    this.top = (android.support.constraint.ConstraintLayout) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Resets the flags to 0x1 under the lock and then requests a rebind, so hasPendingBindings
   * returns true until the pass runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set, checked under the same lock executeBindings uses to clear the
   * bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variable id is recognised, so each call returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  /**
   * Only zeroes the flags under the lock, since no variable values exist to push into the views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /**
   * Takes the default DataBindingComponent and inflates activity_contact under root, attaching
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityContactBinding>inflate(inflater, com.talsalia.yueketao.R.layout.activity_contact, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With a null parent the root is inflated detached and any layout params that need a parent are
   * dropped; bind then checks its tag.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.talsalia.yueketao.R.layout.activity_contact, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Refuses any view whose tag is not the activity_contact marker, throwing RuntimeException that
   * shows the tag found.
   */
  @NonNull
  public static ActivityContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_contact_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityContactBinding(bindingComponent, view);
  }
}
