/*
 * Binds one card per candidate in the vote list. Each card shows the name, the origin line, a
 * popularity badge chosen by level, and a horizontal photo strip. It also shows a video thumbnail,
 * plus a vote count and up to eight voter avatars when item.isShowVoted is true. Taps on a photo
 * go to the listener set through setPhotoClickListener, together with every photo path and the
 * tapped index. Taps on the video thumbnail go through the base adapter's child-click mechanism
 * instead.
 */
package com.norrovex.shetu.auth.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.bean.VoteBean.Info
import com.norrovex.shetu.auth.constant.RateScoreLevel
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.loadThumbnail
import com.norrovex.shetu.common.widget.DividerOrientation

class GoddessAuthVoteAdapter :
    BaseQuickAdapter<Info, BaseViewHolder>(R.layout.module_auth_item_goddess_auth_vote1) {

    /**
     * Registering the thumbnail as a child-click view sends taps on it to whatever child-click
     * listener the host sets on this adapter.
     */
    init {
        addChildClickViewIds(R.id.iv_video_photo)
    }

    /**
     * The listener is read at tap time, so setting it after rows are bound still works. When it is
     * null, photo taps do nothing.
     */
    private var photoClickListener: ((List<String?>, Int) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Info) {
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(
            R.id.tvFrom,
            "TA来自" + item.position + " " + item.age + " " + item.constellation
        )
        // Only three levels are handled. A_PLUS gets the platform-wide wording, and S and S_PLUS
        // share the other wording. Each branch sets its own background and text colour. Any other
        // level leaves tv_level_desc exactly as the view was last bound.
        val level = item.level
        when {
            level == RateScoreLevel.A_PLUS.level -> {
                holder.getView<TextView>(R.id.tv_level_desc).also { textView ->
                    textView.text = "平台人气值检测已超过${item.score}%用户"
                    textView.setBackgroundResource(R.mipmap.module_auth_img_vote_level_a_plus)
                    textView.setTextColor(ColorUtils.getColor(CommonR.color.color_545969))
                }
            }

            level == RateScoreLevel.S.level -> {
                holder.getView<TextView>(R.id.tv_level_desc).also { textView ->
                    textView.text = "她的人气值已超过${item.score}%的用户"
                    textView.setBackgroundResource(R.mipmap.module_auth_img_vote_level_s)
                    textView.setTextColor(ColorUtils.getColor(CommonR.color.color_ad7138))
                }
            }

            level == RateScoreLevel.S_PLUS.level -> {
                holder.getView<TextView>(R.id.tv_level_desc).also { textView ->
                    textView.text = "她的人气值已超过${item.score}%的用户"
                    textView.setBackgroundResource(R.mipmap.module_auth_img_vote_level_s_plus)
                    textView.setTextColor(ColorUtils.getColor(CommonR.color.color_8256ae))
                }
            }

        }

        // The strip is rebuilt on every bind with a fresh horizontal layout manager and a fresh
        // adapter. A recycled view therefore never shows the previous item's photos.
        holder.getView<RecyclerView>(R.id.rv_photo_list).also { rv ->
            rv.disableChangeAnimations()
            rv.layoutManager = LinearLayoutManager(
                rv.context, RecyclerView.HORIZONTAL, false
            )
            // An adapter exists only after the first bind of this view holder, so the divider is
            // added once per view and does not stack on later binds.
            if (rv.adapter == null) {
                rv.addDivider {
                    setEndVisible(true)
                    setStartVisible(true)
                    setDivider(12, true)
                    setOrientation(DividerOrientation.VERTICAL)
                }
            }

            // toMutableList copies item.photos, so the inner adapter's data is separate from the
            // item. The click handler maps that copy to paths, for example three photos tapped at
            // index 1 give three paths and 1.
            rv.adapter = object : BaseQuickAdapter<Info.Photo, BaseViewHolder>(
                R.layout.module_auth_item_goddess_auth_vote_photo_item,
                item.photos.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, photo: Info.Photo) {
                    val iv = holder.getView<ShapeableImageView>(R.id.iv_photo)
                    // Landscape photos get 335dp of width. Portrait and square photos, including a
                    // width equal to the height, get 194dp. The height comes from the layout.
                    if (photo.width > photo.height) {
                        iv.layoutParams.width = 335.dpIntToPx()
                    } else {
                        iv.layoutParams.width = 194.dpIntToPx()
                    }
                    iv.loadImage(photo.path)
                }
            }.also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    photoClickListener?.invoke(
                        adapter.data.map { it.path }, position
                    )
                }
            }
        }

        // The thumbnail is taken from the video's own path, since no separate cover field is used
        // here.
        holder.getView<ImageView>(R.id.iv_video_photo)
            .also {
                it.loadThumbnail(item.video.path)
            }

        // A false isShowVoted hides both this count and the avatar list below it.
        holder.getView<TextView>(R.id.tv_vote_count).also {
            it.text = "${item.voted}人为她投票"
            it.isVisible = item.isShowVoted
        }

        // At most the first eight avatars are shown. A shorter list shows all of its entries, and
        // an empty list shows none.
        holder.getView<RecyclerView>(R.id.rv_vote_user_list).also { rv ->
            rv.isVisible = item.isShowVoted
            rv.disableChangeAnimations()
            // Turning off clipping lets avatars scroll through the list's padding instead of being
            // cut off at its edge.
            rv.clipToPadding = false
            rv.layoutManager = LinearLayoutManager(
                rv.context, RecyclerView.HORIZONTAL, false
            )
            rv.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.module_auth_item_goddess_auth_voted_avatar,
                item.avatars.take(8).toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    val iv = holder.getView<ImageView>(R.id.iv_avatar)
                    iv.loadImage(item)
                }
            }
        }
    }

    /**
     * Passing null turns photo-tap callbacks off.
     */
    fun setPhotoClickListener(l: ((List<String?>, Int) -> Unit)?) {
        photoClickListener = l
    }
}
