/*
 * Turns the app bar's raw vertical offset into one of three states and calls onStateChanged only
 * when the state differs from the last one seen, so subclasses get transitions rather than every
 * scroll tick.
 */
package com.norrovex.shetu.common.widget

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    private var mCurrentState = State.IDLE

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE;
    }

    /**
     * Offset 0 is fully expanded; with a totalScrollRange of 300, an offset of -300 is collapsed
     * and -120 is idle. Since tracking starts at IDLE, a first partial offset fires nothing.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        var state: AppBarStateChangeListener.State = State.IDLE
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, i)
            }
            state = State.EXPANDED
        } else if (Math.abs(i) >= appBarLayout.totalScrollRange) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, i)
            }
            state = State.COLLAPSED
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, i)
            }
            state = State.IDLE
        }
        mCurrentState = state
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State, i: Int)
}
