/*
 * Declares suspend Retrofit calls for the popularity endpoints, each a POST whose reply is
 * unwrapped from BaseResponse into a bean. The media upload sends multipart parts, the vote list,
 * vote and score upload take a body the caller builds, and the result and last-score queries send
 * nothing.
 */
package com.norrovex.shetu.auth.api

import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.auth.bean.RateScoreBean
import com.norrovex.shetu.auth.bean.VoteBean
import com.norrovex.shetu.auth.entity.AuthResultBean
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.base.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AuthApi {
    /**
     * 上传相关媒体文件
     */
    @Multipart
    @POST("app/user/popularity/upload")
    suspend fun uploadMediaForGoddessAuth(
        @Part parts: List<MultipartBody.Part>
    ): BaseResponse<AuthResultBean>

    @POST("app/user/popularity/result")
    suspend fun queryGoddessAuthResult(): BaseResponse<QueryGoddessAuthResultBean>

    /**
     * The caller builds the RequestBody, so its content type and fields are not fixed by this
     * interface.
     */
    @POST("app/user/popularity/choose")
    suspend fun getVoteList(@Body params: RequestBody): BaseResponse<VoteBean>

    @POST("app/user/popularity/vote")
    suspend fun vote(@Body params: RequestBody): BaseResponse<CommonBean>

    /**
     * 获取历史的照片数据
     */
    @POST("app/user/popularity/beautyLast")
    suspend fun getLastRate():BaseResponse<RateScoreBean>

    /**
     * 图片上传
     */
    @POST("app/user/popularity/beauty")
    suspend fun uploadImagesForScore(@Body param: RequestBody):BaseResponse<RateScoreBean>
}
