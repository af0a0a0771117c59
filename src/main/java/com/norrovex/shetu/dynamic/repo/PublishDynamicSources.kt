/*
 * Sends a post as one multipart request through the long-timeout DynamicApi service. Media parts
 * are attached only when type is 3; otherwise only the text, location and settings fields go out.
 * In that case each source path is uploaded as is, followed by the image decoded from the path
 * that MediaFileUtil.saveVideoFrame returns for it.
 */
package com.norrovex.shetu.dynamic.repo

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.GsonUtils
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toBitmapRequestBody
import com.norrovex.shetu.common.util.MediaFileUtil
import com.norrovex.shetu.dynamic.api.DynamicApi
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLEncoder

internal suspend fun DynamicRepository.publishDynamicSources(
    type: Int,
    srcList: List<String>,
    content: String,
    city: String,
    position: String,
    longitude: Double?,
    latitude: Double?,
    topicContentList: List<String>,
    canComment: Boolean,
    showLocation: Boolean,
): BaseResponse<CommonBean> {
    val parts = mutableListOf<MultipartBody.Part>()
    // For any other type, srcList is ignored entirely.
    if (type == 3) {
        srcList.forEach {
            var file = File(it)
            // The raw file is sent with no media type, because asRequestBody is given null.
            parts.add(
                MultipartBody.Part.createFormData(
                    "file",
                    URLEncoder.encode(file.name, "UTF-8"),
                    file.asRequestBody(null),
                )
            )

            val path = MediaFileUtil.saveVideoFrame(it)
            file = File(path)
            // A frame that cannot be decoded aborts the whole call with IllegalStateException
            // instead of being skipped as in publishDynamicFiles.
            val bitmap = BitmapFactory.decodeFile(file.path)
                ?: throw IllegalStateException("Could not read video frame for $it")
            // Each source adds two "file" parts in order, the source file and then its frame, so
            // two sources give four parts.
            parts.add(
                MultipartBody.Part.createFormData(
                    "file",
                    URLEncoder.encode(file.name, "UTF-8"),
                    bitmap.toBitmapRequestBody(),
                )
            )
        }
    }
    parts.add(MultipartBody.Part.createFormData("type", type.toString()))
    parts.add(MultipartBody.Part.createFormData("content", content))
    parts.add(MultipartBody.Part.createFormData("city", city))
    parts.add(MultipartBody.Part.createFormData("position", position))
    // A null coordinate adds no part.
    longitude?.let { parts.add(MultipartBody.Part.createFormData("longitude", longitude.toString())) }
    latitude?.let { parts.add(MultipartBody.Part.createFormData("latitude", latitude.toString())) }
    parts.add(
        MultipartBody.Part.createFormData(
            "topic_content",
            GsonUtils.toJson(topicContentList),
        )
    )
    parts.add(MultipartBody.Part.createFormData("can_comment", canComment.toString()))
    // show_location is encoded as "1" when shown and "2" when hidden, as in the other publish
    // calls.
    parts.add(MultipartBody.Part.createFormData("show_location", (if (showLocation) 1 else 2).toString()))
    return HttpConfig.createLongTimeoutService(DynamicApi::class.java, HostStore.host)
        .publishDynamic(parts)
}
