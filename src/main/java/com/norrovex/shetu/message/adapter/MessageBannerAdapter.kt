/*
 * Shows friend-request items in a banner carousel. onCreateHolder inflates a full-size,
 * transparent item view, and ViewHolder looks up its child views once. onBindView then fills the
 * avatar, text and user info from the bean, sets the click listeners and styles the row by
 * bean.type. Accept, reject and close taps are passed to the constructor callback with an action
 * code. An avatar tap opens a route carrying the bean's identification. The VIP and default
 * branches set the same views, so a reused holder never keeps the other branch's look.
 */
package com.norrovex.shetu.message.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MessageBannerBean
import com.youth.banner.adapter.BannerAdapter

//点击类型 1 同意、2 拒绝、3 关闭
class MessageBannerAdapter(val itemClickCallback: (Int, MessageBannerBean.MessageBannerItemBean) -> Unit) :
    BannerAdapter<MessageBannerBean.MessageBannerItemBean, MessageBannerAdapter.ViewHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // Inflating with a null root drops the layout root's XML layout params, so the next line
        // sets MATCH_PARENT explicitly to fill the banner page.
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.module_message_msg_banner_item, null, false).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundResource(R.color.color_transparent)
        })
    }

    /**
     * Runs for each page shown. Listeners and styles are assigned again on every call, so each
     * lambda captures the bean of the current position and not one from an earlier bind.
     */
    override fun onBindView(
        holder: ViewHolder,
        bean: MessageBannerBean.MessageBannerItemBean,
        position: Int,
        size: Int
    ) {
        holder.avatarView.loadImage(bean.avatar)
        // All three small icons show the same avatar URL as the main avatar view.
        holder.icon1View.loadImage(bean.avatar)
        holder.icon2View.loadImage(bean.avatar)
        holder.icon3View.loadImage(bean.avatar)

        holder.messageView.text = bean.msg
        holder.userInfoView.setUserName(bean.nickname)
        // Only vipStatus 1 counts as VIP; 0 or any other value shows a non-VIP user.
        holder.userInfoView.isVip(bean.vipStatus == 1)
        // The sex and realStatus flags become true only when they equal 1. popularityStatus is
        // passed through unchanged.
        holder.userInfoView.setStatus(bean.sex == 1, bean.realStatus == 1, bean.popularityStatus)


        holder.avatarView.setDebouncedClickListener {
            ARouter.getInstance().build("/person/person/act").withString("identification", bean.identification).navigation()
        }
        // tvYes and tvNo are the same views the holder keeps as yesButton and noButton. They are
        // looked up again here, but the lookup returns the same widgets.
        holder.itemView.findViewById<TextView>(R.id.tvYes)
            .setDebouncedClickListener { itemClickCallback.invoke(1, bean) }
        holder.itemView.findViewById<TextView>(R.id.tvNo)
            .setDebouncedClickListener { itemClickCallback.invoke(2, bean) }
        holder.closeView.setDebouncedClickListener { itemClickCallback.invoke(3, bean) }
        // Only type 4 gets the VIP look, with a light text color, a background image and a white
        // close icon. Every other type value falls to the default black-on-light style.
        if (bean.type == 4) {
            //类型为会员
            holder.userInfoView.setTextColor(Color.parseColor("#FFE0B1"))
            holder.labelView.text = "使用会员特权向你发来好友申请"
            holder.labelView.setTextColor(Color.parseColor("#FFE0B1"))
            holder.noButton.setBackgroundResource(R.drawable.shape_message_vip_no_btn)
            holder.yesButton.setBackgroundResource(R.drawable.shape_btn_orange)
            holder.noButton.setTextColor(Color.WHITE)
            holder.messageView.setTextColor(Color.WHITE)
            holder.messageDotView.setTextColor(Color.WHITE)
            holder.messageDotView1.setTextColor(Color.WHITE)
            holder.yesButton.setTextColor(Color.BLACK)
            holder.bgView.visibility = View.VISIBLE
            holder.closeView.setImageResource(R.mipmap.img_close_white_small)
        } else {
            holder.closeView.setImageResource(R.mipmap.close_gray_small)
            holder.userInfoView.setTextColor(Color.BLACK)
            holder.noButton.setBackgroundResource(R.drawable.shape_round_gray_btn_10)
            holder.yesButton.setBackgroundResource(R.drawable.shape_black_btn_normal_8)
            holder.bgView.visibility = View.GONE
            holder.labelView.text = "向你发来好友申请"
            holder.labelView.setTextColor(Color.BLACK)
            holder.messageView.setTextColor(Color.BLACK)
            holder.messageDotView.setTextColor(Color.BLACK)
            holder.messageDotView1.setTextColor(Color.BLACK)
            holder.noButton.setTextColor(Color.BLACK)
            holder.yesButton.setTextColor(Color.parseColor("#FFE0B1"))
        }
    }

    /**
     * Holds the child views found once when the holder is created, so binding does no repeated
     * view lookups for these fields.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ShapeableImageView = itemView.findViewById(R.id.ivIcon)
        val userInfoView: UserBasicInfoView = itemView.findViewById(R.id.userInfo)
        val bgView: ImageView = itemView.findViewById(R.id.ivBg)
        val labelView: TextView = itemView.findViewById(R.id.tvLabel)
        val messageView: TextView = itemView.findViewById(R.id.tvMessage)
        val messageDotView: TextView = itemView.findViewById(R.id.tvMessageDot)
        val messageDotView1: TextView = itemView.findViewById(R.id.tvMessageDot1)
        val noButton: TextView = itemView.findViewById(R.id.tvNo)
        val yesButton: TextView = itemView.findViewById(R.id.tvYes)
        val closeView: ImageView = itemView.findViewById(R.id.ivClose)
        val icon1View: ImageView = itemView.findViewById(R.id.iv1)
        val icon2View: ImageView = itemView.findViewById(R.id.iv2)
        val icon3View: ImageView = itemView.findViewById(R.id.iv3)
    }

}
