/*
 * Shows a list of posts as full-screen pages in a vertical ViewPager2, where users swipe between
 * posts, play videos, and like, follow, comment, gift, chat or unlock paid photos. Route arguments
 * arrive through the @Autowired fields. initData asks mPagingStateHelper to refresh.
 * notifyItemRange, the page-loading hook of ListStateHost, picks one data source from those
 * arguments and fills or extends SlideAdapter. The page-change callback keeps currentPosition in
 * step with the visible page, so every dialog, count update and the more menu acts on that item.
 * It also starts or releases the video and drives preloading in VideoPlayManager. Child-view
 * clicks change the DynamicBean in place after each request succeeds, then ask the adapter to
 * redraw.
 */
package com.norrovex.shetu.dynamic.ui

import app.draft.UserManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.disableOverScroll
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFailWithData
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.net.ktx.launchRequest
import com.norrovex.shetu.common.net.ktx.launchWithLoading
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.common.util.ListStateHost
import com.norrovex.shetu.common.util.LocationCache
import com.norrovex.shetu.common.util.PagingStateHelper
import com.norrovex.shetu.common.widget.statelayout.StateLayout
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.DynamicImageViewPagerAdapter
import com.norrovex.shetu.dynamic.adapter.SlideAdapter
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.constant.DynamicListType
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivitySlideBinding
import com.norrovex.shetu.dynamic.dialog.CommentUnRealDialogFragment
import com.norrovex.shetu.dynamic.dialog.CommentsDialogFragment
import com.norrovex.shetu.dynamic.dialog.DynamicMorePopupWindow
import com.norrovex.shetu.dynamic.dialog.ReceiveGiftDialog
import com.norrovex.shetu.dynamic.dialog.ReplyCommentDialog
import com.norrovex.shetu.dynamic.dialog.UnlockDiamondPhotoDialogFragment
import com.norrovex.shetu.dynamic.entity.FilterEntity
import com.norrovex.shetu.dynamic.player.VideoPlayManager
import com.norrovex.shetu.dynamic.vm.DynamicViewModel
import com.norrovex.shetu.dynamic.vm.SlideViewModel
import com.norrovex.shetu.dynamic.widget.TiktokControlView
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.map

/**
 * 动态列表的上下滑动浏览页。
 */
@Route(path = "/dynamic/slide/act")
class SlideActivity : ViewBindingActivity<ModuleDynamicActivitySlideBinding>(), ListStateHost {

    /**
     * Only the value 1 matters: in single-post mode it opens the comment box as soon as the post
     * has loaded.
     */
    @JvmField
    @Autowired(name = "is_from_chat_comment")
    var isFromChatComment = 0

    /**
     * Used as the detail id for the unlock-record type and passed to buildSearchParams for the
     * filtered list.
     */
    @JvmField
    @Autowired(name = "data_id")
    var dataId = 0

    /**
     * Any non-zero value switches notifyItemRange to single-post mode, which ignores type,
     * personId and paging; if that fetch fails, the page closes.
     */
    @JvmField
    @Autowired(name = "send_dynamic_id")
    var sendDynamicId = 0

    /**
     * Compared with DynamicListType ids to choose the source; it is checked before personId, so a
     * matching type wins even when personId is set.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 0

    /**
     * Starting page index, given to SlideAdapter and jumped to after every first-page load;
     * lambdas below that declare their own position parameter shadow it.
     */
    @JvmField
    @Autowired(name = "position")
    var position: Int = 0

    /**
     * Passed only to fetchLikesRecord.
     */
    @JvmField
    @Autowired(name = "lid")
    var lid: Int = 0

    /**
     * Written only in onPageSelected; replyDialog, the more menu, updateCommentCount and
     * refreshOnlyOwnVisibility all read the item at this index.
     */
    internal var currentPosition: Int = 0
    /**
     * Set only after playVideoAt succeeds, so after a switch to an image page it still holds the
     * last video's index, and that index is what preload start and stop receive.
     */
    internal var playingPosition: Int = 0  // 记录当前正在播放的视频位置
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    internal val dynamicViewModel: DynamicViewModel by viewModels()
    private val slideViewModel: SlideViewModel by viewModels()

