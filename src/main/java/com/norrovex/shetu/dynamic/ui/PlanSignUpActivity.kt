/*
 * Screen where the user confirms and submits a sign-up for a plan handed in through the router.
 * initData fills the header from the PlanBean and builds the clickable statement text. initView
 * wires each input so that it writes straight into the shared signUpEntity. The sign-up button
 * checks the agreement box and the arrival time, fills in a default message if none was typed, and
 * then opens a confirmation dialog whose callback calls requestSignUp. requestSignUp collects the
 * view model's flow, closing the screen on success and passing failures to showErrorDialog, which
 * picks a dialog by the server's code.
 */
package com.norrovex.shetu.dynamic.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.base.ApiFailResponse
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.ClickableLinkSpan
import com.norrovex.shetu.common.util.CustomLinkMovementMethod
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.dynamic.bean.PlanBean
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityPlanSignUpBinding
import com.norrovex.shetu.dynamic.dialog.PlanNoticeDialog
import com.norrovex.shetu.dynamic.dialog.PlanSignUpDialog
import com.norrovex.shetu.dynamic.dialog.PlanStatementDialog
import com.norrovex.shetu.dynamic.dialog.SelectPlanArrivalTimeDialog
import com.norrovex.shetu.dynamic.entity.PlanSignUpEntity
import com.norrovex.shetu.dynamic.vm.PlanViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

/**
 * ARouter resolves this path to the activity, and the plan arrives as the "data" argument that the
 * field below reads.
 */
@Route(path = "/dynamic/plan/sign/up/act")
class PlanSignUpActivity : ViewBindingActivity<ModuleDynamicActivityPlanSignUpBinding>() {
    private val viewModel: PlanViewModel by viewModels()

    /**
     * JvmField exposes a plain Java field for Autowired injection to write. If no plan is given,
     * initData leaves the plan views unfilled and the sign-up flow stops before the confirmation
     * dialog.
     */
    @JvmField
    @Autowired(name = "data")
    var plan: PlanBean? = null

    /**
     * The same address is passed to both PlanStatementDialog and PlanNoticeDialog.
     */
    private var agreementUrl = "https://app.example/agreement/participant.html"

    /**
     * A single mutable request body shared by every listener below. requestSignUp submits it as it
     * stands, so its fields hold whatever the user last entered.
     */
    private var signUpEntity = PlanSignUpEntity()

    override fun inflateBinding(inflater: LayoutInflater): ModuleDynamicActivityPlanSignUpBinding {
        return ModuleDynamicActivityPlanSignUpBinding.inflate(inflater)
    }

