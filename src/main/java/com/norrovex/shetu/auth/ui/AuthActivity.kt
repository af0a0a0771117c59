/*
 * Shows a user's real-person auth and goddess auth status as two buttons, and sets each button's
 * text, selected state and click target from the queried status. Male users derive only the
 * real-auth flag from user info. Other users combine user info with the goddess auth query. Each
 * emitted result is stored in lastAuthStatus before applyAuthResult rewires the buttons, because
 * startCountDown reads that stored status. For statuses 4 and 5 with remaining seconds, the
 * countdown ViewModel writes retry text on each tick, stops in onPause and restarts in onResume;
 * at zero it forces status 0 and re-applies the result. Event bus messages either re-query or
 * close the screen.
 */
package com.norrovex.shetu.auth.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.auth.constant.GoddessAuthState
import com.norrovex.shetu.auth.databinding.ModuleAuthActivityAuthBinding
import com.norrovex.shetu.auth.entity.GoddessAuthResult
import com.norrovex.shetu.auth.vm.AuthViewModel
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.net.ktx.mapData
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.RouteHelper
import com.norrovex.shetu.common.vm.TimeCountDownViewModel
import com.norrovex.shetu.user.vm.UserInfoViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.draft.UserManager
import app.media.LastAuthStatusEntity

/**
 * 认证中心
 */
@Route(path = "/auth/auth/act")
class AuthActivity : ViewBindingActivity<ModuleAuthActivityAuthBinding>() {
    /**
     * 当前认证状态
     */
    private var lastAuthStatus: LastAuthStatusEntity? = null

    /**
     * 获取用户信息ViewModel
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * 女神认证ViewModel
     */
    private val authViewModel: AuthViewModel by viewModels()

    /**
     * 限制倒计时
     */
    private val countDownViewModel: TimeCountDownViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthActivityAuthBinding {
        return ModuleAuthActivityAuthBinding.inflate(layoutInflater)
    }

    /**
     * The first query runs before the observers are registered, and every observer is tied to this
     * activity through observe(this). Two events re-query the status and two close the screen, so
     * no stale status is left showing after a flow finishes elsewhere.
     */
    override fun initData() {
        // 查询最新认证状态
        queryLastAuthStatus()

        // 真人认证结果
        LiveEventBus.get<String>("event_real_auth_success_and_finish")
            .observe(this) {
                // Re-queries after real auth finishes, so isRealAuth, and with it whether the
                // goddess button is usable, reflects the new state.
                queryLastAuthStatus()
            }

        // 评分结果返回
        LiveEventBus.get<String>("event_rate_score_result_back")
            .observe(this) {
                // Closes after a rate-score result comes back, so no outdated status stays on
                // screen.
                finish()
            }

        // 女神认证成功
        LiveEventBus.get<String>("event_goddess_auth_success_and_finish")
            .observe(this) {
                finish()
            }

        // 评分操作过于频繁
        LiveEventBus.get<String>("event_rate_score_operation_too_much")
            .observe(this) {
                // Re-queries after a too-frequent rate attempt, so fresh seconds restart the retry
                // countdown.
                queryLastAuthStatus()
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }

        // 展示不同样式
        if (UserManager.isMale) {
            // Male users never see goddess content: the goddess background, goddess content and
            // female container are all hidden.
            binding.clGoddessBg.visibility = View.GONE
            binding.clGoddessContent.visibility = View.GONE

            binding.clMale.visibility = View.VISIBLE
            binding.clFemale.visibility = View.GONE
        } else {
            // For non-male users only the two containers are toggled; the goddess background and
            // content keep whatever visibility the layout gives them.
            binding.clMale.visibility = View.GONE

            binding.clFemale.visibility = View.VISIBLE
        }
    }

    /**
     * 去真人认证
     */
    private fun navigateToRealAuth() {
        ARouter.getInstance()
            .build("/auth/real/auth/act")
            .navigation()
    }

    /**
     * 去评分测颜
     */
    private fun navigateToRateScore() {
        ARouter.getInstance()
            .build("/auth/rate/score/first/act")
            .navigation()
    }

