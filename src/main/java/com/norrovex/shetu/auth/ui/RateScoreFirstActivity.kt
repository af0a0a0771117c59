/*
 * Entry screen of the rate-score flow. The start button routes to the second step and the title
 * bar back button closes the screen. Three LiveEventBus events also close it, so later screens can
 * clear it when their flow ends.
 */
package com.norrovex.shetu.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.databinding.ModuleAuthActivityRateScoreFirstBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

@Route(path = "/auth/rate/score/first/act")
class RateScoreFirstActivity : ViewBindingActivity<ModuleAuthActivityRateScoreFirstBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ModuleAuthActivityRateScoreFirstBinding.inflate(layoutInflater)


    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.startText.isSelected = true
        binding.startText.setDebouncedClickListener {
            ARouter.getInstance().build("/auth/rate/score/second/act").navigation()
        }

    }

    /**
     * Each observer is bound to this activity's lifecycle, so it is removed when the activity is
     * destroyed.
     */
    override fun initData() {
        // 从高分认证结果页返回
        LiveEventBus.get<String>("event_rate_score_result_back").observe(this@RateScoreFirstActivity) {
            finish()
        }

        // 女神认证成功
        LiveEventBus.get<String>("event_goddess_auth_success_and_finish").observe(this@RateScoreFirstActivity) {
            finish()
        }

        // 认证过多
        LiveEventBus.get<String>("event_rate_score_operation_too_much").observe(this@RateScoreFirstActivity) {
            finish()
        }
    }
}
