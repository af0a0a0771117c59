/*
 * A horizontal RecyclerView that snaps one item per fling, like a pager, and reports which page it
 * settles on. Each bind variant adds a scroll listener that sums every dx into a running total and
 * divides that total by the screen width to get the page index. bind(magicIndicator) also forwards
 * scroll state and the fraction of the current page to the indicator. The listener set through
 * setPageScrollListener is called with the index once scrolling settles. Page math assumes each
 * page is one screen wide.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.exoplayer2.util.Log
import net.lucode.hackware.magicindicator.MagicIndicator

class RvPagerView @JvmOverloads constructor(
      context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): RecyclerView(context, attrs, defStyle) {

    /**
     * Running horizontal scroll total kept only by the plain bind() listener, in pixels from the
     * first page.
     */
    private var transX = 0

    private var screenW = 0
    /**
     * Running horizontal scroll total kept only by the indicator listener in bind(magicIndicator).
     */
    private var offset = 0
    /**
     * Fraction of the current page scrolled past, from 0 to just under 1; 0 means the list rests
     * exactly on a page start.
     */
    var positionOffset = 0f
    var positionOffsetPixels = 0

    var mMagicIndicator: MagicIndicator? = null
    private var pageScollListener: PageScrollListener? = null

    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        setLayoutManager(layoutManager)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(this)
        init()
    }

    private fun init() {
        screenW = ScreenUtils.getScreenWidth()
    }

    fun bind() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == SCROLL_STATE_IDLE) {
                    // Page index is the total scroll over the screen width, e.g. transX 2160 with
                    // screenW 1080 gives page 2.
                    val index = transX / screenW
                    if (pageScollListener != null) {
                        pageScollListener?.onPageSelected(index)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                transX += dx
            }
        })
    }

    /**
     * The indicator is moved at once, before the smooth scroll finishes.
     */
    fun setCurrentPosition(position: Int) {
        smoothScrollToPosition(position)
        mMagicIndicator?.onPageSelected(position)
    }

    fun setPageScrollListener(pageScollListener: PageScrollListener?) {
        this.pageScollListener = pageScollListener
    }

    fun bind(magicIndicator: MagicIndicator) {
        mMagicIndicator = magicIndicator
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.d("hhhh", "-----newState : $newState")
                // The raw RecyclerView state is passed through; 0 is SCROLL_STATE_IDLE.
                magicIndicator.onPageScrollStateChanged(newState)

                // 滚动停止且恰好停在整页位置时，同步指示器并回调选中页
                if (newState == 0 && positionOffset == 0f) {
                    val index = offset / screenW
                    Log.d("hhhh", "-----  $index")
                    magicIndicator.onPageSelected(index)
                    // Resets the indicator's scroll fraction so it rests fully on the selected
                    // page.
                    magicIndicator.onPageScrolled(index, 0f, 0)
                    if (pageScollListener != null) pageScollListener?.onPageSelected(index)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                offset += dx
                // With offset 1620 and screenW 1080, position is 1, offsetInPage 540 and
                // positionOffset 0.5, so the indicator sits halfway between pages 1 and 2.
                val offsetInPage = offset % screenW
                val position = offset / screenW
                positionOffset = offsetInPage.toFloat() / screenW
                positionOffsetPixels = offsetInPage

                magicIndicator.onPageScrolled(position, positionOffset, if (positionOffsetPixels == screenW) 0 else positionOffsetPixels)
            }
        })
    }

    interface PageScrollListener {
        fun onPageSelected(position: Int)
    }
}
