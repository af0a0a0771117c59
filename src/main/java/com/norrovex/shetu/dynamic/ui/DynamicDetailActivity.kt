/*
 * Shows the detail screen for one dynamic post: the header, text, a photo grid or video, like and
 * comment counters, and a comment-list fragment below. loadDetail reads dataId, which initView
 * fills from the routed bean when no id was passed, so initView must run before the fetch for a
 * bean-only launch. On success attachContentView replaces dynamicBean with the server copy and
 * builds the comment fragment; every click handler reads that shared bean when it fires. Like,
 * privacy, delete and dislike actions collect DynamicViewModel flows and, on success, change the
 * bean locally and post LiveEventBus events so other screens can refresh.
 */
package com.norrovex.shetu.dynamic.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.replaceAndShow
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.dynamic.R.id
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.constant.DynamicMoreType
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityDynamicDetailBinding
import com.norrovex.shetu.dynamic.dialog.CommentUnRealDialogFragment
import com.norrovex.shetu.dynamic.dialog.DynamicMorePopupWindow
import com.norrovex.shetu.dynamic.player.DkVideoPlayerHelper
import com.norrovex.shetu.dynamic.vm.DynamicViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import app.search.DynamicPhotoConfig
import app.draft.UserManager

/**
 * 动态详情
 */
@Route(path = "/dynamic/dynamic/detail/act")
class DynamicDetailActivity : ViewBindingActivity<ModuleDynamicActivityDynamicDetailBinding>() {

    /** 动态对象 */
    @Autowired(name = "dynamic_bean")
    @JvmField
    var dynamicBean = DynamicBean()

    /** 外部传值 */
    @Autowired(name = "data_id")
    @JvmField
    var dataId = 0

    /** 评论条数 */
    private var commentCount: Int = 0

    /** 评论Fragment */
    private var commentFragment: CommentListFragment? = null

    /**
     * Supplies the detail, like, option, delete and dislike request flows; each one is collected
     * inside lifecycleScope with launchWhenStarted, so collection is suspended while the activity
     * is stopped.
     */
    private val viewModel: DynamicViewModel by viewModels()

    private var ready = true
    /**
     * Built lazily, so a text or photo post never creates the player; the first use is either the
     * play click or a fileType of 3 in attachContentView.
     */
    private val playerHelper : DkVideoPlayerHelper by lazy {
        DkVideoPlayerHelper(this,false,this)
    }
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityDynamicDetailBinding {
        return ModuleDynamicActivityDynamicDetailBinding.inflate(layoutInflater)
    }

    /**
     * The fetch and the comment observer are both tied to this activity's lifecycle; the observer
     * forwards the posted id to onCommentEvent, which ignores ids of other posts.
     */
    override fun initData() {
        // 加载动态详情
        loadDetail()

        // 监听评论成功
        LiveEventBus.get<Int>("event_comment_dynamic").observe(this){
            onCommentEvent(it)
        }
    }

    /**
     * The listeners set here read dynamicBean only when clicked, so after a load they act on the
     * server bean that attachContentView swapped in, not on the routed one.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }

        // 没传id，从对象取
        if (dataId==0){
            dataId=dynamicBean.id
        }

        // 交流
        binding.bottomLayout.chatIcon.setDebouncedClickListener {
            // The chat target is built from the poster's identification, nickName and avatar in
            // the current bean.
            ARouter.getInstance().build("/message/chat/act")
                .withSerializable("chat_account", UserInfo(dynamicBean.identification, dynamicBean.nickName, dynamicBean.avatar))
                .navigation()
        }

        // 初始化内容View
        initContentView()
    }

    /**
     * commentFragment must already be set; attachContentView assigns a fresh instance just before
     * calling this, so each successful load places a new fragment in fragment_container.
     */
    private fun attachCommentFragment() {
        replaceAndShow(id.fragment_container, commentFragment!!)
    }

