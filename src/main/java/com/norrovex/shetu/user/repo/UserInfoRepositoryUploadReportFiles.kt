/*
 * Submits a report with images, where each file is decoded to a bitmap and re-encoded by
 * toBitmapRequestBody into a "file" part, then text parts are added and everything goes to
 * UserInfoApi.report on a long-timeout service.
 */
package com.norrovex.shetu.user.repo

import android.graphics.BitmapFactory
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toBitmapRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import okhttp3.MultipartBody
import java.io.File
import java.net.URLEncoder

internal suspend fun UserInfoRepository.uploadReportFiles(
    fileList: List<File>,
    type: Int,
    dataId: String,
    cause: Int,
    mark: String
): BaseResponse<CommonBean> {
    val files = mutableListOf<MultipartBody.Part>()
    fileList.forEach {
        // Files that BitmapFactory cannot decode are skipped silently, so the report may carry
        // fewer images than fileList, or none.
        val bitmap = BitmapFactory.decodeFile(it.path) ?: return@forEach
        files.add(
            MultipartBody.Part.createFormData(
                "file",
                URLEncoder.encode(it.name, "UTF-8"),
                bitmap.toBitmapRequestBody()
            )
        )
    }
    files.add(MultipartBody.Part.createFormData("type", type.toString()))
    files.add(MultipartBody.Part.createFormData("data_id", dataId))
    files.add(MultipartBody.Part.createFormData("cause", cause.toString()))
    files.add(MultipartBody.Part.createFormData("mark", mark))

    // This uses the same endpoint and field order as reportFromSources, and only the way file
    // parts are built differs.
    return HttpConfig.createLongTimeoutService(UserInfoApi::class.java, HostStore.host)
        .report(files, emptyMap())
}
