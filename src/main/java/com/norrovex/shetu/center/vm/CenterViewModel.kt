/*
 * Gives the view layer one place to make account and personal-centre requests. Most methods pass
 * their arguments to a lazily created CenterRepository and return its Flow of BaseResponse
 * unchanged. verifyCode makes no request and emits one local result instead. The visitor, unlock
 * and gift list methods first build an options map with paging fields, and the visitor list also
 * adds coordinates. The repository is the only state the class holds.
 */
package com.norrovex.shetu.center.vm

import com.norrovex.shetu.center.bean.CancellationReason
import com.norrovex.shetu.center.bean.CouponCenterBean
import com.norrovex.shetu.center.bean.SendGiftRecordBean
import com.norrovex.shetu.center.bean.UnlockRecordBean
import com.norrovex.shetu.center.bean.VisitorUserBean
import com.norrovex.shetu.center.repository.CenterRepository
import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.bean.NoticeUser
import com.norrovex.shetu.common.net.base.ApiFailResponse
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.util.LocationCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CenterViewModel : BaseViewModel() {


    /**
     * Created on the first request and then shared by every method, so constructing the view model
     * does not create a repository.
     */
    private val centerRepo by lazy { CenterRepository() }
    @JvmName("centerRepository") // the delegated private property already has getCenterRepo() on the JVM
    fun getCenterRepo(): CenterRepository = centerRepo


    fun forgetPassword(
        phone: String = "", captcha: String = "", password: String = ""
    ): Flow<BaseResponse<CommonBean>> {
        // Phone, captcha and new password go in one call, and an omitted argument reaches the
        // repository as an empty string.
        return centerRepo.forgotPassword(phone = phone, captcha = captcha, password = password)
    }

    // The forgot-password code is sent by app/third/sms/sendForgetCaptcha.
    fun verifyPhone(phone: String): Flow<BaseResponse<CommonBean>> {
        return centerRepo.forgotPasswordCaptcha(phone)
    }

    // No endpoint checks the code alone: it is sent with the new password to
    // app/auth/forgotPassword, so here only its form (6 or more characters) is checked.
    fun verifyCode(phone: String, code: String): Flow<BaseResponse<CommonBean>> {
        // Emits exactly one item and makes no network call. For example, a non-empty phone with
        // code "123456" gives a success with an empty message and null data, while code "12345"
        // gives a failure with code -1.
        return flowOf(
            if (phone.isNotEmpty() && code.length >= 6) ApiSuccessResponse("", null)
            else ApiFailResponse(-1, "请输入正确的验证码", null)
        )
    }

    fun sendSmsCode(phone: String, type: Int): Flow<BaseResponse<CommonBean>> {
        // The type value is passed on unchanged, and checkPhone calls this same repository method
        // with a fixed type.
        return centerRepo.accountCancelCaptcha(phone, type)
    }

    fun cancelAccount(
        phone: String, reason: String, type: String, say: String, captcha: String
    ): Flow<BaseResponse<CommonBean>> {
        // All five fields are forwarded by name, and none of them is checked or changed here.
        return centerRepo.accountCancel(
            phone = phone, reason = reason, type = type, say = say, captcha = captcha
        )
    }

    fun changePassword(
        old: String, pwd1: String, pwd2: String
    ): Flow<BaseResponse<CommonBean>> {
        // pwd1 and pwd2 are forwarded without being compared, so any mismatch check happens
        // outside this method.
        return centerRepo.setPassword(old = old, pwd1 = pwd1, pwd2 = pwd2)
    }

    fun getCancellationReasons(): Flow<BaseResponse<List<CancellationReason>>> {
        return centerRepo.accountCancelReasonList()
    }

    fun checkPhone(phone: String): Flow<BaseResponse<CommonBean>> {
        // No endpoint of its own: asks the change-phone captcha (type 1; the cancellation uses 2).
        return centerRepo.accountCancelCaptcha(phone, 1)
    }

    // 获取访问列表
    fun getVisitors(
        current: Int, pageSize: Int, type: Int,
    ): Flow<BaseResponse<List<VisitorUserBean>>> {
        // The values are typed Any so the Int paging fields and the location values can share one
        // map.
        val options = mutableMapOf<String, Any>().apply {
            this["current"] = current
            this["pageSize"] = pageSize
            this["type"] = type
            // The cache is read once into a local so both coordinates come from the same snapshot
            // even if the cache changes between reads.
            val lastKnownLocation = LocationCache.lastKnownLocation
            if (lastKnownLocation != null) {
                this["longitude"] = lastKnownLocation.longitude
                this["latitude"] = lastKnownLocation.latitude
            } else {
                // With no cached location, both coordinates are still sent, as the integer 0, so
                // the request always carries the same keys.
                this["longitude"] = 0
                this["latitude"] = 0
            }
        }
        return centerRepo.getVisitorRecord(options)
    }

    fun getCoupons(): Flow<BaseResponse<CouponCenterBean>> {
        return centerRepo.getCouponCenterInfo()
    }

    // 获取消息通知
    fun getNoticeUsers(): Flow<BaseResponse<List<NoticeUser>>> {
        return centerRepo.getNoticeUsers()
    }

    // 1.获取解锁记录
    fun getUnlockRecords(current: Int, pageSize: Int): Flow<BaseResponse<List<UnlockRecordBean>>> {
        // Only paging fields are sent; unlike getVisitors, no type or location is added.
        // getSendGiftRecords builds the same map.
        val options = mapOf<String, Any>("current" to current, "pageSize" to pageSize)
        return centerRepo.getUnlockRecord(options)
    }

    // 2.获取赠送记录
    fun getSendGiftRecords(current: Int, pageSize: Int): Flow<BaseResponse<List<SendGiftRecordBean>>> {
        val options = mapOf<String, Any>("current" to current, "pageSize" to pageSize)
        return centerRepo.getGiftRecord(options)
    }
}
