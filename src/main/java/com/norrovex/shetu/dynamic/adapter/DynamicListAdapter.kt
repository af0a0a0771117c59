/*
 * Binds a feed of posts in three row layouts chosen by item type: a full list row, a compact
 * square card, and a row holding a nested list of hot topics. convert picks one of three binder
 * methods, and each reads the entity's DynamicBean or topic list and sets visibility, text, icons
 * and media on the recycled holder's views. Taps on the view ids registered in init go through the
 * base adapter's child click listeners. Photo taps in list rows and taps on topic rows go instead
 * through the two public callback fields, which are read when the tap happens. Comment and topic
 * lists use nested adapters that are built during binding.
 */
package com.norrovex.shetu.dynamic.adapter

import com.alibaba.android.arouter.launcher.ARouter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.entity.DynamicListEntity
import app.draft.UserManager
import app.search.DynamicPhotoConfig
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setCornerBackground
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.ConstellationUtils
import com.norrovex.shetu.common.widget.DiscussionAvatarView
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.common.widget.DynamicPhotoView
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.common.widget.tagtext.ExpandableTextView
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.CommentBean
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.bean.TopicBean
import com.norrovex.shetu.dynamic.ui.DynamicListMyActivity
import com.norrovex.shetu.dynamic.widget.DynamicPhotoListView
import com.norrovex.shetu.dynamic.widget.SimpleVideoView

/**
 * Mixing in LoadMoreModule gives this adapter the base library's load-more support for a paged
 * feed.
 */
class DynamicListAdapter : BaseMultiItemQuickAdapter<DynamicListEntity, BaseViewHolder>(), LoadMoreModule {
    /**
     * Receives the post, the tapped photo's config and its index when a photo in a list row's
     * photo grid is tapped; while null, those taps are not forwarded anywhere.
     */
    var normalItemClickListener: ((data: DynamicBean, photo: DynamicPhotoConfig, index: Int) -> Unit)? = null
    /**
     * Receives the tapped topic from a hot-topic row; while null, topic taps are not forwarded.
     */
    var topicItemClickListener: ((data: TopicBean) -> Unit)? = null

    init {
        // These type numbers must match the itemType values in DynamicListEntity, because convert
        // uses the same 0, 1 and 2 to pick a binder.
        addItemType(0, R.layout.module_dynamic_item_list)
        addItemType(1, R.layout.module_dynamic_item_square)
        addItemType(2, R.layout.module_dynamic_item_square_hot_topic_list)

        // Long presses on the photo view are reported through the adapter's child long-click
        // listener.
        addChildLongClickViewIds(R.id.iv_photo)

        // The last id comes from the video controller library, so its start-play button also
        // reports through the adapter's child click listener.
        addChildClickViewIds(
            R.id.iv_photo,
            R.id.tv_like_top,
            R.id.tv_like_middle,
            R.id.iv_avatar,
            R.id.iv_more,
            R.id.tv_like_count,
            R.id.tv_comment_count,
            R.id.fl_video_view,
            xyz.doikki.videocontroller.R.id.start_play
        )
    }

    override fun convert(holder: BaseViewHolder, item: DynamicListEntity) {
        // An itemType other than 0, 1 or 2 matches no branch, so the row is left unbound.
        when (item.itemType) {
            //普通列表
            0 -> {
                convertNormalItem(item, holder)
            }

            //广场
            1 -> {
                convertSquareItem(item, holder)
            }

            //话题
            2 -> {
                convertTopicListItem(item, holder)
            }
        }
    }

