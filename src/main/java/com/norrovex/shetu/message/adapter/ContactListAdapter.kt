/*
 * Binds a contact list of FriendAddBean rows, showing avatar, nickname and a group label from key.
 * A row click opens the chat screen, and an avatar click opens that user's profile by
 * identification.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setThrottledClick
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.FriendAddBean

import com.alibaba.android.arouter.launcher.ARouter

class ContactListAdapter :
    BaseQuickAdapter<FriendAddBean, BaseViewHolder>(R.layout.module_message_contact_list_item) {
    override fun convert(holder: BaseViewHolder, item: FriendAddBean) {
        //标签
        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        //用户名称
        val tvName = holder.getView<TextView>(R.id.tvName)
        //用户头像
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)

        ivPhoto.loadImage(item.avatar)

        tvName.text = item.nick_name

        tvLabel.text = item.key

        // The label shows only on the first row or when the key differs from the previous row's,
        // so keys A, A, B give show, hide, show; rows sharing a key must be adjacent.
        tvLabel.visibility =
            if (holder.layoutPosition == 0 || item.key != getItem(holder.layoutPosition - 1).key) {
                View.VISIBLE
            } else {
                View.GONE
            }

        holder.itemView.setThrottledClick {
            // The chat screen receives a UserInfo built from identification, nick_name and avatar
            // as the serializable chat_account extra.
            val info = UserInfo(item.identification, item.nick_name, item.avatar)
            ARouter.getInstance().build("/message/chat/act")
                .withSerializable("chat_account", info)
                .navigation()
        }

        ivPhoto.setThrottledClick {
            ARouter.getInstance().build("/person/person/act")
                .withString("identification", item.identification)
                .navigation()
        }
    }
}
