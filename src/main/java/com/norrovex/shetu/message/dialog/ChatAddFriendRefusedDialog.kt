/*
 * Shows a non-cancelable dialog that unlocks a private chat with the account in userInfo, either
 * through the member allowance or by spending diamonds priced in chatConfig. initView picks the
 * layout from UserManager.isVip and chatConfig.chatTimes, then wires the buttons. The unlock
 * buttons call MessageViewModel.setFriendMute and, on success, post "update_chat_config". The
 * dialog also observes that event, so it closes itself. What happens to the host screen depends on
 * whether it is a ChatActivity or an AddFriendActivity.
 */
package com.norrovex.shetu.message.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import app.draft.UserManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.finishHostActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchRequest
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageFriendRefusedDialogBinding
import com.norrovex.shetu.message.ui.AddFriendActivity
import com.norrovex.shetu.message.ui.ChatActivity
import com.norrovex.shetu.message.vm.MessageViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

import com.alibaba.android.arouter.launcher.ARouter

/**
 * The default arguments allow construction with no arguments, as happens when the system recreates
 * the fragment. Those empty defaults are why onCreate closes a restored instance.
 */
class ChatAddFriendRefusedDialog(
    var userInfo: UserInfo = UserInfo("", "", ""), var chatConfig: PersonChatConfigBean = PersonChatConfigBean()
) : BaseDialogFragment<ModuleMessageFriendRefusedDialogBinding>(R.layout.module_message_friend_refused_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // ChatActivity's friend config load shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }


    /**
     * The ViewModel is scoped to this dialog fragment, so it is not shared with the host activity.
     */
    private val viewModel by viewModels<MessageViewModel>()

    override fun initData() {
    }

    override fun initView() {
        // Together with the key listener set in onViewCreated, this keeps both outside touches and
        // the back key from closing the dialog.
        this.isCancelable = false
        // Any post of this event closes the dialog, including the post each unlock path sends
        // after its own success.
        LiveEventBus.get<String>("update_chat_config").observe(this) {
            dismiss()
        }
        // Membership changes, such as a purchase started from tvVipNow, close the dialog when this
        // event is posted.
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            dismiss()
        }

        // For members, chatTimes decides which button is shown. For example, chatTimes 3 shows
        // tvOpen and the count label, while chatTimes 0 hides tvOpen and shows llUnlock.
        if (UserManager.isVip) {
            mBinding.tvLabelCount.isVisible = chatConfig.chatTimes > 0
            mBinding.rl.setBackgroundResource(R.mipmap.chat_open_confirm_bg)
            mBinding.tvVipNow.isVisible = false

            if (chatConfig.chatTimes > 0) {
                mBinding.llUnlock.isVisible = false
                mBinding.tvOpen.isVisible = true
                mBinding.tvVipLabel.text = "会员用户无需发送好友申请，使用会员特权或直接消耗钻石解锁私聊。"
            } else {
                mBinding.tvVipLabel.text = "今日您的会员私聊特权已达上限，是否消耗钻石解锁私聊？"
                mBinding.tvCount.setTextColor(Color.parseColor("#FFE0B1"))
                mBinding.tvCountLabel.setTextColor(Color.parseColor("#FFE0B1"))
                mBinding.llUnlock.setBackgroundResource(R.drawable.shape_black_btn_normal_8)
                mBinding.llUnlock.isVisible = true
                mBinding.tvOpen.isVisible = false
            }
        } else {
            // For non-members this branch sets neither tvOpen, llUnlock nor tvVipNow, so their
            // visibility comes from the layout.
            mBinding.tvLabelCount.isVisible = false
            mBinding.rl.setBackgroundResource(R.drawable.bg_corner_white)
            mBinding.tvVipLabel.text = "会员用户无需发送好友申请，使用会员特权或直接消耗钻石解锁私聊。"
        }
        mBinding.tvCount.text = chatConfig.chatOpenPrice.toString()
        // This runs after both branches and applies the same rule as the member branch, so the
        // label shows only when chatTimes is above zero.
        mBinding.tvLabelCount.isVisible = chatConfig.chatTimes > 0
        mBinding.tvLabelCount.text = "今日还可私聊${chatConfig.chatTimes}人"

        // When the host is a ChatActivity, refusing also leaves that chat screen.
        mBinding.tvNo.setDebouncedClickListener {
            if (activity is ChatActivity)
                finishHostActivity()
            dismiss()
        }


        mBinding.tvOpen.setDebouncedClickListener {
            // The success block runs only when the request succeeds. On failure the dialog stays
            // open.
            launchRequest {
                viewModel.setFriendMute(userInfo.getAccount(), false).collectSuccess {
                    showToast("会员特权解锁成功！")
                    LiveEventBus.get<String>("update_chat_config").post("")
                    // Only when hosted by AddFriendActivity does it open the chat screen and
                    // finish the host; other hosts keep their screen and the dialog closes.
                    if (activity is AddFriendActivity) {
                        (UserInfo(
                            userInfo.getAccount(), userInfo.getName(), userInfo.getAvatar()
                        )).apply {
                            ARouter.getInstance().build("/message/chat/act").withSerializable(
                                "chat_account", this
                            ).navigation()
                        }
                        finishHostActivity()
                    }
                    dismiss()
                }
            }
        }

        mBinding.llUnlock.setDebouncedClickListener {
            // Once the unlock tip is checked, diamonds are spent directly. Otherwise
            // FriendAddChatUnlockDialog is shown first.
            val isChecked = UserManager.isChatUnlockTipChecked()
            if (isChecked) {
                // If the balance is short, a recharge dialog opens and no request is sent. For
                // example, balance2 of 50 against a price of 80 stops here, while equal values go
                // ahead.
                if (UserManager.balance2 < chatConfig.chatOpenPrice) {
                    showConfiguredToast("您的余额不足,请充值")
                    (ARouter.getInstance().build("/wallet/recharge/diamond/dialog")
                        .navigation() as BaseDialogFragment<*>)
                        .show(childFragmentManager)
                    return@setDebouncedClickListener
                }
                launchRequest {
                    viewModel.setFriendMute(userInfo.getAccount(), true).collectSuccess {
                        showToast("钻石特权解锁成功！")
                        LiveEventBus.get<String>("update_chat_config").post("")
                        if (activity is AddFriendActivity) {
                            (UserInfo(
                                userInfo.getAccount(), userInfo.getName(), userInfo.getAvatar()
                            )).apply {
                                ARouter.getInstance().build("/message/chat/act").withSerializable(
                                    "chat_account", this
                                ).navigation()
                            }
                            finishHostActivity()
                        }
                        dismiss()
                    }
                }

            } else {
                // The lambda passed in dismisses this dialog when FriendAddChatUnlockDialog
                // invokes it.
                FriendAddChatUnlockDialog(userInfo, chatConfig) {
                    dismiss()
                }.show(childFragmentManager)
            }

        }

        mBinding.tvVipNow.setDebouncedClickListener {
            // This dialog stays open while the purchase dialog shows.
            BuyVipDialog().show(childFragmentManager)
        }
    }

    override fun onBindView(contentView: View) {
        mBinding = ModuleMessageFriendRefusedDialogBinding.bind(contentView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog exists by this point. The listener is set on it directly because
        // DialogFragment handles its own dialog's key events.
        dialog?.setOnKeyListener(BackKeyListener())
    }

    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true consumes the back key, while every other key falls through to default
            // handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }
}
