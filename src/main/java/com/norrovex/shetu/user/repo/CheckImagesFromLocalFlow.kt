/*
 * Wraps checkImagesFromLocalRequest in repository.flowOfApiResponse, passing false where the album
 * upload flow passes no argument, and uses emitAll to forward every emitted value to this
 * collector.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CheckImagesBean
import com.norrovex.shetu.common.net.base.BaseResponse
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<BaseResponse<CheckImagesBean>>.emitCheckImagesFromLocal(
    fileList: List<File>,
    repository: UserInfoRepository,
    type: Int,
    imageType: Int,
    source: Int,
) {
    emitAll(repository.flowOfApiResponse(false) {
        checkImagesFromLocalRequest(fileList, type, imageType, source)
    })
}
