/*
 * Wraps the DynamicApi endpoints for posts, comments, replies, topics, rankings, banners, gifts
 * and diamond photos. Most methods turn a parameter map into a JSON body with toJsonRequestBody,
 * call the service built by HttpConfig.createService, and hand that suspend call to
 * BaseRepository's flowOfApiResponse so callers collect a Flow of BaseResponse. Calls that carry
 * images run compressImage first and use flatMapLatest to switch into the upload. The suspend
 * methods at the end return the BaseResponse directly instead of wrapping it in a Flow.
 */
package com.norrovex.shetu.dynamic.repo

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.GsonUtils
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseRepository
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toBitmapRequestBody
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi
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
import com.norrovex.shetu.dynamic.entity.PublishDynamicParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * Every call builds its service from HostStore.host at the time of the call. A host change
 * therefore takes effect on the next request without recreating this repository.
 */
class DynamicRepository : BaseRepository() {

    /**
     * The map is sent as a JSON body, and the result is a nullable Boolean inside the response
     * wrapper.
     */
    fun unlockDiamondPhoto(params: Map<String, Any>): Flow<BaseResponse<Boolean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).unlockDiamondPhoto(params.toJsonRequestBody())
        }
    }

    fun getBannerList(params: Map<String, Any>): Flow<BaseResponse<List<BannerBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).banner(params.toJsonRequestBody())
        }
    }

    /**
     * compressImage turns the paths into files, and the upload runs once for each list it emits.
     * Because of flatMapLatest, a new emission cancels an upload that is still running and starts
     * one for the newer list.
     */
    fun checkDiamondPhoto(imageList: List<String>): Flow<BaseResponse<List<CheckDiamondPhotoBean>?>> {
        return compressImage(imageList)
            .flatMapLatest {
                // Passes false to flowOfApiResponse, while most plain JSON calls here use the
                // default.
                flowOfApiResponse(false) {
                    // Each part key closes the name quote and appends a filename attribute, so
                    // inside name="..." the part reads name="file";filename="...". The name is
                    // URL-encoded, so "my pic.jpg" becomes "my+pic.jpg". Two files whose encoded
                    // names match share one map entry, and the later one wins.
                    val imageFiles = HashMap<String, RequestBody>()
                    // Each compressed file is decoded from its path into a bitmap and re-encoded
                    // through toBitmapRequestBody, so the bytes sent come from the decoded bitmap,
                    // not straight from the file.
                    it.forEach { file ->
                        imageFiles["file\";filename=\"${URLEncoder.encode(file.name, "UTF-8")}"] = BitmapFactory.decodeFile(file.path).toBitmapRequestBody()
                    }

                    // Uses the long-timeout variant of the service. The second argument is a JSON
                    // array of the unencoded file names, such as ["a.jpg","b.jpg"], in the
                    // compressed list's order, and it is sent with no media type.
                    HttpConfig.createLongTimeoutService(
                        DynamicApi::class.java, HostStore.host
                    ).checkDiamondPhoto(imageFiles, GsonUtils.toJson(it.map { file -> file.name }).toRequestBody(null))
                }
            }
    }

    fun postComment(params: Map<String, Any>): Flow<BaseResponse<CommentBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).comment(params.toJsonRequestBody())
        }
    }

    fun deleteComment(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).commentDelete(params.toJsonRequestBody())
        }
    }

    fun getCommentList(params: Map<String, Any>): Flow<BaseResponse<List<CommentBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).commentList(params.toJsonRequestBody())
        }
    }

    fun postCommentReply(params: Map<String, Any>): Flow<BaseResponse<CommentReplyBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).commentReply(params.toJsonRequestBody())
        }
    }

    fun deleteCommentReply(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).commentReplyDelete(params.toJsonRequestBody())
        }
    }

    fun getCommentReplyList(params: Map<String, Any>): Flow<BaseResponse<List<CommentReplyBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).commentReplyList(params.toJsonRequestBody())
        }
    }

    fun deleteDynamic(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).delete(params.toJsonRequestBody())
        }
    }

    fun getDynamicGiftList(params: Map<String, Any>): Flow<BaseResponse<DynamicGiftBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).dynamicGiftList(params.toJsonRequestBody())
        }
    }

    /**
     * Takes no parameters, so the endpoint is called without a request body.
     */
    fun getDiamondPhotoConfig(): Flow<BaseResponse<DiamondPhotoConfigBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).getDiamondPhotoConfig()
        }
    }

    fun getDynamicDetail(params: Map<String, Any>): Flow<BaseResponse<DynamicBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).getDynamicDetail(params.toJsonRequestBody())
        }
    }

    fun getDynamicList(params: Map<String, Any>): Flow<BaseResponse<List<DynamicBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).getDynamicList(params.toJsonRequestBody())
        }
    }

    /**
     * No-argument call with no request body, returning a single FindListBean rather than a list.
     */
    fun getFindList(): Flow<BaseResponse<FindListBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).getFindList()
        }
    }

    /**
     * No-argument call with no request body.
     */
    fun getHotTopicList(): Flow<BaseResponse<List<TopicBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).getHotTopicList()
        }
    }

    fun getLikesRecord(params: Map<String, Any>): Flow<BaseResponse<List<DynamicBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).getLikesRecord(params.toJsonRequestBody())
        }
    }

    fun getRankingList(params: Map<String, Any>): Flow<BaseResponse<List<RankingBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).getRankingList(params.toJsonRequestBody())
        }
    }

    fun getTopicDetail(params: Map<String, Any>): Flow<BaseResponse<TopicDetailBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).getTopicDetail(params.toJsonRequestBody())
        }
    }

    fun getTopicList(params: Map<String, Any>): Flow<BaseResponse<List<TopicBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).getTopicList(params.toJsonRequestBody())
        }
    }

    /**
     * The only plain JSON call in this class that passes false to flowOfApiResponse.
     */
    fun getUserDynamicList(params: Map<String, Any>): Flow<BaseResponse<List<DynamicBean>?>> {
        return flowOfApiResponse(false) {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).getUserDynamicList(params.toJsonRequestBody())
        }
    }

    fun hate(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).hate(params.toJsonRequestBody())
        }
    }

    fun like(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).like(params.toJsonRequestBody())
        }
    }

    fun publishDiamondDynamic(
        photos: List<PublishDynamicParam.Photo>,
        type: Int,
        content: String,
        city: String,
        longitude: Double?,
        latitude: Double?,
        position: String,
        topicContentList: List<String>,
        canComment: Boolean,
        showLocation: Boolean,
        amount: Int
    ): Flow<BaseResponse<CommonBean?>> {
        // The map is built inside the block, so it is assembled only when the flow runs. longitude
        // and latitude are left out of the body when null, not sent as null. photos goes in as a
        // list of Photo objects and is serialized with the rest by toJsonRequestBody.
        return flowOfApiResponse {
            val params = HashMap<String, Any>()
            params["photos"] = photos
            params["type"] = type
            params["content"] = content
            params["city"] = city
            params["position"] = position
            longitude?.let { params["longitude"] = it }
            latitude?.let { params["latitude"] = it }
            params["topicContentList"] = topicContentList
            params["canComment"] = canComment
            params["showLocation"] = showLocation
            params["amount"] = amount
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).publishDiamondDynamic(params.toJsonRequestBody())
        }
    }

    /**
     * topicContentList is changed in place, so the caller's list gains the extracted topics. That
     * happens when this method is called, before and whether or not the returned flow is ever
     * collected.
     */
    fun publishDynamic(
        srcList: List<String>,
        type: Int,
        content: String,
        city: String,
        longitude: Double?,
        latitude: Double?,
        position: String,
        topicContentList: MutableList<String>,
        canComment: Boolean,
        showLocation: Boolean
    ): Flow<BaseResponse<CommonBean?>> {
        // Collect every #topic# written in the content into the topic list
        Regex(pattern = "#.+?#").findAll(content).toList().forEach {
            // The lazy regex takes the shortest #...# span. "hi #cat# and #dog#" yields "cat" then
            // "dog". A lone unmatched "#" yields nothing, and since at least one character is
            // required, "##" is not a topic on its own.
            val insertString =
                content.substring(
                    startIndex = it.range.first, endIndex = it.range.last.inc()
                ).replace("#", "")
            // Skips topics already in the list, including ones the caller put there, so a topic
            // written twice in the content is added only once.
            if (!topicContentList.contains(insertString)) {
                topicContentList.add(insertString)
            }
        }

        // Only type 2 compresses srcList first and sends the compressed files; type 3 sends the
        // video and a frame of it; other types send the form fields only (the endpoint is multipart).
        if (type == 2) {
            // publishDynamicFiles receives the compressed files, not srcList. A newer emission
            // from compressImage cancels the publish still in progress.
            return compressImage(srcList).flatMapLatest {
                flowOfApiResponse(false) {
                    publishDynamicFiles(
                        it, type, content, city, position, longitude, latitude,
                        topicContentList, canComment, showLocation
                    )
                }
            }

        } else {
            // publishDynamicSources gets the raw srcList. Its argument order differs from
            // publishDynamicFiles, with type before srcList.
            return flowOfApiResponse(false) {
                publishDynamicSources(
                    type, srcList, content, city, position, longitude, latitude,
                    topicContentList, canComment, showLocation
                )
            }
        }
    }

    fun setPrivate(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).setPrivate(params.toJsonRequestBody())
        }
    }

    /**
     * No-argument call with no request body.
     */
    fun topicRecommend(): Flow<BaseResponse<List<TopicBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.host
            ).topicRecommend()
        }
    }

    /* Suspend calls that return the response directly (from the first piece). */
    suspend fun commentList(params: Map<String, Any>): BaseResponse<List<CommentBean>> {
        // Unlike the Flow methods, this runs the request in the caller's coroutine without
        // flowOfApiResponse, so anything the service call throws reaches the caller. The declared
        // result type also has no nullable payload.
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.host)
        val requestBody = params.toJsonRequestBody()
        return apiService.commentList(requestBody)
    }

    /**
     * Same direct pattern as commentList. It goes to the same endpoint as postCommentReply,
     * without the Flow wrapper.
     */
    suspend fun commentReply(params: Map<String, Any>): BaseResponse<CommentReplyBean> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.host)
        val requestBody = params.toJsonRequestBody()
        return apiService.commentReply(requestBody)
    }

    /**
     * Direct counterpart of deleteCommentReply. Failures propagate to the caller instead of
     * passing through flowOfApiResponse.
     */
    suspend fun commentReplyDelete(params: Map<String, Any>): BaseResponse<CommonBean> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.host)
        val requestBody = params.toJsonRequestBody()
        return apiService.commentReplyDelete(requestBody)
    }

    /**
     * Direct counterpart of getCommentReplyList, returning the list type without the nullable
     * marker.
     */
    suspend fun commentReplyList(params: Map<String, Any>): BaseResponse<List<CommentReplyBean>> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.host)
        val requestBody = params.toJsonRequestBody()
        return apiService.commentReplyList(requestBody)
    }

    /**
     * Direct counterpart of deleteDynamic, hitting the same delete endpoint with the JSON-encoded
     * map.
     */
    suspend fun delete(params: Map<String, Any>): BaseResponse<CommonBean> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.host)
        val requestBody = params.toJsonRequestBody()
        return apiService.delete(requestBody)
    }

    /**
     * Direct counterpart of getDynamicGiftList. The service is rebuilt from HostStore.host on
     * every call, as in the Flow methods.
     */
    suspend fun dynamicGiftList(params: Map<String, Any>): BaseResponse<DynamicGiftBean> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.host)
        val requestBody = params.toJsonRequestBody()
        return apiService.dynamicGiftList(requestBody)
    }
}
