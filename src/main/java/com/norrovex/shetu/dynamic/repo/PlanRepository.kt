/*
 * Wraps PlanApi endpoints as Flows of BaseResponse, using flowOfApiResponse from BaseRepository. A
 * caller passes a params map (getPlanConfig takes none). The block builds the service for the
 * current host and calls the matching PlanApi method, and the result is typed by the bean each
 * method names. The repository keeps no state of its own; the only shared input is HostStore.host,
 * read on each call, and no call order is required.
 */
package com.norrovex.shetu.dynamic.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseRepository
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.dynamic.api.PlanApi
import com.norrovex.shetu.dynamic.bean.PlanBean
import com.norrovex.shetu.dynamic.bean.PlanConfigBean
import com.norrovex.shetu.dynamic.bean.PlanListBean
import com.norrovex.shetu.dynamic.bean.PlanSignUpBean
import com.norrovex.shetu.dynamic.bean.ReceivedSignUpBean
import com.norrovex.shetu.dynamic.bean.ThemeCoverBean
import kotlinx.coroutines.flow.Flow

/**
 * @description: 玩伴请求
 */
class PlanRepository : BaseRepository() {
   /**
    * Each block calls HostStore.host and builds the service only when the block runs, so a
    * later host change applies to later requests. The params map is sent as a JSON request body.
    */
   fun delPlanOperate (params: Map<String, Any>): Flow<BaseResponse<CommonBean>> = flowOfApiResponse<CommonBean>(false) {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).delPlanOperate(params.toJsonRequestBody())
   }
   /**
    * Hits its own PlanApi endpoint, separate from delPlanOperate, and like it passes false to
    * flowOfApiResponse.
    */
   fun delPlanRecordOperate (params: Map<String, Any>): Flow<BaseResponse<CommonBean>> = flowOfApiResponse<CommonBean>(false) {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).delPlanRecordOperate(params.toJsonRequestBody())
   }
   /**
    * No flag is passed here, so flowOfApiResponse's default applies. The other list lookups down
    * to getThemeCoverList work the same way.
    */
   fun getMyJoinPlanList (params: Map<String, Any>): Flow<BaseResponse<List<PlanBean>>> = flowOfApiResponse<List<PlanBean>> {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).getMyJoinPlanList(params.toJsonRequestBody())
   }
   fun getMyPlanList (params: Map<String, Any>): Flow<BaseResponse<List<PlanBean>>> = flowOfApiResponse<List<PlanBean>> {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).getMyPlanList(params.toJsonRequestBody())
   }
   /**
    * Takes no params, so no JSON body is built and the PlanApi call gets no arguments.
    */
   fun getPlanConfig (): Flow<BaseResponse<PlanConfigBean>> = flowOfApiResponse<PlanConfigBean>(false) {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).getPlanConfig()
   }
   /**
    * Returns a single PlanBean and passes false, while getMyPlanList and getMyJoinPlanList return
    * lists of PlanBean with the default flag.
    */
   fun getPlanDetails (params: Map<String, Any>): Flow<BaseResponse<PlanBean>> = flowOfApiResponse<PlanBean>(false) {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).getPlanDetails(params.toJsonRequestBody())
   }
   /**
    * Decodes into PlanListBean items, not the PlanBean used by getMyPlanList and
    * getMyJoinPlanList.
    */
   fun getPlanList (params: Map<String, Any>): Flow<BaseResponse<List<PlanListBean>>> = flowOfApiResponse<List<PlanListBean>> {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).getPlanList(params.toJsonRequestBody())
   }
   /**
    * Yields one ReceivedSignUpBean, whereas getSignUpDetails yields a list of PlanSignUpBean.
    */
   fun getReceivedSignUp (params: Map<String, Any>): Flow<BaseResponse<ReceivedSignUpBean>> = flowOfApiResponse<ReceivedSignUpBean> {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).getReceivedSignUp(params.toJsonRequestBody())
   }
   fun getSignUpDetails (params: Map<String, Any>): Flow<BaseResponse<List<PlanSignUpBean>>> = flowOfApiResponse<List<PlanSignUpBean>> {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).getSignUpDetails(params.toJsonRequestBody())
   }
   fun getThemeCoverList (params: Map<String, Any>): Flow<BaseResponse<List<ThemeCoverBean>>> = flowOfApiResponse<List<ThemeCoverBean>> {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).getThemeCoverList(params.toJsonRequestBody())
   }
   /**
    * Like planSignUp and publishPlan, passes false to flowOfApiResponse and decodes the reply as
    * CommonBean.
    */
   fun planSignIn (params: Map<String, Any>): Flow<BaseResponse<CommonBean>> = flowOfApiResponse<CommonBean>(false) {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).planSignIn(params.toJsonRequestBody())
   }
   fun planSignUp (params: Map<String, Any>): Flow<BaseResponse<CommonBean>> = flowOfApiResponse<CommonBean>(false) {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).planSignUp(params.toJsonRequestBody())
   }
   fun publishPlan (params: Map<String, Any>): Flow<BaseResponse<CommonBean>> = flowOfApiResponse<CommonBean>(false) {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).publishPlan(params.toJsonRequestBody())
   }
   /**
    * Decodes into CommonBean like planSignUp but, unlike it, leaves flowOfApiResponse's flag at
    * its default.
    */
   fun signUpOption (params: Map<String, Any>): Flow<BaseResponse<CommonBean>> = flowOfApiResponse<CommonBean> {
      HttpConfig.createService(PlanApi::class.java, HostStore.host).signUpOption(params.toJsonRequestBody())
   }
}
