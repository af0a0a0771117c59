/*
 * Binds one top-level comment node (a NodeCommentEntity) into its row and sends taps on the row to
 * the owning DynamicCommentNodeAdapter. convert fills the avatar, nickname, time, text, like
 * count, like icon and author badge from entity.bean. Like taps go to the adapter's itemHelper,
 * reply taps and long presses go to its listener, and avatar taps open the person page. The
 * adapter-dependent work is skipped when the provider is not attached to a
 * DynamicCommentNodeAdapter.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import app.dynamic.entity.NodeCommentEntity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.util.ImageLoader
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.constant.DynamicReplyType

/**
 * 动态评论
 */
class DynamicCommentProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.module_dynamic_adapter_dynamic_comment_item,
    var hasHead: Boolean
) : BaseNodeProvider() {

    /**
     * Only the views registered here reach onChildClick, so a new clickable child must be added to
     * this array as well.
     */
    init {
        val viewIds = intArrayOf(R.id.cl_like_btn, R.id.tv_reply_btn, R.id.iv_avatar)
        addChildClickViewIds(*viewIds)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast relies on the node adapter routing only NodeCommentEntity nodes to this view
        // type.
        val entity = item as NodeCommentEntity
        ImageLoader.loadImage(context, entity.bean.avatar, 0, helper.getView(R.id.iv_avatar))
        // The like icon is red when likeStatus is true and black otherwise, and the author badge
        // shows only when authorStatus is true.
        helper.setText(R.id.tv_nick, entity.bean.nickName)
            .setText(R.id.tv_create_time, entity.bean.createdAt)
            .setText(R.id.tv_content, entity.bean.content)
            .setText(R.id.tv_like_num, entity.bean.likeNum.toString())
            .setImageResource(
                R.id.iv_like,
                if (entity.bean.likeStatus) R.mipmap.img_like_red else R.mipmap.img_like_black
            )
            .setVisible(R.id.tv_author, entity.bean.authorStatus)
    }


    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // The base handling runs first, and the nullable cast makes the rest a no-op when no
        // DynamicCommentNodeAdapter owns this provider.
        super.onChildClick(helper, view, data, position)
        (getAdapter() as DynamicCommentNodeAdapter?)?.run {
            val entity = data as NodeCommentEntity
            when (view.id) {
                R.id.cl_like_btn -> {
                    // Passes the current likeStatus, the row position and this provider's hasHead
                    // flag to the adapter's itemHelper.
                    itemHelper.commentDoLikeReq(2, entity.bean.id, position, entity.bean.likeStatus, hasHead)
                }
                R.id.tv_reply_btn -> {
                    listener.onReplyClicked(
                        DynamicReplyType.REPLY_SUPER_COMMENT,
                        position, data
                    )
                }
                R.id.iv_avatar -> {
                    // The avatar tap opens the person page, keyed by the commenter's
                    // identification.
                    ARouter.getInstance().build("/person/person/act")
                        .withString("identification", entity.bean.identification).navigation()
                }
            }

        }
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ): Boolean {
        LogUtils.d("一级评论position：$position")
        (getAdapter() as DynamicCommentNodeAdapter?)?.run {
            val nodeCommentEntity = data
            listener.onNodeClicked(nodeCommentEntity, position)
        }

        // Returning false leaves the long press unconsumed.
        return false
    }
}
