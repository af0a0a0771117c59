/*
 * Calls getUserInfo with no arguments on the service for the current host and returns the wrapped
 * UserInfoBean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.UserInfoBean

/**
 * Suspending, so it must be called from a coroutine.
 */
suspend fun userInfoRequest(): BaseResponse<UserInfoBean> {
    return HttpConfig.createService(serviceClass = UserInfoApi::class.java, host = HostStore.getHost())
        .getUserInfo()
}
