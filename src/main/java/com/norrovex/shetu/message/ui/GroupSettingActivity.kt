/*
 * Shows the settings screen for a NIM team chat, built from the team, plan id and member list
 * passed in through ARouter extras. initData reads the team's all-mute mode, whether the user
 * belongs to it and whether they created it. From these it picks the visible sections and one of
 * three bottom actions, stored in actionType. Member avatars come from the passed list or from
 * loadMembers, which chains NIM team and user queries into refreshMemberList; onResume reloads
 * members and the bound plan, and for the owner fetches the server member list used by the add
 * tile. Switches toggle muting and pinning, and the bottom button confirms before dismissing,
 * leaving or deleting the session.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.ShadowSimpleDialog
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.message.adapter.GroupMemberAdapter
import com.norrovex.shetu.message.databinding.ModuleMessageActivityGroupSettingBinding
import com.norrovex.shetu.message.vm.MessageViewModel
import app.draft.UserManager

/**
 * Other screens open this activity by this path, with extras chat_account, plan_id and data that
 * the generated injector copies into the three autowired fields.
 */
@Route(path = "/message/chat/group/set/act")
class GroupSettingActivity : ViewBindingActivity<ModuleMessageActivityGroupSettingBinding>() {

    /**
     * Activity-scoped view model whose flows carry the server calls for dismissing, leaving, plan
     * lookup and the member list.
     */
    private val viewModel: MessageViewModel by viewModels()

    /**
     * 聊天团队
     */
    @JvmField
    @Autowired(name = "chat_account")
    var chatTeam: Team? = null

    /**
     * 行程id
     */
    @JvmField
    @Autowired(name = "plan_id")
    var planId: Int = 0

    /**
     * 成员数据集合
     */
    @JvmField
    @Autowired(name = "data")
    var members: ArrayList<MemberEntity>? = null

    /**
     * 是否是群主
     */
    private var isOwner = false

    /**
     * 服务端返回的群成员
     */
    private var selectedMembers: ArrayList<MemberEntity>? = null

    /**
     * 底部按钮操作类型
     * 0-删除聊天，1-解散团队，2-退出团队
     */
    private var actionType = 0

    /**
     * 成员列表适配器
     */
    private val memberAdapter: GroupMemberAdapter by lazy {
        val adapter = GroupMemberAdapter()
        // Positions depend on refreshMemberList: only for the owner are the last two items the add
        // tile (size-2) and the delete tile (size-1), which open the member selector with type 1
        // or 2; every other click opens the person page.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val item = baseQuickAdapter.getItem(i) as MemberEntity
            if (isOwner) {
                //如果是群主
                if (i == adapter.data.size - 1) {
                    //点击删除群成员
                    ARouter.getInstance().build("/global/select/member/act")
                        .withString("group_id", chatTeam?.id)
                        .withParcelableArrayList("data", members)
                        .withInt("type", 2)
                        .navigation()
                } else if (i == adapter.data.size - 2) {
                    //点击添加群成员
                    ARouter.getInstance().build("/global/select/member/act")
                        .withString("group_id", chatTeam?.id)
                        .withInt("plan_id", planId)
                        .withParcelableArrayList("data", selectedMembers)
                        .withInt("type", 1)
                        .navigation()

                } else {
                    //查看个人信息
                    ARouter.getInstance().build("/person/person/act")
                        .withString("identification", item.identification)
                        .navigation()
                }
            } else {
                //查看个人信息
                ARouter.getInstance().build("/person/person/act")
                    .withString("identification", item.identification)
                    .navigation()
            }
        }
        return@lazy adapter
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageActivityGroupSettingBinding {
        return ModuleMessageActivityGroupSettingBinding.inflate(layoutInflater)
    }

