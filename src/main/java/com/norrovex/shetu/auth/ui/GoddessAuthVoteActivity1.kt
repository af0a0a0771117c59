/*
 * Shows candidates one page at a time for the user to rate yes or no; in preview mode it shows a
 * read-only list passed in through the route instead. initView wires the listeners and the pager,
 * and initData then either fetches the first page from AuthViewModel or, in preview mode, only
 * reveals the bottom bar. A yes or no tap goes through vote(). On success it animates the two
 * buttons and edits the item's avatars, and when the animation ends it swaps them for a result
 * button whose tap calls goToNextVote. The voteEnabled flag is shared by onClick, vote and the two
 * reset methods, so that taps are dropped while a request or animation is running.
 */
package com.norrovex.shetu.auth.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.adapter.GoddessAuthVoteAdapter1
import com.norrovex.shetu.auth.bean.VoteBean
import com.norrovex.shetu.auth.databinding.ModuleAuthGoddessVoteActivity1Binding
import com.norrovex.shetu.auth.vm.AuthViewModel
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.norrovex.shetu.common.ktx.disableOverScroll
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setDrawableResWithSize
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import app.draft.UserManager

@Route(path = "/auth/goddess/auth/vote1/act")
class GoddessAuthVoteActivity1 : ViewBindingActivity<ModuleAuthGoddessVoteActivity1Binding>() {

    /**
     * 是否为预览模式
     */
    @JvmField
    @Autowired(name = "is_preview_mode")
    var isPreviewMode = false

    /**
     * 是否可以投票
     */
    var voteEnabled = true

    /**
     * 投票列表数据
     */
    @JvmField
    @Autowired(name = "data")
    var voteData = VoteBean()

    /**
     * Supplies queryVotePage for the list and submitVoteResult for each vote.
     */
    private val viewModel: AuthViewModel by viewModels()

    /**
     * Built on first use; it is the adapter that setupViewPager attaches to the pager.
     */
    private val mAdapter by lazy {
        GoddessAuthVoteAdapter1().apply {
            // Photo taps open the media viewer with the isPreview flag false, starting at the
            // tapped position.
            photoClickListener = { uris, position ->
                openPreviewPage(false, uris, position)
            }
            setOnItemChildClickListener { _, view, position ->
                val vote = getItem(position)
                when (view.id) {
                    // A tap on the video thumbnail opens only that item's video path, flagged
                    // true, at index 0.
                    R.id.iv_video_photo -> {
                        openPreviewPage(true, listOf(vote.video.path), 0)
                    }
                }
            }
        }
    }

    /**
     * In preview mode, yes and no taps only show the notice dialog and never call vote; the result
     * button advances in both modes.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.llYes -> {
                if (isPreviewMode) {
                    showPreviewDialog()
                } else {
                    // Ignores taps while a vote request or animation is still running.
                    if (!voteEnabled) return
                    vote(true)
                }
            }
            R.id.llNo -> {
                if (isPreviewMode) {
                    showPreviewDialog()
                } else {
                    if (!voteEnabled) return
                    vote(false)
                }
            }
            R.id.llResult -> {
                goToNextVote()
            }
        }
    }

    /**
     * One listener instance is attached to llYes, llNo and llResult in initView, and onClick tells
     * them apart by view id.
     */
    var click: View.OnClickListener = View.OnClickListener {
        onClick(it)
    }

