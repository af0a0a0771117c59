/*
 * Binds the active-users row on the home list. Each item holds a horizontal strip of avatars built
 * from its users, with an online dot for recently active users and a click handler on each avatar.
 */
package com.norrovex.shetu.main.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.main.R
import com.norrovex.shetu.user.bean.OnActiveUserListBean
import model.OnActiveUserData

/**
 *   Description    : 首页-列表-在线活跃
 */
class UserOnActiveListAdapter :
    BaseQuickAdapter<OnActiveUserData, BaseViewHolder>(R.layout.module_main_home_user_list_on_active) {
    override fun convert(holder: BaseViewHolder, data: OnActiveUserData) {
        //处理活跃用户
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        // The layout manager and adapter are replaced on every bind. The divider is added only
        // when none exists, so rebinding a recycled row does not stack spacing.
        rvList.layoutManager = LinearLayoutManager(rvList.context, RecyclerView.HORIZONTAL, false)
        if (rvList.itemDecorationCount == 0) {
            rvList.addDivider {
                setDivider(12, true)
                orientation = DividerOrientation.HORIZONTAL
            }
        }
        rvList.adapter =
            object : BaseQuickAdapter<OnActiveUserListBean, BaseViewHolder>(R.layout.module_main_home_user_list_on_active_item, data.users.toMutableList()) {
                override fun convert(holder: BaseViewHolder, bean: OnActiveUserListBean) {
                    val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
                    ivAvatar.loadImage(bean.avatar)
                    // The online dot is hidden once more than 86400 seconds (one day) have passed
                    // since onlineTimeStamp; exactly one day still shows it.
                    holder.setGone(R.id.iv_online, (DateTimeUtils.secondsSince(bean.onlineTimeStamp)) > 24 * 60 * 60)
                }
            }.apply {
                setOnItemClickListener { adapter, _, position ->
                    val data = adapter.getItem(position) as OnActiveUserListBean
                    //todo::跳转个人主页
                    showToast("跳转个人主页-${data.identification}")
                }
            }
    }
}
