/*
 * Shows a two-column grid of user entries whose source and button behavior depend on the integer
 * "type" passed to newInstance. initContent reads that type and sets up the grid. initData wires
 * refreshes, and loadData picks a list flow by type and by the activity-wide search keyword, then
 * passes results to handleListData for paging and empty states. A tap on the follow button either
 * changes an entry's "added" value through updateIdentifications (type 3) or changes its follow
 * relation through setFollowStatus. In the second case the mutated item is published to
 * followViewModel. FollowStatusCollector consumes followFlow and patches matching rows in place.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.launcher.ARouter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.showEmptyForFans
import com.norrovex.shetu.common.ktx.showEmptyForFollow
import com.norrovex.shetu.common.ktx.showEmptyForSearch
import com.norrovex.shetu.common.ktx.showEmptyNoData
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsg
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.vm.KeywordSearchViewModel
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.adapter.FollowOrFansAdapter
import com.norrovex.shetu.person.vm.FollowAndFansViewModel
import com.norrovex.shetu.user.bean.FollowOrFansBean
import com.norrovex.shetu.user.constant.FollowType
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.dialog.FollowNoDialog
import kotlinx.coroutines.flow.FlowCollector

class FollowOrFansFragment : SimpleListFragment() {
    companion object Factory {
        /**
         * The type is stored in the fragment arguments under "type", so it is restored with the
         * fragment; initContent reads it back with the same key.
         */
        fun newInstance(type: Int): FollowOrFansFragment {
            return FollowOrFansFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Defaults to 0 until initContent runs. Value 3 gets its own loader and button action, 1 and 4
     * choose following lists, and any other value loads the fans list.
     */
    var type = 0
        private set
    //默认是自动全选
    var autoSelectAll = true
    /**
     * Scoped to the activity, so the keyword is shared with anything else in the host activity;
     * initData refreshes this list whenever it changes.
     */
    private val keywordViewModel by activityViewModels<KeywordSearchViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val followViewModel by viewModels<FollowAndFansViewModel>()
    /**
     * Matches on identification and takes the first hit only. Just togetherStatus is copied before
     * the row is redrawn; entries not in this list are ignored.
     */
    private inner class FollowStatusCollector : FlowCollector<FollowOrFansBean> {
        override suspend fun emit(value: FollowOrFansBean) {
            //联动刷新数据
            val target =
                mAdapter.data.firstOrNull { t -> t.identification == value.identification }
            if (target != null) {
                target.togetherStatus = value.togetherStatus
                val indexOf = mAdapter.getItemPosition(target)
                mAdapter.notifyItemChanged(indexOf)
            }
        }
    }
    /**
     * Created lazily on first use; initContent attaches it to the RecyclerView, and all later
     * reads and notifications go through this one instance.
     */
    private val mAdapter by lazy {
        FollowOrFansAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.iv_avatar -> {
                        ARouter.getInstance().build("/person/person/act")
                            .withString("identification", item.identification)
                            .navigation()
                    }
                    R.id.tv_follow -> {
                        // Type 3 sends the current added value back as the request status: added 2
                        // sends 2, anything else sends 1. On success, setUserHideStatus flips
                        // added (status 1 gives added 2, status 2 gives added 1).
                        if (type == 3) {
                            val target = if (item.added == 2) {
                                2
                            } else {
                                1
                            }
                            setUserHideStatus(target, position, item)
                        } else {
                            //取消关注
                            if (item.togetherStatus == FollowType.Fans.id || item.togetherStatus == FollowType.Stranger.id) {
                                followOperation(item)
                            } else {
                                SimpleDialog(
                                    DialogConfig(
                                        title = "",
                                        content = "确定要取消关注她吗？",
                                        negativeText = "暂时不了",
                                        positiveText = "取消关注",
                                        positiveAction = {
                                            followOperation(item)
                                        }
                                    )
                                ).show(childFragmentManager)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * There is no notifyItemChanged here. The row redraws only if the item published via
     * setFollowStatusChange comes back through followFlow to FollowStatusCollector.
     */
    private fun followOperation(item: FollowOrFansBean) {
        launchFromFragment {
            // Uses the same test as the click handler, so entries that skip the confirmation send
            // 1 and confirmed ones send 2.
            val blackStatus =
                if (item.togetherStatus == FollowType.Fans.id || item.togetherStatus == FollowType.Stranger.id) {
                    1
                } else {
                    2
                }
            userInfoViewModel.setFollowStatus(blackStatus, item.identification)
                .collectSuccessWithMsgOrFailWithData({ _, msg ->
                    showConfiguredToast(msg)
                    // Each success flips the follow side only. Fans becomes Friend, Follower
                    // becomes Stranger, Friend becomes Fans, and Stranger becomes Follower. An
                    // unknown status becomes 0.
                    val toStatus = when (item.togetherStatus) {
                        FollowType.Fans.id -> {
                            FollowType.Friend.id
                        }
                        FollowType.Follower.id -> {
                            FollowType.Stranger.id
                        }
                        FollowType.Friend.id -> {
                            FollowType.Fans.id
                        }
                        FollowType.Stranger.id -> {
                            FollowType.Follower.id
                        }
                        else -> {
                            0
                        }
                    }
                    //修改数据
                    item.togetherStatus = toStatus
                    //发消息给其他相关界面的listener
                    followViewModel.setFollowStatusChange(item)
                }, { _, data, msg ->
                    if (data == 1005) {
                        FollowNoDialog().show(childFragmentManager)
                    } else {
                        showConfiguredToast(msg ?: "")
                    }
                })
        }
    }

    /**
     * The position is captured at click time and used as-is for notifyItemChanged after the
     * request succeeds.
     */
    private fun setUserHideStatus(status: Int, position: Int, item: FollowOrFansBean) {
        launchFromFragment {
            userInfoViewModel.updateIdentifications(
                status,
                listOf(item.identification)
            ).collectSuccessWithMsg { _, msg ->
                if (status == 1) {
                    item.added = 2
                    showConfiguredToast(msg ?: "")
                } else {
                    item.added = 1
                    showConfiguredToast(msg ?: "")
                }
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    //将选中状态取消
    fun refreshAdapter() {
        mAdapter.clearSelection()
    }

    /**
     * launchWhenStarted runs the block only while the fragment is at least STARTED, suspending it
     * otherwise. Every branch funnels its result through handleListData with an onEmpty callback
     * and a success callback.
     */
    override fun loadData(pageNum: Int, pageSize: Int) {
        lifecycleScope.launchWhenStarted {
            // In type 3, an empty keyword loads getBlackList(2). A non-empty keyword loads
            // getFollowList with a fixed size of 2000 instead of pageSize. Both branches call
            // setList, so each load replaces the list whatever pageNum is.
            if (type == 3) {
                val word = keywordViewModel.keyword
                if (word.isNullOrEmpty()) {
                    userInfoViewModel
                        .getBlackList(2)
                        .collectSuccess { list ->
                            handleListData(
                                pageNum, pageSize, list, onEmpty = {
                                    if (keywordViewModel.keyword.isBlank()) {
                                        // The branch was entered with an empty keyword. The
                                        // search-empty state shows only if the keyword became
                                        // non-blank before the response arrived.
                                        mBinding.stateLayout.showEmptyNoData()
                                    } else {
                                        mBinding.stateLayout.showEmptyForSearch()
                                    }
                                }
                            ) { t ->
                                mAdapter.highlightKeyword = keywordViewModel.keyword
                                // Each entry is copied field by field (nickname into nickName) and
                                // gets added = 2, the value the button handler reads for these
                                // rows; togetherStatus is not set.
                                val lists = arrayListOf<FollowOrFansBean>()
                                t.forEach {
                                    val bean = FollowOrFansBean(
                                        avatar = it.avatar,
                                        birthday = it.birthday,
                                        identification = it.identification,
                                        isNew = it.isNew,
                                        nickName = it.nickname,
                                        popularityStatus = it.popularityStatus,
                                        realStatus = it.realStatus,
                                        sex = it.sex,
                                        userSign = it.userSign,
                                        vipStatus = it.vipStatus,
                                        added = 2
                                    )
                                    lists.add(bean)
                                }
                                mAdapter.setList(lists)
                            }

                        }
                } else {
                    userInfoViewModel
                        .getFollowList(pageNum, 2000, keywordViewModel.keyword, 0)
                        .collectSuccess { list ->
                            handleListData(
                                pageNum, pageSize, list, onEmpty = {
                                    mBinding.stateLayout.showEmptyForSearch()
                                }
                            ) { t ->
                                mAdapter.highlightKeyword = keywordViewModel.keyword
                                mAdapter.setList(t)
                            }

                        }
                }
            } else {
                // Types 1 and 4 both call getFollowingList, and type 4 adds a trailing argument of
                // 1; every other type falls back to getFansList.
                val flow = when (type) {
                    1 -> {
                        userInfoViewModel
                            .getFollowingList(
                                pageNum, pageSize,
                                keywordViewModel.keyword
                            )
                    }
                    4 -> {
                        userInfoViewModel.getFollowingList(
                            pageNum, pageSize,
                            keywordViewModel.keyword,
                            1
                        )
                    }
                    else -> {
                        userInfoViewModel
                            .getFansList(pageNum, pageSize, keywordViewModel.keyword)
                    }
                }
                flow.collectSuccess { list ->
                    handleListData(
                        pageNum, pageSize, list, onEmpty = {
                            if (keywordViewModel.keyword.isBlank()) {
                                // With no keyword, type 1, type 4 and all other types each get
                                // their own empty state. With a keyword, the search-empty state is
                                // shown regardless of type.
                                if (type == 1) {
                                    mBinding.stateLayout.showEmptyForFollow()
                                } else if (type == 4) {
                                    mBinding.stateLayout.showEmptyNoData()
                                }else {
                                    mBinding.stateLayout.showEmptyForFans()
                                }
                            } else {
                                mBinding.stateLayout.showEmptyForSearch()
                            }
                        }
                    ) { t ->
                        mAdapter.highlightKeyword = keywordViewModel.keyword
                        // Only for a type 4 first page with no highlight keyword. The first such
                        // load just clears autoSelectAll. Each later one, such as pull-to-refresh,
                        // shows the toast because autoSelectAll is now false.
                        if (type == 4) {
                            if (mAdapter.highlightKeyword.isNullOrEmpty() && pageNum == 1) {
                                if (!autoSelectAll) {
                                    showConfiguredToast("已为你自动显示所有可选择的用户")
                                } else {
                                    autoSelectAll=false
                                }
                            }

                        }
                        // Page 1 replaces the adapter data, and later pages append to it, so the
                        // paging model depends on handleListData passing the right pageNum.
                        if (pageNum == 1) {
                            mAdapter.setList(t)
                        } else {
                            mAdapter.addData(t)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the adapter's load-more module to the base list fragment, which drives paging through
     * it.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule {
        return mAdapter.loadMoreModule
    }

    /**
     * Registers the keyword observer and starts collecting followFlow before the first
     * startRefresh, so keyword edits and follow changes from elsewhere update this list.
     */
    override fun initData() {
        keywordViewModel.observeChange {
            startRefresh()
        }
        launchFromFragment {
            //监听关注状态联动刷新
            followViewModel.followFlow.collect(FollowStatusCollector())
        }
        startRefresh()
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // Missing arguments give type 0, which loadData treats like any non-special type and loads
        // the fans list.
        type = arguments?.getInt("type") ?: 0
        // The adapter gets the same type, so row rendering matches the loader and click branch
        // chosen above.
        mAdapter.displayMode = type
        mBinding.recyclerView.disableChangeAnimations()
        (mBinding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).run {
            this.marginStart = dpIntToPx(4)
            this.marginEnd = dpIntToPx(4)
            this.topMargin = dpIntToPx(8)
            mBinding.recyclerView.layoutParams = this
        }
        // Two columns; the divider below is configured for grid orientation to match this layout.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recyclerView.addDivider {
            this.setDivider(5, true)
            this.setOrientation(DividerOrientation.GRID)
        }
        mBinding.recyclerView.adapter = mAdapter
    }
}
