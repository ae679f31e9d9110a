/*
 * Placeholder order tab that inflates fragment_order_item and, through its empty hooks, binds no
 * views and loads no data.
 */
package com.talsalia.yueketao.fragment

import android.os.Bundle

import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.databinding.FragmentOrderItemBinding

class OrderItemFragment : BaseFragment<FragmentOrderItemBinding>() {
    companion object {

        fun newInstance(): OrderItemFragment {
            val fragment = OrderItemFragment()
            return fragment
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_item
    }

    override fun initView() {
    }

    /**
     * Left empty, so loading this tab makes no network request.
     */
    override fun loadData(isRefresh: Boolean) {
    }
}
