/*
 * Turns plan-related calls from the screens into parameter maps and hands each one to a
 * PlanRepository, returning the repository's Flow unchanged. Every method except getPlanConfig
 * builds a fresh HashMap<String, Any> keyed by the request field names. It fills that map from its
 * arguments or from an entity and passes it to exactly one repository method. The only state kept
 * is the lazily created repository, so calls can come in any order. Collecting or cancelling the
 * returned Flows is left to the caller.
 */
package com.norrovex.shetu.dynamic.vm

import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.PlanBean
import com.norrovex.shetu.dynamic.bean.PlanConfigBean
import com.norrovex.shetu.dynamic.bean.PlanListBean
import com.norrovex.shetu.dynamic.bean.PlanSignUpBean
import com.norrovex.shetu.dynamic.bean.ReceivedSignUpBean
import com.norrovex.shetu.dynamic.bean.ThemeCoverBean
import com.norrovex.shetu.dynamic.entity.PlanSignInEntity
import com.norrovex.shetu.dynamic.entity.PlanSignUpEntity
import com.norrovex.shetu.dynamic.entity.PublishPlanEntity
import com.norrovex.shetu.dynamic.repo.PlanRepository
import kotlinx.coroutines.flow.Flow

class PlanViewModel : BaseViewModel() {
    /**
     * Created on first access and then shared by every method of this ViewModel instance, so each
     * ViewModel has one repository.
     */
    val planRepo by lazy { PlanRepository() }

    fun removePlan(id: Int): Flow<BaseResponse<CommonBean>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return planRepo.delPlanOperate(map)
    }

    /**
     * Builds the same single-key map as removePlan but sends it to delPlanRecordOperate, so the
     * two methods differ only in which repository call they make.
     */
    fun restorePlan(id: Int): Flow<BaseResponse<CommonBean>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return planRepo.delPlanRecordOperate(map)
    }

    /**
     * current and pageSize are forwarded unchecked, so zero or negative values reach the
     * repository as given. queryPlanHistory builds the identical map for getMyPlanList.
     */
    fun queryPlans(pageSize: Int, current: Int): Flow<BaseResponse<List<PlanBean>>> {
        val map = HashMap<String, Any>()
        map["pageSize"] = pageSize
        map["current"] = current
        return planRepo.getMyJoinPlanList(map)
    }

    fun queryPlanHistory(pageSize: Int, current: Int): Flow<BaseResponse<List<PlanBean>>> {
        val map = HashMap<String, Any>()
        map["pageSize"] = pageSize
        map["current"] = current
        return planRepo.getMyPlanList(map)
    }

    fun getPlanConfig(): Flow<BaseResponse<PlanConfigBean>> {
        return planRepo.getPlanConfig()
    }

    fun getPlanDetail(planId: Int): Flow<BaseResponse<PlanBean>> {
        val map = HashMap<String, Any>()
        map["id"] = planId
        return planRepo.getPlanDetails(map)
    }

    fun queryPlanListByType(type: Int, pageSize: Int, current: Int): Flow<BaseResponse<List<PlanListBean>>> {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["pageSize"] = pageSize
        map["current"] = current
        return planRepo.getPlanList(map)
    }

    fun queryReceivedSignUps(type: Int, pageSize: Int, current: Int): Flow<BaseResponse<ReceivedSignUpBean>> {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["pageSize"] = pageSize
        map["current"] = current
        // read and status are always sent as 1, whatever the caller wants, so this query cannot
        // request other values of those two fields.
        map["read"] = 1
        map["status"] = 1
        return planRepo.getReceivedSignUp(map)
    }

    fun queryPlanSignUps(id: Int, pageSize: Int, current: Int): Flow<BaseResponse<List<PlanSignUpBean>>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["pageSize"] = pageSize
        map["current"] = current
        return planRepo.getSignUpDetails(map)
    }

    fun queryThemeCovers(type: Int): Flow<BaseResponse<List<ThemeCoverBean>>> {
        val map = HashMap<String, Any>()
        map["type"] = type
        return planRepo.getThemeCoverList(map)
    }

    fun signInPlan(bean: PlanSignInEntity): Flow<BaseResponse<CommonBean>> {
        val map = HashMap<String, Any>()
        // Each field is copied as is. Because the map's values are Any, these entity properties
        // have to be non-null for this to compile, unlike msg in signUpPlan.
        map["plan_id"] = bean.planId
        map["type"] = bean.type
        map["identification"] = bean.identification
        map["confirm"] = bean.confirm
        map["reason"] = bean.reason
        map["remark"] = bean.remark
        map["longitude"] = bean.longitude
        map["latitude"] = bean.latitude
        return planRepo.planSignIn(map)
    }

    fun signUpPlan(entity: PlanSignUpEntity): Flow<BaseResponse<CommonBean>> {
        val map = HashMap<String, Any>()
        map["id"] = entity.id
        map["arrival_type"] = entity.arrival_type
        map["ticket"] = entity.ticket
        map["hotel"] = entity.hotel
        // msg can be null on the entity, and the map's Any values cannot hold null, so a missing
        // message is sent as an empty string.
        map["msg"] = entity.msg ?: ""
        return planRepo.planSignUp(map)
    }

    /**
     * Copies twenty-one entity properties one to one under the request's key names. A property
     * added to PublishPlanEntity is not sent until a matching line is added here.
     */
    fun publishPlan(entity: PublishPlanEntity): Flow<BaseResponse<CommonBean>> {
        val map = HashMap<String, Any>()
        map["type"] = entity.type
        map["attractions"] = entity.attractions
        map["address"] = entity.address
        map["theme"] = entity.theme
        map["desc"] = entity.desc
        map["bg"] = entity.bg
        map["start"] = entity.start
        map["end"] = entity.end
        map["num"] = entity.num
        map["bill"] = entity.bill
        map["ticket"] = entity.ticket
        map["hotel"] = entity.hotel
        map["anonymous"] = entity.anonymous
        map["gift_id"] = entity.gift_id
        map["coins"] = entity.coins
        map["limit_sex"] = entity.limit_sex
        map["limit_pop"] = entity.limit_pop
        map["limit_real"] = entity.limit_real
        map["limit_vip"] = entity.limit_vip
        map["departure"] = entity.departure
        map["destination"] = entity.destination
        return planRepo.publishPlan(map)
    }

    /**
     * option is passed to signUpOption without any check on its value.
     */
    fun reviewSignUp(id: Int, option: Int): Flow<BaseResponse<CommonBean>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["option"] = option
        return planRepo.signUpOption(map)
    }
}