    /**
     * 查询最新的认证状态
     */
    private fun queryLastAuthStatus() {
        // Each call launches a new collection, and this can happen more than once through the
        // event observers; every emission overwrites lastAuthStatus and re-applies the UI.
        launchFromActivity {
            // Male path: the entity is built from the single isReal flag, and a null userInfo
            // counts as not real.
            val resultFlow = if (UserManager.isMale) { // 男神
                userInfoViewModel.getUserInfo()
                    .mapData()
                    .map { userInfo ->
                        LastAuthStatusEntity(userInfo?.isReal == true)
                    }
            } else {
                // combine emits only after both flows have produced a value, and again whenever
                // either one emits, pairing it with the other's latest value.
                combine(
                    userInfoViewModel.getUserInfo()
                        .mapData(),
                    authViewModel.queryGoddessAuthResult()
                        .mapData(),
                ) { userInfo, goddessAuthResult ->
                    goddessAuthResult?.countDownTime = goddessAuthResult?.seconds ?: 0L
                    // countDownTime is first seeded from the server's seconds (e.g. seconds 90
                    // gives countDownTime 90); if the result is null that assignment is skipped. A
                    // null userInfo becomes false, and a null result is replaced with a new
                    // QueryGoddessAuthResultBean.
                    LastAuthStatusEntity(
                        userInfo?.isReal ?: false,
                        goddessAuthResult ?: QueryGoddessAuthResultBean(),
                    )
                }
            }
            // The assignment must come before applyAuthResult, because startCountDown (called from
            // inside it) guards on lastAuthStatus's status and gender.
            resultFlow.collect { lastAuthStatus ->
                this@AuthActivity.lastAuthStatus = lastAuthStatus

                applyAuthResult(lastAuthStatus)
            }
        }
    }

