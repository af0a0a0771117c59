/*
 * Asks the user to spend chatOpenPrice diamonds to unlock private chat with the given user.
 * Confirming first compares UserManager.balance2 with the price. If the balance is short, it shows
 * a toast and a recharge dialog resolved by ARouter. Otherwise it calls setFriendMute in a
 * coroutine. Only a successful result toasts, broadcasts "update_chat_config", stores the checkbox
 * state, reports true to callback and dismisses. Cancel closes without calling callback.
 * Constructor values are not saved, so a restored instance closes itself.
 */
package com.norrovex.shetu.message.dialog

import com.alibaba.android.arouter.launcher.ARouter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.draft.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showCenterIconToast
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageFriendAddChatUnlockDialogBinding
import com.norrovex.shetu.message.vm.MessageViewModel

class FriendAddChatUnlockDialog(
    var bean: UserInfo = UserInfo("", "", ""),
    var beanChatConfig: PersonChatConfigBean = PersonChatConfigBean(),
    private val callback: (Boolean) -> Unit = {}
) :
    BaseDialogFragment<ModuleMessageFriendAddChatUnlockDialogBinding>(R.layout.module_message_friend_add_chat_unlock_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the unlock button opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // Scoped to this fragment, so the request state lives only as long as the dialog.
    private val viewModel by viewModels<MessageViewModel>()

    override fun initData() {
    }

    override fun initView() {
        // Shows the unlock price that the confirm handler also checks against the balance.
        mBinding.tvCount.text = beanChatConfig.chatOpenPrice.toString()
        mBinding.tvName.text = "${bean.name}的私聊吗"
        // tvNext acts as a checkbox that starts checked. Its state is saved only when the unlock
        // succeeds.
        mBinding.tvNext.isSelected = true
        mBinding.tvNext.setDebouncedClickListener {
            it.isSelected = !it.isSelected
        }
        mBinding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        mBinding.tvOk.setDebouncedClickListener {
            // The price itself is allowed: balance 100 with price 100 proceeds. Balance 50 with
            // price 100 goes to recharge.
            if (UserManager.balance2 < beanChatConfig.chatOpenPrice) {
                showConfiguredToast("您的余额不足,请充值", false)
                val dialog =
                    ARouter.getInstance().build("/wallet/recharge/diamond/dialog").navigation()
                        .let { it as BaseDialogFragment<*> }
                dialog.show(childFragmentManager)
                return@setDebouncedClickListener
            }
            launchFromFragment {
                // collectSuccess runs the block only on success, so a failed request leaves the
                // dialog open and never calls callback.
                viewModel.setFriendMute(bean.account, true).collectSuccess {
                    showCenterIconToast("钻石特权解锁成功！")
                    // Observers of this event name can reload the chat config after the unlock.
                    LiveEventBus.get<String>("update_chat_config").post("")
                    UserManager.setChatUnlockTipChecked(mBinding.tvNext.isSelected)
                    callback.invoke(true)
                    dismiss()
                }
            }
        }

    }

    override fun onBindView(view: View) {
        mBinding = ModuleMessageFriendAddChatUnlockDialogBinding.bind(view)
    }
}
