/*
 * Adapts the activity's unlockDiamondPhoto to a three-argument function, so it can be passed
 * wherever a (DynamicBean, FileBean, adapter) -> Unit callback is expected.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.dynamic.adapter.DynamicImageViewPagerAdapter
import com.norrovex.shetu.dynamic.bean.DynamicBean

/**
 * 辅助内部类：图片回调处理。
 */
internal class ImageClickHandler(
    private val activity: SlideActivity
) : Function3<DynamicBean, DynamicBean.FileBean, DynamicImageViewPagerAdapter, Unit> {
    override fun invoke(
        bean: DynamicBean,
        file: DynamicBean.FileBean,
        adapter: DynamicImageViewPagerAdapter
    ) {
        // Arguments are forwarded in the same order.
        activity.unlockDiamondPhoto(bean, file, adapter)
    }
}
