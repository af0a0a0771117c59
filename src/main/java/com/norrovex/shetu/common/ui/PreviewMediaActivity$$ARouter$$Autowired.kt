/*
 * Fills a PreviewMediaActivity's data and position fields from the extras of the intent that
 * started it, using the keys named in the route; it first looks up ARouter's SerializationService.
 */
package com.norrovex.shetu.common.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList

class `PreviewMediaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: PreviewMediaActivity = `object` as PreviewMediaActivity
        // A missing "data" extra makes this cast fail, so the caller must put a serializable list
        // under that key.
        substitute.data = substitute.intent.getSerializableExtra("data") as ArrayList<PreviewMediaEntity>
        // An absent "position" extra keeps the field's current value.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
