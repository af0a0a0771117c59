/*
 * Feeds the result of uploadReportFiles into a caller's FlowCollector by wrapping the call in
 * flowOfApiResponse and emitting all of that flow's values.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.io.File

internal suspend fun UserInfoRepository.reportFiles(
    next: FlowCollector<BaseResponse<CommonBean>>,
    fileList: List<File>,
    type: Int,
    dataId: String,
    cause: Int,
    mark: String
) = next.emitAll(flowOfApiResponse {
    uploadReportFiles(fileList, type, dataId, cause, mark)
})
