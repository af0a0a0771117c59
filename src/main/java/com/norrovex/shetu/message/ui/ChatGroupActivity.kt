/*
 * Hosts a group chat screen built from the chat kit's team fragment. Before the fragment is
 * created, the screen installs a config with a click listener, a pop-menu filter, colours and a
 * custom input menu. It needs a routed team or data id, or it closes at once. The data id serves
 * as a team id and as a number that loads a plan, whose fields are copied into the fragment's
 * banner. Two chained callbacks fill members, which is passed with planId to the group settings
 * route and the gift dialog, and bus events clear the log or close the screen.
 */
package com.norrovex.shetu.message.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.yunxin.kit.chatkit.bean.PlanBannerBean
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig
import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu
import com.netease.yunxin.kit.chatkit.ui.builder.TeamChatFragmentBuilder
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatTeamFragment
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties
import com.netease.yunxin.kit.common.ui.action.ActionItem
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.databinding.ModuleMessageChatGroupActivityBinding
import com.norrovex.shetu.message.vm.MessageViewModel
import app.draft.UserManager
import app.notification.MessageHelper2

@Route(path = "/message/chat/group/act")
class ChatGroupActivity : ViewBindingActivity<ModuleMessageChatGroupActivityBinding>() {

    /**
     * Routed in under chat_account and given to the fragment. onResume replaces it with the team
     * queried by dataId, and that copy is what the settings route receives.
     */
    @JvmField
    @Autowired(name = "chat_account")
    var team: Team? = null

    /**
     * Must parse as a Long when non-null, because both plan loads call dataId!!.toLong().
     */
    @JvmField
    @Autowired(name = "data_id")
    var dataId: String? = null

    /**
     * Optional message, passed to the fragment as chat_message only when present.
     */
    @JvmField
    @Autowired(name = "im_msg_bean")
    var imMessage: IMMessage? = null

    private val viewModelLazy = viewModels<MessageViewModel>()
    /**
     * Set in initView after the UI config is installed. The plan and clear-log paths use safe
     * calls, so they do nothing while it is null.
     */
    private var chatFragment: ChatTeamFragment? = null
    private val viewModel: MessageViewModel get() = viewModelLazy.value
    /**
     * Filled asynchronously by UserInfosCallback with the creator first, so it can still be empty
     * when settings or the gift dialog open.
     */
    val members = ArrayList<MemberEntity>()
    /**
     * Set only by the plan loaded in onResume. It stays 0 until that plan arrives, and 0 is what
     * the settings route gets in the meantime.
     */
    private var planId = 0

