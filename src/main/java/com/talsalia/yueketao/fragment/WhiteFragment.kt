/*
 * Blank placeholder page that inflates fragment_white and does nothing else.
 */
package com.talsalia.yueketao.fragment

import android.os.Bundle

import com.talsalia.yueketao.R
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.databinding.FragmentWhiteBinding

class WhiteFragment : BaseFragment<FragmentWhiteBinding>() {

    companion object {
        fun newInstance(): WhiteFragment {
            return WhiteFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_white
    }

    /**
     * Every hook is empty, so this page builds no views of its own and never loads data.
     */
    override fun initView() {
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun loadData(isRefresh: Boolean) {

    }
}