    /**
     * 初始化内容
     */
    private fun initContentView() {
        // These handlers are registered once, before any data arrives; the play handler always
        // plays the first file of the current bean at position 0 into videoView's container.
        binding.layoutContent.run {
            moreButton.setDebouncedClickListener {
                showMoreDialog(dynamicBean, it)
            }

            avatar.setDebouncedClickListener {
                ARouter.getInstance().build("/person/person/act")
                    .withString("identification", dynamicBean.identification)
                    .navigation()
            }

            // meLike uses 1 for liked and 2 otherwise, and the request sends the target state, so
            // a liked post sends 2 and an unliked one sends 1.
            likeCount.setDebouncedClickListener {
                lifecycleScope.launchWhenStarted {
                    viewModel.likeDynamic(dynamicBean.id, 1,
                            if (dynamicBean.meLike == 1) {
                                2
                            } else {
                                1
                            })
                            .collectSuccess {
                                // Local state flips only after the server reports success: a liked
                                // post with 10 likes becomes meLike 2 with 9 likes, then the
                                // counter is redrawn and listeners of event_like_dynamic receive
                                // the same bean object.
                                if (dynamicBean.meLike == 1) {
                                    dynamicBean.meLike = 2
                                    dynamicBean.likeCount--
                                } else {
                                    dynamicBean.meLike = 1
                                    dynamicBean.likeCount++
                                }
                                updateLikeState(dynamicBean)
                                LiveEventBus.get<DynamicBean>("event_like_dynamic").post(dynamicBean)
                            }
                }
            }

            // Inside this run block commentCount resolves to the counter TextView of
            // layoutContent, not to the Int field of the activity.
            commentCount.setDebouncedClickListener {
                if (dynamicBean.isComment != 1) {
                    "该用户设置不能评论".showToast()
                    return@setDebouncedClickListener
                }
                onCommentClick()
            }

            // 播放/暂停按钮
            videoView.onPlayClick = {
                playerHelper.startPlayback(
                    0,
                    dynamicBean.fileList[0].path,
                    videoView.flVideo,videoView.prepareView
                )
            }
        }
    }

