/*
 * Copies launch extras into an AccountCancellationConfirmCodeActivity's five string fields when
 * ARouter injects into it. Each field reads the extra with the same name as its key.
 */
package com.norrovex.shetu.center.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountCancellationConfirmCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        `object` as AccountCancellationConfirmCodeActivity
        // With no extras, or no such key, the field keeps its current value, so an empty default
        // stays empty.
        `object`.phone = `object`.intent.extras?.getString("phone", `object`.phone)?: `object`.phone
        `object`.code = `object`.intent.extras?.getString("code", `object`.code)?: `object`.code
        `object`.reason = `object`.intent.extras?.getString("reason", `object`.reason)?: `object`.reason
        `object`.say = `object`.intent.extras?.getString("say", `object`.say)?: `object`.say
        `object`.type = `object`.intent.extras?.getString("type", `object`.type)?: `object`.type
    }
}
