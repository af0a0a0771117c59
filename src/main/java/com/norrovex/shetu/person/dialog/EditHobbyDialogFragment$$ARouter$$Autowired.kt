/*
 * Copies the fragment's arguments into editType, from the int "type", and into selectedHobbies,
 * from the TagBean list "hobby".
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.user.bean.TagBean

/**
 * Injects the @Autowired arguments into [EditHobbyDialogFragment]. Missing keys keep the
 * field values.
 */
class `EditHobbyDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditHobbyDialogFragment
        val extras = substitute.arguments
        // With null arguments or no "type" key, editType keeps its value; a missing "hobby" list
        // likewise leaves selectedHobbies unchanged. The arguments are read only when inject runs.
        substitute.editType = extras?.getInt("type", substitute.editType) ?: substitute.editType
        substitute.selectedHobbies = extras?.getParcelableArrayList<TagBean>("hobby") ?: substitute.selectedHobbies
    }
}
