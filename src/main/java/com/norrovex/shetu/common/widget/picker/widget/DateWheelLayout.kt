/*
 * Lays out year, month and day wheels in one row and keeps their item lists consistent with the
 * start and end dates. setRange stores the bounds and calls refill, which clamps a date into them
 * and rebuilds all three wheels. A selection on the year or month wheel runs refill again, because
 * the valid months and days depend on them. After each selection, the listener gets the year,
 * month and day read back from the wheels.
 */
package com.norrovex.shetu.common.widget.picker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.norrovex.shetu.common.widget.picker.contract.OnWheelChangedListener
import com.norrovex.shetu.common.widget.picker.entity.DateEntity
import java.util.Calendar

/**
 * Year, month and day wheels, each followed by its label (年/月/日), kept inside the range given to
 * setRange. Each change is reported to the date-selected listener.
 */
class DateWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val yearWheelView = WheelView(context)
    val monthWheelView = WheelView(context)
    val dayWheelView = WheelView(context)
    val yearLabelView = label("年")
    val monthLabelView = label("月")
    val dayLabelView = label("日")

    private var start = DateEntity.target(1970, 1, 1)
    private var end = DateEntity.today()
    private var onDateSelected: ((Int, Int, Int) -> Unit)? = null

    /**
     * These fall back when a wheel is empty: the year to start.year, and the month and day to 1.
     */
    val selectedYear: Int get() = yearWheelView.getCurrentItem<Int>() ?: start.year
    val selectedMonth: Int get() = monthWheelView.getCurrentItem<Int>() ?: 1
    val selectedDay: Int get() = dayWheelView.getCurrentItem<Int>() ?: 1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        listOf(yearWheelView to yearLabelView, monthWheelView to monthLabelView, dayWheelView to dayLabelView).forEach { (wheel, label) ->
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(label, MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        val listener = object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView, offset: Int) {}
            override fun onWheelScrollStateChanged(view: WheelView, state: Int) {}
            override fun onWheelLoopFinished(view: WheelView) {}
            override fun onWheelSelected(view: WheelView, position: Int) {
                // Only a year or month change can alter the valid lists. refill keeps the chosen
                // day where it still fits: day 31 with month 2 of a non-leap year becomes 28,
                // because selectedDay is read before the day wheel is rebuilt.
                if (view !== dayWheelView) refill(selectedYear, selectedMonth, selectedDay)
                onDateSelected?.invoke(selectedYear, selectedMonth, selectedDay)
            }
        }
        yearWheelView.setOnWheelChangedListener(listener)
        monthWheelView.setOnWheelChangedListener(listener)
        dayWheelView.setOnWheelChangedListener(listener)
        // The initial default is end, so the wheels open on the end date.
        setRange(start, end, end)
    }

    private fun label(text: String) = TextView(context).apply { this.text = text }

    fun setOnDateSelectedListener(listener: (year: Int, month: Int, day: Int) -> Unit) {
        onDateSelected = listener
    }

    fun setRange(startValue: DateEntity, endValue: DateEntity, defaultValue: DateEntity? = null) {
        start = startValue
        end = endValue
        val d = defaultValue ?: startValue
        refill(d.year, d.month, d.day)
    }

    /** Fills the wheels for the given date, clamped into the range. */
    private fun refill(year: Int, month: Int, day: Int) {
        val y = year.coerceIn(start.year, end.year)
        // Months are cut only in the boundary years. With start = (1970, 3, 15), year 1970 offers
        // months 3..12, and within month 3 it offers days 15..31.
        val firstMonth = if (y == start.year) start.month else 1
        val lastMonth = if (y == end.year) end.month else 12
        val m = month.coerceIn(firstMonth, lastMonth)
        // clear() drops the current time fields, and Calendar months are 0-based, hence m - 1.
        // getActualMaximum then gives 28 or 29 for month 2, depending on whether the year is a
        // leap year.
        val daysInMonth = Calendar.getInstance().apply { clear(); set(y, m - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val firstDay = if (y == start.year && m == start.month) start.day else 1
        // minOf keeps an end day larger than the month's length from producing days that do not
        // exist.
        val lastDay = if (y == end.year && m == end.month) minOf(end.day, daysInMonth) else daysInMonth
        // setData only clamps each wheel's old index into the new list, so setDefaultValue is
        // needed to move each wheel onto the clamped value.
        yearWheelView.setData((start.year..end.year).toList())
        yearWheelView.setDefaultValue(y)
        monthWheelView.setData((firstMonth..lastMonth).toList())
        monthWheelView.setDefaultValue(m)
        dayWheelView.setData((firstDay..lastDay).toList())
        dayWheelView.setDefaultValue(day.coerceIn(firstDay, lastDay))
    }
}
