/*
 * ViewPager adapter that pages over caller-supplied views, filling each view with the title,
 * description and icon of the RightBean at the same index.
 */
package com.norrovex.shetu.wallet.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.bean.BuyVipRightBean

import java.util.ArrayList

class BuyVipDialogRightPicAdapter : PagerAdapter() {

    /**
     * These are parallel lists: page count comes from views, so rightBeans needs at least as many
     * entries or instantiateItem goes out of bounds.
     */
    var views: List<View> = ArrayList()

    var rightBeans: List<BuyVipRightBean> = ArrayList()

    fun setData(views: List<View>, rightBeans: List<BuyVipRightBean>) {
        this.views = views
        this.rightBeans = rightBeans
        // Both lists are replaced together before notifying, so the pager never sees one list
        // updated without the other.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        val iv = view.findViewById<ImageView>(R.id.ivLabel)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = view.findViewById<TextView>(R.id.tvLabel)
        val bean = rightBeans[position]
        tvTitle.text = bean.title
        tvDesc.text = bean.description
        // icon must be set, or this throws.
        iv.setImageResource(bean.icon!!)
        // The same view objects are reused across instantiations, so addView relies on destroyItem
        // having already removed the view from its parent.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(views[position])
    }
}
