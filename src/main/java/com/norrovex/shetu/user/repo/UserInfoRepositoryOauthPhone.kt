/*
 * Posts the given string parameters through UserInfoApi.oauthPhone as a body made by
 * toJsonRequestBody and returns a LoginUserInfoBean response.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.LoginUserInfoBean

internal suspend fun UserInfoRepository.oauthPhone(params: Map<String, String>): BaseResponse<LoginUserInfoBean> {
    // The result is returned unchecked, so callers must inspect the BaseResponse themselves.
    return HttpConfig.createService(UserInfoApi::class.java, HostStore.host)
            .oauthPhone(params.toJsonRequestBody())
}
