/*
 * Lists the call history and opens the call screen for a tapped entry. initView asks App to load
 * the call logs, then takes the list held by CallsLogUtils and gives it to the history ListView's
 * adapter. loadData attaches the click handler, which reads the tapped entry from that same list
 * by position and passes its number and name to CallActivity as "callphone" and "callname".
 */
package com.talsalia.yueketao.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView

import com.talsalia.yueketao.App
import com.talsalia.yueketao.R
import com.talsalia.yueketao.activity.CallActivity
import com.talsalia.yueketao.adapter.CallHistoryAdapter
import com.talsalia.yueketao.base.BaseFragment
import com.talsalia.yueketao.databinding.FragmentHistoryBinding
import com.talsalia.yueketao.tools.CallsLogUtils
import com.talsalia.yueketao.tools.ContactBean

import java.util.LinkedList

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_history
    }

    private var callAdapter: CallHistoryAdapter? = null
    /**
     * The click handler indexes this list by the ListView position, so it must be the list the
     * adapter was built from.
     */
    private var showLogs: LinkedList<ContactBean>? = null
    override fun initView() {
        App.getInst().loadCallsLogs()
        showLogs = CallsLogUtils.instance().callsLogs
        callAdapter = CallHistoryAdapter(activity, showLogs)
        requireView().findViewById<ListView>(R.id.historyList).adapter = callAdapter
    }

    override fun initArgs(savedInstanceState: Bundle?) {

    }

    override fun loadData(isRefresh: Boolean) {
        // The listener dereferences showLogs only when clicked, so initView must already have set
        // it by then.
        requireView().findViewById<ListView>(R.id.historyList).onItemClickListener=
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val intent = Intent(activity, CallActivity::class.java)
                    intent.putExtra("callphone",showLogs!![position].contactNumber)
                    intent.putExtra("callname",showLogs!![position].contactName)

                    startActivity(intent)
                }
            }
    }

    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }
}
