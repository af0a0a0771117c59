package com.norrovex.shetu.common.util

import android.content.Context
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Description: 图片加载
 *  显示 loading 图、加载失败、加载成功清除 loading 图 等功能有了
 */
object ImageLoader {

    /**
     * @param context     context
     * @param imageUrl    图片地址
     * @param placeholder 占位图,即加载过程中显示的图
     * @param imageView   ImageView
     */
    fun loadImage(context: Context, imageUrl: String, @DrawableRes placeholder: Int, imageView: ImageView) {
        // One drawable is passed to three request options, so the same image covers each of those
        // cases. The disk cache strategy is set explicitly.
        var options = RequestOptions()
            .placeholder(placeholder)
            .error(placeholder)
            .fallback(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .apply(options)
            .into(imageView)
    }

}