    /**
     * When non-empty and neither special type applies, the list comes from searchDynamics for this
     * person.
     */
    @JvmField
    @Autowired(name = "person_id")
    var personId = ""

    /**
     * Read only by the filtered-list branch through buildSearchParams.
     */
    @JvmField
    @Autowired(name = "filter_entity")
    var filterEntity = FilterEntity().apply {
        // Latitude and longitude are read from LocationCache once, when the field is initialised,
        // and fall back to 0.0 when no location is cached.
        latitude = LocationCache.lastKnownLocation?.latitude ?: 0.0
        longitude = LocationCache.lastKnownLocation?.longitude ?: 0.0
    }

    // 统一列表状态助手
    internal val mPagingStateHelper by lazy { com.norrovex.shetu.common.util.PagingStateHelper(this) }

    // 评论框
    private val replyDialog by lazy {
        // Created once and reused; the send callback reads currentPosition when the text is sent,
        // so the comment goes to the page showing at that moment, not when the dialog was first
        // built.
        ReplyCommentDialog(
            context = this,
            dismissBlock = { },
            block = { text ->
                commentAddReq(mAdapter.getItem(currentPosition).id, text)
            }
        )
    }

    /**
     * Built lazily with the starting index, so `position` must already hold its injected value
     * when the adapter is first touched in setupViewPager.
     */
    internal val mAdapter by lazy {
        SlideAdapter(position).apply {
            // Preloading near the end of the list requests the next page; the footer's load-more
            // listener checks preloadHelper.isLoading so the two triggers do not overlap.
            preloadHelper.onLoadMore = { mPagingStateHelper.loadMore() }
            // Redraws the current page, whichever item raised the expand event.
            setOnExpandListener { notifyItemChanged(currentPosition) }
            fileClickListener = { dynamicBean, fileBean, imageAdapter ->
                unlockDiamondPhoto(dynamicBean, fileBean, imageAdapter)
            }
            // Every branch acts on the bean at the clicked position, which is not always
            // currentPosition.
            setOnItemChildClickListener { adapter, view, position ->
                val mSlideItem = adapter.getItem(position) as DynamicBean
                when (view.id) {
                    R.id.iv_avatar -> {
                        ARouter.getInstance()
                            .build("/person/person/act")
                            .withString("identification", mSlideItem.identification)
                            .navigation()
                    }
                    /**
                     * 点赞
                     */
                    R.id.tv_like_count -> {
                        doOnLike(mSlideItem, adapter, position)
                    }
                    /**
                     * 评论列表
                     */
                    R.id.tv_comment_count -> {
                        // Any value other than 1 blocks comments with a toast.
                        if (mSlideItem.isComment != 1) {
                            showToast("该用户设置不能评论")
                            return@setOnItemChildClickListener
                        }
                        // On dismiss, the dialog reports a count, and updateCommentCount writes it
                        // to the item at currentPosition.
                        val fragmentCmts = CommentsDialogFragment(mSlideItem).apply {
                            setOnDismissListener { count -> updateCommentCount(count) }
                        }
                        fragmentCmts.show(supportFragmentManager, "commentTag")
                    }
                    /**
                     * 礼物
                     */
                    R.id.tv_gift -> {
                        // 是自己的动态，打开领取礼物弹窗
                        if (mSlideItem.identification == UserManager.identification2) {
                            // The owner of the post gets the receive dialog; anyone else gets the
                            // send-gift sheet from the router, with the post id and type 1.
                            ReceiveGiftDialog(mSlideItem.id).show(supportFragmentManager)
                        } else {
                            (ARouter.getInstance()
                                .build("/wallet/send/gift/dialog")
                                .withInt("data_id", mSlideItem.id)
                                .withInt("type", 1)
                                .navigation() as BaseBottomSheet<*>)
                                .show(supportFragmentManager)
                        }
                    }

                    /**
                     * 关注
                     */
                    R.id.iv_follow -> {
                        doOnFollow(mSlideItem, adapter, position)
                    }

                    /**
                     * 评论框。
                     */
                    R.id.tv_input -> {
                        showCommentDialog()
                    }
                    /**
                     * 聊天
                     */
                    R.id.tv_chat -> {
                        // The chat screen receives a UserInfo built from the post author's
                        // identification, nickname and avatar.
                        val user = UserInfo(
                            mSlideItem.identification,
                            mSlideItem.nickName,
                            mSlideItem.avatar
                        )
                        ARouter.getInstance()
                            .build("/message/chat/act")
                            .withSerializable("chat_account", user)
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * 视频播放管理器
     */
    private val mVideoManager by lazy { VideoPlayManager(this, this) }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivitySlideBinding {
        return ModuleDynamicActivitySlideBinding.inflate(layoutInflater)
    }

    /**
     * Order matters: the pager and adapter are set up before setupPlayer, and data only arrives
     * later through initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding.ivBack.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Places the back button 5dp below the status bar; assigning layoutParams back
                // makes the new margin take effect.
                topMargin = dpIntToPx(5) + BarUtils.getStatusBarHeight()
                layoutParams = this
            }

            setDebouncedClickListener {
                finish()
            }
        }

        binding.ivMore.setDebouncedClickListener {
            // The menu acts on the bean at currentPosition, not on the view that was tapped.
            showMoreDialog(mAdapter.getItem(currentPosition), it)
        }

        setupViewPager()

        resumeVideo()
    }

    override fun initData() {
        mPagingStateHelper.refresh()
    }

    /**
     * Pull-to-refresh is off because isRefreshEnabled returns false; only pull-up load-more
     * remains, and it runs only when the user pulls, since auto load-more is disabled. The footer
     * is transparent so it does not cover the page.
     */
    override fun getRefreshLayout(): RefreshLayout {
        return binding.refreshLayout.apply {
            setEnableRefresh(this@SlideActivity.isRefreshEnabled())
            setRefreshFooter(ClassicsFooter(this@SlideActivity).apply { setPrimaryColor(Color.TRANSPARENT) })
            setEnableAutoLoadMore(false)
            setEnableOverScrollBounce(false)
            setOnLoadMoreListener {
                // 预加载未在进行时才加载更多
                if (!mAdapter.preloadHelper.isLoading()) {
                    LogUtils.d("上拉加载更多")
                    mPagingStateHelper.loadMore()
                }
            }
        }
    }

    override fun getStateLayout(): StateLayout {
        return binding.stateView
    }

    /**
     * No BaseLoadMoreModule; paging goes through the refresh layout footer and the adapter's
     * preload helper.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule? {
        return null
    }

    /**
     * Returns false only for the unlock-record type, which loads one post and not a list.
     */
    override fun isEmpty2(): Boolean {
        return type != DynamicListType.UnlockRecord.id
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Runs inside launchWithLoading. The likes-record and filtered branches take paging values
     * from mPagingStateHelper, and only the personId branch uses the pageNum and pageSize
     * arguments. Null list data becomes an empty list, so an empty page still replaces or appends
     * normally.
     */
    override fun notifyItemRange(pageNum: Int, pageSize: Int) {
        launchWithLoading {
            if (sendDynamicId != 0) {
                dynamicViewModel.fetchDynamicDetail(sendDynamicId)
                    .collectSuccessWithMsgOrFailWithData(
                        onSuccess = { data, _ ->
                            mAdapter.setList(listOfNotNull(data))
                            if (isFromChatComment == 1) {
                                showCommentDialog()
                            }
                        },
                        onFail = { _, _, _ -> finish() }
                    )
            } else {
                // Order of checks: likes record, unlock record, personId, then filters. For
                // example, type equal to the likes-record id with personId set still fetches likes
                // records.
                val dataFlow = when {

                    /**
                     * 点赞记录
                     */
                    type == DynamicListType.LikesRecord.id -> {
                        dynamicViewModel.fetchLikesRecord(
                            mPagingStateHelper.pageIndex,
                            mPagingStateHelper.pageSize,
                            lid
                        ).map { it.data ?: emptyList() }
                    }

                    /**
                     * 收费照片解锁记录
                     */
                    type == DynamicListType.UnlockRecord.id -> {
                        // The single detail is wrapped in a list, or an empty list when data is
                        // null.
                        dynamicViewModel.fetchDynamicDetail(dataId).map { listOfNotNull(it.data) }
                    }

                    /**
                     * 指定用户的动态列表
                     */
                    personId.isNotEmpty() -> {
                        dynamicViewModel.searchDynamics(
                            pageNum, pageSize,
                            personId
                        ).map { it.data ?: emptyList() }
                    }

                    /**
                     * 按筛选条件获取的动态列表。
                     * pageNum，personId 未使用
                     */
                    else -> {
                        dynamicViewModel.fetchDynamicList(
                            slideViewModel.buildSearchParams(
                                mPagingStateHelper.pageParams,
                                type,
                                filterEntity,
                                dataId
                            )
                        ).map { it.data ?: emptyList() }
                    }
                }
                dataFlow.collect { list ->
                    if (pageNum == 1) {
                        mAdapter.setList(list)
                        binding.viewPager.setCurrentItem(position, false)
                    } else {
                        mAdapter.addData(list)
                    }
                }
            }
        }
    }

    // ==================== ViewPager2 配置 ====================

    var autoPlay = true

    /**
     * While a page is full-screen, back only leaves full-screen; a second press closes the
     * activity.
     */
    override fun onBackPressed() {
        // 如果全屏了，只退出全屏。
        if (mAdapter.fullScreen) {
            mAdapter.updateFullScreen(currentPosition, false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Four offscreen pages are kept on each side of the current one, and item change animations
     * are turned off.
     */
    private fun setupViewPager() {
        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // 禁用RecyclerView的over scroll效果
            disableOverScroll()
            disableChangeAnimations()

            // 设置预加载的页面数量
            offscreenPageLimit = 4

            adapter = mAdapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                // lastPage is captured when a drag starts; isScrollingBackward is derived from it
                // and passed to every preload call.
                private var lastPage = 0
                private var isScrollingBackward = false
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Any state other than idle (dragging or settling) starts preloading around
                    // playingPosition, and reaching idle stops it.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        // 用户开始拖动记录上一页
                        lastPage = binding.viewPager.currentItem
                    }
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // 滑动完全停止时取消预加载
                        mVideoManager.stopPreload(playingPosition, isScrollingBackward)
                    } else {
                        // 其他状态启动预加载
                        mVideoManager.startPreload(playingPosition, isScrollingBackward)
                    }
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // onPageScrolled reports the index of the upper visible page. Dragging from 5
                    // to 6 reports 5, which equals lastPage, so the flag is left unchanged until
                    // the pager settles at 6 and sets it to false; dragging from 5 to 4 reports 4,
                    // so the flag becomes true.
                    if (position == lastPage) return
                    isScrollingBackward = position < lastPage

                }

                // currentPosition is updated before the empty check, so it always names the
                // selected index.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (currentPosition != position) {
                        // 切换到其他页时收起全屏。
                        binding.viewPager.post {
                            mAdapter.updateFullScreen(position, false)
                        }
                    }
                    currentPosition = position

                    // An empty list posts event_list_update and closes the page, so the code below
                    // never indexes an empty list.
                    if (mAdapter.data.isEmpty()) {
                        // 数据为空时通知列表更新并关闭该页面。
                        LiveEventBus.get<String>("event_list_update").post("")
                        finish()
                        return
                    }

                    // 更新onlyOwn标签显示
                    refreshOnlyOwnVisibility()
                    // 获取当前页面的数据对象
                    val currentItem = mAdapter.getItem(position)
                    // fileType 3 is a video: it plays on the next frame, once the page's views can
                    // be looked up. Any other type releases the player.
                    if (currentItem.fileType == 3) {
                        binding.viewPager.post {
                            playVideoAt(position)
                        }
                    } else mVideoManager.releasePlayer()

                }
            })
        }
    }

    /**
     * 播放指定位置的视频
     */
    private fun playVideoAt(position: Int) {
        // Plays the first file's path inside the page's player and container views. Any exception,
        // such as a missing view, a wrong view type or an empty fileList, is only logged, and
        // playingPosition keeps its old value.
        try {
            val item = mAdapter.data[position]
            val gsyVideoPlayer =
                mAdapter.getViewByPosition(position, R.id.tiktok_player_view) as TiktokControlView
            val thumbImageView =
                mAdapter.getViewByPosition(position, R.id.video_container) as FrameLayout
            mVideoManager.playUrl(item.fileList[0].path, thumbImageView, gsyVideoPlayer)
            playingPosition = position
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }


    /**
     * 初始化视频播放器
     */
    private fun resumeVideo() {
        // Called once from initView; playback per page happens in playVideoAt.
        mVideoManager.setupPlayer()
    }

    // 添加评论
    private fun showCommentDialog() {
        // Gates apply only to other users' posts. For example, a male non-VIP is offered
        // BuyVipDialog(4); a female who is neither VIP nor real gets CommentUnRealDialogFragment.
        // The user's own posts skip both checks.
        val item = mAdapter.getItem(currentPosition)
        if (item.isComment != 1) {
            showToast("该用户设置不能评论")
            return
        }

        // 不是自己的，需要判断vip和real属性
        if (item.identification != UserManager.identification2) {
            if (UserManager.isMale) {
                if (!UserManager.isVip) {
                    BuyVipDialog(4).show(supportFragmentManager)
                    return
                }
            } else {
                if (!UserManager.isVip && !UserManager.userInfo2.isReal) {
                    CommentUnRealDialogFragment().show(supportFragmentManager)
                    return
                }
            }
        }

        // Shows the reused dialog only if it is not already open, then resets the hint on every
        // call.
        if (!replyDialog.isShowing) {
            replyDialog.show()
        }

        replyDialog.setHint("说点好听的~")
    }


    /**
     * 显示作者更多操作
     */
    private fun showMoreDialog(mDynamicBean: DynamicBean, view: View) {
        // Author actions appear when the server flags the user as author or the post's
        // identification matches the user's; isOnlyOwn 1 marks it private. MoreDialogActionHandler
        // handles the chosen action with this bean and activity.
        val popupWindow = DynamicMorePopupWindow(
            anchorView = view,
            // 作者本人或者自己发布的
            isAuthor = mDynamicBean.isAuthor == 1 || mDynamicBean.identification == UserManager.identification2,
            isPrivate = mDynamicBean.isOnlyOwn == 1,
            onClickAction = MoreDialogActionHandler(mDynamicBean, this),
        )
        popupWindow.showAtAnchor()
    }

    /**
     * 更新仅自己可见标签显示
     */
    fun refreshOnlyOwnVisibility() {
        // Indexes data directly, so it must run only while the list is non-empty, as in
        // onPageSelected.
        val item = mAdapter.data[currentPosition]
        binding.ivPrivate.visibility = if (item.isOnlyOwn == 1) View.VISIBLE else View.GONE
    }

    /**
     * Writes the count onto the current item and redraws it with payload 4 instead of a plain full
     * rebind.
     */
    internal fun updateCommentCount(commentCount: Int) {
        val dynamicBean = mAdapter.getItem(currentPosition)
        dynamicBean.commentCount = commentCount
        mAdapter.notifyItemChanged(currentPosition, 4)
    }

    /**
     * Posts the comment with 1 as the second argument; CommentAddReqCallback handles the success
     * message with this activity.
     */
    internal fun commentAddReq(dynamicId: Int, commentText: String) {
        launchRequest {
            dynamicViewModel.postComment(
                dynamicId,
                1,
                commentText
            )
                .collectMsg(
                    onSuccess = CommentAddReqCallback(this@SlideActivity)
                )
        }
    }

    internal fun dismissReplyDialog() {
        if (replyDialog.isShowing) {
            replyDialog.dismiss()
        }
    }

    /**
     * 关注、取消关注。关注状态（1关注 2取关）
     */
    private fun doOnFollow(mDynamicBean: DynamicBean, adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Sends 2 (unfollow) when already followed and 1 otherwise. On success it flips the flag
        // and redraws the clicked position. On failure it runs DoOnFollowErrorCallback and redraws
        // the current page, which leaves the flag unchanged. launchWhenStarted pauses the work
        // while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            userInfoViewModel.setFollowStatus(
                if (mDynamicBean.followed) 2 else 1,
                mDynamicBean.identification
            )
                .collectSuccessWithMsgOrFailWithData(
                    onSuccess = { _, _ ->
                        mDynamicBean.followed = !mDynamicBean.followed
                        adapter.notifyItemChanged(position)
                    },
                    onFail = { bean, code, msg ->
                        DoOnFollowErrorCallback(this@SlideActivity)(bean, code, msg)
                        mAdapter.notifyItemChanged(currentPosition)
                    }
                )
        }
    }

