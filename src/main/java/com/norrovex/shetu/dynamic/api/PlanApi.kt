/*
 * Declares the Retrofit service for travel plans and companions. It covers the user's own and
 * joined plans, deleting plans and their records, editing and publishing, plan detail with
 * check-in, sign-up and its options, sign-up lists, discovery lists and received invitations. Each
 * method is a suspend POST returning BaseResponse, so it must run in a coroutine. All methods
 * except getPlanConfig take one caller-built RequestBody. getPlanConfig and getThemeCoverList
 * supply what the plan editor needs, and publishPlan sends the edited plan.
 */
package com.norrovex.shetu.dynamic.api

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.PlanBean
import com.norrovex.shetu.dynamic.bean.PlanConfigBean
import com.norrovex.shetu.dynamic.bean.PlanListBean
import com.norrovex.shetu.dynamic.bean.PlanSignUpBean
import com.norrovex.shetu.dynamic.bean.ReceivedSignUpBean
import com.norrovex.shetu.dynamic.bean.ThemeCoverBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

// app结伴接口

interface PlanApi {

    //************我的行程 start******

    // 我的行程列表
    @POST("app/plan/myList")
    suspend fun getMyPlanList(@Body params: RequestBody): BaseResponse<List<PlanBean>>

    // 删除我的行程
    @POST("app/plan/del")
    suspend fun delPlanOperate(@Body params: RequestBody): BaseResponse<CommonBean>

    // 删除我的行程的操作历史
    @POST("app/plan/recordDel")
    suspend fun delPlanRecordOperate(@Body params: RequestBody): BaseResponse<CommonBean>

    // 获取编辑行程所需配置接口
    @POST("app/plan/config")
    suspend fun getPlanConfig(): BaseResponse<PlanConfigBean>


    // 获取编辑行程背景
    @POST("app/plan/background")
    suspend fun getThemeCoverList(@Body params: RequestBody): BaseResponse<List<ThemeCoverBean>>


    // 发布编辑的行程数据
    @POST("app/plan/pushTravel")
    suspend fun publishPlan(@Body params: RequestBody): BaseResponse<CommonBean>


    // 我参与的行程
    @POST("app/plan/myJoin")
    suspend fun getMyJoinPlanList(@Body params: RequestBody): BaseResponse<List<PlanBean>>

    //************我的行程 end******

    //************足迹 start******

    // 足迹
    @POST("app/plan/detail")
    suspend fun getPlanDetails(@Body params: RequestBody): BaseResponse<PlanBean>

    //足迹打卡
    @POST("app/plan/check")
    suspend fun planSignIn(@Body params: RequestBody): BaseResponse<CommonBean>

    // 报名结伴
    @POST("app/plan/signUp")
    suspend fun planSignUp(@Body params: RequestBody): BaseResponse<CommonBean>

    // 取消报名/拒绝/退出
    @POST("app/plan/planSignUpOption")
    suspend fun signUpOption(@Body params: RequestBody): BaseResponse<CommonBean>

    //************足迹 end******


    // 报名列表
    @POST("app/plan/planSignUp")
    suspend fun getSignUpDetails(@Body params: RequestBody): BaseResponse<List<PlanSignUpBean>>

    // 发现中的主题行程列表
    @POST("app/plan/list")
    suspend fun getPlanList(@Body params: RequestBody): BaseResponse<List<PlanListBean>>

    /**
     * Unlike getSignUpDetails, which returns a list, this returns one ReceivedSignUpBean object.
     */
    @POST("app/plan/myInvitation")
    suspend fun getReceivedSignUp(@Body params: RequestBody): BaseResponse<ReceivedSignUpBean>


}
