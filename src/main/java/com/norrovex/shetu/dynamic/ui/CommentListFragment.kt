/*
 * Shows the comments of one dynamic as a paged, expandable node list, and lets the user comment on
 * the dynamic or reply to a comment or reply. The adapter's listener saves the chosen target
 * (position, reply type, ids) into fields. The reply dialog's send callback later reads those
 * fields in sendReply to pick addComment or replyComment. Pages load through notifyItemRange,
 * driven by pagingStateHelper from initData and the adapter's load-more listener. Each successful
 * post inserts nodes locally and posts the dynamic's id on the "event_comment_dynamic" bus
 * channel.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.showEmptyForbidComment
import com.norrovex.shetu.common.ktx.showEmptyReply
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.adapter.DynamicCommentNodeAdapter
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.constant.DynamicReplyType
import com.norrovex.shetu.dynamic.dialog.CommentUnRealDialogFragment
import com.norrovex.shetu.dynamic.dialog.ReplyCommentDialog
import com.norrovex.shetu.dynamic.util.DynamicActionHelper
import com.norrovex.shetu.dynamic.vm.DynamicViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import app.draft.UserManager
import app.dynamic.entity.NodeCommentEntity
import app.dynamic.entity.NodeReplyEntity

//评论列表
@Route(path = "/dynamic/comment/list/frag")
class CommentListFragment : SimpleListFragment() {

    @JvmField
    @Autowired(name = "dynamic_bean")
    var dynamicBean: DynamicBean = DynamicBean()

    private var draftText = ""

    private val dynamicViewModel by viewModels<DynamicViewModel>()

    /**
     * Id of the top-level comment that a reply belongs to; for a reply node this is the parent's
     * commentId rather than the reply's own id.
     */
    private var replyCommentId = 0
    /**
     * Id of the exact node being answered: equal to replyCommentId when the target is a top-level
     * comment, otherwise the reply's own id.
     */
    private var replyToId = 0

    // 2回复主评论，3回复子评论
    private var replyTypeValue = 0
    /**
     * Adapter position of the node whose reply button was tapped; replyComment reads it again only
     * after the network call returns.
     */
    private var selectedPosition = 0
    //默认回复动态
    private var replyType = DynamicReplyType.REPLY_DYNAMIC

    /**
     * Lazy because requireActivity needs an attached fragment; initContent is where it is first
     * touched, so the listener and load-more hook exist before any paging starts.
     */
    private val commentAdapter: DynamicCommentNodeAdapter by lazy {
        DynamicCommentNodeAdapter(requireActivity(), false,
            object : DynamicCommentNodeAdapter.CommentActionListener {

                override fun onNodeClicked(node: BaseNode, position: Int) {
                    // Deletion is only requested when the node's author identification equals the
                    // current user's; any other node, or any other node type, does nothing.
                    when (node) {
                        // A long press on one's own comment or reply deletes it.
                        is NodeCommentEntity -> {
                            node.bean.content
                            val identification = node.bean.identification
                            val id = node.bean.id
                            // A comment delete passes a null callback while a reply delete passes
                            // an empty lambda; both forward the adapter position so the helper can
                            // locate the row.
                            if (identification == UserManager.identification2) commentAdapter.itemHelper.commentDeleteReq(id, position, null)
                        }
                        is NodeReplyEntity -> {
                            node.bean.content
                            val identification = node.bean.identification
                            val id = node.bean.id
                            if (identification == UserManager.identification2) commentAdapter.itemHelper.commentDeleteReplyReq(id, position) {}
                        }
                    }
                }

                // Records the target first so that a later send, possibly after the VIP or
                // verification dialog, still knows what to answer.
                override fun onReplyClicked(type: DynamicReplyType, position: Int, node: BaseNode) {
                    selectedPosition = position
                    replyType = type

                    // Types other than the two reply kinds leave replyTypeValue unchanged, which
                    // does not matter because sendReply only reads it when replyType is not
                    // REPLY_DYNAMIC.
                    if (type == DynamicReplyType.REPLY_SUPER_COMMENT) {
                        replyTypeValue = 2
                    } else if (type == DynamicReplyType.REPLY_CHILD_COMMENT) {
                        replyTypeValue = 3
                    }

                    when (node) {
                        is NodeCommentEntity -> {
                            replyCommentId = node.bean.id
                            replyToId = node.bean.id
                        }
                        is NodeReplyEntity -> {
                            replyCommentId = node.bean.commentId
                            replyToId = node.bean.id
                        }
                    }
                    // The dynamic's own author may always reply; other male users need VIP (else
                    // BuyVipDialog(4)), and other users need VIP or real-name verification (else
                    // CommentUnRealDialogFragment).
                    if (dynamicBean.identification == UserManager.identification2) {
                        showReplyDialog()
                    } else {
                        if (UserManager.isMale) {
                            if (UserManager.isVip) {
                                showReplyDialog()
                            } else {
                                BuyVipDialog(4).show(childFragmentManager)
                            }
                        } else {
                            if (UserManager.isVip) {
                                showReplyDialog()
                            } else {
                                if (UserManager.userInfo2.isReal) {
                                    showReplyDialog()
                                } else {
                                    //未实名认证
                                    CommentUnRealDialogFragment().show(childFragmentManager)
                                }
                            }
                        }
                    }
                }
            })
            .apply {
                //此处添加load more监听
                loadMoreModule.setOnLoadMoreListener { pagingStateHelper.loadMore() }
            }
    }

    /**
     * The first callback resets the target to the dynamic itself; the second receives the typed
     * text and runs sendReply inside DynamicActionHelper.runAction.
     */
    private val replyDialog: ReplyCommentDialog by lazy {
        ReplyCommentDialog(requireContext(), {
            replyType = DynamicReplyType.REPLY_DYNAMIC
        }, {
            DynamicActionHelper.runAction(requireContext()) {
                sendReply(it)
            }
        })
    }

    private fun dismissReplyDialog() {
        // Reading replyDialog here builds the dialog if it was never created, so this call is
        // never a pure no-op on first use.
        if (replyDialog.isShowing) {
            replyDialog.dismiss()
        }
    }

    fun scrollToTopAndRefresh() {
        mBinding.recyclerView.scrollToPosition(0)
        startRefresh()
    }

    //发表评论
    fun addComment(dynamicId: Int, content: String) {
        // Passes the dynamic id, the fixed value 1 and the text; a null success payload is ignored
        // silently, leaving the dialog open.
        launchFromFragment {
            dynamicViewModel.postComment(dynamicId, 1, content).collectSuccess {
                if (it != null) {
                    //发布成功
                    if (commentAdapter.data.size <= 0) {
                        mBinding.stateLayout.showContent()
                    }
                    // The new comment starts with an empty child list and goes in at index 0,
                    // matching the scroll to the top.
                    val commentList = NodeCommentEntity(arrayListOf(), it)
                    commentAdapter.addData(0, commentList)
                    mBinding.recyclerView.scrollToPosition(0)
                    dismissReplyDialog()
                    showConfiguredToast("评论成功")
                    LiveEventBus.get<Int>("event_comment_dynamic").post(dynamicBean.id)
                }
            }
        }
    }

    //回复评论
    fun replyComment(commentId: Int, content: String, replyId: Int, replyTypeValue: Int) {
        launchFromFragment {
            dynamicViewModel.postCommentReply(commentId, replyTypeValue, content, replyId)
                .collectSuccess {
                    if (it != null) {
                        dismissReplyDialog()
                        showConfiguredToast("回复成功")
                        LiveEventBus.get<Int>("event_comment_dynamic").post(dynamicBean.id)
                        //回复评论
                        val node = commentAdapter.getItem(selectedPosition)
                        if (node is NodeReplyEntity) {
                            // A reply row lies below its parent in the flattened list, so walking
                            // upward finds the parent. For example, with the selection at 5, a
                            // reply at 4 and a comment at 3, the new reply becomes the first child
                            // of the comment at 3.
                            run loop@{
                                for (i in selectedPosition downTo 0) {
                                    if (commentAdapter.getItem(i) is NodeCommentEntity) {
                                        val replyNode = NodeReplyEntity(it)
                                        commentAdapter.nodeAddData(
                                            commentAdapter.getItem(i),
                                            0,
                                            replyNode
                                        )
                                        // Stops at the nearest comment so the reply is added under
                                        // one parent only.
                                        return@loop
                                    }
                                }
                            }
                        } else if (node is NodeCommentEntity) {
                            val commentNode =
                                commentAdapter.getItem(selectedPosition) as NodeCommentEntity
                            val replyNode = NodeReplyEntity(it)
                            // Bumps the stored reply count before inserting, so the comment's
                            // count includes the new child.
                            commentNode.bean.replyNum += 1
                            commentAdapter.nodeAddData(commentNode, 0, replyNode)
                        }
                    }
                }
        }

    }

    //发送评论或回复
    private fun sendReply(content: String) {
        // Whitespace-only text counts as blank: a toast is shown and nothing is sent.
        if (content.isBlank()) {
            showConfiguredToast("请输入内容")
            return
        }
        // REPLY_DYNAMIC sends a top-level comment; any other type sends a reply using the ids and
        // type value saved by onReplyClicked.
        if (replyType == DynamicReplyType.REPLY_DYNAMIC) {
            addComment(dynamicBean.id, content)
        } else {
            replyComment(replyCommentId, content, replyToId, replyTypeValue)
        }
    }

    //展示空状态
    fun showEmptyState() {
        // Clears the rows first so the forbidden-comment view is not left over stale data.
        commentAdapter.setList(listOf())
        mBinding.stateLayout.showEmptyForbidComment()
    }

    //显示回复框
    fun showReplyDialog(type: DynamicReplyType = DynamicReplyType.REPLY_DYNAMIC, node: BaseNode? = null) {
        // Only shows the dialog when it is hidden; the hint below is still updated either way.
        if (!replyDialog.isShowing) {
            replyDialog.show()
        }
        // Both reply kinds use the target's nickname as the hint; any other type, or a null node,
        // gets the generic prompt.
        if (type == DynamicReplyType.REPLY_SUPER_COMMENT || type == DynamicReplyType.REPLY_CHILD_COMMENT) {
            when (node) {
                is NodeCommentEntity -> {
                    replyDialog.setHint("回复 @${node.bean.nickName}：")
                }
                is NodeReplyEntity -> {
                    replyDialog.setHint("回复 @${node.bean.nickName}：")
                }
            }
        } else {
            replyDialog.setHint("说点好听的~")
        }
    }

    override fun isRefreshEnabled(): Boolean = false

    /**
     * Hands the adapter's load-more module to the base class so paging state and the load-more
     * footer stay on one object.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule {
        return commentAdapter.loadMoreModule
    }

    override fun notifyItemRange(pageNum: Int, pageSize: Int) {
        launchFromFragment {
            // Fetches one page of comments for this dynamic and lets pagingStateHelper decide
            // between the empty callback and the data callback.
            dynamicViewModel.fetchComments(dynamicBean.id, pageNum, pageSize)
                .collectSuccess {
                    pagingStateHelper.dispatchResult(
                        pageNum,
                        pageSize,
                        it,
                        true,
                        { mBinding.stateLayout.showEmptyReply() },
                        { list ->
                            val nodeList = ArrayList<NodeCommentEntity>()
                            // Each fetched comment is wrapped with an empty child list, so replies
                            // show only when added locally after a post.
                            list.forEach {
                                val childList = ArrayList<NodeReplyEntity>()
                                val commentList = NodeCommentEntity(childList, it)
                                nodeList.add(commentList)
                            }
                            // Page 1 replaces the list and scrolls to the top; any later page is
                            // appended after the existing rows.
                            if (pageNum == 1) {
                                commentAdapter.data.clear()
                                commentAdapter.setList(nodeList)
                                mBinding.recyclerView.scrollToPosition(0)
                            } else {
                                commentAdapter.addData(nodeList)
                            }
                        })
                }
        }
    }

    override fun initData() {
        // Any isComment value other than 1 shows the forbidden-comment state and skips loading, so
        // no page is ever fetched.
        if (dynamicBean.isComment != 1) {
            mBinding.stateLayout.showEmptyForbidComment()
        } else {
            mBinding.stateLayout.showLoading()
            pagingStateHelper.refresh()
        }
    }

    /**
     * Attaching commentAdapter here is also what first creates it and registers its load-more
     * listener.
     */
    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            // Turns off change animations so in-place node updates, such as new replies, redraw
            // without the default change animation.
            disableChangeAnimations()
            layoutManager = LinearLayoutManager(this.context)

            //是否固定每个item的高度，提高recyclerView性能
            setHasFixedSize(true)
            //允许嵌套滚动
            isNestedScrollingEnabled = true
            adapter = commentAdapter
        }
    }

}
