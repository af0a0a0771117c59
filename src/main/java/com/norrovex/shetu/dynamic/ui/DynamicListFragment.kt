/*
 * Shows a paged list of dynamics whose data source, layout and extras depend on the routed list
 * type. initContent chooses the layout manager and padding from listType, installs the adapter and
 * attaches the video listeners; initData copies the type and topic into listViewModel, starts
 * loading and subscribes to filter, like, unlock and publish events. Each refresh reloads pages
 * through notifyItemRange and asks for banners, which become a single list header on their first
 * successful load. Every adapter view lookup and change notification adds headerLayoutCount to the
 * data position. Video playback goes through playerHelper: it starts on a tap or when scrolling
 * stops, is reset when a row detaches or the view is destroyed, and is released when the fragment
 * is destroyed.
 */
package com.norrovex.shetu.dynamic.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.ktx.closeItemAnimator
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDivider
import com.norrovex.shetu.common.ktx.showEmptyDynamicList
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.DynamicListAdapter
import com.norrovex.shetu.dynamic.bean.BannerBean
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.bean.TopicBean
import com.norrovex.shetu.dynamic.constant.DynamicListType
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicLayoutHeaderBannerBinding
import com.norrovex.shetu.dynamic.dialog.DynamicMorePopupWindow
import com.norrovex.shetu.dynamic.player.DkVideoPlayerHelper
import com.norrovex.shetu.dynamic.vm.DynamicListViewModel
import com.norrovex.shetu.dynamic.vm.DynamicViewModel
import com.norrovex.shetu.dynamic.widget.SimpleVideoView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import app.dynamic.entity.DynamicListEntity
import app.dynamic.entity.FilterEventData
import app.dynamic.entity.UnlockDiamondPhotoResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import location.LocationHelper
import app.draft.UserManager
import kotlin.math.abs

@Route(path = "/dynamic/dynamic/list/frag")
class DynamicListFragment : SimpleListFragment() {

    /**
     * 动态列表类型，用于决定如何展示列表，具体参考DynamicListType
     * */
    @JvmField
    @Autowired(name = "type")
    var listType: Int = 0

    /**
     *  个人页面打开的列表
     * */
    private var ownPage = false

    var hasFilter: Boolean = false

    /**
     * 查看其他人的主页时使用
     * */
    @JvmField
    @Autowired(name = "identification")
    var personId = ""

    /**
     *  话题搜索时的话题
     * */
    @JvmField
    @Autowired(name = "topic")
    var topicName = ""

    /**
     * banner 的bind对象
     * */
    lateinit var mBannerBinding: ModuleDynamicLayoutHeaderBannerBinding

    /**
     * banner 的适配器
     * */
    lateinit var mBannerAdapter: BannerImageAdapter<BannerBean>

    /**
     * Both view models are scoped to this fragment; listViewModel keeps the list type, filter
     * entity and banner seed list, and builds request params and list items.
     */
    val listViewModel by viewModels<DynamicListViewModel>()

    /**
     * Issues the network flows: likes, banners, dynamic pages, liked records and topics.
     */
    val dynamicViewModel by viewModels<DynamicViewModel>()

    // 视频相关
    val playerHelper: DkVideoPlayerHelper by lazy { DkVideoPlayerHelper(requireActivity(), false, this) }

    /**
     * The first getBannerList call only clears this flag and returns, so banner requests start
     * from the second call.
     */
    private var firstLoad = true

    /**
     * 动态列表的adapter
     */
    val listAdapter: DynamicListAdapter by lazy {
        // Created on first access, so listType must already be set by then; the long-press wiring
        // is decided once at creation.
        DynamicListAdapter().apply {
            // Only Square items open the more popup on long press, on both the item and its child
            // views; returning true consumes the press.
            if (listType == DynamicListType.Square.id) {
                setOnItemLongClickListener { adapter, _, position ->
                    showMoreDialogAtPosition(adapter, position)
                    true
                }
                setOnItemChildLongClickListener { adapter, _, position ->
                    showMoreDialogAtPosition(adapter, position)
                    true
                }
            }
            setOnItemClickListener { adapter, _, position ->
                onItemClick(adapter, position)
            }
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
            // Taps on topics inside an item go to TopicClickHandler rather than the item click
            // handlers.
            topicItemClickListener = TopicClickHandler
        }
    }

