/*
 * Binds group rows for a group list, highlighting a search keyword in each group name when one is
 * set. A section label is shown only on the first row of each run of equal labels. Tapping a row
 * opens the group chat page through ARouter with the group's team object and id.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.GroupItemBean

class GroupListAdapter :
    BaseQuickAdapter<GroupItemBean, BaseViewHolder>(R.layout.module_message_item_group_list) {

    /**
     * Read on every bind, so changing it affects only rows bound afterwards; visible rows need a
     * rebind. Empty means plain names.
     */
    var keyword: String = ""

    override fun convert(holder: BaseViewHolder, bean: GroupItemBean) {
        val tvLabel = holder.getView<View>(R.id.tvLabel)
        val tvName = holder.getView<View>(R.id.tvName)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)

        ivPhoto.loadImage(bean.team?.icon)
        // A null team leaves the name text null in both branches.
        if (keyword.isNullOrEmpty()) {
            (tvName as TextView).text = bean.team?.name
        } else {
            (tvName as TextView).text = bean.team?.name?.let { AppUtils2.highlightKeyword(it, keyword) }
        }

        (tvLabel as TextView).text = bean.label
        // An empty label hides the header; otherwise labels A, A, B show it on the first and third
        // rows only.
        if (bean.label.isNullOrEmpty()) {
            tvLabel.visibility = View.GONE
        } else {
            if (holder.layoutPosition != 0) {
                val preItem = getItem(holder.layoutPosition - 1)
                tvLabel.visibility = if (bean.label != preItem.label) View.VISIBLE else View.GONE
            } else {
                tvLabel.visibility = if (bean.label.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

        // The team travels as a serializable under chat_account and its id under data_id.
        holder.itemView.setDebouncedClickListener {
            val postCard = ARouter.getInstance().build("/message/chat/group/act")
                .withSerializable("chat_account",bean.team)
                .withString("data_id",bean.team?.id)
            postCard.navigation()
        }

    }

}
