package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi

class DynamicRepository {

    /**
     * 解锁图片
     */
    suspend fun unlockDiamondPhoto(params: Map<String, Any>): BaseResponse<Boolean> {
        // A new service is built on every call from the current HostStore.host, so a changed host
        // applies to the next unlock.
        val requestApi = HttpConfig.createService(DynamicApi::class.java, HostStore.host)
        val body = params.toJsonRequestBody()
        val remoteResult = requestApi.unlockDiamondPhoto(body)
        return remoteResult
    }
}