    /**
     * Binds a full post row. item.type 1 gives a trimmed style: no avatar, user info, more button
     * or description, a white background with 4dp rounded corners and a 2dp gap above the content.
     * Any other type restores those views, clears the background and uses a 16dp gap. Holders are
     * recycled, so each branch resets every property the other branch changes.
     */
    fun convertNormalItem(item: DynamicListEntity, holder: BaseViewHolder) {
        if (item.type == 1) {
            holder.setGone(R.id.iv_avatar, true)
            holder.setGone(R.id.user_basic_info_view, true)
            holder.setGone(R.id.iv_more, true)
            holder.setGone(R.id.tv_desc, true)

            holder.itemView.setCornerBackground(
                topLeftSize = dpIntToPixels(4),
                topRightSize = dpIntToPixels(4),
                bottomLeftSize = dpIntToPixels(4),
                bottomRightSize = dpIntToPixels(4),
                backgroundColor = Color.WHITE
            )

            //设置内容的上边距
            val contentView = holder.getView<View>(R.id.tv_content)
            // The cast needs the content view's parent to give it MarginLayoutParams. Assigning
            // layoutParams back makes the view lay out again with the new margin.
            val params: ViewGroup.MarginLayoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = dpIntToPx(2)
            contentView.layoutParams = params
        } else {
            holder.setGone(R.id.iv_avatar, false)
            holder.setGone(R.id.user_basic_info_view, false)
            holder.setGone(R.id.iv_more, false)
            holder.setGone(R.id.tv_desc, false)

            // Resource 0 removes a rounded background left behind when a recycled holder was last
            // bound as type 1.
            holder.itemView.setBackgroundResource(0)

            //设置内容的上边距
            val contentView = holder.getView<View>(R.id.tv_content)
            val params: ViewGroup.MarginLayoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = dpIntToPx(16)
            contentView.layoutParams = params
        }

        val bean = item.data

        //用户头像
        holder.getView<ImageView>(R.id.iv_avatar).loadUrl(bean.avatar)

        //用名名称 & vip标签 & 性别标签
        holder.getView<UserBasicInfoView>(R.id.user_basic_info_view).apply {
            setUserName(bean.nickName)
            setUserNameTextSize(16f)
            isVip(bean.vipStatus == 1)
            setPopularityStatus(bean.popularityStatus)
            // Verified users get the real badge and others get the sex badge; in both calls sex 1
            // is passed as true.
            if (bean.realStatus == 1) {
                isReal(bean.sex == 1)
            } else {
                isMale(bean.sex == 1)
            }
        }

        //当前用户信息文本
        if (UserManager.identification2 == bean.identification) {
            holder.setText(
                R.id.tv_desc,
                "${UserManager.formattedBirthday}  ${UserManager.cityName2}  ${
                    ConstellationUtils.getConstellationByDate(
                        UserManager.userInfo2.birthday
                    )
                }"
            )
        } else {
            holder.setText(R.id.tv_desc, "${bean.birthday}  ${bean.userCity}  ${bean.constellation}")
        }

        //内容
        holder.getView<ExpandableTextView>(R.id.tv_content).apply {
            // The text is put in state 1 with both hints turned off and scrolling disabled, and
            // touch events are forced on to the parent row.
            mCurrState = 1
            mShowToExpandHint = false
            mShowToShrinkHint = false

            setMovementMethodDefault()
            setNeedForceEventToParent(true)
            setEnableScroller(false)
            mToExpandHintColor = ColorUtils.getColor(CommonR.color.color_000000)

            // Registers an empty handler, so an expand or shrink click runs no action of this
            // adapter.
            setOnExpandShrinkClick { }

            setText(AppUtils2.formatContent(bean.content), TextView.BufferType.NORMAL)
        }

        //媒体文件(真实照片、视频等)
        when (bean.fileType) {
            //文本
            1 -> {
                holder.setGone(R.id.fl_media_container, true)
            }

            //图片
            2 -> {
                holder.setGone(R.id.fl_media_container, false)

                //显示图片
                holder.setGone(R.id.dynamic_photo_list_view, false)

                //隐藏视频
                holder.setGone(R.id.video_view, true)

                val photoListView = holder.getView<DynamicPhotoListView>(R.id.dynamic_photo_list_view)

                //转换图片模型
                val fileList = bean.fileList

                // Each file becomes one photo config: start maps to isDiamondPhoto, canStart to
                // isLock and amount to diamondPhotoValue. isSelf marks photos in the signed-in
                // user's own posts.
                val photoList = ArrayList<DynamicPhotoConfig>(fileList.size)
                fileList.forEach {
                    photoList.add(
                        DynamicPhotoConfig(
                            photoUrl = it.path,
                            width = it.width,
                            height = it.height,
                            isDiamondPhoto = it.start,
                            isLock = it.canStart,
                            diamondPhotoValue = it.amount,
                            desc = "${bean.nickName}的真实照片",
                            isSelf = item.data.identification == UserManager.identification2
                        )
                    )
                }

                // The grid width is the screen width minus 40dp. For example, on a 1080px screen
                // at density 3 that is 1080 - 120 = 960px. The margin is 16dp for trimmed rows and
                // 20dp otherwise.
                photoListView.setPhotos(
                    photos = photoList,
                    rvWidth = ScreenUtils.getScreenWidth() - dpIntToPx(40),
                    rvMargin = dpIntToPx(if (item.type == 1) 16 else 20)
                )

                // The handler is set again on every bind, so a recycled grid reports the item it
                // now shows.
                photoListView.onPhotoClick = { photo, index ->
                    //回调点击事件
                    normalItemClickListener?.invoke(item.data, photo, index)
                }
            }

            //视频
            3 -> {
                holder.setGone(R.id.fl_media_container, false)

                //隐藏图片
                holder.setGone(R.id.dynamic_photo_list_view, true)

                //显示视频
                holder.setGone(R.id.video_view, false)

                val videoView = holder.getView<SimpleVideoView>(R.id.video_view)

                //处理封面
                bean.fileList.firstOrNull()?.apply {
                    videoView.setThumb(cover, width, height)
                }
            }
        }


