/*
 * Serves caller-supplied fragments and titles to a ViewPager. Both lateinit lists must be assigned
 * before the pager asks for the count or any page, or an UninitializedPropertyAccessException is
 * thrown.
 */
package com.norrovex.shetu.common.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList

class MyPagerAdapter protected constructor(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    var peek = false

    lateinit var fragments: ArrayList<Fragment>
    /**
     * The titles list must be at least as long as fragments, since getPageTitle looks up the same
     * position.
     */
    lateinit var titles: ArrayList<String>

    override fun destroyItem(container: ViewGroup, position: Int, object_: Any) {
        super.destroyItem(container, position, object_)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItemPosition(any: Any): Int {
        // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
        // replaced fragments appear.
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageWidth(position: Int): Float {
        // When peek is set, each page takes 0.9 of the pager width, leaving a tenth for the edge
        // of the next page.
        return if (peek) 0.9f else super.getPageWidth(position)
    }
}
