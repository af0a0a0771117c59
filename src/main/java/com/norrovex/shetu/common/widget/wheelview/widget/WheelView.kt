/*
 * Adds a setup API on top of the picker WheelView. Adapters become a formatter and text size, a
 * style object sets colours and sizes, and setSkin has no effect. When a wheel selects an item,
 * its joined wheel gets the list stored under that item's shown text, moves to its first item and
 * reports it. In this way, a chain of joined wheels updates down to its end.
 */
package com.norrovex.shetu.common.widget.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.norrovex.shetu.common.widget.wheelview.adapter.ArrayWheelAdapter
import com.norrovex.shetu.common.widget.picker.widget.WheelView as BaseWheelView

/**
 * Wheel with the adapter/skin/style set-up of the venshine WheelView, drawn by the picker's
 * WheelView. A wheel joined to another fills that one from joinDatas by the selected item's text.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseWheelView(context, attrs) {

    enum class Skin { Common, Holo, None }

    /** Sizes in sp, colours as ARGB ints; backgroundColor and holoBorderColor paint the wheel. */
    class WheelViewStyle {
        var backgroundColor = 0
        var holoBorderColor = 0
        var textColor = -1
        var selectedTextColor = -1
        var textSize = -1
        var selectedTextSize = -1
        var selectedTextZoom = 1f
        var selectedTextBold = false
    }

    private var joined: WheelView? = null
    private var joinData: Map<String, List<*>>? = null
    private var itemSelected: ((Int, Any) -> Unit)? = null

    var selection: Int
        /**
         * JvmName keeps these accessors from clashing with the setSelection(Int) method on the
         * JVM.
         */
        @JvmName("selectionValue") get() = currentPosition
        @JvmName("selectionValue") set(value) = setSelection(value)

    /** Selects position and reports it like a user selection (joined wheels follow). */
    fun setSelection(position: Int) {
        // The clamped currentPosition is what gets reported, so position 9 on 5 items reports 4.
        setDefaultPosition(position)
        onSelectionChanged(currentPosition)
    }

    fun setWheelAdapter(adapter: ArrayWheelAdapter<Any>) {
        @Suppress("UNCHECKED_CAST")
        formatter = { (adapter as ArrayWheelAdapter<Any?>).getText(it) }
        textSize = sp(adapter.textSizeSp)
    }

    fun setSkin(skin: Skin) {}

    fun setWheelData(data: List<*>?) {
        setData(data)
        // A missing key gives the joined wheel an empty list, and that wheel passes the refill on
        // to its own joined wheel.
        joined?.setWheelData(joinData?.get(formatItem(getCurrentItem<Any>())))
    }

    fun setStyle(style: WheelViewStyle) {
        setBackgroundColor(style.backgroundColor)
        if (style.textColor != -1) textColor = style.textColor
        if (style.selectedTextColor != -1) selectedTextColor = style.selectedTextColor
        if (style.textSize != -1) textSize = sp(style.textSize)
        // -1 means keep the current value. The selected size is scaled by selectedTextZoom, so
        // 18sp with zoom 1.2 gives 21.6sp.
        if (style.selectedTextSize != -1) selectedTextSize = sp(style.selectedTextSize) * style.selectedTextZoom
        selectedTextBold = style.selectedTextBold
        invalidate()
    }

    fun join(other: WheelView) {
        joined = other
    }

    fun joinDatas(data: Map<String, List<*>>) {
        joinData = data
    }

    fun setOnWheelItemSelectedListener(listener: (position: Int, item: Any) -> Unit) {
        itemSelected = listener
    }

    override fun onSelectionChanged(position: Int) {
        super.onSelectionChanged(position)
        // An empty wheel stops here, after the base listener call, so neither the joined wheel nor
        // the item listener hears about it.
        val item = getCurrentItem<Any>() ?: return
        joined?.let { wheel ->
            wheel.setData(joinData?.get(formatItem(item)))
            wheel.setDefaultPosition(0)
            wheel.onSelectionChanged(0)
        }
        itemSelected?.invoke(position, item)
    }

    private fun sp(value: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), resources.displayMetrics)
}
