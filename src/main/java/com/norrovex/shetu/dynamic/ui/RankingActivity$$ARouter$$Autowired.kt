/*
 * Fills a RankingActivity's initialPosition from the Intent's "position" int extra. getIntExtra
 * falls back to the field's current value, 0 by default, so a missing extra leaves the first tab
 * selected.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RankingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RankingActivity
        substitute.initialPosition =
            substitute.intent.getIntExtra(
                "position",
                substitute.initialPosition
            )
    }

}
