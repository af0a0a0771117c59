/*
 * Wraps one CommentReplyBean as a leaf node, since returning null children means it never expands.
 */
package app.dynamic.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import com.norrovex.shetu.dynamic.bean.CommentReplyBean

data class NodeReplyEntity(
    val bean: CommentReplyBean
) : BaseNode() {

    override val childNode: MutableList<BaseNode>?
        get() = null
}
