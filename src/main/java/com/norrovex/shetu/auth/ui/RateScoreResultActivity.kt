/*
 * Shows the result of a popularity rating that arrives through routing under "rate_score",
 * choosing an icon, texts and a confirm action by comparing its level with the RateScoreLevel
 * values. Level A only offers a way back: it posts "event_rate_score_result_back" and then closes.
 * A_PLUS, S and S_PLUS route on to the goddess authentication screen, passing along the level and
 * percent. The screen also closes itself when "event_goddess_auth_success_and_finish" is posted,
 * and the system back key does nothing.
 */
package com.norrovex.shetu.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.auth.bean.RateScoreBean
import com.norrovex.shetu.auth.constant.RateScoreLevel
import com.norrovex.shetu.auth.databinding.ModuleAuthActivityRateScoreResultBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setThrottledClickListener

@Route(path = "/auth/rate/score/result/act")
class RateScoreResultActivity : ViewBindingActivity<ModuleAuthActivityRateScoreResultBinding>() {

    /**
     * Marked for ARouter injection under "rate_score". If it stays null, initView leaves every
     * view at its layout default.
     */
    @Autowired(name = "rate_score") @JvmField
    var rateScore: RateScoreBean?= null

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing the image and setting an empty listener leaves the title bar's back button with
        // no icon and no action. Together with the empty onBackPressed, this means the screen can
        // only be left through the confirm button or the finish event.
        binding.titleBar.btnBack.apply {
            setImageResource(0)
            setThrottledClickListener {}
        }

        binding.confirm.isSelected = true

        // The label score lets the inner binding.apply blocks reach the bean's percent, because a
        // plain percent there resolves to the binding's TextView. Levels are compared one by one,
        // and a level that matches none sets no texts and no confirm listener.
        rateScore?.apply score@{
            if (level == RateScoreLevel.A.level) {
                binding.apply {
                    levelIcon.setImageResource(R.mipmap.module_auth_img_rate_score_result_level_a)
                    percent.text = "很遗憾您没有达到A+评分"
                    desc.text = "暂时无法进行人气认证"
                    confirm.apply {
                        text = "返回"
                        setThrottledClickListener {
                            // The payload is an empty string, so observers get only the signal.
                            LiveEventBus
                                .get<String>("event_rate_score_result_back")
                                .post("")
                            this@RateScoreResultActivity.finish()
                        }
                    }
                }
            }
            else if (level == RateScoreLevel.A_PLUS.level) {
                binding.apply {
                    levelIcon.setImageResource(R.mipmap.module_auth_img_rate_score_result_level_a_plus)
                    // The bean's Double is interpolated as is, so a percent of 85.5 appears as
                    // 85.5 inside the text.
                    percent.text = "人气值超过平台${this@score.percent}%的用户"
                    desc.text = word
                    confirm.apply {
                        text = "进入人气评选"
                        setThrottledClickListener {
                            navigateToGoddessAuth()
                        }
                    }
                }
            }
            else if (level == RateScoreLevel.S.level) {
                binding.apply {
                    levelIcon.setImageResource(R.mipmap.module_auth_img_rate_score_result_level_s)
                    percent.text = "人气值超过平台${this@score.percent}%的用户"
                    desc.text = word
                    confirm.apply {
                        text = "进入人气评选"
                        setThrottledClickListener {
                            navigateToGoddessAuth()
                        }
                    }
                }
            }
            else if (level == RateScoreLevel.S_PLUS.level) {
                binding.apply {
                    levelIcon.setImageResource(R.mipmap.module_auth_img_rate_score_result_level_s_plus)
                    percent.text = "人气值超过平台${this@score.percent}%的用户"
                    desc.text = word
                    confirm.apply {
                        text = "进入人气评选"
                        setThrottledClickListener {
                            navigateToGoddessAuth()
                        }
                    }
                }
            }

            // Runs after the level checks for every level, including one that matched no branch.
            binding.photo.loadUrl(imgUrl)
        }
    }

    override fun initData() {
        LiveEventBus
            .get<String>("event_goddess_auth_success_and_finish")
            .observe(this) {
                finish()
            }
    }

    /**
     * Overridden with an empty body and no call to super, so back presses are swallowed.
     */
    override fun onBackPressed() {}

    override fun inflateBinding(inflater: LayoutInflater): ModuleAuthActivityRateScoreResultBinding {
        return ModuleAuthActivityRateScoreResultBinding.inflate(inflater)
    }

    /**
     * When rateScore is null, this sends an empty level and a percent of 0.0.
     */
    private fun navigateToGoddessAuth() {
        ARouter
            .getInstance()
            .build("/auth/goddess/auth/act")
            .withParcelable(
                "data",
                QueryGoddessAuthResultBean(
                    rateScoreLevel = rateScore?.level .orEmpty(),
                    percent = rateScore?.percent ?: 0.0
                )
            )
            .navigation()
    }

}
