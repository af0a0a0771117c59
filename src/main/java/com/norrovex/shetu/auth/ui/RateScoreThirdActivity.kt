/*
 * Shows the user's avatar while a rate-score query runs, then lets them open a result page once
 * the score is ready. initData starts the query. On success, the score is stored after a 5-second
 * delay and the scanning view is replaced by the confirm button. On failure, either a blocking
 * dialog or a toast is shown. The confirm button routes to the result page with the stored score.
 * Back navigation is disabled, so the page closes only through finish() calls from the dialog or
 * LiveEventBus events.
 */
package com.norrovex.shetu.auth.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.bean.RateScoreBean
import com.norrovex.shetu.auth.databinding.ModuleAuthActivityRateScoreThirdBinding
import com.norrovex.shetu.auth.vm.AuthViewModel
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/auth/rate/score/third/act")
class RateScoreThirdActivity : ViewBindingActivity<ModuleAuthActivityRateScoreThirdBinding>() {

    /**
     * Set from the "avatar" route parameter and used both as the query argument and as the photo
     * URL.
     */
    @Autowired(name = "avatar")
    @JvmField
    var avatar: String = ""

    private val viewModel by viewModels<AuthViewModel>()

    /**
     * Stays null until handleSuccess runs after its delay, and is then passed to the result page
     * as the "rate_score" parcelable.
     */
    private var scoreBean: RateScoreBean ?= null
    private var rateEnabled = true


    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthActivityRateScoreThirdBinding {
        return ModuleAuthActivityRateScoreThirdBinding.inflate(layoutInflater)
    }


    //使用前等待5秒。提示用户 评分数据已生成，请点击下方按钮开启
    private fun handleSuccess(bean : RateScoreBean){

        // Because this runs in lifecycleScope, the 5000 ms delay and the UI swap are cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch {
            delay(5 * 1000)

            scoreBean = bean
            rateEnabled = false
            binding.tvTip.text = "评分数据已生成，请点击下方按钮开启"
            binding.scanningView.visibility = View.GONE
            binding.tvConfirm.visibility = View.VISIBLE

        }

    }


    private fun rateScore (){
        lifecycleScope.launchWhenCreated {
            // A null success payload skips handleSuccess, so the scanning view stays up and the
            // confirm button is not shown.
            viewModel.queryRateScore(avatar).collectSuccessOrFail(onSuccess = {
                it?.let {
                    handleSuccess(it)
                }
            }, onFail = { code, msg ->
                if (code == -2) {

                    // 获取评分失败 dialog
                    val config = DialogConfig(
                        "",
                        content = msg ?: "",
                        negativeText = "",
                        positiveText = "我知道了",
                        contentGravity = Gravity.CENTER_HORIZONTAL,
                        positiveAction = {
                            LiveEventBus.get<String>("event_rate_score_operation_too_much").post("")
                           finish()
                        }
                    )
                    SimpleDialog(config).apply {
                        isCancelable = false
                    }.show(supportFragmentManager)

                }
                else{
                    msg.showToast()
                }
                rateEnabled = false
                binding.scanningView.visibility = View.GONE
                binding.tvConfirm.visibility = View.GONE
            })


        }




    }
    override fun initData() {
        rateScore()

        // 评分结果页返回后 finish当前页面
        LiveEventBus.get<String>("event_rate_score_result_back").observe(this) {
            finish()
        }

        LiveEventBus.get<String>("event_goddess_auth_success_and_finish").observe(this) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        binding.titleBar.apply {

            btnBack.setImageResource(R.mipmap.img_arrow_left_white)
            btnBack.setDebouncedClickListener {
                finish()
            }

            // The click handler is attached, but the button is hidden. Together with the empty
            // onBackPressed, this leaves the user no manual way out.
            btnBack.isGone = true
        }

        binding.ivPhoto.loadUrl(avatar)

        // Navigates with scoreBean as it stands at click time, so it is null if clicked before
        // handleSuccess has set it.
        binding.tvConfirm.setDebouncedClickListener {

            ARouter.getInstance().build("/auth/rate/score/result/act")
                .withParcelable("rate_score", scoreBean)
                .navigation()
        }

    }




    override fun onBackPressed() {
        // 屏蔽返回键
    }


}
