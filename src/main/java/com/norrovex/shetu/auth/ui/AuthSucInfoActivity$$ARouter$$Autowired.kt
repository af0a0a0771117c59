/*
 * Fills AuthSucInfoActivity's authResult from the launching intent's "data" parcelable extra when
 * ARouter injects the activity.
 */
package com.norrovex.shetu.auth.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `AuthSucInfoActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up and stored on each inject, though only the parcelable extra is read.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Unchecked cast, so any other target type throws ClassCastException.
        val substitute = target as AuthSucInfoActivity
        substitute.authResult =
            substitute.intent.getParcelableExtra<QueryGoddessAuthResultBean>("data")
    }
}
