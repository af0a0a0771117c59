/*
 * Renders a list of WorldWallItemEntity in two row kinds chosen by itemType: type 0 is a post card
 * and type 1 is a "view more" tile. A card with data shows the author's avatar, name and text,
 * uses the first file as its cover, and adds a star mark and a video icon when those are flagged.
 * A card with null data shows only the empty placeholder. Tapping a filled card opens the slide
 * screen for that post, seeded with the last cached location, and tapping the tile opens the world
 * wall screen. Click listeners are set again on every bind, so each one captures the item
 * currently bound to the holder.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.draft.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.netease.yunxin.kit.chatkit.ui.dialog.load
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.LocationCache
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.entity.FilterEntity
import com.norrovex.shetu.dynamic.entity.WorldWallItemEntity

class WorldWallAdapter : BaseMultiItemQuickAdapter<WorldWallItemEntity, BaseViewHolder>() {

    /**
     * Type 0 maps to the post card layout and type 1 to the view-more layout, and convert handles
     * only these two values.
     */
    init {
        addItemType(0, R.layout.module_dynamic_world_wall_item)
        addItemType(1, R.layout.module_dynamic_watch_more_item)
    }

    override fun convert(holder: BaseViewHolder, item: WorldWallItemEntity) {
        when (item.itemType) {
            0 -> {
                //初始化元素
                val rlRealData = holder.getView<RelativeLayout>(R.id.rl_real_data)
                val ivEmpty = holder.getView<ShapeableImageView>(R.id.iv_empty)
                val ivBg = holder.getView<ShapeableImageView>(R.id.iv_bg)
                val ivMask = holder.getView<ShapeableImageView>(R.id.iv_mask)
                val ivStar = holder.getView<ImageView>(R.id.iv_star)
                val ivVideoIcon = holder.getView<ImageView>(R.id.iv_video_icon)
                val iv_avatar = holder.getView<ShapeableImageView>(R.id.iv_avatar)
                val tv_name = holder.getView<TextView>(R.id.tv_name)
                val tv_desc = holder.getView<TextView>(R.id.tv_desc)

                //根据数据初始化元素显示内容
                if (item.data != null) {
                    // Both visibilities are set on every bind because holders are recycled, and
                    // setting only one would leave the previous item's state showing.
                    ivEmpty.visibility = View.GONE
                    rlRealData.visibility = View.VISIBLE
                    iv_avatar.load(item.data!!.avatar)
                    tv_desc.text = item.data!!.content
                    tv_name.text = item.data!!.nickName

                    //判断图片还是视频cover
                    val path = item.data!!.fileList!![0]
                    // Only the first entry of fileList is read, so a post with data needs a
                    // non-null, non-empty list, and that entry's star flag toggles the star mark.
                    ivStar.visibility = if (path.star) View.VISIBLE else View.GONE
                    val path1 = item.data!!.fileList!![0]
                    // Example: start is true, the author differs from UserManager.identification2
                    // and canStar is false, so the loadImage extension is used. If any condition
                    // fails, for instance on the current user's own post, load is used instead.
                    if (path1.start && item.data!!.identification != UserManager.identification2 && !path1.canStar) {
                        ivBg.loadImage(
                            path1.path,
                        )
                    } else {
                        ivBg.load(path1.path)
                    }
                    // A fileType of 3 shows the video icon, and any other value hides it.
                    ivVideoIcon.visibility =
                        if (item.data!!.fileType == 3) View.VISIBLE else View.GONE
                } else {
                    ivEmpty.visibility = View.VISIBLE
                    rlRealData.visibility = View.GONE
                }

                //点击item，进入slide
                holder.itemView.setDebouncedClickListener {
                    // Cards without data ignore taps.
                    if (item.data != null) {
                        val filterEntity = FilterEntity()
                        val currentPoint = LocationCache.lastKnownLocation
                        // With no cached location, both coordinates fall back to 0.0.
                        filterEntity.latitude = currentPoint?.latitude ?: 0.0
                        filterEntity.longitude = currentPoint?.longitude ?: 0.0
                        // The slide screen receives the post id and lid, the fixed type 2 and
                        // start position 0.
                        ARouter.getInstance().build("/dynamic/slide/act").withParcelable("filter_entity", filterEntity)
                            .withInt("data_id", item.data!!.id).withInt("lid", item.data!!.lid)
                            .withInt("type", 2).withInt("position", 0).navigation()
                    }
                }
            }

            1 -> {
                //找到需要展示的元素
                val ll_watch_more = holder.getView<LinearLayout>(R.id.ll_watch_more)
                // The embedded newline splits the label over two lines.
                val tv_watch_more = holder.getView<TextView>(R.id.tv_watch_more)

                //显示查看更多
                tv_watch_more.text = "查看\n更多"

                //点击后进入世界墙页面
                ll_watch_more.setDebouncedClickListener {
                    // The tile carries no item data, so every tap opens the same world wall
                    // screen.
                    ARouter.getInstance().build("/dynamic/world/wall/act").navigation()
                }
            }
        }
    }
}
