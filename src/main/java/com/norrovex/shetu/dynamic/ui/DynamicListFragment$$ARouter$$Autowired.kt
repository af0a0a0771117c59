/*
 * Copies route arguments into a DynamicListFragment: the type, identification and topic keys set
 * listType, personId and topicName, and each field keeps its current value when its key is absent.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its name to inject the fragment's route arguments.
class `DynamicListFragment$$ARouter$$Autowired`() : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a DynamicListFragment with arguments set, or the cast or the !!
        // throws.
        val substitute = target as DynamicListFragment
        substitute.listType = substitute.arguments!!.getInt("type", substitute.listType)
        substitute.personId =
            substitute.arguments!!.getString("identification", substitute.personId)
        substitute.topicName =
            substitute.arguments!!.getString("topic", substitute.topicName)

    }
}
