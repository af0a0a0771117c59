/*
 * Hosts a one-to-one chat. It reads the peer account from the launch intent, installs the chat kit
 * UI config (avatar clicks, long-press filter, input-more actions with a gift entry), and adds or
 * reuses a ChatP2PFragment in R.id.container. Before the user can chat, getFriendConfig asks
 * FriendService whether the peer is a friend and not blacklisted; if not, myFriendConfigInfo
 * fetches a PersonChatConfigBean and, by its relation and same_sex values, shows a blocking dialog
 * or an opening or friend-request dialog. Event-bus events re-run these checks while the page
 * lives, and binding.empty and binding.cover hide or cover the chat according to the result.
 * chatUserInfo is dereferenced with !! throughout, so every path assumes it is set.
 */
package com.norrovex.shetu.message.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.draft.UserManager
import app.notification.MessageHelper2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig
import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu
import com.netease.yunxin.kit.chatkit.ui.builder.P2PChatFragmentBuilder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatP2PFragment
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties
import com.netease.yunxin.kit.common.ui.action.ActionItem
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.BlurSimpleDialog
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.isNumeric
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchRequest
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.databinding.ModuleMessageChatActivityBinding
import com.norrovex.shetu.message.dialog.ChatAddFriendRefusedDialog
import com.norrovex.shetu.message.dialog.ChatAddFriendWaitDialog
import com.norrovex.shetu.message.dialog.ChatDissolveRelationshipDialog
import com.norrovex.shetu.message.dialog.ChatOpenConfirmDialog
import com.norrovex.shetu.message.dialog.ChatOpenDialog
import com.norrovex.shetu.message.vm.MessageViewModel
import com.norrovex.shetu.user.vm.UserInfoViewModel

/**
 * Desc:聊天页面
 *
 */
@Route(path = "/message/chat/act")
class ChatActivity : ViewBindingActivity<ModuleMessageChatActivityBinding>() {

    /**
     * Marked for ARouter injection under "chat_account", but initView also reads the same extra
     * directly and finishes the page when it is null.
     */
    @JvmField
    @Autowired(name = "chat_account")
    var chatUserInfo: UserInfo? = null

    /**
     * Optional message; it is put into the fragment's bundle as "chat_message" only when non-null.
     */
    @JvmField
    @Autowired(name = "im_msg_bean")
    var imMessageBean: IMMessage? = null

    /**
     * Holds either the freshly built fragment or the one restored into R.id.container; onNewIntent
     * forwards to whichever is kept.
     */
    private var chatFragment: ChatP2PFragment? = null

    // 个人聊天配置
    var personChatConfig: PersonChatConfigBean? = null

    /**
     * messageViewModel supplies the per-peer chat config. userInfoViewModel.getUserInfo is called
     * on every config check and on membership and more-operation events.
     */
    private val messageViewModel: MessageViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ModuleMessageChatActivityBinding {
        return ModuleMessageChatActivityBinding.inflate(inflater)
    }

    /**
     * These events refresh the user info and/or the friend config while the page is open. A
     * deleted chat closes the page. Without an account the page is already closing (initView).
     */
    override fun initData() {
        // Returning here registers no observers, so no event can reach the chatUserInfo!!
        // dereferences below.
        if (chatUserInfo == null) return
        //会员开通成功
        LiveEventBus.get<String>("event_open_member_success_and_experience")
            .observe(this) {
                // A membership change can alter the peer config, so both user info and config are
                // refreshed.
                getUserInfo()
                getFriendConfig()
            }
        //更多操作成功
        LiveEventBus.get<Int>("event_more_operation").observe(this) {
            getUserInfo()
            getFriendConfig()
        }
        //实名认证成功  刷新
        LiveEventBus.get<String>("event_real_auth_success_and_finish")
            .observe(this) {
                getFriendConfig()
            }
        //状态更新
        LiveEventBus.get<String>("update_chat_config").observe(this) {
            getFriendConfig()
        }
        //聊天删除
        LiveEventBus.get<String>("event_msg_delete_chat").observe(this) {
            // Any chat-deleted event closes the page; the payload is not compared with this peer's
            // account.
            finish()
        }
        // The "office_notice" account skips the relation check entirely and only removes the empty
        // cover, so the chat shows at once.
        if (chatUserInfo!!.account != "office_notice")
            getFriendConfig()
        else
            binding.empty.visibility = View.GONE
    }

