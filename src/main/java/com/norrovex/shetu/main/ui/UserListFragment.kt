/*
 * Shows a paged two-column grid of users for one list type, read from arguments with 1 as the
 * default. Type 2 adds a horizontal header of recently active users. initData copies the passed
 * user's cities into the view model filter, builds a default filter and starts the refresh, and
 * page requests then run in notifyItemRange, which chooses default or custom query params and
 * merges later pages by identification. LiveEventBus events swap in a custom filter, rebuild the
 * default one, clear blur on loaded items or recheck the location hint. Blurred items open a
 * real-auth dialog when tapped or when scrolled into view, guarded by realAuthShown and a 3-second
 * throttle.
 */
package com.norrovex.shetu.main.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.common.utils.PermissionUtils
import app.draft.UserManager
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.util.LocationCache
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.main.R as MainR
import com.norrovex.shetu.main.adapter.UserListItemAdapter
import com.norrovex.shetu.main.databinding.ModuleMainHomeUserListOnActiveBinding
import com.norrovex.shetu.main.dialog.UserRealAuthDialog
import com.norrovex.shetu.main.vm.UserListViewModel
import com.norrovex.shetu.user.bean.UserInfoBean
import com.norrovex.shetu.user.bean.UserListBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import filter.ChatOptions

class UserListFragment : SimpleListFragment() {

    /**
     * Read from arguments on every access, so it is null when the fragment was created without a
     * user. When it is set, it supplies the city, sex and liked cities of the default filter in
     * place of the signed-in user.
     */
    val userInfo get() = arguments?.getParcelable<UserInfoBean>("user_info")
    //默认筛选条件
    private var defaultFilter: ChatOptions? = null
    /**
     * Set by showRealAuthDialog and cleared by that dialog's dismiss callback, together with
     * realAuthShown.
     */
    var authDialog: UserRealAuthDialog? = null
    /**
     * True from show until dismiss. It blocks a second dialog from both item taps and the scroll
     * listener.
     */
    var realAuthShown = false
    /**
     * Millis of the last scroll-triggered dialog request; the starting 0 lets the first one
     * through.
     */
    var lastBlurTime = 0L

