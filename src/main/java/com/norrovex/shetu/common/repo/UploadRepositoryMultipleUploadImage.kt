/*
 * Uploads several images in one suspend call and returns the response itself rather than a Flow.
 * Each path is decoded to a bitmap and re-encoded into its own part. The parts are then sent with
 * the constant 1 and the caller's imageType and source.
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
import okhttp3.RequestBody

suspend fun UploadRepository.multipleUploadImage(filePathList: MutableList<String>, imageType: Int, source: Int): BaseResponse<List<String>> {
    val fileMap = HashMap<String, RequestBody>()
    filePathList.forEach {
        val bitmap = BitmapFactory.decodeFile(it)
        val imageRequestBody = bitmap.toBitmapRequestBody()
        val formName = "file\";filename=\"" + URLEncoder.encode(File(it).name, "UTF-8")
        // Files that share a name overwrite each other in the map, so only the last one is
        // uploaded.
        fileMap[formName] = imageRequestBody
    }
    return HttpConfig.createService(UploadApi::class.java, HostStore.getHost()).multipleUploadFile(fileMap, 1, imageType, source)
}
