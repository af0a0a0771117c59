/*
 * Sends one file's raw bytes as a single part through uploadFile, passing the constant 3 alongside
 * imageType and source, and returns the response directly.
 */
package com.norrovex.shetu.common.repo

import com.norrovex.shetu.common.api.UploadApi
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.HostStore
import java.io.File
import java.net.URLEncoder
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun UploadRepository.uploadFile(filePath: String, imageType: Int, source: Int): BaseResponse<String> {
    // asRequestBody reads the file when the request is written, not here.
    val file = File(filePath).asRequestBody()
    val formName = "file\";filename=\"" + URLEncoder.encode(File(filePath).name, "UTF-8")
    return HttpConfig.createService(UploadApi::class.java, HostStore.getHost()).uploadFile(hashMapOf(formName to file), 3, imageType, source)
}
