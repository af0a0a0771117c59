/*
 * Acts as a control component for the video player library over a short-video feed item. It turns
 * play states into cover and play-icon visibility, drives an externally supplied SeekBar, and
 * turns taps into play toggling. The player calls attach first to supply the ControlWrapper, then
 * feeds play-state, player-state and progress updates. The bound SeekBar reports drags back
 * through the listener methods, which pause progress updates and seek on release.
 */
package com.norrovex.shetu.dynamic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrovex.shetu.common.util.TouchFeedbackHelper
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicLayoutTiktokControllerBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 抖音播放控制器
 */
class TiktokControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs),
    IControlComponent, SeekBar.OnSeekBarChangeListener {


    var onSingleTap: (() -> Unit)? = null
    var onDoubleTap: (() -> Unit)? = null

    /**
     * Created on first touch. A recognised single click runs onSingleTap when one is set,
     * otherwise it falls back to toggling playback.
     */
    private val mDoubleTapHelper: TouchFeedbackHelper by lazy {
        TouchFeedbackHelper(context).apply{
            setClickListener {
                if (onSingleTap!=null){
                    onSingleTap?.invoke()
                }else{
                    handleSingleTap()
                }

            }
        }
    }


    private var mBinding: ModuleDynamicLayoutTiktokControllerBinding =
        ModuleDynamicLayoutTiktokControllerBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.module_dynamic_layout_tiktok_controller, this, true)
        )

    /**
     * Set only by attach. Any state callback, progress update, drag or tap before that throws
     * because the property is uninitialised.
     */
    private lateinit var mControlWrapper: ControlWrapper


    private var seekBar:SeekBar?=null
    /**
     * The bar lives outside this view. Passing null stops progress and padding updates but does
     * not remove this listener from a previously bound bar.
     */
    fun bindSeekBar(bar: SeekBar?){
        this.seekBar = bar
        bar?.setOnSeekBarChangeListener(this)
    }

    private var mIsDragging = false//进度条是否在拖动中



    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    /**
     * Playing hides the cover and play icon and restarts the progress timer, and pause shows the
     * icon. Idle or completion shows the cover again and zeroes both bar progresses. Buffering
     * stops the timer until buffered resumes it.
     */
    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING -> {
                mBinding.videoPlayer.visibility = GONE
                mBinding.thumb.visibility = GONE
                mControlWrapper.startProgress()
            }

            VideoView.STATE_PAUSED -> {
                mBinding.thumb.visibility = GONE
                mBinding.videoPlayer.visibility = VISIBLE
            }

            VideoView.STATE_IDLE,
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                mBinding.thumb.visibility = VISIBLE
                seekBar?.progress = 0
                seekBar?.secondaryProgress = 0
            }

            VideoView.STATE_BUFFERING -> {
                mControlWrapper.stopProgress()
            }

            VideoView.STATE_BUFFERED -> {
                mControlWrapper.startProgress()
            }

        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playerState: Int) {
        // The playerState argument is not used. Padding follows the activity's requested
        // orientation, shifting the bar off the cutout side, and other orientations keep the
        // current padding.
        val activity = PlayerUtils.scanForActivity(context) ?: return
        if (mControlWrapper.hasCutout()) {
            val orientation = activity.requestedOrientation
            val cutoutHeight = mControlWrapper.cutoutHeight
            when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> seekBar?.setPadding(cutoutHeight, 0, 0, 0)
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> seekBar?.setPadding(0, 0, cutoutHeight, 0)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> seekBar?.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {
        // Example: duration 60000 ms, position 15000 ms and a max of 1000 give progress 250. A
        // buffered 40% gives secondary progress 400, and 95% or more fills it to max.
        seekBar?.let {
            //更新进度
            seekBar?.progress = (1.0 * position / duration * seekBar!!.max).toInt()
            //更新缓冲进度
            val percent = mControlWrapper.bufferedPercentage
            if (percent >= 95) { //解决缓冲进度不能100%问题
                seekBar!!.secondaryProgress = seekBar!!.max
            } else {
                seekBar!!.secondaryProgress = percent * 10
            }
        }

    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

    }

    /**
     * Stopping the progress timer while the thumb is held keeps setProgress from moving it under
     * the finger, and fade-out is held too.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mIsDragging = true
        mControlWrapper.stopProgress()
        mControlWrapper.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (null!=this.seekBar){
            val duration = mControlWrapper.duration
            // Example: duration 60000 ms with progress 250 of max 1000 seeks to 15000 ms.
            // Multiplying before dividing keeps the fraction from being lost to integer division.
            val newPosition = duration * seekBar!!.progress / this.seekBar!!.max
            mControlWrapper.seekTo(newPosition.toInt().toLong())
            mIsDragging = false
            mControlWrapper.startProgress()
            mControlWrapper.startFadeOut()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch on this view goes through the helper, and its return value decides whether
        // this view keeps the gesture.
        return mDoubleTapHelper.onTouch(this, event)
    }


    fun handleSingleTap(){
        mControlWrapper.togglePlay()
    }
}
