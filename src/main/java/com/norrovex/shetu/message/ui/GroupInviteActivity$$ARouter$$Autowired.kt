/*
 * Injector for GroupInviteActivity. It copies the boolean "is_send" extra into isSend. When the
 * extra is missing, the field keeps its current value.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `GroupInviteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Throws ClassCastException if given any other object.
        val substitute = `object` as GroupInviteActivity
        substitute.isSend = substitute.intent.getBooleanExtra("is_send", substitute.isSend)
    }
}
