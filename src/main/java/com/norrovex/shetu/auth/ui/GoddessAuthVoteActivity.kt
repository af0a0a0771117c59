/*
 * Shows vote candidates one page at a time in a ViewPager2 and lets the user vote for the current
 * candidate or skip them. In preview mode it shows the passed-in data and blocks every action.
 * initView wires the title bar, the exit-preview layout and the two bottom buttons, then calls
 * setupViewPager to attach the adapter. initData then loads the first page unless preview mode is
 * on. The adapter data and viewPager.currentItem together mark the current candidate. A vote
 * either marks that item as voted and switches the buttons to "continue", or moves on through
 * moveToNextOrClear.
 */
package com.norrovex.shetu.auth.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.adapter.GoddessAuthVoteAdapter
import com.norrovex.shetu.auth.bean.VoteBean
import com.norrovex.shetu.auth.databinding.ModuleAuthActivityGoddessAuthVote1Binding
import com.norrovex.shetu.auth.vm.AuthViewModel
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.norrovex.shetu.common.ktx.disableOverScroll
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setDrawableWithSize
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.toast
import app.draft.UserManager

/**
 * 人气评选 - 投票
 */
@Route(path = "/auth/goddess/auth/vote/act")
class GoddessAuthVoteActivity :
    ViewBindingActivity<ModuleAuthActivityGoddessAuthVote1Binding>() {

    /**
     * Marked for ARouter injection under "is_preview_mode". When true, no list request is made,
     * FLAG_SECURE is not set, the back icon is cleared, and both bottom buttons only show a tip.
     */
    @Autowired(name = "is_preview_mode")
    @JvmField
    var isPreviewMode: Boolean = false

    /**
     * Read only in preview mode, where setupViewPager shows its list directly.
     */
    @Autowired(name = "data")
    @JvmField
    var voteData: VoteBean = VoteBean()

    private val authViewModel by viewModels<AuthViewModel>()

    /**
     * Lazy, so the adapter and its listeners are built on first use. Photo taps open an image
     * preview of the non-null URLs at the tapped position.
     */
    private val mAdapter by lazy {
        GoddessAuthVoteAdapter().apply {
            setPhotoClickListener { list, position ->
                previewMedia(isVideo = false, url = list.filterNotNull(), position = position)
            }

            // Only taps on iv_video_photo act; they open a one-item video preview of that
            // candidate's video path.
            setOnItemChildClickListener { adapter, view, position ->
                val itemData = getItem(position)
                if (view.id == R.id.iv_video_photo) {
                    //视频预览
                    previewMedia(
                        isVideo = true,
                        url = listOf(itemData.video.path),
                        position = 0
                    )
                }
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthActivityGoddessAuthVote1Binding =
        ModuleAuthActivityGoddessAuthVote1Binding.inflate(layoutInflater)

    /**
     * 获取投票列表
     */
    private fun getVoteList() {
        lifecycleScope.launchWhenCreated {
            // Only page 1 with 20 items is requested, and no later pages are fetched here. If the
            // result or its list is null, the adapter is left unchanged.
            authViewModel.queryVotePage(current = 1, pageSize = 20).collectSuccess {
                it?.list?.let { list ->
                    mAdapter.setList(list)
                    if (list.isNotEmpty()) {
                        // Keeps every page alive. It is skipped for an empty list because
                        // ViewPager2 rejects a limit of 0.
                        binding.viewPager.offscreenPageLimit = list.size
                    }
                }
            }
        }
    }

    /**
     * 预览媒体
     * @param isVideo 是否视频
     * @param url 媒体地址
     * @param position 预览位置
     */
    private fun previewMedia(
        isVideo: Boolean,
        url: List<String>,
        position: Int
    ) {
        // Wraps each URL in a PreviewMediaEntity with the same isVideo flag. The preview opens at
        // the given position.
        ARouter.getInstance()
            .build("/global/preview/media/act")
            .withParcelableArrayList("data", ArrayList(url.map {
                PreviewMediaEntity(it, isVideo)
            }))
            .withInt("position", position)
            .navigation()
    }

    /**
     * Moves to the next candidate, or clears the list when the current one is the last. With size
     * 3, item 2 gives 2 >= 2, so the list is cleared; item 0 goes to page 1. With size 0, 0 >= -1
     * also clears.
     */
    private fun moveToNextOrClear() {
        val currentItem = binding.viewPager.currentItem

        mAdapter.data.apply {
            if (currentItem >= size - 1) {
                mAdapter.setList(null)
            } else {
                binding.viewPager.setCurrentItem(
                    (currentItem + 1).coerceIn(0, size - 1)
                )
            }
        }
    }

    /**
     * 设置 ViewPager
     */
    private fun setupViewPager() {
        // The cast relies on ViewPager2's first child being its internal RecyclerView.
        binding.viewPager.apply {
            (getChildAt(0) as RecyclerView).apply {
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                // 设置item 上下边距 12
                setPadding(0, 12.dpIntToPx(), 0, 12.dpIntToPx())
                // With clipToPadding off, pages draw into the 12dp top and bottom padding instead
                // of being cut off.
                clipToPadding = false
            }

            // Swiping is off, so pages change only through moveToNextOrClear.
            isUserInputEnabled = false
            disableOverScroll()

            adapter = mAdapter

            //数据预览模式
            if (isPreviewMode) {
                // Outside preview mode, getVoteList fills the list later from initData.
                mAdapter.setList(voteData.list)
            }
        }
    }

    /**
     * 切换为继续投票的布局
     * @param isShow 是否展示继续投票的布局
     */
    private fun showContinueVote(isShow: Boolean) {
        // Only changes the layout. The positive button decides between voting and advancing by the
        // current item's isShowVoted, not by this state.
        if (isShow) {
            binding.thanksVote.visibility = View.VISIBLE

            binding.bottomButtonBinding.apply {
                tvNegative.visibility = View.GONE
                viewGap.visibility = View.GONE
                tvPositive.text = "继续投票"
            }
        } else {
            binding.thanksVote.visibility = View.GONE

            binding.bottomButtonBinding.apply {
                tvNegative.visibility = View.VISIBLE
                viewGap.visibility = View.VISIBLE
                tvPositive.text = "投票"
            }
        }
    }

    //预览提示
    private fun showPreviewTip() {
        // Shown in place of any vote action while in preview mode.
        SimpleDialog(
            DialogConfig(
                "",
                content = "该页面为人气评选预览页面，不能进行操作哦",
                "",
                positiveText = "我知道了"
            )
        ).show(supportFragmentManager)
    }

    /**
     * Opened from the title bar's right-hand "评选规则" text.
     */
    private fun showVoteRules() {
        SimpleDialog(
            DialogConfig(
                title = "人气评选规则",
                content = "人气评选是星河邀请各位会员共同票选人气用户的功能。请您本着客观公正的原则投票，选出符合您心目中标准的人气用户。\n\n" +
                        "投票过程中请您遵守行为规范，保护申请人的隐私，不要泄露申请人的认证资料，否则将受到封号处罚。",
                "",
                positiveText = "我知道了",
                contentGravity = Gravity.START
            )
        ).show(supportFragmentManager)
    }

    /**
     * 投票
     * @param isVote true 投票 false 不投票
     */
    private fun vote(isVote: Boolean) {
        // The current index and item are read when the coroutine runs, not when the button was
        // tapped. The result sent is 1 for a vote and 2 for a skip.
        launchFromActivity {
            lifecycleScope.launchWhenStarted {
                val currentItemIndex = binding.viewPager.currentItem
                val currentItemData = mAdapter.getItem(currentItemIndex)

                authViewModel.submitVoteResult(
                    currentItemData.id,
                    result = if (isVote) 1 else 2
                )
                    .collectSuccess {
                        // A vote updates the item in place: it sets isShowVoted, adds one to voted
                        // and puts the user's avatar first. It then rebinds that page, so the next
                        // positive tap advances instead of voting again.
                        if (isVote) {
                            currentItemData.apply {
                                isShowVoted = true
                                voted += 1

                                // The new list copies avatars and is assigned back, so the item
                                // gets a fresh list with the voter at index 0.
                                val voteList = ArrayList(avatars)
                                voteList.add(0, UserManager.avatar2)
                                avatars = voteList

                                mAdapter.notifyItemChanged(currentItemIndex)
                                showContinueVote(true)
                            }
                        } else {
                            // 直接滚动到下一个
                            moveToNextOrClear()
                            // 不再显示继续投票
                            showContinueVote(false)
                        }
                    }

            }

        }
    }

    /**
     * Runs the network load only outside preview mode, where voteData already supplies the list.
     */
    override fun initData() {
        //预览模式不需要请求
        if (!isPreviewMode) getVoteList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //预览模式不需要设置
        if (!isPreviewMode)
            // FLAG_SECURE blocks screenshots and screen recording of the real vote page.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        //顶部以及布局
        binding.titleBar.apply {
            //顶部以及返回
            if (isPreviewMode) {
                // Clearing the icon without a listener leaves the exit-preview layout as the only
                // way out.
                btnBack.setImageResource(0)
            } else {
                btnBack.setDebouncedClickListener {
                    finish()
                }
            }
            //右侧文字
            tvRightText.apply {
                visibility = View.VISIBLE
                text = "评选规则"
                //图标
                setDrawableWithSize(
                    leftDrawableId = R.mipmap.module_auth_img_help_icon,
                    leftDrawableSizeWidth = 16.dpIntToPx(),
                    leftDrawableSizeHeight = 16.dpIntToPx()
                )
                //间隔
                compoundDrawablePadding = 2.dpIntToPx()
                gravity = Gravity.CENTER_VERTICAL

                setDebouncedClickListener {
                    showVoteRules()
                }
            }
        }

        //预览以及布局
        binding.exitPreviewLayout.apply {
            // Visible only in preview mode.
            isVisible = isPreviewMode
            //点击退出
            setDebouncedClickListener {
                //退出当前页面
                finish()
            }
        }

        //底部按钮点击
        binding.bottomButtonBinding.apply {
            tvNegative.text = "不投票"
            tvPositive.text = "投票"

            //间隔
            viewGap.apply {
                // Sets a 13dp gap between the two buttons; showContinueVote hides it after a vote.
                updateLayoutParams {
                    width = 13.dpIntToPx()
                }
            }

            //不投票 左侧
            tvNegative.setDebouncedClickListener {
                // The order of checks matters: the preview tip comes first, then the empty-list
                // toast, then the vote. The empty check keeps getItem from running on an empty
                // adapter.
                if (isPreviewMode) {
                    showPreviewTip()
                    return@setDebouncedClickListener
                }
                //如果没有数据
                if (mAdapter.data.isEmpty()) {
                    "没有可投票用户".toast()
                    return@setDebouncedClickListener
                }

                // 不投票
                vote(false)
            }

            //投票/继续投票 右侧
            tvPositive.setDebouncedClickListener {
                if (isPreviewMode) {
                    showPreviewTip()
                    return@setDebouncedClickListener
                }
                //如果没有数据
                if (mAdapter.data.isEmpty()) {
                    "没有可投票用户".toast()
                    return@setDebouncedClickListener
                }

                //如果当前页展示了已投票
                if (mAdapter.getItem(binding.viewPager.currentItem).isShowVoted) {
                    // 直接滚动到下一个
                    moveToNextOrClear()
                    // 不再显示继续投票
                    showContinueVote(false)
                } else {
                    vote(true)
                }
            }
        }

        // Runs last, after all click handlers are set. It attaches the adapter and loads the
        // preview list if there is one.
        setupViewPager()
    }
}
