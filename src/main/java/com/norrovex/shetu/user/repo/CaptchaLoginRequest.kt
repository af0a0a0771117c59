/*
 * Posts the params, as a body from toJsonRequestBody, to captchaLogin on a UserInfoApi service,
 * returning a BaseResponse of LoginUserInfoBean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.LoginUserInfoBean

/**
 * Unlike the other requests here, params must map to String values, not Any.
 */
suspend fun captchaLoginRequest(params: Map<String, String>): BaseResponse<LoginUserInfoBean> {
    val userInfoService =
        HttpConfig.createService(
            UserInfoApi::class.java,
            HostStore.getHost()
        )
    val requestBody = params.toJsonRequestBody()
    return userInfoService.captchaLogin(requestBody)
}