    companion object factory {
        /**
         * listType and userInfo are kept in arguments here, so the fragment the system restores
         * still has them.
         */
        fun newInstance(type: Int, info: UserInfoBean?): UserListFragment {
            val fragment = UserListFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putParcelable("user_info", info)
            }
            return fragment
        }
    }

    /**
     * listViewModel holds the custom filter and builds query maps, while userInfoViewModel runs
     * the list requests. Both are scoped to this fragment.
     */
    private val listViewModel: UserListViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()


    /**
     * Falls back to 1 when the key or the arguments are missing. Loads run only for values 1 to 4,
     * and filter events must carry the same value as filterType.
     */
    val listType get() = arguments?.getInt("type", 1) ?: 1
    /**
     * True until a filter event with a matching filterType arrives. While it is true, loads use
     * defaultFilter and "update_filter_user" rebuilds it; nothing in this class sets it back to
     * true.
     */
    private var userDefault: Boolean = true
    /**
     * Taps on grid items open the profile page by identification, unless one of the checks below
     * stops the tap first.
     */
    private val userListAdapter by lazy { UserListItemAdapter().apply {
        this.setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            // The blur check comes before the VIP check, so a blurred item in list type 4 shows
            // the real-auth dialog, not the VIP dialog.
            if (item.showBlur) {
                showRealAuthDialog()
                return@setOnItemClickListener
            }
            // Only list type 4 needs VIP before opening a profile; other types skip this check.
            if (listType == 4) {
                if (!UserManager.isVip) {
                    BuyVipDialog(7).show(childFragmentManager)
                    return@setOnItemClickListener
                }
            }
            ARouter.getInstance().build("/person/person/act")
                .withString("identification", item.identification)
                .navigation()
        }
    }}

    /**
     * Built on first access with requireContext(), so it must not be touched before the fragment
     * is attached. It is not clickable or focusable, so touches pass through it.
     */
    private val maskView: View by lazy { View(requireContext()).apply {
        setBackgroundResource(R.drawable.shape_80p_ffffff_0p_ffffff)
        visibility = View.GONE
        isClickable = false
        isFocusable = false
    } }

    /**
     * Header adapter for the active-user row. Its taps open the profile with no blur or VIP check.
     */
    private val onActiveAdapter by lazy {
        OnActiveUserListAdapter(MainR.layout.module_main_home_user_list_on_active_item).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                ARouter.getInstance().build("/person/person/act")
                    .withString("identification", item.identification)
                    .navigation()
            }
        }
    }

    /**
     * Only the first notifyItemRange call takes the branch below: type 2 loads through
     * launchFromFragment, the other types through launchWhenStarted. Later calls always use
     * launchWhenStarted.
     */
    private var initialLoad = true

    override fun refresh() {
        super.refresh()
    }

    /**
     * For list types 1 and 2, posts an empty string on "request_location_finish" before every
     * refresh.
     */
    override fun onBeforeRefresh() {
        super.onBeforeRefresh()
        if (listType == 2 || listType == 1) {
            LiveEventBus.get<String>("request_location_finish").post("")
        }
    }

    /**
     * A null cityCode sends the signed-in user's likeCity. A non-null list is sent as given, even
     * when it is empty.
     */
    private fun loadOnActiveUsers(cityCode:List<Int>? = null) {
        // The block waits until the fragment is at least STARTED, so a call from initData holds
        // back until the fragment starts.
        lifecycleScope.launchWhenStarted {
            val queryCityCode = if (cityCode != null) {
                mutableMapOf<String, Any?>("like_city" to cityCode)
            } else {
                mutableMapOf<String, Any?>("like_city" to UserManager.userInfo.likeCity)
            }
            userInfoViewModel.getActiveUserList(queryCityCode).collectSuccess{
                // onActiveAdapter.recyclerView exists only after the adapter is attached, which
                // createOnActiveHeadView does for type 2. Every caller here is limited to type 2.
                onActiveAdapter.recyclerView.scrollToPosition(0)
                onActiveAdapter.setList(it?.list)
            }
        }
    }

    /**
     * 设置默认筛选条件
     */
    private fun applyDefaultFilter() {
        // A fresh ChatOptions is built on each call, so nothing from an earlier default filter
        // carries over.
        val filter = ChatOptions()
        val info = userInfo
        // Uses the passed user's city when one is given, otherwise the signed-in user's city.
        filter.cityCode = if (info != null) info.cityCode else UserManager.userInfo.cityCode
        // 默认性别筛选：如果是男士则筛选女士，如果是女士则筛选男士
        filter.sexType = userInfo?.let {
            if (it.sex == 1) 2 else 1
        } ?: if (UserManager.isMale) {
            2
        } else {
            1
        }
        // The age range and distance are fixed and do not depend on either user.
        filter.minAge = 18
        filter.maxAge = 46
        filter.distance = 420
        // With no cached location, both coordinates are sent as 0.0.
        filter.latitude = LocationCache.lastKnownLocation?.latitude?:0.0
        filter.longitude = LocationCache.lastKnownLocation?.longitude?:0.0
        // The filter is assigned before the city copy below, and that copy writes into this same
        // object.
        defaultFilter = filter
        // A passed user's likeCity replaces the list even when it is empty. The signed-in user's
        // list is copied only when it is non-empty; otherwise the list stays as ChatOptions
        // created it.
        if (userInfo != null) {
            defaultFilter?.likeCity?.clear()
            defaultFilter?.likeCity?.addAll(userInfo?.likeCity!!)
        } else {
            if (UserManager.userInfo.likeCity.isNotEmpty()) {
                defaultFilter?.likeCity?.clear()
                defaultFilter?.likeCity?.addAll(UserManager.userInfo.likeCity)
            }
        }
    }

    private fun createOnActiveHeadView(): View {
        // Inflating with a null root leaves the header's layout params for the grid adapter to set
        // when it adds the view.
        val headView = LayoutInflater.from(requireContext()).inflate(
            MainR.layout.module_main_home_user_list_on_active,
            null,
            false
        )
        val onActiveHeadViewBinding = ModuleMainHomeUserListOnActiveBinding.bind(headView)
        onActiveHeadViewBinding.rvList.apply {
            // Horizontal scrolling with a 12-unit divider between cells.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addDivider {
                setDivider(12, true)
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = onActiveAdapter
        }
        // The refresh button calls loadOnActiveUsers with no argument, so it reloads with the
        // signed-in user's cities, not those of the last filter event.
        onActiveHeadViewBinding.tvRefresh.setDebouncedClickListener {
            loadOnActiveUsers()
        }
        return headView
    }


    /**
     * Every branch sends the same request and applies the same result handling; they differ only
     * in how the coroutine is launched.
     */
    override fun notifyItemRange(page: Int, pageSize: Int) {
        "registerInfo = $userInfo userDefault = $userDefault defaultFilter = $defaultFilter"
        // 首次加载且类型为2时通过launchFromFragment加载
        if (initialLoad) {
            initialLoad = false
            if (listType == 2) {
                // This branch runs only for list type 2, so the type check inside it passes.
                launchFromFragment {
                    if (listType == 1 ||
                        listType == 2 ||
                        listType == 3 ||
                        listType == 4
                    ) {
                        // Default params are used only while userDefault is true and defaultFilter
                        // has been built. Otherwise buildQueryParams builds them from
                        // listViewModel.
                        val queryParams = if (userDefault && defaultFilter != null) {
                            listViewModel.buildDefaultQueryParams(page, pageSize, defaultFilter!!)
                        } else {
                            listViewModel.buildQueryParams(page, pageSize)
                        }
                        // Both failure callbacks call onLoadFailed, so errors and exceptions reach
                        // the paging helper the same way.
                        userInfoViewModel.getUserList(queryParams)
                            .collectWithError({ list ->
                                pagingStateHelper.dispatchResult(
                                    page,
                                    pageSize,
                                    list,
                                    onEmpty = {
                                        getStateLayout().showEmpty()
                                    }
                                ) { records ->
                                    if (page == 1) {
                                        // Page 1 replaces the whole grid, which drops items from
                                        // earlier pages.
                                        userListAdapter.setList(records.toList())
                                    } else {
                                        // Later pages merge by identification. Example: old [A, B]
                                        // plus new [B', C] gives [A, B', C]; B keeps its place but
                                        // takes the newer object.
                                        val map = mutableMapOf<String, UserListBean>()
                                        val oldList = mutableListOf<UserListBean>()
                                        oldList.addAll(userListAdapter.data)
                                        oldList.forEach {
                                            map.put(it.identification, it)
                                        }
                                        records.forEach {
                                            map.put(it.identification, it)
                                        }
                                        // mutableMapOf keeps insertion order, so the merged list
                                        // keeps the old items first and then the new ones.
                                        val newList = map.values.toList()
                                        userListAdapter.setList(newList)
                                    }
                                }
                            }, { code, msg ->
                                pagingStateHelper.onLoadFailed()
                            }, {
                                pagingStateHelper.onLoadFailed()
                            })
                    }
                }
            }else {
                // The first load for types other than 2 goes through this branch.
                lifecycleScope.launchWhenStarted {
                    if (listType == 1 ||
                        listType == 2 ||
                        listType == 3 ||
                        listType == 4
                    ) {
                        val queryParams = if (userDefault && defaultFilter != null) {
                            listViewModel.buildDefaultQueryParams(page, pageSize, defaultFilter!!)
                        } else {
                            listViewModel.buildQueryParams(page, pageSize)
                        }
                        userInfoViewModel.getUserList(queryParams)
                            .collectWithError({ list ->
                                pagingStateHelper.dispatchResult(
                                    page,
                                    pageSize,
                                    list,
                                    onEmpty = {
                                        getStateLayout().showEmpty()
                                    }
                                ) { records ->
                                    if (page == 1) {
                                        userListAdapter.setList(records.toList())
                                    } else {
                                        val map = mutableMapOf<String, UserListBean>()
                                        val oldList = mutableListOf<UserListBean>()
                                        oldList.addAll(userListAdapter.data)
                                        oldList.forEach {
                                            map.put(it.identification, it)
                                        }
                                        records.forEach {
                                            map.put(it.identification, it)
                                        }
                                        val newList = map.values.toList()
                                        userListAdapter.setList(newList)
                                    }
                                }
                            }, { code, msg ->
                                pagingStateHelper.onLoadFailed()
                            }, {
                                pagingStateHelper.onLoadFailed()
                            })
                    }
                }
            }
            return
        }

        // Loads after the first one use this path for every type. Types outside 1 to 4 send no
        // request, so no paging callback runs.
        lifecycleScope.launchWhenStarted {
            if (listType == 1 ||
                listType == 2 ||
                listType == 3 ||
                listType == 4
            ) {
                val queryParams = if (userDefault && defaultFilter != null) {
                    listViewModel.buildDefaultQueryParams(page, pageSize, defaultFilter!!)
                } else {
                    listViewModel.buildQueryParams(page, pageSize)
                }
                userInfoViewModel.getUserList(queryParams)
                    .collectWithError({ list ->
                        pagingStateHelper.dispatchResult(
                            page,
                            pageSize,
                            list,
                            onEmpty = {
                                getStateLayout().showEmpty()
                            }
                        ) { records ->
                            if (page == 1) {
                                userListAdapter.setList(records.toList())
                            } else {
                                // The merge works as in the first branch: a record that is already
                                // loaded is overwritten where it stands, and only new
                                // identifications are appended.
                                val map = mutableMapOf<String, UserListBean>()
                                val oldList = mutableListOf<UserListBean>()
                                oldList.addAll(userListAdapter.data)
                                oldList.forEach {
                                    map.put(it.identification, it)
                                }
                                records.forEach {
                                    map.put(it.identification, it)
                                }
                                val newList = map.values.toList()
                                userListAdapter.setList(newList)
                            }
                        }
                    }, { code, msg ->
                        pagingStateHelper.onLoadFailed()
                    }, {
                        pagingStateHelper.onLoadFailed()
                    })
            }
        }
    }

    /**
     * Paging is tied to the grid adapter's load-more module, not to the header adapter.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule {
        return userListAdapter.loadMoreModule
    }

    /**
     * Only list types 1 and 2 show the location hint; other types leave it as it is.
     */
    private fun updateLocationHint() {
        if (listType == 2 || listType == 1) {
            // 检查定位权限和定位服务状态. The stored "location_permission" flag is true once
            // permission was granted, which says nothing of a later revoke, so only the live
            // permission check below decides; a hint closed by the user stays hidden.
            if (!BaseApp.isRunning) {
                mBinding.llLocationTip.visibility = View.GONE
                return
            }
            // The hint shows when this check returns false or when location services are off.
            val hasLocationPermission = PermissionUtils.hasPermissions(
                BaseApp.app,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            // 如果权限或定位服务有一个不满足，就显示提示
            val shouldShowHint = !hasLocationPermission || !LocationCache.isLocationEnabled
            mBinding.llLocationTip.visibility = if (shouldShowHint) View.VISIBLE else View.GONE
        }
    }

    /**
     * The filter-event observers are registered here, after the first refresh has started.
     */
    override fun initData() {
        userInfo?.let {
            val city = it.likeCity
            if (city != null) {
                // If the filter's likeCity is null, the safe calls copy nothing.
                listViewModel.filter.likeCity?.clear()
                listViewModel.filter.likeCity?.addAll(city)
            }
        }
        listViewModel.userType = listType
        // 先应用默认筛选条件，然后再开始加载
        applyDefaultFilter()
        startRefresh()
        if (listType == 2){
            loadOnActiveUsers()
        }
        //筛选
        LiveEventBus
            .get<ChatOptions>("event_filter_result_user")
            .observe(this){
                // The event's ChatOptions replaces listViewModel.filter as the same object, and
                // userDefault turns off, so later pages also use it.
                if (it.filterType == listType) {
                    userDefault = false
                    listViewModel.filter = it
                    startRefresh()
                    // Shows the refresh header only; startRefresh above already loads page 1.
                    mBinding.refreshLayout.autoRefreshAnimationOnly()
                }
                // In type 2 the header reloads on every filter event, whatever its filterType.
                // Cities with code -1 are dropped, and an event with no other cities sends an
                // empty list rather than the signed-in user's cities.
                if (listType == 2) {
                    val cityCode = mutableListOf<Int>()
                    it.wantGoCities.forEach { data ->
                        if (data.code != -1){
                            cityCode.add(data.code)
                        }
                    }
                    loadOnActiveUsers(cityCode)
                }
            }

        //使用默认筛选时更新默认筛选
        LiveEventBus
            .get<String>("update_filter_user")
            .observe(this){
                // Ignored once a custom filter is in use; only the default filter is rebuilt and
                // reloaded.
                if (userDefault){
                    applyDefaultFilter()
                    startRefresh()
                }
            }
    }

    /**
     * Returns at once while a dialog from an earlier tap or scroll is still open.
     */
    private fun showRealAuthDialog() {
        if (realAuthShown) return
        authDialog = UserRealAuthDialog()
        // The dismiss callback is set before show, so closing the dialog resets both fields and
        // allows the next prompt.
        authDialog?.setOnDismissCallback {
            authDialog = null
            realAuthShown = false
        }
        authDialog?.show(childFragmentManager)
        realAuthShown = true
    }


    /**
     * Sets isHazy to 1 (not blurred) on every loaded item and rebinds the whole list after real-auth
     * success or a VIP payment.
     */
    private fun markAllHazy() {
        userListAdapter.data.forEach { item ->
            item.isHazy = 1
        }
        userListAdapter.notifyDataSetChanged()
    }

    /**
     * Runs on every resume, so returning from the settings pages updates the hint.
     */
    override fun onResume() {
        super.onResume()
        // 实时检查定位状态并更新UI提示
        updateLocationHint()
    }

    /**
     * Every observer here is tied to the fragment's lifecycle.
     */
    override fun initContent(savedInstanceState: Bundle?) {
        LiveEventBus
            .get<String>("event_real_auth_success_and_finish")
            .observe(this) {
                markAllHazy()
            }
        LiveEventBus
            .get<String>("event_member_recharge_pay_success")
            .observe(this) {
                markAllHazy()
            }
        LiveEventBus
            .get<String>("reject_location")
            .observe(this) {
                // 拒绝定位权限后更新UI提示
                updateLocationHint()
            }
        // 设置定位提示
        if (listType == 2 || listType == 1) {
            //定位权限状态
            updateLocationHint()
            // When location services are off, the button opens location settings. Otherwise it
            // opens this app's details page, where permissions are set.
            mBinding.btGoOpen.setDebouncedClickListener {
                if (!LocationCache.isLocationEnabled) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    requireActivity().startActivity(intent)
                } else {
                    val action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val intent = Intent(action)
                    intent.setData(Uri.fromParts("package", BaseApp.app.packageName, null))
                    startActivity(intent)
                }
            }
            // BaseApp.isRunning is app-wide, so after a close updateLocationHint hides the hint in
            // every list of type 1 or 2.
            mBinding.ivClose.setDebouncedClickListener {
                mBinding.llLocationTip.visibility = View.GONE
                BaseApp.isRunning = false
            }
        }
        mBinding.recyclerView.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // The cast needs the parent to give MarginLayoutParams, and the params are assigned
            // back so the 4 dp margins take effect.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 4.dpIntToPx()
            layoutParams.leftMargin = 4.dpIntToPx()
            layoutParams.rightMargin = 4.dpIntToPx()
            layoutParams.bottomMargin = 0.dpIntToPx()
            this.layoutParams = layoutParams
            addDivider {
                setDivider(4, true)
                orientation = DividerOrientation.GRID
            }
            layoutManager = GridLayoutManager(requireContext(), 2)
            // The header is added before the adapter is set, and only in list type 2.
            if (listType == 2) {
                val headView = createOnActiveHeadView()
                userListAdapter.addHeaderView(headView)
            }
            adapter = userListAdapter
            addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: androidx.recyclerview.widget.RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                // Only downward scrolls count. The dialog is posted 500 ms later, and requests
                // less than 3000 ms apart are ignored: requests at 0 and 3500 go through, while
                // one at 2000 does not.
                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val gridLayoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                    // Adapter positions count the online-active header of list type 2, data
                    // indexes do not.
                    val lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition() - userListAdapter.headerLayoutCount
                    // The bounds check skips the header (negative index) and positions past the
                    // loaded data.
                    if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition < userListAdapter.data.size) {
                        val item = userListAdapter.getItem(lastVisibleItemPosition)
                        if (item.showBlur && dy > 0) {
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - lastBlurTime < 3000L) return
                            lastBlurTime = currentTimeMillis
                            this@apply.postDelayed({
                                showRealAuthDialog()
                            }, 500)
                        }
                    }
                }
            })
        }
    }
}