    /**
     * Runs only when chatTeam was passed; with null, ownership stays false and the layout keeps
     * its defaults.
     */
    override fun initData() {
        chatTeam?.apply {
            // Ownership means the team creator equals the logged-in user's identification2. It
            // drives the bottom action, the grid tiles and the owner-only reload in onResume,
            // which all read isOwner after this sets it.
            isOwner = this.creator == UserManager.identification2
            binding.watchAllLabel.text = "查看全部${this.memberCount}人"
            binding.groupNameLabel.text = this.name

            // Checked shows a team whose notify type is Mute; onMuteChanged maps checked back to
            // Mute and unchecked to All.
            binding.noTipSwitch.setCheckedImmediatelyNoEvent(this.messageNotifyType == TeamMessageNotifyTypeEnum.Mute)

            // Pinned state is read straight from the NIM message service for this team session.
            val sessionInfo =
                NIMClient.getService(MsgService::class.java)
                    .isStickTopSession(this.id, SessionTypeEnum.Team)
            //是否已置顶
            binding.topSwitch.setCheckedImmediatelyNoEvent(sessionInfo)
            // Under all-member mute the member section, the clear-log row and the plan rows are
            // hidden, and the only action is deleting the chat, whoever the owner is.
            if (this.muteMode == TeamAllMuteModeEnum.MuteALL) {
                //全员禁言
                binding.divider0.isGone = true
                binding.groupMemberLabel.isGone = true
                binding.watchAllLabel.isGone = true
                binding.memberList.isGone = true
                binding.divider1.isGone = true
                binding.clearLogLabel.isGone = true
                binding.divider7.isGone = true

                binding.detailsLabel.isGone = true
                binding.groupNameLabel.isGone = true
                binding.divider2.isGone = true
                binding.shareLabel.isGone = true
                binding.shareIcon.isGone = true
                binding.divider3.isGone = true

                binding.btOperate.text = "删除聊天"
                actionType = 0
            } else {
                // Plan rows follow planId from the extras here; onResume later replaces planId
                // with the server's answer and calls this again.
                updatePlanViews()
                //没有被禁言、可能还是群成员
                if (this.isMyTeam) {
                    //是群成员
                    binding.divider0.isVisible = true
                    binding.groupMemberLabel.isVisible = true
                    binding.watchAllLabel.isVisible = true
                    binding.memberList.isVisible = true
                    binding.divider1.isVisible = true
                    binding.clearLogLabel.isVisible = true
                    binding.divider7.isVisible = true

                    // The creator dissolves the team (1); any other member leaves it (2).
                    if (isOwner) {
                        //解散团队
                        binding.btOperate.text = "解散并删除群聊"
                        actionType = 1
                    } else {
                        //退出团队
                        binding.btOperate.text = "退出并删除群聊"
                        actionType = 2
                    }
                    // A passed list is shown at once, and without one loadMembers fetches it from
                    // NIM; onResume calls loadMembers again either way.
                    if (members.isNullOrEmpty()) {
                        //成员集合为空，重新请求成员集合数据
                        loadMembers()
                    } else {
                        refreshMemberList(members)
                    }
                } else {
                    //不是群成员
                    binding.divider0.isGone = true
                    binding.groupMemberLabel.isGone = true
                    binding.watchAllLabel.isGone = true
                    binding.memberList.isGone = true
                    binding.divider1.isGone = true
                    binding.clearLogLabel.isGone = true
                    binding.divider7.isGone = true

                    binding.btOperate.text = "删除聊天"
                    actionType = 0
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            tvTitle.text = "群聊消息"
            btnBack.setDebouncedClickListener { finish() }
        }
        // Type 3 opens the full member list, and is_admin tells that screen whether the viewer
        // owns the team.
        binding.watchAllLabel.setDebouncedClickListener {
            //查看全部群成员
            ARouter.getInstance().build("/global/select/member/act")
                .withString("group_id", chatTeam?.id)
                .withBoolean("is_admin", isOwner)
                .withParcelableArrayList("data", members)
                .withInt("type", 3)
                .navigation()
        }

        // A five-column grid that refuses to scroll both ways. At most 9 items occur (7 members
        // plus two tiles for the owner, or 9 members otherwise), which is two rows.
        binding.memberList.apply {
            this.setHasFixedSize(true)
            this.disableChangeAnimations()
            // Padding is given in dp and converted to pixels for the current display.
            this.setPadding(dpIntToPx(20), dpIntToPx(10), dpIntToPx(20), dpIntToPx(20))
            this.addDivider {
                setDivider(13, true)
                setOrientation(DividerOrientation.GRID)
            }
            this.layoutManager = object : GridLayoutManager(this@GroupSettingActivity, 5) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            this.adapter = memberAdapter
        }

        // Opens the bound plan; the row is only visible when updatePlanViews saw planId > 0.
        binding.groupNameLabel.setDebouncedClickListener {
            ARouter.getInstance().build("/dynamic/plan/details/act")
                .withInt("plan_id", planId)
                .navigation()
        }
        // The team id is parsed with toLong, which throws NumberFormatException for a non-numeric
        // id.
        binding.shareIcon.setDebouncedClickListener {
            //跳转分享页面
            chatTeam?.id?.apply {
                ARouter.getInstance().build("/message/chat/group/share/act")
                    .withLong("group_id", this.toLong())
                    .navigation()
            }
        }
        binding.noTipSwitch.setOnCheckedChangeListener { button, isChecked ->
            onMuteChanged(button, isChecked)
        }

        binding.topSwitch.setOnCheckedChangeListener { button, isChecked ->
            onStickTopChanged(button, isChecked)
        }

        // Clears only the local history (third argument false), then posts two events: an empty
        // string to refresh the message list and the team id so an open chat screen can clear
        // itself.
        binding.clearLogLabel.setDebouncedClickListener {
            ShadowSimpleDialog(
                DialogConfig(
                    title = "温馨提示",
                    content = "确定要清除聊天记录吗？",
                    positiveText = "确定",
                    negativeText = "取消",
                    titleGravity = Gravity.CENTER,
                    contentGravity = Gravity.CENTER,
                    positiveAction = {
                        //清除聊天记录，清除后通知刷新聊天界面消息
                        NIMClient.getService(MsgService::class.java).clearChattingHistory(
                            chatTeam?.id,
                            SessionTypeEnum.Team,
                            false
                        )
                        LiveEventBus.get<String>("event_msg_list_refresh").post("")
                        LiveEventBus.get<String>("event_msg_clear_chat_log").post(chatTeam?.id)
                    },
                    negativeAction = {}
                )
            ).show(supportFragmentManager)
        }
        // The confirmation text and the action both read actionType when clicked, so they match
        // whatever initData last chose.
        binding.btOperate.setDebouncedClickListener {
            val tip = when (actionType) {
                1 -> "确定要解散活动群聊吗？"
                2 -> "确定要退出活动群聊吗？"
                else -> "确定要删除聊天吗？"
            }
            ShadowSimpleDialog(
                DialogConfig(
                    title = "温馨提示",
                    content = tip,
                    positiveText = "确定",
                    negativeText = "取消",
                    titleGravity = Gravity.CENTER,
                    contentGravity = Gravity.CENTER,
                    positiveAction = {
                        when (actionType) {
                            // chatTeam!! throws if no team was passed. After success, the 200 ms
                            // post delays deleteChatSession, which then finishes the activity.
                            1 -> {
                                //解散群聊
                                launchFromActivity {
                                    viewModel.dismissTeam(this@GroupSettingActivity.chatTeam!!.id.toLong())
                                        .collectSuccessOrFail(
                                            onSuccess = {
                                                //通知刷新列表
                                                binding.btOperate.postDelayed({
                                                    deleteChatSession()
                                                }, 200)
                                            },
                                            onFail = { _, msg ->
                                                showConfiguredToast(msg)
                                            }
                                        )
                                }
                            }
                            // Leaving mirrors dismissing but runs in
                            // lifecycleScope.launchWhenStarted, so collection pauses while the
                            // activity is below STARTED.
                            2 -> {
                                //退出群聊
                                lifecycleScope.launchWhenStarted {
                                    viewModel.leaveTeam(chatTeam!!.id.toLong())
                                        .collectSuccessOrFail(
                                            onSuccess = {
                                                //通知刷新列表
                                                binding.btOperate.postDelayed({
                                                    deleteChatSession()
                                                }, 200)
                                            },
                                            onFail = { _, msg ->
                                                showConfiguredToast(msg)
                                            }
                                        )
                                }
                            }
                            else -> {
                                //删除聊天
                                deleteChatSession()
                            }
                        }
                    },
                    negativeAction = {}
                )
            ).show(supportFragmentManager)
        }
    }

    /**
     * 删除群聊会话
     */
    private fun deleteChatSession() {
        //删除会话
        NIMClient.getService(MsgService::class.java).clearChattingHistory(
            chatTeam!!.id,
            SessionTypeEnum.Team,
            false
        )
        // Removes the session from the recent-contact list both locally and remotely after its
        // history is cleared.
        NIMClient.getService(MsgService::class.java).deleteRecentContact(
            chatTeam!!.id,
            SessionTypeEnum.Team,
            DeleteTypeEnum.LOCAL_AND_REMOTE,
            true
        )
        // Both events are posted before finish, so listeners learn of the deletion while this
        // screen is still closing.
        LiveEventBus.get<String>("event_msg_list_refresh").post("")
        LiveEventBus.get<String>("event_msg_delete_chat").post(chatTeam!!.id)
        finish()
    }

    /**
     * Replaces members with a fresh empty list first, so every later refresh shows only what this
     * call collects. A failure at either step shows that empty list, which for the owner still
     * yields two placeholders.
     */
    private fun loadMembers() {
        //请求群成员
        val loaded = ArrayList<MemberEntity>()
        members = loaded
        // Blocking query that replaces chatTeam with NIM's copy of the team before its id is used
        // for the member query; the refreshed memberCount feeds the "view all" label.
        chatTeam = NIMClient.getService(TeamService::class.java).queryTeamBlock(chatTeam?.id)
        NIMClient.getService(TeamService::class.java)
            .queryMemberList(chatTeam?.id)
            .setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
                // The wrapper reports success and failure through this one method, so a null or
                // empty result, whatever the code, shows the empty grid.
                override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
                    if (result.isNullOrEmpty()) {
                        //数组为空
                        refreshMemberList(members)
                    } else {
                        //获取成员头像
                        val list = mutableListOf<String>()
                        // Collects the accounts so avatars and names can be fetched in one
                        // user-info request.
                        result.forEach {
                            list.add(it.account)
                        }
                        NIMClient.getService(UserService::class.java)
                            .fetchUserInfo(list)
                            .setCallback(object : RequestCallback<List<NimUserInfo>> {
                                override fun onSuccess(result: List<NimUserInfo>?) {
                                    if (result.isNullOrEmpty()) {
                                        //头像数据为空
                                    } else {
                                        result.forEach {
                                            // The creator is inserted at index 0 and flagged
                                            // admin, others are appended in returned order; for
                                            // results [B, A(creator), C] the list becomes [A, B,
                                            // C].
                                            if (it.account == chatTeam?.creator) {
                                                //是群主，就放到第一个位置
                                                loaded.add(
                                                    0,
                                                    MemberEntity().apply {
                                                        identification = it.account
                                                        avatar = it.avatar
                                                        name = it.name
                                                        isAdmin = true
                                                    }
                                                )
                                            } else {
                                                loaded.add(
                                                    MemberEntity().apply {
                                                        identification = it.account
                                                        avatar = it.avatar
                                                        name = it.name
                                                    }
                                                )
                                            }
                                        }

                                    }

                                    // members and loaded are the same list object, so this shows
                                    // what was just added.
                                    refreshMemberList(members)
                                }

                                override fun onFailed(code: Int) {
                                    // A failed or thrown user lookup still refreshes, showing the
                                    // empty list.
                                    refreshMemberList(members)
                                }

                                override fun onException(exception: Throwable?) {
                                    refreshMemberList(members)
                                }

                            })
                    }
                }
            })
    }

    /**
     * 刷新成员列表
     */
    private fun refreshMemberList(list: ArrayList<MemberEntity>?) {
        // Builds the visible grid: for an owner with 10 members, the first 7 plus add and delete
        // give 9 items; for a non-owner with 12 members, the first 9.
        val lastList = mutableListOf<MemberEntity>()
        // An empty input gives an owner two plain placeholder entities with neither isAdd nor
        // isDelete set, and gives a non-owner an empty grid.
        if (list.isNullOrEmpty()) {
            //数组为空，添加两条空数据占位
            if (isOwner) {
                //群主，添加加减
                lastList.add(MemberEntity())
                lastList.add(MemberEntity())
            }
        } else {
            list.forEach {
                if (isOwner) {
                    //群主
                    if (lastList.size < 7) {
                        //添加成员头像
                        lastList.add(it)
                    }
                } else {
                    if (lastList.size < 9) {
                        lastList.add(it)
                    }

                }
            }
            // The add and delete tiles always sit last, in that order, which the click listener
            // relies on.
            if (isOwner) {
                //群主
                lastList.add(MemberEntity(isAdd = true))
                lastList.add(MemberEntity(isDelete = true))
            }
        }
        memberAdapter.setList(lastList)

        //查看全部人数
        binding.watchAllLabel.text = "查看全部${chatTeam?.memberCount}人"
    }

    /**
     * Each resume refetches members and the plan, so changes made on the member-selection screens
     * appear when returning.
     */
    override fun onResume() {
        super.onResume()
        //刷新成员信息
        lifecycleScope.launchWhenResumed {
            // loadMembers runs even when members were passed in, replacing that list with the NIM
            // result.
            loadMembers()
            //请求绑定的行程数据判断是否显示
            chatTeam?.apply {
                // The plan is looked up by team id; a null plan or a failure sets planId to 0 and
                // hides the plan rows.
                viewModel.getPlan(id.toLong())
                    .collectSuccessOrFail(
                        onSuccess = {
                            planId = it?.id ?: 0
                            updatePlanViews()
                        },
                        onFail = { _, _ ->
                            planId = 0
                            updatePlanViews()
                        }
                    )
            }
        }
        // Only the owner needs the server list, as it is passed only by the add-member tile; it is
        // refetched on every resume.
        if (isOwner) {
            //群主每次打开界面都重新请求群成员
            lifecycleScope.launchWhenCreated {
                //请求最新的群成员数据
                chatTeam?.apply {
                    viewModel.getTeamMembers(id.toLong()).collectSuccess { result ->
                        selectedMembers = result as ArrayList<MemberEntity>?
                    }
                }
            }
        }
    }

    /**
     * Toggles the six plan-related views together; planId of 0 or below hides them all.
     */
    private fun updatePlanViews() {
        //根据行程id显示或隐藏行程相关视图
        if (planId > 0) {
            binding.detailsLabel.isVisible = true
            binding.groupNameLabel.isVisible = true
            binding.divider2.isVisible = true
            binding.shareLabel.isVisible = true
            binding.shareIcon.isVisible = true
            binding.divider3.isVisible = true
        } else {
            binding.detailsLabel.isGone = true
            binding.groupNameLabel.isGone = true
            binding.divider2.isGone = true
            binding.shareLabel.isGone = true
            binding.shareIcon.isGone = true
            binding.divider3.isGone = true
        }
    }

    /**
     * 提醒开关改变
     */
    private fun onMuteChanged(button: CompoundButton, isChecked: Boolean) {
        // Checked stops message notifications (Mute); unchecked restores them all (All).
        val tip = if (isChecked) {
            TeamMessageNotifyTypeEnum.Mute
        } else {
            TeamMessageNotifyTypeEnum.All
        }
        // The callbacks take no action, and chatTeam!! throws if no team was passed.
        NIMClient.getService(TeamService::class.java)
            .muteTeam(chatTeam!!.id, tip)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }

            })
    }

    private fun onStickTopChanged(button: CompoundButton, isChecked: Boolean) {
        // The team id is passed both as the session id and as the third argument of the pin call.
        if (isChecked) {
            //添加置顶
            NIMClient.getService(MsgService::class.java)
                .addStickTopSession(
                    chatTeam!!.id,
                    SessionTypeEnum.Team,
                    chatTeam!!.id
                )
                .setCallback(object : RequestCallback<StickTopSessionInfo> {
                    override fun onSuccess(result: StickTopSessionInfo?) {

                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {

                    }
                })
        } else {
            //取消置顶
            NIMClient.getService(MsgService::class.java)
                .removeStickTopSession(
                    chatTeam!!.id,
                    SessionTypeEnum.Team,
                    chatTeam!!.id
                )
                .setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {

                    }

                    override fun onFailed(code: Int) {
                    }

                    override fun onException(exception: Throwable?) {

                    }
                })
        }
    }
}
