/*
 * Binds member rows with an avatar, a name that can be highlighted, an optional checkbox, a letter
 * header and an admin badge. Flags stored by the setters decide what each row shows and whether it
 * is enabled. The setters only store values and never notify the adapter, so a change reaches only
 * rows bound afterwards. convert reads every flag on each bind and sets each view property in both
 * branches, because holders are reused.
 */
package com.norrovex.shetu.common.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrlRounded
import com.norrovex.shetu.common.util.AppUtils2

class MemberListAdapter : BaseQuickAdapter<MemberEntity, BaseViewHolder>(R.layout.item_member) {

    // 列表模式，决定条目是否可选
    private var mode = 0
    /**
     * This is read only when mode is 3; any value other than 1 then enables every row, admins
     * included.
     */
    private var groupMode = 0

    /**
     * While empty, names are shown plain; otherwise the matching part of each name is highlighted.
     */
    private var keyword = ""

    private var showHeader = true
    private var showCheckBox = true

    override fun convert(holder: BaseViewHolder, item: MemberEntity) {
        val tvLabel = holder.getView<TextView>(R.id.tv_label)
        val cbSelected = holder.getView<CheckBox>(R.id.cb_selected)
        val ivHeadPhoto = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val ivAdminIcon = holder.getView<ImageView>(R.id.iv_admin_icon)
        val rlPhoto = holder.getView<RelativeLayout>(R.id.rl_photo)
        ivHeadPhoto.loadUrlRounded(item.avatar)
        tvLabel.text = item.letter
        if (showCheckBox) {
            cbSelected.visibility = View.VISIBLE
            // The checkbox only mirrors item.isSelected, so the caller must update the item and
            // rebind for a change to show.
            cbSelected.isChecked = item.isSelected
        } else {
            cbSelected.visibility = View.GONE
        }
        if (keyword.isNotEmpty()) {
            val keywordSpannableString = AppUtils2.highlightKeyword(item.name, keyword)
            tvName.text = keywordSpannableString
        } else {
            tvName.text = item.name
        }
        if (showHeader) {
            // A header shows only on the first row of a run of equal letters. For letters A, A, B,
            // rows 0 and 2 show a header. Because only the row above is compared, a letter repeats
            // its header if it appears again after a different one.
            val empty =
                holder.layoutPosition == 0 || item.letter != getItem(holder.layoutPosition - 1).letter
            tvLabel.visibility =
                if (empty) View.VISIBLE else View.GONE
        } else {
            tvLabel.visibility = View.GONE
        }
        if (item.isAdmin) {
            // Admin rows get a 40 dp photo area and a visible admin icon, while other rows get 36
            // dp with the icon hidden.
            rlPhoto.layoutParams.height = dpIntToPx(40)
            ivAdminIcon.visibility = View.VISIBLE
        } else {
            rlPhoto.layoutParams.height = dpIntToPx(36)
            ivAdminIcon.visibility = View.GONE
        }
        // In mode 1, admins and members with status 2 or 3 are disabled on a tinted background,
        // and only statuses 2 and 3 show a status label. In modes 2 and 3, admins are disabled,
        // unless the mode is 3 with groupMode not 1. Any other mode enables every row.
        when (mode) {
            1 -> {
                if (item.isAdmin || item.status == 2 || item.status == 3) {
                    when (item.status) {
                        2 -> {
                            tvStatus.visibility = View.VISIBLE
                            tvStatus.text = "已在群聊"
                        }
                        3 -> {
                            tvStatus.visibility = View.VISIBLE
                            tvStatus.text = "等待同意"
                        }
                        else -> {
                            tvStatus.visibility = View.GONE
                        }
                    }
                    // A disabled row gets the tinted colour so it looks different from enabled
                    // rows, which are white.
                    holder.itemView.isEnabled = false
                    holder.itemView.setBackgroundColor(context.getColor(R.color.color_2p_000000))
                } else {
                    tvStatus.visibility = View.GONE
                    holder.itemView.isEnabled = true
                    holder.itemView.setBackgroundColor(context.getColor(R.color.white))
                }
            }
            2, 3 -> {
                if (mode == 3 && groupMode != 1) {
                    holder.itemView.isEnabled = true
                    holder.itemView.setBackgroundColor(context.getColor(R.color.white))
                } else if (item.isAdmin) {
                    holder.itemView.isEnabled = false
                    holder.itemView.setBackgroundColor(context.getColor(R.color.color_2p_000000))
                } else {
                    holder.itemView.isEnabled = true
                    holder.itemView.setBackgroundColor(context.getColor(R.color.white))
                }
            }
            else -> {
                holder.itemView.isEnabled = true
                holder.itemView.setBackgroundColor(context.getColor(R.color.white))
            }
        }
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setGroupMode(groupMode: Int) {
        this.groupMode = groupMode
    }

    fun setShowHeader(showHeader: Boolean) {
        this.showHeader = showHeader
    }

    fun setShowCheckBox(showCheckBox: Boolean) {
        this.showCheckBox = showCheckBox
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
