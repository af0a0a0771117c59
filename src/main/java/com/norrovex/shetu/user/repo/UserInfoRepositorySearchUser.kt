/*
 * Sends a map of search parameters as a JSON body to UserInfoApi.searchUser and returns the
 * wrapped list of UserListBean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.UserListBean

suspend fun searchUser(params: Map<String, Any>): BaseResponse<List<UserListBean>> {
    // HostStore.baseUrl() is read again on each call, and nothing is caught here, so a failed
    // request propagates to the caller.
    return HttpConfig.createService(UserInfoApi::class.java, HostStore.baseUrl()).searchUser(params.toJsonRequestBody())
}
