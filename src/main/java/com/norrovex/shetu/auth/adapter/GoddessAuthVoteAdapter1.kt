/*
 * Binds each vote entry into one card. The card shows a name and origin line, a level badge picked
 * by item.level, a horizontal photo strip with a dot indicator and a ViewPager that follow it, a
 * video thumbnail, a vote prompt and an overlapping avatar row. During convert the dots are
 * inflated into llDots and kept in the local dotList, and the pager gets its own adapter over the
 * same photos. A scroll listener on rvPhoto turns the visible range into one index, and that index
 * sets both the pager's current item and the dot styling. Holders are recycled, so each bind
 * rebuilds the dots, the listener and the adapters.
 */
package com.norrovex.shetu.auth.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.util.Log
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.bean.VoteBean
import com.norrovex.shetu.auth.constant.RateScoreLevel
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadCenterCrop
import com.norrovex.shetu.common.ktx.loadVideoThumbnail
import com.norrovex.shetu.common.widget.DividerOrientation

class GoddessAuthVoteAdapter1 : BaseQuickAdapter<VoteBean.Info, BaseViewHolder>(
    R.layout.module_auth_item_goddess_auth_vote1, null
) {

    /**
     * Read on each bind to show or hide tv_video_title, so a change only reaches rows that are
     * bound again.
     */
    var titleVisible = true

    /**
     * Receives every photo path of the tapped row plus the tapped position; while null, photo taps
     * do nothing.
     */
    var photoClickListener: ((List<String>, Int) -> Unit)? = null

    init {
        // Makes the video thumbnail report through the adapter's child-click listener, which is
        // set by whoever owns this adapter.
        addChildClickViewIds(R.id.iv_video_photo)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: VoteBean.Info) {
        holder.setText(R.id.tvName, item.nickName)
        holder.setText(R.id.tvFrom, "TA来自${item.position} ${item.age} ${item.constellation}")
        // There is no else branch, so a level other than these three leaves tv_level_desc
        // unchanged.
        when (item.level) {
            RateScoreLevel.A_PLUS.level -> {
                holder.getView<TextView>(R.id.tv_level_desc).apply {
                    text = "平台人气值检测已超过${item.score}%用户"
                    setBackgroundResource(R.mipmap.module_auth_img_vote_level_a_plus)
                    setTextColor(ColorUtils.getColor(CommonR.color.color_545969))
                }
            }
            RateScoreLevel.S.level -> {
                holder.getView<TextView>(R.id.tv_level_desc).apply {
                    text = "她的人气值已超过${item.score}%的用户"
                    setBackgroundResource(R.mipmap.module_auth_img_vote_level_s)
                    setTextColor(ColorUtils.getColor(CommonR.color.color_ad7138))
                }
            }
            RateScoreLevel.S_PLUS.level -> {
                holder.getView<TextView>(R.id.tv_level_desc).apply {
                    text = "她的人气值已超过${item.score}%的用户"
                    setBackgroundResource(R.mipmap.module_auth_img_vote_level_s_plus)
                    setTextColor(ColorUtils.getColor(CommonR.color.color_8256ae))
                }
            }
        }

        val lmDots = holder.getView<LinearLayout>(R.id.llDots)
        // The dot row belongs to a recycled holder, so old dots are removed before one dot per
        // photo is added.
        lmDots.removeAllViews()
        val dotList = mutableListOf<View>()
        item.photos.forEach {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.module_auth_pic_dot, null, false)
            // The first dot is 10dp wide and every other dot is 4dp, all 4dp high with a 4dp left
            // margin. For example, 3 photos give widths 10, 4, 4.
            val lmParams =
                LinearLayout.LayoutParams(
                    if (dotList.isEmpty()) {
                        dpIntToPx(10)
                    } else {
                        dpIntToPx(4)
                    }, dpIntToPx(4)
                )
            // Only the first dot starts as round_black; the others keep the layout's own
            // background until the first scroll applies dot_gray.
            if (dotList.isEmpty()) {
                view.setBackgroundResource(CommonR.drawable.round_black)
            }
            lmParams.leftMargin = dpIntToPx(4)
            dotList.add(view)
            lmDots.addView(view, lmParams)
        }

        val tabLayout = holder.getView<TabLayout>(R.id.indicator)
        val vpProductIntro = holder.getView<ViewPager>(R.id.viewPage)
        vpProductIntro.adapter = GoddessAuthVotePicAdapter(context, item.photos)
        // setupWithViewPager makes one tab per pager page, so the tab indicator moves whenever
        // currentItem changes below.
        tabLayout.setupWithViewPager(vpProductIntro)
        vpProductIntro.currentItem = 0
        val rvPhoto = holder.getView<RecyclerView>(R.id.rvPagerView)
        rvPhoto.disableChangeAnimations()
        rvPhoto.layoutManager = LinearLayoutManager(rvPhoto.context, RecyclerView.HORIZONTAL, false)
        // The adapter is still null only the first time this RecyclerView is bound, so the divider
        // is added once instead of once per rebind.
        if (rvPhoto.adapter == null) {
            rvPhoto.addDivider {
                endVisible = true
                startVisible = true
                setDivider(12, true)
                orientation = DividerOrientation.VERTICAL
            }
        }
        // Drops the listener left by an earlier item, which would still hold that item's dotList
        // and photo count.
        rvPhoto.clearOnScrollListeners()
        rvPhoto.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisible = (rvPhoto.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                var lastVisible = (rvPhoto.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val child = recyclerView.getChildAt(0)
                val result = child.layoutParams as RecyclerView.LayoutParams
                val index = result.viewAdapterPosition
                val photoSize = item.photos.size

                // Map the visible range of the photo strip onto the page/dot index
                val pos = if (firstVisible <= 0) {
                    // When the strip is at its start, or no item is visible and the position is
                    // -1, the index is 0, or 1 once a third photo shows. With 5 photos: first 0
                    // and last 2 gives 1; first 1 and last 3 gives 2; first 2 and last 3 gives 3;
                    // any last of 4 gives 4.
                    if (lastVisible > 1) 1 else 0
                } else {
                    if (lastVisible >= photoSize - 1) {
                        photoSize - 1
                    } else {
                        if (lastVisible - firstVisible > 1) {
                            lastVisible - 1
                        } else lastVisible
                    }
                }

                // The same index drives the pager, which also moves the tab indicator, and the
                // dots below.
                vpProductIntro.currentItem = pos
                // The dot at pos becomes round_black and 10dp wide, and every other dot becomes
                // dot_gray and 4dp wide.
                dotList.forEachIndexed { index, view ->
                    Log.e("hhhh", "index == pos        ${index == pos}")
                    if (index == pos) {
                        view.setBackgroundResource(CommonR.drawable.round_black)
                        view.layoutParams.width = dpIntToPx(10)
                    } else {
                        view.setBackgroundResource(CommonR.drawable.dot_gray)
                        view.layoutParams.width = dpIntToPx(4)
                    }
                }
            }
        })
        // A new strip adapter is built on every bind from a copy of item.photos.
        val goddessAuthVotePhotoAdapter =
            object :
                BaseQuickAdapter<VoteBean.Info.Photo, BaseViewHolder>(
                    R.layout.module_auth_item_goddess_auth_vote_photo_item, item.photos.toMutableList()
                ) {
                override fun convert(holder: BaseViewHolder, item: VoteBean.Info.Photo) {
                    val iv = holder.getView<ShapeableImageView>(R.id.iv_photo)
                    val width = item.width
                    val height = item.height
                    // Landscape photos get 335dp and all others 194dp; a square photo such as
                    // 1080×1080 counts as portrait.
                    if (width > height) {
                        iv.layoutParams.width = dpIntToPx(335)
                    } else {
                        iv.layoutParams.width = dpIntToPx(194)
                    }
                    iv.loadCenterCrop(item.path)
                }
            }

        // Paths are read from the adapter's data, so the list passed on has the same order as the
        // strip positions.
        goddessAuthVotePhotoAdapter.setOnItemClickListener { _, _, position ->
            photoClickListener?.invoke(
                goddessAuthVotePhotoAdapter.data.map { it.path },
                position
            )
        }
        rvPhoto.adapter = goddessAuthVotePhotoAdapter
        holder.getView<ImageView>(R.id.iv_video_photo).loadVideoThumbnail(item.video.path)
        holder.getView<TextView>(R.id.tv_video_title).run {
            visibility = if (titleVisible) View.VISIBLE else View.GONE
            gravity = if (item.avatars.isEmpty()) Gravity.CENTER_HORIZONTAL else Gravity.LEFT
            // The branches are checked in order. Without isShowVoted the question prompt shows,
            // then isVotedYes shows the count. An empty avatar list then shows the received
            // message, and any other case shows the count.
            val content = when {
                !item.isShowVoted -> "你认为TA符合你心目中的人气用户吗？"
                item.isVotedYes -> "已有${item.voted}人表示赞同"
                item.avatars.isEmpty() -> "平台已收到您的评选意见"
                else -> "已有${item.voted}人表示赞同"
            }
            text = content
        }

        holder.getView<RecyclerView>(R.id.rv_vote_user_list).run {
            // The avatar row shows only when voting results are shown and at least one avatar
            // exists.
            visibility = if (!item.isShowVoted || item.avatars.isEmpty()) {
                View.GONE
            } else View.VISIBLE
            disableChangeAnimations()
            clipToPadding = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            (layoutManager as LinearLayoutManager).reverseLayout = true
            (layoutManager as LinearLayoutManager).stackFromEnd = true
            // At most 4 entries are shown. With reverseLayout, reversing them shows them left to
            // right in their first order: [a,b,c,d] becomes data [d,c,b,a] and appears as a b c d.
            val data = item.avatars.take(4).toMutableList().also {
                it.reverse()
            }
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.module_auth_item_goddess_auth_voted_avatar, data
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    val iv = holder.getView<ImageView>(R.id.iv_avatar)
                    val tv = holder.getView<TextView>(R.id.tv)
                    // Entries starting with "http" are loaded as images; any other entry is shown
                    // as text, so "12" shows as "+12".
                    val isAvatar = item.startsWith("http")
                    iv.setBackgroundResource(CommonR.color.color_transparent)
                    (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = if (holder.layoutPosition == data.size - 1) {
                        dpIntToPx(0)
                    } else dpIntToPx(-7)
                    tv.visibility = if (isAvatar) View.GONE else View.VISIBLE
                    iv.visibility = if (!isAvatar) View.GONE else View.VISIBLE
                    if (isAvatar) {
                        iv.loadCenterCrop(item)
                    } else {
                        tv.text = "+$item"
                    }
                }
            }
        }
        // Resets the recycled strip to its first photo, since it may keep a scroll offset from the
        // item it last showed.
        rvPhoto.scrollToPosition(0)
    }
}
