/*
 * Router-driven injector for EditLikeCityDialogFragment: inject fetches the serialization service,
 * then copies the "like_city" code list and the "like_city_name" name list from the fragment's
 * arguments into its fields.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 操作自动生成类
 */
class `EditLikeCityDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditLikeCityDialogFragment
        // Both reads assert that arguments is non-null, so injecting into a fragment without
        // arguments throws here.
        substitute.likeCity = substitute.arguments!!.getSerializable("like_city") as ArrayList<Int>
        substitute.likeCityName = substitute.arguments!!.getSerializable("like_city_name") as ArrayList<String>
    }
}
