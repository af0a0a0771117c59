/*
 * Fetches mask contacts with a call that takes no parameters and sends no JSON body.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.MaskBean

suspend fun getMaskContact(): BaseResponse<List<MaskBean>> {
    val api = HttpConfig.createService(UserInfoApi::class.java, HostStore.getHost())

    // The response is returned unchanged for the caller to inspect.
    return api.getMaskContact()
}