    /**
     * Opens the detail page for every entry except itemType 2, the merged topic entry, which
     * carries no dynamic to open.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val item = adapter.getItem(position) as DynamicListEntity
        if (item.itemType != 2) {
            ARouter.getInstance().build("/dynamic/dynamic/detail/act")
                .withParcelable("dynamic_bean", item.data).navigation()
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes every adapter item is a DynamicListEntity.
        val item = adapter.getItem(position) as DynamicListEntity
        when (view.id) {
            R.id.iv_avatar -> {
                ARouter.getInstance().build("/person/person/act")
                    .withString("identification", item.data.identification).navigation()
            }
            R.id.iv_more -> {

                // getViewByPosition expects an adapter position, so the header count is added; a
                // row that is not laid out gives null and no popup.
                val root = adapter.getViewByPosition(adapter.headerLayoutCount+position, R.id.cl_root)
                if (root != null){
                    // The popup opens with orientation 3 if its 145dp height, started at the row
                    // top, would pass the padded content height, else 0. Example: content height
                    // 1500px at density 3 gives popHeight 435; a row at top 1200 reaches 1635 >
                    // 1500, so orientation 3.
                    val rootHeight = mBinding.recyclerView.height - mBinding.recyclerView.paddingTop - mBinding.recyclerView.paddingBottom
                    val popHeight = dpIntToPx(145)
                    val isOverBottom = root.top + popHeight > rootHeight
                    showMoreDialog(item, view, position, if (isOverBottom) {
                        3
                    }else{
                        0
                    }, 0)
                }
            }
            R.id.tv_like_top, R.id.tv_like_middle, R.id.tv_like_count -> {
                // The like request runs only while the fragment is at least started; local state
                // changes only after a successful response.
                lifecycleScope.launchWhenStarted {
                    // meLike 1 means liked: 2 unlikes, 1 likes; the item flips on success.
                    dynamicViewModel.likeDynamic(item.data.id, 1, if (item.data.meLike == 1) 2 else 1).collectSuccess {
                        if (item.data.meLike == 1) {
                            item.data.meLike = 2
                            item.data.likeCount -= 1
                        } else {
                            item.data.meLike = 1
                            item.data.likeCount += 1
                        }
                        // Adds the header count because notifyItemChanged takes an adapter
                        // position, not a data index.
                        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                    }
                }
            }
            R.id.tv_comment_count -> {
                // Comments are reachable through the detail page only when isComment is 1; any
                // other value shows a toast instead.
                if (item.data.isComment==1) {
                    ARouter.getInstance().build("/dynamic/dynamic/detail/act")
                        .withParcelable("dynamic_bean", item.data).navigation()
                }else{
                    showConfiguredToast("该用户设置不能评论")
                }
            }
            R.id.fl_video_view, R.id.iv_photo -> {
                // Outside the user's own page and the other-person list, media taps open the slide
                // browser starting at index 0; otherwise the detail page.
                if (!ownPage && DynamicListType.Other.id != listType) {
                    startSlidePage(item.data, 0)
                } else {
                    openDetailPage(item.data)
                }
            }
            // Play button from the video controller library; starts inline playback of the row's
            // first file.
            xyz.doikki.videocontroller.R.id.start_play -> {
                try {
                    // An empty fileList makes fileList[0] throw; the catch only logs, so no
                    // playback starts.
                    val root = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.video_view)
                    if (root != null && root is SimpleVideoView) {
                        playerHelper.startPlayback(position, item.data.fileList[0].path, root.flVideo, root.prepareView)
                        LogUtils.d("视频地址：" + item.data.fileList[0].path)
                    }
                } catch (e: Exception) {
                    LogUtils.e("视频播放出错了")
                }
            }
        }
    }


    /**
     * Search types keep their current filter; every other type calls setFilterEntity() with no
     * argument before the base refresh, then banners are requested.
     */
    override fun refresh() {
        if (listType!= DynamicListType.SearchLast.id && listType != DynamicListType.SearchHot.id && listType != DynamicListType.SearchPhotoText.id) {
            listViewModel.setFilterEntity()
        }
        super.refresh()
        getBannerList()
    }

