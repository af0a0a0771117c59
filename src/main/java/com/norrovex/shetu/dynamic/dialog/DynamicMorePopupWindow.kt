/*
 * Shows a small popup menu of actions beside an anchor view and reports the chosen action through
 * onClickAction. The constructor does all the work: it reads the anchor's screen location, checks
 * whether the anchor sits in the top half of the screen, fills the list, styles it from showType
 * and that half, measures the content, and fixes popupPosition. showAtAnchor only displays the
 * popup at that stored point, so the popup uses where the anchor was when the popup was built, not
 * when it is shown.
 */
package com.norrovex.shetu.dynamic.dialog

import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.applyAboveStyle
import com.norrovex.shetu.common.ktx.applyBelowStyle
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpToPx
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.constant.DynamicMoreType
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogMoreBinding

/**
 * isPrivate only changes the label of the PRIVATE row, and visibleItemHeight is read only when
 * showType is 1 or 2. Any showType other than 1, 2 or 3 takes the default placement.
 */
internal class DynamicMorePopupWindow(
    private val anchorView: View,
    private val isAuthor: Boolean,
    private var isPrivate: Boolean = false,
    private val showType: Int = 0, // 0：正常，1：上面，2：居中，3：下面
    private val visibleItemHeight: Int = 0,
    private val onClickAction: (DynamicMoreType) -> Unit
) : PopupWindow() {
    private val binding: ModuleDynamicDialogMoreBinding
    private val popupPosition: Point
    init {
        isOutsideTouchable = true
        isFocusable = true
        // The popup gets a background drawable, even an empty ColorDrawable, so that outside
        // touches can dismiss it together with isOutsideTouchable on older platform versions.
        setBackgroundDrawable(ColorDrawable())
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 获取锚点视图的位置
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // Example: with a screen height of 2000 px, an anchor top at 900 counts as top half, and
        // an anchor top at 1000 does not.
        val isTopScreenHALF = location[1] < ScreenUtils.getScreenHeight() / 2
        val contentView =
            LayoutInflater.from(anchorView.context).inflate(R.layout.module_dynamic_dialog_more, null)
        binding = ModuleDynamicDialogMoreBinding.bind(contentView)
        binding.rvList.disableChangeAnimations()
        binding.rvList.layoutManager = LinearLayoutManager(anchorView.context)
        val adapter = object : BaseQuickAdapter<DynamicMoreType, BaseViewHolder>(
            R.layout.module_dynamic_dialog_more_item
        ) {
            override fun convert(holder: BaseViewHolder, item: DynamicMoreType) {
                // Rows are matched by code, and when the post is already private the PRIVATE row
                // shows "设为公开" instead of its own content.
                holder.setText(R.id.tv_text,if(isPrivate && item.code == DynamicMoreType.PRIVATE.code) "设为公开" else item.content)
            }
        }
        // The author gets PRIVATE and DELETE, and everyone else gets REPORT and HATE, so the list
        // always has two rows.
        adapter.setList(
            if (isAuthor) listOf(
                DynamicMoreType.PRIVATE,
                DynamicMoreType.DELETE
            ) else listOf(
                DynamicMoreType.REPORT,
                DynamicMoreType.HATE
            )
        )
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as DynamicMoreType
            // The callback runs before dismiss, so the caller handles the action while the popup
            // is still showing.
            onClickAction.invoke(item)
            dismiss()
        }
        binding.rvList.adapter = adapter
        // showType 1 and 2 choose the same style: below when the anchor is in the top half, above
        // otherwise. 3 always uses above, and the default always uses below.
        when (showType) {
            1 -> { //上面
                if (isTopScreenHALF) {//上半屏展开
                    binding.rvList.applyBelowStyle()
                } else {//下半屏展开
                    binding.rvList.applyAboveStyle()
                }
            }
            2 -> { //居中
                if (isTopScreenHALF) {//上半屏展开
                    binding.rvList.applyBelowStyle()
                } else {//下半屏展开
                    binding.rvList.applyAboveStyle()
                }
            }
            3 -> {//下面
                binding.rvList.applyAboveStyle()
            }
            else -> { //正常
                binding.rvList.applyBelowStyle()

            }
        }
        // 测量内容视图的大小
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // The view is measured with UNSPECIFIED before it is attached, so these sizes are the
        // content's natural size, which the position math below needs.
        val contentHeight = contentView.measuredHeight
        val contentWidth = contentView.measuredWidth

        setContentView(contentView)

        val offset = 10.dpToPx()
        // Math.abs shifts the popup right by half the width difference in both cases. For example,
        // content 300 px wide on a 100 px anchor gives x + 100.
        val rangeWidth = Math.abs(contentWidth - anchorView.width)
        popupPosition = when(showType){
            1->{//上面
                // Example at 3x density (offset 30 px): anchor top 400 and visibleItemHeight 200
                // give y = 400 + 100 − 30 = 470.
                if (isTopScreenHALF) {
                    //展示在锚点下方
                    Point(location[0] + rangeWidth / 2, location[1] + visibleItemHeight/2 - offset)
                }else{
                    //展示在锚点上方
                    Point(location[0] + rangeWidth / 2, location[1] + (visibleItemHeight/2 - contentHeight) + offset)
                }
            }

            2->{//居中
                // In the top half this reduces to anchor bottom − visibleItemHeight/2 − offset. In
                // the lower half it matches showType 1.
                if (isTopScreenHALF) {
                    //展示在锚点下方
                    Point(location[0] + rangeWidth / 2, location[1] + anchorView.height - visibleItemHeight + visibleItemHeight/2 - offset)
                }else{
                    //展示在锚点上方
                    Point(location[0] + rangeWidth / 2, location[1] + (visibleItemHeight/2 - contentHeight) + offset)
                }
            }
            3->{//下面
                // The popup's right edge ends up 18 dp past the anchor's right edge, and its
                // bottom sits at anchorTop − anchorHeight + 14 dp.
                Point(location[0] - contentWidth + anchorView.width + 18.dpToPx(), location[1] - anchorView.height - contentHeight + 14.dpToPx())
            }

            else->{
                //展示在锚点下方
                Point(location[0] - contentWidth + anchorView.width + 18.dpToPx(), location[1] + anchorView.height + 4.dpToPx())
            }
        }



    }

    fun showAtAnchor() {
        // NO_GRAVITY makes popupPosition an offset from the window's top-left corner.
        this.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupPosition.x, popupPosition.y)
    }

}
