/*
 * Fills AddTagActivity's selectedTags from the launching intent's "data" extra, cast to a nullable
 * list of TagBean, when ARouter injects into the activity.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.user.bean.TagBean

class `AddTagActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as AddTagActivity

        // A missing extra yields null, which replaces the field's default empty list, so the
        // activity has to cope with null.
        substitute.selectedTags = substitute.intent.getSerializableExtra("data") as ArrayList<TagBean>?
    }
}