    private fun goToNextVote() {
        val index = binding.viewPager.currentItem
        // Example: with 3 items on page 1 it moves to page 2; on page 2 (the last) it clears the
        // list and shows rlEmpty, and yes and no then stay hidden because the data is empty. With
        // an empty list, size - 1 is -1, so any index takes the empty branch.
        if (index >= mAdapter.data.size - 1) {
            //没有更多数据的时候，显示空状态
            mAdapter.setList(null)
            binding.rlEmpty.isVisible = true
        } else {
            //还有更多数据，滚动到下一张投票
            binding.viewPager.currentItem = (index + 1).coerceIn(0, mAdapter.data.size - 1)
        }
        // The result button is always hidden here because the next item has not been voted on yet.
        binding.llResult.isVisible = false
        binding.llYes.isVisible = mAdapter.data.isNotEmpty()
        binding.llNo.isVisible = mAdapter.data.isNotEmpty()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthGoddessVoteActivity1Binding {
        return ModuleAuthGoddessVoteActivity1Binding.inflate(layoutInflater)
    }

    private fun getVoteList() {
        launchFromActivity {
            // Only page 1 with 20 items is requested; a later call, such as the one from the event
            // in initView, replaces the whole list through setList.
            viewModel.queryVotePage(1, 20).collectSuccess {
                it?.let {
                    if (it.list.isNotEmpty()) {
                        //缓存所有页面
                        binding.viewPager.offscreenPageLimit = it.list.size
                        // For members the remaining right is voted + vipVoted, so 0 + 2 still
                        // allows voting; for non-members only voted counts. When no right remains,
                        // the buy-VIP bar replaces the bottom bar; tvContinue is hidden for
                        // members and shown for non-members.
                        if (UserManager.isVip) {
                            if (it.voted + it.vipVoted > 0) {
                                //可以投票
                                mAdapter.titleVisible = true
                                binding.llBuyVip.isVisible = false
                                binding.rlBottom.isVisible = true
                            } else {
                                //已无投票权益
                                mAdapter.titleVisible = false
                                binding.llBuyVip.isVisible = true
                                binding.rlBottom.isVisible = false
                                binding.tvContinue.isVisible = false
                                binding.rlBottom.isVisible = false

                            }
                        } else {
                            //用户为非会员
                            if (it.voted > 0) {
                                //可以投票
                                mAdapter.titleVisible = true
                                binding.llBuyVip.isVisible = false
                                binding.rlBottom.isVisible = true
                            } else {
                                //已无投票权益
                                mAdapter.titleVisible = false
                                binding.llBuyVip.isVisible = true
                                binding.rlBottom.isVisible = false
                                binding.tvContinue.isVisible = true
                                binding.rlBottom.isVisible = false
                            }
                        }
                    } else {
                        binding.rlEmpty.isVisible = true
                    }
                    // setList also runs for an empty result, so the adapter is cleared while
                    // rlEmpty is shown.
                    mAdapter.setList(it.list)
                }
            }
        }
    }

    /**
     * 打开预览图片和视频
     */
    private fun openPreviewPage(isPreview: Boolean, photos: List<String>, position: Int) {
        // Each path becomes a PreviewMediaEntity carrying the same isPreview flag, and position
        // picks the entry shown first.
        ARouter.getInstance().build("/global/preview/media/act")
            .withParcelableArrayList("data", ArrayList(photos.map {
                PreviewMediaEntity(it, isPreview)
            }))
            .withInt("position", position)
            .navigation()
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            // The pager's first child is its internal RecyclerView; 12dp top and bottom padding
            // with clipToPadding off lets pages draw into the padding.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            recyclerView.setPadding(0, dpIntToPx(12), 0, dpIntToPx(12))
            recyclerView.clipToPadding = false

            // Swiping is turned off, so pages change only through goToNextVote.
            isUserInputEnabled = false

            disableOverScroll()

            adapter = mAdapter
            // In preview mode the list comes from voteData instead of the network, and initData
            // skips getVoteList.
            if (isPreviewMode) {
                mAdapter.setList(voteData.list)
            }
        }
    }

    private fun updateVoteButton(isYes: Boolean) {
        // The result button's background shows which way the last vote went.
        binding.llResult.setBackgroundResource(if (isYes) CommonR.drawable.shape_auth_btn_yes else CommonR.drawable.shape_auth_btn_no)
    }

    /**
     * Shown from onClick whenever yes or no is tapped in preview mode.
     */
    private fun showPreviewDialog() {
        val dialogConfig = DialogConfig(
            content = "该页面为人气评选预览页面，不能进行操作哦",
            negativeText = "",
            positiveText = "我知道了"
        )
        SimpleDialog(dialogConfig).show(supportFragmentManager)
    }

