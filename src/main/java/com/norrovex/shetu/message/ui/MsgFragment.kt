package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.UserInfoObserver
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsg
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.util.StringValidator
import com.norrovex.shetu.common.widget.DepthPageTransformer
import com.norrovex.shetu.message.adapter.MessageBannerAdapter
import com.norrovex.shetu.message.adapter.MsgListAdapter
import com.norrovex.shetu.message.bean.CustomMessageBean
import com.norrovex.shetu.message.bean.MsgBeanTest
import com.norrovex.shetu.message.databinding.ModuleMessageMsgFragmentBinding
import com.norrovex.shetu.message.vm.MessageViewModel
import com.youth.banner.listener.OnPageChangeListener
import app.draft.UserManager
import app.notification.UserInfoCache
import com.alibaba.android.arouter.launcher.ARouter
import state.AppState

class MsgFragment : ViewBindingFragment<ModuleMessageMsgFragmentBinding>() {

    private val viewModel by viewModels<MessageViewModel>()
    var recentContacts: List<RecentContact>? = null
    var unreadTotal = 0
    var contactsLoaded = false
    var viewCreated = false
    private val msgBeans = mutableListOf<MsgBeanTest>()
    private val bannerAdapter by lazy {
        MessageBannerAdapter { option, item ->
            launchFromFragment {
                viewModel.handleFriendAddRequest(item.id, option).collectSuccess {
                    fetchFriendRequests()
                }
            }

        }
    }
    private val msgAdapter by lazy {
        MsgListAdapter { _: String, _: Int ->
        }
    }

    private val userInfoObserver = object : UserInfoObserver {
        override fun onUserInfoChanged(users: MutableList<UserInfo>?) {
            Log.d("hhhh", "UserInfoObserver:" + users!!.size)
            ChatUserCache.addUserInfo(users)
            UserInfoCache().addUsers(users)
            val ids: MutableList<String> = ArrayList()
            for (userInfo in users) {
                ids.add(userInfo.account)
            }
            msgAdapter.notifyUserInfoChange(ids)
        }
    }

    private fun onIncomingMessage(list: List<IMMessage>) {
        if (viewCreated && contactsLoaded) {
            Log.e("hhhh", "----- incomingMessageObserver  事件 ")
            refreshRecentContacts()
        }
    }

    private fun onMsgListRefresh(it: String?) {
        Log.e("hhhh", "----- EVENT_MSG_LIST_REFRESH  事件 ")
        refreshRecentContacts()
    }

    private fun onMsgDeleteChat(it: String?) {

    }

    private fun onContactsStatusUpdate(map: Map<String, Any>?) {
        if(!map.isNullOrEmpty()){
            if(msgBeans.isNotEmpty()){
                msgBeans.forEach {
                    if(map.containsKey(it.user?.account)){
                        it.status = map[it.user?.account] as Int?
                    }
                }
                msgAdapter.setList(msgBeans)
            }
        }
    }

