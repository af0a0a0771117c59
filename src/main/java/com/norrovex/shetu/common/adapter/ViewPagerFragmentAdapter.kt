/*
 * Feeds a list of fragment instances to a ViewPager2 and gives each a stable id from fragmentIdOf,
 * so FragmentStateAdapter can tell pages apart. getItemId reports those ids, createFragment
 * records each id it hands out in fragmentIds, and containsItem answers from that record.
 */
package com.norrovex.shetu.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class ViewPagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    frags: List<Fragment>?
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Public and mutable; changes show only after the adapter is notified. Nothing here prunes
     * fragmentIds, so ids of removed fragments still count as contained.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    val fragmentIds: MutableList<Long> = ArrayList()

    init {
        frags?.let { fragments.addAll(it) }
    }

    constructor(frag: Fragment, frags: List<Fragment>?) : this(
        frag.childFragmentManager,
        frag.lifecycle,
        frags
    )

    constructor(act: FragmentActivity, frags: List<Fragment>?) : this(
        act.supportFragmentManager,
        act.lifecycle,
        frags
    )

    open fun fragmentIdOf(frag: Fragment): Long {
        return frag.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position].also {
            fragmentIds.add(fragmentIdOf(it))
        }
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return fragmentIdOf(fragments[position])
    }
}
