/*
 * Builds the agent screen from fragment_agent and, when loading runs, makes two help icons open a
 * DialogTips each: one explains settled income and the other explains income that is still waiting
 * to be settled.
 */
package com.talsalia.yueketao.fragment

import android.os.Bundle
import android.widget.ImageView

import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.databinding.FragmentAgentBinding
import com.talsalia.yueketao.ui.OnCloseListener
import com.talsalia.yueketao.ui.dialog.DialogTips

class AgentFragment : BaseFragment<FragmentAgentBinding>(){

    companion object {
        fun newInstance(): AgentFragment {
            return AgentFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_agent
    }

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun initView() {

    }

    override fun loadData(isRefresh : Boolean) {
        // The listeners are attached in loadData rather than initView, so the icons respond only
        // once loadData has run; the empty OnCloseListener means closing a dialog triggers nothing
        // further.
        requireView().findViewById<ImageView>(R.id.month_help1).setOnClickListener {
            DialogTips(activity, "结算收入",
                    "上个月账期已结算的收益首日已\n结算到余额", OnCloseListener { _, _ -> }).show()
        }
        requireView().findViewById<ImageView>(R.id.month_help2).setOnClickListener {
            DialogTips(activity, "待结算收益",
                    "等待下个账期系统结算后将结\n算到余额", OnCloseListener { _, _ -> }).show()
        }
    }

}
