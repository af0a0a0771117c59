/*
 * Binds contact search results, showing each FriendAddBean's avatar and its nickname with the
 * current keyword highlighted. Clicks route the same way as the contact list: the row opens chat,
 * the avatar opens the profile.
 */
package com.norrovex.shetu.message.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setThrottledClick
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.FriendAddBean

import com.alibaba.android.arouter.launcher.ARouter

class ContactSearchListAdapter :
    BaseQuickAdapter<FriendAddBean, BaseViewHolder>(R.layout.module_message_contact_search_list_item) {

    /**
     * Read at bind time, so after changing it rows already on screen keep the old highlight until
     * they are rebound.
     */
    var keyword: String = ""

    override fun convert(holder: BaseViewHolder, item: FriendAddBean) {
        //用户头像
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        //用户名称
        val tvName = holder.getView<TextView>(R.id.tvName)

        ivPhoto.loadImage(item.avatar)

        tvName.text = AppUtils2.highlightKeyword(item.nick_name, keyword)


        // Row taps start a chat; the avatar has its own listener below and goes to the profile
        // page instead.
        holder.itemView.setThrottledClick {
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
