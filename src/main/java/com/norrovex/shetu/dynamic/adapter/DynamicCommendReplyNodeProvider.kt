/*
 * Renders second-level reply nodes inside a node adapter and routes their interactions. The like
 * and reply buttons are child clicks, handed to the adapter's item helper and listener. Tapping
 * the avatar opens the person page through ARouter. A long press forwards the node and its
 * position to the listener. Both handlers cast getAdapter() to DynamicCommentNodeAdapter, so
 * attaching this provider to any other adapter throws ClassCastException.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.ImageLoader
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.constant.DynamicReplyType
import app.dynamic.entity.NodeReplyEntity

/**
 * itemViewType defaults to 2, and it must match the type the adapter gives reply nodes. hasHead is
 * passed unchanged into each like request.
 */
class DynamicCommendReplyNodeProvider(override val itemViewType: Int = 2, override val layoutId: Int=R.layout.module_dynamic_adapter_dynamic_comment_reply_item,private var hasHead: Boolean) : BaseNodeProvider() {
    init {
        addChildClickViewIds(R.id.cl_like_btn, R.id.tv_reply_btn)
    }


    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        // The provider assumes every node of its view type is a NodeReplyEntity; any other node
        // throws here.
        val entity = item as NodeReplyEntity
        ImageLoader.loadImage(
            context,
            entity.bean.avatar,
            0,
            holder.getView(R.id.iv_avatar)
        )

        // The listener is set again on each bind, so a recycled holder opens the current entity's
        // identification.
        holder.getView<View>(R.id.iv_avatar).setDebouncedClickListener {
            ARouter.getInstance().build("/person/person/act").withString("identification", entity.bean.identification).navigation()
        }

        SpanUtils.with(holder.getView(R.id.tv_content)).append(entity.bean.content).create()
        // A non-empty toUserName marks a reply to another user: the arrow and that user's name are
        // shown. With BaseViewHolder.setVisible, a false toAuthorStatus makes the author badge
        // INVISIBLE but keeps its space.
        if (entity.bean.toUserName.isNotEmpty()) {
            holder.setVisible(R.id.iv_arrow_right, true)
            holder.setVisible(R.id.tv_other_user_name, true)
            holder.setVisible(R.id.iv_to_is_author, entity.bean.toAuthorStatus)
            holder.setText(R.id.tv_other_user_name, entity.bean.toUserName)
        } else {
            holder.setGone(R.id.iv_arrow_right, true)
            holder.setGone(R.id.tv_other_user_name, true)
            holder.setGone(R.id.iv_to_is_author, true)

            // The name is cleared so a recycled holder does not keep a previous target name in the
            // hidden view.
            holder.setText(R.id.tv_other_user_name, "")
        }
        // The like icon is red only when likeStatus is true. The author tag is gone unless
        // authorStatus is true.
        holder.setText(R.id.tv_nick, entity.bean.nickName)
            .setText(R.id.tv_create_time, entity.bean.createdAt)
            .setText(R.id.tv_like_num, entity.bean.replyLikeNum.toString())
            .setImageResource(
                R.id.iv_like,
                if (entity.bean.likeStatus) com.norrovex.shetu.common.R.mipmap.img_like_red else com.norrovex.shetu.common.R.mipmap.img_like_black
            )
            .setGone(R.id.tv_author, !entity.bean.authorStatus)
    }


    /**
     * The base handling runs first, then the view id chooses the action.
     */
    override fun onChildClick(holder: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(holder, view, data, position)
        getAdapter()?.let {
            it as DynamicCommentNodeAdapter
            val entity = data as NodeReplyEntity
            when (view.id) {
                R.id.cl_like_btn -> {
                    // 3：二级评论点赞
                    it.itemHelper.commentDoLikeReq(
                        3,
                        entity.bean.id,
                        position,
                        entity.bean.likeStatus,
                        hasHead
                    )
                }
                R.id.tv_reply_btn -> {
                    // The reply tap is reported as a child-comment reply, with this row's position
                    // and node.
                    it.listener.onReplyClicked(
                        DynamicReplyType.REPLY_CHILD_COMMENT,
                        position,
                        data
                    )
                }
            }
        }
    }
    /**
     * Returning false reports the long press as not consumed.
     */
    override fun onLongClick(holder: BaseViewHolder, view: View, data: BaseNode, position: Int): Boolean {
        LogUtils.d("二级评论position："+position)
        getAdapter()?.let {
            it as DynamicCommentNodeAdapter
            it.listener.onNodeClicked(data, position)
        }

        return false
    }

}
