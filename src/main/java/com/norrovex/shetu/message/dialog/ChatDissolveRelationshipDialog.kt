/*
 * Shows a non-cancelable dialog for a chat partner whose text says the friendship was dissolved,
 * and offers ways forward: send a friend request, open the partner's profile, buy VIP, restart
 * chat with `setFriendMute(account, false)`, or pay diamonds with `setFriendMute(account, true)`.
 * The constructor supplies `userInfo` and `chatConfig`, and `initView` reads both. `initView`
 * first subscribes to two LiveEventBus keys that close the dialog, then wires the click handlers.
 * Last, it picks which views are visible from `UserManager.isVip`, `chatConfig.chatTimes` and the
 * two friend-times surplus counters. The no and close buttons also finish the host activity.
 */
package com.norrovex.shetu.message.dialog

import com.alibaba.android.arouter.launcher.ARouter

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.draft.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.finishHostActivity
import com.norrovex.shetu.common.ktx.loadRes
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFail
import com.norrovex.shetu.common.net.ktx.launchFromFragmentSimple
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageDissolveRelationshipDialogBinding
import com.norrovex.shetu.message.vm.MessageViewModel
import com.norrovex.shetu.user.bean.PersonInfoBean
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

/**
 * Both fields are plain constructor state, not arguments in a Bundle; a fragment recreated by the
 * framework gets the no-argument defaults, which is why `onCreate` dismisses a restored instance.
 */
