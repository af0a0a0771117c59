/*
 * Shows a full-screen dialog that pages through media in a ViewPager2 of large pictures, above a
 * horizontal strip of thumbnails. Both adapters are filled from bigPictures. Selecting a page
 * scrolls the strip and moves the thumbnail highlight, and tapping a thumbnail pages the pager. A
 * check icon on each thumbnail toggles that item's checked flag. OK dismisses the dialog and posts
 * the thumbnail adapter's list on "event_big_picture_result". initView builds the pager before the
 * strip, and initData then jumps to the injected position without animation.
 */
package com.norrovex.shetu.dynamic.ui

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.BigPictureAdapter
import com.norrovex.shetu.dynamic.adapter.SmallPictureAdapter
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityBigPictureBinding
import com.norrovex.shetu.dynamic.entity.AddMediaEntity
import xyz.doikki.videoplayer.util.PlayerUtils
import kotlin.math.abs

@Route(path = "/dynamic/big/picture/act")
class BigPictureDialogFragment : BaseDialogFragment<ModuleDynamicActivityBigPictureBinding>(R.layout.module_dynamic_activity_big_picture) {
    /**
     * Index of the picture shown first; it is also the thumbnail adapter's initial selection, read
     * when that lazy adapter is first created.
     */
    @Autowired(name = "position")
    @JvmField
    var position: Int = 0

    @Autowired(name = "big_pictures")
    @JvmField
    var bigPictures = arrayListOf<AddMediaEntity>()

    private val smallPicAdapter by lazy {
        SmallPictureAdapter(position).apply {
            setOnItemClickListener { _, _, position -> mBinding.vpMedia.setCurrentItem(position) }
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AddMediaEntity
                if (view.id == R.id.iv_check) {
                    // A null or false flag becomes true and a true flag becomes false, so unset
                    // items count as unchecked.
                    item.checked = item.checked != true
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    private val bigPicAdapter by lazy { BigPictureAdapter() }

    /**
     * The dialog's height is the full screen height.
     */
    override fun customHeight(screenHeight: Int) = screenHeight

    override fun initData() {
        mBinding.vpMedia.setCurrentItem(position, false)
    }

    override fun initView() {
        amount = 0.7f
        setCancelable(false)
        mBinding.ivBack.setDebouncedClickListener { dismiss() }
        mBinding.next.setOnClickListener { scrollPage(false) }
        mBinding.pre.setOnClickListener { scrollPage(true) }
        mBinding.tvOK.setDebouncedClickListener {
            dismiss()
            // The posted list carries each item's checked flag as toggled in the strip.
            LiveEventBus.get<List<AddMediaEntity>>("event_big_picture_result")
                .post(smallPicAdapter.data)
        }

        setupViewPager()
        setupSmallRecycler()
    }

    /**
     * isPreview true steps back and false steps forward; neither wraps around. With 5 pictures,
     * back works from indexes 1 to 4 and forward from 0 to 3.
     */
    private fun scrollPage(isPreview: Boolean) {
        val current = mBinding.vpMedia.currentItem
        val last = bigPicAdapter.data.size
        if ((isPreview && current >= 1 && current < last) || (!isPreview && current >= 0 && current < last - 1)) {
            val newIndex = if (isPreview) current - 1 else current + 1
            mBinding.vpMedia.setCurrentItem(newIndex)
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicActivityBigPictureBinding.bind(view)
    }

    private fun setupSmallRecycler() {
        mBinding.rvMedia.apply {
            disableChangeAnimations()
            layoutManager = object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State?,
                    position: Int,
                ) {
                    val linearSmoothScroller: LinearSmoothScroller =
                        object : LinearSmoothScroller(recyclerView.context) {
                            // Centres the target thumbnail in the strip instead of only bringing
                            // it into view.
                            override fun calculateDtToFit(
                                viewStart: Int,
                                viewEnd: Int,
                                boxStart: Int,
                                boxEnd: Int,
                                preferredBoundary: Int,
                            ): Int {
                                val midPointBox = boxStart + (boxEnd - boxStart) / 2
                                val midPointView = viewStart + (viewEnd - viewStart) / 2
                                val offsetChBox = midPointBox - midPointView
                                // Half of any difference between start and end padding is taken
                                // off the shift, and then 8 dp is added. Example: box 0..1000,
                                // view 100..160, equal padding → 500 − 130 = 370 px plus 8 dp.
                                val cha = abs(paddingStart - paddingEnd)
                                val v = offsetChBox - cha / 2 + dpIntToPx(8)
                                return v
                            }

                            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                                // Returns milliseconds per pixel; densityDpi is pixels per inch,
                                // so one inch of scrolling takes about 150 ms.
                                return 150f / displayMetrics.densityDpi
                            }
                        }
                    linearSmoothScroller.targetPosition = position
                    startSmoothScroll(linearSmoothScroller)
                }
            }
            addDivider {
                setDivider(15, true)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = smallPicAdapter
            smallPicAdapter.setList(bigPictures)
            val lm = this.layoutManager
            val screenWidth = PlayerUtils.getScreenWidth(context, false)
            // Estimated width of the whole strip, compared with the screen width. Example: 3 items
            // give 233.2; on a 1080-wide screen that leaves (1080 − 233.2) / 2 → 423 padding on
            // each side, centring the strip.
            val total = smallPicAdapter.itemCount * 59 - 1 + 57.2
            // When the strip is at least as wide as the screen, no padding is added.
            if (screenWidth > total) {
                val paddingWidth = ((screenWidth - total) / 2).toInt()
                setPadding(paddingWidth, paddingTop, paddingWidth, paddingBottom)
            }
            this.layoutManager = lm
        }
    }

    private fun setupViewPager() {
        mBinding.vpMedia.apply {
            // Sets the offscreen page limit to the number of pictures, so pages stay attached
            // rather than being recreated while paging.
            offscreenPageLimit = bigPictures.size
            adapter = bigPicAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Also fires for the initial jump in initData, so the strip follows both swipes
                // and thumbnail taps.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mBinding.rvMedia.smoothScrollToPosition(position)
                    //切换小图选中状态
                    val lastPosition = smallPicAdapter.getSelectedPosition()
                    smallPicAdapter.setSelectedPosition(position)
                    // Both the old and new positions are redrawn so the highlight leaves the
                    // previous thumbnail.
                    smallPicAdapter.notifyItemChanged(lastPosition)
                    smallPicAdapter.notifyItemChanged(position)
                }
            })
        }
        // The pager receives only each item's media path, while the thumbnail adapter holds the
        // full entities.
        bigPicAdapter.setList(bigPictures.map { it.media.path })
    }
}