    /**
     * Refreshes user info, then checks the peer locally through FriendService. A blacklisted peer
     * or a non-friend goes to myFriendConfigInfo for the server config. Only a friend who is not
     * blacklisted simply has binding.empty hidden. For example, a friend who is also on the
     * blacklist still takes the config path, because the blacklist test comes first.
     */
    private fun getFriendConfig() {
        // Reset at the start of each check so a cover shown by an earlier blocking result does not
        // outlive a change of state.
        binding.cover.visibility = View.GONE
        launchRequest {
            userInfoViewModel.getUserInfo()
            val isFriend =
                NIMClient.getService(FriendService::class.java).isMyFriend(chatUserInfo!!.account)
            if (NIMClient.getService(FriendService::class.java).isInBlackList(chatUserInfo!!.account)) {
                myFriendConfigInfo()
            } else {
                if (!isFriend) {
                    myFriendConfigInfo()
                } else {
                    binding.empty.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Tied to the activity's lifecycleScope; the collected value is not used here.
     */
    private fun getUserInfo() {
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getUserInfo().collectSuccess {

            }
        }
    }

    /**
     * On success it always hides binding.empty and stores the config in personChatConfig before
     * choosing what to show, so the stored value is current even when a dialog ends the page.
     */
    private suspend fun myFriendConfigInfo() {
        messageViewModel.getPersonChatConfig(chatUserInfo!!.account)
            .collectSuccess {
                binding.empty.visibility = View.GONE
                personChatConfig = it
                // 黑名单、被拉黑、冻结、注销
                if (it!!.relation == 7 || it.relation == 8 || it.relation == 9 || it.relation == 10) {
                    when (it.relation) {
                        7 -> {
                            // Relation 7 keeps the page alive. Cancel finishes the activity, and
                            // confirm opens the blacklist screen. Because dismissOnConfirm is
                            // false, the dialog stays up until an "update_chat_config" event
                            // arrives. That same event also makes the activity re-run
                            // getFriendConfig.
                            SimpleDialog(
                                config = DialogConfig(
                                    title = "无法发起私聊",
                                    content = "你已将对方加入黑名单，无法发起私聊，解除黑名单后即可发起私聊。",
                                    negativeText = "取消",
                                    positiveText = "查看黑名单列表",
                                    negativeAction = {
                                        finish()
                                    },
                                    positiveAction = {
                                        ARouter.getInstance()
                                            .build("/center/black/act")
                                            .navigation()
                                    }
                                )
                            ).apply {
                                // Observed with the dialog itself as lifecycle owner, so the
                                // subscription ends when the dialog goes away.
                                LiveEventBus.get<String>("update_chat_config")
                                    .observe(this) {
                                        this.dismiss()
                                    }
                                isCancelable = false
                                weight = 0.5f
                                dismissOnConfirm = false
                                backgroundRes = R.drawable.round_gray_line_999999_10
                                show(supportFragmentManager)
                            }
                        }
                        8 -> {
                            // The cover stays behind the dialog until the next getFriendConfig
                            // call hides it again.
                            binding.cover.visibility = View.VISIBLE
                            SimpleDialog(
                                config = DialogConfig(
                                    title = "温馨提示",
                                    content = "你已被对方拉入黑名单！",
                                    negativeText = "",
                                    positiveText = "知道了",
                                    positiveAction = {
                                        finish()
                                    },
                                    contentGravity = Gravity.CENTER
                                )
                            ).apply {
                                isCancelable = false
                                show(supportFragmentManager)
                            }
                        }
                        9 -> {
                            binding.cover.visibility = View.VISIBLE
                            SimpleDialog(
                                config = DialogConfig(
                                    content = "抱歉！该用户涉嫌违规使用或存在安全风险，已被冻结保护。",
                                    negativeText = "",
                                    positiveText = "我知道了",
                                    positiveAction = {
                                        finish()
                                    },
                                    canceledOutside = false,
                                    topIvRes = R.mipmap.img_log_off_tip,
                                    contentGravity = Gravity.LEFT
                                )
                            ).apply {
                                isCancelable = false
                                show(supportFragmentManager)
                            }
                        }
                        10 -> {
                            binding.cover.visibility = View.VISIBLE
                            SimpleDialog(
                                config = DialogConfig(
                                    content = "该用户已被注销",
                                    negativeText = "",
                                    positiveText = "我知道了",
                                    positiveAction = {
                                        finish()
                                    },
                                    canceledOutside = false,
                                    topIvRes = R.mipmap.img_log_off_tip,
                                    contentGravity = Gravity.CENTER
                                )
                            ).apply {
                                isCancelable = false
                                show(supportFragmentManager)
                            }
                        }
                    }
                    return@collectSuccess
                }
                // 正常
                // 是否是同性聊天
                if (personChatConfig != null && personChatConfig!!.sex == UserManager.userInfo2.sex && personChatConfig!!.same_sex == 2) {
                    BlurSimpleDialog(
                        DialogConfig(
                            title = "温馨提示",
                            content = "对方已设置同性用户无法私聊。",
                            negativeText = "",
                            positiveText = "我知道了",
                            positiveAction = {
                                finish()
                            },
                            contentGravity = Gravity.CENTER,
                            isShowTitle = false
                        )
                    ).apply {
                        isCancelable = false
                        show(supportFragmentManager)
                    }
                    return@collectSuccess
                }
                // Relations 1 and 2 with chatTimes above zero show ChatOpenConfirmDialog. At zero,
                // relation 1 shows ChatOpenDialog and relation 2 shows ChatAddFriendWaitDialog;
                // for example, relation 2 with chatTimes 0 shows the wait dialog. Any value not
                // handled here, such as 3 or 6, shows nothing and leaves the chat usable.
                when (it.relation) {
                    1 -> { //不是好友
                        if (it.chatTimes > 0) { //剩余发起次数
                            ChatOpenConfirmDialog(chatUserInfo!!, it) {
                            }.show(supportFragmentManager)
                        } else {
                            ChatOpenDialog(chatUserInfo!!, it).show(supportFragmentManager)
                        }
                    }
                    2 -> { //好友申请等待中
                        if (it.chatTimes > 0) { //剩余发起次数
                            ChatOpenConfirmDialog(chatUserInfo!!, it) {
                            }.show(supportFragmentManager)
                        } else {
                            ChatAddFriendWaitDialog(chatUserInfo!!, it).show(supportFragmentManager)
                        }
                    }
                    4 -> { //好友申请被拒绝
                        ChatAddFriendRefusedDialog(
                            chatUserInfo!!, it
                        ).show(supportFragmentManager)
                    }
                    5 -> { //解除关系
                        ChatDissolveRelationshipDialog(chatUserInfo!!, it)
                            .show(supportFragmentManager)
                    }
                    else -> {

                    }
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Takes the raw Serializable extra, replacing any injected value.
        chatUserInfo = intent.getSerializableExtra("chat_account") as UserInfo?
        if (chatUserInfo == null) {
            finish()
            return
        }
        // The title bar over the chat while its relation is checked (the empty cover).
        binding.titleBar.tvTitle.text = chatUserInfo!!.name
        binding.titleBar.btnBack.setOnClickListener { finish() }
        // Clears the message list only when the event carries this peer's account.
        LiveEventBus.get<String>("event_msg_clear_chat_log").observe(this) {
            if (chatUserInfo?.account == it) {
                chatFragment?.clearMessageListData()
            }
        }
        // Entering the chat clears the stored unread count for this peer.
        MessageHelper2.clearP2PUnreadCount(chatUserInfo!!.account)

        //会话列表不显示标题栏
        ConversationKitClient.setConversationUIConfig(ConversationUIConfig().apply {
            showTitleBar = false
        })
        //聊天界面配置
        val chatUIConfig = ChatUIConfig().apply {
            //聊天页面Item点击事件监听
            messageItemClickListener = object : IMessageItemClickListener {

                // Both branches return true, marking the click as handled. For a peer named "官方客服"
                // nothing else happens; otherwise the peer's profile opens with the account passed
                // as "identification".
                override fun onUserIconClick(
                    view: View?,
                    viewType: Int,
                    data: ChatMessageBean?
                ): Boolean {
                    if (chatUserInfo!!.name == "官方客服") {
                        return true
                    } else {
                        ARouter.getInstance().build("/person/person/act")
                            .withString("identification", chatUserInfo!!.account)
                            .navigation()
                        return true
                    }
                }
            }
            // Drops the pin, reply and transmit entries from every long-press menu.
            chatPopMenu = ChatPopMenuFilter()
            messageProperties = MessageProperties().apply {
                showP2pMessageStatus = false
                messageTextColor = Color.WHITE
                messageTextColorReceive = Color.BLACK
            }
            // The "官方客服" peer gets no right-hand title icon: the icon is hidden and its resource
            // is set to -1. Every other peer gets the menu icon.
            messageProperties.apply {
                if (chatUserInfo!!.name != "官方客服") {
                    titleBarRightRes = R.mipmap.img_menu_black_big
                } else {
                    showTitleBarRightIcon = false
                    titleBarRightRes = -1
                }
            }
            chatInputMenu = object : IChatInputMenu {
                override fun customizeInputBar(inputList: MutableList<ActionItem>?): MutableList<ActionItem>? {
                    return inputList
                }

                // Removes only the first entry whose action is "ACTION_TYPE_VIDEO_CALL". The break
                // after removeAt stops the loop before the shrunken list is indexed with the old
                // size. A gift action is then added only for numeric accounts: "10023" gets it,
                // while a non-numeric account such as "office_notice" does not.
                override fun customizeInputMore(actionList: MutableList<ActionItem>?): MutableList<ActionItem>? {
                    var i = 0
                    val size = actionList!!.size
                    while (i < size) {
                        if (TextUtils.equals(
                                actionList[i].action,
                                "ACTION_TYPE_VIDEO_CALL"
                            )
                        ) {
                            actionList.removeAt(i)
                            break
                        }
                        i++
                    }
                    if (chatUserInfo!!.account.isNumeric())
                        actionList.add(
                            ActionItem(
                                "gift",
                                R.mipmap.chat_action_gift,
                                R.string.gift
                            )
                        )

                    return actionList
                }

                // Returning true consumes the gift action; every other action returns false and is
                // left to the kit.
                override fun onCustomInputClick(
                    context: Context?,
                    view: View?,
                    action: String?
                ): Boolean {
                    if (action == "gift") {
                        (ARouter.getInstance().build("/wallet/send/gift/dialog")
                            .withInt("data_id", chatUserInfo!!.account.toInt())
                            .withInt("type", 4)
                            .navigation() as BaseBottomSheet<*>).apply {
                                show(supportFragmentManager)
                            }
                        return true
                    } else {
                        return false
                    }
                }
            }
        }
        ChatKitClient.setChatUIConfig(chatUIConfig)
        //聊天界面构造器
        val builder = P2PChatFragmentBuilder()
        //聊天界面fragment
        chatFragment = builder.build()
        val bundle = Bundle()
        bundle.putSerializable("chat_account", chatUserInfo)
        if (imMessageBean != null)
            bundle.putSerializable("chat_message", imMessageBean)
        // After recreation the fragment manager has already restored the fragment into
        // R.id.container. Reusing it avoids adding a second copy; the freshly built fragment and
        // its bundle are then discarded.
        val restoredFragment =
            supportFragmentManager.findFragmentById(R.id.container) as? ChatP2PFragment
        if (restoredFragment != null) {
            chatFragment = restoredFragment
        } else {
            chatFragment!!.arguments = bundle
            // 添加聊天fragment
            supportFragmentManager.beginTransaction().add(R.id.container, chatFragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSoftInputOnTouch = false
    }

    /**
     * setIntent makes getIntent return the new intent. chatFragment is then dereferenced with !!,
     * which relies on initView having assigned it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //更新intent并交给聊天fragment处理
        setIntent(intent)
        //p2p聊天界面fragment
        chatFragment!!.onNewIntent(intent)
    }
}
