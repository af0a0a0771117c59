/*
 * Fills WebActivity's page address, title and title-visibility flag from the extras web_url,
 * web_title and show_title, keeping each field as it is when its extra is absent.
 */
package com.norrovex.shetu.common.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: WebActivity = `object` as WebActivity
        // getStringExtra returns null for a missing key, which is why the elvis is needed to keep
        // the current value.
        substitute.webUrl = substitute.intent.getStringExtra("web_url") ?: substitute.webUrl
        substitute.webTitle = substitute.intent.getStringExtra("web_title") ?: substitute.webTitle
        // With no show_title extra, showTitle keeps the value the activity declares.
        substitute.showTitle = substitute.intent.getBooleanExtra("show_title", substitute.showTitle)
    }
}
