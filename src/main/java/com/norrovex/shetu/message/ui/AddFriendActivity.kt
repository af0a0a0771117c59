/*
 * Shows a screen for sending a friend request to one user, or for opening a chat with them by
 * paying diamonds. initData loads that user's chat configuration, and loadFriendConfig uses it to
 * work out friendQuota and to set the tip text, the send button and the membership row from the
 * VIP, gender, real-person and popularity flags in UserManager. The tvSend, llUnlock and rlNow
 * buttons then lead to sendFriendRequest, openDiamondChat or the VIP purchase dialog. Event-bus
 * messages about opened membership or finished real-person verification run loadFriendConfig
 * again, and memberOpened changes whether the screen closes itself or opens the chat.
 */
package com.norrovex.shetu.message.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SnackbarUtils
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.LoadingDialog
import com.norrovex.shetu.common.ktx.addNoSpaceFilter
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFail
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.net.ktx.launchFromLifecycle
import com.norrovex.shetu.common.toast.showCenterIconToast
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageAddFriendActivityBinding
import com.norrovex.shetu.message.dialog.ChatAddFriendTooDialog
import com.norrovex.shetu.message.dialog.ChatRealDialog
import com.norrovex.shetu.message.dialog.FriendAddChatUnlockDialog
import com.norrovex.shetu.message.dialog.FriendAddRuleDialogFragment
import com.norrovex.shetu.message.vm.MessageViewModel
import com.norrovex.shetu.user.bean.PersonInfoBean
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

import app.draft.UserManager

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opened through ARouter at this path; the caller has to pass a PersonInfoBean as user_info,
 * because every request, dialog and chat navigation here reads personInfo with !!.
 */
@Route(path = "/message/friend/add/act")
class AddFriendActivity : ViewBindingActivity<ModuleMessageAddFriendActivityBinding>() {

    /**
     * Filled by ARouter's Autowired injection from the user_info extra; JvmField exposes it as a
     * plain field so the generated injector can assign it directly.
     */
    @JvmField
    @Autowired(name = "user_info")
    var personInfo: PersonInfoBean? = null

    /**
     * Set to true only by the membership-opened event. Once it is true, the real-person dialog is
     * skipped, a reload with quota left closes the screen, and a successful request also opens the
     * chat screen.
     */
    var memberOpened = false

    /**
     * Holds the last config that was loaded and stays null until the first response. The ivTip
     * handler and the 1014 failure path read it with !!, while the llUnlock handler checks it for
     * null first.
     */
    var chatConfig: PersonChatConfigBean? = null
    /**
     * Remaining requests for today, the sum of surplus and surplusVip, so 2 + 3 gives 5; the
     * tvSend click only sends while this is above zero.
     */
    var friendQuota = 0
    /**
     * Trimmed text from edt, kept current by the TextWatcher; sendFriendRequest replaces an empty
     * value with defaultRemark.
     */
    var remark = ""
    /**
     * Built in initView from nickName2; it is shown as the hint and sent when the user types
     * nothing.
     */
    private var defaultRemark = ""
    private val viewModel by viewModels<MessageViewModel>()

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageAddFriendActivityBinding {
        return ModuleMessageAddFriendActivityBinding.inflate(layoutInflater)
    }

    override fun initData() {
        loadFriendConfig()
    }

