/*
 * Retrofit service for the center module's screens: unlock, gift and visitor records, password
 * recovery and change, notice users, account cancellation and coupon data. Every call is a suspend
 * POST whose result comes wrapped in BaseResponse. All calls except the coupon lookup take a
 * RequestBody that the caller builds itself.
 */
package com.norrovex.shetu.center.api

import com.norrovex.shetu.center.bean.CancellationReason
import com.norrovex.shetu.center.bean.CouponCenterBean
import com.norrovex.shetu.center.bean.SendGiftRecordBean
import com.norrovex.shetu.center.bean.UnlockRecordBean
import com.norrovex.shetu.center.bean.VisitorUserBean
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.bean.NoticeUser
import com.norrovex.shetu.common.net.base.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CenterApi {
    /**
     * Returns the rows bound by UnlockRecordAdapter.
     */
    @POST("app/dynamic/unlocks")
    suspend fun getUnlockRecord(
        @Body param: RequestBody
    ): BaseResponse<List<UnlockRecordBean>>

    @POST("app/gift/record")
    suspend fun getGiftRecord(
        @Body param: RequestBody
    ): BaseResponse<List<SendGiftRecordBean>>

    /**
     * Returns the rows bound by VisitorAdapter; the same endpoint type serves both visit
     * directions.
     */
    @POST("app/record/visitor")
    suspend fun getVisitorRecord(
        @Body params: RequestBody
    ): BaseResponse<List<VisitorUserBean>>

    @POST("app/auth/forgotPassword")
    suspend fun forgotPassword(
        @Body params: RequestBody
    ): BaseResponse<CommonBean>


    /**
     * Sends the verification code used in the forgot-password flow.
     */
    @POST("app/third/sms/sendForgetCaptcha")
    suspend fun forgotPasswordCaptcha(
        @Body params: RequestBody
    ): BaseResponse<CommonBean>


    @POST("app/user/password")
    suspend fun setPassword(
       @Body params: RequestBody
    ): BaseResponse<CommonBean>


    @POST("app/chat/noticeUsers")
    suspend fun getNoticeUsers(
        @Body params: RequestBody
    ): BaseResponse<List<NoticeUser>>


    /**
     * Cancellation reasons come from the generic dictionary endpoint, so the body must select the
     * reason dictionary.
     */
    @POST("app/basic/dict")
    suspend fun accountCancelReasonList(
        @Body params: RequestBody
    ): BaseResponse<List<CancellationReason>>


    /**
     * The cancellation code is requested through the change-phone captcha path.
     */
    @POST("app/user/getChangePhoneCaptcha")
    suspend fun accountCancelCaptcha(
        @Body params: RequestBody
    ): BaseResponse<CommonBean>

    @POST("app/user/cancel")
    suspend fun accountCancel(
        @Body params: RequestBody
    ): BaseResponse<CommonBean>

    /**
     * Sends no request body; the response carries the coupon center data.
     */
    @POST("app/flower/wallet")
    suspend fun getCouponCenterInfo(): BaseResponse<CouponCenterBean>
}
