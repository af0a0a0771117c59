/*
 * Wraps the authentication and rating endpoints of AuthApi so that each method returns a Flow of
 * BaseResponse built by flowOfApiResponse from BaseRepository. Each request block creates its
 * service through HttpConfig using the value of HostStore.host at the time the block runs. Most
 * calls send a map as a JSON body. The goddess-auth upload instead assembles multipart parts from
 * local files and sends them through the long-timeout service.
 */
package com.norrovex.shetu.auth.repository

import android.graphics.BitmapFactory
import com.google.gson.Gson
import com.norrovex.shetu.auth.api.AuthApi
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.auth.bean.RateScoreBean
import com.norrovex.shetu.auth.bean.VoteBean
import com.norrovex.shetu.auth.entity.AuthResultBean
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseRepository
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toBitmapRequestBody
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.common.util.MediaFileUtil
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLEncoder

class AuthRepository : BaseRepository() {
    /**
     * 获取投票信息
     */
    fun getVoteList(param: Map<String, Any>): Flow<BaseResponse<VoteBean>> {
        return flowOfApiResponse {
            // The caller's map is serialized as given, so its keys must already match what the
            // endpoint expects.
            HttpConfig.createService(AuthApi::class.java, HostStore.host).getVoteList(
                param.toJsonRequestBody()
            )
        }
    }

    /**
     * 查询女神认证结果
     */
    fun queryGoddessAuthResult(): Flow<BaseResponse<QueryGoddessAuthResultBean>> {
        return flowOfApiResponse {
            HttpConfig.createService(AuthApi::class.java, HostStore.host).queryGoddessAuthResult()
        }
    }

    /**
     * 上传照片评分接口
     */
    fun uploadImagesForScore(pathUrl: String): Flow<BaseResponse<RateScoreBean>> {
        // Sends a single-entry JSON object whose only key is "path", holding the caller's URL.
        return flowOfApiResponse(false) {
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["path"] = pathUrl
            HttpConfig.createService(AuthApi::class.java, HostStore.host).uploadImagesForScore(
                paramsMap.toJsonRequestBody()
            )
        }
    }

    /**
     * 女神认证上传
     */
    fun uploadMediaForGoddessAuth(
        imageFileList: List<String>,
        videoPathList: List<String>,
        passUrlList: List<String>,
        id: String,
        cover: String,
        sync_album: String
    ): Flow<BaseResponse<AuthResultBean>> {
        return flowOfApiResponse(false) {
            // Parts are added in a fixed order: photos, id, sync_album, cover, then image files,
            // then video files.
            val parts: MutableList<MultipartBody.Part> = java.util.ArrayList<MultipartBody.Part>()
            // The photos field is left out entirely when there are no already-uploaded URLs,
            // rather than sent as an empty string.
            if (!passUrlList.isEmpty()) {
                var photos = ""
                // Joins the URLs in screen order. For ["a", "b", "c"] this gives "a,b,c,", and
                // the next line trims the trailing comma to "a,b,c". The list is non-empty here,
                // so a comma is always present.
                for (i in passUrlList.indices) {
                    photos += passUrlList[i] + ","
                }
                photos = photos.substring(0, photos.lastIndexOf(","))
                parts.add(MultipartBody.Part.createFormData("photos", photos))
            }
            // An empty id omits the field, while sync_album is always sent, even when empty.
            if (id.isNotEmpty()) {
                parts.add(MultipartBody.Part.createFormData("id", id))
            }
            parts.add(MultipartBody.Part.createFormData("sync_album", sync_album))
            if (cover.isNotEmpty()) {
                // The cover value is handed to MediaFileUtil.saveVideoFrame, and the path it
                // returns is read back as a bitmap.
                val file = MediaFileUtil.saveVideoFrame(cover)
                val fileCover = File(file)
                // A frame that cannot be decoded throws inside the request block, so no upload
                // call is made for that attempt.
                val bitmapRequestBody = (BitmapFactory.decodeFile(fileCover.path)
                    ?: throw IllegalStateException("Could not read video frame for $cover"))
                    .toBitmapRequestBody()
                parts.add(
                    MultipartBody.Part.createFormData(
                        "cover",
                        URLEncoder.encode(fileCover.name, "UTF-8"),
                        bitmapRequestBody
                    )
                )
            }
            Gson().toJson(parts)
            // Image parts use the whole URL-encoded path as their filename and are typed
            // application/octet-stream. Every image and video part shares the field name "file".
            for (filePath in imageFileList) {
                val body =
                    File(filePath).asRequestBody("application/octet-stream".toMediaTypeOrNull())
                parts.add(
                    MultipartBody.Part.createFormData(
                        "file",
                        URLEncoder.encode(filePath, "UTF-8"),
                        body
                    )
                )
            }
            // Video parts use only the URL-encoded file name and are given no media type.
            for (filePath in videoPathList) {
                val body = File(filePath).asRequestBody()
                parts.add(
                    MultipartBody.Part.createFormData(
                        "file",
                        URLEncoder.encode(File(filePath).name, "UTF-8"),
                        body
                    )
                )
            }
            // This upload goes through createLongTimeoutService, while the other calls use
            // createService.
            HttpConfig.createLongTimeoutService(AuthApi::class.java, HostStore.host)
                .uploadMediaForGoddessAuth(parts)
        }
    }

    /**
     * 获取最近一次评分
     */
    fun getLastRate(): Flow<BaseResponse<RateScoreBean>> {
        return flowOfApiResponse {
            HttpConfig.createService(AuthApi::class.java, HostStore.host).getLastRate()
        }
    }

    /**
     * 提交评分和点赞
     */
    fun vote(param: Map<String, Any>): Flow<BaseResponse<CommonBean>> {
        // Like the two upload calls, this passes false to flowOfApiResponse, whereas getVoteList,
        // queryGoddessAuthResult and getLastRate use its default.
        return flowOfApiResponse(false) {
            HttpConfig.createService(AuthApi::class.java, HostStore.host).vote(
                param.toJsonRequestBody()
            )
        }
    }
}