    /**
     * The tip and count texts are built by concatenation, so the lint check for literal setText is
     * suppressed.
     */
    @SuppressLint("SetTextI18n")
    fun loadFriendConfig() {
        launchFromActivity {
            // Fetches the config for the target user's identification; the block rebuilds all
            // quota-dependent UI, so it can run again after each event.
            viewModel.getPersonChatConfig(personInfo!!.identification).collectSuccess {
                Log.e("hhhh", "add  friend   back    ${Gson().toJson(it)}")
                chatConfig = it
                binding.tvCount.text = it!!.chatOpenPrice.toString()
                // Asks for real-person verification only from a non-male user who is not verified
                // and has not just opened membership; every reload shows it again while those
                // conditions hold.
                if (!memberOpened && !UserManager.isMale && !UserManager.isRealVerified) {
                    ChatRealDialog(
                        UserInfo(
                            personInfo!!.identification,
                            personInfo!!.nickName,
                            personInfo!!.avatar
                        ),
                        chatConfig!!
                    ).show(supportFragmentManager)
                }
                binding.tvLabelVip.text = if (UserManager.isVip) {
                    "发送好友申请需等待对方通过"
                } else {
                    "成为会员，无需好友申请即可直接开启私聊"
                }
                // Both counters are added into one quota, which the tip texts and the send button
                // depend on.
                friendQuota = chatConfig!!.friendTimes.surplus + chatConfig!!.friendTimes.surplusVip
                // VIP users never see the buy-membership row; at zero quota the send button is
                // hidden instead of greyed out.
                if (UserManager.isVip) {
                    binding.rlNow.visibility = View.GONE
                    binding.llUnlock.setBackgroundResource(R.drawable.shape_black_btn_normal_8)
                    if (friendQuota > 0) {
                        binding.tvTip.text = "今日还可使用会员特权发送${friendQuota}次好友申请"
                        binding.tvSend.visibility = View.VISIBLE
                    } else {
                        binding.tvSend.visibility = View.GONE
                        binding.tvTip.text = "今日好友申请名额已达上限"
                    }
                } else {
                    // Non-VIP users keep the send button visible; with no quota it is only greyed
                    // out, and the click handler shows a toast instead.
                    binding.llUnlock.setBackgroundResource(R.drawable.round_black_line_10)
                    binding.rlNow.visibility = View.VISIBLE
                    if (friendQuota > 0) {
                        binding.tvSend.setTextColor(Color.BLACK)
                        binding.tvSend.setBackgroundResource(R.drawable.round_black_line_10)
                        // The popularity check comes before the real-person check, so a user with
                        // both flags sees popularity + real privileges; for example, 3 + 2 shows
                        // as 5 included requests out of friendQuota.
                        if (UserManager.isPopularityAbnormal) {
                            binding.tvTip.text =
                                "今日还可免费发送${friendQuota}次好友申请（含${chatConfig!!.friendTimes.popularity + chatConfig!!.friendTimes.real}次人气认证特权）"
                        } else if (UserManager.isRealVerified) {
                            if (UserManager.isMale) {
                                binding.tvTip.text = "今日还可免费发送${friendQuota}次好友申请"
                            } else {
                                binding.tvTip.text =
                                    "今日还可免费发送${friendQuota}次好友申请（含${chatConfig!!.friendTimes.real}次真人认证特权）"
                            }
                        } else {
                            binding.tvTip.text = "今日还可免费发送${friendQuota}次好友申请"
                        }
                    } else {
                        binding.tvSend.setBackgroundResource(R.drawable.round_gray_line_999999_10)
                        binding.tvSend.setTextColor(Color.parseColor("#999999"))
                        binding.tvTip.text = "今日好友申请名额已用完"
                    }
                }
                // After membership is opened, a reload that finds quota left closes the screen;
                // with zero quota the screen stays open.
                if (memberOpened && friendQuota > 0) {
                    finish()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both observers are tied to this activity's lifecycle and reload the config, so the quota
        // and texts match the new membership or verification state.
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            memberOpened = true
            loadFriendConfig()
        }

        LiveEventBus.get<String>("event_real_auth_success_and_finish").observe(this) {
            Log.e("hhhh", "真人认证完成")
            loadFriendConfig()
        }

        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }

        // Returning true for an Enter key event marks it as handled, so the field's default editor
        // action does not run for it.
        val listener = TextView.OnEditorActionListener { v, actionId, event ->
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        }
        binding.edt.addNoSpaceFilter()
        binding.edt.setOnEditorActionListener(listener)
        // VIP users get the dark unlock button with light text and the VIP icon; others get black
        // text and the rule-tip icon.
        if (UserManager.isVip) {
            binding.llUnlock.setBackgroundResource(R.drawable.shape_black_btn_normal_8)
            binding.tvCount.setTextColor(Color.parseColor("#FFE0B1"))
            binding.tvCountLabel.setTextColor(Color.parseColor("#FFE0B1"))

            binding.ivTip.setImageResource(R.mipmap.img_user_info_vip)
        } else {
            binding.tvCount.setTextColor(Color.BLACK)
            binding.tvCountLabel.setTextColor(Color.BLACK)
            binding.ivTip.setImageResource(R.mipmap.qt_small)
        }
        defaultRemark = "我是" + UserManager.nickName2 + "，很高兴遇见你……"
        binding.edt.hint = defaultRemark
        binding.edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                remark = s.toString().trim()
                // The counter shows the trimmed length against 20; this watcher only shows the
                // count and does not shorten the text.
                binding.tvEdtCount.text = "${remark.length}/20"
            }
        })
        binding.ivTip.setDebouncedClickListener {
            // For VIP users the icon does nothing; for others it opens the rule dialog, which
            // needs chatConfig to be loaded already.
            if (UserManager.isVip) return@setDebouncedClickListener
            FriendAddRuleDialogFragment(chatConfig!!, UserManager.isMale).show(
                supportFragmentManager
            )
        }
        binding.tvSend.setDebouncedClickListener { // 点击好友申请
            if (friendQuota > 0) {
                sendFriendRequest()
            } else {
                showConfiguredToast("今日好友申请名额已用完")
            }
        }
        // Taps before the config arrives are ignored. After the unlock tip has been confirmed
        // once, the balance is checked here: for example, a balance of 50 against a price of 80
        // shows a toast and the recharge dialog, and no request is sent.
        binding.llUnlock.setDebouncedClickListener { // 钻石特权解锁
            if (chatConfig == null) return@setDebouncedClickListener
            if (UserManager.isChatUnlockTipChecked()) {
                val b = UserManager.balance2
                if (b < chatConfig!!.chatOpenPrice) {
                    showConfiguredToast("您的余额不足,请充值")
                    (ARouter.getInstance()
                        .build("/wallet/recharge/diamond/dialog")
                        .navigation() as BaseDialogFragment<*>)
                        .show(supportFragmentManager)
                    return@setDebouncedClickListener
                }
                launchFromLifecycle { openDiamondChat() }
            } else {
                // Shows the unlock dialog with the target user and config; its callback opens the
                // chat screen and closes this one.
                FriendAddChatUnlockDialog(
                    UserInfo(
                        personInfo!!.identification,
                        personInfo!!.nickName,
                        personInfo!!.avatar
                    ),
                    chatConfig!!
                ) {
                    ARouter.getInstance()
                        .build("/message/chat/act")
                        .withSerializable(
                            "chat_account", UserInfo(
                                personInfo!!.identification,
                                personInfo!!.nickName,
                                personInfo!!.avatar
                            )
                        )
                        .navigation()
                    // Clears any snackbar shown through SnackbarUtils before the screen closes.
                    SnackbarUtils.dismiss()
                    finish()
                }.show(supportFragmentManager)
            }
        }

        binding.rlNow.setDebouncedClickListener { // 打开开通会员弹窗
            BuyVipDialog(2).show(supportFragmentManager)
        }
    }

    // 开通钻石聊天
    private suspend fun openDiamondChat() {
        // Unlocks the chat by calling setFriendMute with true. On success it posts
        // update_chat_config so observers elsewhere reload, opens the chat with this user and
        // closes the screen.
        viewModel.setFriendMute(personInfo!!.identification, true).collectSuccess {
            showCenterIconToast("钻石特权解锁成功！")
            LiveEventBus.get<String>("update_chat_config").post("")
            ARouter.getInstance().build("/message/chat/act")
                .withSerializable(
                    "chat_account", UserInfo(
                        personInfo!!.identification,
                        personInfo!!.nickName,
                        personInfo!!.avatar
                    )
                )
                .navigation()
            SnackbarUtils.dismiss()
            finish()
        }
    }

    fun sendFriendRequest() { // 请求发送好友申请
        // Stores the default greeting in remark itself; the next edit of the field overwrites it
        // through the TextWatcher.
        if (remark.isEmpty()) {
            remark = defaultRemark
        }
        launchFromLifecycle {
            // The loading dialog cannot be cancelled, so the user waits for the result; both the
            // success and failure callbacks dismiss it.
            val dialog = LoadingDialog().cancelable(false)
            dialog.show(supportFragmentManager, "addFriend")
            viewModel.sendMessage(personInfo!!.identification, remark)
                .collectSuccessWithMsgOrFail(
                    onSuccess = { _, msg ->
                        dialog.dismiss()
                        showConfiguredToast(msg)
                        LiveEventBus.get<String>("update_chat_config").post("")
                        if (memberOpened) {
                            // Only after membership was opened does a successful request go
                            // straight to the chat; otherwise the screen just closes.
                            ARouter.getInstance().build("/message/chat/act")
                                .withSerializable(
                                    "chat_account", UserInfo(
                                        personInfo!!.identification,
                                        personInfo!!.nickName,
                                        personInfo!!.avatar
                                    )
                                )
                                .navigation()
                        }
                        finish()
                    },
                    onFail = { code, msg ->
                        dialog.dismiss()
                        if (code == 1014) {
                            // Only code 1014 shows the too-many-requests dialog, with the server
                            // message or an empty string; other failure codes only close the
                            // loading dialog.
                            ChatAddFriendTooDialog(
                                UserInfo(
                                    personInfo!!.identification,
                                    personInfo!!.nickName,
                                    personInfo!!.avatar
                                ),
                                chatConfig!!, msg ?: ""
                            ).show(supportFragmentManager)
                        }
                    }
                )
        }
    }
}