    /**
     * 设置内容数据
     */
    @SuppressLint("SetTextI18n")
    private fun attachContentView(data:DynamicBean) {
        // 设置数据对象
        dynamicBean = data

        // 私密标识
        updatePrivateTag()

        // 评论Fragment
        commentFragment = ARouter.getInstance().build("/dynamic/comment/list/frag")
            .withParcelable("dynamic_bean", dynamicBean).navigation() as CommentListFragment

        // 初始化底部View
        attachCommentFragment()
        // The bottom input's text and click action depend on isComment, so this must follow the
        // bean assignment above.
        initBottomView()

        // 如果是自己，不显示交流按钮
        binding.bottomLayout.chatIcon.visibility = if (data.isAuthor != 1) View.VISIBLE else View.GONE

        // 如果不能评论，不加载数据
        if (dynamicBean.isComment != 1) {
            // isAdded guards the case where the new fragment is not yet attached after
            // replaceAndShow; then neither the empty state nor the refresh is triggered from here.
            if (commentFragment!!.isAdded) {
                commentFragment!!.isEmpty2()
            }
        } else {
            if (commentFragment!!.isAdded) {
                commentFragment!!.scrollToTopAndRefresh()
            }
        }

        binding.layoutContent.run {
            avatar.loadUrl(data.avatar)

            // 用户信息Widget
            userInfo.run {
                setUserName(data.nickName)
                // vipStatus 1 shows the VIP mark, and any other value hides it.
                isVip(data.vipStatus == 1)
                setPopularityStatus(data.popularityStatus)
                // A user with realStatus 1 gets the real badge with the sex flag passed along; any
                // other user gets only the sex marker, with sex 1 passed as true.
                if (data.realStatus == 1) {
                    isReal(data.sex == 1)
                } else {
                    isMale(data.sex == 1)
                }
            }

            desc.text = "${data.birthday}  ${data.userCity}  ${data.constellation}"// 年龄+城市+星座

            // 文本内容
            content.run {
                // The text widget is set up before setText, with expand and shrink hints off, no
                // scroller, touch events forced to the parent and an empty expand/shrink handler;
                // linkifyTopics transforms the raw content before display.
                mCurrState = 1
                mShowToExpandHint = false
                mShowToShrinkHint = false
                setMovementMethodDefault()
                setNeedForceEventToParent(true)
                setEnableScroller(false)
                mToExpandHintColor = ColorUtils.getColor(R.color.color_000000)
                setOnExpandShrinkClick {

                }
                setText(AppUtils2.linkifyTopics(data.content), TextView.BufferType.NORMAL)
            }

            // 类型
            when (data.fileType) {
                // 文字
                1 -> {
                    // Text-only posts hide the whole media area, so neither the photo list nor the
                    // video view is shown.
                    mediaContainer.visibility = View.GONE
                }
                // 照片
                2 -> {
                    mediaContainer.visibility = View.VISIBLE

                    photoListView.run {
                        visibility = View.VISIBLE
                        videoView.visibility = View.GONE

                        // Here data and dynamicBean are the same object. isLock is true whenever
                        // the file has canStart set; otherwise it is true only when the viewer's
                        // identification2 equals the poster's, which is the same test used for
                        // isAuthor.
                        val photos = arrayListOf<DynamicPhotoConfig>()
                        data.fileList.forEach { file ->
                            photos.add(DynamicPhotoConfig(
                                    photoUrl = file.path,
                                    width = file.width,
                                    height = file.height,
                                    isDiamondPhoto = file.start,   //是否开启钻石照流
                                    isLock =  if(file.canStart){
                                        true
                                    }else{
                                        UserManager.identification2 == dynamicBean.identification
                                    },
                                    diamondPhotoValue = file.amount,
                                    desc = data.nickName + "的真实照片",
                                    isAuthor = UserManager.identification2 == dynamicBean.identification
                            ))
                        }
                        // The grid spans the screen minus 20dp on each side: on a 1080px screen at
                        // density 3, 40dp is 120px, so rvWidth is 960px. Tapping any photo opens
                        // the slide screen with the post id passed as both send_dynamic_id and
                        // data_id.
                        setPhotos(
                            photos = photos,
                            rvWidth = (ScreenUtils.getScreenWidth() - 40.dpIntToPx()),
                            rvMargin = 20.dpIntToPx()
                        )
                        // 显示
                        onPhotoClick = { _, _ ->
                            ARouter.getInstance().build("/dynamic/slide/act")
                                .withInt("send_dynamic_id", data.id)
                                .withInt("data_id", data.id)
                                .withString("identification", data.identification)
                                .navigation()
                        }
                    }
                }
                // 视频
                3 -> {
                    mediaContainer.visibility = View.VISIBLE
                    photoListView.visibility = View.GONE
                    videoView.visibility = View.VISIBLE


                    // Video posts start playback at once for the first file at position 0 after
                    // setting its thumbnail; an empty fileList skips both the thumbnail and
                    // playback.
                    playerHelper.bindClickListener()
                    videoView.run {
                        data.fileList.firstOrNull()?.let { file ->
                            setThumb(file.cover, file.width, file.height)
                            playerHelper.startPlayback(
                                0,
                                data.fileList[0].path,
                                videoView.flVideo,
                                videoView.prepareView
                            )
                        }
                    }

                }
            }

            // 点赞,时间
            val createTime = data.createdAt
            // The location is appended after three spaces only when isShowLocation is 1; otherwise
            // only the creation time is shown.
            timeCity.text = if (data.isShowLocation == 1) {
                "$createTime   ${data.position}"
            } else {
                createTime
            }

            updateLikeState(data)

            // 评论
            commentCount.run {
                text = data.commentCount.toString()
                // When commenting is allowed the counter is black with the black icon; otherwise
                // it uses the gray icon and the 40% black color.
                if (data.isComment == 1) {
                    setCompoundDrawablesWithIntrinsicBounds(R.mipmap.img_comment_black, 0, 0, 0)
                    setTextColor(ColorUtils.getColor(R.color.color_000000))
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(R.mipmap.img_comment_gray, 0, 0, 0)
                    setTextColor(ColorUtils.getColor(R.color.color_40p_000000))
                }
            }

            // The inline comment list of the content layout stays hidden.
            commentList.visibility = View.GONE
        }

        // 评论
        commentCount = data.commentCount
        // Seeding the field from the server value lets later comment events count up from it;
        // updateCommentCount also rewrites the content counter set a few lines above.
        updateCommentCount(commentCount)
    }