    /**
     * 获取banner列表，共用了dynamicViewModel
     * 只有关注、广场、附近列表才有banner，首次调用时跳过
     * */
    fun getBannerList() {
        if (firstLoad){
            firstLoad = false
            return
        }
        // Banners exist only for Follow, Square, and Nearby when not on the user's own page; other
        // types never request them.
        if (listType == DynamicListType.Follow.id || listType == DynamicListType.Square.id
            || (listType == DynamicListType.Nearby.id && !ownPage)
        ) {
            lifecycleScope.launchWhenStarted {
                // Maps the list type to the banner request type: Follow 1, Square 2, Nearby 3. The
                // else branch is not reached because of the guard above.
                val type = when (listType) {
                    DynamicListType.Follow.id -> {
                        1
                    }
                    DynamicListType.Square.id -> {
                        2
                    }
                    DynamicListType.Nearby.id -> {
                        3
                    }
                    else -> {
                        0
                    }
                }
                val bannerFlow = dynamicViewModel.fetchBanners(type)
                // The three callbacks handle success, a server error with message and a thrown
                // error; both failure paths only log.
                bannerFlow.collectWithError({ banners ->
                    if (!listAdapter.hasHeaderLayout()) {
                        listAdapter.addHeaderView(createBannerView())
                    }
                    mBannerAdapter.setDatas(banners)
                    // An empty or null result hides the header instead of removing it, keeping
                    // header offsets stable.
                    mBannerBinding.root.visibility = if (banners.isNullOrEmpty()) View.GONE else View.VISIBLE
                }, { _, message ->
                    LogUtils.e(message)
                }, { throwable ->
                    LogUtils.e(throwable.toString())
                })
            }
        }
    }