    private fun doOnLike(mDynamicBean: DynamicBean, adapter: BaseQuickAdapter<*, *>, position: Int) {
        lifecycleScope.launchWhenStarted {
            // meLike 1 means liked. Any other value is treated as not liked, so it becomes 1 after
            // success; the count follows.
            dynamicViewModel.likeTarget(
                targetId = mDynamicBean.id,
                type = 1,
                option = if (mDynamicBean.meLike == 1) 2 else 1
            ).collectSuccess {
                // The count is adjusted before meLike is flipped, because both read the old value.
                // For example, meLike 1 and likeCount 10 send option 2 and become 9 and 2; meLike
                // 0 and 10 send option 1 and become 11 and 1.
                mDynamicBean.likeCount += if (mDynamicBean.meLike == 1) -1 else 1
                mDynamicBean.meLike = if (mDynamicBean.meLike == 1) 2 else 1
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * If the user has chosen to skip the confirmation, the request is sent at once; otherwise the
     * dialog shows the author's nickname and the price, and the request runs on confirm.
     */
    internal fun unlockDiamondPhoto(
        mDynamicBean: DynamicBean,
        mFileBean: DynamicBean.FileBean,
        adapter: DynamicImageViewPagerAdapter
    ) {
        // 钻石照片不需要再弹窗提示了
        if (UserManager.isNotShowDiamondPhotoUnlock()) {
            unlockDiamondPhotoRequest(mDynamicBean, mFileBean, adapter)
        } else {
            UnlockDiamondPhotoDialogFragment(mDynamicBean.nickName, mFileBean.amount) {
                unlockDiamondPhotoRequest(mDynamicBean, mFileBean, adapter)
            }.show(supportFragmentManager)
        }
    }

    private fun unlockDiamondPhotoRequest(
        mDynamicBean: DynamicBean,
        mFileBean: DynamicBean.FileBean,
        adapter: DynamicImageViewPagerAdapter
    ) {
        launchRequest {
            // Success marks the photo unlocked on this page and tells the lists. Failure code 1200
            // (balance too low) opens the diamond recharge dialog; other failures toast.
            dynamicViewModel.updateMediaSource(mDynamicBean.id, mFileBean.path)
                .collectSuccessOrFailWithData(
                    { SlideActivityUnlockResultHandler(mFileBean, adapter, mDynamicBean)(it == true) },
                    { data, code, msg -> SlideActivityUnlockFailureHandler(this@SlideActivity)(data == true, code, msg ?: "") }
                )
        }
    }

}
