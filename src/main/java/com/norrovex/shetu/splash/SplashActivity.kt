/*
 * Launch screen that shows a clickable agreement line and a start button, then sends the user to
 * the main screen, one-key login or normal login. onCreate builds the agreement spans and wires
 * the checkbox and the start button. It then either schedules navigation two seconds out or first
 * asks for consent through PrivacyEnsureDialog. The delayed task and the start button both lead to
 * proceedToNextScreen or the slide animation, and pendingNavigation holds the posted task so a tap
 * can cancel it. slideOutDone switches a logged-out start tap from animating to logging in. SDK
 * setup runs once per process, and one-key login waits for AppState's init flag before calling the
 * verification SDK.
 */
package com.norrovex.shetu.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.utils.IMKitUtils
import com.netease.yunxin.kit.locationkit.LocationKitClient
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.common.ktx.setOnDebouncedClick
import com.norrovex.shetu.common.update.AppDownloadManager
import com.norrovex.shetu.common.util.ClickableLinkSpan
import com.norrovex.shetu.common.util.CustomLinkMovementMethod
import com.norrovex.shetu.common.widget.ScrollingImageView
import com.tencent.bugly.crashreport.CrashReport
import dialog.DialogUtil
import sdk.SdkInit
import state.AppState
import app.draft.UserManager

