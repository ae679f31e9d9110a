/*
 * Wraps the fragment_mine layout and exposes 56 of its views, each found by its resource id, as
 * public final fields, plus a private root. The static sViewsWithIds table assigns each id a slot
 * from 1 to 56. The constructor passes that table to mapBindings and casts each returned slot to
 * its field's view type. The layout declares no variables or expressions. invalidateAll,
 * hasPendingBindings and executeBindings only raise and clear mDirtyFlags under the instance lock,
 * and no view is written during a rebind. Callers reach the constructor through inflate or bind,
 * and bind refuses any view whose tag is not this layout's.
 */
package com.talsalia.yueketao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.yueketao.R;

public class FragmentMineBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so numbering starts at 1. Every slot listed here must be below the 57 passed
        // to mapBindings. Each id must appear once, and the constructor must read the same slot.
        // For example, mine_bg goes to 1, and the constructor reads bindings[1] into mineBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_bg, 1);
        sViewsWithIds.put(R.id.mine_setting, 2);
        sViewsWithIds.put(R.id.mine_sign, 3);
        sViewsWithIds.put(R.id.mine_info, 4);
        sViewsWithIds.put(R.id.mine_head, 5);
        sViewsWithIds.put(R.id.mine_nickname, 6);
        sViewsWithIds.put(R.id.mine_level, 7);
        sViewsWithIds.put(R.id.mine_invite_info, 8);
        sViewsWithIds.put(R.id.mine_invite_code, 9);
        sViewsWithIds.put(R.id.mine_invite_copy, 10);
        sViewsWithIds.put(R.id.mine_right, 11);
        sViewsWithIds.put(R.id.mine_fans, 12);
        sViewsWithIds.put(R.id.mine_balance, 13);
        sViewsWithIds.put(R.id.mine_buycash, 14);
        sViewsWithIds.put(R.id.mine_blance, 15);
        sViewsWithIds.put(R.id.mine_myprofit_cord, 16);
        // textView15 takes slot 17 like any other id-bearing view; the constructor reads
        // bindings[17] into the textView15 field.
        sViewsWithIds.put(R.id.textView15, 17);
        sViewsWithIds.put(R.id.mine_scash, 18);
        sViewsWithIds.put(R.id.mine_cash_info, 19);
        sViewsWithIds.put(R.id.fx_tixian, 20);
        sViewsWithIds.put(R.id.fx_yugu, 21);
        sViewsWithIds.put(R.id.fx_shangyue, 22);
        sViewsWithIds.put(R.id.fx_lishi, 23);
        sViewsWithIds.put(R.id.fx_tixian_info, 24);
        sViewsWithIds.put(R.id.fx_yugu_info, 25);
        sViewsWithIds.put(R.id.fx_shangyue_info, 26);
        sViewsWithIds.put(R.id.fx_lishi_info, 27);
        // Slot 28, mine_banner_vp, is read back as a ConstraintLayout into mineBannerVp, not as a
        // pager.
        sViewsWithIds.put(R.id.mine_banner_vp, 28);
        sViewsWithIds.put(R.id.mine_recyclerView, 29);
        sViewsWithIds.put(R.id.mine_banner, 30);
        sViewsWithIds.put(R.id.text_banner1_title, 31);
        sViewsWithIds.put(R.id.line1, 32);
        sViewsWithIds.put(R.id.mine_banner_title0, 33);
        sViewsWithIds.put(R.id.mine_banner1, 34);
        sViewsWithIds.put(R.id.mine_banner2, 35);
        sViewsWithIds.put(R.id.mine_banner3, 36);
        sViewsWithIds.put(R.id.mine_banner4, 37);
        sViewsWithIds.put(R.id.mine_banner_title1, 38);
        sViewsWithIds.put(R.id.mine_banner11, 39);
        sViewsWithIds.put(R.id.mine_banner12, 40);
        sViewsWithIds.put(R.id.mine_banner13, 41);
        sViewsWithIds.put(R.id.mine_banner14, 42);
        sViewsWithIds.put(R.id.mine_banner_tools, 43);
        sViewsWithIds.put(R.id.text_banner3_title, 44);
        sViewsWithIds.put(R.id.line3, 45);
        sViewsWithIds.put(R.id.mine_banner_title3, 46);
        sViewsWithIds.put(R.id.mine_banner31, 47);
        sViewsWithIds.put(R.id.mine_banner32, 48);
        sViewsWithIds.put(R.id.mine_banner33, 49);
        sViewsWithIds.put(R.id.mine_banner34, 50);
        sViewsWithIds.put(R.id.mine_banner_title4, 51);
        sViewsWithIds.put(R.id.mine_banner41, 52);
        sViewsWithIds.put(R.id.mine_banner42, 53);
        sViewsWithIds.put(R.id.mine_banner43, 54);
        sViewsWithIds.put(R.id.mine_banner44, 55);
        // Slot 56 is the highest, which is why the constructor asks mapBindings for 57 slots.
        sViewsWithIds.put(R.id.mine_recyclerView2, 56);
    }
    // views
    @NonNull
    public final TextView fxLishi;
    @NonNull
    public final TextView fxLishiInfo;
    @NonNull
    public final TextView fxShangyue;
    @NonNull
    public final TextView fxShangyueInfo;
    @NonNull
    public final TextView fxTixian;
    @NonNull
    public final TextView fxTixianInfo;
    @NonNull
    public final TextView fxYugu;
    @NonNull
    public final TextView fxYuguInfo;
    /**
     * line1 and line3 are held as plain View, so any view type in the layout will pass the cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line3;
    /**
     * The root keeps index 0 and stays private; it is reachable through the inherited getRoot.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mineBalance;
    @NonNull
    public final ConstraintLayout mineBanner;
    @NonNull
    public final TextView mineBanner1;
    @NonNull
    public final TextView mineBanner11;
    @NonNull
    public final TextView mineBanner12;
    @NonNull
    public final TextView mineBanner13;
    @NonNull
    public final TextView mineBanner14;
    @NonNull
    public final TextView mineBanner2;
    @NonNull
    public final TextView mineBanner3;
    @NonNull
    public final TextView mineBanner31;
    @NonNull
    public final TextView mineBanner32;
    @NonNull
    public final TextView mineBanner33;
    @NonNull
    public final TextView mineBanner34;
    @NonNull
    public final TextView mineBanner4;
    @NonNull
    public final TextView mineBanner41;
    @NonNull
    public final TextView mineBanner42;
    @NonNull
    public final TextView mineBanner43;
    @NonNull
    public final TextView mineBanner44;
    @NonNull
    public final ConstraintLayout mineBannerTitle0;
    @NonNull
    public final ConstraintLayout mineBannerTitle1;
    @NonNull
    public final ConstraintLayout mineBannerTitle3;
    @NonNull
    public final ConstraintLayout mineBannerTitle4;
    @NonNull
    public final ConstraintLayout mineBannerTools;
    @NonNull
    public final ConstraintLayout mineBannerVp;
    @NonNull
    public final ImageView mineBg;
    @NonNull
    public final ConstraintLayout mineBlance;
    @NonNull
    public final TextView mineBuycash;
    @NonNull
    public final ConstraintLayout mineCashInfo;
    @NonNull
    public final TextView mineFans;
    @NonNull
    public final ImageView mineHead;
    @NonNull
    public final ConstraintLayout mineInfo;
    @NonNull
    public final TextView mineInviteCode;
    @NonNull
    public final TextView mineInviteCopy;
    @NonNull
    public final TextView mineInviteInfo;
    @NonNull
    public final TextView mineLevel;
    @NonNull
    public final TextView mineMyprofitCord;
    @NonNull
    public final TextView mineNickname;
    /**
     * Both mineRecyclerView fields are cast to ViewPager, so the views with these ids in
     * fragment_mine must be ViewPager instances or construction throws ClassCastException.
     */
    @NonNull
    public final ViewPager mineRecyclerView;
    @NonNull
    public final ViewPager mineRecyclerView2;
    @NonNull
    public final ImageView mineRight;
    @NonNull
    public final TextView mineScash;
    @NonNull
    public final ImageView mineSetting;
    @NonNull
    public final ImageView mineSign;
    @NonNull
    public final TextView textBanner1Title;
    @NonNull
    public final TextView textBanner3Title;
    @NonNull
    public final TextView textView15;

    /**
     * Starts at -1, every bit set, so the binding reports pending work even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class there are no observable local fields, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Returns 57 slots, the root at 0 plus the 56 ids from sViewsWithIds. To add a tracked
        // view, give it a new slot in the static table and raise this count to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds);
        // Each cast must match the view's class in the layout; a mismatch throws
        // ClassCastException here, before any field is usable.
        this.fxLishi = (TextView) bindings[23];
        this.fxLishiInfo = (TextView) bindings[27];
        this.fxShangyue = (TextView) bindings[22];
        this.fxShangyueInfo = (TextView) bindings[26];
        this.fxTixian = (TextView) bindings[20];
        this.fxTixianInfo = (TextView) bindings[24];
        this.fxYugu = (TextView) bindings[21];
        this.fxYuguInfo = (TextView) bindings[25];
        this.line1 = (View) bindings[32];
        this.line3 = (View) bindings[45];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag has served its purpose once mapped, so it is cleared before
        // setRootTag attaches this binding to the view.
        this.mboundView0.setTag(null);
        this.mineBalance = (TextView) bindings[13];
        this.mineBanner = (ConstraintLayout) bindings[30];
        this.mineBanner1 = (TextView) bindings[34];
        this.mineBanner11 = (TextView) bindings[39];
        this.mineBanner12 = (TextView) bindings[40];
        this.mineBanner13 = (TextView) bindings[41];
        this.mineBanner14 = (TextView) bindings[42];
        this.mineBanner2 = (TextView) bindings[35];
        this.mineBanner3 = (TextView) bindings[36];
        this.mineBanner31 = (TextView) bindings[47];
        this.mineBanner32 = (TextView) bindings[48];
        this.mineBanner33 = (TextView) bindings[49];
        this.mineBanner34 = (TextView) bindings[50];
        this.mineBanner4 = (TextView) bindings[37];
        this.mineBanner41 = (TextView) bindings[52];
        this.mineBanner42 = (TextView) bindings[53];
        this.mineBanner43 = (TextView) bindings[54];
        this.mineBanner44 = (TextView) bindings[55];
        this.mineBannerTitle0 = (ConstraintLayout) bindings[33];
        this.mineBannerTitle1 = (ConstraintLayout) bindings[38];
        this.mineBannerTitle3 = (ConstraintLayout) bindings[46];
        this.mineBannerTitle4 = (ConstraintLayout) bindings[51];
        this.mineBannerTools = (ConstraintLayout) bindings[43];
        // mineBannerVp takes slot 28, which the static table gives to mine_banner_vp, and is held
        // as a ConstraintLayout.
        this.mineBannerVp = (ConstraintLayout) bindings[28];
        this.mineBg = (ImageView) bindings[1];
        this.mineBlance = (ConstraintLayout) bindings[15];
        this.mineBuycash = (TextView) bindings[14];
        this.mineCashInfo = (ConstraintLayout) bindings[19];
        this.mineFans = (TextView) bindings[12];
        this.mineHead = (ImageView) bindings[5];
        this.mineInfo = (ConstraintLayout) bindings[4];
        this.mineInviteCode = (TextView) bindings[9];
        this.mineInviteCopy = (TextView) bindings[10];
        this.mineInviteInfo = (TextView) bindings[8];
        this.mineLevel = (TextView) bindings[7];
        this.mineMyprofitCord = (TextView) bindings[16];
        this.mineNickname = (TextView) bindings[6];
        // Slots 29 and 56 come from mine_recyclerView and mine_recyclerView2 in the static table.
        this.mineRecyclerView = (ViewPager) bindings[29];
        this.mineRecyclerView2 = (ViewPager) bindings[56];
        this.mineRight = (ImageView) bindings[11];
        this.mineScash = (TextView) bindings[18];
        this.mineSetting = (ImageView) bindings[2];
        this.mineSign = (ImageView) bindings[3];
        this.textBanner1Title = (TextView) bindings[31];
        this.textBanner3Title = (TextView) bindings[44];
        this.textView15 = (TextView) bindings[17];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. With no expressions, the rebind only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists because the layout binds no data; 0x1 means "rebind
                // everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false only after executeBindings has zeroed the flags under the same lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Every variableId is refused with false, since no variables are declared for this
            // layout.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock. An invalidateAll that arrives after the reset
            // sets the flag again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which
        // DataBindingUtil.getDefaultComponent returns and which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, com.talsalia.yueketao.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is left detached and is
        // checked by bind.
        return bind(inflater.inflate(com.talsalia.yueketao.R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag simply fails the test and the message
        // ends in "null" rather than throwing NullPointerException.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
