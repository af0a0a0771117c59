/*
 * Fills a PublishPanResultActivity from the Intent that launched it: inject casts the target to
 * that activity and copies the Parcelable extra keyed "data" into planEntity, which stays null
 * when that extra is absent.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PublishPanResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PublishPanResultActivity
        substitute.planEntity = substitute.intent.getParcelableExtra("data")
    }

}
