/*
 * Wraps MessageRepository calls for plans, group invites, team membership, friend requests and
 * message counters, and returns each repository Flow to the caller. Most methods pack their
 * arguments into a HashMap or named arguments and forward them unchanged, so no request starts
 * until the caller collects the Flow. getChatInfo is the one exception: it adds an onEach step
 * that writes a successfully fetched user into UserInfoCache and ChatUserCache and then asks
 * IMKitClient to refresh that user.
 */
package com.norrovex.shetu.message.vm

import app.notification.UserInfoCache
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.message.bean.ChatUserInfo
import com.norrovex.shetu.message.bean.FriendAddBean
import com.norrovex.shetu.message.bean.GroupInviteBean
import com.norrovex.shetu.message.bean.MessageBannerBean
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.bean.PlanBean
import com.norrovex.shetu.message.bean.TotalCountBean
import com.norrovex.shetu.message.repo.MessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * 消息模块 ViewModel
 *
 * 封装聊天信息查询、好友请求处理、群组操作、
 * 总数统计及消息横幅等操作，网络请求均使用 Repository 层返回的 Flow。
 */
class MessageViewModel : BaseViewModel() {

    /**
     * Created lazily on the first getMessageRepo call, and that single instance then serves every
     * request from this ViewModel.
     */
    private val mMessageRepo by lazy {
        MessageRepository()
    }

    fun getMessageRepo() = mMessageRepo

    /**
     * 获取计划详情
     */
    fun getPlan(
        chatId: Long,
        planId: Int = 0
    ) : Flow<BaseResponse<PlanBean>> {
        // A key is added only for a positive argument. For example chatId 123 with planId 0 sends
        // {"tid": 123}, and if both are zero or negative an empty map is sent.
        val params = HashMap<String, Any>()
        if (planId > 0) {
            params["id"] = planId
        }
        if (chatId > 0) {
            params["tid"] = chatId
        }
        return getMessageRepo().getPlanDetails(params)
    }

    fun getGroupInvites(current: Int, pageSize: Int, type: Int): Flow<BaseResponse<GroupInviteBean>> {
        // All three paging and filter values are sent as given, with no range check here.
        val params = HashMap<String, Any>()
        params["current"] = current
        params["pageSize"] = pageSize
        params["type"] = type
        return getMessageRepo().groupInvites(params)
    }

    fun handleGroupInvite(id: Int, status: Int): Flow<BaseResponse<CommonBean>> {
        val params = HashMap<String, Any>()
        params["id"] = id
        // The status argument goes to the server under the key "option".
        params["option"] = status
        return getMessageRepo().groupOption(params)
    }

    fun getTeamMembers(teamId: Long) : Flow<BaseResponse<List<MemberEntity>>>
    {
        val params = HashMap<String, Any>()
        // The three team methods send the same single-key map {"tid": teamId} and differ only in
        // the repository endpoint they call.
        params["tid"] = teamId
        return getMessageRepo().inviteMemberList(params)
    }

    fun leaveTeam(teamId: Long) : Flow<BaseResponse<CommonBean>>
    {
        val params = HashMap<String, Any>()
        params["tid"] = teamId
        return getMessageRepo().quitGroup(params)
    }

    fun dismissTeam(teamId: Long) : Flow<BaseResponse<CommonBean>>
    {
        val params = HashMap<String, Any>()
        params["tid"] = teamId
        return getMessageRepo().removeGroup(params)
    }

    /**
     * 发送加好友消息
     */
    fun sendMessage(
        friendId: String,
        message: String
    ): Flow<BaseResponse<CommonBean>> {
        // Despite its name, this sends a friend request with an attached message through
        // addFriend.
        return getMessageRepo().addFriend(friendId, message)
    }

    /**
     * 聊天免打扰
     */
    fun setFriendMute(
        friendId: String,
        open: Boolean
    ): Flow<BaseResponse<CommonBean>> {
        return getMessageRepo().chatOpen(
            friendId, open
        )
    }

    /**
     * 处理好友添加申请
     */
    fun handleFriendAddRequest(
        friendAddId: Int,
        status: Int
    ): Flow<BaseResponse<CommonBean>> {
        return getMessageRepo().friendRequestOption(
            friendAddId,
            option = status
        )
    }

    /**
     * 获取聊天信息并缓存到 ChatUserCache 和 UserInfoCache，同时通知 IMKitClient 刷新用户信息
     */
    fun getChatInfo(friendId: String): Flow<BaseResponse<ChatUserInfo>> {
        // onEach runs once per emission and only while the Flow is collected, so each new
        // collection fetches again and repeats the caching below. Only an ApiSuccessResponse with
        // non-null data reaches the caches.
        return getMessageRepo().getChatInfo(friendId).onEach {
            if (it is ApiSuccessResponse) {
                val userInfo = it.data
                userInfo?.let {
                    val user = UserInfo(
                        userInfo.identification,
                        userInfo.nickName,
                        userInfo.avatar,
                    )
                    // The user is stored in both caches before IMKitClient.refreshUserInfo is
                    // called.
                    UserInfoCache().addUser(user)
                    // ChatUserCache.addUserInfo takes a list, so the single user is wrapped in a
                    // one-element list.
                    val userInfos = mutableListOf<UserInfo>()
                    userInfos.add(user)
                    ChatUserCache.addUserInfo(userInfos)
                    IMKitClient.refreshUserInfo(user)
                }
            }
        }
    }

    /**
     * 获取好友聊天配置
     */
    fun getPersonChatConfig(friendId: String): Flow<BaseResponse<PersonChatConfigBean>> {
        return getMessageRepo().getFriendConfig(
            identification = friendId,
        )
    }

    /**
     * 获取好友添加列表（通知列表）
     */
    fun getFriendAddList(
        friendId: String,
        status: Int = 0
    ): Flow<BaseResponse<List<FriendAddBean>>> {
        return getMessageRepo().getFriendList(
            key = friendId,
            status = status,
        )
    }

    /**
     * 获取消息横幅列表（分组筛选）
     */
    fun getMessageBanner(
        type: Int,
        isread: Int = -1
    ) : Flow<BaseResponse<MessageBannerBean>> {
        // If the caller gives no isread, -1 is forwarded as is (the read filter is then left out).
        return getMessageRepo().getFriendRequestList(
            type = type,
            read = isread,
        )
    }

    /**
     * 好友申请列表：type 1 我发出的，2 我收到的
     */
    fun getFriendRequests(type: Int): Flow<BaseResponse<MessageBannerBean>> {
        // No read argument is passed, so the repository's own default for read applies, unlike
        // getMessageBanner, which always passes one.
        return getMessageRepo().getFriendRequestList(type = type)
    }

    /**
     * 获取总数统计
     */
    fun getTotalCount(): Flow<BaseResponse<TotalCountBean>> {
        // unReadTotalCount below calls this method on every property read, so each read builds a
        // fresh Flow.
        return getMessageRepo().getFriendTotal()
    }

    /**
     * 未处理总数（好友申请、群邀请），每次读取都发起一次请求
     */
    val unReadTotalCount: Flow<BaseResponse<TotalCountBean>>
        get() = getTotalCount()
}
