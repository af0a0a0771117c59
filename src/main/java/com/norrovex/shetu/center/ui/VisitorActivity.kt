/*
 * Shows the visitor records screen: two VisitorFragment pages, built with types 0 and 1, sit in a
 * view pager with a tab indicator above it. The back button closes the activity, and the
 * secret-settings row opens another screen through the router. The view pager is set up once, from
 * initView.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.center.databinding.ModuleCenterActivityVisitorBinding
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setupWithViewPager

@Route(path = "/center/visitor/record/act")
class VisitorActivity : ViewBindingActivity<ModuleCenterActivityVisitorBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleCenterActivityVisitorBinding {
        return ModuleCenterActivityVisitorBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.backButton.setDebouncedClickListener {
            finish()
        }
        binding.secretLayout.setDebouncedClickListener {
            ARouter.getInstance().build("/center/secret/set/act").navigation()
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        val viewPager = binding.viewPager
        val magicIndicator = binding.magicIndicator
        val fragmentList = listOf(
            VisitorFragment.newInstance(0),
            VisitorFragment.newInstance(1)
        )
        // The limit equals the page count, so both fragments stay alive and switching tabs does
        // not rebuild a page or reload its list.
        viewPager.offscreenPageLimit = fragmentList.size
        viewPager.adapter = ViewPagerFragmentAdapter(this, fragmentList)
        // Titles go by index, so their order must match fragmentList: the first title labels the
        // type 0 page.
        val titles = listOf("谁看过我", "我看过谁")
        magicIndicator.setupWithViewPager(viewPager, titles, 46)
        // False selects page 0 at once, with no scroll animation on open.
        binding.viewPager.setCurrentItem(0, false)
    }
}
