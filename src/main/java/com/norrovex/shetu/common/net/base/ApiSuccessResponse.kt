package com.norrovex.shetu.common.net.base

/**
 * Plain success result with code 0 and no sign-in or evaluation lists.
 */
class ApiSuccessResponse<T>(msg: String, data: T?) : BaseResponse<T>(0, msg, data)
