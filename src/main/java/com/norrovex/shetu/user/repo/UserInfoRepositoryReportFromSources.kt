/*
 * Submits a report with raw files, where each path in srcList becomes a "file" part holding the
 * file's bytes unchanged, followed by type, data_id, cause and mark text parts, all posted to
 * UserInfoApi.report on a long-timeout service.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.user.api.UserInfoApi
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLEncoder

internal suspend fun UserInfoRepository.reportFromSources(
    srcList: List<String>,
    type: Int,
    dataId: String,
    cause: Int,
    mark: String
): BaseResponse<CommonBean> {
    val files = mutableListOf<MultipartBody.Part>()

    // Paths are not checked here, and asRequestBody reads the file only when the request body is
    // written.
    srcList.forEach {
        val file = File(it)
        files.add(
            MultipartBody.Part.createFormData(
                "file",
                URLEncoder.encode(file.name, "UTF-8"),
                file.asRequestBody()
            )
        )
    }
    // With an empty srcList, only these four text fields are sent.
    files.add(MultipartBody.Part.createFormData("type", type.toString()))
    files.add(MultipartBody.Part.createFormData("data_id", dataId))
    files.add(MultipartBody.Part.createFormData("cause", cause.toString()))
    files.add(MultipartBody.Part.createFormData("mark", mark))
    return HttpConfig.createLongTimeoutService(UserInfoApi::class.java, HostStore.host)
        .report(files, emptyMap())
}
