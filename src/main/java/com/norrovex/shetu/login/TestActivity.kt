/*
 * A start screen with no layout that decides where the user goes and then closes itself. Logged-in
 * users with a complete profile go straight to the main route. Logged-in users with an incomplete
 * profile are checked against the server through getUserInfo. Anyone else waits for the SDK init
 * flag in AppState and then tries a JVerificationInterface pre-login, which picks the one-key
 * route or the plain login route. Each navigation is followed by finish().
 */
package com.norrovex.shetu.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.LogUtils
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.user.vm.UserInfoViewModel
import dialog.DialogUtil
import state.AppState
import app.draft.UserManager

class TestActivity : AppCompatActivity() {

    /**
     * The loading dialog is created on first use in preLogin and dismissed in the pre-login
     * callback.
     */
    private val mLoading by lazy {
        DialogUtil.createLoadingDialog(this)
    }

    private val viewModel by viewModels<UserInfoViewModel>()

    /**
     * super is not called, so Back does not close this screen while routing is under way.
     */
    override fun onBackPressed() {
        LogUtils.d("onBackPressed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        routeStartPage()
    }

    private fun routeStartPage() {
        if (UserManager.isLoggedIn()) {
            // 已登录且资料完整，跳转主页
            if (UserManager.isComplete2) {
                navigateMain()
            } else {
                testLogic()
            }
        } else {
            // 未登录，先检查SDK初始化状态
            checkSdkInit()
        }
    }

    private fun testLogic() {
        launchFromActivity {
            // When data is null or the request fails, the login flow runs as for a user not
            // logged in.
            viewModel.getUserInfo().collectWithError({ data ->
                if (data != null) {
                    if (data.isComplete) {
                        ARouter.getInstance().build("/main/main/act").navigation()
                        finish()
                    } else {
                        // The server's step value is passed on as the complete_step int extra.
                        startImproveInfoActivity(data.step)
                    }
                } else {
                    checkSdkInit()
                }
            }, { _, _ -> checkSdkInit() }, { checkSdkInit() })
        }
    }

    private fun startImproveInfoActivity(step:Int) {
        ARouter
            .getInstance()
            .build("/login/improve/user/info/act")
            .withInt("complete_step",step)
            .navigation()
        finish()
    }

    private fun navigateLogin() {
        ARouter.getInstance().build("/login/login/act").navigation()
        finish()
    }

    private fun navigateOneKeyLogin() {
        // navigation(this) starts the one-key screen from this activity, with zero enter and exit
        // animation resources.
        ARouter.getInstance().build("/login/one/key/login/act")
            .withTransition(0, 0)
            .navigation(this)
        finish()
    }

    private fun navigateMain() {
        ARouter.getInstance().build("/main/main/act").navigation()
        finish()
    }

    private fun checkSdkInit() {
        // A value of null or false counts as not ready.
        if (AppState.sdkInitState().value == true) {
            preLogin()
        } else {
            // This runs preLogin once, when the value becomes true, and then stops observing.
            AppState.sdkInitState().observe(this) {
                if (it == true) {
                    // removeObservers(this) drops every observer this activity holds on the flag,
                    // so preLogin cannot run a second time on later updates.
                    AppState.sdkInitState().removeObservers(this)
                    preLogin()
                }
            }
        }
    }

    private fun preLogin() {
        if (JVerificationInterface.checkVerifyEnable(this)) {
            mLoading.show()
            // The cached pre-login result is cleared before a new request, and 1000 is passed to
            // preLogin as given.
            JVerificationInterface.clearPreLoginCache()
            JVerificationInterface.preLogin(this, 1000) { code, message ->
                mLoading.dismiss()
                LogUtils.d("JVerificationInterface.preLogin, code=$code, message=$message")
                // Only code 7000 leads to one-key login; any other code falls back to
                // /login/login/act, as do devices where verification is not enabled.
                if (code == 7000) {
                    navigateOneKeyLogin()
                } else {
                    navigateLogin()
                }
            }
        } else {
            navigateLogin()
        }
    }
}
