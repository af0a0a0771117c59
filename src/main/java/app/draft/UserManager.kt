/*
 * Keeps the signed-in user's state in one MMKV store. The token and every prompt flag pass through
 * MmkvHelper on each read and write, while the profile is stored as JSON and memoized in
 * cachedUserInfo. saveUserInfo updates both memo and store, every profile getter reads through
 * userInfo2, and clear wipes store and memo together. The first saveUserInfo call in a process
 * also posts an update_filter_user event.
 */
package app.draft

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.util.AreaCityUtils
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.user.bean.UserInfoBean
import com.tencent.mmkv.MMKV

/**
 * 用户管理信息，存储在MMKV的user对象中
 */
object UserManager {
    /**
     * The store opens when this object is first touched, so MMKV must already be initialized by
     * then.
     */
    private val userStore = MMKV.mmkvWithID("user")

    private const val APP_TOKEN = "st_app_token"

    private const val KEY_USER_INFO_LOCAL = "local_user_info" //本地缓存的用户资料
    private const val KEY_SHOW_TIP_PLAN_PUBLISH = "not_show_tip_plan_publish" // 去发布同行计划不再提示
    private const val KEY_SHOW_TIP_WECHAT_UNLOCK = "not_show_tip_wechat_unlock" // 微信解锁不再提示
    private const val KEY_SHOW_DIAMOND_PHOTO_UNLOCK = "not_show_diamond_photo_unlock" // 钻石解锁照片不再提示

    private const val KEY_CACHE_AUTH_INFO = "cache_auth_info" // 暂时存储的基本信息
    private const val KEY_CACHE_CHAT_UNLOCK_TIP_CHECK = "cache_chat_unlock_tip_check" // 聊天解锁强提示是否勾选
    private const val KEY_FIRST_TIME_VIEWING_STATEMENT = "first_time_viewing_statement" // 首次查看账户流水提示

    /**
     * Removes every key, token and prompt flags included, so isLoggedIn turns false and the next
     * userInfo2 read starts from an empty store; hasPostTask keeps its value.
     */
    fun clear() {
        userStore.clearAll()
        cachedUserInfo = null
    }

    fun isLoggedIn() = appToken.isNotEmpty()

    /**
     * Read from the store on every access rather than cached; an absent key yields an empty
     * string.
     */
    var appToken: String
        get() = MmkvHelper.getString(APP_TOKEN, "", userStore)
        set(value) {
            MmkvHelper.putString(APP_TOKEN, value, userStore)
        }

    /**
     * Null means not loaded yet; only userInfo2, saveUserInfo and clear write it.
     */
    private var cachedUserInfo: UserInfoBean? = null

