/*
 * ARouter injector that copies the "identification", "is_hide" and "is_black" arguments into the
 * fragment's autowired fields.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserInfoMoreOperationDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserInfoMoreOperationDialogFragment
        // Each getter passes the field's current value as its default, so a missing key keeps the
        // declared default. The !! throws if the fragment has no arguments bundle.
        substitute.identification = substitute.arguments!!.getString("identification", substitute.identification)
        substitute.isHide = substitute.arguments!!.getBoolean("is_hide", substitute.isHide)
        substitute.isBlack = substitute.arguments!!.getBoolean("is_black", substitute.isBlack)
    }
}
