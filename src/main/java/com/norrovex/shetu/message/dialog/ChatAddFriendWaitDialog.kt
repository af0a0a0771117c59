/*
 * A non-cancelable dialog shown while a friend request is pending, offering to leave, to buy VIP,
 * or to spend diamonds to unlock private chat. initView sets the price text from chatConfig and
 * switches the layout and text between VIP and non-VIP users. The unlock path checks whether the
 * unlock tip is already checked. If it is, it compares the balance, then calls the view model and
 * broadcasts "update_chat_config". If it is not, it hands off to FriendAddChatUnlockDialog. The
 * dialog closes itself when either observed bus event arrives, and it swallows the back key.
 */
package com.norrovex.shetu.message.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.viewModels
import app.draft.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.finishHostActivity
import com.norrovex.shetu.common.ktx.clickDebounced
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchInFragment
import com.norrovex.shetu.common.toast.showSuccessToast
import com.norrovex.shetu.common.toast.showTipToast
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageFriendAddWaitDialogBinding
import com.norrovex.shetu.message.ui.ChatActivity
import com.norrovex.shetu.message.vm.MessageViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

/**
 * Both properties have defaults, so the fragment can be built with no arguments. initView reads
 * chatConfig.chatOpenPrice for the price label and the balance check, and userInfo for the unlock
 * request.
 */
class ChatAddFriendWaitDialog(var userInfo: UserInfo = UserInfo("", "", ""), var chatConfig: PersonChatConfigBean = PersonChatConfigBean()) :
    BaseDialogFragment<ModuleMessageFriendAddWaitDialogBinding>(R.layout.module_message_friend_add_wait_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // ChatActivity's friend config load shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Scoped to this fragment, so the request state does not outlive the dialog.
     */
    private val viewModel: MessageViewModel by viewModels()
    override fun initData() {

    }

    override fun initView() {
        // Stops closing by outside touch. The back key is separately consumed by BackKeyListener.
        this.setCancelable(false)
        // Observed with this fragment as lifecycle owner, so the observer is dropped when the
        // fragment is destroyed.
        LiveEventBus.get<String>("event_open_member_success_and_experience")
            .observe(this){
                dismiss()
            }
        // This dialog posts this event itself after a successful unlock, so other open dialogs
        // observing it close too.
        LiveEventBus.get<String>("update_chat_config")
            .observe(this){
                dismiss()
            }
        mBinding.tvCount.text = chatConfig.chatOpenPrice.toString()
        // VIP users get the styled background and a text mentioning the diamond unlock. Non-VIP
        // users instead see the VIP purchase row and button.
        if (UserManager.isVip){
            mBinding.tvVipNow.visibility = View.GONE
            mBinding.rlVip.visibility = View.GONE
            mBinding.rl.setBackgroundResource(R.mipmap.chat_open_confirm_bg)
            mBinding.llUnlock.setBackgroundResource(R.drawable.shape_black_btn_normal_8)
            mBinding.tvCount.setTextColor(Color.parseColor("#FFE0B1"))
            mBinding.tvCountLabel.setTextColor(Color.parseColor("#FFE0B1"))
            mBinding.tvContent.text = "您已经向对方发送好友申请，请耐心等待对方通过你的好友申请，或直接消耗钻石解锁私聊。"
        }else{
            mBinding.rl.setBackgroundResource(R.color.color_transparent)
            mBinding.tvVipNow.visibility = View.VISIBLE
            mBinding.rlVip.visibility = View.VISIBLE
            mBinding.tvContent.text = "您已经向对方发送好友申请，请耐心等待对方通过你的好友申请。"
        }
        // The host activity is finished only when it is a ChatActivity. Any other host just loses
        // the dialog.
        mBinding.tvNo.clickDebounced {
            if (activity is ChatActivity){
                finishHostActivity()
            }
            dismiss()

        }
        mBinding.tvVipNow.clickDebounced {
            BuyVipDialog().show(childFragmentManager)
        }
        mBinding.llUnlock.clickDebounced {
//            //查询是否具备解锁钻石勾选状态
            if (UserManager.isChatUnlockTipChecked()){
                // Example: with a price of 50 and a balance2 of 30, the check 30 < 50 shows the
                // tip and the recharge dialog, and no request is sent. A balance of exactly 50
                // passes.
                if (UserManager.balance2 < chatConfig.chatOpenPrice){
                    showTipToast("您的余额不足,请充值")
                    (ARouter.getInstance()
                        .build("/wallet/recharge/diamond/dialog")
                        .navigation() as BaseDialogFragment<*>)
                        .show(childFragmentManager)
                    return@clickDebounced
                }
                // Only the success branch is handled here. Otherwise the dialog stays open and the
                // user can retry.
                launchInFragment{
                    viewModel.setFriendMute(userInfo.account,true)
                        .collectSuccess {
                            showSuccessToast("钻石特权解锁成功！")
                            LiveEventBus.get<String>("update_chat_config").post("")
                            dismiss()
                        }
                }
            }else{
                //弹窗展示
                FriendAddChatUnlockDialog(
                    UserInfo(userInfo.account,userInfo.name,userInfo.avatar),
                    chatConfig){
                    dismiss()
                }.show(childFragmentManager)
            }
        }
    }

    override fun onBindView(contentView: View) {
        mBinding = ModuleMessageFriendAddWaitDialogBinding.bind(contentView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the view exists because the dialog is created by then. If dialog is null, no
        // listener is attached.
        dialog?.setOnKeyListener(BackKeyListener())
    }


    /**
     * Returning true for KEYCODE_BACK consumes both its down and up events, so back never closes
     * the dialog. Other keys return false and are handled normally.
     */
    private class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // 返回按钮的键码是 KeyEvent.KEYCODE_BACK
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}
