/*
 * Runs a one-tap phone-number login on JVerification's auth page and then sends the user to the
 * right next screen. onCreate opens the page through startOneKeyAuth, whose look comes from
 * buildAuthUiConfig, the privacy list and the two custom views built by createTopView and
 * createCenterView. A 6000 result hands the returned string to oneKeyLogin, which exchanges it
 * through UserInfoViewModel, stores token, user and dictionary, fetches user info and routes to
 * the main screen, the profile-completion screen or the regular login screen. loginIm signs in to
 * the IM kit and records the outcome in AppState before opening the main screen. Most exits call
 * dismissLoginAuthActivity and finish; the other-login link and a 6002 result only finish, and the
 * center custom view only navigates.
 */
package com.norrovex.shetu.login.ui

import app.draft.UserManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.net.ktx.launch
import com.norrovex.shetu.common.toast.ToastStore
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.BuildConfigHelper
import com.norrovex.shetu.login.R as LoginR
import com.norrovex.shetu.login.databinding.ModuleLoginActivityOneKeyLoginBinding
import com.norrovex.shetu.user.vm.UserInfoViewModel
import router.Router
import state.AppState

@Route(path = "/login/one/key/login/act")
class OneKeyLoginActivity : BaseActivity() {

    /**
     * Bound in onCreate before any other use; being lateinit, reading it earlier throws.
     */
    lateinit var mBinding: ModuleLoginActivityOneKeyLoginBinding
    /**
     * Activity-scoped view model that supplies both the loginByToken and getUserInfo flows used by
     * oneKeyLogin.
     */
    val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ModuleLoginActivityOneKeyLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Auth starts as soon as the layout is set, so the one-tap page appears without any action
        // on this screen.
        startOneKeyAuth()

        // The request headers come from the start task (core.CoreAppInit), added once.

        mBinding.otherLoginView.setDebouncedClickListener {
            // Goes to the regular login screen; unlike most exits, the auth page is not dismissed
            // here.
            Router.getInstance().build("/login/login/act").navigation()
            finish()
        }

