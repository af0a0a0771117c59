/*
 * Uploads album images as multipart parts: each file is decoded to a bitmap, turned into a body by
 * toBitmapRequestBody and added as a part, and the whole list then goes to albumsUpload.
 */
package com.norrovex.shetu.user.repo

import android.graphics.BitmapFactory
import com.norrovex.shetu.common.bean.PersonAlbumsUploadResultBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toBitmapRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import java.io.File
import java.net.URLEncoder
import okhttp3.MultipartBody

suspend fun albumsUploadRequest(fileList: List<File>):
        BaseResponse<List<PersonAlbumsUploadResultBean>> {
    val multipartList: MutableList<MultipartBody.Part> = mutableListOf()
    // An empty fileList yields an empty part list, which is still sent.
    for (file in fileList) {
        val bitmap = BitmapFactory.decodeFile(file.path)
        val requestBody = bitmap.toBitmapRequestBody()
        // Each part has the form name "file", and the list keeps every one of them. URL encoding
        // turns "my photo.jpg" into "my+photo.jpg".
        val part = MultipartBody.Part.createFormData("file",
            URLEncoder.encode(file.name, "UTF-8"), requestBody)
        multipartList.add(part)
    }
    // Built with createLongTimeoutService, not the createService used by the JSON requests in this
    // package.
    val userInfoService =
        HttpConfig.createLongTimeoutService(
            UserInfoApi::class.java, HostStore.getHost()
        )
    return userInfoService.albumsUpload(multipartList)
}