        //发布时间及位置
        if (bean.isShowLocation == 1) {
            holder.setText(
                R.id.tv_time_city,
                "${bean.createdAt}   ${bean.position}"
            )
        } else {
            holder.setText(R.id.tv_time_city, bean.createdAt)
        }

        holder.getView<View>(R.id.ivPrivate).apply {
            // The private icon shows only when isOnlyOwn is 1 and the adapter's context is a
            // DynamicListMyActivity; in every other case it is gone.
            visibility = if (bean.isOnlyOwn == 1 && this@DynamicListAdapter.context is DynamicListMyActivity) View.VISIBLE else View.GONE
        }

        //点赞数
        holder.getView<TextView>(R.id.tv_like_count).apply {
            text = bean.likeCount.toString()
            // meLike 1 shows the red icon and anything else the black one, drawn on the left of
            // the count.
            if (bean.meLike == 1) {
                setCompoundDrawablesWithIntrinsicBounds(CommonR.mipmap.img_like_red_big, 0, 0, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(CommonR.mipmap.img_like_black_big, 0, 0, 0)
            }
        }

        //评论数
        holder.getView<TextView>(R.id.tv_comment_count).apply {
            text = bean.commentCount.toString()
            // isComment 1 gives the black icon and black text; anything else gives the grey icon
            // and the color_40p_000000 text colour.
            if (bean.isComment == 1) {
                setCompoundDrawablesWithIntrinsicBounds(CommonR.mipmap.img_comment_black, 0, 0, 0)
                setTextColor(ColorUtils.getColor(CommonR.color.color_000000))
            } else {
                setCompoundDrawablesWithIntrinsicBounds(CommonR.mipmap.img_comment_gray, 0, 0, 0)
                setTextColor(ColorUtils.getColor(CommonR.color.color_40p_000000))
            }
        }

        // When there are comments, a new nested adapter is built on each bind holding only the
        // first three. With no comments the list is hidden, so a recycled row shows no old
        // comments.
        if (bean.comments.isNotEmpty()) {
            holder.getView<RecyclerView>(R.id.rv_comment_list).apply {
                visibility = View.VISIBLE

                //禁用item默认动画
                disableChangeAnimations()

                // The layout manager and adapter are both replaced on each bind, which throws away
                // whatever this holder's list showed before.
                layoutManager = LinearLayoutManager(context)
                adapter = object : BaseQuickAdapter<CommentBean, BaseViewHolder>(
                    R.layout.module_dynamic_list_comment_item,
                    bean.comments.take(3).toMutableList()
                ) {
                    override fun convert(holder: BaseViewHolder, comment: CommentBean) {

                        val ivAvatar = holder.getView<ShapeableImageView>(R.id.iv_comment_avatar)
                        // Tapping a commenter's avatar opens the person route, passing the
                        // commenter's identification as the extra "identification".
                        ivAvatar.loadUrl(comment.avatar) //头像

                        ivAvatar.setDebouncedClickListener {
                            ARouter.getInstance().build("/person/person/act").withString("identification", comment.identification).navigation()
                        }

                        // Builds one spannable: the name, then a 2dp space and the author icon
                        // only when authorStatus is true, then ": " and the comment text.
                        SpanUtils() //评论前面的姓名
                            .append(comment.nickName)
                            .apply {
                                if (comment.authorStatus) {
                                    appendSpace(dpIntToPx(2))
                                    appendImage(CommonR.mipmap.img_author_icon)
                                }
                            }.append(": ${comment.content}") //评论内容
                            .create().apply {
                                holder.getView<TextView>(R.id.tv_comment_content).text = this
                            }

                        holder.getView<View>(R.id.ll_show_more).apply {
                            //默认最多3条评论，超过显示更多
                            visibility = if (bean.directly > 3 && getItemPosition(comment) == 2) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                            // Show-more opens the detail route with the whole post passed as the
                            // parcelable "dynamic_bean".
                            setDebouncedClickListener {
                                //显示更多
                                ARouter.getInstance().build("/dynamic/dynamic/detail/act")
                                    .withParcelable("dynamic_bean", bean)
                                    .navigation()
                            }
                        }
                    }
                }
            }
        } else {
            holder.getView<RecyclerView>(R.id.rv_comment_list).visibility = View.GONE
        }
    }

