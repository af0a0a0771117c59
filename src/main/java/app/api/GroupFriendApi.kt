/*
 * Each function posts the RequestBody its caller builds to a path that Retrofit resolves against
 * the service's base URL, and a converter turns the reply into BaseResponse of the declared type.
 * Every function is suspend, so callers run it inside a coroutine and it does not block the
 * calling thread. The paths have no leading slash, so they are appended to the base URL's own path
 * rather than replacing it.
 */
package app.api

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.bean.NoticeUser
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.message.bean.ChatUserInfo
import com.norrovex.shetu.message.bean.FriendAddBean
import com.norrovex.shetu.message.bean.GroupInviteBean
import com.norrovex.shetu.message.bean.MessageBannerBean
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.bean.PlanBean
import com.norrovex.shetu.message.bean.TotalCountBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Friend, chat and group endpoints of the message module (MessageRepository), at the paths the
 * backend stand-in answers. Retrofit suspend endpoints, all POST; callers build each
 * RequestBody, and every result comes wrapped in BaseResponse.
 */
interface GroupFriendApi {
    /**
     * Because the return type is the body itself and not a Response wrapper, a non-2xx reply or a
     * network failure is thrown to the caller instead of being returned.
     */
    @POST("app/friend/apply")
    suspend fun sendFriendRequest(@Body params: RequestBody): BaseResponse<CommonBean>

    @POST("app/chat/open")
    suspend fun openChat(@Body params: RequestBody): BaseResponse<CommonBean>

    @POST("app/friend/option")
    suspend fun respondFriendRequest(@Body params: RequestBody): BaseResponse<CommonBean>

    @POST("app/chat/userInfo")
    suspend fun getChatUserInfo(@Body params: RequestBody): BaseResponse<ChatUserInfo>

    @POST("app/chat/config")
    suspend fun getFriendChatConfig(@Body params: RequestBody): BaseResponse<PersonChatConfigBean>

    /**
     * The payload is a JSON list, so the converter needs the full generic type
     * List<FriendAddBean>, which Retrofit reads from this signature.
     */
    @POST("app/friend/list")
    suspend fun getFriendList(@Body params: RequestBody): BaseResponse<List<FriendAddBean>>

    @POST("app/friend/requests")
    suspend fun getFriendRequests(@Body params: RequestBody): BaseResponse<MessageBannerBean>

    @POST("app/friend/total")
    suspend fun getTotalCount(): BaseResponse<TotalCountBean>

    @POST("app/plan/detail")
    suspend fun getPlanDetails(@Body params: RequestBody): BaseResponse<PlanBean>

    @POST("app/group/invites")
    suspend fun getGroupInvites(@Body params: RequestBody): BaseResponse<GroupInviteBean>

    @POST("app/group/inviteOption")
    suspend fun respondGroupInvite(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * Like getFriendList, this returns a list, here of MemberEntity.
     */
    @POST("app/group/members")
    suspend fun getInviteMembers(@Body params: RequestBody): BaseResponse<List<MemberEntity>>

    @POST("app/group/quit")
    suspend fun leaveGroup(@Body params: RequestBody): BaseResponse<CommonBean>

    @POST("app/group/dissolve")
    suspend fun removeGroupMember(@Body params: RequestBody): BaseResponse<CommonBean>

    @POST("app/chat/noticeUser")
    suspend fun getNoticeUsers(@Body params: RequestBody): BaseResponse<NoticeUser>
}
