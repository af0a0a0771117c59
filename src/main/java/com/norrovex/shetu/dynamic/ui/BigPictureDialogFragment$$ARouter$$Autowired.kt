/*
 * Copies route arguments into a BigPictureDialogFragment when ARouter injects it: the
 * "big_pictures" list and the "position" index are read from the fragment's arguments bundle,
 * which must be present.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.dynamic.entity.AddMediaEntity

class `BigPictureDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BigPictureDialogFragment
        substitute.bigPictures = substitute.arguments!!.getSerializable("big_pictures") as ArrayList<AddMediaEntity>
        // A missing "position" key keeps the field's current value, which is 0 unless it was set
        // earlier.
        substitute.position = substitute.arguments!!.getInt("position", substitute.position)
    }
}
