/*
 * A dialog that blocks a one-to-one chat until the user pays to unlock it or leaves. Its account,
 * chat config and text are read back from the arguments on every access. initView fills in the
 * text and price and changes the unlock button's look for VIP users. The unlock path first checks
 * `balance2` against the price and, when it is enough, runs the view model request. If the unlock
 * tip is not checked yet, it hands off to FriendAddChatUnlockDialog. The dialog cannot be
 * cancelled and swallows Back, so only its buttons or the two bus events close it.
 */
package com.norrovex.shetu.message.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.viewModels

import app.draft.UserManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.finishHostActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showCenterIconToast
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageChatAddFriendTooDialogBinding
import com.norrovex.shetu.message.ui.ChatActivity
import com.norrovex.shetu.message.vm.MessageViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 对方没加你为好友时候点开聊天框弹窗
 */
class ChatAddFriendTooDialog() :
    BaseDialogFragment<ModuleMessageChatAddFriendTooDialogBinding>(R.layout.module_message_chat_add_friend_too_dialog) {
    // The account, config and text are kept in arguments, so the dialog the system restores can
    // still unlock the chat.
    constructor(userInfo: UserInfo, chatConfig: PersonChatConfigBean, content: String) : this() {
        arguments = Bundle().apply {
            putSerializable("user_info", userInfo)
            putSerializable("chat_config", chatConfig)
            putString("content", content)
        }
    }
    /**
     * These getters read the arguments on every call, so they fail if the dialog was built with
     * the no-argument constructor and no arguments were set.
     */
    val userInfo get() = requireArguments().getSerializable("user_info") as UserInfo
    val chatConfig get() = requireArguments().getSerializable("chat_config") as PersonChatConfigBean
    /**
     * Can be null, in which case `tvContent` shows no text.
     */
    private val content get() = requireArguments().getString("content")

    override fun initData() {

    }

    private val viewModel by viewModels<MessageViewModel>()
    override fun initView() {
        setCancelable(false)
        // Both observers are tied to this dialog's lifecycle, and any post dismisses it, including
        // the post this dialog sends itself after a successful unlock.
        LiveEventBus.get<String>("update_chat_config").observe(this) { dismiss() }
        LiveEventBus.get<String>("event_open_member_success_and_experience")
            .observe(this) { dismiss() }
        mBinding.tvContent.text = content
        // The price is shown as its plain number, with no formatting.
        mBinding.tvCount.text = chatConfig.chatOpenPrice.toString()
        //如果是会员就不显示文案了
        if (UserManager.isVip) {
            //成为会员
            mBinding.tvVipNow.visibility = View.GONE
            // VIP users get the black button with light gold price text instead of the buy-VIP
            // link.
            mBinding.llUnlock.setBackgroundResource(R.drawable.shape_black_btn_normal_8)
            mBinding.tvCount.setTextColor(Color.parseColor("#FFE0B1"))
            mBinding.tvCountLabel.setTextColor(Color.parseColor("#FFE0B1"))
        } else {
            //不然一直显示
            mBinding.tvVipNow.visibility = View.VISIBLE
        }
        mBinding.tvNo.setDebouncedClickListener {
            // The host is finished only when it is ChatActivity. Elsewhere the dialog is just
            // dismissed.
            if (activity is ChatActivity) {
                finishHostActivity()
            }
            dismiss()
        }
        mBinding.tvVipNow.setDebouncedClickListener {
            // A successful VIP purchase posts `event_open_member_success_and_experience`, which
            // this dialog's observer answers by dismissing it.
            BuyVipDialog().show(childFragmentManager)
        }
        mBinding.llUnlock.setDebouncedClickListener {
            if (UserManager.isChatUnlockTipChecked()) {
                // With balance2 = 5 and price = 10, the toast and recharge dialog appear and
                // nothing is charged. Equal amounts pass the check.
                if (UserManager.balance2 < chatConfig.chatOpenPrice) {
                    showConfiguredToast("您的余额不足,请充值")
                    // The route's result is cast to BaseDialogFragment, so a route that returns
                    // something else throws here.
                    val recharge: BaseDialogFragment<*> =
                        ARouter.getInstance().build("/wallet/recharge/diamond/dialog")
                            .navigation() as BaseDialogFragment<*>
                    recharge.show(childFragmentManager)
                    return@setDebouncedClickListener
                }
                launchFromFragment {
                    // The success block opens a fresh chat screen and then finishes the current
                    // host, so the user stays on a chat with the same account.
                    viewModel.setFriendMute(userInfo.account, true).collectSuccess {
                        showCenterIconToast("钻石特权解锁成功！")
                        LiveEventBus.get<String>("update_chat_config")
                            .post("")
                        // Only the account, name and avatar are copied into the UserInfo passed to
                        // the chat screen.
                        ARouter.getInstance().build("/message/chat/act")
                            .withSerializable("chat_account", UserInfo(userInfo.account, userInfo.name, userInfo.avatar))
                            .navigation()
                        finishHostActivity()
                        dismiss()
                    }
                }
                return@setDebouncedClickListener
            }
            // This is the path taken while the unlock tip is unchecked. The callback repeats the
            // same navigation, finish and dismiss as the direct path.
            FriendAddChatUnlockDialog(UserInfo(userInfo.account, userInfo.name, userInfo.avatar), chatConfig) {
                ARouter.getInstance().build("/message/chat/act")
                    .withSerializable("chat_account", UserInfo(userInfo.account, userInfo.name, userInfo.avatar))
                    .navigation()
                finishHostActivity()
                dismiss()
            }.show(childFragmentManager)
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleMessageChatAddFriendTooDialogBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `dialog` exists by this point, and the listener blocks Back even though the dialog is
        // already non-cancelable.
        dialog?.setOnKeyListener(BackKeyListener())
    }


    class BackKeyListener : DialogInterface.OnKeyListener {

        override fun onKey(
            dialog: android.content.DialogInterface,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {

            // Returning true consumes both the down and the up event of Back. All other keys
            // return false and are handled as usual.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }
}
