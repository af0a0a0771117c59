/*
 * Wraps publishDynamicFiles in a flow that runs one upload for each file list that fileListFlow
 * emits, with every other post field fixed at call time.
 */
package com.norrovex.shetu.dynamic.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import java.io.File

fun DynamicRepository.publishDynamicFlow(
    fileListFlow: Flow<List<File>>,
    type: Int,
    content: String,
    city: String,
    position: String,
    longitude: Double?,
    latitude: Double?,
    topicContentList: List<String>,
    canComment: Boolean,
    showLocation: Boolean,
) = fileListFlow.flatMapLatest { fileList ->
    flowOfApiResponse(false) {
        // flatMapLatest cancels an upload that is still running when a newer file list arrives, so
        // the older list's request is dropped in favor of the newer one.
        publishDynamicFiles(
            fileList,
            type,
            content,
            city,
            position,
            longitude,
            latitude,
            topicContentList,
            canComment,
            showLocation,
        )
    }
}
