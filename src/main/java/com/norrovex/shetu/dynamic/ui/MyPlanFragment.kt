/*
 * Shows a paged list of plans for one planType and lets a long-pressed row be deleted through a
 * bubble menu and a confirm dialog. For planType 0 it also puts a swipeable header of received
 * sign-ups above the list. Paging comes from SimpleListFragment: each page request calls
 * notifyItemRange, which queries the view model and passes results to handlePageDataSuccess, and a
 * first-page request also reloads the header. A long press stores selectedEntity and
 * selectedPosition and freezes scrolling through canScroll and the can_scroll event until the
 * bubble closes; the bubble's item opens showDeleteDialog, whose confirm runs deletePlan on that
 * stored entity. The header's pager and line indicator work from one list of cards, and
 * removeReceivedItem and loadReceivedMsg keep pager scale, swiping, count text and header presence
 * in step with that list's size.
 */
package com.norrovex.shetu.dynamic.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.databinding.LayoutBannerViewBinding
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.showEmptyView
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.LinePagerIndicatorFit
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.HorizontalPagerAdapter
import com.norrovex.shetu.dynamic.adapter.MyPlanListAdapter
import com.norrovex.shetu.dynamic.bean.ReceivedSignUpBean.ReceivedSignUpInfoBean
import com.norrovex.shetu.dynamic.entity.PlanListEntity
import com.norrovex.shetu.dynamic.vm.PlanViewModel
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView

/**
 * The no-argument constructor is the one the system uses when it recreates the fragment, so all
 * state it needs must come from arguments.
 */
class MyPlanFragment() : SimpleListFragment() {
    // planType is kept in arguments, so the page the system restores keeps its type.
    constructor(planType: Int) : this() {
        arguments = Bundle().apply { putInt("plan_type", planType) }
    }
    /**
     * With no arguments the type falls back to 0. Type 1 queries plans and deletes with
     * restorePlan, every other type queries history and deletes with removePlan, and only type 0
     * loads the sign-up header.
     */
    private val planType get() = arguments?.getInt("plan_type") ?: 0

    companion object {
        private const val DIALOG_4 = "活动被删除后将无法恢复，请谨慎操作哦。"
        private const val DIALOG_41 = "活动记录被删除后将无法恢复，请谨慎操作哦。"
    }

    /**
     * The bubble's content view and frame are created in initContent, and the dialog itself is
     * built lazily from them on the first long press.
     */
    private var titleView: View? = null
    private var bubbleLayout: BubbleLayout? = null
    private var bubbleDialog: BubbleDialog? = null
    /**
     * Set by the long-press handler and read later by the dismiss listener, the delete menu and
     * deletePlan. Dismissing the bubble clears only isSelected, never the field itself.
     */
    private var selectedEntity: PlanListEntity? = null
    private var selectedPosition = 0
    /**
     * Tracks whether a header view is attached to listAdapter. It decides whether a fresh response
     * refills the existing header or builds a new one.
     */
    private var headerShown = false

    /** Adapter for [androidx.viewpager.widget.ViewPager] in header view */
    private var pagerAdapter: HorizontalPagerAdapter? = null

    /**
     * Created together with bannerBinding and pagerAdapter in createHeadView. They are
     * dereferenced with !! only on paths where headerShown has been true.
     */
    private var indicatorAdapter: BannerIndicatorAdapter? = null

    private var bannerBinding: LayoutBannerViewBinding? = null
    /**
     * Read by the layout manager's canScrollVertically, so flipping it takes effect on the next
     * scroll without resetting the layout manager.
     */
    private var canScroll = true

    private val viewModel by viewModels<PlanViewModel>()

