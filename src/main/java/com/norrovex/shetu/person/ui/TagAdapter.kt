/*
 * Binds each TagBean as a black chip with a large 94dp corner radius and the tag's label. The text
 * colour depends on which TagType the tag's kind matches, with four fixed colours. A kind matching
 * none of them leaves the TextView's current text colour unchanged.
 */
package com.norrovex.shetu.person.ui

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.setCornerBackground
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.constant.TagType
import com.norrovex.shetu.user.bean.TagBean

class TagAdapter(layoutId: Int) : BaseQuickAdapter<TagBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        holder.getView<TextView>(R.id.tv_tag).apply {
            setCornerBackground(
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(94),
                dpIntToPixels(94),
                Color.BLACK
            )
            text = item.label
        }.apply {
            // Compared against the id of each TagType entry. For example, a tag whose kind equals
            // TagType.MeWant.id gets colour color_99bcff.
            when (item.kind) {
                TagType.AboutMe.id -> {
                    setTextColor(ColorUtils.getColor(CommonR.color.color_ffe382))
                }

                TagType.MineExp.id -> {
                    setTextColor(ColorUtils.getColor(CommonR.color.color_ffa7a7))
                }

                TagType.MeWant.id -> {
                    setTextColor(ColorUtils.getColor(CommonR.color.color_99bcff))
                }

                TagType.Recently.id -> {
                    setTextColor(ColorUtils.getColor(CommonR.color.color_9edab3))
                }
            }
        }
    }

}
