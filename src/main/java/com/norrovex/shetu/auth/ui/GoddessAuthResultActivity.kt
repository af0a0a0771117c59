/*
 * Shows the outcome of a goddess authentication from the GoddessAuthResult passed on the route,
 * choosing texts, icons and visible sections by authState. initView sets the screen up once and
 * wires the confirm button. Depending on the state, confirm finishes the screen and either posts a
 * LiveEventBus finish event or routes back to the rate-score start screen. Only MediaFail uses the
 * TimeCountDownViewModel: initView seeds it with countDownTime, onResume starts it and rewrites
 * the retry text on each tick, and onPause stops it. The back key is ignored, so confirm is the
 * way out.
 */
package com.norrovex.shetu.auth.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import app.draft.UserManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.constant.GoddessAuthState
import com.norrovex.shetu.auth.constant.RateScoreLevel
import com.norrovex.shetu.auth.databinding.ModuleAuthActivityGoddessAuthResultBinding
import com.norrovex.shetu.auth.entity.GoddessAuthResult
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.vm.TimeCountDownViewModel

/**
 * 女神认证结果
 */
@Route(path = "/auth/goddess/auth/result/act")
class GoddessAuthResultActivity : ViewBindingActivity<ModuleAuthActivityGoddessAuthResultBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ModuleAuthActivityGoddessAuthResultBinding.inflate(layoutInflater)

    /**
     * Result injected under the "data" route key. When it is null, initView leaves the inflated
     * layout untouched and onResume starts no countdown.
     */
    @JvmField
    @Autowired(name = "data")
    var authResult: GoddessAuthResult? = null

    /**
     * The countdown state lives in the ViewModel rather than in this activity's views.
     */
    private val viewModel by viewModels<TimeCountDownViewModel>()

    override fun initView(savedInstanceState: Bundle?) {

        // Clearing the image hides the back arrow's icon, which matches the back press being
        // ignored.
        binding.titleBar.btnBack.setImageResource(0)
        binding.confirm.isSelected = true

        authResult?.apply {
            // An authState that matches none of the four ids leaves the layout as inflated, with
            // no click listener on confirm.
            when (authState) {
                GoddessAuthState.SubmitSuccess.id -> {
                    binding.failBgLayout.setBackgroundResource(0)
                    binding.successTopLayout.visibility = View.GONE
                    binding.countDownLayout.visibility = View.GONE
                    // 提交成功
                    binding.titleBar.tvTitle.text = "提交成功"
                    binding.resultIcon.setImageResource(R.mipmap.module_auth_img_goddess_auth_submit_success_icon)
                    binding.bottomTitle.text = "提交成功"
                    binding.bottomDesc.text = "你的人气认证已提交，请耐心等待结果"
                    binding.confirm.text = "完成"
                    // This event lets screens earlier in the flow, such as RateScoreFirstActivity,
                    // finish together with this one.
                    binding.confirm.setDebouncedClickListener {
                        LiveEventBus.get<String>("event_goddess_auth_success_and_finish").post("")
                        finish()
                    }
                }

                GoddessAuthState.AuthSuccess.id -> {
                    binding.failBgLayout.setBackgroundResource(0)
                    binding.successTopLayout.visibility = View.VISIBLE
                    binding.countDownLayout.visibility = View.GONE
                    // 认证成功
                    binding.avatarSmallImage.loadUrl(UserManager.avatar2)
                    binding.avatarBigImage.loadUrl(UserManager.avatar2)
                    binding.titleBar.tvTitle.text = "认证成功"
                    // A level other than A_PLUS, S or S_PLUS sets neither icon, so both keep their
                    // layout defaults.
                    when (resultBean.level) {
                        RateScoreLevel.A_PLUS.level -> {
                            binding.successLevelIcon.setImageResource(R.mipmap.module_auth_img_auth_goddess_example_a_plus)
                            binding.resultIcon.setImageResource(R.mipmap.module_auth_img_rate_score_result_level_a_plus)
                        }
                        RateScoreLevel.S.level -> {
                            binding.successLevelIcon.setImageResource(R.mipmap.module_auth_img_auth_goddess_example_s)
                            binding.resultIcon.setImageResource(R.mipmap.module_auth_img_rate_score_result_level_s)
                        }
                        RateScoreLevel.S_PLUS.level -> {
                            binding.successLevelIcon.setImageResource(R.mipmap.module_auth_img_auth_goddess_example_s_plus)
                            binding.resultIcon.setImageResource(R.mipmap.module_auth_img_rate_score_result_level_s_plus)
                        }
                    }
                    binding.bottomTitle.text = "恭喜您"
                    binding.bottomDesc.text = "通过人气认证，获得该人气徽章"
                    binding.confirm.text = "完成"
                    binding.confirm.setDebouncedClickListener {
                        LiveEventBus.get<String>("event_goddess_auth_success_and_finish").post("")
                        finish()
                    }
                }

                GoddessAuthState.AuthFail.id -> {
                    binding.failBgLayout.setBackgroundResource(com.norrovex.shetu.common.R.mipmap.auth_fail_bg)
                    binding.successTopLayout.visibility = View.GONE
                    binding.countDownLayout.visibility = View.GONE
                    // 认证失败
                    binding.titleBar.tvTitle.text = "认证失败"
                    binding.resultIcon.setImageResource(R.mipmap.module_auth_img_goddess_auth_auth_fail_icon)
                    binding.bottomTitle.text = "认证失败"
                    binding.bottomDesc.text = "你的人气认证结果失败，您可以重新上传照片进行认证"
                    binding.confirm.text = "重新认证"
                    binding.confirm.setDebouncedClickListener {
                        // Opens the rate-score start screen for a new attempt and closes this one,
                        // without posting the finish event.
                        ARouter.getInstance().build("/auth/rate/score/first/act").navigation()
                        finish()
                    }
                }

                GoddessAuthState.MediaFail.id -> {
                    // Seeds the countdown so that onResume's startCountDown has a value to start
                    // from.
                    viewModel.resetCountDown(resultBean.countDownTime)
                    binding.successTopLayout.visibility = View.GONE
                    binding.failBgLayout.setBackgroundResource(com.norrovex.shetu.common.R.mipmap.auth_fail_bg)
                    binding.titleBar.tvTitle.text = "审核失败"
                    binding.resultIcon.setImageResource(R.mipmap.module_auth_img_goddess_auth_auth_fail_icon)
                    binding.bottomTitle.text = "认证信息审核失败"
                    binding.bottomDesc.text = resultBean.desc
                    binding.bottomDesc.gravity = Gravity.LEFT
                    // The countdown row is shown only while resultBean.seconds is positive; at
                    // zero or below the screen offers just the return button.
                    val isPending = resultBean.seconds > 0
                    setMediaFailUI(isPending)
                    // The icon and title margins are changed only in this state, where the
                    // countdown row is part of the layout.
                    binding.resultIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = 48.dpIntToPx()
                    }
                    binding.bottomTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = 43.dpIntToPx()
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * Not calling super keeps the system back action from closing the screen.
     */
    override fun onBackPressed() {

    }

    /**
     * Stopping here and restarting in onResume means ticks never update the views of a paused
     * screen.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopCountDown()
    }

    override fun onResume() {
        super.onResume()
        authResult?.apply {
            if (authState == GoddessAuthState.MediaFail.id) {
                // The callback receives the remaining time, compared in seconds at 86400 per day.
                viewModel.startCountDown {
                    when {
                        // 超过三天时按天显示
                        it > 259200 -> {
                            binding.countDown.text = "请于${it / 86400}天后再次尝试"
                        }

                        it > 0 -> {
                            binding.countDown.text = "请于${AppUtils2.formatDuration(it)}后再次尝试"
                        }

                        else -> {
                            // At zero or below the countdown is paused, and the text is still
                            // written once with the formatted remaining value.
                            viewModel.pause()

                            binding.countDown.text = "请于${AppUtils2.formatDuration(it)}后再次尝试"
                        }
                    }
                }
            }
        }
    }

    /**
     * Used by the MediaFail branch; here confirm only closes this screen and posts no event.
     */
    fun setMediaFailUI(isPending: Boolean) {
        binding.countDownLayout.visibility = if (isPending) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.confirm.text = "返回"
        binding.confirm.setDebouncedClickListener {
            finish()
        }
    }
}
