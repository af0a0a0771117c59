/*
 * Sends a video file's raw bytes as one part via uploadFile with the constant 2, returning the
 * response without a Flow.
 */
package com.norrovex.shetu.common.repo

import com.norrovex.shetu.common.api.UploadApi
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.HostStore
import java.io.File
import java.net.URLEncoder
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun UploadRepository.uploadVideo(filePath: String, imageType: Int, source: Int): BaseResponse<String> {
    val file = File(filePath).asRequestBody()
    // The part key embeds the URL-encoded file name, in the same format as the other upload
    // methods.
    val formName = "file\";filename=\"" + URLEncoder.encode(File(filePath).name, "UTF-8")
    return HttpConfig.createService(UploadApi::class.java, HostStore.getHost()).uploadFile(hashMapOf(formName to file), 2, imageType, source)
}
