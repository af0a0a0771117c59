/*
 * Owns one lazily created looping VideoView, its controller and a preload manager, and moves the
 * view into whichever container should play next. setupPlayer should run before playUrl so the
 * view has its render factory and controller. playUrl releases and detaches the previous playback,
 * resolves the play URL through the preload manager and starts it in the new parent. Given a
 * lifecycle owner, it pauses and resumes the player with it and on destroy releases both the
 * player and the preload manager.
 */
package com.norrovex.shetu.dynamic.player

import android.content.Context
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.norrovex.shetu.common.ktx.detachFromParentLogged
import com.norrovex.shetu.dynamic.player.controller.TikTokController
import com.norrovex.shetu.dynamic.widget.TiktokControlView

import preload.PreloadManager
import render.VideoRenderViewFactory

import xyz.doikki.videoplayer.player.VideoView

class VideoPlayManager(
    val context: Context,
    lifecycleOwner: LifecycleOwner? = null
) : LifecycleEventObserver {
    private val videoViewLazy = lazy { VideoView(context) }
    val videoView by videoViewLazy

    private val controllerLazy = lazy { TikTokController(context) }
    val controller by controllerLazy

    private val preloadManagerLazy = lazy { PreloadManager.getInstance(context) }
    val preloadManager by preloadManagerLazy

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun setupPlayer() {
        videoView.setLooping(true)
        videoView.setRenderViewFactory(VideoRenderViewFactory.create())
        videoView.setVideoController(controller)
    }


    fun startPreload(position: Int, isRightScrollOrUp: Boolean) {
        preloadManager?.startPreload(position, isRightScrollOrUp)
    }

    fun releasePlayer() {
        videoView.release()
        videoView.detachFromParentLogged()
    }

    fun stopPreload(position: Int, isRightScrollOrUp: Boolean) {
        preloadManager?.stopPreload(position, isRightScrollOrUp)
    }

    /**
     * Releasing first detaches the view, so adding it to the new parent does not fail because it
     * already has one; index 0 puts it behind the parent's existing children.
     */
    fun playUrl(url: String, parent: FrameLayout, controlView: TiktokControlView) {
        releasePlayer()
        val proxyUrl = preloadManager?.getPlayUrl(url)
        videoView.run {
            setUrl(proxyUrl)
            controller.addControlComponent(controlView, true)
            parent.addView(videoView, 0)
            start()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            videoView.resume()
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            videoView.pause()
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            videoView.release()
            preloadManager?.release()
        }
    }
}
