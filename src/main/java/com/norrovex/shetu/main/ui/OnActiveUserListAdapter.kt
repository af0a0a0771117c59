/*
 * Binds each active-user cell in the horizontal header row: it loads the avatar from the item's
 * URL and hides or shows the online badge based on the item's timestamp.
 */
package com.norrovex.shetu.main.ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.main.R
import com.norrovex.shetu.user.bean.OnActiveUserListBean

class OnActiveUserListAdapter(
    layoutId: Int
):BaseQuickAdapter<OnActiveUserListBean, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: OnActiveUserListBean) {
        holder.run {
            val ivAvatar  = getView<ImageView>(R.id.iv_avatar)
            ivAvatar.loadUrl(item.avatar)
            // The limit is 24 * 60 * 60 = 86400 seconds, one day. An item last seen 90000 seconds
            // ago hides the badge, and one seen 3600 seconds ago keeps it.
            setGone(R.id.iv_online, DateTimeUtils.secondsSince(item.onlineTimeStamp) > 24 * 60 * 60)
        }
    }
}
