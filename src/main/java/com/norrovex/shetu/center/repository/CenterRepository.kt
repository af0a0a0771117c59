/*
 * Wraps the account-cancellation, password and record-listing endpoints of CenterApi, returning
 * each call as a Flow of BaseResponse. Each method builds a parameter map, or takes one from the
 * caller, and turns it into a JSON body with toJsonRequestBody. Inside a flowOfApiResponse block,
 * it then creates a CenterApi service for HostStore.host and calls the endpoint with the same
 * name. The class holds no fields, so calls share no state and HostStore.host is read inside each
 * block rather than stored.
 */
package com.norrovex.shetu.center.repository

import com.norrovex.shetu.center.api.CenterApi
import com.norrovex.shetu.center.bean.CancellationReason
import com.norrovex.shetu.center.bean.CouponCenterBean
import com.norrovex.shetu.center.bean.SendGiftRecordBean
import com.norrovex.shetu.center.bean.UnlockRecordBean
import com.norrovex.shetu.center.bean.VisitorUserBean
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.bean.NoticeUser
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseRepository
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import kotlinx.coroutines.flow.Flow

/**
 * Every method calls createService again instead of keeping a service field, so the host value
 * used is the one current when the block runs.
 */
class CenterRepository : BaseRepository() {

    fun accountCancel(
        phone: String,
        reason: String,
        type: String,
        say: String,
        captcha: String
    ): Flow<BaseResponse<CommonBean>> {
        // The keys are the JSON field names the endpoint receives, and the values are sent
        // unchecked, so empty strings pass through as they are.
        val map = mapOf(
            "phone" to phone,
            "reason" to reason,
            "type" to type,
            "say" to say,
            "captcha" to captcha
        )
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .accountCancel(map.toJsonRequestBody())
        }
    }

    /**
     * Requests the code later sent as captcha to accountCancel; it carries only phone and type.
     */
    fun accountCancelCaptcha(
        phone: String,
        type: Int
    ): Flow<BaseResponse<CommonBean>> {
        // Here type is an Int, so it serialises as a JSON number, while accountCancel passes type
        // as a String.
        val map = mapOf(
            "phone" to phone,
            "type" to type
        )
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .accountCancelCaptcha(map.toJsonRequestBody())
        }
    }

    fun accountCancelReasonList(): Flow<BaseResponse<List<CancellationReason>>> {
        // Fixed paging asks for page 1 with up to 100 entries, so a reason list longer than 100 is
        // cut off by this call, and type picks the logout_reason list.
        val map = mapOf(
            "pageSize" to 100,
            "current" to 1,
            "type" to "logout_reason"
        )
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .accountCancelReasonList(map.toJsonRequestBody())
        }
    }

    fun forgotPassword(
        phone: String,
        captcha: String,
        password: String
    ): Flow<BaseResponse<CommonBean>> {
        // Sends the captcha and the new password in one request; forgotPasswordCaptcha sends only
        // the phone.
        val map = mapOf(
            "phone" to phone,
            "captcha" to captcha,
            "password" to password
        )
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .forgotPassword(map.toJsonRequestBody())
        }
    }

    fun forgotPasswordCaptcha(phone: String): Flow<BaseResponse<CommonBean>> {
        val map = mapOf(
            "phone" to phone
        )
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .forgotPasswordCaptcha(map.toJsonRequestBody())
        }
    }

    fun getCouponCenterInfo(): Flow<BaseResponse<CouponCenterBean>> {
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .getCouponCenterInfo()
        }
    }

    /**
     * The caller's map is sent unchanged, so paging and filter keys for the three record lists
     * come from the caller.
     */
    fun getGiftRecord(param: Map<String, Any>): Flow<BaseResponse<List<SendGiftRecordBean>>> {
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .getGiftRecord(param.toJsonRequestBody())
        }
    }

    fun getNoticeUsers(): Flow<BaseResponse<List<NoticeUser>>> {
        // Even with no parameters, a body built from an empty map is still sent rather than no
        // body.
        val map = emptyMap<String, Any>()
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .getNoticeUsers(map.toJsonRequestBody())
        }
    }

    fun getUnlockRecord(param: Map<String, Any>): Flow<BaseResponse<List<UnlockRecordBean>>> {
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .getUnlockRecord(param.toJsonRequestBody())
        }
    }

    fun getVisitorRecord(param: Map<String, Any>): Flow<BaseResponse<List<VisitorUserBean>>> {
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .getVisitorRecord(param.toJsonRequestBody())
        }
    }

    fun setPassword(
        old: String,
        pwd1: String,
        pwd2: String
    ): Flow<BaseResponse<CommonBean>> {
        // Both pwd1 and pwd2 are sent as given; this method never compares them, so any match
        // check happens outside the repository.
        val map = mapOf(
            "old" to old,
            "pwd1" to pwd1,
            "pwd2" to pwd2
        )
        return flowOfApiResponse {
            HttpConfig.createService(CenterApi::class.java, HostStore.host)
                .setPassword(map.toJsonRequestBody())
        }
    }
}