class ChatDissolveRelationshipDialog(  var userInfo: UserInfo = UserInfo("", "", ""), var chatConfig: PersonChatConfigBean = PersonChatConfigBean()) : BaseDialogFragment<ModuleMessageDissolveRelationshipDialogBinding>(R.layout.module_message_dissolve_relationship_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // ChatActivity's friend config load shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Scoped to this dialog fragment, so its requests live only as long as the dialog.
     */
    private val messageViewModel by viewModels<MessageViewModel>()

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Any post to this key closes the dialog, including the one this dialog itself sends after
        // a successful diamond unlock.
        LiveEventBus.get<String>("update_chat_config").observe(this) {
            dismiss()
        }
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            dismiss()
        }
        // Together with the back-key listener set in `onViewCreated`, the dialog can close only
        // through its own buttons or the bus events.
        isCancelable = false
        // `ivPhoto` shows `UserManager.avatar2` and `ivPhoto1` shows the partner's avatar.
        mBinding.ivPhoto.loadUrl(UserManager.avatar2)
        mBinding.ivPhoto1.loadUrl(userInfo.avatar)

        // Declining does more than close the dialog: it finishes the host activity first and then
        // dismisses.
        mBinding.tvNo.setDebouncedClickListener {
            finishHostActivity()
            dismiss()
        }

        mBinding.ivClose.setDebouncedClickListener {
            finishHostActivity()
            dismiss()
        }

        // A null partner avatar becomes an empty string, because `PersonInfoBean` is given a
        // non-null value here.
        mBinding.tvAdd.setDebouncedClickListener {
            ARouter.getInstance().build("/message/friend/add/act").withSerializable("user_info", PersonInfoBean(
                identification = userInfo.account,
                nickName = userInfo.name,
                avatar = userInfo.avatar ?: ""
            )).navigation()
        }

        mBinding.ivPhoto1.setDebouncedClickListener {
            ARouter.getInstance().build("/person/person/act").withString("identification",  userInfo.account).navigation()
        }
        mBinding.tvOpen.setDebouncedClickListener {
            // The text is `开通会员` only in the non-VIP branch below; in the VIP branch with
            // `chatTimes > 0` it reads `发起聊天`, so that case takes the `setFriendMute(false)` path.
            if ((it as TextView).text == "开通会员") {
                BuyVipDialog().show(childFragmentManager)
            } else {
                // Both the success and fail callbacks dismiss the dialog; only the first shows the
                // server message as a toast.
                launchFromFragmentSimple {
                    messageViewModel.setFriendMute(
                            userInfo.account, false
                        ).collectSuccessWithMsgOrFail({ _, msg ->
                            showToast(msg)
                            dismiss()
                        }) { _, _ ->
                        dismiss()
                    }
                }
            }
        }
        mBinding.tvVipNow.setDebouncedClickListener {
            BuyVipDialog().show(childFragmentManager)
        }
        mBinding.llUnlock.setDebouncedClickListener {
            // The check decides whether to pay at once or first show `FriendAddChatUnlockDialog`.
            // Example: `chatOpenPrice` 50 with `balance2` 30 gives 30 < 50, so a toast and the
            // diamond recharge dialog appear and no request is sent.
            if (UserManager.isChatUnlockTipChecked()) {
                if ( UserManager.balance2 < chatConfig.chatOpenPrice) {
                    showConfiguredToast("您的余额不足,请充值")
                    // The ARouter result is cast to `BaseDialogFragment`; if the route resolves to
                    // anything else, the cast throws.
                    val fragment =
                        ARouter.getInstance().build("/wallet/recharge/diamond/dialog")
                            .navigation() as BaseDialogFragment<*>
                    fragment.show(childFragmentManager)
                    return@setDebouncedClickListener
                }
                launchFromFragmentSimple {
                    messageViewModel.setFriendMute(userInfo.account, true).collectSuccess {
                        showToast("钻石特权解锁成功！")
                        // The empty payload is only a signal, so observers of this key refresh,
                        // and this dialog's own observer dismisses it as well.
                        LiveEventBus.get<String>("update_chat_config").post("")
                        dismiss()
                    }
                }
            } else {
              // The lambda dismisses this dialog when the child dialog invokes it.
              FriendAddChatUnlockDialog(userInfo, chatConfig){
                  dismiss()
              }.show(childFragmentManager)
            }
        }
        // Same flow as `llUnlock`; the two containers differ only in which branch below makes each
        // visible and how each is styled.
        mBinding.llUnlock1.setDebouncedClickListener {
            if (UserManager.isChatUnlockTipChecked()) {
                if ( UserManager.balance2 < chatConfig.chatOpenPrice) {
                    showConfiguredToast("您的余额不足,请充值")
                    val fragment =
                        ARouter.getInstance().build("/wallet/recharge/diamond/dialog")
                            .navigation() as BaseDialogFragment<*>
                    fragment.show(childFragmentManager)
                    return@setDebouncedClickListener
                }
                launchFromFragmentSimple {
                    messageViewModel.setFriendMute(userInfo.account, true).collectSuccess {
                        showToast("钻石特权解锁成功！")
                        LiveEventBus.get<String>("update_chat_config").post("")
                        dismiss()
                    }
                }
            } else {
                FriendAddChatUnlockDialog(userInfo, chatConfig){
                    dismiss()
                }.show(childFragmentManager)
            }
        }

        // Both price labels show the same `chatOpenPrice`, so the unlock cost matches whichever
        // container is visible.
        mBinding.tvCount.text = chatConfig.chatOpenPrice.toString()
        mBinding.tvCount1.text = chatConfig.chatOpenPrice.toString()
        mBinding.tvCount.text = chatConfig.chatOpenPrice.toString()

        // The layout takes one of three shapes: non-VIP, VIP with chats left, or VIP with none
        // left. The VIP case then splits on the friend-request quota.
        if(UserManager.isVip){
            // 会员特权
            mBinding.rl.setBackgroundResource(R.mipmap.chat_open_confirm_bg)
            mBinding.tvVipNow.visibility = View.GONE
            // With chats left, only the start-chat button and the no button act. Both unlock
            // containers and the add button are hidden.
            if(chatConfig.chatTimes > 0){
                mBinding.tvLabelCount.visibility = View.VISIBLE
                mBinding.tvLabelCount.text = "今日还可私聊${chatConfig.chatTimes}人"
                mBinding.tvOpen.visibility = View.VISIBLE
                mBinding.tvOpen.text = "发起聊天"
                mBinding.rlVip.visibility = View.GONE
                mBinding.tvContent.text = "由于对方设置，长时间未联系已自动解除好友关系，是否使用会员特权重新发起私聊？"
                mBinding.tvVipLabel.text = "今日您的会员私聊特权已达上限，当前还可使用会员加好友特权，是否发送好友申请或消耗钻石解锁私聊？"
                mBinding.tvNo.visibility = View.VISIBLE
                mBinding.llUnlock.visibility = View.GONE
                mBinding.llUnlock1.visibility = View.GONE
                mBinding.tvAdd.visibility = View.GONE
                (mBinding.tvContent.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 110
            }else{
                mBinding.tvOpen.visibility = View.GONE
                mBinding.tvLabelCount.visibility = View.GONE

                // The remaining friend-request quota is the sum of both counters. Example:
                // `surplus` 0 plus `surplusVip` 1 gives 1 > 0, so the add button appears beside
                // `llUnlock1`.
                if (chatConfig.friendTimes.surplus+chatConfig.friendTimes.surplusVip > 0) {
                    mBinding.tvNo.visibility = View.VISIBLE
                    mBinding.rlVip.visibility = View.VISIBLE
                    mBinding.llUnlock.visibility = View.GONE
                    mBinding.llUnlock1.visibility = View.VISIBLE
                    mBinding.tvAdd.visibility = View.VISIBLE
                    (mBinding.tvAdd.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0.dpIntToPx()
                    mBinding.tvContent.text = "由于对方设置，长时间未联系已自动解除好友关系。"
                    mBinding.tvVipLabel.text = "今日您的会员私聊特权已达上限，当前还可使用会员加好友特权，是否发送好友申请或消耗钻石解锁私聊？"

                }else{
                    // With no quota left, the diamond unlock through `llUnlock` is the only
                    // offered action besides the no button.
                    mBinding.tvAdd.visibility = View.GONE
                    mBinding.rlVip.visibility = View.GONE
                    mBinding.tvContent.text = "由于对方设置，长时间未联系已自动解除好友关系。\n今日您的会员加好友特权已达上限，是否消耗钻石解锁私聊？"
                    mBinding.tvOpen.visibility = View.GONE
                    mBinding.llUnlock1.visibility = View.GONE
                    mBinding.llUnlock.visibility = View.VISIBLE
                    mBinding.llUnlock.setBackgroundResource(R.drawable.shape_black_btn_normal_8)
                    mBinding.tvCount.setTextColor(Color.parseColor("#FFE0B1"))
                    mBinding.tvCountLabel.setTextColor(Color.parseColor("#FFE0B1"))
                }

            }
        }else{
            // 普通特权
            mBinding.tvVipLabel.text = "会员用户无需发送好友申请，使用会员特权或直接消耗钻石解锁私聊。"
            // Non-VIP users get `ivClose` and no `tvNo`, so the close icon is their way out, and
            // it also finishes the host activity.
            mBinding.ivClose.visibility = View.VISIBLE
            mBinding.tvOpen.text = "开通会员"
            mBinding.rl.setBackgroundResource(R.color.color_transparent)
            mBinding.tvLabelCount.visibility = View.GONE
            mBinding.llUnlock.visibility = View.GONE
            mBinding.llUnlock1.visibility = View.VISIBLE
            mBinding.tvOpen.visibility = View.VISIBLE
            mBinding.rlVip.visibility = View.VISIBLE
            mBinding.tvNo.visibility = View.GONE
            // Resets `llUnlock1` to gray-outline styling with black text, unlike the dark button
            // the VIP no-quota branch gives `llUnlock`.
            mBinding.llUnlock1.setBackgroundResource(R.drawable.round_gray_line)
            mBinding.tvCount1.setTextColor(Color.BLACK)
            mBinding.tvCountLabel1.setTextColor(Color.BLACK)
        }

    }


    /**
     * `mBinding` is assigned here from the inflated view; `initView` reads it, so it must already
     * be bound by then.
     */
    override fun onBindView(view: View) {
       mBinding = ModuleMessageDissolveRelationshipDialogBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `dialog` is null when the fragment is not shown as a dialog; the safe call then skips
        // installing the listener.
        dialog?.setOnKeyListener(BackKeyBlockListener())
    }

    // 拦截系统返回键事件
    private class BackKeyBlockListener : DialogInterface.OnKeyListener {
        /**
         * Returning true consumes the back key for both press and release, while all other keys
         * fall through to default handling.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // 返回 true 表示拦截返回键事件
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}
