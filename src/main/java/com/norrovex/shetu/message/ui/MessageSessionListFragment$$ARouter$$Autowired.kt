/*
 * Copies the "user_info" argument of a MessageSessionListFragment into its userInfo field when
 * ARouter injects it, after looking up the SerializationService and keeping it in a field.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.yunxin.kit.corekit.im.model.UserInfo

/**
 * 为 MessageSessionListFragment 注入路由参数
 */
class `MessageSessionListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MessageSessionListFragment
        // The fragment must have arguments, or !! throws; a missing key leaves userInfo null.
        substitute.userInfo = substitute.arguments!!.getSerializable("user_info") as UserInfo?
    }
}
