/*
 * Feeds a ViewPager with image pages. setImages replaces the list and notifies the pager.
 * instantiateItem inflates one page, loads its picture and attaches it, and destroyItem detaches
 * it again.
 */
package com.norrovex.shetu.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.entity.ImageEntity
import com.norrovex.shetu.common.ktx.loadRes
import com.norrovex.shetu.common.ktx.loadUrlRounded

class ImageAdapter : PagerAdapter() {

    /**
     * Stays null until setImages is called, and getCount reports 0 until then.
     */
    private var images: List<ImageEntity>? = null

    fun setImages(images: List<ImageEntity>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        container.removeView(view)
    }

    override fun getCount(): Int {
        return images?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated with the application context and no parent, so it is only attached
        // by the addView call below.
        val view = View.inflate(BaseApp.getContext(), R.layout.item_image, null)
        val imageView = view.findViewById<ImageView>(R.id.iv_image)
        val list = images
        if (!list.isNullOrEmpty()) {
            val image = list[position]
            val url = image.url
            // An entry with a null or empty URL falls back to its resource id; otherwise the URL
            // is loaded with rounded corners.
            if (url.isNullOrEmpty()) {
                imageView.loadRes(image.resId)
            } else {
                imageView.loadUrlRounded(url)
            }
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A page's key object is its own view, because instantiateItem returns the inflated view.
        return view == obj
    }
}
