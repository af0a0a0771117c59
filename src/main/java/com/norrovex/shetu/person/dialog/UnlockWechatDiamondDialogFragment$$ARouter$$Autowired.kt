/*
 * Sets the fragment's userInfo from the "user_info" serializable argument.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.user.bean.PersonInfoBean

/**
 * Injects the @Autowired arguments into [UnlockWechatDiamondDialogFragment]. Missing keys keep the
 * field values.
 */
class `UnlockWechatDiamondDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UnlockWechatDiamondDialogFragment
        val extras = substitute.arguments
        // as? binds tighter than ?:, so a missing key, null arguments or a stored object that is
        // not a PersonInfoBean all leave userInfo at its current value instead of throwing.
        substitute.userInfo = extras?.getSerializable("user_info") as? PersonInfoBean ?: substitute.userInfo
    }
}
