/*
 * Fetches ranking entries as a list of RankingBean by sending the caller's map to DynamicApi's
 * getRankingList.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi
import com.norrovex.shetu.dynamic.bean.RankingBean

/**
 * The map is converted by toJsonRequestBody before the call. HostStore.host is read on every call,
 * so each request uses the host current at that moment.
 */
suspend fun getRankingList(params: Map<String, Any>): BaseResponse<List<RankingBean>> = HttpConfig.createService(
    DynamicApi::class.java, HostStore.host
).getRankingList(params.toJsonRequestBody())