    companion object {

        /**
         * Sends the current team, the member list and planId to the settings route, so their
         * values at tap time are what that screen sees.
         */
        private fun openGroupSettings(
            activity: ChatGroupActivity,
            view: View?,
        ) {
            activity.run {
                ARouter.getInstance()
                    .build("/message/chat/group/set/act")
                    .withSerializable("chat_account", team)
                    .withParcelableArrayList("data", members)
                    .withInt("plan_id", planId)
                    .navigation()
            }
        }

        private fun onClearChatLog(
            activity: ChatGroupActivity,
            s: String?,
        ) {
            // Clears only when the event's id matches this team, so an event for another team
            // leaves this list alone.
            activity.run { if (team?.id == s) chatFragment?.clearMessageListData() }
        }

        private fun onDeleteChat(
            activity: ChatGroupActivity,
            s: String?,
        ) {
            // Any delete event closes the screen, whatever id it carries.
            activity.finish()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageChatGroupActivityBinding {
        return ModuleMessageChatGroupActivityBinding.inflate(layoutInflater)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Relies on initView having created chatFragment.
        chatFragment!!.onNewIntent(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        hideSoftInputOnTouch = false
        // With neither a team nor a data id there is nothing to open, so the screen finishes
        // before any observer or fragment is set up.
        if (team == null && TextUtils.isEmpty(dataId)) {
            finish()
            return
        }
        // Both observers are bound to this activity's lifecycle, so events reach it only while it
        // is active.
        LiveEventBus.get<String>("event_msg_clear_chat_log")
            .observe(this) { onClearChatLog(this, it) }
        LiveEventBus.get<String>("event_msg_delete_chat")
            .observe(this) { onDeleteChat(this, it) }
        team?.let { MessageHelper2.instance.clearTeamUnreadCount(it.id) }
        val config = ChatUIConfig()
        config.messageItemClickListener = MessageItemClickListener()
        config.messageProperties = MessageProperties().apply {
            showTeamMessageStatus = false
            messageTextColor = Color.WHITE
            messageTextColorReceive = Color.BLACK
            titleBarRightRes = -1
            titleBarRightClick = View.OnClickListener {
                openGroupSettings(this@ChatGroupActivity, it)
            }
        }
        config.chatPopMenu = ChatPopMenuFilter()
        config.chatInputMenu = object : IChatInputMenu {
            override fun customizeInputBar(actionItemList: List<ActionItem>): List<ActionItem> {
                return actionItemList
            }

            override fun customizeInputMore(actionItemList: MutableList<ActionItem>): MutableList<ActionItem> {
                // 删除视频
                for (i in actionItemList.indices) {
                    if (TextUtils.equals(actionItemList[i].action,
                            "ACTION_TYPE_VIDEO_CALL")
                    ) {
                        actionItemList.removeAt(i)
                        break
                    }
                }
                // 添加礼物
                actionItemList.add(
                    ActionItem("gift", R.mipmap.chat_action_gift, R.string.gift)
                )
                return actionItemList
            }

            override fun onCustomInputClick(
                context: Context?,
                view: View?,
                action: String?,
            ): Boolean {
                // Returns true for the gift action to mark it handled. Any other action returns
                // false to the caller.
                if (action == "gift") {
                    (ARouter.getInstance()
                        .build("/wallet/send/gift/dialog")
                        .withParcelableArrayList("data",
                            ArrayList(members.filter {
                                // The dialog gets every member except the signed-in user, copied
                                // into a new ArrayList because the route takes an ArrayList of
                                // parcelables.
                                it.identification != UserManager.identification2
                            }))
                        .withString("group_id", dataId)
                        .withInt("type", 5)
                        .navigation() as BaseBottomSheet<*>).show(supportFragmentManager)
                    return true
                }
                return false
            }
        }
        // The config is set globally before the fragment is built on the next line.
        ChatKitClient.setChatUIConfig(config)
        chatFragment = TeamChatFragmentBuilder().build()
        // chat_message is added only when a message was routed in, so otherwise the bundle has no
        // such key.
        chatFragment!!.arguments = Bundle().apply {
            putSerializable("chat_account", team)
            putSerializable("chat_account_id", dataId)
            imMessage?.run {
                putSerializable("chat_message", this)
            }
        }
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the risk of losing it on restore.
        supportFragmentManager.beginTransaction().replace(R.id.container, chatFragment!!)
            .commitAllowingStateLoss()
    }

    override fun initData() {
        // Both views follow the same test. A member of an unmuted team hides both, while a
        // non-member or a fully muted team shows both. With no team, both keep their layout
        // default.
        team?.run {
            // 如果我不在群里面或者群禁言了
            binding.llEmpty.visibility = if (!isMyTeam || muteMode == TeamAllMuteModeEnum.MuteALL)
                View.VISIBLE else View.GONE
            // 如果我不在群里面或者群禁言了
            binding.viewShadow.visibility =
                if (isMyTeam && muteMode != TeamAllMuteModeEnum.MuteALL) View.GONE else View.VISIBLE
        }
        // The block runs once the activity is at least created and is suspended whenever it drops
        // below that.
        lifecycleScope.launchWhenCreated {
            // Without a data id the plan load is skipped, but the member query below still runs.
            dataId?.run {
                this@ChatGroupActivity.viewModel.getPlan(dataId!!.toLong())
                    .collectSuccess {
                            if (it != null) {
                                val p = PlanBannerBean()
                                p.id = it.id
                                p.bg = it.bg
                                p.themeName = it.theme
                                p.departureName = it.departureName
                                p.destinationName = it.destinationName
                                p.address = it.address
                                p.status = it.status
                                p.start = it.start
                                p.end = it.end
                                p.type = it.type
                                p.num = it.num
                                p.already = it.already
                                p.identification = it.identification
                                p.checkTime = it.checkTime
                                p.myStatus = it.myStatus
                                p.checkStatus = it.checkStatus
                                this@ChatGroupActivity.chatFragment?.setPlanBannerBean(p)
                            } else {
                                this@ChatGroupActivity.chatFragment?.setPlanBannerBean(null)
                            }
                        }
            }
            // Starts the member chain. TeamMembersCallback takes the member list and requests the
            // users' profiles, and UserInfosCallback appends them to members.
            NIMClient.getService(TeamService::class.java).queryMemberList(team?.id)
                .setCallback(TeamMembersCallback(this@ChatGroupActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenCreated {
            dataId?.run {
                // Re-queries the team by dataId on every resume, so later settings taps send the
                // latest copy.
                team = NIMClient.getService(TeamService::class.java).queryTeamBlock(dataId!!)
                this@ChatGroupActivity.viewModel.getPlan(dataId!!.toLong())
                    .collectSuccess {
                            if (it != null) {
                                val p = PlanBannerBean()
                                // Unlike the copy in initData, this one also records planId for
                                // the settings route.
                                planId = it.id
                                p.id = it.id
                                p.bg = it.bg
                                p.themeName = it.theme
                                p.departureName = it.departureName
                                p.destinationName = it.destinationName
                                p.address = it.address
                                p.status = it.status
                                p.start = it.start
                                p.end = it.end
                                p.type = it.type
                                p.num = it.num
                                p.already = it.already
                                p.identification = it.identification
                                p.checkTime = it.checkTime
                                p.myStatus = it.myStatus
                                p.checkStatus = it.checkStatus
                                this@ChatGroupActivity.chatFragment?.setPlanBannerBean(p)
                            } else {
                                this@ChatGroupActivity.chatFragment?.setPlanBannerBean(null)
                            }
                        }
            }
        }
    }
}
