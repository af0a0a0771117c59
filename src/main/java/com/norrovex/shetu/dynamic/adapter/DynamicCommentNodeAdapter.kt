/*
 * Shows a post's comments as a tree of nodes: comments, their replies, and an expand or collapse
 * row under each comment. The init block registers one provider per row kind, and getItemType maps
 * each node class to a view type number. Each number must equal the itemViewType of the provider
 * that draws that kind of row. The show-more provider declares 3 by default. Click and reply
 * events go out through listener, which the caller can swap at any time.
 */
package com.norrovex.shetu.dynamic.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.norrovex.shetu.common.base.BaseNodeFixAdapter
import com.norrovex.shetu.dynamic.constant.DynamicReplyType
import com.norrovex.shetu.dynamic.util.DynamicAdapterHelper
import app.dynamic.entity.NodeCommentEntity
import app.dynamic.entity.NodeReplyEntity
import app.dynamic.entity.NodeReplyMoreEntity

/**
 * 评论列表节点型适配器
 *
 * 包含功能：
 * - 评论列表适配器
 * - 回复列表适配器
 * - 展开更多列表适配器
 */
class DynamicCommentNodeAdapter(
    val activity: FragmentActivity,
    hasHead: Boolean,
    var listener: CommentActionListener,
) : BaseNodeFixAdapter(),LoadMoreModule{

    // 公共逻辑 helper
    val itemHelper by lazy { DynamicAdapterHelper(activity, this) }

    /**
     * Callbacks the hosting screen implements to handle taps on comment rows and reply actions.
     */
    interface CommentActionListener {
        fun onNodeClicked(node: BaseNode, position: Int)

        /**
         * @param replyType 回复类型
         * @param position item位置
         * @param node 点击的item
         */
        fun onReplyClicked(
            replyType: DynamicReplyType,
            position: Int,
            node: BaseNode,
        )
    }

    init {
        // 向适配器添加评论provider
        addNodeProvider(DynamicCommentProvider(hasHead = hasHead))
        // 向适配器添加回复评论provider
        addNodeProvider(DynamicCommendReplyNodeProvider(hasHead = hasHead))
        // The show-more row is registered through the footer-provider call, unlike the comment and
        // reply providers.
        addFooterNodeProvider(DynamicCommentShowMoreNodeProvider())

    }

    /**
     * The returned number selects the provider. Any node other than the three entity classes gets
     * -1, and none of the providers registered here use that value.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            is NodeCommentEntity -> 1
            is NodeReplyEntity -> 2
            is NodeReplyMoreEntity -> 3
            else -> -1
        }
    }
}