    /**
     * 显示真人认证与女神认证的状态
     */
    private fun applyAuthResult(authResult: LastAuthStatusEntity) {

        // 关闭倒计时
        countDownViewModel.pause()

        // 是否真人认证
        if (authResult.isRealAuth) {
            // 真人认证按钮
            binding.tvRealBtn.isSelected = false
            // Real auth is verified here. The countdown was paused just above so a previous status
            // cannot keep writing to the goddess button; the goddess button then depends on
            // resultBean.status below.
            binding.tvRealBtn.text = "已认证"
            // Repeating real auth is still allowed, but only after the user confirms in a dialog.
            binding.tvRealBtn.setDebouncedClickListener {
                SimpleDialog(
                    DialogConfig(
                        content = "是否需要更新真人认证",
                        negativeText = "取消",
                        positiveText = "确定",
                        positiveAction = {
                            navigateToRealAuth()
                        }
                    )
                ).show(supportFragmentManager)
            }

            // 女神认证按钮，按审核状态显示
            when (authResult.resultBean.status) {
                // Status 1: the button opens the goddess auth submission screen and passes the
                // current result bean.
                1 -> {
                    binding.tvGoddessBtn.isSelected = true
                    binding.tvGoddessBtn.text = "去认证"
                    binding.tvGoddessBtn.setDebouncedClickListener {
                        ARouter.getInstance()
                            .build("/auth/goddess/auth/act")
                            .withParcelable("data", authResult.resultBean)
                            .navigation()
                    }
                }

                // Statuses 2 and 3 behave the same: they show in-progress text and open the result
                // screen as SubmitSuccess with the bean.
                2 -> {
                    binding.tvGoddessBtn.isSelected = false
                    binding.tvGoddessBtn.text = "认证中"
                    binding.tvGoddessBtn.setDebouncedClickListener {
                        ARouter.getInstance()
                            .build("/auth/goddess/auth/result/act")
                            .withParcelable(
                                "data",
                                GoddessAuthResult(
                                    authState = GoddessAuthState.SubmitSuccess.id,
                                    resultBean = authResult.resultBean
                                )
                            )
                            .navigation()
                    }
                }

                3 -> {
                    binding.tvGoddessBtn.isSelected = false
                    binding.tvGoddessBtn.text = "认证中"
                    binding.tvGoddessBtn.setDebouncedClickListener {
                        ARouter.getInstance()
                            .build("/auth/goddess/auth/result/act")
                            .withParcelable(
                                "data",
                                GoddessAuthResult(
                                    authState = GoddessAuthState.SubmitSuccess.id,
                                    resultBean = authResult.resultBean
                                )
                            )
                            .navigation()
                    }
                }

                // Status 4: the listener checks seconds at click time. While a cooldown is left,
                // the result screen opens as MediaFail; otherwise the user goes to rate scoring.
                4 -> {
                    binding.tvGoddessBtn.setDebouncedClickListener {
                        if (authResult.resultBean.seconds > 0) {
                            ARouter.getInstance()
                                .build("/auth/goddess/auth/result/act")
                                .withParcelable(
                                    "data",
                                    GoddessAuthResult(
                                        authState = GoddessAuthState.MediaFail.id,
                                        resultBean = authResult.resultBean.apply {
                                            // apply writes the countdown's current remaining value
                                            // into the shared bean, so the result screen continues
                                            // from the same point; this changes the bean the
                                            // listeners hold.
                                            countDownTime = countDownViewModel.remaining
                                        }
                                    )
                                )
                                .navigation()
                        } else {
                            navigateToRateScore()
                        }
                    }

                    // The text is blanked until the first tick fills it. The countdown is reset to
                    // countDownTime and stopped, then restarted through startCountDown, which
                    // re-checks the status and gender guards.
                    if (authResult.resultBean.seconds > 0) { // 倒计时
                        binding.tvGoddessBtn.isSelected = false
                        binding.tvGoddessBtn.text = ""

                        countDownViewModel.run {
                            resetCountDown(authResult.resultBean.countDownTime)
                            stopCountDown()
                        }
                        startCountDown()
                    } else { // 去认证
                        countDownViewModel.pause()

                        binding.tvGoddessBtn.isSelected = true
                        binding.tvGoddessBtn.text = "去认证"
                    }
                }

                // Status 5 matches status 4 while a cooldown is left. Without one, hasTimes 0 goes
                // to rate scoring, and any other value opens the fail-reason screen with the bean.
                5 -> {
                    binding.tvGoddessBtn.setDebouncedClickListener {
                        if (authResult.resultBean.seconds > 0) {
                            RouteHelper.routeTo("/auth/goddess/auth/result/act")
                                .withParcelable(
                                    "data",
                                    GoddessAuthResult(
                                        authState = GoddessAuthState.MediaFail.id,
                                        resultBean = authResult.resultBean.apply {
                                            countDownTime = countDownViewModel.remaining
                                        }
                                    )
                                )
                                .navigation()
                        } else {
                            if (authResult.resultBean.hasTimes == 0) {
                                navigateToRateScore()
                            } else {
                                ARouter.getInstance()
                                    .build("/auth/auth/fail/reason/act")
                                    .withParcelable("data", authResult.resultBean)
                                    .navigation()
                            }
                        }
                    }

                    if (authResult.resultBean.seconds > 0) { // 倒计时
                        binding.tvGoddessBtn.isSelected = false
                        binding.tvGoddessBtn.text = ""

                        countDownViewModel.run {
                            resetCountDown(authResult.resultBean.countDownTime)
                            stopCountDown()
                        }
                        startCountDown()
                    } else { // 去认证
                        countDownViewModel.pause()

                        binding.tvGoddessBtn.isSelected = true
                        // The label follows the click branch: any nonzero hasTimes shows the retry
                        // label, and 0 shows the go-to-auth label.
                        binding.tvGoddessBtn.text = if (authResult.resultBean.hasTimes != 0) "重新认证" else "去认证"
                    }
                }

                // Status 6 opens the result screen as SubmitSuccess but, unlike statuses 2 and 3,
                // passes no result bean.
                6 -> { // 认证中
                    binding.tvGoddessBtn.isSelected = false
                    binding.tvGoddessBtn.text = "认证中"
                    binding.tvGoddessBtn.setDebouncedClickListener {
                        ARouter.getInstance()
                            .build("/auth/goddess/auth/result/act")
                            .withParcelable(
                                "data",
                                GoddessAuthResult(
                                    authState = GoddessAuthState.SubmitSuccess.id
                                )
                            )
                            .navigation()
                    }
                }

                // Statuses 7 and 8 are identical: they show the verified text and open the
                // success-info screen with the bean.
                7 -> { // 已认证
                    binding.tvGoddessBtn.isSelected = false
                    binding.tvGoddessBtn.text = "已认证"
                    binding.tvGoddessBtn.setDebouncedClickListener {
                        ARouter.getInstance()
                            .build("/auth/auth/suc/info/act")
                            .withParcelable("data", authResult.resultBean)
                            .navigation()
                    }
                }

                8 -> { // 已认证
                    binding.tvGoddessBtn.isSelected = false
                    binding.tvGoddessBtn.text = "已认证"
                    binding.tvGoddessBtn.setDebouncedClickListener {
                        ARouter.getInstance()
                            .build("/auth/auth/suc/info/act")
                            .withParcelable("data", authResult.resultBean)
                            .navigation()
                    }
                }

                // Status 9: the label offers auth again, but the click opens the result screen in
                // the AuthFail state rather than starting a new submission.
                9 -> { // 审核失败
                    binding.tvGoddessBtn.isSelected = false
                    binding.tvGoddessBtn.text = "去认证"
                    binding.tvGoddessBtn.setDebouncedClickListener {
                        ARouter.getInstance()
                            .build("/auth/goddess/auth/result/act")
                            .withParcelable(
                                "data",
                                GoddessAuthResult(
                                    authState = GoddessAuthState.AuthFail.id,
                                    resultBean = authResult.resultBean
                                )
                            )
                            .navigation()
                    }
                }

                else -> { // 状态不明
                    // This branch covers any unlisted status, including the 0 that startCountDown
                    // forces when a cooldown ends, so an expired cooldown leads straight to rate
                    // scoring.
                    binding.tvGoddessBtn.isSelected = true
                    binding.tvGoddessBtn.text = "去认证"

                    binding.tvGoddessBtn.setDebouncedClickListener {
                        navigateToRateScore()
                    }
                }
            }
        } else {
            // 真人认证按钮
            binding.tvRealBtn.isSelected = true
            // Without real auth, both buttons are selected and ask the user to authenticate; the
            // goddess button only shows a dialog that sends the user to real auth.
            binding.tvRealBtn.text = "去认证"
            // 女神认证按钮
            binding.tvGoddessBtn.isSelected = true
            binding.tvGoddessBtn.text = "去认证"

            binding.tvRealBtn.setDebouncedClickListener {
                navigateToRealAuth()
            }
            binding.tvGoddessBtn.setDebouncedClickListener {
                SimpleDialog(
                    DialogConfig(
                        content = "您还没有进行真人认证，请先进行真人认证哦",
                        negativeText = "",
                        positiveText = "确定",
                        positiveAction = {
                            navigateToRealAuth()
                        }
                    )
                ).show(supportFragmentManager)
            }
        }
    }

