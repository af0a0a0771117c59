/*
 * Declares Retrofit suspend calls for the wallet: placing and checking orders, the diamond and
 * member price lists, income, expense and recharge records, and listing and sending gifts. Every
 * call is a POST whose result is wrapped in BaseResponse. Most take a RequestBody the caller
 * builds, while the two price list calls send no body.
 */
package com.norrovex.shetu.wallet.api

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.wallet.bean.BillDetailIncomeBean
import com.norrovex.shetu.wallet.bean.DiamondPriceBean
import com.norrovex.shetu.wallet.bean.GiftBean
import com.norrovex.shetu.wallet.bean.MemberCenterBean
import com.norrovex.shetu.wallet.bean.PayOrderBean
import com.norrovex.shetu.wallet.bean.RechargeRecordBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface WalletApi {

    @POST("app/order/order")
    suspend fun order(@Body params: RequestBody): BaseResponse<PayOrderBean>

    /**
     * Returns only the nested PayOrderBean.Order type, not a whole PayOrderBean.
     */
    @POST("app/order/orderCheck")
    suspend fun orderCheck(@Body params: RequestBody): BaseResponse<PayOrderBean.Order>

    @POST("app/vip/integral")
    suspend fun getDiamondPriceList(): BaseResponse<List<DiamondPriceBean>>

    @POST("app/vip/list")
    suspend fun getMemberPriceList(): BaseResponse<MemberCenterBean>


    /**
     * Incomes and expenses both decode into BillDetailIncomeBean lists, so the two record lists
     * share one item type.
     */
    @POST("app/record/incomes")
    suspend fun getIncomesRecord(@Body params: RequestBody): BaseResponse<List<BillDetailIncomeBean>>

    @POST("app/record/expense")
    suspend fun getConsumeRecord(@Body params: RequestBody): BaseResponse<List<BillDetailIncomeBean>>

    @POST("app/record/recharge")
    suspend fun getRechargeRecord(@Body params: RequestBody): BaseResponse<List<RechargeRecordBean>>



    @POST("app/gift/list")
    suspend fun getGiftList(@Body params: RequestBody): BaseResponse<List<GiftBean>>


    /**
     * sendGifts and sendGift take a body and return CommonBean the same way; only their paths
     * differ.
     */
    @POST("app/gift/sends")
    suspend fun sendGifts(@Body params: RequestBody): BaseResponse<CommonBean>

    @POST("app/gift/send")
    suspend fun sendGift(@Body params: RequestBody): BaseResponse<CommonBean>

}
