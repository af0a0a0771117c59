/*
 * Shows a swipeable full-screen preview of a list of images and videos passed in by route,
 * starting at a given index and blocking screenshots with FLAG_SECURE. The adapter is filled from
 * data and the pager jumps to position. Each page change marks the selected item in the adapter.
 * It then plays that page's video through the shared VideoPlayListHelper inside the page's own
 * container, or pauses playback for a non-video page. Finally it refreshes the "current/total"
 * title. The title bar can be slid out of view and back with toggleTitleBar.
 */
package com.norrovex.shetu.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.adapter.PreviewMediaAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.databinding.ActivityPreviewMediaBinding
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.VideoPlayListHelper
import xyz.doikki.videocontroller.component.PrepareView
import java.util.ArrayList

@Route(path = "/global/preview/media/act")
class PreviewMediaActivity : ViewBindingActivity<ActivityPreviewMediaBinding>() {


    /**
     * Zero-based index of the first page to show; the title shows it one-based, so position 2 of 5
     * items reads "3/5".
     */
    @Autowired(name = "position")
    @JvmField
    var position = 0

    @Autowired(name = "data")
    @JvmField
    var data = ArrayList<PreviewMediaEntity>()

    private val videoHelper: VideoPlayListHelper by lazy {
        VideoPlayListHelper(this@PreviewMediaActivity, true, this@PreviewMediaActivity, true)
    }

    /**
     * 媒体预览的适配器.
     */
    private val mAdapter: PreviewMediaAdapter by lazy {
        PreviewMediaAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 标题栏点击事件.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        val titleBar = binding.titleBar
        titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        // 标题栏标题指定.
        titleBar.tvTitle.text = "${position + 1}/${data.size}"
        // 绑定ViewPager2和其页面改变回调
        setupViewPager()
        videoHelper.initPlayer()
    }

    override fun initData() {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityPreviewMediaBinding {
        return ActivityPreviewMediaBinding.inflate(layoutInflater)
    }

    /**
     * 绑定ViewPager和其页面改变回调.
     */
    private fun setupViewPager() {
        val viewPager = binding.viewPager
        viewPager.adapter = mAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This parameter shadows the activity's field, so the field keeps the starting index.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mAdapter.setSelectedPosition(position)
                // 切换
                val previewMediaEntity = mAdapter.getItem(position)
                if (previewMediaEntity.isVideo) {
                    val videoContainer = mAdapter.getViewByPosition(position, R.id.fl_media_container)
                    // The video plays only when the page view is already bound, its container is a
                    // FrameLayout and a PrepareView is found; otherwise nothing starts.
                    val mediaContainer = if (videoContainer is FrameLayout) videoContainer else null
                    mediaContainer?.let {
                        val prepareView = mAdapter.getViewByPosition(position, R.id.prepare_view) as PrepareView?
                        videoHelper.playVideo(position, previewMediaEntity.path, mediaContainer, prepareView ?: return@let)
                    }
                } else {
                    videoHelper.pausePlayer()
                }
                binding.titleBar.tvTitle.text = "${position + 1}/${data.size}"
            }
        })
        mAdapter.setList(data)
        // The list must be set before the jump, and false makes the jump instant instead of a
        // scroll.
        viewPager.setCurrentItem(position, false)
    }

    /**
     * Hides the title bar by sliding it up by its own height over 500 ms and setting it GONE
     * afterwards. Otherwise it makes the bar visible and slides it back down by the same amount.
     */
    fun toggleTitleBar() {
        if (binding.titleBar.visibility == View.VISIBLE) {
            binding.titleBar.animate().yBy(-binding.titleBar.height.toFloat())
                .setDuration(500L)
                .withEndAction {
                    binding.titleBar.visibility = View.GONE
                }
        } else {
            binding.titleBar.visibility = View.VISIBLE
            binding.titleBar.animate().yBy(binding.titleBar.height.toFloat())
                .setDuration(500L)
        }
    }

}