    /**
     * Opened from the right-hand text of the title bar.
     */
    private fun showRulesDialog() {
        val dialogConfig = DialogConfig(
            title = "人气评选规则",
            content = "人气评选是悦行邀请各位会员共同票选人气用户的功能。请您本着客观公正的原则投票，选出符合您心目中标准的人气用户。" +
                    "\n\n投票过程中请您遵守行为规范，保护申请人的隐私，不要泄露申请人的认证资料，否则将受到封号处罚。",
            negativeText = "",
            positiveText = "我知道了",
            titleGravity = Gravity.START
        )
        SimpleDialog(dialogConfig).show(supportFragmentManager)
    }

    /**
     * 点赞完成动画执行回到初始状态
     */
    private fun resetAfterYes() {
        binding.llYes.isVisible = false
        binding.llNo.isVisible = false
        binding.llResult.isVisible = true
        updateVoteButton(true)
        // The yes animation scaled llNo by -1 (from 1 to 0) and slid it left by its width. Scaling
        // it by +1 and clearing the translation over 1 ms puts it back to full size at rest while
        // it is hidden, so the next item starts from the original layout.
        binding.llNo.animate()
            .scaleXBy(1f)
            .translationX(0f)
            .scaleYBy(1f)
            .setDuration(1)
        binding.llYes.animate()
            .translationX(0f)
            .setDuration(1)
        // Voting is re-enabled here only after the success animation has ended.
        voteEnabled = true
    }

    private fun resetAfterNo() {
        binding.llYes.isVisible = false
        binding.llNo.isVisible = false
        binding.llResult.isVisible = true
        updateVoteButton(false)
        // Mirror of resetAfterYes: llYes was shrunk and moved right by the no animation and is
        // restored while hidden.
        binding.llYes.animate()
            .scaleXBy(1f)
            .translationX(0f)
            .scaleYBy(1f)
            .setDuration(1)
        binding.llNo.animate()
            .translationX(0f)
            .setDuration(1)
        voteEnabled = true
    }

    private fun vote(isVote: Boolean) {
        // Cleared before the request so that onClick ignores further taps during the call.
        voteEnabled = false
        // launchWhenStarted runs the block only while the activity is at least started and
        // suspends it while stopped.
        lifecycleScope.launchWhenStarted {
            // The position and item are read once at launch and used by all three callbacks.
            val position = binding.viewPager.currentItem
            val item = mAdapter.getItem(position)
            // The choice is sent as 1 for yes and 2 for no.
            viewModel.submitVoteResult(item.id, if (isVote) 1 else 2)
                .collectWithError(
                    {
                        // isShowVoted is set on both branches, and the notifyItemChanged at the
                        // end redraws the page with these fields.
                        item.isShowVoted = true
                        if (isVote) {
                            //赞，完成动画，设置标记，重置布局数据
                            item.voted += 1
                            item.isVotedYes = true
                            voteEnabled = false
                            // llNo shrinks to zero scale while sliding left by its own width, and
                            // llYes slides left by half its width; after 500 ms resetAfterYes
                            // runs.
                            binding.llNo.animate()
                                .scaleXBy(-1f)
                                .translationX(-binding.llNo.width.toFloat())
                                .scaleYBy(-1f)
                                .setDuration(500)
                            binding.llYes.animate()
                                .translationX(-(binding.llYes.width / 2).toFloat())
                                .setDuration(500)
                                .withEndAction { resetAfterYes() }

                            //在头像列表前加入自己的头像
                            val avatars = ArrayList(item.avatars)
                            // Example: 3 avatars become 4 entries with the user's avatar first.
                            // With 5 avatars, "3" (5 + 2 - 4) is inserted and then the user's
                            // avatar goes in front, giving the user's avatar, "3", then the five
                            // originals.
                            if (avatars.size <= 3) {
                                avatars.add(0, UserManager.avatar2)
                            } else {
                                avatars.add(0, (item.avatars.size + 2 - 4).toString())
                                avatars.add(0, UserManager.avatar2)
                            }
                            // A copied ArrayList is edited and reassigned, so the previous list
                            // object is left unchanged.
                            item.avatars = avatars

                        } else {
                            //踩，完成动画，设置标记，重置布局数据
                            item.isVotedYes = false
                            voteEnabled = false
                            // llYes shrinks while sliding right by llNo's width, and llNo slides
                            // right by half of llYes's width; after 500 ms resetAfterNo runs.
                            binding.llYes.animate()
                                .scaleXBy(-1f)
                                .translationX(binding.llNo.width.toFloat())
                                .scaleYBy(-1f)
                                .setDuration(500)
                            binding.llNo.animate()
                                .translationX((binding.llYes.width / 2).toFloat())
                                .setDuration(500)
                                .withEndAction { resetAfterNo() }

                            //头像多于3个时在前面插入数量文本
                            val avatars = ArrayList(item.avatars)
                            // Example: 5 avatars get "2" (5 + 1 - 4) in front; 3 or fewer are left
                            // as they are, and the user's own avatar is never added here.
                            if (avatars.size > 3) {
                                avatars.add(0, (item.avatars.size + 1 - 4).toString())
                            }
                            item.avatars = avatars
                        }
                        mAdapter.notifyItemChanged(position)
                    },
                    { code, msg ->
                        voteEnabled = true
                        //按错误码切换布局，其余错误提示信息
                        when (code) {
                            // Codes 1002 and 1003 both hide page titles and swap the bottom bar
                            // for the buy-VIP bar; 1003 also hides tvContinue, while 1002 leaves
                            // it as it was. Any other code shows msg in a toast.
                            1002 -> {
                                mAdapter.titleVisible = false
                                binding.llBuyVip.isVisible = true
                                binding.rlBottom.isVisible = false
                                binding.rlBottom.isVisible = false
                                mAdapter.notifyItemChanged(position)
                            }
                            1003 -> {
                                mAdapter.titleVisible = false
                                binding.llBuyVip.isVisible = true
                                binding.rlBottom.isVisible = false
                                binding.tvContinue.isVisible = false
                                binding.rlBottom.isVisible = false
                                mAdapter.notifyItemChanged(position)
                            }
                            else -> {
                                showConfiguredToast(msg ?: "")
                            }
                        }
                    },
                    {
                        // The third callback passed to collectWithError also sets voteEnabled back
                        // to true.
                        voteEnabled = true
                    }
                )
        }
    }

