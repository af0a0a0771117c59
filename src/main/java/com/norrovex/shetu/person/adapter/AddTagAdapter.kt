/*
 * Shows TagEntity items as pill-shaped chips and lets callers add or remove chips by label.
 * convert first picks the look: type 1 gets a filled black background with a text colour chosen by
 * kind, and any other type gets a 1dp black outline with black text. It then chooses one of three
 * layouts: an empty label is the "+" add button, a label with withDelete shows the name and a
 * delete icon, and any other label shows the name only. addTag and removeTag both match items on
 * bean.label alone, so the label acts as the chip's identity.
 */
package com.norrovex.shetu.person.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setCornerBackground
import com.norrovex.shetu.common.ktx.setCornerStrokeBackground
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.constant.TagType
import com.norrovex.shetu.user.bean.TagBean
import entity.TagEntity

/**
 * 标签添加页面适配器
 */
class AddTagAdapter : BaseQuickAdapter<TagEntity, BaseViewHolder>(R.layout.module_person_item_add_tag) {

    init {
        // These ids make taps on the icon and on the whole chip reach the adapter's child-click
        // listener, so callers can tell "delete" apart from "tap chip".
        addChildClickViewIds(R.id.iv_icon)
        addChildClickViewIds(R.id.ll_root)
    }

    override fun convert(holder: BaseViewHolder, item: TagEntity) {
        val llRoot = holder.getView<View>(R.id.ll_root)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        // Type 1 chips are drawn filled, and the four kinds below differ only in text colour over
        // the same black fill.
        if (item.bean.type == 1) {
            if (item.bean.kind == TagType.AboutMe.id) {
                llRoot.setCornerBackground(
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    Color.BLACK
                )
                tvName.setTextColor(ColorUtils.getColor(CommonR.color.color_ffe382))
            } else if (item.bean.kind == TagType.MineExp.id) {
                llRoot.setCornerBackground(
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    Color.BLACK
                )
                tvName.setTextColor(ColorUtils.getColor(CommonR.color.color_ffa7a7))
            } else if (item.bean.kind == TagType.MeWant.id) {
                llRoot.setCornerBackground(
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    Color.BLACK
                )
                tvName.setTextColor(ColorUtils.getColor(CommonR.color.color_99bcff))
            } else if (item.bean.kind == TagType.Recently.id) {
                llRoot.setCornerBackground(
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    dpIntToPixels(94),
                    Color.BLACK
                )
                tvName.setTextColor(ColorUtils.getColor(CommonR.color.color_9edab3))
            }
        } else {
            // Chips that are not type 1 get a 1dp black stroke instead of a fill, together with
            // black text.
            llRoot.setCornerStrokeBackground(
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(1),
                strokeColor = Color.BLACK
            )
            tvName.setTextColor(ColorUtils.getColor(CommonR.color.color_000000))
        }
        // 根据状态控制按钮的显示文字 & 图标
        if (item.bean.label.isEmpty()) {
            // 默认状态 - 添加按钮
            ivIcon.setImageResource(CommonR.mipmap.img_plus_black)
            // An empty label marks the add button: only the plus icon shows, and the padding is
            // 15dp on both sides.
            ivIcon.visibility = View.VISIBLE
            tvName.visibility = View.GONE
            llRoot.setPadding(dpIntToPx(15), 0, dpIntToPx(15), 0)
        } else {
            // 有样式展示
            if (item.withDelete) {
                // A white delete icon is used on the black type 1 fill and a black one otherwise.
                // Padding is 12dp on the left and 8dp on the right while the icon is shown.
                tvName.text = item.bean.label
                if (item.bean.type == 1) {
                    ivIcon.setImageResource(CommonR.mipmap.img_delete_white)
                } else {
                    ivIcon.setImageResource(CommonR.mipmap.img_delete_black)
                }
                ivIcon.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                llRoot.setPadding(dpIntToPx(12), 0, dpIntToPx(8), 0)
            } else {
                // 有样式展示
                tvName.text = item.bean.label
                // The delete image is still set here even though the icon is hidden. With no icon
                // the padding is 16dp on both sides.
                if (item.bean.type == 1) {
                    ivIcon.setImageResource(CommonR.mipmap.img_delete_white)
                } else {
                    ivIcon.setImageResource(CommonR.mipmap.img_delete_black)
                }
                ivIcon.visibility = View.GONE
                tvName.visibility = View.VISIBLE
                llRoot.setPadding(dpIntToPx(16), 0, dpIntToPx(16), 0)
            }
        }
    }

    fun addTag(bean: TagBean, withDelete: Boolean = false) {
        // Duplicates are found by label only, so a bean with an existing label but a different
        // type or kind is dropped, and the existing item keeps its withDelete value.
        val realName = bean.label
        // 检查是否已经存在
        val itemData = data.find { it.bean.label == realName }
        // A new tag goes in at position 0, so the newest tag appears first.
        if (itemData == null) {
            // 不存在则添加
            addData(0, TagEntity(bean, withDelete))
        }
    }

    fun removeTag(bean: TagBean) {
        // 查找并移除
        data.find { it.bean.label == bean.label }?.let {
            // getItemPosition finds the matched instance's index, and removeAt drops that row. If
            // no label matches, nothing happens.
            val index = getItemPosition(it)
            removeAt(index)
        }
    }
}
