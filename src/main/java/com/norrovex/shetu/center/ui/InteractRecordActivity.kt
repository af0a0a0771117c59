/*
 * Sets up a three-tab pager. The first tab is a list fragment looked up through ARouter with type
 * 10005, and the other tabs are the gift and unlock record lists.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.center.databinding.ModuleCenterActivityInteractRecordBinding
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.onDebouncedClick
import com.norrovex.shetu.common.ktx.setupWithViewPager

/**
 * 点赞、赠礼、解锁记录
 */
@Route(path = "/center/interact/record/act")
class InteractRecordActivity : ViewBindingActivity<ModuleCenterActivityInteractRecordBinding>() {
    override fun inflateBinding(inflater: LayoutInflater) = ModuleCenterActivityInteractRecordBinding.inflate(inflater)
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.onDebouncedClick { finish() }

        setupPages()
    }

    private fun setupPages() {
        binding.apply {
            // If the route yields no Fragment, an empty Fragment takes its place, so the tab count
            // and the titles stay aligned.
            val fragments = listOf(
                ARouter.getInstance()
                    .build("/dynamic/dynamic/list/frag")
                    .withInt("type", 10005)
                    .navigation() as? Fragment ?: Fragment(),
                SendGiftRecordListFragment(),
                UnlockRecordListFragment(),
            )
            // With the limit equal to the page count, all three pages stay loaded, so switching
            // tabs does not rebuild them.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter = ViewPagerFragmentAdapter(
                this@InteractRecordActivity,
                fragments
            )
            // Titles are matched to pages by position, so this list must follow the order of
            // fragments.
            magicIndicator.setupWithViewPager(
                viewPager,
                listOf("点赞", "赠礼", "解锁"),
                28,
            )
        }
    }

    override fun initData() {
    }
}
