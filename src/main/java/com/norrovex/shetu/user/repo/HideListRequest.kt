/*
 * Posts the parameter map as a JSON body to hideList and returns the response carrying a list of
 * FollowOrFansBean entries.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.FollowOrFansBean

suspend fun hideListRequest(params: Map<String, Any>): BaseResponse<List<FollowOrFansBean>> {
    // HostStore.getHost() is read on every call, so the host is chosen at request time.
    return HttpConfig.createService(serviceClass = UserInfoApi::class.java, host = HostStore.getHost())
        .hideList(params.toJsonRequestBody())
}
