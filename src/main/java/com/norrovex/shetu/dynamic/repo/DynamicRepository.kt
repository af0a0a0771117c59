package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.DynamicApi
import com.norrovex.shetu.dynamic.bean.CommentBean
import com.norrovex.shetu.dynamic.bean.CommentReplyBean
import com.norrovex.shetu.dynamic.bean.DiamondPhotoConfigBean
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.bean.DynamicGiftBean

/**
 * Every call builds its service and body afresh and catches nothing, so any exception from a
 * request reaches the caller unchanged.
 */
class DynamicRepository {
    
    suspend fun commentList(params: Map<String, Any>): BaseResponse<List<CommentBean>> {
        // The host is read on each call rather than once, so a host change in HostStore applies to
        // the next request without rebuilding this repository.
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.getHost())
        // All params go together as one JSON request body, not as query parameters. Keys and value
        // types must match what the endpoint expects.
        val requestBody = params.toJsonRequestBody()
        return apiService.commentList(requestBody)
    }
    
    suspend fun commentReply(params: Map<String, Any>): BaseResponse<CommentReplyBean> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.getHost())
        val requestBody = params.toJsonRequestBody()
        return apiService.commentReply(requestBody)
    }
    
    suspend fun commentReplyDelete(params: Map<String, Any>): BaseResponse<CommonBean> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.getHost())
        val requestBody = params.toJsonRequestBody()
        return apiService.commentReplyDelete(requestBody)
    }
    
    suspend fun commentReplyList(params: Map<String, Any>): BaseResponse<List<CommentReplyBean>> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.getHost())
        val requestBody = params.toJsonRequestBody()
        return apiService.commentReplyList(requestBody)
    }
    
    suspend fun delete(params: Map<String, Any>): BaseResponse<CommonBean> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.getHost())
        val requestBody = params.toJsonRequestBody()
        return apiService.delete(requestBody)
    }
    
    suspend fun dynamicGiftList(params: Map<String, Any>): BaseResponse<DynamicGiftBean> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.getHost())
        val requestBody = params.toJsonRequestBody()
        return apiService.dynamicGiftList(requestBody)
    }
    
    /**
     * This is the only request here that sends no params and no body.
     */
    suspend fun getDiamondPhotoConfig(): BaseResponse<DiamondPhotoConfigBean> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.getHost())
        return apiService.getDiamondPhotoConfig()
    }
    
    suspend fun getDynamicDetail(params: Map<String, Any>): BaseResponse<DynamicBean> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.getHost())
        val requestBody = params.toJsonRequestBody()
        return apiService.getDynamicDetail(requestBody)
    }
    
    suspend fun getDynamicList(params: Map<String, Any>): BaseResponse<List<DynamicBean>> {
        val apiService = HttpConfig.createService(DynamicApi::class.java, HostStore.getHost())
        val requestBody = params.toJsonRequestBody()
        return apiService.getDynamicList(requestBody)
    }
}
