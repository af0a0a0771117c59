package com.norrovex.shetu.common.net.base

/**
 * Carries the throwable; code is -1, as for a response without a code, so isSucceed is false, and
 * msg is its message, or empty when it has none.
 */
class ApiErrorResponse<T>(
    val throwable: Throwable
) : BaseResponse<T>(-1, throwable.message.orEmpty(), null, null, null, throwable)