    /**
     * 开始倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // Only statuses 4 and 5 run the countdown, and a null lastAuthStatus yields a null status
        // and returns here. This guard makes the call from onResume a no-op for every other
        // status.
        val status = lastAuthStatus?.resultBean?.status
        if (status != 5
            && status != 4
        ) {
            return
        }
        // Male users never show goddess retry text, even when the status is 4 or 5.
        if (UserManager.isMale) { // 男神
            return
        }

        // Each tick gets the remaining seconds. Above 259200 (three days) the text shows days as
        // seconds divided by 86400; for example, 300000 shows the days form. Otherwise, while
        // positive, it shows AppUtils2.formatDuration.
        countDownViewModel.startCountDown { seconds ->
            if (seconds > 3 * 24 * 60 * 60) {
                val days = seconds / (24 * 60 * 60)
                binding.tvGoddessBtn.text = "请于${days}天后再次尝试"
                binding.tvGoddessBtn.isSelected = false
            } else if (seconds > 0) {
                binding.tvGoddessBtn.text = "请于${AppUtils2.formatDuration(seconds)}后再次尝试"
                binding.tvGoddessBtn.isSelected = false
            } else {
                // At zero or below, ticking stops and the stored status is set to 0. Re-applying
                // the result then falls into the unknown-status branch, and the status guard stops
                // the countdown from restarting.
                countDownViewModel.pause()

                lastAuthStatus?.let {
                    // This changes the same bean object that the status 4/5 listeners captured, so
                    // the later state is visible through any reference to it.
                    it.resultBean.status = 0
                    applyAuthResult(it)
                }
            }
        }
    }

    /**
     * Stops ticking while the screen is not visible, so no text updates run in the background.
     */
    override fun onPause() {
        super.onPause()

        countDownViewModel.stopCountDown()
    }

    /**
     * Restarts through startCountDown, so ticking resumes only while the stored status is 4 or 5
     * and the user is not male.
     */
    override fun onResume() {
        super.onResume()

        startCountDown()
    }
}
