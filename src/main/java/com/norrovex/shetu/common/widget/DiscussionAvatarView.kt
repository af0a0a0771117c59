package com.norrovex.shetu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * A row of round avatars of the people discussing a topic, at most maxCount of them.
 */
class DiscussionAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private var maxCount = Int.MAX_VALUE
    private var urls: List<String> = emptyList()

    /**
     * Shows the avatars at [urls]; [overlap] is how many dp each avatar slides over the one before
     * it (0 lays them side by side).
     */
    fun setData(urls: MutableList<String>, overlap: Int) {
        this.urls = urls
        this.overlap = overlap
        show()
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
        show()
    }

    private var overlap = 0

    private fun show() {
        removeAllViews()
        val size = (20 * resources.displayMetrics.density).toInt()
        val shift = (overlap * resources.displayMetrics.density).toInt()
        urls.take(maxCount).forEachIndexed { index, url ->
            val image = ImageView(context)
            addView(image, LayoutParams(size, size).apply { if (index > 0) marginStart = -shift })
            Glide.with(image).load(url).apply(RequestOptions.circleCropTransform()).into(image)
        }
    }
}
