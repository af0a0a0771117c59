/*
 * Shows the settings screen for a one-to-one chat, keyed by the account id passed in the launch
 * intent. initView reads that id, builds the title bar and action rows, seeds the notification and
 * pin switches from the IM SDK, and attaches a handler to every switch. initData loads the peer's
 * profile through MessageViewModel, fills the header, and sets the blacklist and hide switches.
 * The loaded profile is kept in userInfo, which the online-status text and the delete and clear
 * dialogs read later. Each change goes to the server or the IM SDK, and results are broadcast over
 * LiveEventBus so message lists and other screens can refresh.
 */
package com.norrovex.shetu.message.ui

import app.draft.UserManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.ui.common.ChatCallback
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setBackgroundRes
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.ChatUserInfo
import com.norrovex.shetu.message.databinding.ModuleMessagePersonChatSettingsActivityBinding
import com.norrovex.shetu.message.vm.MessageViewModel
import com.norrovex.shetu.user.constant.MoreOperation
import com.norrovex.shetu.user.vm.UserInfoViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class PersonChatSettingsActivity : ViewBindingActivity<ModuleMessagePersonChatSettingsActivityBinding>() {
    /**
     * Peer profile from getChatInfo. It stays null until the request in initData succeeds, and the
     * delete and clear dialogs use generic wording while it is null.
     */
    var userInfo: ChatUserInfo? = null
    /**
     * True when the IM SDK reports that notifications for this peer are not needed. It is the
     * initial checked state of msgSwitch.
     */
    var messageNotifyOff = false

    /**
     * Peer account id from the intent extra. Every server call, IM SDK call and posted event on
     * this screen is keyed by it, so it must be set in initView before any handler can run.
     */
    var accountId = ""

    private val messageViewModel: MessageViewModel by viewModels()

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessagePersonChatSettingsActivityBinding {
        return ModuleMessagePersonChatSettingsActivityBinding.inflate(layoutInflater)
    }

    /**
     * [lastVisit] 上次在线距离现在的时长填当前时间-上次在线时间，例如: 1000 为1秒前在线
     */
    private fun updateOnlineStatus(lastVisit: Long) {
        // Builds the "<status> | <distance>" line under the name. Users with hide or hideOnline
        // equal to 1 get a grey point and the invisible label, whatever lastVisit is.
        binding.onlineDistanceLayout.visibility = View.VISIBLE

        val lastVisitInfoString = if (userInfo?.hide == 1 || userInfo?.hideOnline == 1) {
            binding.roundPointImage.visibility = View.VISIBLE
            setBackgroundRes(binding.roundPointImage, R.drawable.shape_circle_30p_000000)
            "隐身"
        } else {
            setBackgroundRes(binding.roundPointImage, R.drawable.shape_circle_green)
            binding.roundPointImage.visibility = View.VISIBLE

            // Thresholds are in milliseconds and use integer division. For example, 7,200,000
            // gives "2小时前在线" and 100,000,000 gives "1天前在线". From 24 hours on the green point is
            // hidden, and at 7 days or more the status is empty.
            if (lastVisit < 300000) { //5分钟内
                "在线"
            } else if (lastVisit < 3600000) { //1小时内
                "${(lastVisit / 60000).run { this }}分钟前在线"
            } else if (lastVisit < 86400000) { //24小时内
                "${(lastVisit / 3600000).run { this }}小时前在线"
            } else {
                binding.roundPointImage.visibility = View.GONE
                if (lastVisit < 259200000) { //3天内
                    "${(lastVisit / 86400000).run { this }}天前在线"
                } else if (lastVisit < 604800000) { //7天内
                    "最近活跃"
                } else {
                    ""
                }
            }
        }

        // The separator is added only when there is a status, so an empty status yields just the
        // distance, e.g. "1.23KM" rather than " | 1.23KM".
        val onlineDistanceString = if (lastVisitInfoString.isEmpty()) "" else "$lastVisitInfoString | "

        // When the user hides everything or hides distance, the city is shown in place of the
        // distance.
        val distanceString = if (userInfo?.hide == 1 || userInfo?.hideDistance == 1) {
            userInfo?.city.toString()
        } else {
            val distance = userInfo!!.distance
            // Distance is in metres. Negatives show 0M, values up to 50 show 50M, and 51 to 1000
            // show as they are. Larger values are divided by 1000 to two places with HALF_UP, so
            // 1234 becomes 1.23KM and 1235 becomes 1.24KM.
            when {
                distance < 0 -> "0M"
                distance <= 50 -> "50M"
                distance in 51..1000 -> "${distance}M"
                else -> {
                    // Building the BigDecimal from the string form keeps the division exact until
                    // the single rounding step.
                    val d1 = BigDecimal(distance.toString())
                    val d2 = BigDecimal("1000")
                    "${d1.divide(d2, 2, RoundingMode.HALF_UP)}KM"
                }
            }
        }

        binding.onlineDistanceText.text = onlineDistanceString + distanceString
    }

    /**
     * Only VIP users may change hide status; anyone else is routed to the member center page and
     * no request is sent. The server call uses 1 for hidden and 2 for visible, with the peer's id
     * as its only target.
     */
    private fun onHideOnlineChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (UserManager.isVip) {
            lifecycleScope.launchWhenStarted {
                userInfoViewModel.updateIdentifications(if (isChecked) 1 else 2, listOf(accountId))
                    .collectMsg { msg ->
                        showConfiguredToast(msg)

                        // The posted operation is chosen from the switch's state when the message
                        // arrives, not from the isChecked value captured at toggle time.
                        LiveEventBus.get<Int>("event_more_operation")
                            .post(if (binding.hideSwitch.isChecked) MoreOperation.HIDE.id else MoreOperation.CANCEL_HIDE.id)
                    }
            }
        }else {
            ARouter.getInstance().build("/wallet/member/center/act").navigation()
        }
    }

    /**
     * A checked msgSwitch means notifications are off, so the SDK receives the inverse of
     * isChecked. The message list is refreshed only once the SDK reports success.
     */
    private fun onMessageNotifyChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // 消息通知
        NIMClient.getService(FriendService::class.java).setMessageNotify(
            accountId,
            !isChecked
        ).setCallback(RefreshCallback())
    }

    /**
     * Pinning and unpinning go through ChatRepo with an empty extension string. On success, each
     * callback re-notifies the pin state and then refreshes the message list.
     */
    private fun onStickTopChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // 置顶
        if (isChecked) {
            ChatRepo.addStickTop(
                accountId,
                "",
                StickTopAddCallback(this)
            )
        } else {
            // 取消置顶
            ChatRepo.removeStickTop(
                accountId,
                "",
                StickTopRemoveCallback(this)
            )
        }
    }

    /**
     * Blacklist uses 1 to add and 2 to remove. When collectMsg yields a message, a toast is shown,
     * chat-config listeners are told to reload, and BLACK or CANCEL_BLACK is broadcast according
     * to the switch's current state.
     */
    private fun onBlacklistChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        lifecycleScope.launchWhenStarted {
            val followStatus = if (isChecked) 1 else 2
            userInfoViewModel.setBlackStatus(followStatus, accountId)
                .collectMsg { msg ->
                    showConfiguredToast(msg)
                    LiveEventBus.get<String>("update_chat_config").post("")

                    LiveEventBus.get<Int>("event_more_operation")
                        .post(if (binding.chatBlackSwitch.isChecked) MoreOperation.BLACK.id else MoreOperation.CANCEL_BLACK.id)
                }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The profile request runs in the activity's scope, and only the success branch touches
        // the views, so a failed request leaves the header as laid out.
        launchFromActivity {
            messageViewModel.getChatInfo(accountId).collectSuccess {
                // The profile is stored before updateOnlineStatus runs, because that method reads
                // the hide flags, city and distance from this field.
                userInfo = it!!

                binding.photoImage.loadUrl(it.avatar)
                binding.userBasicInfoView.setUserName(it.nickName)
                binding.userBasicInfoView.isVip(it.vipStatus == 1)
                binding.userBasicInfoView.setPopularityStatus(it.popularityStatus)

                // online is treated as a timestamp in seconds and converted to milliseconds. A
                // last visit 60 seconds ago gives lastVisit 60000, which is shown as online.
                val lastVisit = System.currentTimeMillis() - it.online * 1000
                updateOnlineStatus(lastVisit)

                if (it.realStatus == 1) {
                    // realStatus 1 selects the verified badge. sex 1 picks the male variant, and
                    // any other value picks the female one.
                    binding.realImage.setImageResource(if (it.sex == 1) R.mipmap.img_user_info_real_auth_male else R.mipmap.img_user_info_real_auth_female)
                } else {
                    binding.realImage.setImageResource(if (it.sex == 1) R.mipmap.img_user_info_male else R.mipmap.img_user_info_female)
                }

                // Only positive measurements are shown. Height 170 and weight 50 with no bust give
                // "170cm | 50kg ".
                val buffer = StringBuffer()
                if (it.height > 0) {
                    buffer.append("${it.height}cm ")
                }
                if (it.weight > 0) {
                    buffer.append("| ${it.weight}kg ")
                }
                if (it.bust > 0) {
                    buffer.append(" | ${it.bust}-${it.waist}-${it.hip}")
                }
                binding.descText.text = buffer.toString()
                // The blacklist and hide switches are seeded here from the profile with the
                // no-event setter, after initView has already attached their listeners.
                binding.chatBlackSwitch.setCheckedImmediatelyNoEvent(it.meBlacklist == 1)

                binding.infoLayout.isSelected = it.vipStatus == 1

                binding.hideSwitch.setCheckedImmediatelyNoEvent(it.meHide == 1)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = "聊天设置"

        // The extra must be present, and an empty id closes the screen.
        accountId = intent.getStringExtra("chat_account_id")!!
        if (accountId.isEmpty()) {
            finish()
        }

        //个人信息
        binding.infoLayout.setDebouncedClickListener {
            // The profile page and the report page receive the same peer id; the report route also
            // passes type 1.
            ARouter.getInstance().build("/person/person/act").withString("identification", accountId).navigation()
        }

        binding.reportText.setDebouncedClickListener {
            ARouter.getInstance().build("/person/report/act").withString("data_id", accountId).withInt("type", 1).navigation()
        }

        //隐身
        binding.hideSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onHideOnlineChanged(buttonView, isChecked)
        }

        // 消息通知
        messageNotifyOff =
            !NIMClient.getService(FriendService::class.java).isNeedMessageNotify(accountId)
        // The notification switch is set before its listener is attached, so the initial value
        // never triggers an SDK call.
        binding.msgSwitch.setCheckedImmediatelyNoEvent(messageNotifyOff)
        binding.msgSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onMessageNotifyChanged(buttonView, isChecked)
        }

        // 置顶
        binding.chatTopSwitch.setCheckedImmediatelyNoEvent(ChatRepo.isStickTop(accountId))
        // The pin switch follows the same order: its state comes from ChatRepo first, then the
        // listener is attached.
        binding.chatTopSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onStickTopChanged(buttonView, isChecked)
        }

        //拉黑
        binding.chatBlackSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onBlacklistChanged(buttonView, isChecked)
        }

        // 删除聊天
        binding.chatDeleteText.setDebouncedClickListener {
            // Deleting clears the local history, then removes the recent contact both locally and
            // remotely. It then broadcasts a list refresh and the deleted account id, and closes
            // this screen.
            SimpleDialog(
                    DialogConfig(
                        title = "删除聊天", content = if (userInfo == null) {
                            "确定要删除聊天吗？"
                        } else {
                            // The prompt names the peer by nickname, falling back to
                            // identification when the nickname is null or empty.
                            userInfo!!.nickName.run {
                                if (!this.isNullOrEmpty()) {
                                    "确定要删除与${this}的聊天吗？"
                                } else {
                                    userInfo!!.identification.run {
                                        "确定要删除与${this}的聊天吗？"
                                    }
                                }
                            }
                        }, negativeText = "取消", positiveText = "删除",
                        contentGravity = Gravity.CENTER,
                        positiveAction = {
                            NIMClient.getService(MsgService::class.java)
                                .clearChattingHistory(
                                    accountId,
                                    SessionTypeEnum.P2P,
                                    false
                                )
                            NIMClient.getService(MsgService::class.java)
                                .deleteRecentContact(
                                    accountId,
                                    SessionTypeEnum.P2P,
                                    DeleteTypeEnum.LOCAL_AND_REMOTE,
                                    true
                                )

                            LiveEventBus.get<String>("event_msg_list_refresh").post("")
                            LiveEventBus.get<String>("event_msg_delete_chat").post(accountId)
                            finish()
                        }
                    ))
                .show(supportFragmentManager)
        }

        // 清空聊天记录
        binding.clearText.setDebouncedClickListener {
            // Clearing only wipes the history and keeps the conversation entry. The screen stays
            // open after broadcasting the refresh and the cleared account id.
            SimpleDialog(
                    DialogConfig(
                        title = "清空聊天记录",
                        content = if (userInfo == null) {
                            "确定要清除聊天记录吗？"
                        } else {
                            // Same naming fallback as the delete prompt: nickname first, otherwise
                            // identification.
                            userInfo!!.nickName.run {
                                if (!this.isNullOrEmpty()) {
                                    "确定要清除与${this}的聊天记录吗？"
                                } else {
                                    userInfo!!.identification.run {
                                        "确定要清除与${this}的聊天记录吗？"
                                    }
                                }
                            }
                        },
                        negativeText = "取消", positiveText = "清空",
                        contentGravity = Gravity.CENTER,
                        positiveAction = {
                            NIMClient.getService(MsgService::class.java)
                                .clearChattingHistory(
                                    accountId,
                                    SessionTypeEnum.P2P,
                                    false
                                )

                            LiveEventBus.get<String>("event_msg_list_refresh").post("")

                            LiveEventBus.get<String>("event_msg_clear_chat_log").post(accountId)
                        }
                    ))
                .show(supportFragmentManager)
        }
    }

    /**
     * Posts a message-list refresh after a successful notification change. The failure and
     * exception paths post nothing.
     */
    class RefreshCallback : RequestCallback<Void> {
        override fun onSuccess(param: Void?) {
            LiveEventBus.get<String>("event_msg_list_refresh").post("")
        }

        override fun onFailed(code: Int) {
        }

        override fun onException(exception: Throwable?) {
        }
    }

    /**
     * Holds the activity only to read accountId once the pin succeeds. It tells ChatRepo about the
     * new pin state before refreshing the list.
     */
    class StickTopAddCallback(private val activity: PersonChatSettingsActivity) :
        ChatCallback<StickTopSessionInfo>() {
        override fun onSuccess(data: StickTopSessionInfo?) {
            ChatRepo.notifyP2PStickTop(activity.accountId)
            LiveEventBus.get<String>("event_msg_list_refresh").post("")
        }
    }

    /**
     * Counterpart of StickTopAddCallback for unpinning, using the same notify-then-refresh order
     * on success.
     */
    class StickTopRemoveCallback(private val activity: PersonChatSettingsActivity) :
        ChatCallback<Void>() {
        override fun onSuccess(param: Void?) {
            ChatRepo.notifyP2PStickTop(activity.accountId)
            LiveEventBus.get<String>("event_msg_list_refresh").post("")
        }
    }
}
