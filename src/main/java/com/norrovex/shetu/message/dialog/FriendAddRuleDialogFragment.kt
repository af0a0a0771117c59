/*
 * Explains the friend-request rules using counts from a PersonChatConfigBean. The secondary
 * constructor puts the config and isMeal into arguments, and the getters read them back on each
 * access. isMeal picks a short text or a longer one that adds the real-person and popularity
 * bonuses. For VIP users, tvKnow is hidden and tvVip simply closes the dialog. For others, tvVip
 * opens BuyVipDialog, and a successful membership event closes this dialog.
 */
package com.norrovex.shetu.message.dialog

import android.os.Bundle
import android.view.View
import app.draft.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageFriendAddRuleDialogBinding
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

class FriendAddRuleDialogFragment() :
    BaseDialogFragment<ModuleMessageFriendAddRuleDialogBinding>(R.layout.module_message_friend_add_rule_dialog) {
    // The config and isMeal are kept in arguments, so the dialog the system restores still shows
    // the rules.
    constructor(beanChatConfig: PersonChatConfigBean, isMeal: Boolean) : this() {
        arguments = Bundle().apply {
            putSerializable("chat_config", beanChatConfig)
            putBoolean("is_meal", isMeal)
        }
    }
    /**
     * A dialog built with the no-argument constructor and never given arguments makes
     * requireArguments throw IllegalStateException here.
     */
    val beanChatConfig get() = requireArguments().getSerializable("chat_config") as PersonChatConfigBean
    val isMeal get() = requireArguments().getBoolean("is_meal")

    override fun initData() {
    }

    override fun initView() {
        // Observing with the fragment as owner stops delivery once the fragment is destroyed.
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            dismiss()
        }
        if (UserManager.isVip) {
            mBinding.tvKnow.visibility = View.GONE
            mBinding.tvVip.text = "我知道了"
        }
        // With member 3, real 2 and popularity 5, the longer text reads 3 daily requests, plus 2
        // after verification, plus 5 for popularity.
        mBinding.tvContent.text =
            if (isMeal) "在剩余好友申请次数的情况下，你可以通过好友申请向你感兴趣的用户发送好友申请，等待对方同意后即可发送私聊信息。\n\n 好友申请权益会在每日0点更新，普通用户每日可获得${beanChatConfig.friendTimes.member}次好友申请。" else {
                "在剩余好友申请次数的情况下，你可以通过好友申请向你感兴趣的用户发送好友申请，等待对方同意后即可发送私聊信息。 \n\n好友申请权益会在每日0点更新，普通用户每日可获得${beanChatConfig.friendTimes.member}次好友申请，完善真人认证信息后每日可再额外获得${beanChatConfig.friendTimes.real}次好友申请权益，人气认证用户每日可再额外获得${beanChatConfig.friendTimes.popularity}次好友申请权益。"
            }
        mBinding.tvKnow.setDebouncedClickListener {
            dismiss()

        }

        mBinding.tvVip.setDebouncedClickListener {
            // isVip is read again at click time, so a purchase made after the dialog opened
            // changes what this button does.
            if (UserManager.isVip) {
                dismiss()
            } else {
                BuyVipDialog().show(childFragmentManager)
            }

        }
    }
    override fun onBindView(view: View) {
        mBinding = ModuleMessageFriendAddRuleDialogBinding.bind(view)
    }
}
