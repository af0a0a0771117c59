/*
 * Binds the home user list cards, with the library's load-more support. Each card shows an avatar,
 * either blurred with its overlays hidden or sharp with a bottom info panel. It also shows a top
 * badge, an album strip, age and constellation, a distance or city label, and online status. The
 * album strip is a nested six-column grid whose adapter is rebuilt on every bind from the first
 * six photos.
 */
package com.norrovex.shetu.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.norrovex.shetu.common.R.color
import com.norrovex.shetu.common.R.mipmap
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadBlurImage
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.ConstellationUtils
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.common.widget.OnlineInfoView
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.main.R
import com.norrovex.shetu.user.bean.UserListBean
import jp.wasabeef.glide.transformations.BlurTransformation
import java.math.BigDecimal
import java.math.RoundingMode

/**
*   Description    : 首页-列表适配器
*/
class UserListItemAdapter :
    BaseQuickAdapter<UserListBean, BaseViewHolder>(R.layout.module_main_item_user_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, bean: UserListBean) {
        // showBlur hides every overlay, including the album list, so no photos are shown for
        // blurred users.
        if (bean.showBlur) {
            //需要隐藏
            //处理头像图片模糊
            holder.getView<ImageView>(R.id.iv_avatar).loadBlurImage(bean.avatar)
            //处理底部黑色区域
            holder.setGone(R.id.iv_bottom_bg, true)
            //处理底部框
            holder.setGone(R.id.user_basic_info_view, true)
            //处理用户年龄星座信息
            holder.setGone(R.id.tv_age_constellation, true)
            //处理距离以及在线用户信息
            holder.setGone(R.id.ll_location, true)
            //处理相册列表
            holder.setGone(R.id.rv_album_list, true)
        } else {
            //不需要隐藏
            //处理头像图片
            holder.getView<ImageView>(R.id.iv_avatar).loadImage(bean.avatar)
            //处理底部黑色区域
            holder.setGone(R.id.iv_bottom_bg, false)
            // The bottom background drawable is blurred with radius 25 behind the info panel.
            Glide.with(context).load(R.drawable.bg_bottom)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
                .into(holder.getView<ImageView>(R.id.iv_bottom_bg))
            //处理底部框
            holder.setGone(R.id.user_basic_info_view, false)
            //处理用户年龄星座信息
            holder.setGone(R.id.tv_age_constellation, false)
            //处理距离以及在线用户信息
            holder.setGone(R.id.ll_location, false)
            //处理相册列表
            holder.setGone(R.id.rv_album_list, bean.photos.isEmpty())
        }

        // The margin is reset to 5dp on each bind because the freshman branch raises it to 10dp
        // and holders are recycled.
        val ivTopIcon = holder.getView<ImageView>(R.id.iv_top_icon)
        (ivTopIcon.layoutParams as ViewGroup.MarginLayoutParams).topMargin = dpIntToPx(5)
        //处理顶部的样式（美女头衔、新注册表章）
        //当用户的美女头衔为空的时候才显示新注册的样式
        when (bean.popularityStatus) {
            // Popularity 2, 3 and 4 choose a goddess badge. Other values fall through to the
            // freshman check, where resource 0 clears any old badge.
            2 -> ivTopIcon.setImageResource(mipmap.img_goddess_a_plus)
            3 -> ivTopIcon.setImageResource(mipmap.img_goddess_s)
            4 -> ivTopIcon.setImageResource(mipmap.img_goddess_s_plus)
            else -> {
                //判断是否是新用户
                if (bean.isFreshman == 1) {
                    (ivTopIcon.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                        dpIntToPx(10)
                    ivTopIcon.setImageResource(mipmap.img_freshman)
                } else {
                    ivTopIcon.setImageResource(0)
                }
            }
        }

        val userBasicInfoView = holder.getView<UserBasicInfoView>(R.id.user_basic_info_view)
        // The info panel sits 29dp from the bottom without photos and 65dp with them, leaving room
        // for the album row.
        if (bean.photos.isEmpty()) {
            val param = userBasicInfoView.layoutParams as ViewGroup.MarginLayoutParams
            param.bottomMargin = dpIntToPx(29)
            userBasicInfoView.layoutParams = param
        }else{
            val param = userBasicInfoView.layoutParams as ViewGroup.MarginLayoutParams
            param.bottomMargin = dpIntToPx(65)
            userBasicInfoView.layoutParams = param
            //处理相册列表
            val rvAlbumList = holder.getView<RecyclerView>(R.id.rv_album_list)
            // Six columns match the at most six photos passed to the inner adapter.
            rvAlbumList.layoutManager = GridLayoutManager(rvAlbumList.context, 6)
            // The divider is added only while the grid has no adapter, which is the first bind of
            // this view, so decorations do not stack.
            if (rvAlbumList.adapter == null) {
                rvAlbumList.addDivider {
                    setDivider(3, true)
                    orientation = DividerOrientation.GRID
                }
            }

            // 截取前6个元素
            val displayedPhotos = bean.photos.take(6)

            // 计算剩余的元素数量
            val remainingCount =
                if (bean.photoNum > 6) (bean.photoNum - displayedPhotos.size) else 0

            Gson().toJson(displayedPhotos)

            // remainingCount uses photoNum, the total count, not the list size. photoNum 10 with 6
            // photos taken gives 4; a photoNum of 6 or less gives 0.
            rvAlbumList.adapter =
                UserListAlbumItemAdapter(
                    displayedPhotos, remainingCount
                )
        }


        //显示vip勋章
        userBasicInfoView.isVip(bean.vipStatus == 1)
        //设置用户名
        userBasicInfoView.setUserName(bean.nickName, color.color_ffffff)
        //用户标签的状态
        userBasicInfoView.setStatus(bean.sex == 1, bean.realStatus == 1)

        //处理用户年龄以及星座
        holder.setText(
            R.id.tv_age_constellation,
            "${AppUtils2.getDecadeLabel(bean.birthday)}  ${
                ConstellationUtils.getConstellationByDate(
                    bean.birthday
                )
            }"
        )

        // Distance label rules: a hidden user or hidden distance shows the city, and a negative
        // value shows "0M". Values from 0 to 50 round up to "50M", 51 to 1000 show metres, 1001 to
        // 500000 show kilometres, and anything larger falls back to the city.
        val distance = when {
            (bean.isHide == 1 || bean.isHideDistance == 1) -> {
                //隐身或隐藏距离，显示城市
                bean.cityName
            }

            bean.formatDistance < 0 -> {
                "0M"
            }

            bean.formatDistance <= 50 -> {
                //小于等于50显示50M
                "50M"
            }

            bean.formatDistance in 51..1000 -> {
                "${bean.formatDistance}M"
            }

            // Kilometres are computed with BigDecimal built from the string, to two decimals
            // rounded half up: 1234 gives "1.23KM" and 1235 gives "1.24KM".
            bean.formatDistance in 1001..500000 -> {
                val distanceBigDecimal = BigDecimal(bean.formatDistance.toString())
                val thousand = BigDecimal("1000")
                val result = distanceBigDecimal.divide(thousand, 2, RoundingMode.HALF_UP)
                "${result}KM"
            }

            else -> {
                bean.cityName
            }
        }



        holder.setText(R.id.tv_location, distance)

        val onlineInfoView = holder.getView<OnlineInfoView>(R.id.online_info_view)
        // Online status is hidden when the user is invisible or hides online status; otherwise the
        // view gets the last online timestamp.
        onlineInfoView.setOnlineStatusInfo(
            bean.isHide == 1 || bean.isHideOnline == 1, bean.onlineTimeStamp
        )
    }
}
