/*
 * Shows a small tip popup with a text message, placed just below and to the right of an anchor
 * view. The constructor inflates the layout, fills its text view and computes the popup position
 * from the anchor's on-screen location and size. show() then displays the popup at that position's
 * y. Because the location and size are read only once, during construction, the anchor should
 * already be laid out when the popup is built.
 */
package com.norrovex.shetu.person.dialog

import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.person.R

class RealStatusTipPopup(
    private val anchor: View,
    private var message : String // 要显示的文本
) : PopupWindow() {

    private val popupPosition: Point // 弹窗要显示的位置

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 计算 popup 要显示的位置 (比如在 anchor 的右下角)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // 加载布局
        val inflater = LayoutInflater.from(anchor.context)
        val contentView = inflater.inflate(R.layout.module_person_tip_real_status_dialog, null)
        val tvMessage = contentView.findViewById<TextView>(R.id.tvAuthRealDesc)  //要显示的文本
        tvMessage.text = message

        val w = contentView.measuredWidth
        val h = contentView.measuredHeight
        // The popup sits below the anchor's bottom edge: for an anchor at screen y=100 with height
        // 40, y = 140 + 4.dpIntToPx().
        popupPosition = Point(
            location[0]+anchor.width + 18.dpIntToPx(),
            location[1]+anchor.height + 4.dpIntToPx()
        )

        this.contentView = contentView

        isTouchable = true
        isOutsideTouchable = true
    }

    fun show() {
        // With NO_GRAVITY the offsets count from the window's top-left corner, so the popup's top
        // edge lands at popupPosition.y.
        showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            0,
            popupPosition.y
        )
    }
}
