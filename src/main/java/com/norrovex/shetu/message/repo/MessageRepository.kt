/*
 * Wraps the group and friend endpoints of GroupFriendApi as Flows of BaseResponse for callers such
 * as view models. Each method builds a map of request fields and turns it into a JSON body with
 * toJsonRequestBody. It then creates the service from HttpConfig against HostStore.baseUrl()
 * inside the block it hands to flowOfApiResponse, so the base URL is read whenever that block
 * runs. How that block is run, and what the false flag some methods pass changes, is defined in
 * BaseRepository.
 */
package com.norrovex.shetu.message.repo

import app.api.GroupFriendApi
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.bean.NoticeUser
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseRepository
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.message.bean.ChatUserInfo
import com.norrovex.shetu.message.bean.FriendAddBean
import com.norrovex.shetu.message.bean.GroupInviteBean
import com.norrovex.shetu.message.bean.MessageBannerBean
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.bean.PlanBean
import com.norrovex.shetu.message.bean.TotalCountBean
import kotlinx.coroutines.flow.Flow

/**
 * Holds no fields of its own, so the methods share no state, need no set order of calls, and each
 * builds its own service instance.
 */
class MessageRepository : BaseRepository() {

    /**
     * Passes false to flowOfApiResponse, as do getFriendTotal and every method taking a params
     * map, while chatOpen, friendRequestOption, getChatInfo, getFriendConfig, getFriendList and
     * getFriendRequestList use the default.
     */
    fun addFriend(identification: String, msg: String): Flow<BaseResponse<CommonBean>> {
        val map = mapOf("identification" to identification, "msg" to msg)
        return flowOfApiResponse(false) {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .sendFriendRequest(map.toJsonRequestBody())
        }
    }

    /**
     * The Boolean amount goes into the map as it is, so the body carries it as whatever
     * toJsonRequestBody makes of a Boolean value.
     */
    fun chatOpen(identification: String, amount: Boolean): Flow<BaseResponse<CommonBean>> {
        val map = mapOf("identification" to identification, "amount" to amount)
        return flowOfApiResponse {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .openChat(map.toJsonRequestBody())
        }
    }

    fun friendRequestOption(id: Int, option: Int): Flow<BaseResponse<CommonBean>> {
        val map = mapOf("id" to id, "option" to option)
        return flowOfApiResponse {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .respondFriendRequest(map.toJsonRequestBody())
        }
    }

    fun getChatInfo(identification: String): Flow<BaseResponse<ChatUserInfo>> {
        val map = mapOf("identification" to identification)
        return flowOfApiResponse {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .getChatUserInfo(map.toJsonRequestBody())
        }
    }

    fun getFriendConfig(identification: String): Flow<BaseResponse<PersonChatConfigBean>> {
        val map = mapOf("identification" to identification)
        return flowOfApiResponse {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .getFriendChatConfig(map.toJsonRequestBody())
        }
    }

    /**
     * Always asks for page 1 with a page size of 1000, so callers get one page and any entries
     * past that size are not fetched here.
     */
    fun getFriendList(key: String, status: Int): Flow<BaseResponse<List<FriendAddBean>>> {
        // A mutable HashMap typed as String to Any is used here, unlike the other methods, so that
        // the status key can be added after creation.
        val map = hashMapOf<String, Any>(
            "current" to 1,
            "pageSize" to 1000,
            "key" to key
        )
        // Only a positive status is sent; for example, status 2 gives a four-key body, while
        // status 0 or -1 leaves the key out and the server applies its own default.
        if (status > 0) map["status"] = status
        return flowOfApiResponse {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .getFriendList(map.toJsonRequestBody())
        }
    }

    /**
     * read defaults to -1, which is the omitted case below, so callers passing only type get a
     * three-key body for page 1 of 100.
     */
    fun getFriendRequestList(
        current: Int = 1,
        pageSize: Int = 100,
        type: Int,
        read: Int = -1
    ): Flow<BaseResponse<MessageBannerBean>> {
        // Only a positive read is sent: read 1 adds the key, while read 0 is treated the same as
        // the -1 default and omitted.
        val map = if (read > 0) {
            mapOf("current" to current, "pageSize" to pageSize, "type" to type, "read" to read)
        } else {
            mapOf("current" to current, "pageSize" to pageSize, "type" to type)
        }
        return flowOfApiResponse {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .getFriendRequests(map.toJsonRequestBody())
        }
    }

    /**
     * Sends no body, because the endpoint takes no fields.
     */
    fun getFriendTotal(): Flow<BaseResponse<TotalCountBean>> {
        return flowOfApiResponse(false) {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .getTotalCount()
        }
    }

    /**
     * This and the methods below forward the caller's map unchanged, so the caller must supply
     * every field name and value the endpoint expects.
     */
    fun getPlanDetails(params: Map<String, Any>): Flow<BaseResponse<PlanBean>> {
        return flowOfApiResponse(false) {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .getPlanDetails(params.toJsonRequestBody())
        }
    }

    fun groupInvites(params: Map<String, Any>): Flow<BaseResponse<GroupInviteBean>> {
        return flowOfApiResponse(false) {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .getGroupInvites(params.toJsonRequestBody())
        }
    }

    fun groupOption(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse(false) {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .respondGroupInvite(params.toJsonRequestBody())
        }
    }

    fun inviteMemberList(params: Map<String, Any>): Flow<BaseResponse<List<MemberEntity>>> {
        return flowOfApiResponse(false) {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .getInviteMembers(params.toJsonRequestBody())
        }
    }

    fun quitGroup(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse(false) {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .leaveGroup(params.toJsonRequestBody())
        }
    }

    fun removeGroup(params: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse(false) {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .removeGroupMember(params.toJsonRequestBody())
        }
    }

    /**
     * Unlike the other params methods, this takes a map of String values only, so numeric fields
     * must be passed as strings.
     */
    fun getNoticeUsers(params: Map<String, String>): Flow<BaseResponse<NoticeUser>> {
        return flowOfApiResponse(false) {
            HttpConfig.createService(GroupFriendApi::class.java, HostStore.baseUrl())
                .getNoticeUsers(params.toJsonRequestBody())
        }
    }
}
