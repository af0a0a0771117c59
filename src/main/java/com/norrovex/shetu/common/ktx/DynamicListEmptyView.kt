/*
 * Fills an empty-state view. When invoked, it puts the empty-dynamic-list placeholder into
 * image_view and the stored message into text_view, and ignores the payload argument.
 */
package com.norrovex.shetu.common.ktx

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norrovex.shetu.common.R

internal class DynamicListEmptyView(private val msg: String) : (View, Any?) -> Unit {
    override fun invoke(hopper: View, payload: Any?) {
        hopper.findViewById<ImageView>(R.id.image_view).setImageResource(R.mipmap.img_placeholder_empty_dynamic_list)
        hopper.findViewById<TextView>(R.id.text_view).text = msg
    }
}
