/*
 * Fetches the find list through DynamicApi's getFindList, with no parameters, as a suspending call
 * that returns the wrapped BaseResponse.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.api.DynamicApi
import com.norrovex.shetu.dynamic.bean.FindListBean

/**
 * HostStore.host is read on every call, not once, and is passed with the DynamicApi interface to
 * createService.
 */
suspend fun getFindList(): BaseResponse<FindListBean> = HttpConfig.createService(
    DynamicApi::class.java, HostStore.host
).getFindList()
