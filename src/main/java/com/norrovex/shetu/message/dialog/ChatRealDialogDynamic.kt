/*
 * Shows a dialog that cannot be cancelled, offering a decline button, a jump to the
 * "/auth/auth/act" route and a VIP purchase dialog. The decline path reads personChatConfig, which
 * must be assigned before the user taps it. When friend-request uses remain, declining closes only
 * the dialog. Otherwise it also finishes a hosting ChatActivity or AddFriendActivity.
 */
package com.norrovex.shetu.message.dialog

import com.alibaba.android.arouter.launcher.ARouter

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.finishHostActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.databinding.ModuleMessageChatRealDialogDynamicBinding
import com.norrovex.shetu.message.ui.AddFriendActivity
import com.norrovex.shetu.message.ui.ChatActivity
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

class ChatRealDialogDynamic protected constructor() :
    BaseDialogFragment<ModuleMessageChatRealDialogDynamicBinding>(R.layout.module_message_chat_real_dialog_dynamic) {

    /**
     * Read only in the decline handler; tapping decline before assigning it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var personChatConfig: PersonChatConfigBean

    override fun initData() {

    }

    override fun initView() {
        // Together with the key listener below, this leaves the three buttons as the only way to
        // close the dialog.
        isCancelable = false
        mBinding.tvNo.setDebouncedClickListener {
            // Regular and VIP remainders are summed: surplus 0 and surplusVip 2 gives 2 > 0, so
            // only the dialog closes.
            if ((personChatConfig.friendTimes.surplus + personChatConfig.friendTimes.surplusVip) > 0) {
                dismiss()
            } else {
                val activity = activity
                // Under any other host nothing happens, and the dialog stays open.
                if (activity is ChatActivity || activity is AddFriendActivity) {
                    finishHostActivity()
                    dismiss()
                }
            }
        }
        mBinding.tvNow.setDebouncedClickListener {
            ARouter.getInstance().build("/auth/auth/act").navigation()
        }
        mBinding.tvVipNow.setDebouncedClickListener {
            BuyVipDialog().show(childFragmentManager)
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleMessageChatRealDialogDynamicBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swallow the back key so the dialog stays open
        dialog?.setOnKeyListener { dialogInterface, i, keyEvent ->
            i == KeyEvent.KEYCODE_BACK
        }
    }
}
