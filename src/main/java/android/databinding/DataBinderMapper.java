/*
 * Maps the app's layout resources to their binding classes in two separate lookups that share no
 * state. getLayoutId turns a view tag string of the form "layout/<name>_0" into an R.layout id,
 * and returns 0 for a null or unmatched tag. getDataBinder switches on such an id and passes the
 * view and binding component to the matching binding class's static bind method, returning null
 * when no case matches. The View[] overload of getDataBinder returns null for any input.
 * convertBrIdToString reads a one-entry name table kept in a nested class, so only id 0 has a
 * name.
 */
package android.databinding;

import android.view.View;

/**
 * Has no instance fields, so one instance can serve any number of lookups from any caller; each
 * method works only from its arguments and static data.
 */
class DataBinderMapper {
    /**
     * A static final int with a constant initializer is a compile-time constant, so Java inlines
     * the value 21 into any class that reads it; changing it means recompiling those readers too.
     */
    final static int TARGET_MIN_SDK = 21;
    /**
     * Nothing to initialise, because the class keeps no per-instance state.
     */
    public DataBinderMapper() {
    }
    /**
     * Resolves a layout id to a binding by a single switch: the matching case calls that layout's
     * binding class bind(view, bindingComponent) and returns its result unchanged, with both
     * arguments passed straight through. For example, R.layout.activity_web leads to
     * ActivityWebBinding.bind(view, bindingComponent). An id with no case, including 0, skips the
     * switch and yields null, so callers must handle a null binding.
     */
    public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java requires every case label to be a constant expression and rejects duplicate labels
        // at compile time, so each layout id can appear here only once and two layouts cannot
        // share an id in this switch.
        switch(layoutId) {
                // Each case returns at once, so no case falls through into the next; the cases run
                // alphabetically by layout name, with activity layouts first and fragment layouts
                // after them.
                case com.talsalia.yueketao.R.layout.activity_about:
                    return com.talsalia.yueketao.databinding.ActivityAboutBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_alipaybind:
                    return com.talsalia.yueketao.databinding.ActivityAlipaybindBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_announcement:
                    return com.talsalia.yueketao.databinding.ActivityAnnouncementBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_call:
                    return com.talsalia.yueketao.databinding.ActivityCallBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_collection:
                    return com.talsalia.yueketao.databinding.ActivityCollectionBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_contact:
                    return com.talsalia.yueketao.databinding.ActivityContactBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_contact_detail:
                    return com.talsalia.yueketao.databinding.ActivityContactDetailBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_coupons:
                    return com.talsalia.yueketao.databinding.ActivityCouponsBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_customer:
                    return com.talsalia.yueketao.databinding.ActivityCustomerBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_dialer:
                    return com.talsalia.yueketao.databinding.ActivityDialerBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_feedback:
                    return com.talsalia.yueketao.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_forget:
                    return com.talsalia.yueketao.databinding.ActivityForgetBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_guide:
                    return com.talsalia.yueketao.databinding.ActivityGuideBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_help:
                    return com.talsalia.yueketao.databinding.ActivityHelpBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_hisdetail:
                    return com.talsalia.yueketao.databinding.ActivityHisdetailBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_huadan:
                    return com.talsalia.yueketao.databinding.ActivityHuadanBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_image:
                    return com.talsalia.yueketao.databinding.ActivityImageBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_images:
                    return com.talsalia.yueketao.databinding.ActivityImagesBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_location:
                    return com.talsalia.yueketao.databinding.ActivityLocationBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_login:
                    return com.talsalia.yueketao.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                // activity_login2 is its own layout id with its own binding class, separate from
                // activity_login above; the same holds for the recharge2, register2 and main2
                // cases.
                case com.talsalia.yueketao.R.layout.activity_login2:
                    return com.talsalia.yueketao.databinding.ActivityLogin2Binding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_main:
                    return com.talsalia.yueketao.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_mycoupons:
                    return com.talsalia.yueketao.databinding.ActivityMycouponsBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_myfans:
                    return com.talsalia.yueketao.databinding.ActivityMyfansBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_myorder:
                    return com.talsalia.yueketao.databinding.ActivityMyorderBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_myprofit:
                    return com.talsalia.yueketao.databinding.ActivityMyprofitBinding.bind(view, bindingComponent);
                // The case for activity_myprofit_cord is separate from activity_myprofit above it;
                // the two ids are distinct, so matching one never selects the other.
                case com.talsalia.yueketao.R.layout.activity_myprofit_cord:
                    return com.talsalia.yueketao.databinding.ActivityMyprofitCordBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_myshoplist:
                    return com.talsalia.yueketao.databinding.ActivityMyshoplistBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_news:
                    return com.talsalia.yueketao.databinding.ActivityNewsBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_nickname:
                    return com.talsalia.yueketao.databinding.ActivityNicknameBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_novice:
                    return com.talsalia.yueketao.databinding.ActivityNoviceBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_recharge:
                    return com.talsalia.yueketao.databinding.ActivityRechargeBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_recharge2:
                    return com.talsalia.yueketao.databinding.ActivityRecharge2Binding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_recharge_online:
                    return com.talsalia.yueketao.databinding.ActivityRechargeOnlineBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_redpackets:
                    return com.talsalia.yueketao.databinding.ActivityRedpacketsBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_register:
                    return com.talsalia.yueketao.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_register2:
                    return com.talsalia.yueketao.databinding.ActivityRegister2Binding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_retakepwd:
                    return com.talsalia.yueketao.databinding.ActivityRetakepwdBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_scash:
                    return com.talsalia.yueketao.databinding.ActivityScashBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_scashrecord:
                    return com.talsalia.yueketao.databinding.ActivityScashrecordBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_search:
                    return com.talsalia.yueketao.databinding.ActivitySearchBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_setting:
                    return com.talsalia.yueketao.databinding.ActivitySettingBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_share:
                    return com.talsalia.yueketao.databinding.ActivityShareBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_shopdetail:
                    return com.talsalia.yueketao.databinding.ActivityShopdetailBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_shopopen:
                    return com.talsalia.yueketao.databinding.ActivityShopopenBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_wallet:
                    return com.talsalia.yueketao.databinding.ActivityWalletBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_web:
                    return com.talsalia.yueketao.databinding.ActivityWebBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_webtitle:
                    return com.talsalia.yueketao.databinding.ActivityWebtitleBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.activity_welcome:
                    return com.talsalia.yueketao.databinding.ActivityWelcomeBinding.bind(view, bindingComponent);
                // From here on the cases cover fragment layouts, with the same contract: the given
                // view and component go to that fragment's binding class bind method.
                case com.talsalia.yueketao.R.layout.fragment_agent:
                    return com.talsalia.yueketao.databinding.FragmentAgentBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_dialer:
                    return com.talsalia.yueketao.databinding.FragmentDialerBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_fans_all:
                    return com.talsalia.yueketao.databinding.FragmentFansAllBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_fans_lower:
                    return com.talsalia.yueketao.databinding.FragmentFansLowerBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_fans_lowest:
                    return com.talsalia.yueketao.databinding.FragmentFansLowestBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_fenxiao:
                    return com.talsalia.yueketao.databinding.FragmentFenxiaoBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_found:
                    return com.talsalia.yueketao.databinding.FragmentFoundBinding.bind(view, bindingComponent);
                // Item layouts such as fragment_found_item are bound the same way as full screens;
                // the caller supplies the item's root view and gets that item's binding back.
                case com.talsalia.yueketao.R.layout.fragment_found_item:
                    return com.talsalia.yueketao.databinding.FragmentFoundItemBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_history:
                    return com.talsalia.yueketao.databinding.FragmentHistoryBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_main:
                    return com.talsalia.yueketao.databinding.FragmentMainBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_main2:
                    return com.talsalia.yueketao.databinding.FragmentMain2Binding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_mine:
                    return com.talsalia.yueketao.databinding.FragmentMineBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_myorder_item:
                    return com.talsalia.yueketao.databinding.FragmentMyorderItemBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_order_item:
                    return com.talsalia.yueketao.databinding.FragmentOrderItemBinding.bind(view, bindingComponent);
                // fragment_order_unvalid and fragment_order_valid below it are separate ids with
                // separate binding classes, even though their names differ by two letters.
                case com.talsalia.yueketao.R.layout.fragment_order_unvalid:
                    return com.talsalia.yueketao.databinding.FragmentOrderUnvalidBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_order_valid:
                    return com.talsalia.yueketao.databinding.FragmentOrderValidBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_td_item:
                    return com.talsalia.yueketao.databinding.FragmentTdItemBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_trading:
                    return com.talsalia.yueketao.databinding.FragmentTradingBinding.bind(view, bindingComponent);
                case com.talsalia.yueketao.R.layout.fragment_white:
                    return com.talsalia.yueketao.databinding.FragmentWhiteBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId matches no case above. This includes the 0 that getLayoutId
        // returns for an unknown tag, so an unknown tag ends as a null binding, not an exception.
        return null;
    }
    /**
     * Returns null for every argument, so a caller that passes several root views gets no binding
     * from this mapper for any layout id.
     */
    ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Turns a view tag into a layout id by switching on the tag's hashCode and then confirming the
     * exact string. For example, "layout/activity_web_0" lands in the case labelled -1639551398,
     * passes the equals check and returns R.layout.activity_web. "layout/activity_web_1" matches
     * no tag string here and returns 0.
     */
    int getLayoutId(String tag) {
        // Must run before hashCode is called, since calling a method on a null tag would throw
        // NullPointerException; null maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // String.hashCode depends only on the characters, so the same tag text always yields the
        // same code on any run; that is what lets fixed case labels stand for tag strings.
        final int code = tag.hashCode();
        // The case labels run in ascending numeric order, from the most negative up to the largest
        // positive. Each label is paired with exactly one tag string, which is checked inside that
        // case.
        switch(code) {
            // First case, and the most negative label; it accepts only the tag for
            // fragment_order_valid.
            case -2110640750: {
                // Distinct strings can share a hashCode, so matching the label alone is not
                // enough; equals confirms the exact tag before its layout id is returned.
                if(tag.equals("layout/fragment_order_valid_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_order_valid;
                }
                // On a hash match with different text, break leaves the whole switch and does not
                // try other cases, so control goes to the final return 0.
                break;
            }
            case -2067739293: {
                if(tag.equals("layout/activity_recharge_0")) {
                    return com.talsalia.yueketao.R.layout.activity_recharge;
                }
                break;
            }
            case -2016494987: {
                if(tag.equals("layout/activity_register2_0")) {
                    return com.talsalia.yueketao.R.layout.activity_register2;
                }
                break;
            }
            case -2006108653: {
                if(tag.equals("layout/activity_myprofit_cord_0")) {
                    return com.talsalia.yueketao.R.layout.activity_myprofit_cord;
                }
                break;
            }
            case -2003418103: {
                if(tag.equals("layout/fragment_found_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_found;
                }
                break;
            }
            case -1993057062: {
                if(tag.equals("layout/activity_customer_0")) {
                    return com.talsalia.yueketao.R.layout.activity_customer;
                }
                break;
            }
            case -1895694871: {
                if(tag.equals("layout/activity_hisdetail_0")) {
                    return com.talsalia.yueketao.R.layout.activity_hisdetail;
                }
                break;
            }
            case -1774265581: {
                if(tag.equals("layout/activity_about_0")) {
                    return com.talsalia.yueketao.R.layout.activity_about;
                }
                break;
            }
            case -1646602316: {
                if(tag.equals("layout/activity_images_0")) {
                    return com.talsalia.yueketao.R.layout.activity_images;
                }
                break;
            }
            case -1639551398: {
                // A tag whose hash hits this label but whose text is not exactly
                // "layout/activity_web_0", for example with different case or a trailing space,
                // returns 0 here.
                if(tag.equals("layout/activity_web_0")) {
                    return com.talsalia.yueketao.R.layout.activity_web;
                }
                break;
            }
            case -1517612205: {
                if(tag.equals("layout/activity_coupons_0")) {
                    return com.talsalia.yueketao.R.layout.activity_coupons;
                }
                break;
            }
            case -1419041443: {
                if(tag.equals("layout/fragment_fans_lower_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_fans_lower;
                }
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return com.talsalia.yueketao.R.layout.activity_setting;
                }
                break;
            }
            case -1390974589: {
                if(tag.equals("layout/activity_alipaybind_0")) {
                    return com.talsalia.yueketao.R.layout.activity_alipaybind;
                }
                break;
            }
            case -1197366934: {
                if(tag.equals("layout/activity_nickname_0")) {
                    return com.talsalia.yueketao.R.layout.activity_nickname;
                }
                break;
            }
            case -1067313240: {
                if(tag.equals("layout/activity_myfans_0")) {
                    return com.talsalia.yueketao.R.layout.activity_myfans;
                }
                break;
            }
            case -1040560296: {
                if(tag.equals("layout/fragment_fans_lowest_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_fans_lowest;
                }
                break;
            }
            case -1021150183: {
                if(tag.equals("layout/activity_dialer_0")) {
                    return com.talsalia.yueketao.R.layout.activity_dialer;
                }
                break;
            }
            case -1017922708: {
                if(tag.equals("layout/activity_myprofit_0")) {
                    return com.talsalia.yueketao.R.layout.activity_myprofit;
                }
                break;
            }
            case -985887980: {
                if(tag.equals("layout/fragment_main_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_main;
                }
                break;
            }
            case -978359506: {
                if(tag.equals("layout/fragment_mine_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_mine;
                }
                break;
            }
            case -843425143: {
                if(tag.equals("layout/fragment_td_item_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_td_item;
                }
                break;
            }
            case -777641277: {
                if(tag.equals("layout/activity_shopdetail_0")) {
                    return com.talsalia.yueketao.R.layout.activity_shopdetail;
                }
                break;
            }
            case -748789060: {
                if(tag.equals("layout/activity_shopopen_0")) {
                    return com.talsalia.yueketao.R.layout.activity_shopopen;
                }
                break;
            }
            case -740226371: {
                if(tag.equals("layout/fragment_fans_all_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_fans_all;
                }
                break;
            }
            case -611293578: {
                if(tag.equals("layout/activity_redpackets_0")) {
                    return com.talsalia.yueketao.R.layout.activity_redpackets;
                }
                break;
            }
            case -591919000: {
                if(tag.equals("layout/fragment_trading_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_trading;
                }
                break;
            }
            case -587245031: {
                if(tag.equals("layout/activity_huadan_0")) {
                    return com.talsalia.yueketao.R.layout.activity_huadan;
                }
                break;
            }
            case -497798048: {
                if(tag.equals("layout/fragment_main2_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_main2;
                }
                break;
            }
            case -462664459: {
                if(tag.equals("layout/activity_wallet_0")) {
                    return com.talsalia.yueketao.R.layout.activity_wallet;
                }
                break;
            }
            case -437892661: {
                if(tag.equals("layout/fragment_found_item_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_found_item;
                }
                break;
            }
            case -318362135: {
                if(tag.equals("layout/activity_forget_0")) {
                    return com.talsalia.yueketao.R.layout.activity_forget;
                }
                break;
            }
            case -265137780: {
                // The tag for activity_contact_detail is checked separately from the tag for
                // activity_contact further down. The names share a prefix, but their hashes and
                // labels differ, so neither case can return the other's id.
                if(tag.equals("layout/activity_contact_detail_0")) {
                    return com.talsalia.yueketao.R.layout.activity_contact_detail;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.talsalia.yueketao.R.layout.activity_login;
                }
                break;
            }
            case -206318910: {
                if(tag.equals("layout/activity_guide_0")) {
                    return com.talsalia.yueketao.R.layout.activity_guide;
                }
                break;
            }
            // The last negative label; every label after it is positive, which keeps the ascending
            // order the switch cases follow.
            case -12064016: {
                if(tag.equals("layout/fragment_white_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_white;
                }
                break;
            }
            // The first positive label; it accepts only the tag for activity_search.
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return com.talsalia.yueketao.R.layout.activity_search;
                }
                break;
            }
            case 137549018: {
                if(tag.equals("layout/activity_call_0")) {
                    return com.talsalia.yueketao.R.layout.activity_call;
                }
                break;
            }
            case 238844609: {
                if(tag.equals("layout/activity_feedback_0")) {
                    return com.talsalia.yueketao.R.layout.activity_feedback;
                }
                break;
            }
            case 269643593: {
                if(tag.equals("layout/activity_retakepwd_0")) {
                    return com.talsalia.yueketao.R.layout.activity_retakepwd;
                }
                break;
            }
            case 284392701: {
                if(tag.equals("layout/activity_help_0")) {
                    return com.talsalia.yueketao.R.layout.activity_help;
                }
                break;
            }
            case 324549617: {
                if(tag.equals("layout/activity_recharge2_0")) {
                    return com.talsalia.yueketao.R.layout.activity_recharge2;
                }
                break;
            }
            case 376215323: {
                if(tag.equals("layout/fragment_history_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_history;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.talsalia.yueketao.R.layout.activity_main;
                }
                break;
            }
            case 456498191: {
                if(tag.equals("layout/activity_news_0")) {
                    return com.talsalia.yueketao.R.layout.activity_news;
                }
                break;
            }
            case 685456511: {
                if(tag.equals("layout/fragment_order_item_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_order_item;
                }
                break;
            }
            case 702610609: {
                // The tag for activity_recharge_online is checked here, apart from the
                // activity_recharge and activity_recharge2 tags at their own labels; each equals
                // test accepts only its full string.
                if(tag.equals("layout/activity_recharge_online_0")) {
                    return com.talsalia.yueketao.R.layout.activity_recharge_online;
                }
                break;
            }
            case 855508306: {
                if(tag.equals("layout/activity_novice_0")) {
                    return com.talsalia.yueketao.R.layout.activity_novice;
                }
                break;
            }
            case 919504359: {
                if(tag.equals("layout/activity_mycoupons_0")) {
                    return com.talsalia.yueketao.R.layout.activity_mycoupons;
                }
                break;
            }
            case 961057190: {
                if(tag.equals("layout/activity_contact_0")) {
                    return com.talsalia.yueketao.R.layout.activity_contact;
                }
                break;
            }
            case 963040474: {
                if(tag.equals("layout/activity_collection_0")) {
                    return com.talsalia.yueketao.R.layout.activity_collection;
                }
                break;
            }
            case 969949288: {
                if(tag.equals("layout/activity_welcome_0")) {
                    return com.talsalia.yueketao.R.layout.activity_welcome;
                }
                break;
            }
            case 1129964273: {
                if(tag.equals("layout/activity_location_0")) {
                    return com.talsalia.yueketao.R.layout.activity_location;
                }
                break;
            }
            case 1147689512: {
                if(tag.equals("layout/activity_myorder_0")) {
                    return com.talsalia.yueketao.R.layout.activity_myorder;
                }
                break;
            }
            case 1235696357: {
                if(tag.equals("layout/activity_login2_0")) {
                    return com.talsalia.yueketao.R.layout.activity_login2;
                }
                break;
            }
            case 1280758517: {
                if(tag.equals("layout/fragment_fenxiao_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_fenxiao;
                }
                break;
            }
            case 1331527532: {
                if(tag.equals("layout/activity_scash_0")) {
                    return com.talsalia.yueketao.R.layout.activity_scash;
                }
                break;
            }
            case 1332356449: {
                if(tag.equals("layout/activity_image_0")) {
                    return com.talsalia.yueketao.R.layout.activity_image;
                }
                break;
            }
            case 1474640613: {
                if(tag.equals("layout/activity_share_0")) {
                    return com.talsalia.yueketao.R.layout.activity_share;
                }
                break;
            }
            case 1523459576: {
                if(tag.equals("layout/fragment_dialer_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_dialer;
                }
                break;
            }
            case 1695451132: {
                if(tag.equals("layout/activity_myshoplist_0")) {
                    return com.talsalia.yueketao.R.layout.activity_myshoplist;
                }
                break;
            }
            case 1792988928: {
                if(tag.equals("layout/activity_webtitle_0")) {
                    return com.talsalia.yueketao.R.layout.activity_webtitle;
                }
                break;
            }
            case 1905203916: {
                if(tag.equals("layout/fragment_agent_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_agent;
                }
                break;
            }
            case 1951763353: {
                // Accepts only the fragment_order_unvalid tag, so it cannot be mistaken for the
                // fragment_order_valid tag checked in the first case.
                if(tag.equals("layout/fragment_order_unvalid_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_order_unvalid;
                }
                break;
            }
            case 1992631101: {
                if(tag.equals("layout/activity_scashrecord_0")) {
                    return com.talsalia.yueketao.R.layout.activity_scashrecord;
                }
                break;
            }
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return com.talsalia.yueketao.R.layout.activity_register;
                }
                break;
            }
            case 2045687211: {
                if(tag.equals("layout/fragment_myorder_item_0")) {
                    return com.talsalia.yueketao.R.layout.fragment_myorder_item;
                }
                break;
            }
            case 2096240259: {
                // The largest label, and the last case; any hash above the ones listed drops
                // through to return 0.
                if(tag.equals("layout/activity_announcement_0")) {
                    return com.talsalia.yueketao.R.layout.activity_announcement;
                }
                break;
            }
        }
        // The default result for a tag that matched no label, or matched a label but failed its
        // equals check. getDataBinder has no case for 0, so passing this result there gives null.
        return 0;
    }
    /**
     * Looks up the name for a numeric id by indexing straight into the nested name table. With its
     * one entry, id 0 returns "_all", and any other id returns null.
     */
    String convertBrIdToString(int id) {
        // Checking both bounds before indexing turns what would be an
        // ArrayIndexOutOfBoundsException into a null result. For example, -1 fails the first test,
        // and 1 fails the second because the length is 1.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Returns the stored string itself; index 0 gives "_all".
        return InnerBrLookup.sKeys[id];
    }
    /**
     * A static nested class is initialised on first use, so sKeys is built the first time
     * convertBrIdToString reads it, not when DataBinderMapper loads.
     */
    private static class InnerBrLookup {
        /**
         * Indexed by numeric id, so the array position is the id; a new name must go at the index
         * of its id, and the bounds check in convertBrIdToString follows the array's length.
         */
        static String[] sKeys = new String[] {
            "_all"};
    }
}
