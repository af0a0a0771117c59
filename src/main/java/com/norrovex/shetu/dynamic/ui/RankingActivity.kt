/*
 * Shows two ranking lists in a ViewPager2 with a tab indicator, opening on the tab given by the
 * "position" extra. Both pages come from the same ARouter fragment route, built with type 2 and
 * then type 1, and are titled 人气榜 and 活跃榜 in that order. The back icon closes the screen and the
 * help icon opens RankingDescDialog.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setupWithViewPager
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityRankingBinding
import com.norrovex.shetu.dynamic.dialog.RankingDescDialog

@Route(path = "/dynamic/ranking/act")
class RankingActivity : ViewBindingActivity<ModuleDynamicActivityRankingBinding>() {

    @Autowired(name = "position")
    @JvmField
    var initialPosition:Int = 0

    override fun initData() {
    }

    /**
     * The indicator's top margin is set to the status bar height so the tabs sit below it. The
     * cast requires magicIndicator's layout params to be MarginLayoutParams.
     */
    override fun initView(savedInstanceState: Bundle?) {
        (binding.magicIndicator.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            BarUtils.getStatusBarHeight()

        binding.ivBack.setDebouncedClickListener {
            finish()
        }

        binding.ivHelp.setDebouncedClickListener {
            RankingDescDialog().show(supportFragmentManager)
        }

        setupViewPager()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityRankingBinding {
        return ModuleDynamicActivityRankingBinding.inflate(layoutInflater)
    }

    fun setupViewPager() {
        val viewPager = binding.viewPager
        // The route's result is cast to Fragment, so it must resolve to one. Type 2 becomes page 0
        // and type 1 page 1, matching the title order below.
        val fragments = listOf(
            ARouter.getInstance().build("/dynamic/ranking/list/frag").withInt("type", 2).navigation() as Fragment,
            ARouter.getInstance().build("/dynamic/ranking/list/frag").withInt("type", 1).navigation() as Fragment
        )

        // Keeps both ranking pages alive off screen, so switching tabs does not recreate either
        // list.
        viewPager.offscreenPageLimit = fragments.size

        viewPager.adapter = ViewPagerFragmentAdapter(
            this@RankingActivity,
            fragments
        )
        val fragmentTitles = listOf(
            "人气榜",
            "活跃榜"
        )
        // After the indicator is attached, initialPosition picks the page: 0 selects 人气榜 and 1
        // selects 活跃榜. ViewPager2 clamps any other value into 0..1.
        binding.magicIndicator.setupWithViewPager(
            viewPager,
            fragmentTitles,
            10
        )

        //跳转到对应的pager
        binding.viewPager.setCurrentItem(initialPosition, false)
    }
}
