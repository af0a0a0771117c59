/*
 * Click handler that switches activity.binding.viewPager to the page index fixed at construction.
 */
package com.norrovex.shetu.person.ui

import android.view.View

class PersonActivityTitleClickListener(
    private val activity: PersonActivity,
    private val index: Int
): Function1<View, Unit> {
    override fun invoke(receiver: View) {
        activity.binding.viewPager.currentItem = index
    }
}
