/*
 * Shows an earnings page with three profit summaries: today, this month and last month. Each
 * summary is fetched by its own asynchronous request using the stored token, and its TextViews are
 * filled only when the reply carries code 1. Help icons open tip dialogs that explain each figure,
 * and one panel opens the ScashRecordActivity screen. initView starts the requests and loadData
 * wires the clicks. Both read widgets through requireView, so they need the fragment's view to
 * exist, and each callback checks the view first because a reply can arrive after the view is
 * gone.
 */
package com.talsalia.yueketao.fragment

import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.talsalia.yueketao.AppSettings
import com.talsalia.yueketao.R
import com.talsalia.yueketao.activity.ScashRecordActivity
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.databinding.FragmentFenxiaoBinding
import com.talsalia.yueketao.entity.ProfitResponse
import com.talsalia.yueketao.http.ApiManager
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.dialog.DialogTips
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no fields of its own; it looks up widgets by id each time instead of using the generated
 * binding.
 */
class FenxiaoFragment : BaseFragment<FragmentFenxiaoBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_fenxiao
    }

    override fun initArgs(savedInstanceState: Bundle?) {}

    /**
     * Fires the three requests back to back without waiting, so they can complete in any order;
     * each writes only its own group of widgets, so the order does not matter.
     */
    override fun initView() {
        getTodayProfit()
        getThisProfit()
        getLastProfit()
    }

    /**
     * Only sets click listeners and ignores isRefresh, so calling it again just replaces the same
     * listeners. Each dialog gets an empty OnCloseListener, so closing it does nothing further.
     */
    override fun loadData(isRefresh: Boolean) {
        requireView().findViewById<ImageView>(R.id.month_help1).setOnClickListener {
            DialogTips(activity, "结算收入", "上个月内确定收货的订单收\n益，每月25日结算后，将转入\n到余额中", OnCloseListener { dialog, which -> }).show()
        }
        requireView().findViewById<ImageView>(R.id.month_help2).setOnClickListener {
            DialogTips(activity, "预估收入", "本月内创建的所有订单预估收\n益", OnCloseListener { dialog, which -> }).show()
        }
        requireView().findViewById<ImageView>(R.id.profit_today_num_help).setOnClickListener {
            DialogTips(activity, "今日付款笔数", "今日内所有付款的订单数量，\n包含有效订单和失效订单", OnCloseListener { dialog, which -> }).show()
        }
        requireView().findViewById<ImageView>(R.id.profit_today_money_help).setOnClickListener {
            DialogTips(activity, "今日预估收益", "今日内创建的有效订单预估收\n益", OnCloseListener { dialog, which -> }).show()
        }
        requireView().findViewById<ImageView>(R.id.profit_this_num_help).setOnClickListener {
            DialogTips(activity, "本月付款笔数", "本月内所有付款的订单数量，\n包含有效订单和失效订单", OnCloseListener { dialog, which -> }).show()
        }
        requireView().findViewById<ImageView>(R.id.profit_this_money_help).setOnClickListener {
            DialogTips(activity, "本月预估收益", "今日内创建的有效订单预估收\n益", OnCloseListener { dialog, which -> }).show()
        }
        requireView().findViewById<ImageView>(R.id.profit_last_num_help).setOnClickListener {
            DialogTips(activity, "上月付款笔数", "上月内所有有效订单数量", OnCloseListener { dialog, which -> }).show()
        }
        requireView().findViewById<ImageView>(R.id.profit_last_money_help).setOnClickListener {
            DialogTips(activity, "上月结算收益", "上月内所有订单结算收\n益", OnCloseListener { dialog, which -> }).show()
        }
        requireView().findViewById<ConstraintLayout>(R.id.profit_detailed).setOnClickListener {

        }
        // Opens the record screen with mContext, the context kept by BaseFragment.
        requireView().findViewById<ConstraintLayout>(R.id.profit_scashed).setOnClickListener {
            startActivity(Intent(mContext, ScashRecordActivity::class.java))
        }

    }

    /**
     * The !! on shopService throws a NullPointerException at once if ApiManager has no service,
     * before any request is queued.
     */
    private fun getTodayProfit() {
        ApiManager.instance.shopService!!.getProfitToday(AppSettings.inst().token).enqueue(object :
            Callback<ProfitResponse> {
            // A network or parse failure is only logged, with an empty message when the Throwable
            // has none, so the widgets keep whatever text they had.
            override fun onFailure(call: Call<ProfitResponse>, t: Throwable) {
                Log.e("jeter", t.message ?: "")
            }

            override fun onResponse(call: Call<ProfitResponse>, response: Response<ProfitResponse>) {
                // Retrofit on Android delivers the reply on the main thread, possibly after the
                // view is destroyed; without this return, requireView below would throw
                // IllegalStateException.
                view ?: return
                response.body()?.run {
                    // Any other code, a null body or null data leaves the widgets unchanged, with
                    // no message to the user.
                    if (code == 1) {
                        data?.run {
                            // For example, count 3 and income "12.50" show as "3" and "¥12.50";
                            // orther gets the same yuan prefix.
                            requireView().findViewById<TextView>(R.id.profit_today_num).text = "${count}"
                            requireView().findViewById<TextView>(R.id.profit_today_money).text = "¥$income"
                            requireView().findViewById<TextView>(R.id.profit_today_other).text = "¥${orther}"
                        }

                    }
                }
            }

        })
    }

    /**
     * Same flow as getTodayProfit but for the current month, and it also fills the month_this
     * summary.
     */
    private fun getThisProfit() {
        ApiManager.instance.shopService!!.getProfitMonth(AppSettings.inst().token).enqueue(object :
            Callback<ProfitResponse> {
            override fun onFailure(call: Call<ProfitResponse>, t: Throwable) {
                Log.e("jeter", t.message ?: "")
            }

            override fun onResponse(call: Call<ProfitResponse>, response: Response<ProfitResponse>) {
                view ?: return
                response.body()?.run {
                    if (code == 1) {
                        data?.run {
                            requireView().findViewById<TextView>(R.id.profit_this_num).text = "${count}"
                            requireView().findViewById<TextView>(R.id.profit_this_money).text = "¥$income"
                            requireView().findViewById<TextView>(R.id.profit_this_other).text = "¥${orther}"
                            // Unlike the other money fields, this one gets income with no "¥"
                            // prefix, so "12.50" shows as "12.50".
                            requireView().findViewById<TextView>(R.id.month_this).text = income
                        }

                    }
                }
            }

        })
    }

    /**
     * Same flow again for last month; the month_last field also gets the bare income.
     */
    private fun getLastProfit() {
        ApiManager.instance.shopService!!.getProfitLast(AppSettings.inst().token).enqueue(object :
            Callback<ProfitResponse> {
            override fun onFailure(call: Call<ProfitResponse>, t: Throwable) {
                Log.e("jeter", t.message ?: "")
            }

            override fun onResponse(call: Call<ProfitResponse>, response: Response<ProfitResponse>) {
                view ?: return
                response.body()?.run {
                    if (code == 1) {
                        data?.run {
                            requireView().findViewById<TextView>(R.id.profit_last_num).text = "${count}"
                            requireView().findViewById<TextView>(R.id.profit_last_money).text = "¥${income}"
                            requireView().findViewById<TextView>(R.id.profit_last_other).text = "¥${orther}"
                            requireView().findViewById<TextView>(R.id.month_last).text = income
                        }

                    }
                }
            }

        })
    }
    companion object {
        /**
         * Takes no arguments, and initArgs ignores the saved state, so every instance starts the
         * same way.
         */
        fun newInstance(): FenxiaoFragment {
            return FenxiaoFragment()
        }
    }
}