    private fun updateCommentCount(count: Int) {
        // The title is "评论" at 20sp bold, followed by the formatted count in full-width
        // parentheses at 14sp in dinpro_regular.
        binding.tvCommentTitle.text = SpanUtils()
                .append("评论").setFontSize(20, true).setBold()
                .append("（${AppUtils2.formatCount(count)}）").setFontSize(14, true).setFontFamily("dinpro_regular")
                .create()
        // 底部View不会更新，手动改
        binding.layoutContent.commentCount.text = count.toString()
    }

    private fun updateLikeState(data: DynamicBean) {
        binding.layoutContent.likeCount.run {
            text = data.likeCount.toString()
            // Only meLike 1 shows the red icon; any other value, including 0, shows the black one.
            if (data.meLike == 1) {
                // 喜欢
                setCompoundDrawablesWithIntrinsicBounds(R.mipmap.img_like_red_big, 0, 0, 0)
            } else {
                // 不喜欢
                setCompoundDrawablesWithIntrinsicBounds(R.mipmap.img_like_black_big, 0, 0, 0)
            }
        }
    }

    /**
     * Each call sets a new click listener on the input, replacing the previous one, so a reload
     * follows the latest isComment value.
     */
    private fun initBottomView() {
        val comment = binding.bottomLayout.input

        // 是否可以评论
        if (dynamicBean.isComment == 1) {
            comment.text = "说点好听的~"
            comment.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            comment.setDebouncedClickListener {
                onCommentClick()
            }
        } else {
            comment.text = "作者已设置禁止评论"
            comment.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.img_lock_gray, 0, 0, 0)
            comment.setDebouncedClickListener {
                "该用户设置不能评论".showToast()
            }
        }
    }

    /**
     * Every branch except REPORT and the empty else runs a request and acts only on success. The
     * request values are taken from data, while the local flip is applied to dynamicBean;
     * showMoreDialog passes dynamicBean itself, so both refer to the same object.
     */
    private fun onMoreType(data: DynamicBean, t: DynamicMoreType) {
        when (t) {
            DynamicMoreType.PRIVATE -> {// 私密
                lifecycleScope.launchWhenStarted {
                    // isOnlyOwn follows the same 1 and 2 toggle as meLike: a private post sends 2,
                    // and any other value sends 1.
                    viewModel.updateOption(data.id, if (data.isOnlyOwn == 1) 2 else 1)
                            .collect {
                                // Unlike collectSuccess above, this collects every response and
                                // checks its type, so non-success responses are dropped here
                                // without a toast.
                                if (it is ApiSuccessResponse) {
                                    it.msg.showToast()

                                    if (dynamicBean.isOnlyOwn == 1) {
                                        dynamicBean.isOnlyOwn = 2
                                    } else {
                                        dynamicBean.isOnlyOwn = 1
                                    }
                                    // After the flip the lock icon is redrawn, and an empty string
                                    // is posted on event_list_update.
                                    updatePrivateTag()

                                    // 刷新列表
                                    LiveEventBus.get<String>("event_list_update").post("")
                                }
                            }
                }
            }
            // On success the screen closes right after posting the list update, so nothing further
            // is drawn for the deleted post.
            DynamicMoreType.DELETE -> {// 删除
                lifecycleScope.launchWhenStarted {
                    viewModel.deleteDynamic(data.id)
                            .collect {
                                if (it is ApiSuccessResponse) {
                                    it.msg.showToast()
                                    // 刷新列表
                                    LiveEventBus.get<String>("event_list_update").post("")

                                    finish()
                                }
                            }
                }
            }
            // The report screen receives the post id as a string together with type 4.
            DynamicMoreType.REPORT -> {// 举报
                ARouter.getInstance().build("/person/report/act")
                    .withString("data_id", data.id.toString())
                    .withInt("type", 4)
                    .navigation()
            }
            // Dislike follows the same pattern as delete: toast, list update, then finish.
            DynamicMoreType.HATE -> {// 不喜欢
                lifecycleScope.launchWhenStarted {
                    viewModel.dislikeDynamic(data.id)
                        .collect {
                            if (it is ApiSuccessResponse) {
                                it.msg.showToast()

                                // 刷新
                                LiveEventBus.get<String>("event_list_update").post("")

                                //  不喜欢后不看详情
                                finish()
                            }
                        }
                }
            }
            else -> {

            }
        }
    }

    /**
     * The menu treats the viewer as author if the server flag isAuthor is 1 or the viewer's
     * identification2 matches the poster, so either source alone enables the author options.
     */
    private fun showMoreDialog(data: DynamicBean, v: View) {
        val popup = DynamicMorePopupWindow(
            anchorView = v,
            isAuthor = data.isAuthor == 1 || UserManager.identification2 == dynamicBean.identification,
            isPrivate = data.isOnlyOwn == 1,
            onClickAction = { onMoreType(data, it) })
        popup.showAtAnchor()
    }

    /**
     * Reads only isOnlyOwn: 1 shows the private icon and any other value hides it.
     */
    fun updatePrivateTag() {
        binding.layoutContent.privateIcon.visibility = if (dynamicBean.isOnlyOwn == 1) View.VISIBLE else View.GONE
    }

    /** 监听评论成功 */
    private fun onCommentEvent(dynamicId: Int?) {
        // 更新评论个数
        if (dynamicId != null && dynamicId == dynamicBean.id) {
            // Null and other post ids are ignored; for this post a count of 5 becomes 6 and both
            // the title and the content counter are redrawn.
            commentCount++
            updateCommentCount(commentCount)
        }
    }

    /**
     * A success without data changes nothing. A failure shows the message, and code -1 also closes
     * the screen one second later through a runnable posted on the title bar.
     */
    private fun loadDetail() {
        lifecycleScope.launchWhenStarted {
            viewModel.fetchDynamicDetail(dataId).collectSuccessWithMsgOrFailWithData({ data, msg ->
                data?.let {
                    attachContentView(it)
                }
            }, { data, code, msg ->
                msg.showToast()
                // 不存在
                if (code == -1) {
                    binding.titleBar.postDelayed({
                        finish()
                    }, 1000)
                }
            })
        }
    }

    private fun onCommentClick() {
        // Commenting is gated. The author of the dynamic may always comment. A male user must be
        // VIP, or the VIP dialog is shown. Any other user needs VIP or real-person status, or the
        // unreal dialog is shown. Every allowed path opens the comment box, and that
        // fragment is assigned only in attachContentView.
        if (dynamicBean.identification == UserManager.identification2) {//自己
            // The reply dialog lives in the comment fragment, so every allowed path below goes
            // through commentFragment.
            commentFragment!!.showReplyDialog()
        } else {
            if (UserManager.isMale) {
                if (UserManager.isVip) {
                    commentFragment!!.showReplyDialog()
                } else {
                    // Male users without VIP get the purchase dialog, opened with argument 4,
                    // instead of the comment box.
                    BuyVipDialog(4).show(supportFragmentManager)
                }
            } else {
                if (UserManager.isVip) {
                    commentFragment!!.showReplyDialog()
                } else {
                    if (UserManager.userInfo2.isReal) {
                        commentFragment!!.showReplyDialog()
                    } else {
                        // This dialog is shown only to non-male users who have neither VIP nor
                        // real-person status.
                        CommentUnRealDialogFragment().show(supportFragmentManager)
                    }
                }
            }
        }
    }
}
