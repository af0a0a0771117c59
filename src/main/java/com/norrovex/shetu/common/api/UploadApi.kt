/*
 * Declares Retrofit multipart upload endpoints. Each sends files through a PartMap whose keys
 * become part names, and three of them add form fields alongside.
 */
package com.norrovex.shetu.common.api

import com.norrovex.shetu.common.net.base.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * app/common/upload
 * 公共上传
 */
interface UploadApi {

    /**
     * type, image_type and source are Int parts, so Retrofit encodes them through its configured
     * converter. This call returns one String, while multipleUploadFile, with the same fields,
     * returns a list.
     */
    @Multipart
    @POST("app/common/upload")
    suspend fun uploadFile(
        @PartMap fileParam: HashMap<String, RequestBody>,
        @Part("type") type: Int,
        @Part("image_type") imageType: Int,
        @Part("source") source: Int,
    ): BaseResponse<String>

    /**
     * 自拍实人认证
     */
    @Multipart
    @POST("app/common/match")
    suspend fun realAuthComparison(
        @PartMap fileParam: HashMap<String, RequestBody>,
        @Part("src") srcImageUrl: RequestBody
    ): BaseResponse<Boolean>

    @Multipart
    @POST("app/common/multiple")
    suspend fun multipleUploadFile(
        @PartMap fileParam: HashMap<String, RequestBody>,
        @Part("type") type: Int,
        @Part("image_type") imageType: Int,
        @Part("source") source: Int,
    ): BaseResponse<List<String>>

    /**
     * Sends only the files, without type, image_type or source, and still returns a list.
     */
    @Multipart
    @POST("app/common/uploadOnly")
    suspend fun uploadFileOnly(
        @PartMap fileParam: HashMap<String, RequestBody>
    ): BaseResponse<List<String>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("app/flower/upload")
    suspend fun uploadImage(
        @PartMap fileParam: HashMap<String, RequestBody>
    ): BaseResponse<String>
}
