package app.im

import android.app.Application
import app.draft.UserManager
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.norrovex.shetu.common.init.AppInitTask

/**
 * Sets up the NetEase IM SDK and its UI kit once the user has allowed it (the login screens then
 * call IMKitClient.loginIM). A logged-in user's cached IM account (identification) and token
 * (acc_token) are handed to init, so IM logs in again by itself on a cold start.
 */
open class NimInitializer : AppInitTask() {
    override fun onNormalInit(application: Application) {
    }

    override fun onDelayedInit(application: Application) {
        val user = UserManager.userInfo2
        val loginInfo = if (UserManager.isLoggedIn() && user.identification.isNotEmpty()) {
            LoginInfo.LoginInfoBuilder.loginInfoDefault(user.identification, user.accToken).build()
        } else {
            null
        }
        IMKitClient.init(application, loginInfo, SDKOptions())
    }
}
