/*
 * Gives typed field access to the views of the fragment_fenxiao layout. Its views are
 * ConstraintLayout containers, TextViews and small ImageViews. A static table assigns each view id
 * a slot number. The constructor lets mapBindings fill an array from the view tree by that table
 * and copies every slot into its field with a cast. The static inflate and bind methods are the
 * entry points, and bind refuses a root without the matching marker tag. No variables or observed
 * fields exist, so the rebind machinery only tracks one dirty bit that executeBindings clears.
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

public class FragmentFenxiaoBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table shared by every instance; it is filled once in the static block before any
     * constructor can use it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Public final views let callers set text or click listeners directly; none is assigned data
     * by this binding.
     */
    @NonNull
    public final ConstraintLayout constraintLayout21;
    @NonNull
    public final ConstraintLayout constraintLayout22;
    @NonNull
    public final ConstraintLayout constraintLayout23;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout31;
    @NonNull
    public final ConstraintLayout constraintLayout32;
    @NonNull
    public final ConstraintLayout constraintLayout33;
    @NonNull
    public final ConstraintLayout constraintLayout41;
    @NonNull
    public final ConstraintLayout constraintLayout42;
    @NonNull
    public final ConstraintLayout constraintLayout43;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    /**
     * The root container: it stays private and is only used to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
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
    public final ConstraintLayout profitDetailed;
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
    public final TextView profitLastOther;
    @NonNull
    public final ConstraintLayout profitScashed;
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
    public final TextView profitThisOther;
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
    public final TextView profitTodayOther;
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
    public final TextView textView23;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView43;
    /**
     * All bits set at creation, so a pending rebind is reported until executeBindings first clears
     * the flags.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot numbers 1 to 52 must stay unique and below the array size passed to mapBindings in
        // the constructor; adding an id means extending both.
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
        // The today, this and last groups are numbered the same way, each 13 slots after the
        // previous one: e.g. profit_today_num is 16, profit_this_num 29 and profit_last_num 42.
        sViewsWithIds.put(R.id.profit_today, 12);
        sViewsWithIds.put(R.id.myprofit_today, 13);
        sViewsWithIds.put(R.id.constraintLayout21, 14);
        sViewsWithIds.put(R.id.textView21, 15);
        sViewsWithIds.put(R.id.profit_today_num, 16);
        sViewsWithIds.put(R.id.profit_today_num_help, 17);
        sViewsWithIds.put(R.id.constraintLayout22, 18);
        sViewsWithIds.put(R.id.textView22, 19);
        sViewsWithIds.put(R.id.profit_today_money, 20);
        sViewsWithIds.put(R.id.profit_today_money_help, 21);
        sViewsWithIds.put(R.id.constraintLayout23, 22);
        sViewsWithIds.put(R.id.textView23, 23);
        sViewsWithIds.put(R.id.profit_today_other, 24);
        sViewsWithIds.put(R.id.profit_this, 25);
        sViewsWithIds.put(R.id.myprofit_this, 26);
        sViewsWithIds.put(R.id.constraintLayout31, 27);
        sViewsWithIds.put(R.id.textView31, 28);
        sViewsWithIds.put(R.id.profit_this_num, 29);
        sViewsWithIds.put(R.id.profit_this_num_help, 30);
        sViewsWithIds.put(R.id.constraintLayout32, 31);
        sViewsWithIds.put(R.id.textView32, 32);
        sViewsWithIds.put(R.id.profit_this_money, 33);
        sViewsWithIds.put(R.id.profit_this_money_help, 34);
        sViewsWithIds.put(R.id.constraintLayout33, 35);
        sViewsWithIds.put(R.id.textView33, 36);
        sViewsWithIds.put(R.id.profit_this_other, 37);
        sViewsWithIds.put(R.id.profit_last, 38);
        sViewsWithIds.put(R.id.myprofit_last, 39);
        sViewsWithIds.put(R.id.constraintLayout41, 40);
        sViewsWithIds.put(R.id.textView41, 41);
        sViewsWithIds.put(R.id.profit_last_num, 42);
        sViewsWithIds.put(R.id.profit_last_num_help, 43);
        sViewsWithIds.put(R.id.constraintLayout42, 44);
        sViewsWithIds.put(R.id.textView42, 45);
        sViewsWithIds.put(R.id.profit_last_money, 46);
        sViewsWithIds.put(R.id.profit_last_money_help, 47);
        sViewsWithIds.put(R.id.constraintLayout43, 48);
        sViewsWithIds.put(R.id.textView43, 49);
        sViewsWithIds.put(R.id.profit_last_other, 50);
        // The last two ids follow the three groups, taking slots 51 and 52.
        sViewsWithIds.put(R.id.profit_detailed, 51);
        sViewsWithIds.put(R.id.profit_scashed, 52);
    }

    @SuppressWarnings("UnusedDeclaration")
    public FragmentFenxiaoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 53 = slot 0 for the root plus the 52 ids numbered 1 to 52 above. A slot number at or
        // beyond 53 would fall outside this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
        // Each cast reads the slot its id was given, e.g. constraintLayout21 was put at 14. A view
        // of a different type under that id throws ClassCastException here.
        this.constraintLayout21 = (ConstraintLayout) bindings[14];
        this.constraintLayout22 = (ConstraintLayout) bindings[18];
        this.constraintLayout23 = (ConstraintLayout) bindings[22];
        this.constraintLayout3 = (ConstraintLayout) bindings[2];
        this.constraintLayout31 = (ConstraintLayout) bindings[27];
        this.constraintLayout32 = (ConstraintLayout) bindings[31];
        this.constraintLayout33 = (ConstraintLayout) bindings[35];
        this.constraintLayout41 = (ConstraintLayout) bindings[40];
        this.constraintLayout42 = (ConstraintLayout) bindings[44];
        this.constraintLayout43 = (ConstraintLayout) bindings[48];
        this.constraintLayout5 = (ConstraintLayout) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root that bind tested.
        this.mboundView0.setTag(null);
        this.monthHelp1 = (ImageView) bindings[6];
        this.monthHelp2 = (ImageView) bindings[11];
        this.monthLast = (TextView) bindings[4];
        this.monthThis = (TextView) bindings[9];
        // The three myprofit views sit at 13, 26 and 39, the second slot of each group after its
        // container (12, 25, 38).
        this.myprofitLast = (TextView) bindings[39];
        this.myprofitThis = (TextView) bindings[26];
        this.myprofitToday = (TextView) bindings[13];
        this.profitDetailed = (ConstraintLayout) bindings[51];
        this.profitLast = (ConstraintLayout) bindings[38];
        // The help images always take the slot right after the value text they follow in the
        // table, e.g. profitLastMoney 46 and profitLastMoneyHelp 47.
        this.profitLastMoney = (TextView) bindings[46];
        this.profitLastMoneyHelp = (ImageView) bindings[47];
        this.profitLastNum = (TextView) bindings[42];
        this.profitLastNumHelp = (ImageView) bindings[43];
        this.profitLastOther = (TextView) bindings[50];
        this.profitScashed = (ConstraintLayout) bindings[52];
        this.profitThis = (ConstraintLayout) bindings[25];
        this.profitThisMoney = (TextView) bindings[33];
        this.profitThisMoneyHelp = (ImageView) bindings[34];
        this.profitThisNum = (TextView) bindings[29];
        this.profitThisNumHelp = (ImageView) bindings[30];
        this.profitThisOther = (TextView) bindings[37];
        this.profitToday = (ConstraintLayout) bindings[12];
        this.profitTodayMoney = (TextView) bindings[20];
        this.profitTodayMoneyHelp = (ImageView) bindings[21];
        this.profitTodayNum = (TextView) bindings[16];
        this.profitTodayNumHelp = (ImageView) bindings[17];
        this.profitTodayOther = (TextView) bindings[24];
        // profitTotle holds slot 1, the first id in the table, and the month views fill slots 2 to
        // 11 after it.
        this.profitTotle = (ConstraintLayout) bindings[1];
        // Numbered TextViews are looked up by the same table as the named ones; textView11 was
        // given slot 3.
        this.textView11 = (TextView) bindings[3];
        this.textView12 = (TextView) bindings[8];
        this.textView14 = (TextView) bindings[5];
        this.textView15 = (TextView) bindings[10];
        this.textView21 = (TextView) bindings[15];
        this.textView22 = (TextView) bindings[19];
        this.textView23 = (TextView) bindings[23];
        this.textView31 = (TextView) bindings[28];
        this.textView32 = (TextView) bindings[32];
        this.textView33 = (TextView) bindings[36];
        this.textView41 = (TextView) bindings[41];
        this.textView42 = (TextView) bindings[45];
        this.textView43 = (TextView) bindings[49];
        this.setRootTag(root);
        // Puts the binding in the dirty state and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variable needs a separate bit.
                mDirtyFlags = 0x1L;
        }
        // Calls into the base class, which schedules the work that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so it
        // never sees a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every variableId is refused and false comes back.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable is registered, so any change notice is ignored by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. No view is updated because no expression is
     * bound, so zeroing the flags is the whole effect.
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
     * Uses the default DataBindingComponent, which may be null when none has been set.
     */
    @NonNull
    public static FragmentFenxiaoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates with the parent given, so the root's layout parameters are built
     * against it whether or not it is attached.
     */
    @NonNull
    public static FragmentFenxiaoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFenxiaoBinding>inflate(inflater, R.layout.fragment_fenxiao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFenxiaoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then passes the root through bind and its
     * tag check.
     */
    @NonNull
    public static FragmentFenxiaoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_fenxiao, null, false), bindingComponent);
    }
    /**
     * For a view already inflated from fragment_fenxiao, e.g. one found in a list item or a
     * fragment's view.
     */
    @NonNull
    public static FragmentFenxiaoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFenxiaoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Equality is tested on the marker string, so a null tag or one from another layout throws
        // a RuntimeException that shows the tag found.
        if (!"layout/fragment_fenxiao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFenxiaoBinding(bindingComponent, view);
    }
}
