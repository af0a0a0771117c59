/*
 * Posts profile edits as a JSON body and returns the server's response without checking its
 * status.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

/**
 * The parameter must be a HashMap, so callers holding another Map type must copy it first.
 */
suspend fun editUserInfo(params: HashMap<String, Any>): BaseResponse<CommonBean> {
    val api = HttpConfig.createService(UserInfoApi::class.java, HostStore.getHost())

    val json = params.toJsonRequestBody()

    return api.editUserInfo(json)
}