    /**
     * 创建banner
     * */
    @SuppressLint("InflateParams")
    fun createBannerView(): View {
        // The banner adapter starts from listViewModel's bannerList; getBannerList replaces its
        // data with each fetched result.
        val bannerList = listViewModel.bannerList
        mBannerAdapter = object : BannerImageAdapter<BannerBean>(bannerList) {
            override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
                Glide.with(holder.itemView).load(data.src).into(holder.imageView)
            }
        }
        val headerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.module_dynamic_layout_header_banner, null)
        mBannerBinding = ModuleDynamicLayoutHeaderBannerBinding.bind(headerView)
        // Starts hidden; getBannerList shows it only when banners arrive.
        mBannerBinding.root.visibility = View.GONE
        mBannerBinding.banner.apply {
            setIndicator(RectangleIndicator(requireContext()))
            setAdapter(mBannerAdapter)
        }
        return headerView
    }


    /**
     * 加载动态列表
     * @param pageNum 当前页码
     * @param pageSize 每页数量
     */
    override fun notifyItemRange(pageNum: Int, pageSize: Int) {
        // Chooses the page source: Other searches by personId; LikesRecord loads liked records;
        // others search the user's own dynamics on their own page, or the filtered feed built from
        // listViewModel's request params.
        lifecycleScope.launchWhenStarted {
            val dynamicListFlow = when (listType) {
                DynamicListType.Other.id -> {
                    dynamicViewModel.searchDynamics(pageNum, pageSize, personId)
                }
                DynamicListType.LikesRecord.id -> {
                    // Every liked record is marked meLike = 1 before display, since the list holds
                    // only dynamics the user liked.
                    dynamicViewModel.fetchLikesRecord(pageNum, pageSize).onEach { response ->
                        response.data?.forEach { it.meLike = 1 }
                    }
                }
                else -> {
                    if (ownPage) {
                        dynamicViewModel.searchDynamics(pageNum, pageSize, personId)
                    } else {
                        dynamicViewModel.fetchDynamicList(listViewModel.buildRequestParams(pageNum, pageSize))
                    }
                }
            }
            // Each dynamic is wrapped by list type (square card or list row), and a null data list
            // yields an empty page.
            var resultFlow = dynamicListFlow.map { response ->
                listViewModel.buildDynamicItems(response.data.orEmpty())
            }
            // Only the first Square page gets a topic entry of type 2, merged in after the tenth
            // dynamic (or last, on a shorter page).
            if (listType == DynamicListType.Square.id && pageNum == 1) {
                // combine emits only after both the topic flow and the page flow have emitted,
                // then again whenever either emits.
                val topicFlow: Flow<BaseResponse<List<TopicBean>?>> = dynamicViewModel.fetchTopics()
                resultFlow = combine(topicFlow.map { listViewModel.buildTopicItem(it.data.orEmpty()) }, resultFlow) { topicItem, list ->
                    listViewModel.mergeHotTopic(topicItem, list)
                }
            }

            resultFlow.collect { list ->
                // The paging helper advances the page, swaps the loading state for the list (or the
                // empty view on an empty first page) and ends load-more on a page shorter than
                // pageSize. On Square page 1 the size includes the merged topic entry, so 19
                // dynamics plus the topic against a pageSize of 20 still counts as a full page.
                handlePageDataSuccess(pageNum, pageSize, list, onEmpty = { stateLayout.showEmptyDynamicList() }) {
                    if (pageNum == 1) {
                        listAdapter.setList(it)
                    } else {
                        listAdapter.addData(it)
                    }
                }
                // A full page also marks the current load-more as finished so the next page can be
                // requested.
                if (list.size >= pageSize) listAdapter.loadMoreModule.loadMoreComplete()
            }
        }

    }


    /**
     * 启动滑动浏览页
     */
    fun startSlidePage(item: DynamicBean, pos: Int) {
        // Both branches send the same extras; the own-page branch also passes personId so the
        // slide page browses that person's dynamics.
        if (ownPage) {
            ARouter.getInstance().build("/dynamic/slide/act")
                .withParcelable("filter_entity", listViewModel.getFilterEntity())
                .withInt("data_id", item.id)
                .withInt("lid", item.lid)
                .withInt("type", listViewModel.type)
                .withInt("position", pos)
                .withString("person_id", personId)
                .navigation()
        } else {
            ARouter.getInstance().build("/dynamic/slide/act")
                .withParcelable("filter_entity", listViewModel.getFilterEntity())
                .withInt("data_id", item.id)
                .withInt("lid", item.lid)
                .withInt("type", listViewModel.type)
                .withInt("position", pos)
                .navigation()
        }
    }

    /**
     * 启动动态详情界面
     * */
    fun openDetailPage(item: DynamicBean) {
        ARouter.getInstance().build("/dynamic/dynamic/detail/act")
            .withParcelable("dynamic_bean", item).navigation()
    }

    fun isLoadMoreEnabled(): Boolean {
        return true
    }

    /**
     * Gives the base list class the adapter's load-more module to drive paging.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule {
        return listAdapter.loadMoreModule
    }


    /**
     * Type and topic are written into listViewModel before startRefresh so the first request uses
     * them.
     */
    override fun initData() {
        listViewModel.type = listType
        listViewModel.getFilterEntity().topic = topicName
        startRefresh()
        if (listType == DynamicListType.Nearby.id) {
            // For Nearby, each location emission asks for banners again, since Nearby banners are
            // location based.
            lifecycleScope.launchWhenCreated {
                LocationHelper.locationFlow.collect {
                    getBannerList()
                }
            }
        }
        getBannerList()
        // Filter results carry a list type; only the matching list applies the new filter and
        // reloads from the start.
        LiveEventBus.get<FilterEventData>("event_filter_result_dynamic").observe(this) {
            if (it!=null&&it.type==listType) {
                listViewModel.setFilterEntity(it.result)
                startRefresh()
            }
        }
        // Keeps like state in step with other screens: the first item with the same id takes the
        // sent likeCount and meLike and is redrawn.
        LiveEventBus.get<DynamicBean>("event_like_dynamic").observe(this) {
            if (it!=null) {
                val dynamicItem = listAdapter.data.firstOrNull { d -> d.data.id == it.id }
                if (dynamicItem != null) {
                    dynamicItem.data.likeCount = it.likeCount
                    dynamicItem.data.meLike = it.meLike
                    val position = listAdapter.getItemPosition(dynamicItem)
                    listAdapter.notifyItemChanged(position + listAdapter.headerLayoutCount)
                }
            }
        }
        // An unlock result updates canStart on the file whose path matches src; if no file
        // matches, the row is still redrawn unchanged.
        LiveEventBus.get<UnlockDiamondPhotoResult>("event_unlock_diamond_photo_result").observe(this) {
            if (it!=null){
                val dynamicItem = listAdapter.data.firstOrNull { d -> d.data.id == it.dynamicId }
                if (dynamicItem != null) {
                   val item = dynamicItem.data.fileList.firstOrNull { d-> d.path == it.src }
                    item?.canStart = it.unlockResult
                    val position = listAdapter.getItemPosition(dynamicItem)
                    listAdapter.notifyItemChanged(position + listAdapter.headerLayoutCount)
                }
            }
        }
        // After a publish event, Square and Nearby lists reload and jump back to the top.
        if (listType==DynamicListType.Square.id || listType == DynamicListType.Nearby.id) {
            LiveEventBus.get<String>("event_dynamic_push_result").observe(this) {
                refresh()
                mBinding.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * 是否是个人主页
     */
    fun getOwnPage() = ownPage


    /**
     * 根据条目在列表中的可见位置显示更多操作弹窗
     * */
    fun showMoreDialogAtPosition(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Works out how much of the row is visible and which way the popup should open.
        val item = adapter.getItem(position) as DynamicListEntity
        val root: View? = adapter.getViewByPosition(adapter.headerLayoutCount+position, R.id.cl_root)
        if (root != null){
            val top = root.top
            val bottom = root.bottom
            val rootHeight = mBinding.recyclerView.height - mBinding.recyclerView.paddingTop - mBinding.recyclerView.paddingBottom
            val visibleHeight: Int
            val orientation: Int
            // Examples with content height 1500: a row from 1300 to 1800 gives visibleHeight 500 -
            // 300 = 200 and orientation 2; a row from 100 to 500 gives 400 and orientation 1; a
            // row from -100 to 300 gives 400 - 100 = 300 and orientation 2.
            when {
                bottom > rootHeight -> {
                    visibleHeight = root.height - (bottom - rootHeight)
                    orientation = 2
                }
                top >= 0 -> {
                    visibleHeight = root.height
                    orientation = 1
                }
                else -> {
                    visibleHeight = root.height - abs(top)
                    orientation = 2
                }
            }
            showMoreDialog(item, root, position, orientation, visibleHeight)
        }
    }

    /**
     * 更新搜索关键词
     * */
    fun updateSearchKeyword(keyWords: String) {
        // The search keyword is stored in the filter entity's topic field, then the list reloads
        // from the first page.
        listViewModel.getFilterEntity().topic = keyWords
        startRefresh()
    }

    /**
     * 给列表添加监听器
     * */
    fun attachListeners(){
        // Playback stops when a row whose video frame is showing is detached from the window.
        mBinding.recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // 移出Window的View中如果是视频类：停止视频播放
                val videoView = view.findViewById<SimpleVideoView>(R.id.video_view)
                if (videoView != null) {
                    if (videoView.flVideo.visibility == View.VISIBLE) {
                        playerHelper.resetPlayer()
                    }
                }
            }

        })
        // Autoplay is only added for layouts using LinearLayoutManager; Square, SearchPhotoText
        // and LikesRecord use a staggered grid, where the cast below would fail.
        if (listType != DynamicListType.Square.id && listType != DynamicListType.SearchPhotoText.id && listType != DynamicListType.LikesRecord.id) {

            mBinding.recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener(){
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState==RecyclerView.SCROLL_STATE_IDLE) {
                            val startIndex =
                                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            val endIndex =
                                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                            // Scans the visible adapter positions; the first row whose video frame
                            // is fully visible vertically starts playing, then the scan returns so
                            // at most one video starts.
                            for (position in startIndex..endIndex) {
                                val root =
                                    listAdapter.getViewByPosition(position, R.id.video_view)
                                if (root != null && root is SimpleVideoView) {
                                    val simpleVideoView: SimpleVideoView = root
                                    if (simpleVideoView.getVisibility() != View.VISIBLE) {
                                        continue
                                    }
                                    if(simpleVideoView.flVideo.visibility!=View.VISIBLE){
                                        continue
                                    }
                                    val rect = Rect()
                                    simpleVideoView.flVideo.getLocalVisibleRect(rect)
                                    // getLocalVisibleRect spans from 0 to the full height only
                                    // when no part of the frame is cut off at the top or bottom.
                                    if (rect.top==0&&rect.bottom== simpleVideoView.flVideo.height) {
                                        val item = try {
                                            // 有header时数据下标需要减去header
                                            if (listAdapter.hasHeaderLayout()) {
                                                // Layout positions include the banner header, so one
                                                // is subtracted to reach the data index; an index
                                                // outside the data or an empty fileList gives null
                                                // and nothing plays.
                                                listAdapter.data[position-1].data.fileList[0].path
                                            } else {
                                                listAdapter.data[position].data.fileList[0].path
                                            }
                                        }catch (e: IndexOutOfBoundsException){
                                            null
                                        }
                                        if (!item.isNullOrEmpty()){
                                            playerHelper.startPlayback(
                                                position,
                                                item,
                                                simpleVideoView.flVideo,
                                                simpleVideoView.prepareView
                                            )
                                        }
                                        return
                                    } else {
                                        continue
                                    }
                                }
                            }

                        }
                    }
                }
            )

        }
    }

    /**
     * 显示更多操作dialog
     */
    fun showMoreDialog(item: DynamicListEntity, source: View, position: Int, orientation: Int, visibleHeight: Int) {
        // The popup receives whether the user may manage the dynamic (author or own page), the
        // only-own flag, the placement values and a handler holding the item, this fragment and
        // its data position.
        val pop = DynamicMorePopupWindow(source,
            item.data.isAuthor==1 ||ownPage,
            item.data.isOnlyOwn==1,
            orientation,
            visibleHeight,
            MoreTypeSelectedHandler(item, this, position)
        )
        pop.showAtAnchor()
    }

    /**
     * Releases the player for good when the fragment is destroyed.
     */
    override fun onDestroy() {
        playerHelper.releasePlayer()
        super.onDestroy()
    }

    /**
     * The view can be destroyed while the fragment stays alive, so playback is only reset here and
     * the player is kept.
     */
    override fun onDestroyView() {
        playerHelper.resetPlayer()
        super.onDestroyView()
    }


    override fun initContent(savedInstanceState: Bundle?) {
        // ownPage is true when hosted by DynamicListMyActivity or when personId equals the
        // signed-in user's identification2.
        ownPage = activity is DynamicListMyActivity || UserManager.identification2 == personId
        mBinding.recyclerView.apply {
            setClipToPadding(false)
            setHasFixedSize(true)
            closeItemAnimator()
            // Default padding with clipToPadding off lets content scroll under the padding; each
            // branch below replaces it.
            setPadding(dpIntToPx(10), dpIntToPx(10), dpIntToPx(10), dpIntToPx(200))
            when (listType) {
                DynamicListType.Square.id, DynamicListType.SearchPhotoText.id, DynamicListType.LikesRecord.id -> {
                    mBinding.root.setBackgroundResource(CommonR.color.color_ffffff)
                    // Two-column staggered grid; GAP_HANDLING_NONE keeps items from being moved
                    // around to fill column gaps.
                    layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).apply {
                        gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                    }
                    setDivider {  }
                    if (listType == DynamicListType.LikesRecord.id) {
                        setPadding(dpIntToPx(4), 0, dpIntToPx(4), dpIntToPx(0))
                    }else{
                        setPadding(dpIntToPx(4), 0, dpIntToPx(4), dpIntToPx(76))
                    }
                }
                DynamicListType.Other.id -> {
                    setPadding(dpIntToPx(4), dpIntToPx(4), dpIntToPx(4), 0)
                    layoutManager = LinearLayoutManager(requireContext())
                    setDivider {  }
                }
                else -> {
                    mBinding.root.setBackgroundResource(CommonR.color.color_ffffff)
                    setPadding(0, 0, 0, dpIntToPx(76))
                    layoutManager = LinearLayoutManager(requireContext())
                    setDivider {  }
                }
            }
            adapter = listAdapter
            //  视频：滚动停止后自动播放，移出Window时停止
            attachListeners()
        }

        // The loading state stays until the first page result replaces it with the list or the
        // empty view.
        mBinding.stateLayout.showLoading()
    }
 
}