        // Tied to this activity's lifecycle; when another screen posts this event, the auth page
        // and this activity close together.
        LiveEventBus.get<String>("event_improve_finish").observe(this) {
            JVerificationInterface.dismissLoginAuthActivity()
            finish()
        }
    }

    /**
     * Because super is not called, the system back action never finishes this activity; leaving
     * depends on the routes in this class.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    /**
     * Bottom-anchored, horizontally centered view for the auth page, raised 240 dp (converted with
     * dpIntToPx) from the bottom edge.
     */
    fun createCenterView(): View {
        val view = LayoutInflater.from(this)
            .inflate(LoginR.layout.module_login_layout_one_key_login_center, null, false) as RelativeLayout
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.bottomMargin = 240.dpIntToPx()
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Full-width, wrap-content header pinned to the top with zero margins; the lint suppression
     * covers inflating with a null parent.
     */
    @SuppressLint("InflateParams")
    fun createTopView(): RelativeLayout {
        val view = LayoutInflater.from(this)
            .inflate(LoginR.layout.module_login_layout_one_key_login_top, null, false) as RelativeLayout
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.setMargins(0, 0, 0, 0)
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Uses UserManager.identification2 as the account and the given token, which may be null and
     * is passed through. Both callbacks dismiss the auth page, open the main screen with no
     * transition and finish; they differ only in the AppState flag, so a failed IM login still
     * lets the user into the app.
     */
    fun loginIm(accToken: String?) {
        IMKitClient.loginIM(
            LoginInfo.LoginInfoBuilder.loginInfoDefault(
                UserManager.identification2,
                accToken
            ).build(),
            object : LoginCallback<LoginInfo> {
                override fun onSuccess(t: LoginInfo?) {
                    AppState.setImLoggedIn(true)
                    JVerificationInterface.dismissLoginAuthActivity()
                    Router.getInstance().build("/main/main/act").withTransition(0, 0).navigation(this@OneKeyLoginActivity)
                    finish()
                }

                override fun onError(code: Int, message: String?) {
                    AppState.setImLoggedIn(false)
                    JVerificationInterface.dismissLoginAuthActivity()
                    Router.getInstance().build("/main/main/act").withTransition(0, 0).navigation(this@OneKeyLoginActivity)
                    finish()
                }
            }
        )
    }

    /**
     * The outer collect handles the token exchange: a null result does nothing, while onFail and
     * onError both dismiss the auth page and return to the regular login screen. A non-null result
     * is stored before getUserInfo runs in a nested launch.
     */
    fun oneKeyLogin(token: String) {

        launch {
            userInfoViewModel.loginByToken(token).collectWithError(
                onSuccess = {
                    it?.let {
                        UserManager.appToken = it.token
                        UserManager.saveUserInfo(it.user)
                        AppUtils2.saveUserDict(it.dict)

                        launch {
                            // Clears the user-info-ready flag before the fetch starts.
                            AppState.setUserInfoReady(false)
                            userInfoViewModel.getUserInfo().collectSuccessOrFail(
                                onSuccess = { _ ->
                                    if (it.user.isComplete == true) {
                                        LiveEventBus.get<String>("event_login_success_and_finish").post("")
                                        // If AppState already reports an IM session, the IM login
                                        // is skipped and the main screen opens directly.
                                        if (!AppState.isImLoggedIn())
                                            loginIm(it.user.accToken)
                                        else {
                                            JVerificationInterface.dismissLoginAuthActivity()
                                            Router.getInstance().build("/main/main/act").withTransition(0, 0).navigation(this@OneKeyLoginActivity)
                                            finish()
                                        }
                                    } else {
                                        JVerificationInterface.dismissLoginAuthActivity()
                                        // Incomplete profiles go to the completion screen with the
                                        // step and invitation code from the login response.
                                        Router.getInstance().build("/login/improve/user/info/act")
                                            .withInt("complete_step", it.step)
                                            .withString("code", it.user.invitationCode)
                                            .withTransition(0, 0)
                                            .navigation(this@OneKeyLoginActivity)
                                        finish()
                                    }
                                },
                                onFail = { code, msg ->
                                    if (code == 403 || code == 1511 || code == 1512) {
                                        SimpleDialog(DialogConfig(content = msg.orEmpty(), negativeText = "", positiveText = "确定")).apply {
                                            setCancelable(false)
                                            show(supportFragmentManager)
                                        }
                                    }
                                }
                            )
                        }
                    }
                },
                onFail = { _, _ ->
                    JVerificationInterface.dismissLoginAuthActivity()
                    Router.getInstance().build("/login/login/act").navigation()
                    finish()
                },
                onError = {
                    JVerificationInterface.dismissLoginAuthActivity()
                    Router.getInstance().build("/login/login/act").navigation()
                    finish()
                }
            )
        }

    }


    /**
     * The UI config is applied before loginAuth so the page opens styled. Code 6000 passes msg to
     * oneKeyLogin as the token, 6002 finishes this activity, and any other code is ignored.
     */
    fun startOneKeyAuth() {
        JVerificationInterface.setCustomUIWithConfig(buildAuthUiConfig())
        JVerificationInterface.loginAuth(
            this,
            false
        ) { code, msg, _ ->
            when (code) {
                6000 -> oneKeyLogin(msg)
                6002 -> finish()
            }
        }
    }

    /**
     * Each privacy entry pairs a display name with a document address and a joining string; the
     * list is handed to the builder below.
     */
    fun buildAuthUiConfig(): JVerifyUIConfig {
        val privacyList = mutableListOf<PrivacyBean>()
        privacyList.add(
            PrivacyBean(
                "用户协议",
                "https://company.example/agreement/userService.html",
                "、"
            )
        )

        privacyList.add(
            PrivacyBean(
                "隐私条款",
                "https://company.example/agreement/privacy.html",
                "和"
            )
        )

        // Bottom offsets stack the elements: number at 392, slogan at 373, login button at 289 and
        // privacy text at margin 60. The initial checkbox state comes from BuildConfigHelper. The
        // top custom view has a no-op click handler, while clicking the center view opens the
        // regular login screen without dismissing the auth page. The toast passed to
        // enableHintToast is the hint shown by the auth page.
        val builder = JVerifyUIConfig.Builder()
            .setNavHidden(true)
            .setStatusBarDarkMode(true)
            .setStatusBarTransparent(true)
            .setAuthBGImgPath("module_login_img_one_key_login_bg")
            .setLogoHidden(true)
            .setNumberColor(ColorUtils.getColor(R.color.color_000000))
            .setNumberSize(30)
            .setNumberFieldOffsetBottomY(392)
            .setNumberTextBold(true)
            .setSloganBottomOffsetY(373)
            .setSloganTextSize(12)
            .setSloganTextColor(ColorUtils.getColor(R.color.color_60p_000000))
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextColor(ColorUtils.getColor(R.color.color_ffe0b1))
            .setLogBtnHeight(50)
            .setLogBtnTextBold(true)
            .setLogBtnBottomOffsetY(289)
            .setLogBtnTextSize(16)
            .setLogBtnWidth(324)
            .setLogBtnImgPath("module_login_img_one_key_btn_bg")
            .setCheckedImgPath("module_login_img_one_key_check_yes")
            .setPrivacyCheckboxSize(16)
            .setUncheckedImgPath("module_login_img_one_key_check_no")
            .setPrivacyTextSize(12)
            .setPrivacyMarginB(60)
            .setPrivacyMarginL(35)
            .setPrivacyMarginR(35)
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyTextCenterGravity(true)
            .setPrivacyCheckboxInCenter(true)
            .setPrivacyNameAndUrlBeanList(privacyList)
            .setPrivacyState(BuildConfigHelper.isPrivacyCheckEnabled())
            .setAppPrivacyColor(
                ColorUtils.getColor(R.color.color_000000),
                ColorUtils.getColor(R.color.color_c99379)
            )
            .setPrivacyNavColor(ColorUtils.getColor(R.color.color_ffffff))
            .setPrivacyNavTitleTextBold(true)
            .setPrivacyNavTitleTextColor(ColorUtils.getColor(R.color.color_000000))
            .setPrivacyNavTitleTextSize(20)
            .setPrivacyStatusBarColorWithNav(true)
            .setPrivacyStatusBarDarkMode(true)
            .setPrivacyNavReturnBtnPath("module_login_img_one_key_back_arrow")
            .addCustomView(createTopView(), false) { _, _ -> }
            .addCustomView(createCenterView(), false) { _, _ ->
                Router.getInstance().build("/login/login/act").navigation()
            }
            .enableHintToast(true, ToastStore.makeToast("请仔细阅读并同意协议内容"))
        return builder.build()
    }
}
