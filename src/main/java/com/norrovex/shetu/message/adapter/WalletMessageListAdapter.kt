/*
 * Binds wallet notification messages. The attachment JSON is parsed into a MessageAttachBean, and
 * its title and description are formatted for the current user's gender, with the time shown as a
 * relative time. For templates 1002, 1006, 1014 and 10015, the row also shows the counterpart's
 * avatar, a verification/gender badge and the amount, signed + for 1014 and - for the others. A
 * tap opens a chat with the counterpart for templates 4, 1002, 1006 and 1014; other templates
 * ignore taps. LoadMoreModule adds paged loading.
 */
package com.norrovex.shetu.message.adapter

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.draft.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setOnSingleClickListener
import com.norrovex.shetu.common.ktx.setViewPadding
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.util.MessageTextUtils
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MessageAttachBean
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Description: 钱包消息列表适配器
 */
class WalletMessageListAdapter : BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.module_message_wallet_message_list),
    LoadMoreModule {

    /**
     * This is a lint marker requiring API 29; nothing checks the version at run time.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun convert(holder: BaseViewHolder, message: IMMessage) {

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.ivPhoto)
        val ivReal = holder.getView<ImageView>(R.id.ivReal)

        holder.itemView.setViewPadding()

        // A null parse result falls back to a default bean. The template code msg_temp drives both
        // the layout and the click handling below.
        val attBean = Gson().fromJson(message.attachStr, MessageAttachBean::class.java) ?: MessageAttachBean()
        tvTitle.text = MessageTextUtils.formatMessageText(context,attBean.data.title, UserManager.isMale)
        // The amount, badge and avatar are hidden first because holders are reused; only the
        // matching templates below turn them back on.
        tvCount.visibility = View.GONE
        ivReal.visibility = View.GONE
        ivPhoto.visibility = View.GONE
        // The four templates differ only in the amount's sign; e.g. a total of 30 shows -30 for
        // 1002, 1006 and 10015 and +30 for 1014. Any other code, such as 4, shows only the title,
        // description and time.
        when (attBean.msg_temp){
            1002 ->{
                ivPhoto.loadImage(attBean.user_info.avatar)
                ivPhoto.visibility = View.VISIBLE
                // Real status 1 gives the verified badge and any other value the plain one. Sex 1
                // picks the male variant and any other value the female one.
                if (attBean.user_info.real_status == 1){
                    if (attBean.user_info.sex == 1){
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
                    }else{
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
                    }
                } else {
                    if (attBean.user_info.sex == 1){
                        ivReal.setImageResource(R.mipmap.img_user_info_male)
                    }else{
                        ivReal.setImageResource(R.mipmap.img_user_info_female)
                    }
                }
                tvCount.text = "-${attBean.data.total}"
                tvCount.visibility = View.VISIBLE
                ivReal.visibility = View.VISIBLE
            }
            1006 ->{
                ivPhoto.loadImage(attBean.user_info.avatar)
                ivPhoto.visibility = View.VISIBLE
                if (attBean.user_info.real_status == 1){
                    if (attBean.user_info.sex == 1){
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
                    }else{
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
                    }
                } else {
                    if (attBean.user_info.sex == 1){
                        ivReal.setImageResource(R.mipmap.img_user_info_male)
                    }else{
                        ivReal.setImageResource(R.mipmap.img_user_info_female)
                    }
                }
                tvCount.text = "-${attBean.data.total}"
                tvCount.visibility = View.VISIBLE
                ivReal.visibility = View.VISIBLE
            }
            1014 ->{
                ivPhoto.loadImage(attBean.user_info.avatar)
                ivPhoto.visibility = View.VISIBLE
                if (attBean.user_info.real_status == 1){
                    if (attBean.user_info.sex == 1){
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
                    }else{
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
                    }
                } else {
                    if (attBean.user_info.sex == 1){
                        ivReal.setImageResource(R.mipmap.img_user_info_male)
                    }else{
                        ivReal.setImageResource(R.mipmap.img_user_info_female)
                    }
                }
                // Only template 1014 prefixes the amount with a plus sign.
                tvCount.text = "+${attBean.data.total}"
                tvCount.visibility = View.VISIBLE
                ivReal.visibility = View.VISIBLE
            }
            // Template 10015 is displayed like the others but has no click branch below, so
            // tapping it does nothing.
            10015 ->{
                ivPhoto.loadImage(attBean.user_info.avatar)
                ivPhoto.visibility = View.VISIBLE
                if (attBean.user_info.real_status == 1){
                    if (attBean.user_info.sex == 1){
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
                    }else{
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
                    }
                } else {
                    if (attBean.user_info.sex == 1){
                        ivReal.setImageResource(R.mipmap.img_user_info_male)
                    }else{
                        ivReal.setImageResource(R.mipmap.img_user_info_female)
                    }
                }
                tvCount.text = "-${attBean.data.total}"
                tvCount.visibility = View.VISIBLE
                ivReal.visibility = View.VISIBLE
            }
        }
        tvDesc.text = MessageTextUtils.formatMessageText(context,attBean.data.desc, UserManager.isMale)
        // The time is divided by 1000 with integer division before formatting, e.g. 12345 becomes
        // 12.
        tvTime.text = DateTimeUtils.formatTimeAgo(message.time / 1000)

        // The listener is set on every row, but only templates 4, 1002, 1014 and 1006 act. Each
        // builds the chat account from user_info's identification, nick name and avatar.
        holder.itemView.setOnSingleClickListener {
            when(attBean.msg_temp){
                // Template 4 opens the chat even though its row shows no avatar or amount.
                4 ->{
                    val t = UserInfo(
                        attBean.user_info.identification,
                        attBean.user_info.nick_name,
                        attBean.user_info.avatar
                    )
                    ARouter.getInstance().build("/message/chat/act").withSerializable("chat_account", t).navigation()
                }
                1002 ->{
                    val t = UserInfo(
                        attBean.user_info.identification,
                        attBean.user_info.nick_name,
                        attBean.user_info.avatar
                    )
                    ARouter.getInstance().build("/message/chat/act").withSerializable("chat_account", t).navigation()
                }
                1014 ->{
                    val t = UserInfo(
                        attBean.user_info.identification,
                        attBean.user_info.nick_name,
                        attBean.user_info.avatar
                    )
                    ARouter.getInstance().build("/message/chat/act").withSerializable("chat_account", t).navigation()
                }
                1006 ->{
                    val t = UserInfo(
                        attBean.user_info.identification,
                        attBean.user_info.nick_name,
                        attBean.user_info.avatar
                    )
                    ARouter.getInstance().build("/message/chat/act").withSerializable("chat_account", t).navigation()
                }
            }
        }
    }

}
