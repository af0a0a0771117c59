/*
 * Binds theme cover options as images. Any item whose selected flag is true shows the tick, a 2dp
 * stroke and the color_42d963 stroke color. Every other item hides the tick and gets a zero-width
 * transparent stroke. The owner sets the selected flags and then rebinds.
 */
package com.norrovex.shetu.dynamic.adapter

import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.netease.yunxin.kit.chatkit.ui.dialog.load
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.entity.ThemeCoverItemEntity

/*
*封面
* */
class ThemeCoverAdapter :
    BaseQuickAdapter<ThemeCoverItemEntity, BaseViewHolder>(R.layout.module_dynamic_item_theme_cover) {

    override fun convert(holder: BaseViewHolder, item: ThemeCoverItemEntity) {
        val iv_bg = holder.getView<ShapeableImageView>(R.id.iv_bg)
        val iv_select = holder.getView<ImageView>(R.id.iv_select)

        // load is the image-loading extension imported from the chat UI kit.
        iv_bg.load(item.imgUrl)

        if (item.selected) {
            iv_select.isVisible = true
            // SizeUtils.dp2px converts dp to pixels for the screen density and rounds the result;
            // for example, 2dp at density 3 gives 6px.
            iv_bg.setStrokeWidth(SizeUtils.dp2px(2F).toFloat())
            iv_bg.setStrokeColor(AppCompatResources.getColorStateList(context,R.color.color_42d963))
        } else {
            iv_select.isVisible = false
            // Width and color are both reset in this branch because a recycled holder may still
            // carry the selected stroke.
            iv_bg.setStrokeWidth(SizeUtils.dp2px(0F).toFloat())
            iv_bg.setStrokeColor(AppCompatResources.getColorStateList(context,R.color.color_transparent))
        }
    }
}
