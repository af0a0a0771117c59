/*
 * Copies the "avatar" and "is_male" entries of a RealAuthFragment's arguments into its fields,
 * keeping each field's current value when its key is absent.
 */
package com.norrovex.shetu.auth.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RealAuthFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RealAuthFragment
        // The !! throws if the fragment has no arguments bundle, so one must be set before inject
        // runs.
        substitute.avatar =
            substitute.arguments!!.getString("avatar", substitute.avatar)
        substitute.isMale = substitute.arguments!!.getBoolean("is_male", substitute.isMale)
    }
}
