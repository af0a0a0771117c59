/*
 * Binds each conversation row of the message list. The display name and avatar come from the chat
 * user cache, then the SDK's local user store, then the team record. The preview text depends on
 * whether the row is a fixed notice channel, a P2P chat or a team chat. The swipe menu pins rows
 * through the SDK or ChatRepo with the four stick-top callbacks, which on success flip the view's
 * selected state, rebind the list and post a refresh event. Hide and delete remove the row and its
 * recent contact, and delete also clears history.
 */
package com.norrovex.shetu.message.adapter

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.draft.UserManager
import app.notification.MessageHelper2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachmentWithExtension
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache
import com.netease.yunxin.kit.chatkit.ui.common.TeamNotificationHelper
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.ktx.loadAvatar
import com.norrovex.shetu.common.ktx.loadCircleAvatar
import com.norrovex.shetu.common.util.MessageTextUtils
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.common.widget.easyswipemenulibrary.EasySwipeMenuLayout
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MsgBeanTest
import com.alibaba.android.arouter.launcher.ARouter

/**
 * desc： 消息列表
 */
class MsgListAdapter(
    var actionCallback: ((String, Int) -> Unit))
    : BaseQuickAdapter<MsgBeanTest, BaseViewHolder>(R.layout.module_message_message_list_item) {

    /**
     * 刷新用户信息
     */
    fun notifyUserInfoChange(accountList: List<String>?) {
        // A null or empty input means there is nothing to refresh, so no row is notified.
        if (accountList.isNullOrEmpty()) {
            return
        }
        // A hash set keeps the per-row membership check constant-time, and duplicate accounts
        // collapse to one entry.
        val userAccountList = accountList.toHashSet()
        for (i in data.indices) {
            // Rows are matched by identification, and each match is notified with the "userInfo"
            // payload rather than as a plain full change.
            if (userAccountList.contains(getItem(i).identification)) {
                notifyItemChanged(i, "userInfo")
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun convert(holder: BaseViewHolder, item: MsgBeanTest) {
        // Holders are recycled, so every view fetched here gets its text, visibility and listeners
        // set again on each bind, in every branch below.
        val menu: EasySwipeMenuLayout = holder.getView(R.id.menu)
        val userInfoView: UserBasicInfoView = holder.getView(R.id.userInfo)
        val content: View = holder.getView(R.id.content)
        val tvTop: TextView = holder.getView(R.id.tvTop)
        val tvShowNo: TextView = holder.getView(R.id.tvShowNo)
        val tvDelete: TextView = holder.getView(R.id.tvDelete)
        val tvMessage: TextView = holder.getView(R.id.tvMessage)
        val tvTime: TextView = holder.getView(R.id.tvTime)
        val tvCount: TextView = holder.getView(R.id.tvCount)
        val llCount: View = holder.getView(R.id.llCount)
        val ivPhoto: ImageView = holder.getView(R.id.ivPhoto)
        val ivUnNotice: ImageView = holder.getView(R.id.ivUnNotice)
        val ivUnNoticePoint: ImageView = holder.getView(R.id.ivUnNoticePoint)
        val iv_status: ImageView = holder.getView(R.id.iv_status)
        // Pinned rows get a light grey background and all others get white.
        holder.itemView.setBackgroundColor(if (item.isTop) Color.parseColor("#F2F2F2") else Color.WHITE)

        // There are three badge states: unread with notifications on shows the count, unread while
        // muted shows the muted icon and dot, and zero unread hides all four views.
        if (item.unReadCount > 0) {
            if (item.needNotice) {//未设置免打扰
                llCount.visibility = View.VISIBLE
                tvCount.visibility = View.VISIBLE
                ivUnNotice.visibility = View.GONE
                ivUnNoticePoint.visibility = View.GONE
            } else {//设置免打扰
                llCount.visibility = View.GONE
                tvCount.visibility = View.GONE
                ivUnNotice.visibility = View.VISIBLE
                ivUnNoticePoint.visibility = View.VISIBLE
            }
        } else {//无未读消息
            llCount.visibility = View.GONE
            tvCount.visibility = View.GONE
            ivUnNotice.visibility = View.GONE
            ivUnNoticePoint.visibility = View.GONE
        }


        // A null extension gives false, so such rows take the system icon or the female default
        // avatar below.
        val isMale = item.extension?.sex == GenderEnum.MALE.value
        // Counts are capped for display, so 150 shows "99" and 42 shows "42"; the badge is visible
        // only when the count is above zero.
        tvCount.text = if (item.unReadCount > 99) "99" else item.unReadCount.toString()
        tvTop.text = if (item.isTop) "取消置顶" else "置顶"

        Log.e("Virtue","item.identification = ${item.identification}  item.user.account --> ${item.user?.account}")
        //通过一对一消息中内含的account字段查询缓存的单个用户的信息
        var userInfo: UserInfo? = ChatUserCache.getUserInfo(item.identification)

        // Lookup order is the chat user cache, then the SDK's local user store; if neither knows
        // the account, userInfo stays null and the title and team data take over.
        if (userInfo == null) {//如果用户没有缓存直接查询SDK本地缓存
            val getUserInfo = NIMClient.getService(UserService::class.java).getUserInfo(item.identification)
            userInfo = if (getUserInfo != null) UserInfo(item.identification, getUserInfo.name, getUserInfo.avatar) else null
        }

        //用户名为空时使用标题
        var nameStr = userInfo?.name ?: item.title
        // An empty name on the "office_notice" channel falls back to a fixed service label, while
        // other channels may keep an empty or null name.
        if (nameStr.isNullOrEmpty() && item.identification == "office_notice") nameStr = "官方客服"//设置官方客服名称


        // The team lookup runs for every row, P2P rows included, but its result is used only when
        // the recent contact is a team session.
        val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(item.identification) //根据群id查询群信息
        // Team sessions with a known team show the team name unformatted, and everything else
        // shows the resolved name through formatText.
        if (item.recentContact?.sessionType == SessionTypeEnum.Team && team != null) {
            userInfoView.setUserName(team.name)//如果是群组则直接赋值
        } else {
            userInfoView.setUserName(MessageTextUtils.formatText(userInfoView.context, nameStr, UserManager.isMale))
        }

        // Badges apply only when user_type is 1: vip_status 1 shows VIP, and real_status 1 shows
        // the verified badge keyed on sex, otherwise the plain gender icon; with no extension, all
        // icons are hidden.
        item.extension?.let {
            if (it.user_type != 1) {
                userInfoView.hideIcons()
            } else {
                userInfoView.isVip(it.vip_status == 1)
                userInfoView.setPopularityStatus(it.popularity_status)
                if (it.real_status == 1) userInfoView.isReal(it.sex == 1) else userInfoView.isMale(it.sex == 1)
            }
        } ?: run { userInfoView.hideIcons() }

        // This runs after the extension block, so the six fixed notice channels always end with
        // setNoIcon whatever their extension says.
        when (item.identification) {
            "wallet_notice", "dynamic_notice", "system_notice", "gift_notice", "office_notice",
            "plan_notices" -> userInfoView.setNoIcon()
        }

        when (item.identification) {
            "wallet_notice", "dynamic_notice", "system_notice", "gift_notice", "office_notice", "plan_notices" -> {
                // Notice channels prefer a non-empty desc from the custom message payload and
                // otherwise fall back to the content.
                if (item.customMsg != null && item.customMsg!!.data.desc.isNotEmpty()) {
                    tvMessage.text = item.customMsg!!.data.desc
                } else {
                    tvMessage.text = MessageTextUtils.formatText(context, item.content, UserManager.isMale)
                }
            }
            else -> {
                // Branch order matters: P2P rows use the content, and team rows are tried in turn
                // as a notification, custom msg_temp 1016, sender-prefixed text, and finally plain
                // content.
                if (item.recentContact?.sessionType != SessionTypeEnum.Team) {
                    tvMessage.text = MessageTextUtils.formatText(context, item.content, UserManager.isMale)
                } else if (item.recentContact?.attachment is NotificationAttachmentWithExtension) {//群组通知
                    // The sender is item.user, or one built from fromAccount and fromNick, which
                    // is null when fromAccount is null.
                    val str = TeamNotificationHelper.getTeamNotificationText(
                        item.recentContact?.contactId,
                        item.user ?: item.recentContact?.run { fromAccount?.let { UserInfo(it, fromNick ?: "", "") } },
                        item.recentContact?.attachment as NotificationAttachment?
                    )
                    tvMessage.text = MessageTextUtils.formatText(context, str, UserManager.isMale)
                } else if (item.customMsg != null && item.customMsg?.msg_temp == 1016) {
                    // Custom messages with msg_temp 1016 show a fixed label instead of their
                    // content.
                    tvMessage.text = MessageTextUtils.formatText(context, "[礼物消息]", UserManager.isMale)
                } else if (!item.recentContact?.fromNick.isNullOrEmpty()) {
                    // Team messages with a sender nickname read "nick：content", and rows flagged
                    // isAtMe are prefixed with a mention marker.
                    tvMessage.text = if (item.isAtMe) {
                        // On API 29 and up the formatted content is interpolated, and below that
                        // the raw content is used.
                        val cause = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            "${item.recentContact?.fromNick}：${MessageTextUtils.formatText(context, item.content, UserManager.isMale)}"
                        } else {
                            "${item.recentContact?.fromNick}：${item.content}"
                        }
                        // There are two colour spans: the marker in one resource colour, and the
                        // sender and content in the other.
                        SpanUtils().append("[有人@我]").setForegroundColor(ColorUtils.getColor(R.color.color_c99379))
                            .append(cause).setForegroundColor(ColorUtils.getColor(R.color.color_40p_000000)).create()
                    } else {
                        "${item.recentContact?.fromNick}：${MessageTextUtils.formatText(context, item.content, UserManager.isMale)}"
                    }
                } else {
                    tvMessage.text = MessageTextUtils.formatText(context, item.content, UserManager.isMale)
                }
            }
        }


        // The avatar comes from the resolved user's avatar, else the team icon for team sessions,
        // else an empty string that selects a default image.
        val iconUrl = if (userInfo == null) {//用户缓存没有获取到
            if (item.recentContact?.sessionType == SessionTypeEnum.Team && team != null) {
                team.icon
            } else ""
        } else {
            userInfo.avatar//设置显示用户的头像
        }

        // With no URL, male rows get the male default, the "system_notice" contact gets its notice
        // icon, and every other row gets the female default; recentContact is dereferenced with !!
        // here, so it must be non-null for non-male rows.
        if (iconUrl.isNullOrEmpty()) ivPhoto.setImageResource(if (isMale) R.mipmap.default_avatar_male else if(item.recentContact!!.contactId == "system_notice") R.mipmap.message_notice_system_orange else R.mipmap.default_avatar_female)
        else if(item.userType !=3) ivPhoto.loadAvatar(iconUrl) else ivPhoto.loadCircleAvatar(iconUrl)

        tvTime.text = MessageHelper2.formatMessageTime(item.time)



        // A tap while the swipe menu is open only closes it; otherwise the tap navigates through
        // ARouter.
        content.setOnClickListener {
            if (menu.isOpened) {
                menu.resetStatus()
            } else {
                // The serialized UserInfo carries the row's identification, title and avatar, not
                // the name resolved above.
                val chatUser = UserInfo(item.identification, item.title, item.avatar)
                Log.i("Virtue", "item = $item  item.account.--> ${chatUser.account} item.name.--> ${chatUser.name} item.avatar.--> ${chatUser.avatar}")

                // Fixed channels return early: "office_notice" opens the single chat screen, and
                // the other five open the grouped-list screen.
                when (item.identification) {
                    /** 钱包服务 */
                    "wallet_notice" ->{ (ARouter.getInstance().build("/message/chat/group/list/act").withSerializable("chat_account", chatUser).navigation()); return@setOnClickListener }
                    /** 礼物通知 */
                    "gift_notice" ->{ (ARouter.getInstance().build("/message/chat/group/list/act").withSerializable("chat_account", chatUser).navigation()); return@setOnClickListener }
                    /** 官方客服 */
                    "office_notice" -> {(ARouter.getInstance().build("/message/chat/act").withSerializable("chat_account", chatUser).navigation()); return@setOnClickListener }
                    /** 动态通知 */
                    "dynamic_notice" -> {(ARouter.getInstance().build("/message/chat/group/list/act").withSerializable("chat_account", chatUser).navigation()); return@setOnClickListener }
                    /** 系统通知 */
                    "system_notice" -> {(ARouter.getInstance().build("/message/chat/group/list/act").withSerializable("chat_account", chatUser).navigation()); return@setOnClickListener }
                    /** 计划消息 */
                    "plan_notices" -> {(ARouter.getInstance().build("/message/chat/group/list/act").withSerializable("chat_account", chatUser).navigation()); return@setOnClickListener }
                }

                // Team rows pass the TeamService record, which may be null, plus the id as
                // data_id, while all other rows open the P2P chat with chatUser.
                if (item.recentContact?.sessionType == SessionTypeEnum.Team){
                    (ARouter.getInstance().build("/message/chat/group/act")
                        .withSerializable("chat_account", team)
                        .withString("data_id", item.identification)
                        .navigation())
                } else {
                    (ARouter.getInstance().build("/message/chat/act").withSerializable("chat_account", chatUser).navigation())
                }

            }
        }


        // Closing the menu restores all three action buttons and their labels, re-reading isTop
        // for the pin label.
        menu.setMenuCloseListener {
            Log.e("hhhh","onMenuClose")
            tvTop.visibility = View.VISIBLE
            tvShowNo.visibility = View.VISIBLE
            tvDelete.visibility = View.VISIBLE
            tvTop.text = if (item.isTop) "取消置顶" else "置顶"
            tvShowNo.text = "不显示"
            tvDelete.text = "删除"
        }

        tvTop.setOnClickListener {
            // Team pinning checks the SDK's own stick-top state, while P2P pinning relies on
            // item.isTop; the contact id is also passed as the ext argument.
            if (item.recentContact?.sessionType == SessionTypeEnum.Team) {
                if (!NIMClient.getService(MsgService::class.java).isStickTopSession(item.recentContact!!.contactId, SessionTypeEnum.Team)) {
                    NIMClient.getService(MsgService::class.java).addStickTopSession(item.recentContact!!.contactId, SessionTypeEnum.Team, item.recentContact!!.contactId)
                        .setCallback(AddStickTopCallback(it, this))
                } else {
                    NIMClient.getService(MsgService::class.java).removeStickTopSession(item.recentContact!!.contactId, SessionTypeEnum.Team, item.recentContact!!.contactId)
                        .setCallback(RemoveStickTopCallback(it, this))
                }
            } else {
                // P2P pins go through ChatRepo with an empty ext, and the callback also receives
                // the item for its identification.
                if (!item.isTop) {
                    ChatRepo.addStickTop(item.identification, "", AddP2PStickTopCallback(it, this, item))
                } else {
                    ChatRepo.removeStickTop(item.identification, "", RemoveP2PStickTopCallback(it, this, item))
                }
            }
            // The menu closes immediately, before the asynchronous callback flips the view's
            // selected state and rebinds the list.
            menu.resetStatus()
        }
        tvShowNo.setOnClickListener {
            //不显示
            if (item.recentContact?.sessionType == SessionTypeEnum.Team) {
                // Hiding deletes the recent contact with DeleteTypeEnum.LOCAL only; team rows are
                // keyed by contactId and P2P rows by identification.
                NIMClient.getService(MsgService::class.java).deleteRecentContact(item.recentContact!!.contactId, SessionTypeEnum.Team, DeleteTypeEnum.LOCAL, true)
            } else {
                NIMClient.getService(MsgService::class.java).deleteRecentContact(item.identification, SessionTypeEnum.P2P, DeleteTypeEnum.LOCAL, true)
            }
            menu.resetStatus()
            remove(item)
        }
        tvDelete.setOnClickListener {
            // Here the row leaves the adapter before the SDK calls, which clear history and delete
            // the recent contact locally and remotely; an unread-count refresh event is then
            // posted.
            menu.resetStatus()
            remove(item)
            //删除
            if (item.recentContact?.sessionType == SessionTypeEnum.Team) {
                NIMClient.getService(MsgService::class.java).clearChattingHistory(item.recentContact!!.contactId, SessionTypeEnum.Team, false)
                NIMClient.getService(MsgService::class.java).deleteRecentContact(item.recentContact!!.contactId, SessionTypeEnum.Team, DeleteTypeEnum.LOCAL_AND_REMOTE, true)
            } else {
                NIMClient.getService(MsgService::class.java).clearChattingHistory(item.identification, SessionTypeEnum.P2P, false)
                NIMClient.getService(MsgService::class.java).deleteRecentContact(item.identification, SessionTypeEnum.P2P, DeleteTypeEnum.LOCAL_AND_REMOTE, true)
            }

            //刷新消息未读数量
            LiveEventBus.get<String>("event_msg_unread_count_refresh").post("");
        }
    }


}
