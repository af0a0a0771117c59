/*
 * Posts the parameter map as a JSON body to getTagList and returns the response carrying a list of
 * TagBean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.TagBean

suspend fun tagListRequest(params: Map<String, Any>): BaseResponse<List<TagBean>> {
    // The service and host are resolved on each call rather than kept here.
    return HttpConfig.createService(serviceClass = UserInfoApi::class.java, host = HostStore.getHost())
        .getTagList(params.toJsonRequestBody())
}