    private fun onRecentContactChanged(recentContacts: List<RecentContact>) {
        if (viewCreated) {
            Log.e("hhhh", "----- MsgServiceObserve  事件 ")
            if (contactsLoaded) {
                refreshRecentContacts()
            }
            LiveEventBus.get<String>("event_msg_unread_count_refresh").post("")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleMessageMsgFragmentBinding {
        return ModuleMessageMsgFragmentBinding.inflate(inflater)
    }

    override fun initData() {

    }

    override fun setupViews(savedInstanceState: Bundle?) {
        LiveEventBus.get<String>("event_msg_list_refresh").observe(this) {
            onMsgListRefresh(it)
        }
        LiveEventBus.get<String>("event_msg_delete_chat").observe(this) {
            onMsgDeleteChat(it)
        }
        LiveEventBus.get<Map<String, Any>>("event_update_contacts_status")
            .observe(this) {
                onContactsStatusUpdate(it)
            }
        registerObservers()
        mBinding.ivContact.setDebouncedClickListener {
            ARouter.getInstance().build("/message/contact/list/act").navigation()
        }
        mBinding.ivCustomerService.setDebouncedClickListener {
            openOfficeNotice()
        }
        mBinding.llSearch.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/message/message/search/list/act")
                .navigation()
        }
        with(mBinding) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = msgAdapter
            }
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    mBinding.seekBar.progress = position
                }

            })
            banner.isAutoLoop(false)
            banner.setAdapter(bannerAdapter)
            banner.setPageTransformer(DepthPageTransformer())
        }

    }


    private fun openOfficeNotice() {
        val userInfo = NIMClient.getService(UserService::class.java)
            .getUserInfo("office_notice")
        if (userInfo == null) {
            val uids: MutableList<String> = ArrayList()
            uids.add("office_notice")
            fetchUserInfo2(uids) {
                if (NIMClient.getService(UserService::class.java).getUserInfo("office_notice") != null) {
                    openOfficeNotice()
                }
            }
        } else {
            ARouter.getInstance().build("/message/chat/act")
                .withSerializable(
                    "chat_account",
                    UserInfo(userInfo.account, userInfo.name, userInfo.avatar)
                )
                .navigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onResume() {
        super.onResume()
        Log.e("hhhh", "msg   onResume GlobalData.imLoginIn = ${AppState.isLogin}")
        fetchFriendRequests()
        Log.e("hhhh", "----- onResume  事件 ")
        refreshRecentContacts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    private fun refreshRecentContacts() {
        Log.i("hhhh", "----- getContactRecent  start ")
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>?>() {
                override fun onResult(
                    code: Int,
                    response: List<RecentContact>?,
                    exception: Throwable?
                ) {
                    Log.i("hhhh", "----- getContactRecent  onResult ")
                    recentContacts = response
                    val needLoadIdentifications =
                        mutableListOf<String>()
                    unreadTotal = 0
                    if (response == null || response.isEmpty()) {
                        mBinding.tvEmpty.visibility = View.VISIBLE
                        msgAdapter.setList(arrayListOf())
                    } else {
                        mBinding.tvEmpty.visibility = View.GONE
                        val msgBeans = mutableListOf<MsgBeanTest>()
                        val extractedNumberList = mutableListOf<String>()
                        response.forEachIndexed { index, t ->
                            if (StringValidator.isNumeric(t.contactId)) {
                                extractedNumberList.add(t.contactId)
                            }
                            val msgBean = MsgBeanTest()
                            msgBean.recentContact = t
                            msgBean.identification = t.contactId
                            msgBean.content = t.content
                            msgBean.time = t.time
                            msgBean.unReadCount = t.unreadCount
                            msgBean.isTop =
                                if (msgBean.recentContact?.sessionType == SessionTypeEnum.Team) {
                                    //群消息的置顶结果保存在IM
                                    (NIMClient.getService(MsgService::class.java)
                                        .isStickTopSession(t.contactId, SessionTypeEnum.Team))
                                } else {
                                    ChatRepo.isStickTop(t.contactId)
                                }
                            //设置通知
                            msgBean.needNotice =
                                if (msgBean.recentContact?.sessionType == SessionTypeEnum.Team) NIMClient.getService(
                                    TeamService::class.java
                                ).queryTeamBlock(t.contactId)
                                    .messageNotifyType != TeamMessageNotifyTypeEnum.Mute else {
                                    NIMClient.getService(FriendService::class.java)
                                        .isNeedMessageNotify(t.contactId)
                                }
                            //解析自定义消息中的扩展字段
                            val extend = t.attachment?.toJson(false)
                            if (!extend.isNullOrEmpty()) {
                                val gson = Gson()
                                msgBean.customMsg = gson.fromJson(extend, CustomMessageBean::class.java)
                                if(msgBean.recentContact?.sessionType == SessionTypeEnum.Team && msgBean.customMsg != null ){
                                    //礼物消息
                                    if(msgBean.customMsg!!.msg_temp == 1016 || msgBean.customMsg!!.msg_temp == 1006){
                                        msgBean.content = "[礼物消息]"
                                    }
                                }
                            }
                            //根据uuid再去查询一次最近的msg
                            val msgs =
                                NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(
                                    arrayListOf(t.recentMessageId)
                                )
                            if (!msgs.isNullOrEmpty() && msgs[0] != null) {
                                val msg = msgs[0]
                                if (!msg!!.content.isNullOrEmpty()) {
                                    msgBean.content = msg.content!!
                                }
                                when (msg.subtype) {
                                    1018 -> {
                                        //旅行邀请
                                        msgBean.subMsgType = msg.subtype
                                        //解析自定义消息中的扩展字段
                                        val gson = Gson()
                                        msgBean.planInviteBean =
                                            gson.fromJson(extend, MsgBeanTest.PlanInviteBean::class.java)
                                    }
                                    else -> {
                                        //如果是自定义消息并且extend有内容，则不能用msg.content的内容来替换
                                        if (msgBean.customMsg != null) {
                                            if (msg.content.isNullOrEmpty()) {

                                            } else {
                                                //最新消息表里没有内容，需要用msg.content的内容来显示,否则不做任何操作
                                                if (msgBean.customMsg!!.data.desc.isNullOrEmpty()) {
                                                    msgBean.customMsg!!.data.desc = msg.content!!
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            /*
                            * 设置at我标识
                            * */
                            if (!t.contactId.isNullOrEmpty()) {
                                if (msgBean.recentContact?.sessionType == SessionTypeEnum.Team) {
                                    updateAtMe(msgBean, t.contactId, null)
                                }
                            }

                            if (t.contactId.equals(UserManager.identification2).not()) {
                                //如果是置顶的要置顶在前面
                                if (msgBean.isTop) {
                                    needLoadIdentifications.add(0, t.contactId)
                                    msgBeans.add(0, msgBean)
                                } else {
                                    msgBeans.add(msgBean)
                                    needLoadIdentifications.add(t.contactId)
                                }
                            } else {
                                unreadTotal += t.unreadCount
                            }
                        }
                        LiveEventBus.get<Int>("filter_msg_unread_number").post(unreadTotal)
                        fetchUserInfos(needLoadIdentifications, msgBeans)

                    }
                }
            })
    }

    private fun fetchUserInfos(ids: MutableList<String>, msgBeans: MutableList<MsgBeanTest>) {
        Log.i("hhhh", "----- getUserInfo  start ")
        NIMClient.getService(UserService::class.java)
            .fetchUserInfo(ids)
            .setCallback(ContactFetchCallback(msgBeans, this))
    }

    class ContactFetchCallback(
        private val msgBeans: MutableList<MsgBeanTest>,
        private val msgFragment: MsgFragment,
    ) : RequestCallback<MutableList<NimUserInfo>> {
        override fun onSuccess(users: MutableList<NimUserInfo>?) {
            Log.i("hhhh", "----- getUserInfo  onSuccess ")
            if (!users.isNullOrEmpty()) {
                val exUsers: MutableList<UserInfo> = ArrayList()
                users.forEachIndexed { index, user ->
                    user?.let { nimUserInfo ->
                        for (e in msgBeans) {
                            if (e.identification == nimUserInfo.account) {
                                //消息项按返回用户的下标取
                                if (nimUserInfo.account == msgBeans.get(index).identification) {
                                    val userInfo = UserInfo(
                                        nimUserInfo.account,
                                        nimUserInfo.name,
                                        nimUserInfo.avatar,
                                    )
                                    msgBeans.get(index).user = userInfo
                                    msgBeans.get(index).avatar = nimUserInfo.avatar ?: ""
                                    msgBeans.get(index).extension = Gson().fromJson(
                                        nimUserInfo.extension,
                                        MsgBeanTest.MsgBeanUserExtension::class.java
                                    )
                                    //补充性别字段
                                    msgBeans.get(index).extension?.let {
                                        it.sex = nimUserInfo.genderEnum.value
                                    }
                                    //用户类型
                                    msgBeans.get(index).userType =
                                        msgBeans.get(index).extension!!.user_type
                                    val nimUserInfo1 = msgBeans.get(index).user
                                    if (nimUserInfo1!!.account in listOf<String>(
                                            "wallet_notice",
                                            "dynamic_notice",
                                            "system_notice",
                                            "office_notice",
                                            "plan_notices",
                                            "gift_notice"
                                        )
                                    ) {
                                        //通知类账号的消息需要从自定义消息中获取
                                        if (msgBeans.get(index).customMsg != null) {
                                            msgBeans.get(index).content =
                                                msgBeans[index].customMsg!!.data.desc
                                        }
                                        if (msgBeans.get(index).content.isEmpty()) {
                                            msgBeans.get(index).content =
                                                msgBeans.get(index).recentContact!!.content
                                        }
                                    } else {
                                        if (msgBeans.get(index).customMsg != null) {
                                            when (msgBeans.get(index).customMsg!!.msg_temp) {
                                                1016, 1006 -> {
                                                    //礼物消息
                                                    msgBeans[index].content = "[礼物消息]"
                                                }
                                            }
                                        }
                                    }
                                    msgBeans[index].title = nimUserInfo.name
                                    exUsers.add(userInfo)
                                }
                            }
                        }

                    }
                }
                ChatUserCache.addUserInfo(exUsers)
            }
            msgFragment.msgBeans.clear()
            msgFragment.msgBeans.addAll(msgBeans)
            msgFragment.msgAdapter.setList(msgBeans)
            msgFragment.contactsLoaded = true
            Log.i("hhhh", "----- getUserInfo  over ")
        }

        override fun onFailed(code: Int) {
            msgFragment.contactsLoaded = true
        }

        override fun onException(exception: Throwable?) {
            msgFragment.contactsLoaded = true
        }
    }

    class UserInfoFetchCallback(
        private val action: (() -> Unit)?
    ) : RequestCallback<MutableList<NimUserInfo>> {
        override fun onSuccess(users: MutableList<NimUserInfo>?) {
            users?.let {
                val exUsers: MutableList<UserInfo> = ArrayList()
                for (i in users.indices) {
                    val nimUser = users[i]
                    val userInfo = UserInfo(
                        nimUser.account, nimUser.name,
                        nimUser.avatar,
                    )
                    exUsers.add(userInfo)
                }
                ChatUserCache.addUserInfo(exUsers)
                action?.invoke()
            }
        }

        override fun onFailed(code: Int) {}

        override fun onException(exception: Throwable?) {}

    }

    private fun fetchUserInfo2(uids: MutableList<String>?, action: () -> Unit) {
        NIMClient.getService(UserService::class.java)
            .fetchUserInfo(uids).setCallback(UserInfoFetchCallback(action))
    }

    private fun updateAtMe(
        bean: MsgBeanTest,
        identification: String?,
        item: IMMessage?,
    ) {
        var atMe = false
        if (item != null) {
            if (item.msgType == MsgTypeEnum.text && item.remoteExtension != null) {
                val ext = item.remoteExtension
                val list = ext["atUsers"]
                val atAll = ext["isAll"]
                atMe = (atAll is Boolean
                        ) && atAll == true && item.fromAccount != IMKitClient.account()
                if (list != null && !atMe && list is ArrayList<*>) {
                    atMe =
                        list.any { it == IMKitClient.account() }
                }
            }
        }
        if (!atMe) {
            val unreadMessageListBlock = NIMClient.getService(MsgService::class.java)
                .queryUnreadMessageListBlock(identification, SessionTypeEnum.Team)
            if (unreadMessageListBlock != null && unreadMessageListBlock.isNotEmpty()) {
                for (msg in unreadMessageListBlock) {
                    msg?.let {
                        if (msg.msgType == MsgTypeEnum.text && msg.remoteExtension != null) {
                            val ext = msg.remoteExtension
                            val at = ext["atUsers"]
                            val atAll = ext["isAll"]
                            if ((atAll is Boolean) && atAll && msg.fromAccount != IMKitClient.account()) {
                                atMe = true
                            }
                            if (at != null && !atMe && at is ArrayList<*>) {
                                atMe =
                                    at.any { it == IMKitClient.account() }
                            }
                        }
                    }
                }
            }

        }
        bean.isAtMe = atMe
    }

    private fun registerObservers() {
        ChatRepo.registerUserInfoObserver(userInfoObserver)
        val incomingMessageObserver =
            //消息的观察者
            Observer<List<IMMessage>> {
                onIncomingMessage(it)
            }
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(incomingMessageObserver, true)
        val recentContactObserver =
            Observer<List<RecentContact>> { onRecentContactChanged(it) }
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(recentContactObserver, true)
    }

    /*
    * 获取好友申请消息
    * */
    private fun fetchFriendRequests() {
        launchFromFragment {
            viewModel.getMessageBanner(
                    type = 2,
                    isread = 1)
            .collectSuccessWithMsg { result, msg ->
                val list = result?.list
                if(!list.isNullOrEmpty()){
                    mBinding.tvCount.visibility = View.VISIBLE
                    mBinding.banner.visibility = View.VISIBLE
                    updateBannerIndicator(list.size)
                    bannerAdapter.setDatas(list)
                    mBinding.tvCount.text = "剩余${list.size}条未处理的好友申请"
                }else{
                    mBinding.seekBarLabel.visibility = View.GONE
                    mBinding.banner.visibility = View.GONE
                    mBinding.seekBar.visibility = View.GONE
                    mBinding.tvCount.visibility = View.GONE
                }
            }
            viewModel.getTotalCount().collectSuccessOrFail(
                onSuccess = {
                    if(it != null){
                        val count = it.friend + it.group
                        if(count > 0){
                            mBinding.tvDot.visibility = View.VISIBLE
                            mBinding.tvDot.text = if(count>99) "99+" else count.toString()
                        }else{
                            mBinding.tvDot.visibility = View.GONE
                        }
                    }else{
                        mBinding.tvDot.visibility = View.GONE
                    }

                },
                onFail = {c,e->
                    mBinding.tvDot.visibility = View.GONE
                })
        }
    }

    private fun updateBannerIndicator(size : Int) {
        // 设置SeekBar的最大进度为Banner图的数量减1（因为从0开始计数）
        mBinding.seekBar.max = size - 1
        mBinding.seekBar.progress = 0
        mBinding.seekBar.visibility = View.VISIBLE
        mBinding.seekBarLabel.visibility = if(size>1) View.GONE else View.VISIBLE
    }
}
