/*
 * Models a comment as a tree node for a node-based adapter, with its replies as children and an
 * optional footer after them.
 */
package app.dynamic.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import com.norrovex.shetu.dynamic.bean.CommentBean

data class NodeCommentEntity(
    val list: ArrayList<NodeReplyEntity>,
    val bean: CommentBean,
) : BaseNode(), NodeFooterImp {

    override val childNode: MutableList<BaseNode>?
        get() = list as MutableList<BaseNode>

    // A "show more replies" footer is only added when the comment has replies
    override val footerNode: BaseNode?
        get() {
            // A new footer is built on each read, so replyNum 3 yields a collapsed footer holding
            // this comment, its id and 3, while replyNum 0 yields none.
            val footer = if (bean.replyNum >= 1) {
                NodeReplyMoreEntity(this, bean.id, bean.replyNum, false)
            } else null
            return footer
        }

    val childNodes = mutableListOf<BaseNode>()
}