    /**
     * Loaded from storage once, on first access. Missing or unparsable JSON yields an empty
     * UserInfoBean, which is cached too, so later calls do not retry until saveUserInfo replaces
     * it or clear resets it.
     */
    val userInfo2: UserInfoBean
        get() {
            if (cachedUserInfo == null) {
                MmkvHelper.getString(KEY_USER_INFO_LOCAL, "", userStore).let { localUserInfoJson ->
                    cachedUserInfo = if (localUserInfoJson.isNotEmpty()) {
                        try {
                            GsonUtils.fromJson(localUserInfoJson, UserInfoBean::class.java).also {
                                StringBuilder().append("getLocalUserInfo   isVip   ").append(it?.isVip)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            UserInfoBean()
                        }
                    } else {
                        UserInfoBean()
                    }
                }
            }
            return cachedUserInfo!!
        }

    // The forms the other modules read; all are userInfo2.
    val userInfo: UserInfoBean
        /**
         * The default JVM getter name would clash with getUserInfo below, so it is renamed; avatar
         * does the same against getAvatar.
         */
        @JvmName("userInfoValue") get() = userInfo2

    fun getUserInfo(): UserInfoBean = userInfo2

    val avatar: String
        @JvmName("avatarValue") get() = avatar2

    fun getAvatar(): String = avatar2

    /**
     * Each field getter goes through userInfo2, so the first one read triggers the load, and all
     * of them reflect the most recently saved bean.
     */
    val nickName2: String
        get() = userInfo2.nickName
    val avatar2: String
        get() = userInfo2.avatar
    val professionName2: String
        get() = userInfo2.professionName
    val cityName2: String
        get() = userInfo2.cityName
    val identification2: String
        get() = userInfo2.identification
    val balance2: Int
        get() = userInfo2.balance

    val formattedBirthday: String
        get() {
            return AreaCityUtils.getDecadeLabel(userInfo2.birthday)
        }
    val isComplete2: Boolean
        get() = userInfo2.isComplete

    //人气是否异常
    val isPopularityAbnormal: Boolean
        get() = userInfo2.popularityStatus != 1

    /**
     * Each status flag is true only for the value 1, so 0 or any other code reads as false;
     * isPopularityAbnormal applies the inverse test.
     */
    val isVip: Boolean
        get() = userInfo2.vipStatus == 1
    val isRealVerified: Boolean
        get() = userInfo2.realStatus == 1
    val isMale: Boolean
        get() = userInfo2.sex == 1


    /**
     * Held only in memory, so at most one update_filter_user event is posted per process.
     */
    private var hasPostTask = false
    fun saveUserInfo(userInfoBean: UserInfoBean) {
        StringBuilder().append("saveUserInfo   isVip   ").append(userInfoBean.isVip)
        // The memo is set before persisting, so reads in this process see the new bean without
        // parsing the JSON again.
        cachedUserInfo = userInfoBean
        MmkvHelper.putString(KEY_USER_INFO_LOCAL, GsonUtils.toJson(userInfoBean), userStore)
        if (!hasPostTask) {
            hasPostTask = true
            LiveEventBus.get<String>("update_filter_user").post("")
        }
    }

    /**
     * Returns the raw stored string, empty when nothing was set; no parsing happens here.
     */
    fun getCachedAuthInfo() = MmkvHelper.getString(KEY_CACHE_AUTH_INFO, "", userStore)

    fun setCachedAuthInfo(cachedAuthInfo: String) {
        MmkvHelper.putString(KEY_CACHE_AUTH_INFO, cachedAuthInfo, userStore)
    }

    // 去发布同行计划不再提示
    fun isNotShowTipPlanPublish() = MmkvHelper.getBoolean(KEY_SHOW_TIP_PLAN_PUBLISH, false, userStore)

    /**
     * Prompt-flag setters write through at once; their getters return false until a setter stores
     * true.
     */
    fun setNotShowTipPlanPublish(isNotShowTipPlanPublish: Boolean) {
        MmkvHelper.putBoolean(KEY_SHOW_TIP_PLAN_PUBLISH, isNotShowTipPlanPublish, userStore)
    }

    // 是否解锁微信不再提示
    fun isNotShowTipWechatUnlock() = MmkvHelper.getBoolean(KEY_SHOW_TIP_WECHAT_UNLOCK, false, userStore)

    fun setNotShowTipWechatUnlock(isNotShowTipPlanPublish: Boolean) {
        MmkvHelper.putBoolean(KEY_SHOW_TIP_WECHAT_UNLOCK, isNotShowTipPlanPublish, userStore)
    }

    fun isNotShowDiamondPhotoUnlock() =
        MmkvHelper.getBoolean(KEY_SHOW_DIAMOND_PHOTO_UNLOCK, false, userStore) // 是否支出钻石解锁照片不再提示

    fun setNotShowDiamondPhotoUnlock(isNotShowTipPlanPublish: Boolean) {
        MmkvHelper.putBoolean(KEY_SHOW_DIAMOND_PHOTO_UNLOCK, isNotShowTipPlanPublish, userStore)
    }

    /**
     * Unlike the other flags this defaults to true, so reads after install or clear return true
     * until it is set to false.
     */
    fun isFirstTimeViewingStatement() =
        MmkvHelper.getBoolean(KEY_FIRST_TIME_VIEWING_STATEMENT, true, userStore) // 首次查看账户流水

    fun setFirstTimeViewingStatement(isFirstTimeViewingStatement: Boolean) {
        MmkvHelper.putBoolean(KEY_FIRST_TIME_VIEWING_STATEMENT, isFirstTimeViewingStatement, userStore)
    }

    fun isChatUnlockTipChecked() =
        MmkvHelper.getBoolean(KEY_CACHE_CHAT_UNLOCK_TIP_CHECK, false, userStore) // 聊天解锁强提示是否勾选

    fun setChatUnlockTipChecked(isChatUnlockTipChecked: Boolean) {
        MmkvHelper.putBoolean(KEY_CACHE_CHAT_UNLOCK_TIP_CHECK, isChatUnlockTipChecked, userStore)
    }


}
