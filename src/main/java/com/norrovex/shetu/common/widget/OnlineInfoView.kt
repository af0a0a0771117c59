/*
 * Shows a user's online state as a dot (ivRoundPoint) next to a status text (tvOnlineStatus), both
 * filled from a timestamp through DateTimeUtils. setOnlineInfo hides both views for a hidden user.
 * setOnlineStatusInfo instead shows a fixed label and swaps the dot's background. The two getters
 * hand the same views to callers for further styling.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.databinding.LayoutOnlineAndDistanceBinding
import com.norrovex.shetu.common.ktx.setBackgroundRes
import com.norrovex.shetu.common.util.DateTimeUtils

class OnlineInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mBinding = LayoutOnlineAndDistanceBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_online_and_distance, this)
    )

    fun getIvRoundPointView(): ShapeableImageView {
        return mBinding.ivRoundPoint
    }

    fun getTvOnlineStatusView(): TextView {
        return mBinding.tvOnlineStatus
    }

    fun setOnlineInfo(isHidden: Boolean, timestamp: Long) {
        this.visibility = View.VISIBLE
        if (isHidden) {
            mBinding.tvOnlineStatus.visibility = View.GONE
            mBinding.ivRoundPoint.visibility = View.GONE
        } else {
            mBinding.tvOnlineStatus.visibility = View.VISIBLE
            // The dot shows only while secondsSince(timestamp) is at most 24 * 3600 = 86400.
            mBinding.ivRoundPoint.visibility =
                if (DateTimeUtils.secondsSince(timestamp) > 24 * 3600L) View.GONE else View.VISIBLE
            mBinding.tvOnlineStatus.text = DateTimeUtils.formatOnlineStatus(timestamp)
        }
        // This runs after the child updates, so a hidden user also has the binding root set gone.
        mBinding.root.isGone = isHidden
    }

    fun setOnlineStatusInfo(isHidden: Boolean, timestamp: Long) {
        this.visibility = View.VISIBLE
        if (isHidden) {
            // Unlike setOnlineInfo, a hidden user keeps both views visible, with this dot
            // background and a fixed label.
            mBinding.ivRoundPoint.setBackgroundRes(R.drawable.shape_circle_40p_ffffff)
            mBinding.tvOnlineStatus.visibility = View.VISIBLE
            mBinding.ivRoundPoint.visibility = View.VISIBLE
            mBinding.tvOnlineStatus.setText("隐身")
        } else {
            mBinding.ivRoundPoint.setBackgroundRes(R.drawable.shape_circle_green)
            val onlineStatus = DateTimeUtils.formatOnlineStatus(timestamp)
            // The dot also needs non-empty status text. The text is set either way, and this
            // branch leaves tvOnlineStatus's visibility as the last call set it.
            val isShowOnline =
                !onlineStatus.isNullOrEmpty() && DateTimeUtils.secondsSince(timestamp) <= 24 * 3600L
            mBinding.ivRoundPoint.visibility = if (!isShowOnline) View.GONE else View.VISIBLE
            mBinding.tvOnlineStatus.setText(DateTimeUtils.formatOnlineStatus(timestamp))
        }

    }
}
