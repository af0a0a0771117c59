/*
 * Wraps a video container and the library's PrepareView so a feed item can show a cover image with
 * a custom play button before playback. Callers hand flVideo and prepareView to a player, assign
 * onPlayClick, then call setThumb. setThumb restyles the play icon, wires its click and, for
 * positive dimensions, fixes the item size and loads the cover.
 */
package com.norrovex.shetu.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicLayoutSimpleVideoViewBinding
import xyz.doikki.videocontroller.component.PrepareView

class SimpleVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as root attaches the layout straight to the FrameLayout, and the binding
     * is built from the returned view.
     */
    private val mBinding: ModuleDynamicLayoutSimpleVideoViewBinding =
        ModuleDynamicLayoutSimpleVideoViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.module_dynamic_layout_simple_video_view, this)
        )

    var onPlayClick:(() -> Unit)?=null

    val flVideo: FrameLayout
        get() = mBinding.container

    val prepareView: PrepareView
        get() = mBinding.prepareView

    fun setThumb(url:String,width:Int,height:Int){
        val thumb = mBinding.prepareView.findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb)
        thumb.scaleType = ImageView.ScaleType.FIT_CENTER
        val play = mBinding.prepareView.findViewById<ImageView>(xyz.doikki.videocontroller.R.id.start_play)
        play.scaleType = ImageView.ScaleType.FIT_XY
        play.setImageResource(com.norrovex.shetu.common.R.mipmap.img_play)
        play.setBackgroundResource(0)

        play.layoutParams.width = 46.dpIntToPx()
        play.layoutParams.height = 46.dpIntToPx()
        // The listener is set only if onPlayClick is non-null when setThumb runs, so assign it
        // first. The lambda rereads the property on each click, so a later change of callback
        // still takes effect.
        onPlayClick?.let {
            play.setDebouncedClickListener{
                onPlayClick?.invoke()
            }
        }


        // With a zero or negative dimension the size is left unchanged and no image is loaded.
        if (width > 0 && height > 0) {
            try {
                val sh: Int
                val sw: Int
                if (width > height) { //横版视频
                    sw = ScreenUtils.getScreenWidth() - 40.dpIntToPx()
                    sh = sw * height / width
                } else { //竖版视频
                    sh = 300.dpIntToPx()
                    sw = sh * width / height
                }
                // The item is fixed at 220 by 300 dp whatever the video's aspect. The cover fills
                // it, and FIT_CENTER keeps the image letterboxed inside.
                layoutParams.width = 220.dpIntToPx()
                layoutParams.height = 300.dpIntToPx()
                thumb.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                thumb.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                thumb.loadImage(url)
            } catch (_: Exception) {
            }
        }

    }

}
