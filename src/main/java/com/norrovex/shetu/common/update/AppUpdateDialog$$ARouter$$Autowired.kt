/*
 * Fills an AppUpdateDialog's version, content, url and forceUpdate fields from its fragment
 * arguments, using the keys named in the route.
 */
package com.norrovex.shetu.common.update

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AppUpdateDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AppUpdateDialog = `object` as AppUpdateDialog
        // Requires an arguments bundle; each absent key keeps the field's current value, such as
        // "" or false.
        substitute.version = substitute.arguments!!.getString("version", substitute.version)
        substitute.content = substitute.arguments!!.getString("content", substitute.content)
        substitute.url = substitute.arguments!!.getString("url", substitute.url)
        substitute.forceUpdate = substitute.arguments!!.getBoolean("is_force_update", substitute.forceUpdate)
    }
}
