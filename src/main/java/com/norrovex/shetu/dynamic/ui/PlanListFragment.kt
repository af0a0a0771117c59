/*
 * Shows a paged list of plans with an optional header carousel of received sign-up requests that
 * the user can review. initData first loads the pending requests, then starts the list refresh.
 * Every page-1 load fetches the requests again. The header is built once and afterwards updated in
 * place, and each review action removes its item from the shared pagerAdapter list. A plan-list
 * response can also carry sign-in data, which opens a start dialog. The dialog's result is stored
 * in signInEntity and submitted by reqSignIn, which then shows a result dialog.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.launcher.ARouter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.bean.SignInBean
import com.norrovex.shetu.common.databinding.LayoutBannerViewBinding
import com.norrovex.shetu.common.entity.UserCacheData
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.showEmptyView
import com.norrovex.shetu.common.net.base.ApiFailResponse
import com.norrovex.shetu.common.net.base.ApiPlanSuccessResponse
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.common.widget.LinePagerIndicatorFit
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.HorizontalPagerAdapter
import com.norrovex.shetu.dynamic.adapter.PlanListAdapter
import com.norrovex.shetu.dynamic.bean.PlanListBean
import com.norrovex.shetu.dynamic.bean.ReceivedSignUpBean
import com.norrovex.shetu.dynamic.dialog.MySignInStartDialog
import com.norrovex.shetu.dynamic.dialog.OtherSignInStartDialog
import com.norrovex.shetu.dynamic.dialog.SignInResultDialog
import com.norrovex.shetu.dynamic.entity.PlanSignInEntity
import com.norrovex.shetu.dynamic.vm.PlanViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.collect
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView
import app.draft.UserManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

class PlanListFragment : SimpleListFragment() {
    /**
     * True while the banner header is attached to mAdapter. getPlanReceivedMsg uses it to choose
     * between building the header and updating it. It is reset wherever the header is removed so
     * the next non-empty result builds a fresh one.
     */
    private var hasHeaderView = false
    /**
     * pagerAdapter, bannerNavigator and bannerBinding stay null until initHeadView first runs.
     * Code that force-unwraps bannerBinding is only reached from paths that follow header
     * creation.
     */
    private var pagerAdapter: HorizontalPagerAdapter? = null
    private var bannerNavigator: BannerNavigatorAdapter? = null
    private var bannerBinding: LayoutBannerViewBinding? = null
    private val viewModel: PlanViewModel by viewModels()

    /**
     * Receives planId and type before a start dialog opens, then is replaced by the entity the
     * dialog returns. reqSignIn submits this entity and reads its type and confirm.
     */
    private var signInEntity = PlanSignInEntity()

    /**
     * Gives MagicIndicator one position per banner so the line indicator tracks the pager. The
     * fragment reference is used only to resolve a colour resource.
     */
    class BannerNavigatorAdapter(
        private val banners: List<ReceivedSignUpBean.ReceivedSignUpInfoBean>, private val fragment: PlanListFragment
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return banners.size
        }

        // Each position gets a DummyPagerTitleView, so only the indicator line is drawn and no
        // visible title text appears.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = DummyPagerTitleView(context)

            return titleView
        }

        // Sizes are given in dp and converted to pixels: a 12dp by 4dp line with a 2dp corner
        // radius, inside a 44dp total width.
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicatorFit(context)
            indicator.setMode(2)
            indicator.setTotalWidth(44.dpIntToPx())
            indicator.setLineWidth(12.dpIntToPx().toFloat())
            indicator.setLineHeight(4.dpIntToPx().toFloat())
            indicator.setRoundRadius(2.dpIntToPx().toFloat())
            indicator.setColors(fragment.resources.getColor(R.color.color_000000))
            return indicator
        }
    }

    /**
     * Created when the fragment instance is constructed, keyed by UserManager.identification2.
     * showSignInStartDialog reads the cached "user_cache" entry from this store.
     */
    private val kv: MMKV = MMKV.mmkvWithID(UserManager.identification2)

    /**
     * Inflates the banner layout and wires the pager, its indicator and the review listeners, then
     * returns the root view for mAdapter.addHeaderView. The banners list becomes the pager's item
     * list, and later removals and refreshes mutate it.
     */
    private fun initHeadView(banners: MutableList<ReceivedSignUpBean.ReceivedSignUpInfoBean>): View {
        val rootView =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_banner_view, null, false)
        bannerBinding = LayoutBannerViewBinding.bind(rootView)
        val binding = bannerBinding

        pagerAdapter = HorizontalPagerAdapter()
        bannerNavigator = BannerNavigatorAdapter(banners, this)

        // Keeps up to three pages on each side of the current page alive, and page 0 is selected
        // without animation.
        binding!!.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setCurrentItem(0, false)

        val magicIndicator = binding.magicIndicator

        // Adjust mode spreads the indicator positions across the available width.
        // Reselect-when-layout restores the selected position after a layout pass.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdjustMode(true)
        commonNavigator.setReselectWhenLayout(true)
        commonNavigator.adapter = bannerNavigator
        magicIndicator.navigator = commonNavigator
        //添加Item事件监听
        pagerAdapter?.listener = object : HorizontalPagerAdapter.ItemClickListener {
            // Sends review action 3 for this request. The item is removed whether the call
            // succeeds or fails. On failure code 1605 the whole request list is fetched again
            // through getPlanReceivedMsg.
            override fun onTertiaryClick(bean: ReceivedSignUpBean.ReceivedSignUpInfoBean) {
                lifecycleScope.launchWhenStarted {
                    viewModel.reviewSignUp(bean.id, 3).collectSuccessOrFail({
                        removeReceivedItem(bean)
                    }, { code, msg ->
                        removeReceivedItem(bean)
                        if (code == 1605) {
                            getPlanReceivedMsg()
                        }
                    })
                }
            }

            // Opens the requester's person page, passing their identification.
            override fun onAvatarClick(bean: ReceivedSignUpBean.ReceivedSignUpInfoBean) {
                ARouter.getInstance().build("/person/person/act")
                    .withString("identification", bean.identification).navigation()
            }

            override fun onItemClick(bean: ReceivedSignUpBean.ReceivedSignUpInfoBean) {
                ARouter.getInstance().build("/dynamic/plan/details/act")
                    .withInt("plan_id", bean.planId)
                    .navigation()
            }

            // Same flow as onTertiaryClick but sends review action 2.
            override fun onSecondaryClick(bean: ReceivedSignUpBean.ReceivedSignUpInfoBean) {
                lifecycleScope.launchWhenStarted {
                    viewModel.reviewSignUp(bean.id, 2).collectSuccessOrFail({
                        removeReceivedItem(bean)
                    }, { code, msg ->
                        removeReceivedItem(bean)
                        if (code == 1605) {
                            getPlanReceivedMsg()
                        }
                    })
                }
            }

            // Same flow as onTertiaryClick but sends review action 1.
            override fun onPrimaryClick(bean: ReceivedSignUpBean.ReceivedSignUpInfoBean) {
                lifecycleScope.launchWhenStarted {
                    viewModel.reviewSignUp(bean.id, 1).collectSuccessOrFail({
                        removeReceivedItem(bean)
                    }, { code, msg ->
                        removeReceivedItem(bean)
                        if (code == 1605) {
                            getPlanReceivedMsg()
                        }
                    })
                }
            }

        }

        // The indicator is bound to the pager before the data is set, and both are then notified
        // so the counts match.
        ViewPagerHelper.bind(magicIndicator, binding.viewPager)
        pagerAdapter?.setSignUpInfos(banners)
        bannerNavigator?.notifyDataSetChanged()

        // With two or more banners, swiping is enabled and the page scale is 0.96. A single banner
        // is shown at full scale with swiping turned off.
        if (banners.size > 1) {
            binding.viewPager.setCanScroll(true)
            binding.viewPager.setMaxPageScale(0.96f)
        } else {
            binding.viewPager.setMaxPageScale(1f)
            binding.viewPager.setCanScroll(false)
        }
        // Shows the pending count, for example 3 banners give "剩余3条未处理的消息". An empty list leaves
        // the text blank.
        binding.tvDesc.text =
            if (pagerAdapter?.signUpInfos.isNullOrEmpty()) "" else "剩余${pagerAdapter?.signUpInfos!!.size}条未处理的消息"
        return rootView
    }

    //审核后移除本条
    private fun removeReceivedItem(bean: ReceivedSignUpBean.ReceivedSignUpInfoBean) {
        // Removes the item by equality from the same list the pager displays. The branches below
        // then reapply the one-item or several-item layout. When no items remain, the header is
        // dropped and hasHeaderView is cleared so a later fetch rebuilds it.
        pagerAdapter?.signUpInfos?.remove(bean)
        val binding = bannerBinding
        if (pagerAdapter?.signUpInfos?.size == 1) {
            binding!!.viewPager.setMaxPageScale(1f)
            binding.viewPager.setCanScroll(false)
        } else {
            if (pagerAdapter?.signUpInfos?.size!! <= 0) {
                mAdapter.removeAllHeaderView()
                hasHeaderView = false
            } else {
                binding!!.viewPager.setCanScroll(true)
                binding.viewPager.setMaxPageScale(0.96f)
            }
        }
        binding!!.viewPager.notifyDataSetChanged()
        bannerNavigator?.notifyDataSetChanged()
        binding.tvDesc.text =
            if (pagerAdapter?.signUpInfos.isNullOrEmpty()) "" else "剩余${pagerAdapter?.signUpInfos!!.size}条未处理的消息"
    }

    /**
     * Created on first access. A tap on a row opens the plan details page with that plan's id.
     */
    private val mAdapter: PlanListAdapter by lazy {
        PlanListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as PlanListBean
                ARouter.getInstance().build("/dynamic/plan/details/act")
                    .withInt("plan_id", bean.id)
                    .navigation()
            }
        }
    }

    /**
     * The header is only built on the first non-empty result. Later results replace the pager's
     * items and recompute the layout. An empty or null result removes the header. Failures are
     * ignored.
     */
    private fun getPlanReceivedMsg () {
        // Runs once the lifecycle reaches CREATED, while the other requests here wait for STARTED.
        // Failures are ignored, so the header keeps its current state.
        lifecycleScope.launchWhenCreated {
            viewModel.queryReceivedSignUps(2, 200, 1).collectSuccessOrFail({
                if (it != null && !it.list.isNullOrEmpty()) {
                    if (hasHeaderView) {
                        val binding = bannerBinding
                        // Replaces the contents in place so the pager adapter and the navigator
                        // keep referring to the same list object.
                        pagerAdapter?.signUpInfos?.run { clear(); addAll(it.list.orEmpty()) }
                        if (pagerAdapter?.signUpInfos?.size == 1) {
                            binding!!.viewPager.setMaxPageScale(1f)
                            binding.viewPager.setCanScroll(false)
                        } else {
                            if (pagerAdapter?.signUpInfos?.size!! <= 0) {
                                mAdapter.removeAllHeaderView()
                                hasHeaderView = false
                            } else {
                                binding!!.viewPager.setCanScroll(true)
                                binding.viewPager.setMaxPageScale(0.96f)
                            }
                        }
                        binding!!.viewPager.notifyDataSetChanged()
                        bannerNavigator?.notifyDataSetChanged()
                        binding.tvDesc.text =
                            if (pagerAdapter?.signUpInfos.isNullOrEmpty()) "" else "剩余${pagerAdapter?.signUpInfos!!.size}条未处理的消息"

                    } else {
                        hasHeaderView = true
                        // The response list is copied into a new mutable list, so later removals
                        // change only the pager's copy.
                        mAdapter.addHeaderView(initHeadView(it.list.orEmpty().toMutableList()))
                    }
                } else {
                    if (hasHeaderView) {
                        mAdapter.removeAllHeaderView()
                        hasHeaderView = false
                    }
                }
            }, { code, msg ->

            })
        }
    }

    /**
     * clipToPadding is false, so rows scroll through the 100dp bottom padding instead of being
     * clipped at it. Change animations are disabled so in-place item updates do not animate.
     */
    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            clipToPadding = false
            setHasFixedSize(true)
            disableChangeAnimations()
            setPadding(8.dpIntToPx(), 2.dpIntToPx(), 8.dpIntToPx(), 100.dpIntToPx())
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    /**
     * The header request is started before the first list refresh. Both run independently.
     */
    override fun initData() {
        getPlanReceivedMsg()
        startRefresh()
    }

    override fun isRefreshEnabled(): Boolean = true

    /**
     * Called for each page load. Page 1 also reloads the received requests, so a refresh updates
     * the header too.
     */
    override fun notifyItemRange(pageNum: Int, pageSize: Int) {
        if (pageNum == 1) {
            getPlanReceivedMsg()
        }
        lifecycleScope.launchWhenStarted {
            viewModel.queryPlanListByType(0, pageSize, pageNum).collect {
                when (it) {
                    is ApiPlanSuccessResponse -> {
                        it.sign_data?.let {
                            if (it.isNotEmpty()) {
                                showSignInStartDialog(it)
                            }
                        }
                        // handlePageDataSuccess gets an empty-state callback and a data callback.
                        // Page 1 replaces the adapter's list. Later pages append only when they
                        // returned rows.
                        handlePageDataSuccess(pageNum, pageSize, it.data.orEmpty(), false, {
                            mBinding.stateLayout.showEmptyView(
                                com.norrovex.shetu.wallet.R.mipmap.empty_bill_list, "没有相关数据"
                            )
                        }) {
                            if (pageNum == 1) {
                                mAdapter.setList(it)
                            } else {
                                if (it.isNotEmpty()) {
                                    mAdapter.addData(it)
                                }
                            }
                        }
                    }

                    is ApiSuccessResponse -> {
                        // Handles every other success response in the same way, without sign-in
                        // handling.
                        handlePageDataSuccess(pageNum, pageSize, it.data.orEmpty(), false, {
                            mBinding.stateLayout.showEmptyView(
                                com.norrovex.shetu.wallet.R.mipmap.empty_bill_list, "没有相关数据"
                            )
                        }) {
                            if (pageNum == 1) {
                                mAdapter.setList(it)
                            } else {
                                if (it.isNotEmpty()) {
                                    mAdapter.addData(it)
                                }
                            }
                        }
                    }

                    is ApiFailResponse -> {
                        // A failed response reports the failure to the base class without changing
                        // the adapter.
                        onLoadFailed()
                    }
                }
            }
        }
    }

    /**
     * Only the first sign-in entry is shown. It is skipped when its id is already in the cached
     * notShowSignInDialogPlans of "user_cache", so a plan handled before does not prompt again.
     */
    private fun showSignInStartDialog(list: List<SignInBean>) {
        // Indexing [0] needs a non-empty list. The only caller checks isNotEmpty before calling.
        list[0]?.let { bean ->
            val cacheData = MmkvHelper.getParcelable(
                "user_cache", UserCacheData::class.java, kv = kv
            )
            val cache = cacheData?.notShowSignInDialogPlans
            if (!cache.isNullOrEmpty()) {
                cache.forEach {
                    if (it == bean.id) {
                        return
                    }
                }
            }

            // The plan id is set before the dialog opens, so the dialog receives an entity for
            // this plan.
            signInEntity.planId = bean.id
            // When the sign-in's identification matches the current user, type is set to 1 and
            // MySignInStartDialog is shown. Otherwise type is 2 and OtherSignInStartDialog is
            // shown. Either dialog's callback replaces signInEntity and then submits it.
            if (bean.identification == UserManager.identification2) {
                //计划发起者
                signInEntity.type = 1
                MySignInStartDialog(bean, planEntity = signInEntity) {
                    signInEntity = it
                    //请求接口
                    reqSignIn()
                }.show(childFragmentManager)
            } else {
                //非发起者
                signInEntity.type = 2
                OtherSignInStartDialog(bean, planSignInEntity = signInEntity) {
                    signInEntity = it
                    //请求接口
                    reqSignIn()
                }.show(childFragmentManager)
            }
        }
    }

    /**
     * Submits signInEntity. On success the result code for SignInResultDialog comes from type and
     * confirm. For type 1, confirm 1 gives 0 and any other value gives 3. For any other type,
     * confirm 1, 2 and 3 pass through unchanged and any other value gives 1, so type 2 with
     * confirm 5 shows result 1. Failures show no dialog.
     */
    private fun reqSignIn() {
        lifecycleScope.launchWhenStarted {
            viewModel.signInPlan(signInEntity).collectSuccessOrFail({
                val result: Int = if (signInEntity.type == 1) {
                    if (signInEntity.confirm == 1) {
                        0
                    } else {
                        3
                    }
                } else {
                    when (signInEntity.confirm) {
                        1 -> {
                            1
                        }
                        2 -> {
                            2
                        }
                        3 -> {
                            3
                        }
                        else -> 1
                    }
                }

                SignInResultDialog(result).show(childFragmentManager)

            }, { code, msg -> " sign in error code = $code  msg : $msg " })
        }
    }

    /**
     * Gives the base list fragment the adapter's load-more module for paging.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule =
        mAdapter.loadMoreModule
}
