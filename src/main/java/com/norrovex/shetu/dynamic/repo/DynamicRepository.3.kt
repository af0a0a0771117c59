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
 * Every call builds its service from HostStore.getHost() at the time of the call. A host change
 * therefore takes effect on the next request without recreating this repository.
 */
class DynamicRepository : BaseRepository() {

    /**
     * params is serialized as a JSON body as given. Any key rules are set by the server.
     */
    fun unlockDiamondPhoto(params: Map<String, Any>): Flow<BaseResponse<Boolean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).unlockDiamondPhoto(toJsonRequestBody(params))
        }
    }

    fun getBannerList(params: Map<String, Any>): Flow<BaseResponse<List<BannerBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).banner(toJsonRequestBody(params))
        }
    }

    /**
     * The compressed images are sent together with a JSON array of their file names, in the same
     * order as the files emitted by compressImage.
     */
    fun checkDiamondPhoto(imageList: List<String>): Flow<BaseResponse<List<CheckDiamondPhotoBean>?>> {
        return imageList.compressImage()
            .flatMapLatest {
                flowOfApiResponse(false) {
                    val imageFiles = HashMap<String, RequestBody>()
                    // Each part key is written as file";filename="<name>, so the multipart header
                    // comes out as name="file"; filename="<name>" and every image goes up under
                    // the same form field. The name is URL-encoded so that quotes or non-ASCII
                    // characters in it cannot break that header.
                    it.forEach { file ->
                        imageFiles["file\";filename=\"${URLEncoder.encode(file.name, "UTF-8")}"] = toBitmapRequestBody(BitmapFactory.decodeFile(file.path))
                    }

                    // This uses the long-timeout service because the request carries every decoded
                    // image in one body.
                    HttpConfig.createLongTimeoutService(
                        DynamicApi::class.java, HostStore.getHost()
                    ).checkDiamondPhoto(imageFiles, GsonUtils.toJson(it.map { file -> file.name }).toRequestBody(null))
                }
            }
    }

    fun postComment(params: Map<String, Any>): Flow<BaseResponse<CommentBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).comment(toJsonRequestBody(params))
        }
    }

    fun deleteComment(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).commentDelete(toJsonRequestBody(params))
        }
    }

    fun getCommentList(params: Map<String, Any>): Flow<BaseResponse<List<CommentBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).commentList(toJsonRequestBody(params))
        }
    }

    fun postCommentReply(params: Map<String, Any>): Flow<BaseResponse<CommentReplyBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).commentReply(toJsonRequestBody(params))
        }
    }

    fun deleteCommentReply(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).commentReplyDelete(toJsonRequestBody(params))
        }
    }

    fun getCommentReplyList(params: Map<String, Any>): Flow<BaseResponse<List<CommentReplyBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).commentReplyList(toJsonRequestBody(params))
        }
    }

    fun deleteDynamic(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).delete(toJsonRequestBody(params))
        }
    }

    fun getDynamicGiftList(params: Map<String, Any>): Flow<BaseResponse<DynamicGiftBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).dynamicGiftList(toJsonRequestBody(params))
        }
    }

    fun getDiamondPhotoConfig(): Flow<BaseResponse<DiamondPhotoConfigBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).getDiamondPhotoConfig()
        }
    }

    fun getDynamicDetail(params: Map<String, Any>): Flow<BaseResponse<DynamicBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).getDynamicDetail(toJsonRequestBody(params))
        }
    }

    fun getDynamicList(params: Map<String, Any>): Flow<BaseResponse<List<DynamicBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).getDynamicList(toJsonRequestBody(params))
        }
    }

    fun getFindList(): Flow<BaseResponse<FindListBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).getFindList()
        }
    }

    fun getHotTopicList(): Flow<BaseResponse<List<TopicBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).getHotTopicList()
        }
    }

    fun getLikesRecord(params: Map<String, Any>): Flow<BaseResponse<List<DynamicBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).getLikesRecord(toJsonRequestBody(params))
        }
    }

    fun getRankingList(params: Map<String, Any>): Flow<BaseResponse<List<RankingBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).getRankingList(toJsonRequestBody(params))
        }
    }

    fun getTopicDetail(params: Map<String, Any>): Flow<BaseResponse<TopicDetailBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).getTopicDetail(toJsonRequestBody(params))
        }
    }

    fun getTopicList(params: Map<String, Any>): Flow<BaseResponse<List<TopicBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).getTopicList(toJsonRequestBody(params))
        }
    }

    fun getUserDynamicList(params: Map<String, Any>): Flow<BaseResponse<List<DynamicBean>?>> {
        return flowOfApiResponse(false) {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).getUserDynamicList(toJsonRequestBody(params))
        }
    }

    fun hate(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).hate(toJsonRequestBody(params))
        }
    }

    fun like(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).like(toJsonRequestBody(params))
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
        return flowOfApiResponse {
            val params = HashMap<String, Any>()
            // The photo objects go into the map as they are and are serialized by
            // toJsonRequestBody along with the other fields.
            params["photos"] = photos
            params["type"] = type
            params["content"] = content
            params["city"] = city
            params["position"] = position
            // Coordinates are added only when present. The server gets neither key, or only one of
            // them, when location is unknown.
            longitude?.let { params["longitude"] = it }
            latitude?.let { params["latitude"] = it }
            params["topicContentList"] = topicContentList
            params["canComment"] = canComment
            params["showLocation"] = showLocation
            params["amount"] = amount
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).publishDiamondDynamic(toJsonRequestBody(params))
        }
    }

    /**
     * The topics found in content are added to the caller's topicContentList itself, before any
     * flow is collected. The caller sees these additions even if the request never runs.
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
            // This cuts the whole match, then strips every '#'. For "go #beach# and #sun#" it
            // gives "beach" and "sun". A lone "##" never matches because the lazy ".+?" needs at
            // least one character between the marks. Matches do not overlap, so "#a#b#" gives only
            // "a".
            val insertString =
                content.substring(
                    startIndex = it.range.first, endIndex = it.range.last.inc()
                ).replace("#", "")
            // A topic already in the list, whether passed in or found earlier in content, is not
            // added again.
            if (!topicContentList.contains(insertString)) {
                topicContentList.add(insertString)
            }
        }

        // Only type 2 compresses srcList first. The request then sends the paths of the compressed
        // files, not the original paths. Every other type sends srcList unchanged.
        if (type == 2) {
            return srcList.compressImage().flatMapLatest {
                flowOfApiResponse(false) {
                    val params = HashMap<String, Any>()
                    params["type"] = type
                    params["srcList"] = it.map { file -> file.path }
                    params["content"] = content
                    params["city"] = city
                    params["position"] = position
                    // A null coordinate leaves its key out of the body entirely, rather than
                    // sending a JSON null.
                    longitude?.let { value -> params["longitude"] = value }
                    latitude?.let { value -> params["latitude"] = value }
                    params["topicContentList"] = topicContentList
                    params["canComment"] = canComment
                    params["showLocation"] = showLocation
                    HttpConfig.createService(
                        DynamicApi::class.java, HostStore.getHost()
                    ).publishDynamic(toJsonRequestBody(params))
                }
            }

        } else {
            return flowOfApiResponse(false) {
                val params = HashMap<String, Any>()
                params["type"] = type
                // Non-image types pass srcList through untouched, so the entries must already be
                // in the form the server expects.
                params["srcList"] = srcList
                params["content"] = content
                params["city"] = city
                params["position"] = position
                longitude?.let { params["longitude"] = it }
                latitude?.let { params["latitude"] = it }
                params["topicContentList"] = topicContentList
                params["canComment"] = canComment
                params["showLocation"] = showLocation
                HttpConfig.createService(
                    DynamicApi::class.java, HostStore.getHost()
                ).publishDynamic(toJsonRequestBody(params))
            }
        }
    }

    fun setPrivate(params: Map<String, Any>): Flow<BaseResponse<CommonBean?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).setPrivate(toJsonRequestBody(params))
        }
    }

    fun topicRecommend(): Flow<BaseResponse<List<TopicBean>?>> {
        return flowOfApiResponse {
            HttpConfig.createService(
                DynamicApi::class.java, HostStore.getHost()
            ).topicRecommend()
        }
    }

}
