/*
 * Handles the search icon click by only showing a fixed toast message, with no navigation.
 */
package com.norrovex.shetu.dynamic.ui

import android.view.View
import com.norrovex.shetu.common.toast.showConfiguredToast

object SocialFragmentSearchClick : (View) -> Unit {
    override fun invoke(channelId: View) {
        showConfiguredToast("跳转搜索页")
    }
}
