/*
 * Builds a title bar by inflating a fixed layout into itself and exposes its back, finish and
 * right-side views so screens can wire clicks and text. It also pushes its content below the
 * status bar. XML attributes, when present, override the layout's title text, colour and size and
 * the right-hand text, visibility, colour and size.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.databinding.LayoutCommonTitleViewBinding

class CommonTitleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflating with this as root attaches the layout directly, and bind reads the views from the
     * result.
     */
    private val mBinding = LayoutCommonTitleViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_common_title_view, this)
    )
    /**
     * Exposed so callers can attach listeners and change text without reaching into the binding.
     */
    val btnBack: ImageView = mBinding.titleBackBtn
    val tvTitle: TextView = mBinding.titleNameText
    // 自定义右边按钮
    val ivRightBtn: ImageView = mBinding.ivRightBtn
    val ivFinishBtn: ImageView = mBinding.titleFinishBtn
    // 自定义右边文本
    val tvRightText: TextView = mBinding.tvRightText

    init {
        val res: Resources = context.resources
        // 获取状态栏的高度
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = res.getDimensionPixelSize(resourceId)
        setPadding(0, statusBarHeight, 0, 0)

        if (attributeSet != null) {
            // Each attribute is applied only when set, so the fallback colours and sizes passed to
            // the getters are not reached and unset attributes keep the layout's own values.
            context.obtainStyledAttributes(attributeSet, R.styleable.CommonTitleView).apply {
                if (hasValue(R.styleable.CommonTitleView_titleName)) {
                    val titleName = getString(R.styleable.CommonTitleView_titleName)
                    mBinding.titleNameText.text = titleName
                }
                if (hasValue(R.styleable.CommonTitleView_titleTextColor)) {
                    val titleTextColor = getColor(
                        R.styleable.CommonTitleView_titleTextColor,
                        ContextCompat.getColor(context, R.color.color_000000)
                    )
                    mBinding.titleNameText.setTextColor(titleTextColor)
                }
                if (hasValue(R.styleable.CommonTitleView_titleSize)) {
                    // getDimension converts dp or sp to pixels; for example, a title size of 20sp
                    // at density 3 gives 60 px.
                    val titleSize = getDimension(
                        R.styleable.CommonTitleView_titleSize,
                        22 * context.resources.displayMetrics.density
                    )
                    // getDimension returns pixels, and this value is applied with the pixel unit.
                    mBinding.titleNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
                }
                if (hasValue(R.styleable.CommonTitleView_rightText)) {
                    val rightText = getString(R.styleable.CommonTitleView_rightText)
                    mBinding.tvRightText.text = rightText
                }
                if (hasValue(R.styleable.CommonTitleView_rightTextVisible)) {
                    // Only an explicit true shows the right text; false hides it.
                    val rightTextVisible =
                        getBoolean(R.styleable.CommonTitleView_rightTextVisible, false)
                    mBinding.tvRightText.isVisible = rightTextVisible
                }
                if (hasValue(R.styleable.CommonTitleView_rightTextColor)) {
                    val rightTextColor = getColor(
                        R.styleable.CommonTitleView_rightTextColor,
                        ContextCompat.getColor(context, R.color.color_ba944e)
                    )
                    mBinding.tvRightText.setTextColor(rightTextColor)
                }
                if (hasValue(R.styleable.CommonTitleView_rightTextSize)) {
                    val rightTextSize = getDimension(
                        R.styleable.CommonTitleView_rightTextSize,
                        18 * context.resources.displayMetrics.density
                    )
                    mBinding.tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
                }
                // Releases the typed array, which must not be read after this.
                recycle()
            }
        }
    }
}
