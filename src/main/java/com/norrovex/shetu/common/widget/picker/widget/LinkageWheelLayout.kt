/*
 * Drives two or three dependent wheels from a LinkageProvider. setData fills every level from
 * index 0 and hides the third wheel and its label when the provider asks for that. setDefaultValue
 * turns values into indices through the provider and refills the lower levels to match. A
 * selection on one wheel refills each level below it, resets those levels to their first item, and
 * then reports the items of all levels.
 */
package com.norrovex.shetu.common.widget.picker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.norrovex.shetu.common.widget.picker.contract.LinkageProvider
import com.norrovex.shetu.common.widget.picker.contract.OnWheelChangedListener

/**
 * Two or three wheels whose data depends on the wheels before them (e.g. province, city), each
 * followed by a label. Every change is reported with the selected items of all levels.
 */
class LinkageWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val firstWheelView = WheelView(context)
    val secondWheelView = WheelView(context)
    val thirdWheelView = WheelView(context)
    val firstLabelView = TextView(context)
    val secondLabelView = TextView(context)
    val thirdLabelView = TextView(context)

    private var provider: LinkageProvider? = null
    private var onSelected: ((Any?, Any?, Any?) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        listOf(firstWheelView to firstLabelView, secondWheelView to secondLabelView, thirdWheelView to thirdLabelView).forEach { (wheel, label) ->
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(label, MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        val listener = object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView, offset: Int) {}
            override fun onWheelScrollStateChanged(view: WheelView, state: Int) {}
            override fun onWheelLoopFinished(view: WheelView) {}
            override fun onWheelSelected(view: WheelView, position: Int) {
                // Selections before setData are ignored, since there is no provider to refill the
                // lower levels from.
                val p = provider ?: return
                if (view === firstWheelView) {
                    // The old second-level index belongs to a different parent, so the new list
                    // starts at position 0.
                    secondWheelView.setData(p.linkageSecondData(position))
                    secondWheelView.setDefaultPosition(0)
                }
                // This runs for both first- and second-level changes. After a first-level change,
                // the second wheel is already at 0, so the third list is read for (position, 0).
                if (view !== thirdWheelView && p.thirdLevelVisible()) {
                    thirdWheelView.setData(p.linkageThirdData(firstWheelView.currentPosition, secondWheelView.currentPosition))
                    thirdWheelView.setDefaultPosition(0)
                }
                report()
            }
        }
        firstWheelView.setOnWheelChangedListener(listener)
        secondWheelView.setOnWheelChangedListener(listener)
        thirdWheelView.setOnWheelChangedListener(listener)
    }

    fun setData(provider: LinkageProvider) {
        this.provider = provider
        // GONE rather than INVISIBLE, so the two remaining weighted wheels share the whole row
        // width.
        val third = if (provider.thirdLevelVisible()) View.VISIBLE else View.GONE
        thirdWheelView.visibility = third
        thirdLabelView.visibility = third
        firstWheelView.setData(provider.provideFirstData())
        // The lower levels are filled for the first item of each level above them, that is,
        // indices (0) and (0, 0).
        secondWheelView.setData(provider.linkageSecondData(0))
        if (provider.thirdLevelVisible()) thirdWheelView.setData(provider.linkageThirdData(0, 0))
    }

    /** How the items of each level are shown; a null formatter keeps toString. */
    fun setFormatter(first: ((Any?) -> String)?, second: ((Any?) -> String)?, third: ((Any?) -> String)?) {
        firstWheelView.formatter = first
        secondWheelView.formatter = second
        thirdWheelView.formatter = third
        // Redrawing is enough, because the measured size does not depend on the text.
        firstWheelView.invalidate()
        secondWheelView.invalidate()
        thirdWheelView.invalidate()
    }

    fun setOnLinkageSelectedListener(listener: (first: Any?, second: Any?, third: Any?) -> Unit) {
        onSelected = listener
    }

    /**
     * Selects the given values without calling the selection listener.
     */
    fun setDefaultValue(first: Any?, second: Any?, third: Any?) {
        val p = provider ?: return
        // Each lower wheel is refilled for the resolved index above it before its position is set.
        // setDefaultPosition does nothing on an empty list and otherwise clamps to the current
        // list's size.
        val firstIndex = p.findFirstIndex(first)
        firstWheelView.setDefaultPosition(firstIndex)
        secondWheelView.setData(p.linkageSecondData(firstIndex))
        val secondIndex = p.findSecondIndex(firstIndex, second)
        secondWheelView.setDefaultPosition(secondIndex)
        if (p.thirdLevelVisible()) {
            thirdWheelView.setData(p.linkageThirdData(firstIndex, secondIndex))
            thirdWheelView.setDefaultPosition(p.findThirdIndex(firstIndex, secondIndex, third))
        }
    }

    private fun report() {
        // getCurrentItem gives null for an empty wheel, and the third argument is null whenever
        // the third level is hidden.
        onSelected?.invoke(
            firstWheelView.getCurrentItem<Any>(),
            secondWheelView.getCurrentItem<Any>(),
            if (provider?.thirdLevelVisible() == true) thirdWheelView.getCurrentItem<Any>() else null
        )
    }
}
