/*
 * Uploads one image through the same uploadFile endpoint used for files and videos, but with the
 * constant 1.
 */
package com.norrovex.shetu.common.repo

import android.graphics.BitmapFactory
import com.norrovex.shetu.common.api.UploadApi
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.ktx.toBitmapRequestBody
import java.io.File
import java.net.URLEncoder

suspend fun UploadRepository.uploadImage(filePath: String, imageType: Int, source: Int): BaseResponse<String> {
    // Decoding and re-encoding means the server gets a bitmap-derived body rather than the
    // original file bytes.
    val bitmap = BitmapFactory.decodeFile(filePath)
    val imageRequestBody = bitmap.toBitmapRequestBody()
    val formName = "file\";filename=\"" + URLEncoder.encode(File(filePath).name, "UTF-8")
    return HttpConfig.createService(UploadApi::class.java, HostStore.getHost()).uploadFile(hashMapOf(formName to imageRequestBody), 1, imageType, source)
}
