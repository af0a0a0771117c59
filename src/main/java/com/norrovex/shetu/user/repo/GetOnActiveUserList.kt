/*
 * Requests a page of active users by posting the parameters as JSON; the reply wraps a
 * BasePageBean of OnActiveUserListBean entries.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BasePageBean
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.OnActiveUserListBean

/**
 * Any paging values travel inside params, and nothing here adds or checks them.
 */
suspend fun getOnActiveUserList(params: Map<String, Any>): BaseResponse<BasePageBean<OnActiveUserListBean>> {
    val api = HttpConfig.createService(UserInfoApi::class.java, HostStore.getHost())

    val json = params.toJsonRequestBody()

    return api.getOnActiveUserList(json)
}
