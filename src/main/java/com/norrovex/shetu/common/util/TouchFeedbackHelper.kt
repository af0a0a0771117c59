/*
 * Turns raw touch events on a view into double-tap and click callbacks, and plays a floating heart
 * animation. onTouch records the down point and whether the pointer strayed more than 5 px. On
 * release, a still tap that comes within 400 ms of the previous still release fires the touch
 * listener. A release within touchSlop of the down point performs the view's click, and then calls
 * the click action unless the double tap already fired. Callbacks must be set through
 * setTouchListener and setClickListener to have any effect, and all gesture state lives in
 * instance fields carried across calls. showAffectionEffect adds a temporary ImageView to a
 * parent, animates it with the create*Animator helpers, and removes it when the animation set
 * ends.
 */
package com.norrovex.shetu.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.norrovex.shetu.common.R

import kotlin.math.abs
import kotlin.random.Random

import me.jessyan.autosize.utils.AutoSizeUtils

class TouchFeedbackHelper(private val context: Context) {
    /**
     * Platform distance in pixels below which a release still counts as a click.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var lastTapTime: Long = 0
    /**
     * Largest gap between two still releases for the second one to count as a double tap.
     */
    private val tapInterval: Long = 400//ms
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var moved: Boolean = false
    private var rawX: Float = 0f
    private var rawY: Float = 0f

    private var touchListener: ((MotionEvent) -> Unit)? = null
    private var clickAction: (() -> Unit)? = null

    private val rotationAngles =
        floatArrayOf(-35f, -25f, 0f, 25f, 35f)// Array of rotation angles

    fun onTouch(v: View, event: MotionEvent): Boolean {
        //区分双击与单击
        var handled = false
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
            moved = false
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // A move of more than 5 px on either axis from the down point marks the gesture as
            // moved, which rules out a tap; this threshold is separate from touchSlop.
            if (event.x - downX > 5 || event.x - downX < -5 || event.y - downY > 5 || event.y - downY < -5) {
                rawX = event.rawX
                rawY = event.rawY
                moved = true
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            if (!moved) {
                if (System.currentTimeMillis() - lastTapTime < tapInterval) {
                    touchListener?.invoke(event)
                    handled = true
                }
                // Updated after every still release, so a third quick tap pairs with the second
                // one and fires the listener again.
                lastTapTime = System.currentTimeMillis()
            }

            val targetX = event.x.toInt()
            val targetY = event.y.toInt()
            // Checks touchSlop against the release point rather than the moved flag, so a gesture
            // that strayed and came back near the down point still clicks.
            if (abs(targetX - downX) < touchSlop && abs(targetY - downY) < touchSlop) {
                v.performClick()
                // After a double tap the click action is skipped, but performClick has already
                // run.
                if (!handled) {
                    clickAction?.invoke()
                }
            }
        }
        // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture coming to
        // this view.
        return true
    }


    fun showAffectionEffect(parent: ViewGroup, event: MotionEvent) {
        val imageView = ImageView(context)
        val layoutParams =
            ConstraintLayout.LayoutParams(
                AutoSizeUtils.dp2px(context, 100f),
                AutoSizeUtils.dp2px(context, 100f)
            )
        // 0 is ConstraintLayout's parent id, so the image is pinned to the parent's top-left and
        // placed by its margins, 150 px left of and 230 px above the touch point; these
        // constraints only apply inside a ConstraintLayout.
        layoutParams.leftToLeft = 0
        layoutParams.topToTop = 0
        layoutParams.leftMargin = (event.x - 150f).toInt()
        layoutParams.topMargin = (event.y - 230f).toInt()
        imageView.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                R.mipmap.img_affections,
                null
            )
        )
        imageView.layoutParams = layoutParams
        parent.addView(imageView)

        //飘心动画
        val animatorSet = AnimatorSet()
        // All animators start together and are staggered only by their delays. At 0–100 ms the
        // image shrinks from 2x to 0.9x and fades in, while the zero-duration rotation snaps to
        // the angle at a random index from 0 to 3. At 150–200 ms it settles at 1x. At 400–1200 ms
        // it rises 600 px, at 400–700 ms it fades out, and at 400–1100 ms it grows to 3x.
        animatorSet
            .play(createFloatAnimator(imageView, "scaleX", 2f, 0.9f, 100, 0))
            .with(createFloatAnimator(imageView, "scaleY", 2f, 0.9f, 100, 0))
            .with(createRotationAnimator(imageView, 0, 0, rotationAngles[Random.nextInt(4)]))
            .with(createAlphaAnimator(imageView, 0f, 1.0f, 100, 0))
            .with(createFloatAnimator(imageView, "scaleX", 0.9f, 1f, 50, 150))
            .with(createFloatAnimator(imageView, "scaleY", 0.9f, 1f, 50, 150))
            .with(createTranslateYAnimator(imageView, 0f, -600f, 800, 400))
            .with(createAlphaAnimator(imageView, 1.0f, 0f, 300, 400))
            .with(createFloatAnimator(imageView, "scaleX", 1f, 3f, 700, 400))
            .with(createFloatAnimator(imageView, "scaleY", 1f, 3f, 700, 400))

        animatorSet.start()

        // Attaching the listener after start still works because the set only ends about 1200 ms
        // later.
        animatorSet.addListener(RemoveViewListener(parent, imageView))

    }

    fun setTouchListener(touchListener: (MotionEvent) -> Unit) {
        this.touchListener = touchListener
    }

    fun setClickListener(clickAction: () -> Unit) {
        this.clickAction = clickAction
    }

    fun createFloatAnimator(
        view: View,
        property: String,
        from: Float,
        to: Float,
        duration: Long,
        delay: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, property, from, to).apply {
            interpolator = LinearInterpolator()
            startDelay = delay
            this.duration = duration
        }
        return animator
    }

    fun createAlphaAnimator(
        view: View,
        from: Float,
        to: Float,
        duration: Long,
        delay: Long
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "alpha", from, to).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            startDelay = delay
        }
    }

    fun createTranslateYAnimator(
        view: View,
        from: Float,
        to: Float,
        duration: Long,
        delay: Long
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, "translationY", from, to).apply {
            interpolator = LinearInterpolator()
            startDelay = delay
            this.duration = duration
        }
    }

    fun createRotationAnimator(
        view: View,
        duration: Long,
        delay: Long,
        vararg values: Float
    ): ObjectAnimator {
        // With a single value the animator starts from the view's current rotation; the identity
        // interpolator makes progress linear.
        return ObjectAnimator.ofFloat(view, "rotation", *values).apply {
            this.duration = duration
            startDelay = delay
            interpolator = TimeInterpolator { input -> input }
        }
    }

    class RemoveViewListener(
        private val parent: ViewGroup,
        private val view: ImageView
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Removes the finished image without requesting a new layout pass, so each effect
            // cleans up its own view.
            parent.removeViewInLayout(view);
        }
    }
}
