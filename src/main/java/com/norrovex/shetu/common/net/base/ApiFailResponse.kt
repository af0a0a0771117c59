/*
 * Failure result that keeps the server's code, message and data.
 */
package com.norrovex.shetu.common.net.base

class ApiFailResponse<T>(code: Int, msg: String, data: T?) :
    BaseResponse<T>(code, msg, data)
