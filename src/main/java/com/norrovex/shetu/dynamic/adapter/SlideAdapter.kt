/*
 * Binds a full-page feed of DynamicBean posts, where each row is either a swipeable photo pager
 * with a line indicator (fileType 2) or a sized video container with a seek bar (fileType 3), with
 * author info, counts, content and a bottom input bar drawn over it. One adapter-wide fullScreen
 * flag hides or shows those overlays. updateFullScreen flips the flag and sends PAYLOAD_FULLSCREEN
 * partial updates to nearby rows, and the payload convert routes each payload to one bind method
 * instead of doing a full rebind. Video rows queue a preload task for their first file when bound
 * and cancel it when the row detaches.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setCompoundDrawableRes
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.PreloadHelper
import com.norrovex.shetu.common.util.ViewPagerHelper
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.common.widget.tagtext.ExpandableTextView2
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.widget.LinearNavigator
import com.norrovex.shetu.dynamic.widget.TiktokControlView
import app.draft.UserManager
import preload.VideoPreloadManager
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * initialPhotoPosition is the page to open on the first photo post that binds with files; it is
 * cleared after that one use.
 */
class SlideAdapter constructor(
    private var initialPhotoPosition: Int? = null
) : BaseQuickAdapter<DynamicBean, BaseViewHolder>(R.layout.module_dynamic_item_slide_media) {
    /**
     * Shared by every row rather than stored per post; it changes only through updateFullScreen,
     * so rows that are not refreshed keep their old look until their next bind.
     */
    var fullScreen = false  // 是否全屏
        private set
    private var expandListener: ((Boolean) -> Unit)? = null
    /**
     * Called when a photo page asks to unlock a file. It gets the post, the file and that row's
     * pager adapter, so the caller can update the page in place.
     */
    var fileClickListener: ((bean: DynamicBean, file: DynamicBean.FileBean, adapter: DynamicImageViewPagerAdapter) -> Unit)? =
        null

    fun setOnExpandListener(listener: ((Boolean) -> Unit)?) {
        expandListener = listener
    }

    init {
        // Taps on these views reach BaseQuickAdapter's child-click listener, not the item click
        // listener.
        addChildClickViewIds(
            R.id.iv_avatar, // 头像
            R.id.tv_like_count, // 点赞
            R.id.tv_comment_count, // 评论
            R.id.tv_gift, // 礼物
            R.id.iv_follow, // 关注
            R.id.user_basic_info_view, // 基础信息
            R.id.tv_desc, // 地址
            R.id.tv_content, // 内容
            R.id.tv_input, // 输入
            R.id.tv_chat // 私聊
        )
    }

    /**
     * Full bind of a recycled row. Anything a view can carry over from an earlier post (margins,
     * text state, pager callbacks) is reset here before the post's own values are applied.
     */
    public override fun convert(holder: BaseViewHolder, bean: DynamicBean) {
        // Hidden by default. The photo branch may show the diamond for the current page, and
        // bindFullScreenState at the end sets its final state.
        holder.setGone(R.id.iv_icon_photo_diamond, true)
        val llRightContent = holder.getView<View>(R.id.ll_right_content)
        val viewMask = holder.getView<View>(R.id.view_mask)
        // 标签
        val userView = holder.getView<UserBasicInfoView>(R.id.user_basic_info_view)
        userView.apply {
            setUserName("@" + bean.nickName)
            isVip(bean.vipStatus == 1)
            // 设置魅力值
            setPopularityStatus(bean.popularityStatus)
            // A verified user shows the real badge, which still takes the sex flag. Everyone else
            // shows only the gender mark.
            if (bean.realStatus == 1) { // 真人认证
                isReal(bean.sex == 1)
            } else {
                isMale(bean.sex == 1)
            }
        }
        // 描述
        val desc = SpanUtils().append(bean.createdAt)
        // Creation time only. With isShowLocation == 1 it is followed by a 10dp gap, the location
        // icon, a 2dp gap and the position text.
        holder.getView<TextView>(R.id.tv_desc).text = if (bean.isShowLocation == 1) {
            desc.appendSpace(dpIntToPx(10))
            desc.appendImage(CommonR.mipmap.img_location_black, 2)
            desc.appendSpace(dpIntToPx(2))
            desc.append(bean.position).create()
        } else {
            desc.create()
        }
        // 内容
        val tvContent: ExpandableTextView2 = holder.getView(R.id.tv_content)
        // Resets the margin to 23dp because the photo branch may have set 3dp on this recycled
        // view.
        val params = (tvContent.layoutParams as ViewGroup.MarginLayoutParams)
        params.bottomMargin = dpIntToPx(23)
        tvContent.layoutParams = params
        // Forces the recycled text back to state 0 with both hints on, so an expanded state from
        // another post is not carried over.
        tvContent.mCurrState = 0
        tvContent.mShowToExpandHint = true
        tvContent.mShowToShrinkHint = true
        tvContent.mEllipsisHint = "... "
        tvContent.mGapToExpandHint = ""
        tvContent.setMovementMethodDefault()
        tvContent.setNeedForceEventToParent(true)
        tvContent.setEnableScroller(false)
        tvContent.mToExpandHintColor = ColorUtils.getColor(CommonR.color.color_000000)
        // Toggles the text, then reads the new state. State 0 pulls the right column down to a 3dp
        // margin and uses the 70% mask. Any other state lifts it to 45dp and uses the 50% mask.
        tvContent.onExpandShrinkClick = {
            tvContent.toggle()
            if (tvContent.mCurrState == 0) {
                val params = (llRightContent.layoutParams as ViewGroup.MarginLayoutParams)
                params.bottomMargin = dpIntToPx(3)
                llRightContent.layoutParams = params
                viewMask.setBackgroundResource(CommonR.drawable.shape_0p_ffffff_70p_ffffff_ffffff)
            } else {
                val params = (llRightContent.layoutParams as ViewGroup.MarginLayoutParams)
                params.bottomMargin = dpIntToPx(45)
                llRightContent.layoutParams = params
                viewMask.setBackgroundResource(CommonR.drawable.shape_0p_ffffff_50p_ffffff_ffffff)
            }
        }
        tvContent.setText(AppUtils2.formatContent(bean.content), TextView.BufferType.NORMAL)
        // 头像
        holder.getView<ImageView>(R.id.iv_avatar).loadUrl(bean.avatar)
        // 绑定 点赞/关注/评论/礼物数量
        bindLikeCount(bean, holder)
        // These bind methods are also called alone by the payload convert, so each one sets every
        // view it owns.
        bindCommentCount(bean, holder)
        bindGiftIncome(bean, holder)
        bindFollow(bean, holder)
        bindInputHint(bean, holder)

        // 2 is photos and 3 is video. Any other value leaves the pager, indicator, video container
        // and seek bar as the previous bind left them.
        when (bean.fileType) {
            2 -> { // 图片
                holder.setGone(R.id.view_pager, false)
                holder.setGone(R.id.bottom_indicator, false)
                holder.setGone(R.id.video_container, true)
                holder.setGone(R.id.seekBar, true)
                // With an empty file list the pager, indicator, diamond and content margin are not
                // set up for this post.
                if (bean.fileList.isNotEmpty()) {
                    val viewPager: ViewPager2 = holder.getView(R.id.view_pager)
                    viewPager.disableChangeAnimations()
                    (viewPager.getTag(R.id.view_pager) as? ViewPager2.OnPageChangeCallback)?.let {
                        viewPager.unregisterOnPageChangeCallback(it)
                    }
                    val pageCallback = object :
                        ViewPager2.OnPageChangeCallback() {
                        // While the user info is visible, the diamond is shown only if the
                        // selected file's start is true. The index is clamped, so position 5 with
                        // 3 files reads file 2.
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // 行为文案展示可见，点亮宝石
                            if (holder.getView<View>(R.id.user_basic_info_view).isVisible) {
                                holder.setGone(
                                    R.id.iv_icon_photo_diamond,
                                    !bean.fileList[position.coerceIn(
                                        0,
                                        bean.fileList.size - 1
                                    )].start
                                )
                            }
                        }
                    }
                    viewPager.registerOnPageChangeCallback(pageCallback)
                    // The tag uses the pager's own id as its key, so the next bind can find this
                    // callback and remove it.
                    viewPager.setTag(R.id.view_pager, pageCallback)
                    // 共用一个标识
                    bean.fileList.forEach {
                        it.identification = bean.identification
                    }
                    // Each bind builds a fresh page adapter over a copy of the list. Its unlock
                    // callback passes this adapter on, so only this row's pages get updated.
                    val adapter = DynamicImageViewPagerAdapter(bean.fileList.toMutableList())
                    adapter.unlockDesc = bean.nickName
                    adapter.unlockListener = {
                        fileClickListener?.invoke(
                            bean,
                            it,
                            adapter
                        )
                    }
                    // Tapping a page toggles full screen, using this row's current layout
                    // position.
                    adapter.affectionsListener = {
                        updateFullScreen(holder.layoutPosition, !this@SlideAdapter.fullScreen)
                    }
                    viewPager.adapter = adapter
                    val bottomIndicator: MagicIndicator =
                        holder.getView(R.id.bottom_indicator)
                    // The navigator draws one line per file with 6dp spacing. A tapped line moves
                    // the pager, and ViewPagerHelper.bind keeps the indicator in step with swipes.
                    val navigator = LinearNavigator(context)
                    navigator.setLinearSpacing(AutoSizeUtils.dp2px(context, 6F))
                    navigator.setNormalColor(ColorUtils.getColor(CommonR.color.color_20p_000000))
                    navigator.setSelectedColor(ColorUtils.getColor(CommonR.color.color_000000))
                    navigator.setCount(bean.fileList.size)
                    navigator.setLineClickListener(LineClickListener(viewPager))
                    bottomIndicator.setNavigator(navigator)
                    ViewPagerHelper.bind(bottomIndicator, viewPager)
                    // Applied to the first photo post that binds, then cleared, so later binds
                    // open at their default page. A value of 7 with 4 files is clamped to page 3
                    // and set with no scroll animation.
                    if (initialPhotoPosition != null) {
                        val position = initialPhotoPosition!!.coerceIn(0, bean.fileList.size - 1)
                        viewPager.setCurrentItem(position, false)
                        holder.setGone(
                            R.id.iv_icon_photo_diamond,
                            !bean.fileList[position].start
                        )
                        initialPhotoPosition = null
                    } else {
                        // Without a start page, the diamond follows the first file.
                        holder.setGone(R.id.iv_icon_photo_diamond, !bean.fileList[0].start)
                    }
                    val tvContent: ExpandableTextView2 = holder.getView(R.id.tv_content)
                    val params = (tvContent.layoutParams as ViewGroup.MarginLayoutParams)
                    // With more than one file the text keeps 23dp to clear the indicator. A single
                    // photo, which needs no indicator space, gets 3dp.
                    params.bottomMargin = if (bean.fileList.size > 1) dpIntToPx(23) else dpIntToPx(3)
                    tvContent.layoutParams = params
                }
            }
            3 -> { // 视频
                holder.setGone(R.id.view_pager, true)
                holder.setGone(R.id.bottom_indicator, true)
                holder.setGone(R.id.video_container, false)
                holder.setGone(R.id.seekBar, false)
                val tiktokPlayerView =
                    holder.getView<TiktokControlView>(R.id.tiktok_player_view)
                // Links this row's seek bar to the player view.
                tiktokPlayerView.bindSeekBar(holder.getView(R.id.seekBar))

                if (bean.fileList.isNotEmpty()) {
                    val videoContainerView = holder.getView<View>(R.id.video_container)
                    // The container is sized only when the first file has positive width and
                    // height, which also keeps the division below away from zero.
                    if (bean.fileList[0].height > 0 && bean.fileList[0].width > 0) {
                        val width = ScreenUtils.getScreenWidth()
                        val height = ScreenUtils.getScreenHeight()
                        val videoWidth = bean.fileList[0].width
                        val videoHeight = bean.fileList[0].height
                        // a is the screen width scaled by the video's aspect ratio. A 720x1280
                        // video on a 1080-wide screen gives 1080*1280/720 = 1920.
                        val a = width * videoHeight / videoWidth
                        val params = videoContainerView.layoutParams as ViewGroup.MarginLayoutParams
                        // 可用高度：屏幕高度减去状态栏及上下预留区域
                        val value = height - (dpIntToPx(35) + BarUtils.getStatusBarHeight() + dpIntToPx(96) + dpIntToPx(76))
                        // If the scaled height would overflow the space left after the status bar
                        // and the 35dp, 96dp and 76dp bands, the container fills its parent's
                        // height. Otherwise it uses exactly a.
                        if (a > value) {
                            params.width = width
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            params.width = width
                            params.height = a
                        }
                        videoContainerView.layoutParams = params
                    } else {
                        // With unknown dimensions the container spans the width and wraps its
                        // content.
                        val params = videoContainerView.layoutParams as ViewGroup.MarginLayoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        videoContainerView.layoutParams = params
                    }
                    // 下载视频
                    VideoPreloadManager.getInstance(context)?.addPreloadTask(bean.fileList[0].path, holder.layoutPosition)
                    // The thumbnail is loaded only when a cover URL exists, with a white
                    // placeholder while it loads.
                    if (bean.fileList[0].cover.isNotEmpty()) {
                        Glide.with(context)
                            .load(bean.fileList[0].cover)
                            .placeholder(android.R.color.white)
                            .into(tiktokPlayerView.findViewById<ImageView>(R.id.iv_thumb))
                    }
                }
            }
        }
        // Runs last so the full-screen rules override the visibility set above, the diamond
        // included.
        bindFullScreenState(bean, holder)
    }

    /**
     * 预加载
     */
    private val preloadRange = 4
    /**
     * Attached to the RecyclerView in onAttachedToRecyclerView and told the position of each full
     * bind.
     */
    val preloadHelper = PreloadHelper()

    /**
     * Only the first payload decides what is rebound. An unrecognised payload rebinds nothing
     * beyond what super does.
     */
    public override fun convert(holder: BaseViewHolder, item: DynamicBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                PAYLOAD_LIKE -> {
                    bindLikeCount(item, holder)
                }
                PAYLOAD_COMMENT -> {
                    bindCommentCount(item, holder)
                }
                PAYLOAD_FOLLOW -> {
                    bindFollow(item, holder)
                }
                PAYLOAD_FULLSCREEN -> {
                    bindFullScreenState(item, holder)
                }
            }
        }
    }

    /**
     * Lets a tap on indicator line index move the pager to that page using ViewPager2's default
     * smooth scroll.
     */
    class LineClickListener(private val viewPager: ViewPager2) :
        LinearNavigator.OnLineClickListener {
        override fun onClick(index: Int) {
            LogUtils.d("点击了第{$index}个")
            viewPager.setCurrentItem(index)
        }
    }

    fun bindGiftIncome(
        bean: DynamicBean,
        holder: BaseViewHolder
    ) {
        // 礼物
        holder.setText(R.id.tv_gift, bean.giftIncome.toString())
    }

    /**
     * 更新下部分输入框提示
     */
    fun bindInputHint(
        bean: DynamicBean,
        holder: BaseViewHolder
    ) {
        // isComment == 1 means comments are allowed, which gives the normal hint and no left icon
        // (0). Otherwise the input shows the disabled text with a lock icon.
        val tvInput: TextView = holder.getView(R.id.tv_input)
        tvInput.text = if (bean.isComment == 1) {
            "说点好听的~"
        } else {
            "作者已设置禁止评论"
        }
        val drawableLeft: Int = if (bean.isComment == 1) {
            0
        } else {
            CommonR.mipmap.img_lock_gray
        }
        // The private-chat button is hidden on the viewer's own posts, found by comparing
        // identification with UserManager.identification2.
        tvInput.setCompoundDrawableRes(
            left = drawableLeft
        )
        // 私聊
        holder.setGone(
            R.id.tv_chat,
            bean.identification == UserManager.identification2
        )
    }

    /**
     * 更新评论数
     */
    fun bindCommentCount(
        bean: DynamicBean,
        holder: BaseViewHolder
    ) {
        // When comments are allowed the icon and count are white. When they are disabled, a gray
        // icon and off-white text are used.
        holder.getView<TextView>(R.id.tv_comment_count).apply {
            this.text = bean.commentCount.toString()
            if (bean.isComment == 1) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    CommonR.mipmap.img_comment_white_large,
                    0,
                    0
                )
                setTextColor(ColorUtils.getColor(CommonR.color.color_ffffff))
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    CommonR.mipmap.img_comment_gray_2,
                    0,
                    0
                )
                setTextColor(ColorUtils.getColor(CommonR.color.color_f9f9f9))
            }
        }
    }

    override fun setData(position: Int, data: DynamicBean) {
        super.setData(position, data)
    }

    /**
     * With animate, the item goes through setData. Without it, the list entry is replaced and no
     * notify is sent, so the row keeps showing old values until its next bind. Positions past the
     * end are ignored.
     */
    fun updateItem(
        position: Int,
        data: DynamicBean,
        animate: Boolean
    ) {
        if (animate) setData(position, data) else {
            if (position >= this@SlideAdapter.data.size) {
                return
            }
            this@SlideAdapter.data[position] = data
        }
    }

    /**
     * 是否关注
     */
    fun bindFollow(
        bean: DynamicBean,
        holder: BaseViewHolder
    ) {
        // 关注按钮更新
        holder.setGone(
            R.id.iv_follow,
            bean.identification == UserManager.identification2 || bean.followed
        )
    }

    /**
     * 点赞数量绑定
     */
    fun bindLikeCount(
        bean: DynamicBean,
        holder: BaseViewHolder
    ) {
        val tvLikeCount = holder.getView<TextView>(R.id.tv_like_count)
        tvLikeCount.text = bean.likeCount.toString()
        // meLike == 1 gives the red heart. Any other value gives the white one.
        if (bean.meLike == 1) {
            tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
                0,
                CommonR.mipmap.img_like_red_large,
                0,
                0
            )
        } else {
            tvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
                0,
                CommonR.mipmap.img_like_white_large,
                0,
                0
            )
        }
    }

    /**
     * 绑定图片和视频资源项全屏和显示隐藏效果
     */
    fun bindFullScreenState(
        bean: DynamicBean,
        holder: BaseViewHolder
    ) {

        // The indicator sits 26dp from the bottom in full screen and 4dp otherwise.
        holder.getView<MagicIndicator>(R.id.bottom_indicator).let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = dpIntToPx(
                if (fullScreen) {
                    26
                } else 4
            )
            it.layoutParams = params
        }
        // Full screen hides the mask and every overlay. The "mine" icon shows only on the viewer's
        // own posts, and only outside full screen.
        holder.setGone(R.id.view_mask, fullScreen)
        // 宝石
        holder.setGone(R.id.iv_icon_photo_diamond, shouldHideDiamond(bean, holder))
        // 用户信息
        holder.setGone(R.id.user_basic_info_view, fullScreen)
        // 发布时间+地址
        holder.setGone(R.id.tv_desc, fullScreen)
        // 内容
        holder.setGone(R.id.tv_content, fullScreen)
        // 右侧栏
        holder.setGone(R.id.ll_right_content, fullScreen)
        // 底部评论
        holder.setGone(R.id.cl_bottom, fullScreen)
        // 我的标志
        holder.setGone(
            R.id.iv_is_mine_dynamic_icon,
            fullScreen || bean.identification != UserManager.identification2
        )
    }

    /**
     * 更新全屏状态变化
     */
    fun updateFullScreen(index: Int, full: Boolean) {
        // The listener is told the new value before the flag changes and before any row refreshes.
        if (expandListener != null) {
            expandListener!!.invoke(full)
        }
        fullScreen = full
        // Refreshes rows index-4 up to index+3, since end is exclusive and clamped to the list
        // size. Index 10 refreshes rows 6 through 13.
        val start = (index - preloadRange).coerceAtLeast(0)
        val end = (index + preloadRange).coerceAtMost(data.size)
        for (i in start until end) {
            notifyItemChanged(i, PAYLOAD_FULLSCREEN)
        }
    }

    /**
     * 是否隐藏宝石
     */
    fun shouldHideDiamond(
        item: DynamicBean,
        holder: BaseViewHolder
    ): Boolean = !(item.fileType == 2 && !this.fullScreen &&
            item.fileList.getOrNull(holder.getView<ViewPager2>(R.id.view_pager).currentItem)?.start == true)

    /**
     * Payload ids need only be distinct. The payload convert compares them by value.
     */
    companion object {
        private const val PAYLOAD_LIKE = 2
        private const val PAYLOAD_FULLSCREEN = 3
        private const val PAYLOAD_COMMENT = 4
        private const val PAYLOAD_FOLLOW = 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The helper is attached before super, so it already holds the RecyclerView when binding
        // starts.
        preloadHelper.attach(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each full bind reports its position and the item count to the helper before the row is
        // bound.
        preloadHelper.checkPreload(position, itemCount)
        super.onBindViewHolder(holder, position)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // layoutPosition is -1 when the row has no position and can be stale after removals. The
        // range check keeps the list lookup from throwing.
        if (holder.layoutPosition < data.size && holder.layoutPosition > -1) {
            val bean = data[holder.layoutPosition]
            // Only video rows queued a preload in convert, so only they cancel the first file's
            // task here.
            if (bean.fileType == 3) {
                val proxy = VideoPreloadManager.getInstance(holder.itemView.context)
                bean.fileList.firstOrNull()?.let { proxy?.removePreloadTask(it.path) }
            }
        }
    }
}
