/*
 * Declares the Retrofit service for the dynamic feed: banners, rankings, topics, posts, likes,
 * comments and replies, publishing, privacy, gift records and diamond photos. Every call is a
 * suspend POST, so callers must run it inside a coroutine. Each result comes wrapped in
 * BaseResponse around a bean or a list of beans. Most methods take one RequestBody that the caller
 * builds and Retrofit sends unchanged. getHotTopicList, topicRecommend, getFindList and
 * getDiamondPhotoConfig send no body at all. Two calls are multipart: publishDynamic sends a
 * prepared list of parts, and checkDiamondPhoto sends a map of file parts plus a part named
 * file_names.
 */
package com.norrovex.shetu.dynamic.api

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.BannerBean
import com.norrovex.shetu.dynamic.bean.CheckDiamondPhotoBean
import com.norrovex.shetu.dynamic.bean.CommentBean
import com.norrovex.shetu.dynamic.bean.CommentReplyBean
import com.norrovex.shetu.dynamic.bean.DiamondPhotoConfigBean
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.bean.DynamicGiftBean
import com.norrovex.shetu.dynamic.bean.FindListBean
import com.norrovex.shetu.dynamic.bean.RankingBean
import com.norrovex.shetu.dynamic.bean.TopicBean
import com.norrovex.shetu.dynamic.bean.TopicDetailBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL of the Retrofit
 * instance that creates this interface.
 */
interface DynamicApi {
    /**
     * Banners, ranking and discover live under app/recmd, apart from the app/dynamic calls.
     */
    @POST("app/recmd/banners")
    suspend fun banner(@Body params: RequestBody): BaseResponse<List<BannerBean>>

    /**
     * DynamicBean also comes back from the detail, user-list and likes-record calls, so one model
     * covers all four.
     */
    @POST("app/dynamic/list")
    suspend fun getDynamicList(@Body params: RequestBody): BaseResponse<List<DynamicBean>>

    @POST("app/recmd/ranking")
    suspend fun getRankingList(@Body params: RequestBody): BaseResponse<List<RankingBean>>

    /**
     * Unlike getHotTopicList and topicRecommend, this topic list takes a request body from the
     * caller.
     */
    @POST("app/dynamic/topic")
    suspend fun getTopicList(@Body params: RequestBody): BaseResponse<List<TopicBean>>

    /**
     * 热门心动
     */
    @POST("app/dynamic/topicHot")
    suspend fun getHotTopicList(): BaseResponse<List<TopicBean>>

    /**
     * 推荐主题
     */
    @POST("app/dynamic/topicRecmd")
    suspend fun topicRecommend(): BaseResponse<List<TopicBean>>

    /**
     * 主题详情
     */
    @POST("app/dynamic/topicDetail")
    suspend fun getTopicDetail(@Body params: RequestBody): BaseResponse<TopicDetailBean>

    /**
     * 动态详情
     */
    @POST("app/dynamic/detail")
    suspend fun getDynamicDetail(@Body params: RequestBody): BaseResponse<DynamicBean>

    /**
     * 个人动态列表
     */
    @POST("app/dynamic/userDynamic")
    suspend fun getUserDynamicList(@Body params: RequestBody): BaseResponse<List<DynamicBean>>

    /**
     * 喜欢
     */
    @POST("app/dynamic/like")
    suspend fun like(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 取消喜欢
     */
    @POST("app/dynamic/hate")
    suspend fun hate(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 发布动态（有图片）
     */
    @Multipart
    @POST("app/dynamic/push")
    suspend fun publishDynamic(@Part parts: List<MultipartBody.Part>): BaseResponse<CommonBean>

    /**
     * Sends no body and returns one FindListBean object rather than a list.
     */
    @POST("app/recmd/discover")
    suspend fun getFindList(): BaseResponse<FindListBean>

    /**
     * 评论
     */
    @POST("app/dynamic/comment")
    suspend fun comment(@Body params: RequestBody): BaseResponse<CommentBean>

    /**
     * 评论列表
     */
    @POST("app/dynamic/commentList")
    suspend fun commentList(@Body params: RequestBody): BaseResponse<List<CommentBean>>

    /**
     * 回复
     */
    @POST("app/dynamic/commentReply")
    suspend fun commentReply(@Body params: RequestBody): BaseResponse<CommentReplyBean>

    /**
     * 删除评论
     */
    @POST("app/dynamic/commentDel")
    suspend fun commentDelete(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * Replies are fetched separately from commentList and use the same CommentReplyBean that
     * commentReply returns.
     */
    @POST("app/dynamic/commentReplyList")
    suspend fun commentReplyList(@Body params: RequestBody): BaseResponse<List<CommentReplyBean>>

    /**
     * Removes a reply; commentDelete handles top-level comments through a separate path.
     */
    @POST("app/dynamic/commentReplyDel")
    suspend fun commentReplyDelete(@Body params: RequestBody): BaseResponse<CommonBean>

    @POST("app/dynamic/pushJson")
    suspend fun publishDiamondDynamic(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 删除动态
     */
    @POST("app/dynamic/del")
    suspend fun delete(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 设置私密动态
     */
    @POST("app/dynamic/private")
    suspend fun setPrivate(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 礼物列表
     */
    @POST("app/record/dynamic")
    suspend fun dynamicGiftList(@Body params: RequestBody): BaseResponse<DynamicGiftBean>

    /**
     * 获取钻石照配置
     */
    @POST("app/basic/userBasic")
    suspend fun getDiamondPhotoConfig(): BaseResponse<DiamondPhotoConfigBean>

    /**
     * 上传图片后检查是否需要开启钻石照片
     */
    @Multipart
    @POST("app/dynamic/check")
    suspend fun checkDiamondPhoto(
        @PartMap fileParam: HashMap<String, RequestBody>,
        @Part("file_names") fileNames: RequestBody
    ): BaseResponse<List<CheckDiamondPhotoBean>>

    /**
     * 开启钻石照
     */
    @POST("app/dynamic/open")
    suspend fun unlockDiamondPhoto(@Body params: RequestBody): BaseResponse<Boolean>

    /**
     * Returns DynamicBean items, the same model as the feed list.
     */
    @POST("app/dynamic/likes")
    suspend fun getLikesRecord(@Body param: RequestBody): BaseResponse<List<DynamicBean>>


}
