/*
 * Posts the parameter map as JSON to getUserPhotos and returns the wrapped PersonAlbumsBean.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi
import com.norrovex.shetu.user.bean.PersonAlbumsBean

/**
 * Differs from userPhotosOtherRequest only in the endpoint it calls; the parameters and result
 * type match.
 */
suspend fun userPhotosRequest(params: Map<String, Any>): BaseResponse<PersonAlbumsBean> {
    return HttpConfig.createService(serviceClass = UserInfoApi::class.java, host = HostStore.getHost())
        .getUserPhotos(params.toJsonRequestBody())
}
