/*
 * Shows a loading spinner over the video while the player is preparing or buffering, and hides it
 * in every other play state. The spinner is looked up in initView, so initView must run before any
 * state change reaches onPlayStateChanged. It also exposes the base class's control wrapper and
 * holds a full-screen click callback for the host to set.
 */
package com.norrovex.shetu.common.widget.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.norrovex.shetu.common.R
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.controller.ControlWrapper

class CustomVideoController : BaseVideoController {

    /**
     * Assigned only in initView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mLoading: ProgressBar

    // 点击全屏事件
    var onClickFullScreen: ((Boolean) -> Unit)? = null

    /**
     * Makes the protected mControlWrapper public, so code outside the controller can reach it.
     */
    val controlWrapper: ControlWrapper
        get() = mControlWrapper

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * This layout must contain a view with id loading, because initView looks that view up.
     */
    override fun getLayoutId(): Int {
        return R.layout.module_dynamic_layout_video_controller_view
    }

    override fun initView() {
        super.initView()
        mLoading = findViewById(R.id.loading)
    }

    override fun onBackPressed(): Boolean {

        return super.onBackPressed()
    }

    /**
     * The base handling runs first. Then the spinner's visibility is set from the new state.
     */
    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            xyz.doikki.videoplayer.player.VideoView.STATE_PREPARING,
            xyz.doikki.videoplayer.player.VideoView.STATE_BUFFERING -> {
                //播放准备中、缓冲中
                mLoading.visibility = VISIBLE
            }
            else -> {

                // Covers every state other than preparing and buffering, such as playing, paused
                // or error. This hides a spinner left over from an earlier state.
                mLoading.visibility = GONE
            }
        }
    }
}
