/*
 * Uploads an avatar by decoding filePath into a bitmap, turning it into a request body and posting
 * it as one map entry to UserInfoApi.uploadFile.
 */
package com.norrovex.shetu.user.repo

import android.graphics.BitmapFactory
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toBitmapRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import java.io.File
import java.net.URLEncoder

internal suspend fun UserInfoRepository.normalUploadAvatar(
    filePath: String,
    imageType: Int,
    source: Int
): BaseResponse<String> {

    // 创建 RequestBody，用于封装构建的RequestBody
    val bitmap = BitmapFactory.decodeFile(filePath)

    val body = bitmap.toBitmapRequestBody()

    // Only the last path segment is used, and URLEncoder turns "a b.png" into "a+b.png" before it
    // goes into the map key.
    val fileName = File(filePath).name
    // key 同时带上 part 名与编码后的文件名
    val request = "file\";filename=\"${URLEncoder.encode(fileName, "UTF-8")}"

    return HttpConfig.createService(UserInfoApi::class.java, HostStore.host)
        .uploadFile(hashMapOf(Pair(request, body)), 1, imageType, source)
}
