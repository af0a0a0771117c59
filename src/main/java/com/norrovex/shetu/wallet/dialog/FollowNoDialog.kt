/*
 * Asks the user whether to open membership: tvNo closes the dialog, tvOpen shows BuyVipDialog(5)
 * on top of it, and the dialog also closes itself when either of two event bus keys fires.
 */
package com.norrovex.shetu.wallet.dialog

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.ModulePersonFollowNoDialogBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.wallet.R

class FollowNoDialog :
    BaseDialogFragment<ModulePersonFollowNoDialogBinding>(R.layout.module_person_follow_no_dialog) {

    override fun initData() {
        // Observers are bound to this fragment's lifecycle, so they stop with it; any payload on
        // either key dismisses the dialog.
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            dismiss()
        }

        LiveEventBus.get<String>("update_chat_config").observe(this) {
            dismiss()
        }
    }

    override fun initView() {
        mBinding.tvNo.setDebouncedClickListener {
            dismiss()
        }
        mBinding.tvOpen.setDebouncedClickListener {
            // This dialog stays open behind the purchase dialog until one of the events above
            // arrives or tvNo is tapped.
            BuyVipDialog(5).show(childFragmentManager)
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModulePersonFollowNoDialogBinding.bind(view)
    }
}
