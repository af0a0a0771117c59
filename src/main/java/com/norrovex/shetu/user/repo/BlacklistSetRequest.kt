/*
 * Posts the params map, turned into a body by toJsonRequestBody, to blacklistSet on a UserInfoApi
 * service and returns its BaseResponse of CommonBean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

suspend fun blacklistSetRequest(params: Map<String, Any>): BaseResponse<CommonBean> {
    // Created on each call from the host HostStore returns at that time.
    val userInfoService =
        HttpConfig.createService(
            UserInfoApi::class.java,
            HostStore.getHost()
        )
    val requestBody = params.toJsonRequestBody()
    return userInfoService.blacklistSet(requestBody)
}
