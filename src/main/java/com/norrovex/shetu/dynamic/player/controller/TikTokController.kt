package com.norrovex.shetu.dynamic.player.controller

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * The swipe view's player controller: no layout of its own, the page's TiktokControlView is added
 * as its component; no mobile-network warning.
 */
class TikTokController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId(): Int = 0

    override fun showNetWarning(): Boolean = false
}
