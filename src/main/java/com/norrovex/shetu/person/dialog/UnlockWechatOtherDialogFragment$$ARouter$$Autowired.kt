/*
 * Copies the route arguments "user_info", "wechat_account" and "type" from the fragment's
 * arguments bundle into its matching fields when inject runs. The string and int reads keep the
 * field's current value when their key is absent.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.user.bean.PersonInfoBean

class `UnlockWechatOtherDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as UnlockWechatOtherDialogFragment
        // A missing "user_info" key yields null, so userInfo becomes null instead of keeping its
        // earlier value.
        target.userInfo =
            target.arguments!!.getSerializable("user_info") as PersonInfoBean?
        target.wechatAccount = target.arguments!!.getString("wechat_account", target.wechatAccount)
        target.fragmentType = target.arguments!!.getInt("type", target.fragmentType)
    }
}
