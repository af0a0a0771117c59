/*
 * Posts the given parameters as a JSON body to delete user photos and returns the server's
 * response as received.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

suspend fun deleteUserPhotos(params: Map<String, Any>): BaseResponse<CommonBean> {
    // The host comes from HostStore on each call and is not cached here.
    val api = HttpConfig.createService(UserInfoApi::class.java, HostStore.getHost())

    val json = params.toJsonRequestBody()

    return api.deleteUserPhotos(json)
}
