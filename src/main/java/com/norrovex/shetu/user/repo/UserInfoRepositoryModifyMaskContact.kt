/*
 * Passes a mask-contact change to UserInfoApi.modifyMaskContact, with params converted by
 * toJsonRequestBody, and returns the server's BaseResponse as is.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

internal suspend fun UserInfoRepository.modifyMaskContact(params: Map<String, Any>): BaseResponse<CommonBean> {
    // HostStore.host is read anew on each call, not captured once.
    return HttpConfig.createService(UserInfoApi::class.java, HostStore.host)
            .modifyMaskContact(params.toJsonRequestBody())
}
