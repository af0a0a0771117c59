/*
 * Decodes each local image into a bitmap, re-encodes it with toBitmapRequestBody, and sends the
 * images with the post's text, location and settings as one multipart request through the
 * long-timeout DynamicApi service. Files that cannot be decoded are dropped without any error, so
 * the request may carry fewer images than given, or none.
 */
package com.norrovex.shetu.dynamic.repo

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.GsonUtils
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toBitmapRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi
import okhttp3.MultipartBody
import java.io.File
import java.net.URLEncoder

internal suspend fun DynamicRepository.publishDynamicFiles(
    fileList: List<File>,
    type: Int,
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
    // Each decoded file becomes its own part under the shared field name "file", in list order,
    // with the URL-encoded file name as the part's filename.
    fileList.forEach { file ->
        val bitmap =
            try {
                BitmapFactory.decodeFile(file.path)
            } catch (e: OutOfMemoryError) {
                // Retry at half resolution when the full-size decode runs out of memory
                try {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 2
                    BitmapFactory.decodeFile(file.path, options)
                } catch (e: Exception) {
                    e.toString()
                    null
                }
            }
        // BitmapFactory.decodeFile returns null for a file it cannot decode, and the retry branch
        // yields null on an exception, so such a file adds no part.
        if (bitmap != null) {
            val requestBody = bitmap.toBitmapRequestBody()
            parts.add(
                MultipartBody.Part.createFormData("file", URLEncoder.encode(file.name, "UTF-8"), requestBody)
            )
        }
    }
    parts.add(MultipartBody.Part.createFormData("type", type.toString()))
    parts.add(MultipartBody.Part.createFormData("content", content))
    parts.add(MultipartBody.Part.createFormData("city", city))
    parts.add(MultipartBody.Part.createFormData("position", position))
    // Coordinates are optional, and a null value adds no part at all.
    longitude?.let { parts.add(MultipartBody.Part.createFormData("longitude", longitude.toString())) }
    latitude?.let { parts.add(MultipartBody.Part.createFormData("latitude", latitude.toString())) }
    parts.add(
        MultipartBody.Part.createFormData(
            "topic_content",
            GsonUtils.toJson(topicContentList),
        )
    )
    parts.add(MultipartBody.Part.createFormData("can_comment", canComment.toString()))
    // can_comment goes out as the text "true" or "false", but show_location is sent as "1" when
    // shown and "2" when hidden.
    parts.add(MultipartBody.Part.createFormData("show_location", (if (showLocation) 1 else 2).toString()))
    return HttpConfig.createLongTimeoutService(DynamicApi::class.java, HostStore.host)
        .publishDynamic(parts)
}
