/*
 * Registers a test screen under its own ARouter path that opens the membership-success dialog
 * right after creation, using the activity's support fragment manager.
 */
package com.norrovex.shetu.wallet

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.base.BaseActivity
import com.norrovex.shetu.common.base.BaseDialogFragment

@Route(path = "/wallet/test/entrance/act")
class TestEntranceActivity : BaseActivity() {
    fun showMemberSuccessDialog(){
        // The navigation result is cast straight to BaseDialogFragment<*>, so this throws if the
        // route gives back null or any other type.
        ARouter.getInstance().build("/wallet/open/member/success/dialog").navigation()
            .let { it as BaseDialogFragment<*> }.show(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showMemberSuccessDialog()
    }
}
