/*
 * Explains the daily friend-request limits held in chatConfig.friendTimes and offers real-person
 * authentication or a VIP purchase as ways past them. It cannot be cancelled by touch or back key.
 * The confirm button closes it under the rule in its listener, and a LiveEventBus event posted on
 * authentication success also closes it.
 */
package com.norrovex.shetu.message.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.google.android.exoplayer2.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageChatRealDialogBinding
import com.norrovex.shetu.message.ui.AddFriendActivity
import com.norrovex.shetu.message.ui.ChatActivity
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import router.Router

/**
 * Defaults allow framework re-creation without arguments; onCreate dismisses such a restored
 * instance.
 */
class ChatRealDialog(
    private var userInfo: UserInfo = UserInfo("", "", ""),
    var chatConfig: PersonChatConfigBean = PersonChatConfigBean()
) : BaseDialogFragment<ModuleMessageChatRealDialogBinding>(
    R.layout.module_message_chat_real_dialog
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // AddFriendActivity's config load shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        this.isCancelable = false
        LiveEventBus.get<String>("event_real_auth_success_and_finish").observe(this) {
            Log.e("hhhh", "真人认证完成")
            dismiss()
        }
        // Example: member 3 and real 2 give a text promising 3 free requests a day and 2 more
        // after authentication.
        mBinding.tvContent.text = "为避免过度打扰，普通用户每日可免费发送${chatConfig.friendTimes.member}次好友申请，完善真人认证信息每日可再额外获得${chatConfig.friendTimes.real}次好友申请权益。"
        // 点击 确定
        mBinding.tvNo.setDebouncedClickListener {
            // With surplus above 0 it always closes; at 0 it closes only inside ChatActivity or
            // AddFriendActivity, and in any other host the tap does nothing.
            if (chatConfig.friendTimes.surplus > 0) {
                //有好友申请次数
                dismiss()
            } else {
                //无好友申请次数
                if (activity is ChatActivity || activity is AddFriendActivity) {
                    dismiss()
                }
            }
        }
        // 点击 前往认证
        mBinding.tvNow.setDebouncedClickListener {
            // The dialog stays open under the auth screen until the success event closes it.
            Router.getInstance().build("/auth/auth/act").navigation()
        }
        // 点击 升级会员
        mBinding.tvVipNow.setDebouncedClickListener {
            BuyVipDialog().show(childFragmentManager)
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleMessageChatRealDialogBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnKeyListener(ChatRealBackKeyListener())
    }

    class ChatRealBackKeyListener : DialogInterface.OnKeyListener {

        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Consumes back-key events so the dialog cannot be dismissed that way; other keys keep
            // default handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
