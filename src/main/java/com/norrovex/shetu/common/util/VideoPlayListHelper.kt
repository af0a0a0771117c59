/*
 * Plays one video at a time inside list items by moving a single MyVideoView between item
 * containers. Construction registers the helper as a lifecycle observer. initPlayer must run
 * before playVideo, and playVideo acts only after ON_RESUME has marked the state as resumed.
 * playingIndex records which item holds the view; releasePlayer and the idle state both reset it
 * to -1. Pause, resume and destroy events pause, resume or release the player.
 */
package com.norrovex.shetu.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.config.PictureMimeType
import com.norrovex.shetu.common.ktx.detachFromParentLogged
import com.norrovex.shetu.common.widget.video.CustomVideoController
import com.norrovex.shetu.common.widget.video.MyVideoView
import com.norrovex.shetu.common.widget.video.ProxyVideoCacheManager

import xyz.doikki.videocontroller.R
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.BaseVideoView

class VideoPlayListHelper(val activity: Activity, private val autoPlay: Boolean = false, private val lifecycleOwner: LifecycleOwner, private val isLooping: Boolean = false) : LifecycleEventObserver {
    /**
     * -1 means no item currently holds the player.
     */
    private var playingIndex = -1
    private var videoView: MyVideoView? = null
    // 0: resumed, 1: paused, 2: destroyed
    private var lifecycleState = -1
    private lateinit var controller: CustomVideoController


    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun initPlayer() {
        if (videoView == null) {
            videoView = MyVideoView(activity)
        }
        // When playback goes idle, the view leaves its container and the index resets, so the next
        // playVideo call for that item starts fresh instead of resuming.
        videoView?.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == BaseVideoView.STATE_IDLE) {
                    videoView?.detachFromParentLogged()
                    playingIndex = -1
                }
            }
        })
        //控制器
        controller = CustomVideoController(activity)
        val errorView = ErrorView(activity)
        val completeView = CompleteView(activity)
        val container = completeView.findViewById<FrameLayout>(R.id.complete_container)
        // Clearing the complete container's background and click handling keeps the item
        // underneath visible and lets taps pass through once playback ends.
        container.setBackgroundResource(0)
        completeView.isClickable = false
        controller.addControlComponent(errorView)
        controller.addControlComponent(completeView)
        controller.setEnableOrientation(false)
        //使用自定义的控制器
        videoView?.setVideoController(controller)
        videoView?.setLooping(isLooping)

        videoView?.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onPlayerStateChanged(playerState: Int) {
                // Whenever the player leaves full screen, the activity is forced back to portrait.
                if (BaseVideoView.PLAYER_FULL_SCREEN != playerState) {
                    if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }

            override fun onPlayStateChanged(playState: Int) {
            }

        })

    }

    fun pausePlayer() {
        videoView?.pause()
    }

    fun playVideo(currentPos: Int, vodItemUrl: String, view: FrameLayout, videoCover: PrepareView) {
        try {
            // The state is -1 before the first ON_RESUME and 1 or 2 after pause or destroy, so
            // calls made outside the resumed state are ignored.
            if (lifecycleState != 0) return
            // Asking again for the item that is already playing only resumes it instead of
            // reloading.
            if (playingIndex == currentPos) {
                videoView?.resume()
                return
            }
            if (playingIndex != -1) {
                releasePlayer()
            }
            // Without initPlayer the view is null and nothing plays; returning here also keeps the
            // lateinit controller from being touched.
            if (videoView == null) return
            // An empty URL starts nothing and leaves playingIndex at -1.
            if (vodItemUrl.isNotEmpty()) {
                val proxy = ProxyVideoCacheManager.getProxy(activity)
                val proxyUrl = proxy.getProxyUrl(vodItemUrl)
                // Content URIs go straight to the player, while other URLs play through the
                // caching proxy.
                if (PictureMimeType.isContent(vodItemUrl)) {
                    videoView?.setUrl(vodItemUrl)
                } else {
                    videoView?.setUrl(proxyUrl)
                }
                controller.addControlComponent(videoCover, true)
                videoView?.detachFromParentLogged()
                // Index 0 places the video beneath the item's other children, such as the cover.
                view.addView(videoView, 0)
                videoView?.start()
                playingIndex = currentPos
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun releasePlayer() {
        videoView?.let {
            it.release()
            it.detachFromParentLogged()
            if (it.isFullScreen) {
                it.stopFullScreen()
            }
            // Any non-portrait orientation is handed back to the system as unspecified.
            if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            playingIndex = -1
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        LogUtils.d("video fragment lifecycle:$event")
        // Pausing the host pauses playback and blocks new playVideo calls until the next resume.
        if (event == Lifecycle.Event.ON_PAUSE) {
            videoView?.pause()
            lifecycleState = 1
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Destroy releases the player, and state 2 keeps any later playVideo call from
            // running.
            releasePlayer()
            lifecycleState = 2
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            videoView?.resume()
            lifecycleState = 0
        }
    }
}