/**
 * 启动页
 * 已登录进入首页，未登录进入登录页或一键登录页
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    var llStart: View? = null
    /**
     * Set only in the end action of animateOutStart; once true, a logged-out tap goes to login
     * instead of replaying the slide.
     */
    private var slideOutDone = false
    private var exitRequested = false
    private var checkIcon: ImageView? = null
    /**
     * The Runnable posted on llStart by scheduleNavigation; it is kept so the start button can
     * remove it with the same view's removeCallbacks.
     */
    private var pendingNavigation: Runnable? = null

    var backgroundImage: ScrollingImageView? = null

    private var downloadManager: AppDownloadManager? = null

    /**
     * 加载框（懒加载）
     */
    private val loadingDialog by lazy {
        // Created on first access, so dismissLoading also builds the dialog if it has not been
        // shown yet.
        DialogUtil.createLoadingDialog(this, dimAmount = 0f)
    }
    
    /**
     * Opens the user-agreement web page through the web route; the light and dark colours passed
     * in below are the same value.
     */
    class UserAgreementSpan(
        colorOnLight: Int,
        colorOnDark: Int
    ) : ClickableLinkSpan(colorOnLight, colorOnDark) {
        override fun onLinkClick(widget: View) {
            // 跳转用户协议页面
            ARouter.getInstance()
                .build("/global/web/act")
                .withString("web_url", "https://app.example/agreement/userService.html")
                .withString("web_title", "用户协议")
                .navigation()
        }
    }

    /**
     * Same as UserAgreementSpan but routes to the privacy-policy page.
     */
    class PrivacyPolicySpan(
        colorOnLight: Int,
        colorOnDark: Int
    ) : ClickableLinkSpan(colorOnLight, colorOnDark) {
        override fun onLinkClick(widget: View) {// 跳转隐私政策页面
            ARouter.getInstance()
                .build("/global/web/act")
                .withString("web_url", "https://app.example/agreement/privacy.html")
                .withString("web_title", "隐私政策")
                .navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉侵式
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) // 确保没有半透明状态栏标志
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 布局延伸到状态栏
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) // 允许绘制系统栏背景
            statusBarColor = Color.TRANSPARENT // 设置状态栏颜色为透明
        }

        // 布局延伸到状态栏，状态栏使用深色图标
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        //把页面布局 渲染到屏幕上
        setContentView(R.layout.module_splash_activity)

        // 解析跳转参数
        exitRequested = intent.getBooleanExtra("isExit", false)

        // The spans are placed by searching this resource text, so it must contain word2 and word3
        // exactly.
        val agreementText =
            resources.getString(com.norrovex.shetu.common.R.string.module_splash_app_agreement)

        val word1 = "登录即代表您阅读并同意"
        val word2 = "《用户协议》"
        val word3 =
            "《隐私条款》"


        val spannable = SpannableString(agreementText)
        val builder = SpannableStringBuilder().append(word1)
        // A mutable copy of the resource text; both link spans are set on this copy.
        val colorAgreement = SpannableStringBuilder(spannable)
        // If word2 is missing, indexOf gives -1 and setSpan throws, so the resource and these
        // literals must match.
        val startAgreement = spannable.indexOf(word2)
        val endAgreement = startAgreement + word2.length
        // 设置点击事件
        colorAgreement.setSpan(
            UserAgreementSpan(
                Color.parseColor("#C99379"),
                Color.parseColor("#C99379")
            ), startAgreement, endAgreement, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        val tvCheck = findViewById<TextView>(R.id.tvCheck)
        checkIcon = findViewById(R.id.ivCheck)


        // Same rule for word3: its exact text must appear in the resource string.
        val startPrivacy = spannable.indexOf(word3)
        val endPrivacy = startPrivacy + word3.length
        colorAgreement.setSpan(
            PrivacyPolicySpan(Color.parseColor("#C99379"), Color.parseColor("#C99379")),
            startPrivacy, endPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The box starts unchecked, so the first start tap always goes through PrivacyDialog.
        checkIcon?.isSelected = false

        tvCheck.text = colorAgreement
        tvCheck.movementMethod = CustomLinkMovementMethod()
        // Zero removes the tint TextView draws behind a pressed link.
        tvCheck.highlightColor = 0


        checkIcon?.setOnDebouncedClick {
            it.isSelected = !it.isSelected
        }
        llStart = findViewById(R.id.llStart)
        backgroundImage = findViewById(R.id.ivBg)

        // With the box unchecked, PrivacyDialog only ticks it on confirmation; the user must tap
        // again to go on.
        findViewById<View>(R.id.tvStart).setOnDebouncedClick {
            //点击同意
            if (!checkIcon?.isSelected!!) {
                // 隐私弹窗
                PrivacyDialog {
                    checkIcon?.isSelected = true
                }.show(supportFragmentManager)
            } else {
                // Cancels the two-second task so navigation is not started a second time after
                // this tap.
                pendingNavigation?.let { llStart?.removeCallbacks(it) }
                pendingNavigation = null
                proceedToNextScreen()
            }

        }

        // 监听登录成功事件，关闭启动页，避免后续 Splash 页重新跳转登录页并卡住启动
        LiveEventBus.get<String>("event_login_success_and_finish")
            .observe(this) {
                // Needed because navigateToLogin does not finish this screen itself.
                finish()
            }


       //这里的主要目标是防止 应用在系统或用户交互时被意外或不正确地重复启动。
       //检查是否是根Activity  如果不是（如 Activity 在栈里不是第一个），可能是重复启动。
       //getIntent() != null   启动intent不是空（可能通过普通点击打开，也可能通过其他方式）。
       //intent.hasCategory(Intent.CATEGORY_LAUNCHER)  表明该Activity是通过桌面图标进入的（也就是用户主动打开App时的正常入口）。
       //Intent.ACTION_MAIN == intent.action   action是"主入口"（即应用主界面），而不是来自Deep Link或内部跳转。
       //只有当你监测到“启动intent不是根Activity、但试图launch”，并且是通过主图标这种异常重复启动时，才会执行finish()自动关闭。
        if (!isTaskRoot &&
            intent != null &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            Intent.ACTION_MAIN == intent.action
        ) {
            // Returning here skips the consent dialog and the scheduling below for the duplicate
            // instance.
            finish()
            return
        }


        // 用户未同意协议：弹出三项操作弹窗
        if (!AppInitManager.isUserAllowed){
            // Navigation is only scheduled from positiveAction. If the dialog is dismissed any other
            // way, nothing is scheduled.
            PrivacyEnsureDialog(
                userAgreementAction = {
                    ARouter.getInstance()
                        .build("/global/web/act")
                        .withString("web_url", "https://app.example/agreement/userService.html")
                        .withString("web_title", "用户协议")
                        .navigation()
                },
                privacyAgreementAction = {
                    ARouter.getInstance()
                        .build("/global/web/act")
                        .withString("web_url", "https://app.example/agreement/privacy.html")
                        .withString("web_title", "隐私政策")
                        .navigation()
                },
                positiveAction = {
                    // 确认后初始化第三方 SDK
                    AppInitManager.runDelayedInit()
                    // 启动自动登录/进入主页的逻辑：2 秒延迟跳转
                    scheduleNavigation()
                }
            ).show(supportFragmentManager)
        } else {
            // 用户已同意：直接按登录状态延迟跳转
            scheduleNavigation()
        }
    }

    override fun onResume() {
        super.onResume()
        downloadManager?.registerObservers()
        
        // 在深色主题下取消勾选协议
        if (BaseApp.isDarkTheme) {
            checkIcon?.isSelected = false
        }

        // 如果动画已完成且启动框被隐藏，则显示启动框（登录页返回当前页面时才会触发）
        if (slideOutDone && llStart!!.visibility != View.VISIBLE) {
            llStart!!.visibility = View.VISIBLE
        }
    }

    /**
     * 开始极光一键登录预取号流程
     * 调用 JVerificationInterface.preLogin 检查 SDK 可用性并预加载环境
     * 成功则跳转至一键登录页，失败则降级跳转普通登录页
     */
    private fun startOneKeyLogin() {
        // When the SDK reports it cannot verify, the flow falls back to normal login without
        // calling preLogin.
        if (JVerificationInterface.checkVerifyEnable(this)) {
            // 清除预登录缓存
            JVerificationInterface.clearPreLoginCache()
            // 预登录获取 Token，设置超时 3000ms
            JVerificationInterface.preLogin(this, 3000) { code, message ->
                dismissLoading()
                LogUtils.d("JVerificationInterface.preLogin, code=$code, message=$message")
                if (code == 7000) {
                    // 7000 表示 Token 获取成功
                    navigateToOneKeyLogin()
                } else {
                    // 预登录失败，降级为普通登录
                    navigateToLogin()
                }
            }
        } else {
            // 验证 SDK 不可用，直接进入普通登录
            dismissLoading()
            navigateToLogin()
        }
    }

    /**
     * 等待 AppState 初始化完成后再启动极光预登录流程
     */
    private fun waitForSdkInit() {
        // When the flag is already true, the flow starts at once; otherwise the observer is tied
        // to this activity's lifecycle and runs startOneKeyLogin when it receives a value.
        if (AppState.sdkInitState().value == true) {
            // 已经初始化完成，直接启动流程
            startOneKeyLogin()
        } else {
            // 观察初始化状态变化，完成后启动流程
            AppState.sdkInitState().observe(this) {
                startOneKeyLogin()
            }
        }
    }

    /**
     * 延迟启动主页面逻辑：
     * - 若已登录：直接进入主页
     * - 若未登录：播放开场动画后进入登录/一键登录流程
     */
    private fun scheduleNavigation() {
        // 延迟 2 秒后执行跳转逻辑（登录态判断或开场动画）
        val task = Runnable {
            // Cleared first so a later start tap does not try to remove a task that has already
            // run.
            pendingNavigation = null
            // The view may still run the task after the user has left this screen.
            if (isFinishing || isDestroyed) return@Runnable
            if (UserManager.isLoggedIn()) {
                proceedToNextScreen()
            } else {
                // A logged-out user only sees the slide here; login starts on the next start tap.
                animateOutStart()
            }
        }
        pendingNavigation = task
        // Posting on llStart ties the delay to that view, matching the removeCallbacks call on the
        // start button.
        llStart!!.postDelayed(task, 2000)
    }

    private fun navigateToLogin() {
        // 跳转登录页
        ARouter.getInstance().build("/login/login/act").navigation()
    }

    private fun navigateToMain() {
        // 跳转主页
        ARouter.getInstance().build("/main/main/act").navigation()
        // Only this route closes the splash screen; both login routes leave it on the stack.
        finish()
    }

    private fun navigateToOneKeyLogin() {
        // Zero enter and exit animations; passing the activity as context keeps the new page in
        // this task.
        ARouter.getInstance().build("/login/one/key/login/act")
            .withTransition(0, 0)
            .navigation(this)
    }
    /**
     * 初始化第三方 SDK（只执行一次）
     */
    private fun initSDks() {
        // The flag is set before any init call, so later taps skip the whole block. It is this
        // screen's own flag: BaseApp.isDebug means a debug build to the login pages.
        if (!sdksInitialized) {
            // Set before any SDK call, and the flag lives in the companion object, so a recreated
            // activity in the same process also skips the block.
            sdksInitialized = true
            // 初始化Bugly
            CrashReport.initCrashReport(BaseApp.app, "YOUR_BUGLY_APP_ID", false)
            // 检查是否为华为/荣耀设备
            if (!isHuaweiOrHonor()) {
                // SdkInit is skipped on Huawei and Honor devices, which matches the login paths
                // that never call the verification SDK there.
                SdkInit().initialize(BaseApp.app)
            }

            // Location setup is limited to the main process.
            if (IMKitUtils.isMainProcess(this)){
                LocationKitClient.init();
            }

        }
    }
    /**
     * 检查是否为华为或荣耀设备
     */
    private fun isHuaweiOrHonor(): Boolean {
        val manufacturer = android.os.Build.MANUFACTURER
        // Case-insensitive, so "Huawei" or "honor" also match.
        return manufacturer.equals("HUAWEI", ignoreCase = true) ||
                manufacturer.equals("HONOR", ignoreCase = true)
    }
    /**
     * 根据登录状态进入下一页面：
     * - 已登录：进入主页
     * - 未登录：首次曝光使用动画入场，否则直接触发登录流程
     */
    private fun proceedToNextScreen() {
        if (!isFinishing && !isDestroyed) {
            // The loading dialog is shown only while the activity is alive; each branch below
            // either hides it at once or leaves it for startOneKeyLogin to hide.
            loadingDialog.show()
        }
        initSDks() // 点击跳转时手动初始化
        if (UserManager.isLoggedIn()) {
            // A logged-in user goes to main only when isComplete2 is true; otherwise the user
            // takes the same login path as a logged-out user.
            if (UserManager.isComplete2) {
                navigateToMain()
                dismissLoading()
            } else {
                // 华为/荣耀系统不初始化极光，直接跳转登录页
                if (isHuaweiOrHonor()) {
                    dismissLoading()
                    navigateToLogin()
                } else {
                    waitForSdkInit() //初始化完成后再进入一键登录页面
                }
            }
        } else {
            // 未登录：如果尚未播放开屏动画，则执行动画，否则进入登录
            if (!slideOutDone) {
                // For example, a logged-out first tap before the timer fires plays the slide and
                // hides the loader; a second tap after slideOutDone is true starts login.
                animateOutStart()
                dismissLoading()
            } else {
                // 华为/荣耀系统不初始化极光，直接跳转登录页
                if (isHuaweiOrHonor()) {
                    dismissLoading()
                    navigateToLogin()
                } else {
                    waitForSdkInit() // 初始化完成后再进入一键登录页面
                }
            }
        }
    }

    /**
       * 启动过渡动画：
       * 1. 使用 ViewPropertyAnimator 向下偏移 llStart 高度实现退出效果
       * 2. 动画完成后恢复原位置，并标记动画完成
       */
    private fun animateOutStart() {
        val viewPropertyAnimator = llStart!!.animate()
        // With a height of 200 px, the box moves down 200 px over 100 ms, then back up 200 px over
        // 500 ms, ending where it started.
        val yMove = llStart!!.height
        viewPropertyAnimator.yBy(yMove.toFloat())
            .setDuration(100)
            .withEndAction {
                // The accelerate interpolator applies only to the return move started in this end
                // action.
                viewPropertyAnimator.interpolator = AccelerateInterpolator()
                llStart!!.visibility = View.VISIBLE
                viewPropertyAnimator
                    .setDuration(500)
                    .yBy(-yMove.toFloat())

                // Set when the return move starts, not when it ends, so a tap during the upward
                // move already counts as after the slide.
                slideOutDone = true
            }
    }

    /**
     * 隐藏加载框
     */
    fun dismissLoading() {
        // The isShowing check makes repeated calls from several branches harmless.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    companion object {
        /** Process-wide, like the SDKs it guards. */
        private var sdksInitialized = false
    }
}
