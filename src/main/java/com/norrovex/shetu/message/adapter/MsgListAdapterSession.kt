package com.norrovex.shetu.message.adapter

import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.util.Log
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.yunxin.kit.chatkit.repo.ChatRepo
import com.netease.yunxin.kit.chatkit.ui.common.ChatCallback
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.ktx.loadCircleImage
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.MessageTextUtils
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.common.widget.easyswipemenulibrary.EasySwipeMenuLayout
import com.norrovex.shetu.message.R

/**
 * 消息列表适配器
 */
class MsgListAdapterSession : BaseQuickAdapter<ConversationBean, BaseViewHolder>(R.layout.module_message_message_list_item) {

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun convert(holder: BaseViewHolder, item: ConversationBean) {
        val menuLayout: EasySwipeMenuLayout = holder.getView(R.id.menu)
        val userInfoView: UserBasicInfoView = holder.getView(R.id.userInfo)
        val contentView: View = holder.getView(R.id.content)
        val topView: TextView = holder.getView(R.id.tvTop)
        val showNoView: TextView = holder.getView(R.id.tvShowNo)
        val deleteView: TextView = holder.getView(R.id.tvDelete)
        val messageView: TextView = holder.getView(R.id.tvMessage)
        val timeView: TextView = holder.getView(R.id.tvTime)
        val countView: TextView = holder.getView(R.id.tvCount)
        val avatarView: ImageView = holder.getView(R.id.ivPhoto)
        // Throws when the conversation has no userInfo. Only gender value 1 counts as male, and
        // that flag drives both text formatting and the default avatar.
        val isBoy = item.infoData.userInfo!!.genderEnum.value == 1
        userInfoView.setUserName(MessageTextUtils.formatText(userInfoView.context, item.infoData.name, isBoy))
        messageView.text = MessageTextUtils.formatText(context, item.infoData.content,isBoy)
        timeView.text = TimeFormatUtils.formatMillisecond(context, item.infoData.time)
        // The count text is set even when zero, but it is then hidden.
        countView.visibility = if (item.infoData.unreadCount > 0) View.VISIBLE else View.GONE
        countView.text = item.infoData.unreadCount.toString()
        // The cast throws when extensionMap is null, when "user_type" is missing, or when its
        // value is not an Int. userType picks both the avatar shape (1 circular, else plain) and
        // the click route.
        val userType = item.infoData.userInfo!!.extensionMap?.get("user_type") as Int
        val attach = item.infoData.userInfo!!.extensionMap
        if (TextUtils.isEmpty(item.infoData.avatar)) {
            avatarView.setImageResource(if (isBoy) R.mipmap.default_avatar_male else R.mipmap.default_avatar_female)
        } else {
            when (userType) {
                1 -> {
                    avatarView.loadCircleImage(item.infoData.avatar)
                }

                else -> {
                    avatarView.loadImage(item.infoData.avatar)
                }
            }
        }


        // Set in both cases because rows are recycled. Otherwise an unpinned row could keep a
        // pinned row's grey background.
        holder.itemView.setBackgroundColor(if (item.infoData.isStickTop) Color.parseColor("#F2F2F2") else Color.WHITE)
        contentView.setOnClickListener { view ->
            // 判断是否处于边滑状态，如果打开点击回弹（瞬间关闭）
            if (menuLayout.isOpened) {
                menuLayout.resetStatus()
            } else {
                val userInfo = UserInfo(
                    item.infoData.userInfo!!.account,
                    item.infoData.name,
                    item.infoData.avatar
                )
                when (userType) {
                    1 -> {

                        ARouter.getInstance().build("/message/chat/act").withSerializable("chat_account", userInfo).navigation()
                    }

                    2 -> {
                        ARouter.getInstance().build("/message/chat/act").withSerializable("chat_account", userInfo).navigation()
                    }

                    3 -> {
                        // System-type conversations are routed by their display name. Any name
                        // other than these three does nothing on click.
                        when (item.infoData.name) {
                            "系统消息" -> {
                                ARouter.getInstance().build("/message/system/message/act").withSerializable("chat_account", userInfo).navigation()
                            }

                            "互动消息" -> {
                                ARouter.getInstance().build("/message/interaction/message/act").withSerializable("chat_account", userInfo).navigation()
                            }

                            "钱包消息" -> {
                                ARouter.getInstance().build("/message/wallet/message/act").withSerializable("chat_account", userInfo).navigation()
                            }
                        }

                    }
                }
            }
        }
        //关闭侧滑状态回调
        menuLayout.setMenuCloseListener(EasySwipeMenuLayout.MenuCloseListener {
            Log.e("hhhh", "onMenuClose")
            topView.visibility = View.VISIBLE
            showNoView.visibility = View.VISIBLE
            deleteView.visibility = View.VISIBLE
            topView.text = "置顶"
            showNoView.text = "不显示"
            deleteView.text = "删除"
        })
        topView.setOnClickListener {
            // 第一次点击只保留当前按钮并显示确认文案，再次点击才执行
            if (showNoView.visibility == View.VISIBLE) {
                showNoView.visibility = View.GONE
                deleteView.visibility = View.GONE
                topView.text = "置顶该聊天"
            } else {
                "置顶该聊天".showConfiguredToast()
                menuLayout.resetStatus()
                // Pinning toggles on the current state. Only success is handled here: it notifies
                // the repo with the contact id so pinned state can refresh. On failure the row is
                // left as it was.
                if (item.infoData.isStickTop) {
                    ChatRepo.removeStickTop(
                        item.infoData.contactId, "",
                        RemoveStickTopCallback(item)
                    )
                } else {
                    ChatRepo.addStickTop(
                        item.infoData.contactId, "",
                        AddStickTopCallback(item)
                    )
                }


            }
        }
        showNoView.setOnClickListener {
            // Same two-tap pattern as pinning. The first tap hides the other buttons and shows the
            // confirm text.
            if (topView.visibility == View.VISIBLE) {
                topView.visibility = View.GONE
                deleteView.visibility = View.GONE
                showNoView.text = "不显示该聊天"
            } else {
                "不显示该聊天".showConfiguredToast()
                menuLayout.resetStatus()
            }
        }
        deleteView.setOnClickListener {
            if (topView.visibility == View.VISIBLE) {
                topView.visibility = View.GONE
                showNoView.visibility = View.GONE
                deleteView.text = "删除聊天"
            } else {
                "删除聊天".showConfiguredToast()
                menuLayout.resetStatus()
            }
        }
    }

    /**
     * The item is kept so the contact id is still at hand when the async request finishes.
     */
    internal class RemoveStickTopCallback(val item: ConversationBean) : ChatCallback<Void?>() {
        override fun onSuccess(data: Void?) {
            ChatRepo.notifyP2PStickTop(item.infoData.contactId)
        }
    }

    internal class AddStickTopCallback(val item: ConversationBean) : ChatCallback<StickTopSessionInfo?>() {
        override fun onSuccess(param: StickTopSessionInfo?) {
            ChatRepo.notifyP2PStickTop(item.infoData.contactId)
        }
    }

}
