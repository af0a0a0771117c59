/*
 * Shows a home screen of swipeable user-list pages under a custom tab strip. The tabs come from
 * navigation bars fetched through CommonViewModel, or from four default tabs when that fetch fails
 * or returns nothing. initData sorts the bars and records each one's filterType, plus the VIP tab
 * position in tabCount. setupTabs then builds the indicator and the pager from the same
 * navigationBeans list, so titles and pages line up by index. The page-change callback drives the
 * search and filter icons, the VIP purchase dialog and the current filterType, which the filter
 * icon sends to the filter screen.
 */
package com.norrovex.shetu.main.ui

import app.draft.UserManager
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.bean.NavigationBarBean
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.util.ViewPagerHelper
import com.norrovex.shetu.common.vm.CommonViewModel
import com.norrovex.shetu.main.R
import com.norrovex.shetu.main.databinding.ModuleMainFragmentHomeBinding
import com.norrovex.shetu.user.bean.UserInfoBean
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeFragment : ViewBindingFragment<ModuleMainFragmentHomeBinding>() {
    /**
     * Null until the fetch succeeds with a non-empty list; setupIndicator, setupPager and the page
     * callback all treat null or empty as the four-default-tab case.
     */
    private var navigationBeans: MutableList<NavigationBarBean>? = null
    /**
     * Read from arguments on every access, so it reflects the latest setUserInfo call, and is null
     * when no arguments were set.
     */
    private val userInfo get() = arguments?.getParcelable<UserInfoBean>("user_info")
    /**
     * Uses this fragment's own viewModelStore, so the ViewModel is tied to this fragment rather
     * than to its activity.
     */
    private val viewModelLazy = createViewModelLazy(CommonViewModel::class, { viewModelStore })
    /**
     * VIP tab position plus one; it stays 4 unless a server bean with key 4 is found.
     */
    private var tabCount = 4
    /**
     * Starts at 0 and changes only on page selection, so a filter tap before the first selection
     * sends 0.
     */
    private var filterType = 0

    override fun inflateBinding(inflater: LayoutInflater): ModuleMainFragmentHomeBinding {
        return ModuleMainFragmentHomeBinding.inflate(inflater)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        mBinding.contentLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        // Opens the filter screen with the selected page's filterType as the int extra type.
        mBinding.ivFilter.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/main/filter/act")
                .withInt("type", this@HomeFragment.getFilterType())
                .navigation()
        }
        mBinding.ivSearch.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/main/account/search/act")
                .navigation()
        }
    }

    fun getFilterType():Int{
        return filterType
    }

    fun setFilterType(type:Int){
        filterType  = type
    }

    /**
     * Success and failure both end in setupTabs, so the screen still gets its default tabs when
     * the request fails.
     */
    override fun initData() {
        lifecycleScope.launchWhenCreated {
            getViewModel().getNavigationBars().collectSuccessOrFail({
                // A null or empty list builds the default tabs, as the failure branch below does.
                if (it.isNullOrEmpty()) {
                    this@HomeFragment.setupTabs()
                    return@collectSuccessOrFail
                }
                this@HomeFragment.navigationBeans =
                    mutableListOf<NavigationBarBean>()
                // Tabs are shown in ascending sort order.
                val sorted = it.sortedBy { nav -> nav.sort }
                // Keys 1 to 4 copy their key into filterType; other keys keep the filterType the
                // bean already had. Example: sorted keys 2, 1, 4 give tabCount 3.
                for ((index, nav) in sorted.withIndex()) {
                    when (nav.key){
                        1 -> nav.filterType = 1
                        2 -> nav.filterType = 2
                        3 -> nav.filterType = 3
                        4 -> {
                            nav.filterType =4
                            // The key 4 tab's position + 1 becomes tabCount. Both the VIP dialog
                            // check and the label icon in TabNavigatorAdapter treat index tabCount
                            // - 1 as that tab.
                            this@HomeFragment.tabCount = index + 1
                        }
                    }
                }
                // Stored in sorted order, so a tab index, a page index and a navigationBeans index
                // all point to the same entry.
                this@HomeFragment.navigationBeans!!.addAll(sorted)
                this@HomeFragment.setupTabs()
            }) { _, _ -> this@HomeFragment.setupTabs() }
        }
    }


    private fun getViewModel(): CommonViewModel = viewModelLazy.value


    /**
     * The indicator and the pager adapter must both exist before ViewPagerHelper links them; after
     * that the first page is shown without animation.
     */
    private fun setupTabs() {
        this.setupIndicator()
        this.setupPager()
        ViewPagerHelper.bind(mBinding.indicatorTop, mBinding.viewPager)
        mBinding.viewPager.setCurrentItem(0, false)
    }

    private fun setupIndicator() {
        val beans =
            this@HomeFragment.navigationBeans
        val hasBeans = !beans.isNullOrEmpty()
        val titles = mutableListOf<String>()
        if (hasBeans) {
            for (nav in this@HomeFragment.navigationBeans!!) {
                titles.add(nav.title)
            }
        } else {
            // Fallback titles, one for each default page that setupPager builds for types 1 to 4,
            // in that order.
            titles.addAll(listOf("附近","推荐","新人","人气"))
        }
        val indicator = mBinding.indicatorTop
        val commonNavigator = CommonNavigator(indicator.getContext())
        // With adjust mode off, tabs keep their wrapped widths instead of sharing the bar's width
        // equally.
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = TabNavigatorAdapter(titles, this)
        indicator.setNavigator(commonNavigator)
    }

    private fun setupPager() {
        // Pages in tab order. nearbyFragment and advancedFragment keep the key 1 and key 4 pages
        // so the callback can look up their positions.
        val userTypes = mutableListOf<UserListFragment>()
        var nearbyFragment: UserListFragment? = null
        var advancedFragment: UserListFragment? = null

        // Default set: types 1, 2, 3 and 4 at positions 0 to 3, matching the fallback titles and
        // the default tabCount of 4.
        if (this@HomeFragment.navigationBeans.isNullOrEmpty()) {
            val advanced = UserListFragment.factory.newInstance(4, this@HomeFragment.userInfo)
            advancedFragment = advanced
            userTypes.addAll(
                listOf(
                    UserListFragment.factory.newInstance(1, this@HomeFragment.userInfo).also { nearbyFragment = it },
                    UserListFragment.factory.newInstance(2, this@HomeFragment.userInfo),
                    UserListFragment.factory.newInstance(3, this@HomeFragment.userInfo),
                    advanced
                )
            )
        } else {
            // One page per bean, using the bean's key as the list type. If key 1 or key 4 appears
            // more than once, the last such page is the one the icons follow.
            for (nav in this@HomeFragment.navigationBeans!!) {
                val keyValue = nav.key
                if (keyValue == 1) {
                    userTypes.add(
                        UserListFragment.factory.newInstance(
                            nav.key,
                            this@HomeFragment.userInfo
                        )
                    )
                    nearbyFragment = userTypes.last()
                } else if (keyValue == 4) {
                    userTypes.add(
                        UserListFragment.factory.newInstance(
                            keyValue,
                            this@HomeFragment.userInfo
                        )
                    )
                    advancedFragment = userTypes.last()
                } else {
                    userTypes.add(
                        UserListFragment.factory.newInstance(
                            nav.key,
                            this@HomeFragment.userInfo
                        )
                    )
                }
            }
        }

        val pager = mBinding.viewPager
        // Keeps every page alive offscreen, so switching tabs does not recreate their lists.
        pager.offscreenPageLimit = userTypes.size
        pager.adapter = ViewPagerFragmentAdapter(this, userTypes)
        pager.registerOnPageChangeCallback(object  : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // tabCount - 1 is taken as the VIP tab's position. With the default 4 that is
                // position 3, the last fallback tab; with server tabs it is the key 4 tab's
                // position. Non-VIP users get BuyVipDialog every time that position is selected.
                if (position == tabCount-1){
                    if (!UserManager.isVip) {
                        BuyVipDialog(7).show(childFragmentManager)
                    }

                }
                // The search icon shows only on the key 1 page; with no such page, the icon keeps
                // its layout visibility.
                nearbyFragment?.let {
                    val isSelected = position == userTypes.indexOf(it)
                    mBinding.ivSearch.visibility =if (isSelected) View.VISIBLE else View.GONE
                }
                // The filter icon hides on the key 4 page and shows on every other page.
                advancedFragment?.let {
                    val isOtherPage = position != userTypes.indexOf(it)
                    mBinding.ivFilter.visibility =if (isOtherPage) View.VISIBLE else View.GONE
                }
                // Default tabs map positions 0 to 3 onto types 1 to 4, and any later position also
                // becomes 4.
                if (this@HomeFragment.navigationBeans.isNullOrEmpty()){
                    setFilterType(when(position){
                        0-> 1
                        1-> 2
                        2-> 3
                        else ->{
                            4
                        }
                    })
                }else {
                    // A position past the bean list leaves filterType at its previous value.
                    if (position < navigationBeans!!.size){
                        setFilterType(navigationBeans!![position].filterType)
                        "filterType = ${getFilterType()}"
                    }
                }
            }
        })


    }


    /**
     * Replaces any existing arguments with a fresh bundle that holds only the info.
     */
    fun setUserInfo(info: UserInfoBean?) {
        arguments = Bundle().apply { putParcelable("user_info", info) }
    }

    companion object {
        /**
         * The info is kept in arguments, so the fragment the system restores still has it, and is
         * passed to each UserListFragment created in setupPager.
         */
        fun newInstance(registerInfo: UserInfoBean?): HomeFragment {
            val fragment = HomeFragment()
            fragment.setUserInfo(registerInfo)
            return fragment
        }
    }

    /**
     * Builds one title view per title; the fragment is read for tabCount and used to switch pages
     * on a tap.
     */
    class TabNavigatorAdapter(private val titles: List<String>,private val fragment:HomeFragment) : CommonNavigatorAdapter() {

        // 获取标签数量
        override fun getCount(): Int = titles.size

        // 不使用默认指示器（null）
        override fun getIndicator(context: Context): IPagerIndicator? = null

        @SuppressLint("InflateParams")
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return CommonPagerTitleView(context).apply {
                // 创建自定义标签视图
                val view =
                    LayoutInflater.from(context).inflate(R.layout.customer_tab_with_tag, null)

                val titleView = view.findViewById<TextView>(R.id.tab)
                val ivLabel = view.findViewById<ImageView>(R.id.ivLabel)
                val ivHot = view.findViewById<ImageView>(R.id.iv)
                // False only for the tab at tabCount - 1. Example: the default tabCount of 4 makes
                // index 3 the special tab.
                val isOrdinaryTab = index+1 != fragment.tabCount

                // The hot icon is 18dp wide only at index 1 and on the special tab; a width of 0
                // removes it from the layout on the other tabs.
                ivHot.layoutParams.width = if (isOrdinaryTab){
                    if (index == 1) dpIntToPx(18) else 0
                }else{
                    dpIntToPx(18)
                }

                // Index 1 also reserves 18dp for the label, but the label is made invisible there,
                // so the space stays empty.
                ivLabel.layoutParams.width = if (isOrdinaryTab){
                    if (index == 1) dpIntToPx(18) else 0
                }else{
                    dpIntToPx(18)
                }

                ivLabel.visibility = if (isOrdinaryTab) View.INVISIBLE else View.VISIBLE
                titleView.text = titles[index]

                setContentView(view)

                // 设置标签间距
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                layoutParams.setMargins(UIUtil.dip2px(context, 5.0), 0, 0, 0)
                view.layoutParams = layoutParams

                // 设置自定义标签的样式
                setOnPagerTitleChangeListener(TabStyleListener(titleView))

                // 设置点击事件
                setOnClickListener { clicked ->
                    selectTab(fragment,index,clicked)
                }
            }
        }

        /**
         * Styles switch at once on select and deselect; the empty onLeave and onEnter mean nothing
         * changes gradually while swiping.
         */
        class TabStyleListener(private val titleView: TextView) : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                titleView.setTextColor(ColorUtils.getColor(CommonR.color.color_000000))
                titleView.setTextSize(20f)
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleView.setTextColor(ColorUtils.getColor(CommonR.color.color_40p_000000))
                titleView.setTextSize(18f)
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }

            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {
            }
        }

        companion object{
            /**
             * Setting currentItem scrolls the pager with animation, and the pager's page callback
             * then updates the icons and filterType.
             */
            private fun selectTab(fragment:HomeFragment, position: Int, view: View) {
                fragment.mBinding.viewPager.currentItem = position
            }
        }

    }


}
