/*
 * When ARouter injects AddFriendActivity, this looks up the SerializationService and then copies
 * the launching intent's "user_info" extra into the activity's personInfo field.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.user.bean.PersonInfoBean

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `AddFriendActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as AddFriendActivity
        // The nullable cast leaves personInfo null when the extra is absent, and an extra of
        // another class throws ClassCastException.
        substitute.personInfo = substitute.intent.getSerializableExtra("user_info") as PersonInfoBean?
    }
}
