/*
 * Pages through a list of photos, inflating one page per photo and sizing the image by orientation
 * the same way as the photo strip. Each page object is the inflated view itself, which is why
 * isViewFromObject compares the view with the object and destroyItem removes that object from the
 * container.
 */
package com.norrovex.shetu.auth.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.bean.VoteBean
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadCenterCrop

open class GoddessAuthVotePicAdapter(
    var context: Context,
    val photos: List<VoteBean.Info.Photo>
) :
    PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Objects returned by instantiateItem are always Views, so this removes the page being
        // dropped.
        if (`object` is View) container.removeView(`object`)
    }

    override fun getCount() = photos.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            View.inflate(context, R.layout.module_auth_item_goddess_auth_vote_photo_item, null)
        val iv: ShapeableImageView = view.findViewById<View>(R.id.iv_photo) as ShapeableImageView
        val item = photos[position]
        val width = item.width
        val height = item.height
        // Width greater than height gives 335dp; equal or taller gives 194dp.
        if (width > height) {
            iv.layoutParams.width = dpIntToPx(335)
        } else {
            iv.layoutParams.width = dpIntToPx(194)
        }
        iv.loadCenterCrop(item.path)
        container.addView(view)
        // The view is both added to the container and returned as the page key.
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {

        return view == `object`
    }
}
