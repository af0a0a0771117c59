/*
 * Shows one paged, two-column grid of visitor records, in the direction set by the type argument.
 * SimpleListFragment calls loadData with page numbers. Each result goes through loadListPage, and
 * page 1 replaces the adapter's rows while later pages append. A refresh starts from initData, and
 * again on every resume after the first. Tapping an item opens that person's page for VIP users,
 * or for the first two rows; for any other row it shows the buy-VIP dialog. A membership event
 * re-fetches user info and then redraws every row.
 */
package com.norrovex.shetu.center.ui

import app.draft.UserManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.center.adapter.VisitorAdapter
import com.norrovex.shetu.center.vm.CenterViewModel
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.showEmptyView
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

class VisitorFragment : SimpleListFragment() {

    /**
     * 页面类型 0谁看过我，1我看过谁
     */
    private var type: Int = 0

    private val centerViewModel: CenterViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    companion object {
        // The type goes into the arguments bundle under "type", and initContent reads it back from
        // there.
        fun newInstance(type: Int): VisitorFragment {
            val fragment = VisitorFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mAdapter: VisitorAdapter by lazy {
        VisitorAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Non-VIP users may open only the first two visitors
                if (UserManager.isVip || position <= 1) {
                    // The tapped item's identification is passed to the person page as its only
                    // extra.
                    ARouter.getInstance().build("/person/person/act").withString("identification", item.identification).navigation()
                } else {
                    BuyVipDialog(13).show(childFragmentManager)
                }
            }
        }
    }

    override fun loadData(page: Int, pageSize: Int) {
        // Maps the page type to the request type: type 1 sends 1, and every other value sends 2.
        // For example, the default type 0 requests with 2.
        val reqType = when (type) {
            1 -> 1
            else -> 2
        }
        // The load waits until the fragment's lifecycle reaches at least CREATED.
        lifecycleScope.launchWhenCreated {
            centerViewModel.getVisitors(page, pageSize, reqType).collectWithError({
                loadListPage(page, pageSize, it, onEmpty = {
                    showEmptyView(stateLayout, R.mipmap.img_placeholder_empty_dynamic_list, "暂无数据")
                }) {
                    // Page 1 replaces the whole list, so a refresh drops stale rows. Later pages
                    // only append, and an empty later page leaves the list as it is.
                    if (page == 1) {
                        mAdapter.setList(it)
                    } else {
                        if (it.isNotEmpty()) {
                            mAdapter.addData(it)
                        }
                    }
                }
            }, { _, errMessage ->
                finishLoading()
                // A null error message shows an empty toast instead of failing.
                showConfiguredToast(errMessage ?: "")
            }) { finishLoading() }
        }
    }

    /**
     * Gives the base list class the adapter's load-more module, which drives requests for the next
     * pages.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule {
        return mAdapter.loadMoreModule
    }

    override fun initData() {
        startRefresh()
    }

    private var firstResume: Boolean = true
    /**
     * The first resume skips the refresh, because initData has already started one. Each later
     * resume, such as a return from a person page, reloads the list from page 1.
     */
    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            startRefresh()
        }
        firstResume = false
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // With no arguments, the type falls back to 0. The adapter's visit mode follows the same
        // value.
        type = arguments?.getInt("type") ?: 0
        mAdapter.setVisitMode(type)
        mBinding.recyclerView.apply {
            disableChangeAnimations()
            // Changing the margins means handing the modified params back to the view, so that it
            // lays out again.
            var layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = 4.dpIntToPx()
            layoutParams.marginEnd = 4.dpIntToPx()
            layoutParams.topMargin = 8.dpIntToPx()
            this.layoutParams = layoutParams
            val spanCount = 2
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            addDivider {
                setDivider(5, true)
                orientation = DividerOrientation.GRID
            }
            adapter = mAdapter
        }
        // The observer is bound to this fragment's lifecycle. On the event it fetches user info,
        // and only on success redraws every row.
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            getUserInfo()
        }
    }

    private fun getUserInfo() {
        launchFromFragment {
            userInfoViewModel.getUserInfo().collectSuccess {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

}
