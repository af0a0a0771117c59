/*
 * Plays list videos through one shared VideoView that is moved into whichever item container
 * should play and is kept in step with a lifecycle owner. The constructor registers as a lifecycle
 * observer and builds the player and its controller. startPlayback resets any earlier item, points
 * the view at a cache-proxied URL, inserts it into the new container and starts it. playingIndex
 * records which item holds the player, and lifecycleState lets playback start only while the owner
 * is resumed. releasePlayer unregisters the observer as well as releasing the view.
 */
package com.norrovex.shetu.dynamic.player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.config.PictureMimeType
import com.norrovex.shetu.common.ktx.detachFromParentLogged
import com.norrovex.shetu.common.widget.video.CustomVideoController
import com.norrovex.shetu.common.widget.video.ProxyVideoCacheManager

import xyz.doikki.videocontroller.R
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

class DkVideoPlayerHelper(
    val activity: Activity,
    private val autoPlay: Boolean = false,
    private val lifecycleOwner: LifecycleOwner,
    private val isLooping: Boolean = false,
) : LifecycleEventObserver {
    private var videoView: VideoView? = null
    /**
     * Assigned by initPlayer, which the constructor calls, so bindClickListener and startPlayback
     * can use it; each further initPlayer call replaces it.
     */
    private lateinit var controller: CustomVideoController
    private var playingIndex = -1 //记录当前清单中正在播放的视频播放器的索引

    private var targetIndex = -1
    /**
     * Starts at -1, so startPlayback does nothing until the first ON_RESUME arrives.
     */
    private var lifecycleState = -1 // 0: resumed, 1: paused, 2: destroyed

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        initPlayer()
    }


    /**
     * Reuses an existing VideoView but always builds a fresh controller with error and completion
     * overlays.
     */
    fun initPlayer() {
        if (videoView == null) {
            videoView = VideoView(activity)
        }
        videoView?.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
                if (targetIndex == 0) {
                    //将播放器从父布局移除
                    videoView?.detachFromParentLogged()
                    playingIndex = -1
                }
            }

            override fun onPlayStateChanged(playState: Int) {}
        })

        controller = CustomVideoController(activity)
        val errorView = ErrorView(activity) // 错误界面
        val completeView = CompleteView(activity) // 完成界面
        // Clears the completion overlay's background and makes it non-clickable, so the finished
        // video frame stays visible behind it.
        val findViewById = completeView.findViewById<FrameLayout>(R.id.complete_container)
        findViewById.setBackgroundResource(0)
        completeView.isClickable = false

        controller.addControlComponent(errorView)
        controller.addControlComponent(completeView)
        // Turns off the controller's sensor-driven orientation switching; orientation is set by
        // the listener below and by resetPlayer.
        controller.setEnableOrientation(false)

        videoView?.run {
            setVideoController(controller)
            setLooping(isLooping)
            addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayStateChanged(playState: Int) {}
                @SuppressLint("SourceLockedOrientationActivity")
                override fun onPlayerStateChanged(playerState: Int) {
                    // Any player state other than full screen forces the activity back to
                    // portrait, so leaving full screen always returns upright.
                    if (VideoView.PLAYER_FULL_SCREEN != playerState) {
                        if (activity.requestedOrientation != SCREEN_ORIENTATION_PORTRAIT) {
                            activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                        }
                    }
                }
            })
        }

    }

    fun releasePlayer() {
        lifecycleOwner.lifecycle.removeObserver(this)
        videoView?.release()
    }

    /**
     * Releases the view, leaves full screen and clears playingIndex, so the next startPlayback for
     * any index, including the same one, plays again.
     */
    fun resetPlayer() {
        videoView?.apply {
            release()
            if (isFullScreen()) {
                stopFullScreen()
            }
            // A non-portrait request, such as landscape left from full screen, becomes unspecified
            // so the system chooses the orientation.
            if (activity.requestedOrientation != SCREEN_ORIENTATION_PORTRAIT) {
                activity.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
            }
            playingIndex = -1
        }
    }

    fun bindClickListener() {
        // A tap on the controller switches between full screen and normal display.
        controller.setOnClickListener { v ->
            if (!controller.controlWrapper.isFullScreen) {
                controller.controlWrapper.startFullScreen()
            } else {
                controller.controlWrapper.stopFullScreen()
            }
        }
    }

    fun startPlayback(
        index: Int,
        videoUrl: String,
        container: FrameLayout,
        view: PrepareView
    ) {
        // The guards run in order: not resumed, nothing happens; index 3 while 3 is playing,
        // nothing happens; index 4 while 3 is playing, item 3 is reset and then item 4 starts.
        try {
            if (lifecycleState != 0) {
                // 界面不在resume状态时，不自动播放
                return
            }
            if (playingIndex == index) {
                // 已经播放当前视频了，不做处理
                return
            }
            if (playingIndex != -1) {
                // 重置上个视频
                resetPlayer()
            }
            val currPlayer = videoView ?: return
            // An empty URL plays nothing, yet an earlier video may already have been reset above.
            if (videoUrl.isNotEmpty()) {
                val proxy =
                    ProxyVideoCacheManager.getProxy(Utils.getApp())
                val proxyUrl = proxy.getProxyUrl(videoUrl)
                LogUtils.d("视频目标url:" + videoUrl)
                LogUtils.d("视频缓存url:" + proxyUrl)
                // Content URIs are played directly; every other URL goes through the caching
                // proxy.
                if (PictureMimeType.isContent(videoUrl)) {
                    videoView?.setUrl(videoUrl)
                } else {
                    videoView?.setUrl(proxyUrl)
                }
                controller.addControlComponent(view, true)
                // The view can have only one parent, so it is detached before being added; index 0
                // puts it behind the container's other children.
                currPlayer.detachFromParentLogged()
                container.addView(videoView, 0)
                //播放之前将VideoView添加到VideoViewManager
                VideoViewManager.instance().add(videoView, "videoDynamicList")
                currPlayer.start() //开始播放
                // Recorded only after start, so a failure above leaves playingIndex at -1 or at
                // its old value.
                playingIndex = index
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("视频播放报错了")
        }
    }

    /**
     * Pause and resume follow the owner, while destroy resets the player; each event also updates
     * lifecycleState, which gates startPlayback.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            videoView?.pause()
            lifecycleState = 1
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            resetPlayer()
            lifecycleState = 2
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            videoView?.resume()
            lifecycleState = 0
        }
    }
}
