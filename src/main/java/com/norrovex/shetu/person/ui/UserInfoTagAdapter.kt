/*
 * Binds each TagBean to a label view: a rounded black background, the tag text, and a text colour
 * picked by the tag's kind. The layout id given to the constructor must contain a TextView with id
 * tv_text.
 */
package com.norrovex.shetu.person.ui

import android.graphics.Color
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R.color
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.setCornerBackground
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.constant.TagType
import com.norrovex.shetu.user.bean.TagBean

class UserInfoTagAdapter(@LayoutRes layoutId: Int) :
    BaseQuickAdapter<TagBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: TagBean) {
        val textView = holder.getView<TextView>(R.id.tv_text)
        // Four equal 94dp values and black are passed, so every tag gets the same rounded
        // background.
        textView.setCornerBackground(
            dpIntToPixels(94),
            dpIntToPixels(94),
            dpIntToPixels(94),
            dpIntToPixels(94),
            Color.BLACK
        )


        textView.text = item.label

        // 按标签类型设置文字颜色
        when (item.kind) {
            // kind is matched against the four TagType ids in turn. A kind that matches none
            // leaves the text colour unchanged, so a recycled view can keep the colour of the tag
            // it showed before.
            TagType.AboutMe.id -> {
                textView.setTextColor(ColorUtils.getColor(color.color_ffe382))
            }
            TagType.MineExp.id -> {
                textView.setTextColor(ColorUtils.getColor(color.color_ffa7a7))
            }
            TagType.MeWant.id -> {
                textView.setTextColor(ColorUtils.getColor(color.color_99bcff))
            }
            TagType.Recently.id -> {
                textView.setTextColor(ColorUtils.getColor(color.color_9edab3))
            }
        }

    }
}
