/*
 * Wraps albumsUploadRequest in repository.flowOfApiResponse, then uses emitAll to forward each
 * value of that flow to this collector, suspending until the flow completes.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.PersonAlbumsUploadResultBean
import com.norrovex.shetu.common.net.base.BaseResponse
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<BaseResponse<List<PersonAlbumsUploadResultBean>>>.emitAlbumsUpload(
    fileList: List<File>,
    repository: UserInfoRepository
) {
    emitAll(repository.flowOfApiResponse {
        albumsUploadRequest(fileList)
    })
}
