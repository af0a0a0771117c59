/*
 * Shows a dialog listing members in a horizontal row, with cancel and confirm buttons. memberList
 * and planId come from the fragment arguments under "data" and "plan_id". Confirm dismisses the
 * dialog, runs confirmAction, and then opens the plan sign-up details route with planId.
 * confirmAction is not taken from the arguments, so a caller has to set it directly.
 */
package com.norrovex.shetu.common.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.adapter.MemberListAdapter1
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.DialogListTipBinding
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

/**
 * Registered as a route, so it can be reached through the router as well as created directly.
 */
@Route(path = "/global/list/dialog")
class SimpleListDialog : BaseDialogFragment<DialogListTipBinding>(
    R.layout.dialog_list_tip
) {

    private val mAdapter by lazy {
        MemberListAdapter1()
    }

    /**
     * initData reads mBinding and memberList, so it needs the binding done and the arguments
     * injected first.
     */
    override fun initData() {
        // A null or empty list hides the list view instead of showing an empty row.
        if (memberList.isNullOrEmpty()) {
            mBinding.rvList.visibility = View.GONE
        } else {
            mBinding.rvList.visibility = View.VISIBLE
            mAdapter.setList(memberList)
        }
    }

    override fun initView() {

        mBinding.tvCancel.setDebouncedClickListener {
            this.dismiss()
        }
        mBinding.rvList.apply {
            addDivider {
                setDivider(18, true)
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
        // The order is dismiss, then the optional callback, then navigation. Navigation passes
        // plan_id 0 if no plan id was supplied.
        mBinding.tvOk.setDebouncedClickListener {
            this.dismiss()
            this.confirmAction?.invoke()
            ARouter.getInstance().build("/dynamic/plan/sign/up/details/act")
                .withInt("plan_id", planId).navigation()
        }
    }

    override fun onBindView(v: View) {
        mBinding = DialogListTipBinding.bind(v)
    }

    @Autowired(name = "data")
    @JvmField
    var memberList: ArrayList<MemberEntity>? = null

    @Autowired(name = "plan_id")
    @JvmField
    var planId: Int = 0
    /**
     * Settable only in code and read when confirm is pressed. Null skips straight to navigation.
     */
    var confirmAction: (() -> Unit)? = null
}
