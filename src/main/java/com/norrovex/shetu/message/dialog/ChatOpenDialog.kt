/*
 * Shows a non-cancelable prompt when private chat with another user is locked. It displays both
 * avatars and the diamond unlock price from chatConfig, and switches its layout on
 * UserManager.isVip. From it the user can open the add-friend screen, buy VIP, or leave by
 * finishing the host activity. The user can also unlock: when the unlock tip is checked, the
 * balance is compared to the price and the view model request runs; otherwise
 * FriendAddChatUnlockDialog takes over. Two LiveEventBus events close it from elsewhere.
 */
package com.norrovex.shetu.message.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.finishHostActivity
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.toast.showIconToast
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageChatOpenDialogBinding
import com.norrovex.shetu.message.vm.MessageViewModel
import com.norrovex.shetu.user.bean.PersonInfoBean
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import router.Router
import app.draft.UserManager

/**
 * Both arguments have defaults so the framework can re-create the fragment without arguments; such
 * an instance holds empty values, which is why onCreate dismisses a restored copy.
 */
class ChatOpenDialog(
    var userInfo: UserInfo = UserInfo("", "", ""),
    var chatConfig: PersonChatConfigBean = PersonChatConfigBean()
) : BaseDialogFragment<ModuleMessageChatOpenDialogBinding>(
    R.layout.module_message_chat_open_dialog
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // ChatActivity's friend config load shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }


    private val viewModel: MessageViewModel by viewModels()

    override fun initData() {
    }

    override fun initView() {
        // With isCancelable false, touching outside does not dismiss; together with the back-key
        // listener this leaves only the buttons and bus events to close it.
        this.isCancelable = false
        // The payload string is ignored; any post on this key closes the dialog while this
        // fragment's lifecycle is active.
        LiveEventBus.get<String>("update_chat_config").observe(this) {
            dismiss()
        }
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            dismiss()
        }
        // 点击 关闭与人聊
        mBinding.ivClose.setDebouncedClickListener {
            // Finishing the host activity rather than dismissing means declining leaves the chat
            // screen altogether.
            finishHostActivity()
        }
        // 点击本次采用普通回复
        mBinding.tvNo.setDebouncedClickListener {
            finishHostActivity()
        }

        //用户头像
        mBinding.ivPhoto.loadImage(userInfo.avatar)
        //自己头像
        mBinding.ivPhoto1.loadImage(UserManager.avatar2)
        //提示价格
        mBinding.tvCount.text = chatConfig.chatOpenPrice.toString()

        //会员时展示ui
        if (UserManager.isVip) {
            // In the VIP layout the close button is hidden, so tvNo becomes the way to decline;
            // non-VIP users keep ivClose and see the VIP upsell instead.
            mBinding.rl.setBackgroundResource(R.mipmap.chat_open_confirm_bg1)
            mBinding.tvContent.text = "今日您的会员私聊特权已达上限，当前还可使用会员加好友特权，是否发送好友申请或消耗钻石解锁私聊。"
            mBinding.ivClose.visibility = View.GONE
            mBinding.rlVip.visibility = View.GONE
            mBinding.tvVip.visibility = View.GONE
            mBinding.tvAdd.visibility = View.VISIBLE
            mBinding.tvNo.visibility = View.VISIBLE
            mBinding.llUnlock.setBackgroundResource(R.drawable.shape_black_btn_normal_8)
            mBinding.tvCount.setTextColor(Color.parseColor("#FFE0B1"))
            mBinding.tvCountLabel.setTextColor(Color.parseColor("#FFE0B1"))
        } else {
            mBinding.rl.setBackgroundResource(R.color.color_transparent)
            mBinding.tvContent.text = "当前您与对方不是好友关系，是否要向对方发送好友申请？"
            mBinding.tvVipLabel.text = "会员用户无需发送好友申请，使用会员特权或直接消耗钻石解锁私聊。"
            mBinding.tvNo.visibility = View.GONE
            mBinding.rlVip.visibility = View.VISIBLE
            mBinding.tvVip.visibility = View.VISIBLE
        }
        // 点击 申请添加好友
        mBinding.tvAdd.setDebouncedClickListener {
            // 跳至加好友界面
            Router.getInstance().build("/message/friend/add/act")
                .withSerializable(
                    "user_info",
                    PersonInfoBean(identification = userInfo.account, nickName = userInfo.name, avatar = userInfo.avatar ?: "")
                )
                .navigation()
        }
        // 点击 开通会员
        mBinding.tvVip.setDebouncedClickListener {
            BuyVipDialog().show(childFragmentManager)
        }
        // 点击 确定
        mBinding.llUnlock.setDebouncedClickListener {
            // 日后不再弹窗
            if (UserManager.isChatUnlockTipChecked()) {
                // 钻石不足
                if (UserManager.balance2 < chatConfig.chatOpenPrice) {
                    // Example: balance2 of 5 and a price of 10 shows the toast, opens the recharge
                    // dialog and returns without sending any request; equal values pass.
                    showConfiguredToast("您的余额不足,请充值")
                    // The routed destination is cast to BaseDialogFragment, so a route resolving
                    // to anything else throws here.
                    val rechargeFragment = (Router.getInstance().build("/wallet/recharge/diamond/dialog").navigation() as BaseDialogFragment<*>)
                    rechargeFragment.show(childFragmentManager)
                    return@setDebouncedClickListener
                }
                // 消耗钻石解锁私聊
                launchFromFragment {
                    // Only the success branch dismisses; if the request fails the dialog stays
                    // open.
                    viewModel.setFriendMute(userInfo.account, true).collectSuccess {
                        showIconToast("钻石特权解锁成功！")
                        // The post also reaches this dialog's own observer registered above, as
                        // well as any other listener of the chat config.
                        LiveEventBus.get<String>("update_chat_config").post("")
                        dismiss()
                    }
                }
            } else {
                // A fresh UserInfo is built from the same three fields; the trailing lambda
                // dismisses this dialog when FriendAddChatUnlockDialog calls it.
                FriendAddChatUnlockDialog(UserInfo(userInfo.account, userInfo.name, userInfo.avatar), chatConfig){
                    dismiss()
                }.show(childFragmentManager)
            }
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleMessageChatOpenDialogBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When dialog is null the listener is not set and the back key is not intercepted.
        dialog?.setOnKeyListener(ChatOpenBackKeyListener())
    }

    class ChatOpenBackKeyListener : DialogInterface.OnKeyListener {

        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true for back consumes both its down and up events so the dialog stays;
            // other keys return false and keep default handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
