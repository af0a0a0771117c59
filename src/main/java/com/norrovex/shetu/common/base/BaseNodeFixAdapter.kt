/*
 * Turns a tree of nodes into the adapter's flat list and removes a node together with its visible
 * descendants and its footer. flatData walks the nodes depth first, writing each node, then its
 * children, then its footer. removeChildAt and removeItemWithChildren repeat the same walk to
 * learn which rows to drop, and removeAt turns the count into one range notification.
 */
package com.norrovex.shetu.common.base

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

abstract class BaseNodeFixAdapter : BaseNodeAdapter {

    constructor() : this(null)
    constructor(list: MutableList<BaseNode>?) : super(list)

    /**
     *
     * @param isExpanded Boolean? 特殊的,null表示不需要将数据设置为展开/收起的状态
     */
    fun flatData(
        list: Collection<BaseNode>,
        isExpanded: Boolean? = null,
    ): MutableList<BaseNode> {
        // Children of an expand node are written only when the node is expanded or isExpanded is
        // true; children of any other node are always written. For example, an expanded A with
        // children B and C and footer F gives [A, B, C, F]; if A is collapsed, it gives [A, F].
        val result = ArrayList<BaseNode>()
        list.forEach {
            result.add(it)
            if (it is BaseExpandNode) {
                if ((isExpanded == true || it.isExpanded) && !it.childNode.isNullOrEmpty()) {
                    result.addAll(
                        flatData(
                            it.childNode!!,
                            isExpanded
                        )
                    )
                }
                // The node's state is overwritten only after its children are walked, so the test
                // above reads the state the node had before.
                isExpanded?.let { expand -> it.isExpanded = expand }
            } else if (!it.childNode.isNullOrEmpty()) {
                result.addAll(
                    flatData(
                        it.childNode!!,
                        isExpanded
                    )
                )
            }
            if (it is NodeFooterImp) {
                val footerNode = it.footerNode
                if (footerNode != null) {
                    result.add(footerNode)
                }
            }
        }
        return result

    }

    /**
     * For example, take an expanded A at 3, with B and C at 4 and 5 and footer F at 6.
     * removeChildAt drops B and C and returns 2, leaving F at 4. A is removed at 3, F slides to 3
     * and is removed too, so 4 is returned.
     */
    fun removeItemWithChildren(position: Int): Int {
        if (position >= data.size) return 0
        val subItems: Int
        //移除子项（如果存在）
        subItems = removeChildAt(position)
        val node: BaseNode = data[position]!!
        var hasFooter = false
        if (node is NodeFooterImp) {
            val footerNode = node.footerNode
            // footerNode is read anew each time: it counts only when a footer was laid out after the children.
            if (footerNode != null && data.getOrNull(position + 1)?.javaClass == footerNode.javaClass) {
                hasFooter = true
            }
        }

        // remove current item，和footer
        data.removeAt(position)
        var items = 0
        items += subItems + 1
        if (hasFooter) {
            items += 1
            data.removeAt(position)
        }

        return items

    }

    override fun removeAt(position: Int) {
        val itemCount = removeItemWithChildren(position)
        // headerLayoutCount shifts the data index to the adapter position.
        notifyItemRangeRemoved(position + headerLayoutCount, itemCount)
        compatibilityDataSizeChanged(0)
    }

    fun removeChildAt(position: Int): Int {
        if (position >= data.size) {
            return 0
        }
        var itemCount = 0
        val node = data[position]
        if (!node.childNode.isNullOrEmpty()) {
            // A collapsed expand node has no children in data, so it counts 0.
            if (node is BaseExpandNode) {
                if (node.isExpanded) {
                    //如果是已经展开的节点
                    val flatNodes = flatData(
                        (node.childNode!!)
                    )
                    //根据当前展开的数据计算 删除多少条
                    itemCount = flatNodes.count()
                    data.removeAll(flatNodes)
                }
            } else {
                val flatNodes = flatData(
                    (node.childNode!!)
                )
                itemCount = flatNodes.count()
                data.removeAll(flatNodes)
            }
        }

        return itemCount

    }
}
