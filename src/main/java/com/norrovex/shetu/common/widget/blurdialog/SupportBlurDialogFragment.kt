package com.norrovex.shetu.common.widget.blurdialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment that lays a blurred copy of the activity under itself while it is shown: the
 * activity's window is drawn at 1/getDownScaleFactor size, tinted with getColor and box-blurred
 * with getBlurRadius. Dimming behind the dialog stays only when isDimmingEnable is true.
 */
open class SupportBlurDialogFragment : DialogFragment() {
    private var blurredView: ImageView? = null

    open fun getBlurRadius(): Int = 8

    open fun getDownScaleFactor(): Float = 4f

    open fun isDimmingEnable(): Boolean = false

    /** Kept for subclasses; the blur is always done in Kotlin here. */
    open fun isRenderScriptEnable(): Boolean = false

    /** Tint laid over the blurred copy. */
    open fun getColor(): Int = Color.TRANSPARENT

    override fun onStart() {
        super.onStart()
        if (!isDimmingEnable()) dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (blurredView == null) addBlurredView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        removeBlurredView()
    }

    override fun onDestroyView() {
        removeBlurredView()
        super.onDestroyView()
    }

    private fun addBlurredView() {
        val decor = activity?.window?.decorView as? ViewGroup ?: return
        if (decor.width == 0 || decor.height == 0) return
        val scale = getDownScaleFactor().coerceAtLeast(1f)
        val bitmap = Bitmap.createBitmap(
            (decor.width / scale).toInt().coerceAtLeast(1),
            (decor.height / scale).toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        Canvas(bitmap).apply {
            scale(1f / scale, 1f / scale)
            decor.draw(this)
            drawColor(getColor())
        }
        boxBlur(bitmap, (getBlurRadius() / scale).toInt().coerceAtLeast(1))
        blurredView = ImageView(decor.context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageBitmap(bitmap)
        }
        decor.addView(blurredView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun removeBlurredView() {
        blurredView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        blurredView = null
    }

    /** One horizontal and one vertical running-average pass of the given radius. */
    private fun boxBlur(bitmap: Bitmap, radius: Int) {
        val w = bitmap.width
        val h = bitmap.height
        val src = IntArray(w * h)
        bitmap.getPixels(src, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        pass(src, tmp, w, h, radius, 1, w)
        pass(tmp, src, h, w, radius, w, 1)
        bitmap.setPixels(src, 0, w, 0, 0, w, h)
    }

    /** Blurs lines of length len (count of them) whose pixels are step apart and lines lineStep apart. */
    private fun pass(from: IntArray, to: IntArray, len: Int, count: Int, r: Int, step: Int, lineStep: Int) {
        for (line in 0 until count) {
            val base = line * lineStep
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in (i - r).coerceAtLeast(0)..(i + r).coerceAtMost(len - 1)) {
                    val c = from[base + k * step]
                    a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                }
                to[base + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
