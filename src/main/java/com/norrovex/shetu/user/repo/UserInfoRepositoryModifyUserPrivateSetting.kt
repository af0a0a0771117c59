/*
 * Sends private-setting changes through UserInfoApi.modifyUserPrivateSetting, converting the map
 * with toJsonRequestBody and handing back the BaseResponse without checking it.
 */
package com.norrovex.shetu.user.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.user.api.UserInfoApi

/**
 * Takes a HashMap rather than a Map, so a read-only Map must be copied before calling.
 */
internal suspend fun UserInfoRepository.modifyUserPrivateSetting(params: HashMap<String, Any>): BaseResponse<CommonBean> {
    return HttpConfig.createService(UserInfoApi::class.java, HostStore.host)
            .modifyUserPrivateSetting(params.toJsonRequestBody())
}