    override fun initData() {
        // Preview mode never fetches; it only shows the bottom bar, so yes and no can be tapped to
        // reach the notice dialog.
        if (!isPreviewMode) getVoteList()
        else {
            binding.rlBottom.isVisible = isPreviewMode
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Observed with this activity as the lifecycle owner; each event reloads the list, which
        // applies the voting-right checks again.
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            getVoteList()
        }
        // FLAG_SECURE blocks screenshots and non-secure displays of this window, and it is set
        // only outside preview mode.
        if (!isPreviewMode) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding.llExitPreview.apply {
            isVisible = isPreviewMode
            setDebouncedClickListener { finish() }
        }
        // Assigning flags replaces all of the paint's flags, so anti-aliasing is turned back on on
        // the next line.
        binding.tvContinue.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvContinue.paint.isAntiAlias = true
        binding.tvContinue.setDebouncedClickListener {
            val vipDailog = BuyVipDialog(10)
            vipDailog.show(supportFragmentManager)
        }
        binding.apply {
            titleBar.apply {
                if (isPreviewMode) {
                    // In preview mode the back icon is cleared and gets no listener; the user
                    // leaves through llExitPreview or tvBack instead.
                    btnBack.setImageResource(0)
                } else {
                    btnBack.setDebouncedClickListener { finish() }
                }
                tvRightText.isVisible = true
                tvRightText.text = "评选规则"
                tvRightText.setDrawableResWithSize(
                    R.mipmap.module_auth_img_help_icon,
                    width = dpIntToPx(16),
                    height = dpIntToPx(16)
                )
                tvRightText.compoundDrawablePadding = dpIntToPx(2)
                tvRightText.gravity = Gravity.CENTER_VERTICAL
                tvRightText.setDebouncedClickListener { showRulesDialog() }
            }

            tvBack.setDebouncedClickListener { finish() }

            ivIcon.loadUrl(UserManager.avatar2)
            llYes.setOnClickListener(click)
            llNo.setOnClickListener(click)
            llResult.setOnClickListener(click)
            llExitPreview.apply {
                isVisible = isPreviewMode
                setDebouncedClickListener { finish() }
            }
        }
        // Runs last in initView, so in preview mode voteData.list is loaded into the adapter here,
        // after the listeners are in place.
        setupViewPager()
    }

}
