/*
 * Makes a list scroll itself on a timer, either drifting a few pixels per tick or stepping to the
 * next item with a smooth scroller, and optionally lets a swipe step one item back or forward. The
 * loop runs as a coroutine on the main thread: start() launches it and stop() cancels it. Window
 * attach and detach, plus ON_RESUME and ON_PAUSE from an observed lifecycle, restart or stop it.
 * index is shared by the swipe handling and the item-mode loop, so both advance the same position.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoPollRecyclerView : RecyclerView, LifecycleEventObserver {

    /**
     * if auto poll
     */
    var isAutoPoll = false

    /**
     * Can be clicked when polling
     */
    var canInteract = false

    /**
     * The main dispatcher keeps scrollBy and startSmoothScroll on the UI thread, and delay
     * suspends rather than blocking it.
     */
    private val mScope by lazy { CoroutineScope(Dispatchers.Main) }

    var pollSpeed: Float = DEFAULT_POLL_SPEED

    var pollPeriod = DEFAULT_POLL_PERIOD

    /**
     * Set while a loop job is live, so a second start cancels the first instead of running two
     * loops.
     */
    private var running = false

    /**
     *The mode of polling
     */
    enum class PollMode {
        Item,            //move to next item
        Continuation     //ProceedContinuously
    }

    private val smoothScroller: LinearSmoothScroller

    /**
     * Poll mode
     */
    private var mPollMode = PollMode.Continuation

    private var lastX = 0
    private var lastY = 0
    private val mTouchSlop: Int

    private fun isVertical(): Boolean {
        // Any layout manager that is not linear counts as vertical for swipe direction.
        return (layoutManager !is LinearLayoutManager) || (layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL
    }

    private fun restart() {
        start(index)
    }

    fun addObserver(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    /**
     * When canInteract is false or a scroll is in progress, every touch is swallowed, so children
     * get no clicks. Moves are also swallowed, and only a down plus an up within the touch slop
     * reach super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!canInteract) {
            return true
        }
        if (scrollState != SCROLL_STATE_IDLE) {
            return true
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.rawY.toInt()
                lastX = ev.rawX.toInt()
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_UP -> {
                val y = ev.rawY.toInt()
                val x = ev.rawX.toInt()
                // If the finger moved down (or right) past the slop, the list steps back one item
                // but never below 0; the opposite direction steps forward. Either way a running
                // poll restarts, so the next tick is a full period away.
                if ((if (isVertical()) y else x) - (if (isVertical()) lastY else lastX) > mTouchSlop) {
                    if (index != 0) {
                        index--
                    }
                    smoothScrollToPosition(index)
                    if (isAutoPoll) {
                        restart()
                    }
                    return true
                } else if ((if (isVertical()) lastY else lastX) - (if (isVertical()) y else x) > mTouchSlop) {
                    index++
                    smoothScrollToPosition(index)
                    if (isAutoPoll) {
                        restart()
                    }
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * current position
     */
    var index = 1

    /**
     * Stop polling
     */
    fun stop() {
        running = false
        // isAutoPoll stays set, so a later resume or reattach restarts polling.
        if (mAutoTask?.isActive == true) {
            mAutoTask?.cancel()
        }
        mAutoTask = null
    }

    fun setPollMode(isItem: Boolean) {
        this.mPollMode =
            if (isItem) PollMode.Item else PollMode.Continuation
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoPoll) {
            restart()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (isAutoPoll) {
                restart()
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stop()
        }
    }

    fun resetIndex() {
        index = 0
    }

    /**
     * Public entry point: polling begins again from position 0.
     */
    fun start() {
        resetIndex()
        start(0)
    }

    private var mAutoTask: Job? = null
    /**
     * Start rolling animation
     */
    private fun start(direction: Int) {
        if (running) {
            stop()
        }
        running = true
        isAutoPoll = true
        mAutoTask = mScope.launch {
            while (true) {
                if (mPollMode == PollMode.Continuation) {
                    scrollBy(3, 0)
                    delay(pollPeriod.toLong())
                } else {
                    // Pre-increments so each tick targets the item after the shared index; for
                    // example, index 3 scrolls to 4.
                    smoothScroller.targetPosition = ++index
                    layoutManager?.startSmoothScroll(smoothScroller)
                    delay(pollPeriod.toLong())
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            // Returns milliseconds per pixel, so pollSpeed acts as milliseconds per inch: 1000 at
            // 440 dpi is about 2.3 ms per pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return pollSpeed / displayMetrics.densityDpi
            }
        }
    }

    companion object {
        private const val DEFAULT_POLL_PERIOD = 2000
        private const val DEFAULT_POLL_SPEED = 1000f
    }
}
