/*
 * Posts the parameter map as JSON to getUserPhotosOther and returns a PersonAlbumsBean response,
 * the same payload type that userPhotosRequest returns.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.PersonAlbumsBean

suspend fun userPhotosOtherRequest(params: Map<String, Any>): BaseResponse<PersonAlbumsBean> {
    // The host comes from HostStore.getHost() at call time.
    return HttpConfig.createService(serviceClass = UserInfoApi::class.java, host = HostStore.getHost())
        .getUserPhotosOther(params.toJsonRequestBody())
}
