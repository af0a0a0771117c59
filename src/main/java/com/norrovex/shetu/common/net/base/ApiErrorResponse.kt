package com.norrovex.shetu.common.net.base

/**
 * Carries the throwable; code is 0 and msg is its message, or empty when it has none.
 */
class ApiErrorResponse<T>(
    val throwable: Throwable
) : BaseResponse<T>(0, throwable.message.orEmpty(), null, null, null, throwable)
