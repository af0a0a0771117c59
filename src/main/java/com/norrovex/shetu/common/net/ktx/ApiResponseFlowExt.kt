/*
 * These extensions collect a Flow of BaseResponse and route each item to callbacks by its runtime
 * subtype: ApiSuccessResponse, ApiFailResponse or ApiErrorResponse. Each variant chooses which
 * subtypes it reacts to and quietly skips the rest. mapData reduces the stream to the success
 * payload alone.
 */
package com.norrovex.shetu.common.net.ktx

import com.norrovex.shetu.common.net.base.ApiErrorResponse
import com.norrovex.shetu.common.net.base.ApiFailResponse
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

/**
 * This is the only variant that reports ApiErrorResponse, passing its throwable to onError; an
 * item of none of the three subtypes triggers no callback.
 */
suspend fun <T> Flow<BaseResponse<T>>.collectWithError(
    onSuccess: (data: T) -> Unit,
    onFail: (code: Int, msg: String?) -> Unit,
    onError: (throwable: Throwable?) -> Unit,
) {
    collect {
        if (it is ApiSuccessResponse) {
            onSuccess(it.data as T)
        } else if (it is ApiFailResponse) {
            onFail(it.code, it.msg)
        } else if (it is ApiErrorResponse) {
            onError(it.throwable)
        }
    }
}

suspend fun <T> Flow<BaseResponse<T>>.collectSuccessOrFail(
    onSuccess: (data: T) -> Unit,
    onFail: (code: Int, msg: String?) -> Unit,
) {
    collect {
        if (it is ApiSuccessResponse) {
            onSuccess(it.data as T)
        } else if (it is ApiFailResponse) {
            onFail(it.code, it.msg)
        }
    }
}

/**
 * Unlike collectSuccessOrFail, a failure also hands back the fail item's payload, which may be
 * null.
 */
suspend fun <T> Flow<BaseResponse<T>>.collectSuccessOrFailWithData(
    onSuccess: (data: T) -> Unit,
    onFail: (data: T?, code: Int, msg: String?) -> Unit,
) {
    collect {
        if (it is ApiSuccessResponse) {
            onSuccess(it.data as T)
        } else if (it is ApiFailResponse) {
            onFail(it.data, it.code, it.msg)
        }
    }
}
suspend fun <T> Flow<BaseResponse<T>>.collectSuccessWithMsgOrFailWithData(
    onSuccess: (data: T, msg: String) -> Unit,
    onFail: (data: T?, code: Int, msg: String?) -> Unit,
) {
    collect {
        if (it is ApiSuccessResponse) {
            onSuccess(it.data as T, it.msg)
        } else if (it is ApiFailResponse) {
            onFail(it.data, it.code, it.msg)
        }
    }
}

/**
 * Fail and error items are ignored, so the caller gets no signal when a request does not succeed.
 */
suspend fun <T> Flow<BaseResponse<T>>.collectSuccess(
    onSuccess: (data: T) -> Unit
) {
    collect {
        if (it is ApiSuccessResponse) {
            onSuccess(it.data as T)
        }
    }
}

/**
 * Data stays nullable here and is passed without a cast, so a success item with no payload arrives
 * as null.
 */
suspend fun <T> Flow<BaseResponse<T>>.collectSuccessWithMsg(
    onSuccess: (data: T?, msg: String?) -> Unit,
) {
    collect {
        if (it is ApiSuccessResponse) {
            onSuccess(it.data, it.msg)
        }
    }
}

suspend fun <T> Flow<BaseResponse<T>>.collectSuccessWithMsgOrFail(
    onSuccess: (data: T?, msg: String?) -> Unit,
    onFail: (code: Int, msg: String?) -> Unit,
) {
    collect {
        if (it is ApiSuccessResponse) {
            onSuccess(it.data, it.msg)
        } else if (it is ApiFailResponse) {
            onFail(it.code, it.msg)
        }
    }
}

/**
 * Only the message of success items is used, and the payload is discarded.
 */
suspend fun <T> Flow<BaseResponse<T>>.collectMsg(
    onSuccess: (msg: String?) -> Unit,
) {
    collect {
        if (it is ApiSuccessResponse) {
            onSuccess(it.msg)
        }
    }
}

/**
 * Because map is lazy, nothing runs until the returned flow is collected; fail and error items
 * become null instead of being filtered out.
 */
fun <T> Flow<BaseResponse<T>>.mapData(): Flow<T?> {
    return map { if (it is ApiSuccessResponse) it.data else null }
}
