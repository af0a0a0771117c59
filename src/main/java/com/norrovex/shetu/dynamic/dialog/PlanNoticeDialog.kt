/*
 * A bottom sheet that asks the user to read and accept a notice before the next step. The closing
 * phrase of the sentence becomes a tappable link that opens PlanStatementDialog with url. Agreeing
 * posts an event on the "agree_plan_statement" LiveEventBus channel for whichever screen listens,
 * then closes; cancel only closes.
 */
package com.norrovex.shetu.dynamic.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.ClickableLinkSpan
import com.norrovex.shetu.common.util.CustomLinkMovementMethod
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogPlanNoticeBinding

/**
 * url is only passed on to PlanStatementDialog when the link is tapped.
 */
class PlanNoticeDialog(private val url: String = "https://travel-app.example/agreement/initiator.html") :
    BaseBottomSheet<ModuleDynamicDialogPlanNoticeBinding>(R.layout.module_dynamic_dialog_plan_notice) {

    override fun initData() {
        val text =
            SpannableString("进入下一步前，请先阅读并同意悦行APP悦行线上聚会功能使用须知及免责声明。")
        val clickableSpan = SpannableStringBuilder(text)
        val t = "悦行线上聚会功能使用须知及免责声明。"
        // The phrase must appear exactly within text, or indexOf returns -1; here it ends the
        // sentence, so et equals text.length.
        val st = text.indexOf(t)
        val et = st + t.length
        clickableSpan.setSpan(
            object : ClickableLinkSpan(
                Color.parseColor("#C99379"),
                Color.parseColor("#C99379")
            ) {
                override fun onLinkClick(widget: View) {
                    PlanStatementDialog(
                        url,
                        false
                    ).show(childFragmentManager)
                }
            }, st, et, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvContent.text = clickableSpan
        // Without this movement method, taps on the span would not reach onLinkClick; the
        // transparent highlight removes the tinted background shown while pressing.
        mBinding.tvContent.movementMethod = CustomLinkMovementMethod()
        mBinding.tvContent.highlightColor = Color.TRANSPARENT
    }

    override fun initView() {
        mBinding.btCancel.setDebouncedClickListener {
            dismiss()
        }
        mBinding.btIAgree.setDebouncedClickListener {
            // The payload is an empty string, since listeners react to the event itself.
            LiveEventBus.get<String>("agree_plan_statement").post("")
            dismiss()
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogPlanNoticeBinding.bind(view)
    }
}
