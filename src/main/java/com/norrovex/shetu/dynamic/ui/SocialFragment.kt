/*
 * Hosts a three-tab social screen where a MagicIndicator title bar drives a ViewPager2 of routed
 * list fragments for Find, Square and Follow. setupViews builds the title bar, then the pager,
 * then binds the two and opens page 0. A page-change callback shows the filter icon only on page
 * 1. Filter clicks route to the filter screen with the current page's list type. A push-result
 * event jumps to page 1. Titles, fragments and the filter mapping all depend on the same index
 * order.
 */
package com.norrovex.shetu.dynamic.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.ktx.setSafeClickListener
import com.norrovex.shetu.common.util.ViewPagerHelper
import com.norrovex.shetu.common.widget.ColorTransitionPagerTitleView2
import com.norrovex.shetu.dynamic.constant.DynamicListType
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicFragmentSocialBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

@Route(path = "/dynamic/social/frag")
class SocialFragment : ViewBindingFragment<ModuleDynamicFragmentSocialBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ModuleDynamicFragmentSocialBinding {
        return ModuleDynamicFragmentSocialBinding.inflate(inflater)
    }

    override fun initData() {
        // Any posted string triggers the switch, and its value is ignored; observing with this
        // fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get<String>("event_dynamic_push_result").observe(this) {
            // Index 1 is the Square list built second in initViewPager; false jumps there without
            // a scroll animation.
            mBinding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        mBinding.contentLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        initTopIndicator()
        initViewPager()
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
        mBinding.viewPager.setCurrentItem(0, false)

        mBinding.filterIcon.setSafeClickListener {
            ARouter.getInstance().build("/dynamic/filter/act")
                .withInt(
                    "type",
                    when (mBinding.viewPager.currentItem) {
                        0 -> DynamicListType.Find.id
                        1 -> DynamicListType.Square.id
                        2 -> DynamicListType.Follow.id
                        else -> 0
                    }
                )
                .navigation()
        }

        // The search click goes to a shared singleton handler rather than an inline lambda.
        mBinding.searchIcon.setSafeClickListener(SocialFragmentSearchClick)
    }

    /**
     * Builds the title bar with three clickable titles and no underline indicator. isAdjustMode
     * false lets titles keep their own widths rather than splitting the bar evenly.
     */
    fun initTopIndicator() {
        // The title order must match the fragment order in initViewPager and the index mapping in
        // the filter click.
        val titles = listOf("发现", "世界墙", "关注")
        mBinding.indicator.run {
            navigator = CommonNavigator(context).apply {
                isAdjustMode = false
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = titles.size

                    @SuppressLint("InflateParams")
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return BadgePagerTitleView(context).apply {
                            innerPagerTitleView = object :
                                ColorTransitionPagerTitleView2(context, 10, 10) {
                                // A selected title grows to 24 and turns bold; onDeselected
                                // shrinks it back to 18 in the normal face.
                                override fun onSelected(index: Int, totalCount: Int) {
                                    super.onSelected(index, totalCount)
                                    textSize = 24F
                                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                }

                                override fun onDeselected(index: Int, totalCount: Int) {
                                    super.onDeselected(index, totalCount)
                                    textSize = 18F
                                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                }
                            }.apply {
                                text = titles[index]
                                // These initial size and bold values hold only until the navigator
                                // first calls onSelected or onDeselected, which then sets 24 or
                                // 18.
                                textSize = 16F
                                typeface = Typeface.DEFAULT_BOLD
                                normalColor = ColorUtils.getColor(R.color.color_40p_000000)
                                selectedColor = ColorUtils.getColor(R.color.color_000000)
                                setSafeClickListener {
                                    // Uses the default setCurrentItem, so a title tap scrolls to
                                    // the page with animation, unlike the jumps without animation
                                    // elsewhere.
                                    mBinding.viewPager.setCurrentItem(index)
                                }
                            }
                            // Any badge on the title stays visible when the tab is selected; no
                            // badge is set here.
                            isAutoCancelBadge = false
                        }
                    }

                    // Returning null draws no indicator line under the titles.
                    override fun getIndicator(context: Context): IPagerIndicator? = null
                }
            }
        }
    }

    fun initViewPager() {
        // The generic list route is used twice, and only its type argument tells the Square page
        // from the Follow page.
        val fragments = listOf(
            ARouter.getInstance().build("/dynamic/find/list/frag").navigation() as Fragment,

            ARouter.getInstance().build("/dynamic/dynamic/list/frag")
                .withInt(
                    "type",
                    DynamicListType.Square.id
                )
                .navigation() as Fragment,

            ARouter.getInstance().build("/dynamic/dynamic/list/frag")
                .withInt(
                    "type",
                    DynamicListType.Follow.id
                )
                .navigation() as Fragment
        )

        mBinding.viewPager.run {
            // With three pages, a limit of three keeps every page created and retained off-screen,
            // so switching tabs does not rebuild the lists.
            offscreenPageLimit = fragments.size
            // The adapter gets the fragments built above, so each tab keeps these exact instances.
            adapter = ViewPagerFragmentAdapter(this@SocialFragment, fragments)
        }

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The filter entry is only shown on the second page
                mBinding.filterIcon.isVisible = position == 1
            }
        })
    }
}