    private val listAdapter by lazy {
        MyPlanListAdapter(planType).apply {
            // A tap opens the plan details route with the row's plan id. It assumes every row
            // carries a planBean.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as PlanListEntity
                ARouter.getInstance()
                    .build("/dynamic/plan/details/act")
                    .withInt("plan_id", item.planBean!!.id)
                    .navigation()
            }
            // The long press disables scrolling here and broadcasts false on can_scroll. It then
            // highlights the row through isSelected and anchors the bubble menu to the pressed
            // view.
            setOnItemLongClickListener { adapter, view, position ->
                canScroll = false
                LiveEventBus.get<Boolean>("can_scroll").post(false)
                selectedEntity = adapter.getItem(position) as PlanListEntity
                selectedPosition = position
                selectedEntity!!.isSelected = true
                notifyItemChanged(position)

                // 弹出BubbleDialog
                if (bubbleDialog == null) {
                    // The bubble is built once and reused. Later presses only re-anchor it with
                    // setClickedView and show it again.
                    bubbleDialog = BubbleDialog(context)
                        .addContentView(titleView)
                        .setPosition(BubbleDialog.Position.BOTTOM)
                        .setBubbleLayout(bubbleLayout)
                        .setOffsetY(-140)
                        .setThroughEvent(false, true)
                        .setTransParentBackground()


                    // The listener reads selectedEntity and selectedPosition when the dismiss
                    // happens, so it always clears the most recently pressed row and turns
                    // scrolling back on.
                    bubbleDialog!!.setOnDismissListener {
                        canScroll = true
                        LiveEventBus.get<Boolean>("can_scroll").post(true)
                        selectedEntity!!.isSelected = false
                        notifyItemChanged(selectedPosition)
                    }
                }
                bubbleDialog?.setClickedView(view)
                bubbleDialog?.show()
                return@setOnItemLongClickListener false
            }
        }
    }

    /**
     * Pull-to-refresh is on and no load-more module is supplied.
     */
    override fun isRefreshEnabled(): Boolean = true
    override fun getLoadMoreModule2(): BaseLoadMoreModule? = null
    override fun initData() {
        loadReceivedMsg()
        startRefresh()
    }
    override fun notifyItemRange(pageNum: Int, pageSize: Int) {
        // A page number of 1 marks a fresh load, so the sign-up header is refreshed together with
        // the list.
        if (pageNum == 1) {
            loadReceivedMsg()
        }
        lifecycleScope.launchWhenStarted {
            if (planType == 1) {
                // Type 1 reads queryPlans with its own empty message, passing pageSize before
                // pageNum. A failure and an error both end in pagingStateHelper.onLoadFailed.
                viewModel.queryPlans(pageSize, pageNum)
                    .collectWithError({ list ->
                        handlePageDataSuccess(pageNum, pageSize, list.orEmpty(), true,
                            {
                                mBinding.stateLayout.showEmptyView(
                                    R.drawable.bg_empty_data_style1,
                                    "你没有已参与的活动"
                                )
                                              },
                                              { list ->
                                                 listAdapter.setList(list.map {
                                                     // Each returned plan is wrapped in a PlanListEntity
                                                     // with 1 as its first argument before it replaces
                                                     // the adapter's data.
                                                     PlanListEntity(1, it)
                                                 })
                                              })
                    }, { code, msg -> pagingStateHelper.onLoadFailed()
                    }) { pagingStateHelper.onLoadFailed() }
            } else {
                // Every type other than 1 reads queryPlanHistory and shows a different empty
                // message. The mapping and failure handling match the type-1 branch.
                viewModel.queryPlanHistory(pageSize, pageNum)
                    .collectWithError({ list ->
                        handlePageDataSuccess(pageNum, pageSize, list.orEmpty(), true,
                            {
                                mBinding.stateLayout.showEmptyView(
                                    R.drawable.bg_empty_data_style1,
                                    "你没有已发布的活动"
                                )
                                              },
                                              { list ->
                                                  listAdapter.setList(list.map {
                                                      PlanListEntity(1, it)
                                                  })
                                              })
                    }, { code, msg -> pagingStateHelper.onLoadFailed()
                    }) { pagingStateHelper.onLoadFailed() }
            }
        }
    }
    override fun initContent(savedInstanceState: Bundle?) {
        // Page size 100 is passed to each notifyItemRange call as pageSize.
        setPageSize(100)
        mBinding.recyclerView.run {
            // With clipping off, the 100dp bottom padding lets the last rows scroll up clear of
            // the bottom edge instead of being cut off at the padding.
            setClipToPadding(false)
            setHasFixedSize(true)
            disableChangeAnimations()
            setPadding(dpIntToPx(8), dpIntToPx(6), dpIntToPx(8), dpIntToPx(100))
            // canScrollVertically returns canScroll on each call, so the list stays frozen from a
            // long press until the bubble is dismissed.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return canScroll
                }
            }
            adapter = listAdapter
        }

        // The view is inflated without a parent, because the bubble dialog adds it as its content
        // view.
        titleView = LayoutInflater.from(context).inflate(R.layout.item_title, null)
        val title = titleView!!.findViewById<TextView>(R.id.tv_title)

        title.text = if (planType == 1) "删除活动记录" else "删除活动"
        title.setTextColor(title.resources.getColor(R.color.black))
        title.textSize = 16f
        title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The size goes through tv_title's existing layout params inside item_title, so it is
        // 223dp by 50dp regardless of the XML.
        title.layoutParams.width = dpIntToPx(223)
        title.layoutParams.height = dpIntToPx(50)
        title.gravity = Gravity.CENTER
        // Dismissing first runs the dismiss listener, which restores scrolling and clears the
        // highlight. selectedEntity keeps its value, so the null check passes and the
        // type-dependent warning text is shown.
        titleView!!.setDebouncedClickListener {
            bubbleDialog?.dismiss()
            selectedEntity?.let {
                if (planType == 1) {
                    showDeleteDialog(DIALOG_41)
                } else {
                    showDeleteDialog(DIALOG_4)
                }
            }
        }
        // Zero arrow length and width make the bubble a plain box with 4dp rounded corners around
        // the delete item.
        bubbleLayout = BubbleLayout(context)
        bubbleLayout!!.lookLength = 0
        bubbleLayout!!.lookWidth = 0
        bubbleLayout!!.setBubbleRadius(dpIntToPx(4))
        bubbleLayout!!.setBubblePadding(0)
        bubbleLayout!!.setBubbleColor(resources.getColor(R.color.white))
    }
    /**
     * Uses selectedEntity from the last long press; the adapter's remove takes its row out and
     * notifies it. planType 1 deletes through restorePlan and other types through removePlan. On
     * failure the server message is shown in a dialog and the list is left unchanged.
     */
    private fun deletePlan() {
        lifecycleScope.launchWhenStarted {
            if (planType == 1) {                viewModel.restorePlan(selectedEntity!!.planBean!!.id).collectSuccessOrFail({
                showConfiguredToast("活动记录删除成功")
                // remove finds the row by the entity object. This works because selectedEntity
                // still refers to the row that was long-pressed.
                listAdapter.remove(selectedEntity!!)
            }, { code, msg -> showErrorDialog(code, msg ?: "") })
            } else {
                viewModel.removePlan(selectedEntity!!.planBean!!.id).collectSuccessOrFail({
                    showConfiguredToast("活动删除成功")
                    listAdapter.remove(selectedEntity!!)
                }, { code, msg -> showErrorDialog(code, msg ?: "") })
            }
        }
    }
    private fun loadReceivedMsg() {
        // Only type 0 has a header, so for other types this does nothing, even on page-1 loads.
        if (planType == 0) {
            lifecycleScope.launchWhenCreated {
                // The arguments are passed through as they stand. A failure leaves the header
                // exactly as it was.
                viewModel.queryReceivedSignUps(2, 200, 1)
                    .collectSuccessOrFail({ response ->
                                              if (response == null || response.list.isNullOrEmpty()){                if (headerShown) {
                        // A null or empty response drops an existing header and resets
                        // headerShown. If no header is shown, nothing changes.
                        listAdapter.removeAllHeaderView()
                        headerShown = false
                    }}
                                              else {
                      // When the header is already shown, the new response replaces the cards in
                      // the list the pager and the indicator share, and the pager is re-laid out
                      // for its size with the same rules as removeReceivedItem.
                      if (headerShown) {
                          pagerAdapter?.signUpInfos?.run { clear(); addAll(response.list.orEmpty()) }
                          if (pagerAdapter?.signUpInfos?.size == 1) {
                              bannerBinding!!.viewPager.maxPageScale = 1f
                              bannerBinding!!.viewPager.setCanScroll(false)
                          } else if (pagerAdapter?.signUpInfos?.size!! <= 0) {
                              listAdapter.removeAllHeaderView()
                              headerShown = false
                          } else {
                              bannerBinding!!.viewPager.setCanScroll(true)
                              bannerBinding!!.viewPager.maxPageScale = 0.96f
                          }
                          bannerBinding!!.viewPager.notifyDataSetChanged()
                          indicatorAdapter?.notifyDataSetChanged()
                          bannerBinding!!.tvDesc.text =
                              if (pagerAdapter?.signUpInfos.isNullOrEmpty()) ""
                              else "剩余${pagerAdapter?.signUpInfos!!.size}条未处理的消息"
                      } else {
                          // The first non-empty response builds the header from a mutable copy of
                          // the list. That copy becomes the card list the pager and indicator
                          // share.
                          headerShown = true
                          listAdapter.addHeaderView(createHeadView(response.list.orEmpty().toMutableList()))
                      }
                  }
                                          })
                {code, msg ->
                    // 失败操作
                }
            }
        }
    }

    /**
     * Sets bannerBinding, pagerAdapter and indicatorAdapter, which the header update paths later
     * dereference. The pager keeps the banners list passed in here and the indicator counts it, so
     * both follow a card removed or a reload.
     */
    private fun createHeadView(banners: MutableList<ReceivedSignUpInfoBean>) : View {
        // The header is inflated detached and returned for listAdapter.addHeaderView. The binding
        // is kept in bannerBinding for later updates.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_banner_view, null, false)
        val headView = LayoutBannerViewBinding.bind(view)
        bannerBinding = headView;
        pagerAdapter = HorizontalPagerAdapter()
        indicatorAdapter = BannerIndicatorAdapter(banners, this)
        headView.run {
            // Up to three cards on each side of the current one stay built.
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = pagerAdapter
            viewPager.setCurrentItem(0, false)
            magicIndicator.navigator = CommonNavigator(context).also {
                // Adjust mode spreads the indicator slots across its width, and reselect-on-layout
                // re-applies the current position after layout passes.
                it.isAdjustMode = true
                it.isReselectWhenLayout = true
                it.adapter = indicatorAdapter
            }
        }
        // A card tap opens the plan details route and an avatar tap opens the person page. The
        // three action buttons send reviewSignUp with 1, 2 or 3.
        pagerAdapter!!.listener = (object : HorizontalPagerAdapter.ItemClickListener {
            override fun onItemClick(signUpInfo: ReceivedSignUpInfoBean) {
                ARouter.getInstance()
                    .build("/dynamic/plan/details/act")
                    .withInt("plan_id", signUpInfo.planId)
                    .navigation()
            }

            override fun onAvatarClick(signUpInfo: ReceivedSignUpInfoBean) {
                ARouter.getInstance()
                    .build("/person/person/act")
                    .withString("identification", signUpInfo.identification)
                    .navigation()
            }

            override fun onPrimaryClick(signUpInfo: ReceivedSignUpInfoBean) {
                lifecycleScope.launchWhenStarted {
                    // The card is removed whether the review succeeds or fails. On failure code
                    // 1605 the list is also reloaded, which rebuilds the header if the removal had
                    // emptied it.
                    viewModel.reviewSignUp(signUpInfo.id, 1)
                        .collectSuccessOrFail({removeReceivedItem(signUpInfo) }, { code, msg ->removeReceivedItem(signUpInfo)
                            if (code == 1605) loadReceivedMsg() })
                }
            }

            override fun onSecondaryClick(signUpInfo: ReceivedSignUpInfoBean) {
                lifecycleScope.launchWhenStarted {
                    viewModel.reviewSignUp(signUpInfo.id, 2)
                        .collectSuccessOrFail({removeReceivedItem(signUpInfo)}, { code, msg ->  removeReceivedItem(signUpInfo)
                            if (code == 1605) loadReceivedMsg() })
                }
            }

            override fun onTertiaryClick(signUpInfo: ReceivedSignUpInfoBean) {
                lifecycleScope.launchWhenStarted {
                    viewModel.reviewSignUp(signUpInfo.id, 3)
                    .collectSuccessOrFail({removeReceivedItem(signUpInfo)}, { code, msg ->
                        removeReceivedItem(signUpInfo)
                        if (code == 1605) loadReceivedMsg() })
                }
            }
        })
        // Binding links the indicator to the pager, so the highlighted line follows swipes and
        // page changes.
        ViewPagerHelper.bind(headView.magicIndicator, headView.viewPager)
        pagerAdapter!!.setSignUpInfos(banners)
        // The indicator is refreshed after the pager gets its list, so getCount reports the card
        // count.
        indicatorAdapter!!.notifyDataSetChanged()

        // Two or more cards enable swiping at scale 0.96. A single card, or none, gets scale 1 and
        // swiping off. For example, 3 cards are swipeable while 1 card is fixed.
        if (banners.size > 1) {
            headView.viewPager.setCanScroll(true)
            headView.viewPager.maxPageScale = 0.96f
        }else{
            headView.viewPager.maxPageScale = 1f
            headView.viewPager.setCanScroll(false)
        }

        // The header text counts the remaining cards, for example 3 cards show the count 3. An
        // empty list shows an empty string.
        headView.tvDesc.text =
            if (pagerAdapter!!.signUpInfos.isNullOrEmpty()) ""
            else "剩余${pagerAdapter!!.signUpInfos!!.size}条未处理的消息"
        return view
    }
    /**
     * This keeps the header consistent after one card goes away. For example, 3 cards become 2, so
     * swiping stays on at 0.96. A second removal leaves 1, so scale becomes 1 and swiping turns
     * off. Removing the last card drops the header and clears headerShown, so the next non-empty
     * load builds a new one.
     */
    private fun removeReceivedItem(signUpInfo:ReceivedSignUpInfoBean)
    {
        // The card is matched by equality. If it is not present, the list is unchanged but the
        // layout rules and text are still re-applied.
        pagerAdapter?.signUpInfos?.remove(signUpInfo)
        if (pagerAdapter?.signUpInfos?.size == 1) {
            bannerBinding!!.viewPager.maxPageScale = 1f
            bannerBinding!!.viewPager.setCanScroll(false)
        }else if (pagerAdapter?.signUpInfos?.size!!<=0) {
            listAdapter.removeAllHeaderView()
            headerShown = false

        } else {
            bannerBinding!!.viewPager.setCanScroll(true)
            bannerBinding!!.viewPager.maxPageScale = 0.96f
        }
        // The pager and indicator are both notified, because both read the same card list and
        // would otherwise show stale pages or lines.
        bannerBinding!!.viewPager.notifyDataSetChanged()
        indicatorAdapter?.notifyDataSetChanged()
        bannerBinding!!.tvDesc.text =
            if (pagerAdapter?.signUpInfos.isNullOrEmpty()) ""
            else "剩余${pagerAdapter?.signUpInfos!!.size}条未处理的消息"
    }

    /**
     * Only the positive button carries an action, and it calls deletePlan on the stored
     * selectedEntity.
     */
    private fun showDeleteDialog(text: String) {
        SimpleDialog(DialogConfig(
            "确定要删除吗",
            text,
            "我再想想",
            "确定删除",
            bgIvRes = CommonR.drawable.bg_dialog_color,
            positiveAction = {deletePlan()})).show(childFragmentManager)
    }
    /**
     * The server message is shown with an empty negative label and a positive action that does
     * nothing.
     */
    private fun showErrorDialog(errorCode: Int, errorMessage: String) {
        SimpleDialog(DialogConfig(
            "当前无法操作",
            errorMessage,
            "",
            "我知道了",
            bgIvRes = CommonR.drawable.bg_dialog_color,
            positiveAction = {})).show(childFragmentManager)
    }
    /**
     * getCount reads the banners list on each call, so notifyDataSetChanged picks up removals and
     * refills made to the shared list.
     */
    class BannerIndicatorAdapter(
        private val banners: List<ReceivedSignUpInfoBean>,
        private val fragment: MyPlanFragment
    ) : CommonNavigatorAdapter() {
        override fun getCount() = banners.size
        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicatorFit(context).apply {
            setMode(2)
            setTotalWidth(dpIntToPx(44))
            setLineWidth(dpIntToPx(12).toFloat())
            setLineHeight(dpIntToPx(4).toFloat())
            setRoundRadius(dpIntToPx(2).toFloat())
            setColors(fragment.resources.getColor(R.color.color_000000))
        }

        /**
         * Each slot uses a DummyPagerTitleView, so no title text is drawn and only the line
         * indicator shows.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return DummyPagerTitleView(context)
        }
    }
}
