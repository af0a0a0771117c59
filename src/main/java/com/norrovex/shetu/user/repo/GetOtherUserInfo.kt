/*
 * Fetches another user's profile by posting the parameters as a JSON body and returns the
 * PersonInfoBean response unchanged.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.PersonInfoBean

/**
 * Unlike the other calls here, params allows only String values.
 */
suspend fun getOtherUserInfo(params: Map<String, String>): BaseResponse<PersonInfoBean> {
    val api = HttpConfig.createService(UserInfoApi::class.java, HostStore.getHost())
    val json = params.toJsonRequestBody()

    return api.getOtherUserInfo(json)
}
