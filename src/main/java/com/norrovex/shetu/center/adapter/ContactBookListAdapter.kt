/*
 * Binds contact entries into rows with a letter header, an optional checkbox, a nickname that
 * highlights the search keyword, and a phone number. The three public flags are read on every
 * bind, so a change shows only once rows are rebound. A header appears only on the first item of
 * each run of equal labels, so the list must already be sorted by label to get one header per
 * letter.
 */
package com.norrovex.shetu.center.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.bean.ContactBookEntity
import com.norrovex.shetu.common.util.AreaCityUtils

class ContactBookListAdapter : BaseQuickAdapter<ContactBookEntity, BaseViewHolder>(R.layout.module_center_item_contact_member) {

    /** 搜索关键词，用于高亮 */
    var searchKeyword: String = ""

    /**
     * 是否显示字母标签（首字母）
     */
    var showLetterHeader: Boolean = true

    /**
     * 是否显示选择框
     */
    var showCheckBox: Boolean = true

    override fun convert(holder: BaseViewHolder, item: ContactBookEntity) {
        val tvLabel = holder.getView<TextView>(R.id.tv_label)
        val cbSelected = holder.getView<CheckBox>(R.id.cb_selected)
        val imgHead = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPhoneNumber = holder.getView<TextView>(R.id.tv_number)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)

        // 设置标签文字
        tvLabel.text = item.label

        // 控制复选框显示
        if (showCheckBox) {
            cbSelected.visibility = View.VISIBLE
            // The checked state comes from the entity's isSelect, so a selection must be stored on
            // the item to survive view recycling.
            cbSelected.isChecked = item.isSelect
        } else {
            cbSelected.visibility = View.GONE
        }

        // 设置姓名（带高亮）
        if (searchKeyword.isNullOrEmpty()) {
            tvName.text = item.nickname
        } else {
            tvName.text = AreaCityUtils.highlightKeyword(item.nickname, searchKeyword)
        }

        // 设置电话号码
        tvPhoneNumber.text = item.phoneNum

        // 控制字母标签显示
        if (showLetterHeader) {
            // Compares each label with the previous item's label; for example, labels A, A, B show
            // headers at positions 0 and 2 only.
            val isFirstInSection = holder.layoutPosition == 0 ||
                    item.label != getItem(holder.layoutPosition - 1).label
            tvLabel.visibility = if (isFirstInSection) View.VISIBLE else View.GONE
        } else {
            tvLabel.visibility = View.GONE
        }
        // The status view is always hidden and the row is always enabled with a white background,
        // which overwrites whatever state a recycled view carried.
        tvStatus.visibility = View.GONE

        // 设置为可用状态
        holder.itemView.isEnabled = true
        holder.itemView.setBackgroundColor(context.getColor(R.color.white))
    }
}
