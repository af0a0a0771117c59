/*
 * Shows a dialog that must be confirmed before a private chat with another user opens. bindUi
 * shows the current user's avatar, name and VIP styling from UserManager, plus the other user's
 * avatar, a shortened name and the chat count from the passed-in beans. Cancel dismisses the
 * dialog and also finishes the host when it is ChatActivity. OK calls setFriendMute for the other
 * account, then reports the result through callback and dismisses. The back key is consumed, so
 * only the two buttons close the dialog.
 */
package com.norrovex.shetu.message.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.content.DialogInterface
import androidx.fragment.app.viewModels
import app.draft.UserManager
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.finishHostActivity
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFail
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showCenterIconToast
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageChatOpenConfirmDialogBinding
import com.norrovex.shetu.message.ui.ChatActivity
import com.norrovex.shetu.message.vm.MessageViewModel

/**
 * Every parameter has a default, so a no-argument constructor exists. An instance rebuilt that way
 * holds only empty beans and a no-op callback, which is why onCreate dismisses a restored copy.
 */
class ChatOpenConfirmDialog(
    var bean: UserInfo = UserInfo("", "", ""),
    var beanChatConfig: PersonChatConfigBean = PersonChatConfigBean(),
    private val callback: (Boolean) -> Unit = {}
) :
    BaseDialogFragment<ModuleMessageChatOpenConfirmDialogBinding>(R.layout.module_message_chat_open_confirm_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // ChatActivity's friend config load shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private val viewModel by viewModels<MessageViewModel>()

    override fun initData() {
    }

    override fun initView() {
        // Touches outside the dialog do not dismiss it.
        setCancelable(false)
        bindUi()
        mBinding.tvCancel.setDebouncedClickListener {
            // Finishing the activity runs only when the host is ChatActivity; any other host just
            // loses the dialog.
            if (activity is ChatActivity) {
                finishHostActivity()
            }
            dismiss()
        }
        mBinding.tvOk.setDebouncedClickListener {
            launchFromFragment {
                // Passes false as the mute flag. Both outcomes dismiss the dialog, and callback
                // gets true only on success. The failure code and message are ignored.
                viewModel.setFriendMute(bean.account, false).collectSuccessWithMsgOrFail(
                    onSuccess = { data, msg ->
                        showCenterIconToast(msg ?: "")
                        callback(true)
                        dismiss()
                    }, onFail = { code, msg ->
                        callback(false)
                        dismiss()
                    }
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUi() {
        mBinding.ivPhoto.loadImage(UserManager.avatar2)
        mBinding.info.apply {
            setUserName(UserManager.nickName2)
            isVip(UserManager.isVip)
            setTextSize(18f)
        }
        if (UserManager.isVip) {
            mBinding.rl.setBackgroundResource(R.mipmap.chat_open_confirm_bg1)
        } else {
            mBinding.rl.setBackgroundResource(R.color.color_transparent)
        }
        mBinding.ivPhotoBig.loadImage(bean.avatar)
        // Shorten long names for the label
        val name: String = if (bean.name.length > 7) {
            bean.name.substring(0, 5) + "..."
        } else {
            bean.name
        }
        // The name is HTML-encoded first, so its markup characters show as text and are not parsed
        // into formatting.
        mBinding.tvLabel.text = Html.fromHtml(getString(R.string.module_message_chat_open_confirm_label, TextUtils.htmlEncode(name)))
        // The count is beanChatConfig.chatTimes, shown as-is.
        mBinding.tvLabelCount.text = "今日还可私聊" + beanChatConfig.chatTimes + "人"
    }

    override fun onBindView(view: View) {
        mBinding = ModuleMessageChatOpenConfirmDialogBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // Set here because the dialog object exists only once the view is created.
            setOnKeyListener(BackKeyListener())
        }
    }

    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            //表示按返回键 时的操作
            return when (keyCode) {
                // Returning true consumes the back key.
                KeyEvent.KEYCODE_BACK -> true
                //默认返回 false
                else -> false
            }
        }
    }

}
