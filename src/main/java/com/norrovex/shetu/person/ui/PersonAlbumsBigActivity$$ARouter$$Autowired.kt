/*
 * Copies six extras of the launching intent into the activity: the identification and nick_name
 * strings, the albums_big_list parcelable list, the albums_big_list_reals and position ints, and
 * the is_self flag.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.user.bean.PersonAlbumsBean

/**
 * Injects the @Autowired intent extras into [PersonAlbumsBigActivity]. Missing keys keep the
 * field values.
 */
class `PersonAlbumsBigActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PersonAlbumsBigActivity
        val extras = substitute.intent.extras
        // Each key is read on its own, so a partial intent works. Extras holding only position 3
        // and is_self true set those two fields and leave identification, nickName, albumsBigList
        // and albumsBigListReals as they were.
        substitute.identification = extras?.getString("identification", substitute.identification) ?: substitute.identification
        substitute.nickName = extras?.getString("nick_name", substitute.nickName) ?: substitute.nickName
        substitute.albumsBigList = extras?.getParcelableArrayList<PersonAlbumsBean.PersonAlbumsBean1>("albums_big_list") ?: substitute.albumsBigList
        substitute.albumsBigListReals = extras?.getInt("albums_big_list_reals", substitute.albumsBigListReals) ?: substitute.albumsBigListReals
        substitute.position = extras?.getInt("position", substitute.position) ?: substitute.position
        substitute.isSelf = extras?.getBoolean("is_self", substitute.isSelf) ?: substitute.isSelf
    }
}
