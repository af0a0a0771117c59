/*
 * Video view that adds one call to set a drawable as the background of the player container.
 */
package com.norrovex.shetu.common.widget.video

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import xyz.doikki.videoplayer.player.VideoView

class MyVideoView : VideoView {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
    }

    fun setBgResource(@DrawableRes resId: Int) {
        mPlayerContainer.setBackgroundResource(resId)
    }
}
