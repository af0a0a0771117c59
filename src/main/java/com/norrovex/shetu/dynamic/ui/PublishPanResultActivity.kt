/*
 * Shows the result page after a plan is published. planEntity arrives as the "data" extra, and
 * initData turns it into the theme with its head count, the place or route, the time span, and
 * either a countdown to the meeting or a note that the meeting time has passed. Back is swallowed,
 * so the only exit is the button that closes this page and opens the main screen.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityPublishPlanResultBinding
import com.norrovex.shetu.dynamic.entity.PublishPlanEntity
import java.util.Calendar

/**
 * 发布活动结果页
 *
 */
@Route(path = "/dynamic/plan/publish/result/act")
class PublishPanResultActivity :
    ViewBindingActivity<ModuleDynamicActivityPublishPlanResultBinding>() {

    /**
     * Set by PublishPanResultActivity$$ARouter$$Autowired from the "data" extra; when it is null,
     * initData changes no view and the layout's defaults stay on screen.
     */
    @Autowired(name = "data")
    @JvmField
    var planEntity: PublishPlanEntity? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityPublishPlanResultBinding {
        return ModuleDynamicActivityPublishPlanResultBinding.inflate(layoutInflater)
    }

    override fun initData() {
        planEntity?.let {
            binding.tvThemeNumber.text = "${it.theme}(限${it.num}人)"
            // Type 2 shows a single address line with the shape_fbf0b4_r4 drawable. Any other type
            // builds a departure, arrow icon, destination span with the shape_round_blue_b4eefb_4
            // drawable.
            if (it.type == 2) {
                binding.tvFromTo.text = "${it.address}"
                binding.viewLine.background = resources.getDrawable(R.drawable.shape_fbf0b4_r4)
                binding.ivDot.background = resources.getDrawable(R.drawable.shape_fbf0b4_r4)
            } else {
                binding.tvFromTo.text = SpanUtils()
                    .append("${it.departureName} ")
                    .appendImage(R.drawable.icon_arrow_right_black, SpanUtils.ALIGN_CENTER)
                    .append(" ${it.destinationName}")
                    .create()
                binding.viewLine.background = resources.getDrawable(R.drawable.shape_round_blue_b4eefb_4)
                binding.ivDot.background = resources.getDrawable(R.drawable.shape_round_blue_b4eefb_4)
            }
            // Both values are compared with the current time divided by 1000 below, so they are
            // treated as epoch seconds.
            val startTime = DateTimeUtils.stringToSeconds(it.start)
            val endTime = DateTimeUtils.stringToSeconds(it.end)
            binding.tvStartEnd.text = "${
                DateTimeUtils.formatMonthDayTime(
                    startTime
                )
            } - ${DateTimeUtils.formatMonthDayTime(endTime)}"
            // With now = 1000 s and start = 1200 s, the text is formatFutureTime(start) followed
            // by 汇合. When now is 1200 or later the test fails, and the text says the meeting time
            // has been reached.
            binding.tvJoinDay.text =
                if (Calendar.getInstance().timeInMillis / 1000 < startTime) "${
                    DateTimeUtils.formatFutureTime(
                        startTime
                    )
                }汇合" else "已达到汇合时间"
        }
    }

    override fun onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Because onBackPressed does nothing, this button is the only way out. It finishes this page
     * first and then routes to /main/main/act.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.btBackToMain.setDebouncedClickListener {
            finish()
            ARouter.getInstance().build("/main/main/act").navigation()
        }
    }
}
