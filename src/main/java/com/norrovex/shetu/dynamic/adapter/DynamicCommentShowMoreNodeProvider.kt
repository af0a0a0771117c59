/*
 * Draws the row under a comment that toggles its reply list. A click also changes which reply
 * nodes the adapter shows. The expand flag is flipped first. Collapsing removes the comment's
 * child nodes one by one, and expanding puts back cached child nodes. When no child nodes are
 * cached, expanding fetches the replies through the host adapter's itemHelper. The click code
 * casts the host adapter to DynamicCommentNodeAdapter and casts moreNode.node to
 * NodeCommentEntity, so the row only works under that adapter and a comment node.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.dynamic.R
import app.dynamic.entity.NodeCommentEntity
import app.dynamic.entity.NodeReplyEntity
import app.dynamic.entity.NodeReplyMoreEntity

class DynamicCommentShowMoreNodeProvider(
    override val itemViewType: Int = 3,
    override val layoutId: Int = R.layout.module_dynamic_adapter_dynamic_comment_show_more_item,
) : BaseNodeProvider() {
    /**
     * The label depends on expand and listSize. For example, with expand false and listSize 3 the
     * label reads 展开3条回复 and the arrow is rotated 180 degrees. When expanded, the label reads 收起
     * and the arrow sits at 0 degrees.
     */
    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val moreNode = item as NodeReplyMoreEntity
        if (moreNode.expand) {
            holder.setText(R.id.tv_btn, "收起")
            holder.getView<ImageView>(R.id.iv_arrow).rotation = 0f
        } else {
            holder.setText(R.id.tv_btn, "展开${moreNode.listSize}条回复")
            holder.getView<ImageView>(R.id.iv_arrow).rotation = 180f
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        LogUtils.d("更多position："+position)
        val moreNode = data as NodeReplyMoreEntity
        // The flag is flipped before any list change, so the branches below test the new state:
        // false means collapse and true means expand.
        moreNode.expand = !moreNode.expand
        val adapter = getAdapter()
        if (adapter != null) {
            val action = adapter as DynamicCommentNodeAdapter
            val parentNode = moreNode.node as NodeCommentEntity
            if (!moreNode.expand){
                // If the full list holds more entries than childNodes, childNodes is refilled from
                // list first, so the count and removals below cover every reply.
                if (parentNode.list.size - parentNode.childNodes.size>0){
                    parentNode.childNodes.clear()
                    parentNode.childNodes.addAll(parentNode.list)
                }
                moreNode.listSize = parentNode.childNodes.size
                // Removes indexes from the last one down to 0, so each removal does not shift the
                // indexes still waiting to be removed. For example, with listSize 3 it removes
                // index 2, then 1, then 0.
                for (i in 0 until moreNode.listSize) {
                    adapter.nodeRemoveData(parentNode, moreNode.listSize - 1 - i)
                }
                updateButton(helper, moreNode)
            }else{
                if (parentNode.childNodes.isNotEmpty()) {
                    // diff is how many more entries list has than childNodes. For example, if list
                    // has 5 and childNodes has 2, diff is 3. The cached children are then inserted
                    // at index 3, and childNodes is reset to all 5 entries of list.
                    val diff = parentNode.list.size - parentNode.childNodes.size
                    if (diff>0){
                        adapter.nodeAddData(parentNode, diff, parentNode.childNodes)
                        parentNode.childNodes.clear()
                        parentNode.childNodes.addAll(parentNode.list)
                    }else {
                        adapter.nodeAddData(parentNode, 0, parentNode.childNodes)
                    }
                    updateButton(helper, moreNode)
                }else{
                    // No cached children, so the replies are requested with the arguments 1 and
                    // 10000. The block runs later, and the button text only updates once the block
                    // runs.
                    action.itemHelper.commentReplyListReq(moreNode, 1, 10000) {
                        val diff = parentNode.list.size - parentNode.childNodes.size
                        if (diff>0){
                            // Before inserting the fetched replies, the first diff children are
                            // removed from the highest index down.
                            for (i in 0 until diff) {
                                adapter.nodeRemoveData(parentNode, diff - 1 - i)
                            }
                        }
                        val children: MutableList<NodeReplyEntity> = mutableListOf()
                        it.forEach { reply ->
                            val nodeReply = NodeReplyEntity(reply)
                            children.add(nodeReply)
                        }
                        // Each fetched reply is wrapped as a NodeReplyEntity. The wrapped replies
                        // are added to childNodes and also inserted into the adapter at index 0.
                        parentNode.childNodes.addAll(children)
                        adapter.nodeAddData(parentNode, 0, children)
                        updateButton(helper, moreNode)
                    }
                }
            }
        }
    }
    /**
     * Applies the same text and arrow rules as convert to the clicked row, so the row shows the
     * new state right after a click.
     */
    private fun updateButton(holder: BaseViewHolder, moreNode: NodeReplyMoreEntity) {
        if (moreNode.expand) {
            holder.setText(R.id.tv_btn, "收起")
            holder.getView<ImageView>(R.id.iv_arrow).rotation = 0f
        } else {
            holder.setText(R.id.tv_btn, "展开${moreNode.listSize}条回复")
            holder.getView<ImageView>(R.id.iv_arrow).rotation = 180f
        }
    }
}
