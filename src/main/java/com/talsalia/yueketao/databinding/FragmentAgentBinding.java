/*
 * Binds the fragment_agent layout and exposes 41 of its views as typed ConstraintLayout, TextView
 * and ImageView fields, grouped by id into blocks. The static block numbers each id. The
 * constructor reads the array mapBindings fills and casts every slot to its field. The static
 * inflate and bind methods reach the constructor only after the layout tag check. mDirtyFlags,
 * under the instance lock, tracks whether executeBindings is due; with no variables or observable
 * fields, that pass only clears the flag and changes no view.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.yueketao.R;

public class FragmentAgentBinding extends ViewDataBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.profit_totle, 1);
    sViewsWithIds.put(R.id.constraintLayout3, 2);
    sViewsWithIds.put(R.id.textView11, 3);
    sViewsWithIds.put(R.id.month_last, 4);
    sViewsWithIds.put(R.id.textView14, 5);
    sViewsWithIds.put(R.id.month_help1, 6);
    sViewsWithIds.put(R.id.constraintLayout5, 7);
    sViewsWithIds.put(R.id.textView12, 8);
    sViewsWithIds.put(R.id.month_this, 9);
    sViewsWithIds.put(R.id.textView15, 10);
    sViewsWithIds.put(R.id.month_help2, 11);
    sViewsWithIds.put(R.id.profit_today, 12);
    sViewsWithIds.put(R.id.myprofit_today, 13);
    // From here, each block runs ConstraintLayout, TextView, TextView, ImageView twice: slots 14
    // to 17 and 18 to 21 for today, and the same offsets plus 10 and plus 20 for the this and last
    // blocks.
    sViewsWithIds.put(R.id.constraintLayout21, 14);
    sViewsWithIds.put(R.id.textView21, 15);
    sViewsWithIds.put(R.id.profit_today_num, 16);
    sViewsWithIds.put(R.id.profit_today_num_help, 17);
    sViewsWithIds.put(R.id.constraintLayout22, 18);
    sViewsWithIds.put(R.id.textView22, 19);
    sViewsWithIds.put(R.id.profit_today_money, 20);
    sViewsWithIds.put(R.id.profit_today_money_help, 21);
    sViewsWithIds.put(R.id.profit_this, 22);
    sViewsWithIds.put(R.id.myprofit_this, 23);
    sViewsWithIds.put(R.id.constraintLayout31, 24);
    sViewsWithIds.put(R.id.textView31, 25);
    sViewsWithIds.put(R.id.profit_this_num, 26);
    sViewsWithIds.put(R.id.profit_this_num_help, 27);
    sViewsWithIds.put(R.id.constraintLayout32, 28);
    sViewsWithIds.put(R.id.textView32, 29);
    sViewsWithIds.put(R.id.profit_this_money, 30);
    sViewsWithIds.put(R.id.profit_this_money_help, 31);
    sViewsWithIds.put(R.id.profit_last, 32);
    sViewsWithIds.put(R.id.myprofit_last, 33);
    sViewsWithIds.put(R.id.constraintLayout41, 34);
    sViewsWithIds.put(R.id.textView41, 35);
    sViewsWithIds.put(R.id.profit_last_num, 36);
    sViewsWithIds.put(R.id.profit_last_num_help, 37);
    sViewsWithIds.put(R.id.constraintLayout42, 38);
    sViewsWithIds.put(R.id.textView42, 39);
    sViewsWithIds.put(R.id.profit_last_money, 40);
    sViewsWithIds.put(R.id.profit_last_money_help, 41);
  }
  /**
   * Fields are listed alphabetically, not by slot; only the constructor ties each one to its
   * index.
   */
  @NonNull
  public final ConstraintLayout constraintLayout21;
  @NonNull
  public final ConstraintLayout constraintLayout22;
  @NonNull
  public final ConstraintLayout constraintLayout3;
  @NonNull
  public final ConstraintLayout constraintLayout31;
  @NonNull
  public final ConstraintLayout constraintLayout32;
  @NonNull
  public final ConstraintLayout constraintLayout41;
  @NonNull
  public final ConstraintLayout constraintLayout42;
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView monthHelp1;
  @NonNull
  public final ImageView monthHelp2;
  @NonNull
  public final TextView monthLast;
  @NonNull
  public final TextView monthThis;
  @NonNull
  public final TextView myprofitLast;
  @NonNull
  public final TextView myprofitThis;
  @NonNull
  public final TextView myprofitToday;
  @NonNull
  public final ConstraintLayout profitLast;
  @NonNull
  public final TextView profitLastMoney;
  @NonNull
  public final ImageView profitLastMoneyHelp;
  @NonNull
  public final TextView profitLastNum;
  @NonNull
  public final ImageView profitLastNumHelp;
  @NonNull
  public final ConstraintLayout profitThis;
  @NonNull
  public final TextView profitThisMoney;
  @NonNull
  public final ImageView profitThisMoneyHelp;
  @NonNull
  public final TextView profitThisNum;
  @NonNull
  public final ImageView profitThisNumHelp;
  @NonNull
  public final ConstraintLayout profitToday;
  @NonNull
  public final TextView profitTodayMoney;
  @NonNull
  public final ImageView profitTodayMoneyHelp;
  @NonNull
  public final TextView profitTodayNum;
  @NonNull
  public final ImageView profitTodayNumHelp;
  @NonNull
  public final ConstraintLayout profitTotle;
  @NonNull
  public final TextView textView11;
  @NonNull
  public final TextView textView12;
  @NonNull
  public final TextView textView14;
  @NonNull
  public final TextView textView15;
  @NonNull
  public final TextView textView21;
  @NonNull
  public final TextView textView22;
  @NonNull
  public final TextView textView31;
  @NonNull
  public final TextView textView32;
  @NonNull
  public final TextView textView41;
  @NonNull
  public final TextView textView42;
  /**
   * Initialised to -1, so pending work is reported from construction on.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentAgentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 42 = the root in slot 0 plus the 41 ids above; a field's slot comes from the table, e.g.
    // R.id.profit_this_money is 30, so profitThisMoney reads bindings[30].
    final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
    this.constraintLayout21 = (ConstraintLayout) bindings[14];
    this.constraintLayout22 = (ConstraintLayout) bindings[18];
    this.constraintLayout3 = (ConstraintLayout) bindings[2];
    this.constraintLayout31 = (ConstraintLayout) bindings[24];
    this.constraintLayout32 = (ConstraintLayout) bindings[28];
    this.constraintLayout41 = (ConstraintLayout) bindings[34];
    this.constraintLayout42 = (ConstraintLayout) bindings[38];
    this.constraintLayout5 = (ConstraintLayout) bindings[7];
    // Slot 0 is the root itself, not one of the id-mapped views.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Drops the layout tag that bind matched; setRootTag below puts this binding on the same view.
    this.mboundView0.setTag(null);
    // Each cast must match the view class the layout declares for that id, or a ClassCastException
    // is thrown here.
    this.monthHelp1 = (ImageView) bindings[6];
    this.monthHelp2 = (ImageView) bindings[11];
    this.monthLast = (TextView) bindings[4];
    this.monthThis = (TextView) bindings[9];
    this.myprofitLast = (TextView) bindings[33];
    this.myprofitThis = (TextView) bindings[23];
    this.myprofitToday = (TextView) bindings[13];
    // profitLast, profitThis and profitToday are containers at slots 32, 22 and 12, the first slot
    // of their blocks; the myprofit TextViews sit one slot after each.
    this.profitLast = (ConstraintLayout) bindings[32];
    this.profitLastMoney = (TextView) bindings[40];
    this.profitLastMoneyHelp = (ImageView) bindings[41];
    this.profitLastNum = (TextView) bindings[36];
    this.profitLastNumHelp = (ImageView) bindings[37];
    this.profitThis = (ConstraintLayout) bindings[22];
    this.profitThisMoney = (TextView) bindings[30];
    this.profitThisMoneyHelp = (ImageView) bindings[31];
    this.profitThisNum = (TextView) bindings[26];
    this.profitThisNumHelp = (ImageView) bindings[27];
    this.profitToday = (ConstraintLayout) bindings[12];
    this.profitTodayMoney = (TextView) bindings[20];
    this.profitTodayMoneyHelp = (ImageView) bindings[21];
    this.profitTodayNum = (TextView) bindings[16];
    this.profitTodayNumHelp = (ImageView) bindings[17];
    // Slot 1, the first id in the table, is profit_totle.
    this.profitTotle = (ConstraintLayout) bindings[1];
    this.textView11 = (TextView) bindings[3];
    this.textView12 = (TextView) bindings[8];
    this.textView14 = (TextView) bindings[5];
    this.textView15 = (TextView) bindings[10];
    this.textView21 = (TextView) bindings[15];
    this.textView22 = (TextView) bindings[19];
    this.textView31 = (TextView) bindings[25];
    this.textView32 = (TextView) bindings[29];
    this.textView41 = (TextView) bindings[35];
    this.textView42 = (TextView) bindings[39];
    // Stores this binding on the root so it can be looked up from that view.
    setRootTag(root);
    // Sets the dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Same lock as hasPendingBindings and executeBindings, so the three never see a
        // half-updated flag.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Handles no variable, returning false whatever id or value is passed.
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the pending state in one locked step.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, if one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_agent and builds this binding from the layout id;
    // attachToRoot decides whether the view joins root.
    return DataBindingUtil.<FragmentAgentBinding>inflate(inflater, R.layout.fragment_agent, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates standalone, then goes through bind for the tag check.
    return bind(inflater.inflate(R.layout.fragment_agent, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAgentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must equal the fragment_agent layout tag; any other tag, including null, throws a
    // RuntimeException that shows the tag.
    if (!"layout/fragment_agent_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAgentBinding(bindingComponent, view);
  }
}
