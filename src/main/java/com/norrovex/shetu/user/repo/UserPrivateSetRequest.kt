/*
 * Calls getUserPrivateSet with no body on the current host's service and returns the wrapped
 * PrivateSetBean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.PrivateSetBean

suspend fun userPrivateSetRequest(): BaseResponse<PrivateSetBean> {
    // The host is read from HostStore each time this runs.
    return HttpConfig.createService(serviceClass = UserInfoApi::class.java, host = HostStore.getHost())
        .getUserPrivateSet()
}
