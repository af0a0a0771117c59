/*
 * Binds each BannerBean to a banner image: the image loads from its src, and a tap opens the web
 * route with the bean's link and title.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.bean.BannerBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.alibaba.android.arouter.launcher.ARouter

internal class DynamicBannerAdapter(datas: List<BannerBean>) : BannerImageAdapter<BannerBean>(datas) {

    override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {

        holder.imageView.apply {
            // The click lambda captures this bind's data, so it has to be set on every bind for a
            // reused holder to open its current banner.
            setDebouncedClickListener {
                ARouter.getInstance()
                    .build("/global/web/act")
                    .withString("web_url", data.link)
                    .withString("web_title", data.title)
                    .navigation()
            }
            loadUrl(data.src)
        }
    }
}
