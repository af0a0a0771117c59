package com.norrovex.shetu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.norrovex.shetu.common.databinding.LayoutDiscussionAvatarViewBinding
import com.norrovex.shetu.common.ktx.dpIntToPx

/**
 * A row of overlapping round avatars (each overlaps the previous by a third), at most maxCount.
 */
class DiscussionAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var maxCount = Int.MAX_VALUE
    private var avatars: List<String> = emptyList()

    /** type is kept for the callers' avatar kind; URLs are loaded the same way for every type. */
    var type = 0
        private set

    fun setData(avatars: MutableList<String>, type: Int) {
        this.avatars = avatars
        this.type = type
        render()
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
        render()
    }

    private fun render() {
        removeAllViews()
        val size = dpIntToPx(20)
        avatars.take(maxCount).forEachIndexed { i, url ->
            val binding = LayoutDiscussionAvatarViewBinding.inflate(LayoutInflater.from(context), this, false)
            addView(binding.root, LayoutParams(size, size).apply { if (i > 0) marginStart = -size / 3 })
            Glide.with(binding.root).load(url).circleCrop().into(binding.root)
        }
    }
}
