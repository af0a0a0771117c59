/*
 * Binds the photo thumbnails inside one home list card. The parent passes at most six photos and
 * the count of photos not shown, which appears as a "+N" label on the sixth cell.
 */
package com.norrovex.shetu.main.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.loadBlurImage
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.main.R
import com.norrovex.shetu.user.bean.UserListBean

/**
 * 首页列表Item嵌套的相册上传媒体Item适配器
 */
class UserListAlbumItemAdapter(
    data: List<UserListBean.PhotoBean>? = null,
    var remainingCount: Int = 0,
) :
    BaseQuickAdapter<UserListBean.PhotoBean, BaseViewHolder>(
        R.layout.module_main_item_user_list_album, data?.toMutableList()
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, bean: UserListBean.PhotoBean) {

        holder.getView<ImageView>(R.id.iv_photo).loadImage(bean.src)

        val ivMedia: ImageView = holder.getView(R.id.iv_photo)
        val ivLock: ImageView = holder.getView(R.id.iv_lock)
        val tvCount: TextView = holder.getView(R.id.tv_photo_num)


        // The count label is reset first so a recycled cell never keeps a stale "+N".
        tvCount.visibility = View.GONE
        // The lock shows for unopened type 2 media, and for unopened type 3 media only when flash
        // is enabled.
        ivLock.visibility =
            if ((bean.type == 3 && AppConfig.isFlashEnabled() && !bean.opened) || (bean.type == 2 && !bean.opened)) View.VISIBLE else View.GONE

        // Unlike the lock, type 3 media with flash enabled stays blurred even after it is opened.
        if ((bean.type == 3 && AppConfig.isFlashEnabled()) || (bean.type == 2 && !bean.opened)) {
            ivMedia.loadBlurImage(
                bean.src
            )
        } else {
            ivMedia.loadImage(bean.src)
        }

        // Position 5 is the sixth and last grid cell; with remainingCount 4 it shows "+4" in place
        // of the lock.
        if (holder.layoutPosition == 5) {
            if (remainingCount > 0) {
                ivLock.visibility = View.GONE
                tvCount.text = "+$remainingCount"
                tvCount.visibility = View.VISIBLE
            } else {
                tvCount.visibility = View.GONE
            }
        }
    }

}
