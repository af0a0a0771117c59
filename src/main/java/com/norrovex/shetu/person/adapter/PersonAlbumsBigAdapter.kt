/*
 * Binds full-size album pages and decides, per photo type, whether the image loads plainly or sits
 * behind a star lock or a lightning lock. selectMode bypasses both locks, and ownerName fills the
 * star caption. Photo taps, star unlocks and lightning long-presses are forwarded to the hosting
 * PersonAlbumsBigActivity. The adapter therefore requires its context to be that activity, or the
 * casts throw.
 */
package com.norrovex.shetu.person.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.photoview.PhotoView
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.loadUrlRounded
import com.norrovex.shetu.common.ktx.loadUrlWithRadius
import com.norrovex.shetu.common.ktx.setThrottledClick
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.ui.PersonAlbumsBigActivity
import com.norrovex.shetu.user.bean.PersonAlbumsBean
import com.norrovex.shetu.common.R as CommonR

/**
 * description:大图界面照片Adapter
 */
class PersonAlbumsBigAdapter :
    BaseQuickAdapter<PersonAlbumsBean.PersonAlbumsBean1, BaseViewHolder>(R.layout.module_person_albums_big_item) {

    var selectMode: Boolean = false
    var ownerName: String = ""

    override fun convert(holder: BaseViewHolder, item: PersonAlbumsBean.PersonAlbumsBean1) {
        val iv_photo = holder.getView<PhotoView>(R.id.iv_photo)
        val ivLabel = holder.getView<ImageView>(R.id.ivLabel)  //标签
        val ivInReview = holder.getView<ImageView>(R.id.ivInReview)   //审核中标签
        val tvPrice = holder.getView<TextView>(R.id.tvPrice) //价格
        val tvPrice1 = holder.getView<TextView>(R.id.tvPrice1) //价格
        val tvStarLabel = holder.getView<TextView>(R.id.tvStarLabel)
        val llPrice = holder.getView<View>(R.id.llPrice)//外层布局
        val llLightning = holder.getView<View>(R.id.llLightning) //闪电相册整个布局
        val tvLightningUnlock = holder.getView<View>(R.id.tvLightningUnlock) //闪电标签解锁
        val tvLightning = holder.getView<View>(R.id.tvLightning) //闪电标签
        val cover = holder.getView<View>(R.id.cover) //闪电封面
        val tvLightningLabel = holder.getView<View>(R.id.tvLightningLabel) //闪电左上角标签
        val rlStar = holder.getView<View>(R.id.rlStar) //星标
        tvPrice1.text = item.amount.toString() //解锁价格

        // Overlays are reset to hidden before the type branch, because a reused holder may still
        // show a previous photo's lock layers.
        rlStar.visibility = View.GONE //星标UI
        llLightning.visibility = View.GONE
        tvLightningUnlock.visibility = View.GONE
        cover.visibility = View.GONE
        when (item.type) {//照片类型 1普通照片 2 星标照片 3闪电照片
            1 -> {
                iv_photo.loadUrl(item.src)
            }

            2 -> {
                // An unopened star photo outside select mode gets a caption built from ownerName,
                // so "Ann" gives "Ann的真实照片". The photo is loaded with the rounded loader under the
                // star layer.
                if (item.opened || selectMode) { //具备查看权限 直接显示
                    iv_photo.loadUrl(item.src)
                } else {
                    //未解锁，显示星标解锁布局
                    tvStarLabel.text =
                        ownerName + "的真实照片"
                    iv_photo.loadUrlRounded(item.src)
                    rlStar.visibility = View.VISIBLE
                }
            }

            3 -> {
                if (selectMode) { //选择模式 不用闪电相关数据
                    iv_photo.loadUrl(item.src)
                } else {
                    // When isShowLightning is true the photo loads plainly. Otherwise the
                    // lightning layer shows with a radius-100 load: opened photos show the unlock
                    // text, and unopened ones show the cover, label and lightning tag.
                    if (item.isShowLightning) { //不是闪电照片或已点亮
                        iv_photo.loadUrl(item.src)
                    } else {
                        llLightning.visibility = View.VISIBLE
                        iv_photo.loadUrlWithRadius(item.src, 100)
                        if (item.opened) { //已经解锁了 点亮闪电
                            tvLightningUnlock.visibility = View.VISIBLE
                            tvLightningLabel.visibility = View.GONE
                            tvLightning.visibility = View.GONE
                        } else {
                            cover.visibility = View.VISIBLE
                            tvLightningUnlock.visibility = View.GONE
                            tvLightningLabel.visibility = View.VISIBLE
                            tvLightning.visibility = View.VISIBLE
                        }
                    }
                }
            }

            else -> {

            }
        }
        iv_photo.setOnClickListener { v ->
            (context as PersonAlbumsBigActivity).toggleTitleBar()
        }
        // The throttled star-unlock tap passes the row's current layout position with the item, so
        // the activity can refresh that exact page.
        holder.getView<View>(R.id.tvStarUnlock).setThrottledClick {
            // 处理解锁照片
            (context as PersonAlbumsBigActivity).onPhotoClick(
                holder.layoutPosition,
                item
            )
        }
        // The price row appears only for star photos in select mode; in every other case it is
        // hidden.
        llPrice.visibility =
            if ((item.type == 2 && selectMode)) View.VISIBLE else View.GONE
        // The label shows for the owner's own photos and for every star or lightning photo, so
        // other users' ordinary photos carry no label.
        ivLabel.visibility =
            if (item.self == 1 || item.type != 1) View.VISIBLE else View.GONE
        when (item.type) {//1普通照片 2 星标照片 3闪电照片
            2 -> {
                ivLabel.setImageResource(CommonR.mipmap.person_albums_star)
                tvPrice.text = item.amount.toString() //解锁价格
            }

            1 -> {
                ivLabel.setImageResource(R.mipmap.module_person_albums_label_real)
            }

            3 -> {
                ivLabel.setImageResource(CommonR.mipmap.preson_albums_linghtning)
            }

            else -> {

            }
        }
        ivInReview.visibility =
            if (item.auditStatus == 1) View.VISIBLE else View.GONE
        // A long press on the cover asks the activity to unlock the photo. It then at once hides
        // the lightning layer and loads the plain image, without waiting for the request.
        // Returning false reports the long press as not consumed. Every other photo has the
        // listener cleared, so a reused cover does not keep it.
        if (item.type == 3 && !item.opened) { //解锁闪电图片 需要请求一下解锁状态并刷新界面
            cover.setOnLongClickListener {
                (context as PersonAlbumsBigActivity).unlockDiamondPhotoRequest(
                    holder.layoutPosition,
                    item, true
                )
                llLightning.visibility = View.GONE
                iv_photo.loadUrl(item.src)
                false
            }
        } else {
            cover.setOnLongClickListener(null)
        }
    }

    /**
     * Every item, including null, maps to -2 rather than to its index in the data list.
     */
    override fun getItemPosition(item: PersonAlbumsBean.PersonAlbumsBean1?): Int {
        return -2
    }

}
