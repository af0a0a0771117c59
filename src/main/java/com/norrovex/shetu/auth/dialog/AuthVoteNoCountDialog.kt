/*
 * Tells the user they have no popularity votes left and offers membership for extra ones. The
 * cancel button dismisses the dialog, and the confirm button opens BuyVipDialog on top of it
 * without closing it.
 */
package com.norrovex.shetu.auth.dialog

import android.view.View
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.databinding.ModuleAuthVoteNoCountDialogBinding
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

class AuthVoteNoCountDialog  protected constructor() : BaseDialogFragment<ModuleAuthVoteNoCountDialogBinding>(R.layout.module_auth_vote_no_count_dialog) {


    /**
     * Must be assigned before the view is built, because initView reads it unguarded; count
     * supplies the extra-vote number in the description.
     */
    lateinit var title: String
    var count = 0

    override fun initData() {
    }



    override fun initView() {
        mBinding.contentText.text = title
        mBinding.descText.text = "          会员用户可额外获得${count}次人气评选次数，是否使用会员特权继续评选？"

        mBinding.noText.setDebouncedClickListener { dismiss() }

        mBinding.okText.setDebouncedClickListener {
            BuyVipDialog(10).show(childFragmentManager)
        }
    }
    override fun onBindView(view: View) {
        mBinding = ModuleAuthVoteNoCountDialogBinding.bind(view)
    }
}
