/*
 * Handles an unlock callback by marking the photo item as startable, redrawing only that pager
 * item with payload 1, and broadcasting an UnlockDiamondPhotoResult with the post id, the item
 * path and a true flag; the Boolean argument is ignored.
 */
package com.norrovex.shetu.dynamic.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.dynamic.adapter.DynamicImageViewPagerAdapter
import com.norrovex.shetu.dynamic.bean.DynamicBean
import app.dynamic.entity.UnlockDiamondPhotoResult

class SlideActivityUnlockResultHandler(

    private val item: DynamicBean.FileBean,

    private val adapter: DynamicImageViewPagerAdapter,

    private val dynamicBean: DynamicBean
) : (Boolean) -> Unit {
    override fun invoke(channelId: Boolean) {
        item.canStart = true
        adapter.notifyItemChanged(adapter.getItemPosition(item), 1)
        LiveEventBus.get<UnlockDiamondPhotoResult>("event_unlock_diamond_photo_result")
            .post(UnlockDiamondPhotoResult(dynamicBean.id, item.path, true))
    }
}