    /**
     * Binds a compact card: an own-post marker, a smaller user line, content cut to five lines,
     * and one cover image or a text-only layout chosen by fileType.
     */
    fun convertSquareItem(item: DynamicListEntity, holder: BaseViewHolder) {
        val bean = item.data

        //设置动态标签(是否为个人动态)
        holder.getView<View>(R.id.iv_is_mine_dynamic_icon).visibility =
            if (item.data.identification == UserManager.identification2) View.VISIBLE else View.GONE

        //真实照片模板照片
        val photoView = holder.getView<DynamicPhotoView>(R.id.iv_photo)

        //类型图标(播放、多张图片等)
        val topIconView = holder.getView<ImageView>(R.id.iv_top_icon)

        //多张图片图片角标数量
        val moreCountView = holder.getView<TextView>(R.id.tv_more_photo_count)

        holder.getView<ShapeableImageView>(R.id.iv_avatar).loadUrl(bean.avatar)

        //用名名称 & vip标签 & 性别标签
        holder.getView<UserBasicInfoView>(R.id.user_basic_info_view).apply {
            setUserName(bean.nickName, isBold = false)
            setUserNameTextSize(12f)
            isVip(bean.vipStatus == 1)
            setPopularityStatus(bean.popularityStatus)
            // A popularityStatus of 2 or more hides the sex badge. Below that, the same
            // real-or-sex choice as the list row applies.
            if (bean.popularityStatus < 2) {
                if (bean.realStatus == 1) {
                    isReal(bean.sex == 1)
                } else {
                    isMale(bean.sex == 1)
                }
            } else {
                hideSex()
            }
        }

        //点赞数(有媒体时显示)
        val likeTopView = holder.getView<TextView>(R.id.tv_like_top)
        likeTopView.apply {
            text = bean.likeCount.toString()
            if (bean.meLike == 1) {
                setCompoundDrawablesWithIntrinsicBounds(CommonR.mipmap.img_like_red, 0, 0, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(CommonR.mipmap.img_like_white, 0, 0, 0)
            }
        }

        //点赞数(纯文本时显示)
        val likeMiddleView = holder.getView<TextView>(R.id.tv_like_middle)
        likeMiddleView.apply {
            text = bean.likeCount.toString()
            if (bean.meLike == 1) {
                setCompoundDrawablesWithIntrinsicBounds(CommonR.mipmap.img_like_red, 0, 0, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(CommonR.mipmap.img_like_black, 0, 0, 0)
            }
        }

        //内容
        holder.getView<ExpandableTextView>(R.id.tv_content).apply {
            // Shrunk text keeps at most five lines, with an empty gap string and no expand or
            // shrink hints.
            mMaxLinesOnShrink = 5
            mGapToExpandHint = ""
            mShowToExpandHint = false
            mShowToShrinkHint = false

            setMovementMethodDefault()
            setNeedForceEventToParent(true)
            setEnableScroller(false)
            mToExpandHintColor = ColorUtils.getColor(CommonR.color.color_000000)

            setOnExpandShrinkClick { }

            setText(AppUtils2.formatContent(bean.content), TextView.BufferType.NORMAL)
        }

        //媒体类型(目前 文本、图片、视频)
        when (bean.fileType) {

            //文本
            1 -> {
                photoView.visibility = View.GONE
                likeTopView.visibility = View.GONE
                likeMiddleView.visibility = View.VISIBLE
                topIconView.visibility = View.GONE
                moreCountView.visibility = View.GONE
                photoView.visibility = View.GONE
            }

            //视频
            3 -> {
                photoView.visibility = View.VISIBLE
                likeTopView.visibility = View.VISIBLE
                likeMiddleView.visibility = View.GONE
                topIconView.visibility = View.VISIBLE
                moreCountView.visibility = View.GONE
                photoView.visibility = View.VISIBLE
                // Video cards show the play icon over the cover image. The cover is never marked
                // as a diamond photo and is drawn with fitSize true.
                topIconView.setImageResource(CommonR.mipmap.img_play)

                //处理封面
                bean.fileList.firstOrNull()?.apply {
                    val data = DynamicPhotoConfig(
                        photoUrl = cover,
                        width = width,
                        height = height,
                        isDiamondPhoto = false,
                        isSelf = item.data.identification == UserManager.identification2
                    )
                    photoView.setData(data, fitSize = true)
                }
            }

            //图片
            2 -> {
                photoView.visibility = View.VISIBLE
                likeTopView.visibility = View.VISIBLE
                likeMiddleView.visibility = View.GONE
                topIconView.visibility = View.VISIBLE
                moreCountView.visibility = View.VISIBLE
                photoView.visibility = View.VISIBLE
                topIconView.setImageResource(CommonR.mipmap.img_more_photo_icon)
                // The badge shows the total file count, but only the first file is drawn; for
                // example, four files show "4" over the first image.
                moreCountView.text = "${bean.fileList.size}"

                //处理封面
                bean.fileList.firstOrNull()?.apply {
                    val data = DynamicPhotoConfig(
                        photoUrl = path,
                        width = width,
                        height = height,
                        isDiamondPhoto = start,
                        isLock = canStart,
                        diamondPhotoValue = amount,
                        desc = "${bean.nickName}的真实照片",
                        isSelf = item.data.identification == UserManager.identification2
                    )
                    photoView.setData(data, fitSize = true)
                }
            }
        }
    }

    /**
     * Binds the hot-topic row. The nested list's layout manager and divider are set up once per
     * holder, but its adapter is rebuilt on every bind from a copy of item.hotTopicList.
     */
    fun convertTopicListItem(item: DynamicListEntity, holder: BaseViewHolder) {
        holder.getView<RecyclerView>(R.id.rv_topic_list).apply {
            // After the first bind the list has an adapter, so this setup is skipped on later
            // binds and a recycled holder does not get its layout manager or divider set up again.
            if (adapter == null) {
                disableChangeAnimations()
                layoutManager = LinearLayoutManager(context)

                addDivider {
                    setDivider(4, true)
                    orientation = DividerOrientation.HORIZONTAL
                }
            }

            adapter = object : BaseQuickAdapter<TopicBean, BaseViewHolder>(
                R.layout.module_dynamic_item_square_hot_topic_item,
                item.hotTopicList.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, bean: TopicBean) {
                    holder.getView<ImageView>(R.id.iv_photo).loadUrl(bean.photoUrl)
                    holder.setText(R.id.tv_topic, "#${bean.content}#")
                    // The usage count is formatted by AppUtils2.formatCount and followed by the
                    // discussion label.
                    holder.setText(R.id.tv_desc, "${AppUtils2.formatCount(bean.usage)}讨论")

                    holder.getView<DiscussionAvatarView>(R.id.avatar_list_view).apply {
                        // With no users, all avatar views are removed, so a recycled row shows
                        // none. Otherwise the users are passed in and the count is capped at two.
                        if (bean.users.isEmpty()) removeAllViews()
                        else {
                            setData(bean.users.toMutableList(), 1)
                            setMaxCount(2)
                        }
                    }
                }
            }.apply {
                // Items in this nested adapter are TopicBean. The outer topicItemClickListener is
                // read at tap time, so it can be set after binding.
                setOnItemClickListener { adapter, view, position ->
                    val clickData = adapter.getItem(position) as TopicBean
                    topicItemClickListener?.invoke(clickData)
                }
            }
        }
    }
}
