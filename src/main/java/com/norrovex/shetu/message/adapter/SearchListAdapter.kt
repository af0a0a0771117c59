/*
 * Binds the message search results, where each SearchBean is either a section title (type 0) or a
 * result row (any other type). For a row, convert resolves the avatar and name from the bean
 * first, then from ChatUserCache, then from the NIMClient UserService. It highlights searchText in
 * the name for contact rows or in the message text for message rows. Tapping a row opens either
 * the list of its child matches or the chat screen, and tapping the avatar opens the person
 * screen.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.notification.MessageHelper2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setOnSingleClickListener
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.SearchBean
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Description: 搜索聊天列表適配器
 */
class SearchListAdapter :BaseMultiItemQuickAdapter<SearchBean, BaseViewHolder>() {
    /**
     * Current search keyword. It is read at bind time for highlighting and again when a row is
     * tapped, so changing it without rebinding changes what clicks pass on but not the highlighted
     * text.
     */
    var searchText = ""

    init {
        // View type 0 maps to the title layout and 1 to the result layout; convert treats every
        // type other than 0 as a result row.
        addItemType(0, R.layout.module_message_title_item)
        addItemType(1,R.layout.module_message_search_list_item)
    }

    override fun convert(holder: BaseViewHolder, item: SearchBean) {
        when (item.itemType) {
            0 -> {
                val titleTV = holder.getView<TextView>(R.id.tv_title)
                titleTV.text = item.title
            }

            else -> {
                val headPhotoIV = holder.getView<ImageView>(R.id.iv_head_photo)
                val nameTV = holder.getView<TextView>(R.id.tv_name)
                val messageTV = holder.getView<TextView>(R.id.tv_msg)
                val timeTV = holder.getView<TextView>(R.id.tv_time)

                // Looks in the cache first. On a miss, NIM user info supplies the name and avatar;
                // on a hit with no extension, only the extension is filled in from NIM. userInfo
                // stays null when neither source has the user.
                var userInfo = ChatUserCache.getUserInfo(item.identification)
                if (userInfo == null) {
                    NIMClient.getService(UserService::class.java).getUserInfo(item.identification)?.let {
                        userInfo = UserInfo(item.identification,it.name,it.avatar)
                    }
                } else {
                    if (userInfo!!.extension.isNullOrEmpty()){
                        userInfo!!.extension = NIMClient.getService(UserService::class.java).getUserInfo(item.identification)?.extension
                    }
                }

                // Avatar priority is the bean's own avatar, then the resolved user's avatar, then
                // a local default image.
                if (item.avatar.isNullOrEmpty()) {
                    if (userInfo?.avatar.isNullOrEmpty()) {
                        var defaultIcon = R.mipmap.default_avatar_female
                        // A NIM gender of MALE picks the male default. Otherwise the system notice
                        // icon is used when identification is "system_notice", and the female icon
                        // for everyone else, including unknown gender.
                        if (NIMClient.getService(UserService::class.java).getUserInfo(item.identification)?.genderEnum == GenderEnum.MALE){
                            defaultIcon = R.mipmap.default_avatar_male
                        } else if (item.identification!! == "system_notice"){
                            defaultIcon = R.mipmap.message_notice_system_orange
                        }

                        headPhotoIV.setImageResource(defaultIcon)

                    } else {
                        headPhotoIV.loadImage(userInfo?.avatar)
                    }
                } else {
                    headPhotoIV.loadImage(item.avatar)
                }

                val nickname = item.nickname
                // Name priority is the bean nickname, then the resolved user name, then the raw
                // identification; e.g. an empty nickname with no user info shows the
                // identification.
                val userName = if (nickname.isNullOrEmpty()) {
                    if (userInfo != null) {
                        userInfo?.name ?: item.identification
                    } else {
                        item.identification
                    }
                } else {
                    nickname
                }

                // Contact rows highlight the keyword in the name and hide the time and message.
                // Message rows highlight it in the message text and show both.
                if (item.isContact) {
                    nameTV.text = AppUtils2.highlightKeyword(userName, searchText)
                    timeTV.visibility = View.GONE
                    messageTV.visibility = View.GONE
                } else {
                    nameTV.text = userName
                    messageTV.text = AppUtils2.highlightKeyword(item.message, searchText)
                    timeTV.visibility = View.VISIBLE
                    messageTV.visibility = View.VISIBLE
                }
                timeTV.text = MessageHelper2.formatMessageTime(item.time)

                holder.itemView.setOnSingleClickListener {
                    // A row that groups several matches opens the many-results list with its child
                    // items, identification, resolved name and keyword.
                    if (item.hasChildItem) {
                        val bundle = bundleOf(
                            "data" to item.childList
                        )
                        bundle.putString("identification",item.identification)
                        bundle.putString("nick_name",userName)
                        bundle.putString("search_text",searchText)
                        ARouter.getInstance().build("/message/message/search/many/list/act").with(bundle).navigation()
                    } else {
                        // Otherwise the chat opens with an account built only from the bean's
                        // fields, not from the resolved user info, together with the matched
                        // message bean.
                        val t = UserInfo(item.identification, item.nickname, item.avatar)
                        ARouter.getInstance().build("/message/chat/act")
                            .withSerializable("chat_account", t).withSerializable("im_msg_bean",item.msgBean).navigation()
                    }
                }

                headPhotoIV.setOnSingleClickListener {
                    ARouter.getInstance().build("/person/person/act").withString("identification",item.identification).navigation()
                }
            }
        }
    }

}
