/*
 * Inflates fragment_main2 and adds no behaviour: its view, argument and data hooks are empty, and
 * newInstance builds it without arguments.
 */
package com.talsalia.yueketao.fragment

import android.os.Bundle

import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.databinding.FragmentMain2Binding

class Main2Fragment : BaseFragment<FragmentMain2Binding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_main2
    }

    override fun initView() {

    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun loadData(isRefresh: Boolean) {

    }

    companion object {
        fun newInstance(): Main2Fragment {
            return Main2Fragment()
        }
    }
}
