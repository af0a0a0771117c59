/*
 * Posts the parameters as a JSON body to the getRecUserList endpoint and returns a plain, unpaged
 * list of UserListBean entries.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.UserListBean

suspend fun getRecUserList(params: Map<String, Any>): BaseResponse<List<UserListBean>> {
    val api = HttpConfig.createService(UserInfoApi::class.java, HostStore.getHost())

    val json = params.toJsonRequestBody()

    // The response is passed through without status checks.
    return api.getRecUserList(json)
}
