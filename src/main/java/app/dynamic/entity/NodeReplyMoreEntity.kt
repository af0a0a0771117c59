/*
 * A leaf footer node that keeps its parent node, an id, a mutable count and an expand flag.
 */
package app.dynamic.entity

import com.chad.library.adapter.base.entity.node.BaseNode

data class NodeReplyMoreEntity(
    val node: BaseNode,
    val id: Int,
    var listSize: Int,
    var expand: Boolean
) : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
