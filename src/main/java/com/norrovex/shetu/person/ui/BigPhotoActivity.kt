/*
 * Shows a list of image URLs as swipeable ViewPager2 pages under a title bar that can show a page
 * counter and slide out of view. initView sets the counter and back button, then initPager
 * attaches the adapter and the page callback before giving it the URLs. Tapping any item calls
 * toggleTitleBar.
 */
package com.norrovex.shetu.person.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.person.adapter.BigPhotoAdapter
import com.norrovex.shetu.person.databinding.ModulePersonActivityBigPhotoBinding

@Route(path = "/person/person/big/photo/act")
class BigPhotoActivity : ViewBindingActivity<ModulePersonActivityBigPhotoBinding>() {
    /**
     * Image URLs to page through. Its size is both the counter's denominator and the pager's
     * offscreen limit.
     */
    @Autowired(name = "url")
    @JvmField
    var urls: ArrayList<String> = ArrayList()

    /**
     * When false, the counter text is never written and the title keeps whatever the layout holds.
     */
    @Autowired(name = "show_title")
    @JvmField
    var showTitle: Boolean = false

    private val adapter: BigPhotoAdapter by lazy {
        BigPhotoAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                toggleTitleBar()
            }
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = binding.titleBar

        if (showTitle) {
            titleBar.tvTitle.text = "1/${urls.size}"
        }

        titleBar.btnBack.setDebouncedClickListener {
            finish()
        }

        initPager()
    }

    private fun initPager() {
        val pager = binding.viewPager
        pager.offscreenPageLimit = urls.size
        pager.adapter = adapter

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The counter is 1-based: with five URLs, selecting position 2 shows "3/5".
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (showTitle) {
                    binding.titleBar.tvTitle.text = "${position + 1}/${urls.size}"
                }
            }
        })

        adapter.setList(urls)
        pager.setCurrentItem(0, false)
    }

    private fun toggleTitleBar() {
        val titleBar = binding.titleBar
        // Hiding slides the bar up by its own height over 500 ms and marks it gone only when that
        // animation ends. Showing makes it visible first so the slide back down can be seen. The
        // two equal yBy moves cancel out, which puts the bar back where it started.
        if (titleBar.isVisible) {
            binding.titleBar.animate().yBy(-binding.titleBar.height.toFloat()).setDuration(500L).withEndAction {
                binding.titleBar.isGone = true
            }
        } else {
            binding.titleBar.visibility = View.VISIBLE
            binding.titleBar.animate().yBy(binding.titleBar.height.toFloat()).setDuration(500L)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModulePersonActivityBigPhotoBinding {
        return ModulePersonActivityBigPhotoBinding.inflate(layoutInflater)
    }
}
