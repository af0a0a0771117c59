/*
 * A non-cancelable prompt whose text depends on VIP status, with a dismiss button and two action
 * buttons wired to empty handlers. It closes itself when "update_chat_config" is posted, and it
 * consumes the back key the same way as ChatAddFriendWaitDialog.
 */
package com.norrovex.shetu.message.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.draft.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.clickDebounced
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.databinding.ModuleChatByDiamondDialogBinding

class ChatByDiamondDialog protected constructor() :
    BaseDialogFragment<ModuleChatByDiamondDialogBinding>(R.layout.module_chat_by_diamond_dialog) {
    override fun initData() {
    }

    override fun initView() {
        // Outside touches do not close it. Back is handled by BackKeyListener.
        this.setCancelable(false)
        // Tied to this fragment's lifecycle, so the observer stops when it is destroyed.
        LiveEventBus.get<String>("update_chat_config")
            .observe(this){
                dismiss()
            }
        // VIP users see text about the add-friend privilege and the diamond unlock. Others see
        // only the friend request question.
        if (UserManager.isVip){
            mBinding.tvContent.text = "今日您的会员私聊特权已达上限，当前还可使用会员加好友特权，是否发送好友申请或消耗钻石解锁私聊。"
        }else{
            mBinding.tvContent.text = "当前您与对方不是好友关系，是否要向对方发送好友申请？"
        }
        mBinding.tvNo.clickDebounced {
            dismiss()
        }
        mBinding.tvAdd.clickDebounced {
        }
        mBinding.llUnlock.clickDebounced {
        }
    }
    override fun onBindView(contentView: View) {
        mBinding = ModuleChatByDiamondDialogBinding.bind(contentView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is only attached when dialog is non-null at this point.
        dialog?.setOnKeyListener(BackKeyListener())
    }


    /**
     * Returns true only for KEYCODE_BACK, consuming it so back cannot dismiss the dialog.
     */
    private class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // 返回按钮的键码是 KeyEvent.KEYCODE_BACK
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}