    override fun initData() {
        // The span covers only the statement title inside the sentence. indexOf returns 2 because
        // two characters come before the title, and adding its 15 characters gives an end of 17,
        // which is the end of the string.
        val span: Spannable =
            SpannableString("同意示例旅游功能使用须知及免责声明")
        val spanBuilder = SpannableStringBuilder(span)
        val startIndex = span.indexOf("示例旅游功能使用须知及免责声明")
        val endIndex = startIndex + "示例旅游功能使用须知及免责声明".length
        spanBuilder.setSpan(
            object : ClickableLinkSpan(
                Color.parseColor("#C99379"), Color.parseColor("#C99379")
            ) {
                // Tapping the linked text opens the statement in a dialog inside the app.
                override fun onLinkClick(widget: View) {
                    val dialog = PlanStatementDialog(agreementUrl)
                    dialog.show(supportFragmentManager)
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvStatement.text = spanBuilder
        // Without a movement method the clickable span gets no touch events. The transparent
        // highlight stops the tapped range from being tinted.
        binding.tvStatement.movementMethod = CustomLinkMovementMethod()
        binding.tvStatement.highlightColor = Color.TRANSPARENT

        plan?.apply {
            // The id is copied here so that a submission carries the plan even if the user changes
            // nothing else.
            signUpEntity.id = id
            Glide.with(this@PlanSignUpActivity).load(bg).into(binding.ivBg)
            binding.tvThemeNumber.text = "${theme}(限${num}人)"
            // Type 2 plans show a single address and leave the attraction tags untouched. Other
            // plans show the departure, an arrow icon and the destination.
            if (type == 2) {
                binding.tvFromTo.text = address
                binding.viewLine.background =
                    resources.getDrawable(R.drawable.shape_fbf0b4_r4)
                binding.ivDot.background =
                    resources.getDrawable(R.drawable.shape_fbf0b4_r4)
            } else {
                binding.tvFromTo.text = SpanUtils()
                    .append("$departureName ")
                    .appendImage(R.drawable.icon_arrow_right_black, SpanUtils.ALIGN_CENTER)
                    .append(" $destinationName")
                    .create()
                binding.viewLine.background =
                    resources.getDrawable(R.drawable.shape_round_blue_b4eefb_4)
                binding.ivDot.background =
                    resources.getDrawable(R.drawable.shape_round_blue_b4eefb_4)
                if (attractions.isNullOrEmpty()) {
                    binding.llTag.root.visibility = View.GONE
                } else {
                    // All three tags are hidden first so a short list leaves no tag visible by
                    // mistake. For example, two attractions show tvTag1 and tvTag2 while tvTag3
                    // stays gone.
                    binding.llTag.root.visibility = View.VISIBLE
                    binding.llTag.tvTag1.visibility = View.GONE
                    binding.llTag.tvTag2.visibility = View.GONE
                    binding.llTag.tvTag3.visibility = View.GONE
                    // Only the first three attractions are shown
                    attractions?.forEachIndexed { index, s ->
                        when (index) {
                            0 -> {
                                binding.llTag.tvTag1.visibility = View.VISIBLE
                                binding.llTag.tvTag1.text = s
                                binding.llTag.tvTag1.setTextColor(resources.getColor(R.color.black))
                                binding.llTag.tvTag1.background =
                                    resources.getDrawable(R.drawable.shape_r94_stroke_000000_r1)
                            }
                            1 -> {
                                binding.llTag.tvTag2.visibility = View.VISIBLE
                                binding.llTag.tvTag2.text = s
                                binding.llTag.tvTag2.setTextColor(resources.getColor(R.color.black))
                                binding.llTag.tvTag2.background =
                                    resources.getDrawable(R.drawable.shape_r94_stroke_000000_r1)
                            }
                            2 -> {
                                binding.llTag.tvTag3.visibility = View.VISIBLE
                                binding.llTag.tvTag3.text = s
                                binding.llTag.tvTag3.setTextColor(resources.getColor(R.color.black))
                                binding.llTag.tvTag3.background =
                                    resources.getDrawable(R.drawable.shape_r94_stroke_000000_r1)
                            }
                        }
                    }
                }
            }
            binding.tvStartEnd.text =
                "${DateTimeUtils.formatMonthDayTime(start.toLong())} - ${DateTimeUtils.formatMonthDayTime(end.toLong())}"

            // now is in seconds, so start is compared as epoch seconds. Once now reaches start,
            // the text switches to a fixed label saying the meeting time has been reached.
            val now = Calendar.getInstance().timeInMillis / 1000
            val joinDay = if (now < start) {
                "${DateTimeUtils.formatFutureTime(start.toLong())}汇合"
            } else {
                "已达到汇合时间"
            }
            binding.tvJoinDay.text = joinDay
            // The ticket and hotel rows appear only when the plan's flag is 1, so their switches
            // can only be toggled for plans that offer them.
            binding.clTickets.visibility = if (ticket == 1) View.VISIBLE else View.GONE
            binding.clNeedHotel.visibility = if (hotel == 1) View.VISIBLE else View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ctvTitleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.ctvTitleBar.tvTitle.text = "确定报名信息"
        binding.ctvTitleBar.tvTitle.setTextColor(binding.ctvTitleBar.resources.getColor(R.color.white))
        binding.ctvTitleBar.btnBack.setImageResource(R.mipmap.img_back_arrow_white)
        // Any post on this key ticks the agreement box, and the posted value is ignored. Observing
        // with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get<String>("agree_plan_statement").observe(this) {
            binding.cbAgree.isChecked = true
        }
        // The filter caps input at 20 characters, so the counter below never goes past 20/20.
        binding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field stores an empty string, which the sign-up click later
                // replaces with the default greeting.
                signUpEntity.msg = s.toString()
                binding.tvLeaveMessage.text = "${s.toString().length}/20"
            }
        })
        // Checked maps to 1 and unchecked to 2. Until the switch is first toggled, the entity
        // keeps its initial value.
        binding.switchAirTickets.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                signUpEntity.ticket = 1
            } else {
                signUpEntity.ticket = 2
            }
        }
        binding.switchNeedHotel.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                signUpEntity.hotel = 1
            } else {
                signUpEntity.hotel = 2
            }
        }
        binding.tvSelectArrivalTime.setDebouncedClickListener {
            val dialog = SelectPlanArrivalTimeDialog { time, position ->
                binding.tvSelectArrivalTime.text = time
                binding.tvSelectArrivalTime.setTextColor(resources.getColor(R.color.black))
                // Dialog positions start at zero, so the first choice is stored as 1. This keeps 0
                // free to mean "not chosen", which the sign-up check relies on.
                signUpEntity.arrival_type = position + 1
            }
            dialog.show(supportFragmentManager)
        }
        // Checks run in order: agreement first, then arrival time. Only when both pass is a
        // missing message filled in and the confirmation dialog shown.
        binding.btSignUp.setDebouncedClickListener {
            if (!binding.cbAgree.isChecked) {
                // When the agreement box is unticked, the notice dialog is shown instead of
                // submitting.
                val dialog = PlanNoticeDialog(agreementUrl)
                dialog.show(supportFragmentManager)
                return@setDebouncedClickListener
            } else {
                if (signUpEntity.arrival_type == 0) {
                    showConfiguredToast("请选择到场时间")
                    return@setDebouncedClickListener
                } else if (signUpEntity.msg.isNullOrEmpty()) {
                    signUpEntity.msg = "我对你的活动很感兴趣，期待与你见面~"
                }
                // With no plan, no dialog is shown and no request is made, although a default
                // message may already have been written into the entity.
                plan?.apply {
                    val dialog = PlanSignUpDialog(this) {
                        requestSignUp()
                    }
                    dialog.show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Each confirmation launches a new collection. launchWhenStarted suspends the work while the
     * activity is below STARTED.
     */
    private fun requestSignUp() {
        lifecycleScope.launchWhenStarted {
            val data = viewModel.signUpPlan(signUpEntity)
            data.collect(object :
                FlowCollector<BaseResponse<CommonBean>> {
                override suspend fun emit(value: BaseResponse<CommonBean>) {
                    when (value) {
                        is ApiSuccessResponse -> {
                            // On success the server's message is shown as a toast and the screen
                            // closes.
                            showConfiguredToast(value.msg)
                            this@PlanSignUpActivity.finish()
                        }
                        is ApiFailResponse -> {
                            // On failure the screen stays open, so the user can act on the dialog
                            // and confirm again. Responses that are neither success nor failure
                            // are ignored.
                            showErrorDialog(value.code, value.msg)
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }

    // Shows a dialog matching the sign-up error code returned by the server
    private fun showErrorDialog(code: Int, msg: String) {
        // The server's message is the dialog body in every case. For the listed codes, the
        // positive button leads onward: 1506 to the real-auth route, 1507 to a BuyVipDialog, 1508
        // to the rate-score route and 1010 to the black-list screen.
        when (code) {
            1506 -> {
                val config = DialogConfig(
                    title = "请完成真人认证",
                    content = msg,
                    negativeText = "暂时不了",
                    positiveText = "立即认证",
                    bgIvRes = R.drawable.bg_dialog_color,
                    positiveAction = {
                        ARouter.getInstance().build("/auth/real/auth/act").navigation()
                    }
                )
                val dialog = SimpleDialog(config)
                dialog.show(supportFragmentManager)
            }
            1507 -> {
                val config = DialogConfig(
                    title = "请开通会员",
                    content = msg,
                    negativeText = "暂时不了",
                    positiveText = "开通会员",
                    bgIvRes = R.drawable.bg_dialog_color,
                    positiveAction = {
                        val dialog = BuyVipDialog(11)
                        dialog.show(supportFragmentManager)
                    }
                )
                val dialog = SimpleDialog(config)
                dialog.show(supportFragmentManager)
            }
            1508 -> {
                val config = DialogConfig(
                    title = "请完成人气认证",
                    content = msg,
                    negativeText = "暂时不了",
                    positiveText = "立即认证",
                    bgIvRes = R.drawable.bg_dialog_color,
                    positiveAction = {
                        ARouter.getInstance().build("/auth/rate/score/first/act").navigation()
                    }
                )
                val dialog = SimpleDialog(config)
                dialog.show(supportFragmentManager)
            }
            1010 -> {
                val config = DialogConfig(
                    title = "温馨提示",
                    content = msg,
                    negativeText = "确定",
                    positiveText = "查看黑名单",
                    bgIvRes = R.drawable.bg_dialog_color,
                    positiveAction = {
                        ARouter.getInstance().build("/center/black/act").navigation()
                    }
                )
                val dialog = SimpleDialog(config)
                dialog.show(supportFragmentManager)
            }
            else -> {
                // Any other code gets a plain notice whose positive action runs no extra code.
                val config = DialogConfig(
                    title = "温馨提示",
                    content = msg,
                    negativeText = "",
                    positiveText = "我知道了",
                    bgIvRes = R.drawable.bg_dialog_color,
                    positiveAction = {

                    }
                )
                val dialog = SimpleDialog(config)
                dialog.show(supportFragmentManager)
            }
        }
    }
}
