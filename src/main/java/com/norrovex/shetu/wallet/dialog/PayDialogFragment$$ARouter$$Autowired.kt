/*
 * Copies the two values passed in a PayDialogFragment's arguments into its autowired fields when
 * ARouter injects it: payEntity from the "data" parcelable, and dialogHeight from the "height"
 * int, which keeps the field's current value when that key is absent.
 */
package com.norrovex.shetu.wallet.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayDialogFragment$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as PayDialogFragment) {
            this.payEntity = arguments!!.getParcelable("data")
            this.dialogHeight = arguments!!.getInt("height", dialogHeight)
        }
    }
}
