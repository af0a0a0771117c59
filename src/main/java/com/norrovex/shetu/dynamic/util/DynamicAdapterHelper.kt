/*
 * Sends post, comment and reply requests and applies each result to the screen. Every method
 * launches a coroutine from the activity and collects a flow from DynamicViewModel. On success it
 * changes the bound entity or the nodes of DynamicCommentNodeAdapter, then usually shows the
 * returned message. Like and reply handlers read the row at the given position only when the
 * response arrives. Delete handlers take the node before the request and find it again later by
 * identity.
 */
package com.norrovex.shetu.dynamic.util

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.draft.UserManager
import app.dynamic.entity.NodeCommentEntity
import app.dynamic.entity.NodeReplyEntity
import app.dynamic.entity.NodeReplyMoreEntity
import com.blankj.utilcode.util.TimeUtils
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsg
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.dynamic.adapter.DynamicCommentNodeAdapter
import com.norrovex.shetu.dynamic.bean.CommentBean
import com.norrovex.shetu.dynamic.bean.CommentReplyBean
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.vm.DynamicViewModel

/**
 * 动态与评论相关请求的辅助类
 * 请求成功后更新 adapter 中对应的节点
 */
class DynamicAdapterHelper(
    val activity: FragmentActivity,
    val adapter: DynamicCommentNodeAdapter
) {
    /**
     * viewModels() on the activity ties the view model to the activity, so helpers built on the
     * same activity share one instance; it is created on first use.
     */
    private val viewModel: DynamicViewModel by activity.viewModels()

    /**
     * 点赞/取消点赞 请求
     */
    fun commentDoLikeReq(type: Int, id: Int, position: Int, isLike: Boolean, hasHead: Boolean) {
        activity.launchFromActivity {
            val flow =
                viewModel.likeTarget(id, type, if (isLike) 2 else 1)
            flow.collectMsg(onSuccess = { msg ->
                val node = adapter.getItem(position)
                when (node) {
                    is NodeCommentEntity -> {
                        // The flip follows the entity's own likeStatus, not isLike, so it matches
                        // whatever the row holds when the response arrives; for example true with
                        // likeNum 5 becomes false with 4.
                        val entity = node.bean
                        if (entity.likeStatus) {
                            entity.likeStatus = false
                            entity.likeNum -= 1
                        } else {
                            entity.likeStatus = true
                            entity.likeNum += 1
                        }
                    }
                    is NodeReplyEntity -> {
                        // Replies keep their count in replyLikeNum rather than likeNum, but are
                        // toggled the same way.
                        val entity = node.bean
                        if (entity.likeStatus) {
                            entity.likeStatus = false
                            entity.replyLikeNum -= 1
                        } else {
                            entity.likeStatus = true
                            entity.replyLikeNum += 1
                        }
                    }
                }
                if (hasHead) {
                    // getItem used the data index, but with a header row the adapter row sits one
                    // lower; for example data index 3 is refreshed as row 4.
                    adapter.notifyItemChanged(position + 1)
                } else {
                    adapter.notifyItemChanged(position)
                }
                showConfiguredToast(msg ?: "")
            })
        }
    }

    /**
     * 分页加载评论回复
     */
    fun commentReplyListReq(data: NodeReplyMoreEntity, pageNo: Int, pageSize: Int, block: (List<CommentReplyBean>) -> Unit) {
        activity.launchFromActivity {
            val flow = viewModel.fetchCommentReplies(data.id, pageNo, pageSize)
            // A null list skips block entirely, while an empty list still reaches block, so the
            // caller must handle an empty page itself.
            flow.collectSuccess { list -> list?.let { block(it) } }
        }
    }

    /**
     * 添加评论（成功后更新列表并关闭弹窗）
     */
    fun commentAddReq(id: Int, text: String, dismissDialog: () -> Unit) {
        activity.launchFromActivity {
            val flow = viewModel.postComment(id, 1, text)
            // The new comment is built locally from the sent text, the current user and the
            // current time, and its id is 0 if the response has no data. It is inserted at index 0
            // with no children, and only then is the dialog closed.
            flow.collectSuccessWithMsg(onSuccess = { data, msg ->
                val entity = CommentBean(
                    authorStatus = data?.authorStatus ?: false,
                    id = data?.id ?: 0,
                    content = text,
                    createdAt = DateTimeUtils.formatTimeAgoFromString(TimeUtils.getNowString()),
                    avatar = UserManager.avatar2,
                    nickName = UserManager.nickName2,
                    identification = UserManager.identification2
                )
                adapter.addData(0, NodeCommentEntity(ArrayList(), entity))
                dismissDialog()
                showConfiguredToast(msg ?: "")
            })
        }
    }

    /**
     * 删除回复
     */
    fun commentDeleteReplyReq(commentReplyId: Int, position: Int, block: () -> Unit) {
        // getItem runs at once, before the request, so position must be valid when this is called.
        val node = adapter.getItem(position)
        activity.launchFromActivity {
            val flow = viewModel.deleteCommentReply(commentReplyId)
            // The node is looked up again when the response arrives, since rows may have moved
            // before then.
            flow.collectMsg(onSuccess = { msg ->
                val index = adapter.data.indexOfFirst { it === node }
                if (index >= 0) adapter.removeAt(index)
                showConfiguredToast(msg ?: "")
                block()
            })
        }
    }

    /**
     * 删除评论
     */
    fun commentDeleteReq(commentId: Int, position: Int, block: (() -> Unit)?) {
        // As with replies, the match uses ===, so only the exact node taken here is removed. If
        // that node is already gone, nothing is removed but the toast still shows and block, when
        // not null, still runs.
        val node = adapter.getItem(position)
        activity.launchFromActivity {
            val flow = viewModel.deleteComment(commentId)
            flow.collectMsg(onSuccess = { msg ->
                val index = adapter.data.indexOfFirst { it === node }
                if (index >= 0) adapter.removeAt(index)
                showConfiguredToast(msg ?: "")
                block?.invoke()
            })
        }
    }

    /**
     * 点赞动态
     */
    fun doLikeReq(data: DynamicBean, block: () -> Unit) {
        activity.launchFromActivity {
            // Here meLike 1 means liked, so a liked post sends 2 and any other value sends 1; the
            // target type is fixed at 1.
            val flow = viewModel.likeTarget(data.id, 1, if (data.meLike == 1) 2 else 1)
            // Local state changes only on success; for example meLike 1 with likeCount 10 becomes
            // 2 with 9, then block lets the caller redraw.
            flow.collectSuccess(onSuccess = {
                if (data.meLike == 1) {
                    data.meLike = 2
                    data.likeCount -= 1
                } else {
                    data.meLike = 1
                    data.likeCount += 1
                }
                block()
            })
        }
    }

    /**
     * 删除动态，成功后关闭页面
     */
    fun dynamicDeleteReq(id: Int) {
        activity.launchFromActivity {
            val flow = viewModel.deleteDynamic(id)
            // The page closes only after a successful delete; on failure the activity stays open.
            flow.collectMsg(onSuccess = { msg ->
                showConfiguredToast(msg ?: "")
                activity.finish()
            })
        }
    }

    /**
     * 回复评论
     */
    fun replyCommentReq(commentId: Int, replyType: Int, content: String, replyId: Int, dismissDialog: () -> Unit, position: Int) {
        activity.launchFromActivity {
            val flow = viewModel.postCommentReply(commentId, replyType, content, replyId)
            // The dialog closes before the row is looked up, so it closes even if position holds
            // neither a comment nor a reply node.
            flow.collectSuccess(onSuccess = { data ->
                dismissDialog()
                val node = adapter.getItem(position)
                if (node is NodeReplyEntity) {
                    // 父为 NodeCommentEntity
                    val replyEntity = adapter.getItem(position) as NodeReplyEntity
                    // The reply is addressed to the author of the reply at position, using that
                    // reply's avatar and nickname.
                    val entity = CommentReplyBean(
                        commentId = commentId,
                        id = data?.id ?: 0,
                        content = content,
                        avatar = UserManager.avatar2,
                        nickName = UserManager.nickName2,
                        createdAt = DateTimeUtils.formatTimeAgoFromString(TimeUtils.getNowString()),
                        toUserIcon = replyEntity.bean.avatar,
                        toUserName = replyEntity.bean.nickName,
                        identification = UserManager.identification2
                    )
                    // 找到父 NodeCommentEntity 并添加
                    for (i in position downTo 0) {
                        // Walking from position back to 0 finds the nearest comment node above the
                        // reply, which in the flattened tree is its parent. The new reply becomes
                        // that comment's first child.
                        val parent = adapter.getItem(i)
                        if (parent is NodeCommentEntity) {
                            adapter.nodeAddData(parent, 0, NodeReplyEntity(entity))
                            break
                        }
                    }
                } else if (node is NodeCommentEntity) {
                    val commentEntity = adapter.getItem(position) as NodeCommentEntity
                    val entity = CommentReplyBean(
                        commentId = commentId,
                        id = data?.id ?: 0,
                        content = content,
                        avatar = UserManager.avatar2,
                        nickName = UserManager.nickName2,
                        createdAt = DateTimeUtils.formatTimeAgoFromString(TimeUtils.getNowString()),
                        toUserIcon = commentEntity.bean.avatar,
                        toUserName = commentEntity.bean.nickName,
                        identification = UserManager.identification2
                    )
                    // In this branch the comment's reply count goes up by one before the new reply
                    // is added as its first child.
                    commentEntity.bean.replyNum += 1
                    adapter.nodeAddData(commentEntity, 0, NodeReplyEntity(entity))
                }
            })
        }
    }

    /**
     * 设置仅自己可见
     */
    fun setOnlyOwnReq(data: DynamicBean) {
        activity.launchFromActivity {
            // Only data.id is sent and no local field changes; success just shows the message.
            val flow = viewModel.updateOption(data.id)
            flow.collectMsg(onSuccess = { msg -> showConfiguredToast(msg ?: "") })
        }
    }
}
