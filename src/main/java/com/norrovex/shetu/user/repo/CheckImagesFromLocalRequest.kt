/*
 * Sends local images for checking in a single multipart map: each file becomes a bitmap body keyed
 * by its encoded name, three ints are then added as text parts, and the map goes to
 * checkImagesFromLocal.
 */
package com.norrovex.shetu.user.repo

import android.graphics.BitmapFactory
import com.norrovex.shetu.common.bean.CheckImagesBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.createRequestBody
import com.norrovex.shetu.common.net.ktx.toBitmapRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import java.io.File
import java.net.URLEncoder
import okhttp3.RequestBody

suspend fun checkImagesFromLocalRequest(
    fileList: List<File>,
    type: Int,
    imageType: Int,
    source: Int,
): BaseResponse<CheckImagesBean> {
    val multipartMap = hashMapOf<String, RequestBody>()
    // Files whose encoded names match produce the same key, so only the last such file stays in
    // the map.
    fileList.forEach {
        val bitmap = BitmapFactory.decodeFile(it.path)
        val requestBody = bitmap.toBitmapRequestBody()
        // The map key carries the part's file name into the multipart header
        multipartMap["file\";filename=\"${URLEncoder.encode(it.name, "UTF-8")}"] = requestBody
    }
    // A new service is built per call with the host HostStore gives at that time.
    val userInfoService =
        HttpConfig.createService(
            UserInfoApi::class.java,
            HostStore.getHost()
        )
    // The three ints go out as text parts named as UserInfoRepository.checkImagesFromLocal names them.
    multipartMap["type"] = type.createRequestBody()
    multipartMap["image_type"] = imageType.createRequestBody()
    multipartMap["category"] = source.createRequestBody()
    // The keys "type", "image_type" and "category" never match a file key, because every file key
    // starts with file" followed by the filename header, so they cannot replace an image part.
    return userInfoService.checkImagesFromLocal(emptyList(), multipartMap)
}
