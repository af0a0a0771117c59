/*
 * Copies the bust, waist and hip ints from an EditThreeSidesDialogFragment's arguments into its
 * fields, keeping each field's current value when its key is absent. The target must be that
 * fragment and must have non-null arguments, or the cast or the !! throws.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditThreeSidesDialogFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as EditThreeSidesDialogFragment
        target.bust = target.arguments!!.getInt("bust", target.bust)
        target.waist = target.arguments!!.getInt("waist", target.waist)
        target.hip = target.arguments!!.getInt("hip", target.hip)
    }
}
