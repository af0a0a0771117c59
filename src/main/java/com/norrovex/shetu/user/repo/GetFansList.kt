/*
 * Fetches the fans list by posting the parameters as JSON, and returns a plain list rather than a
 * page bean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.FollowOrFansBean

suspend fun getFansList(params: Map<String, Any>): BaseResponse<List<FollowOrFansBean>> {
    val api = HttpConfig.createService(UserInfoApi::class.java, HostStore.getHost())

    val json = params.toJsonRequestBody()

    // Status and error checks are left to the caller.
    return api.getFansList(json)
}
