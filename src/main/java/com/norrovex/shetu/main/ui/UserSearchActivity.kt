/*
 * Registers a screen under a router path that only inflates its layout binding. Both setup hooks
 * are empty, so the layout appears with no views wired and no data loaded.
 */
package com.norrovex.shetu.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.main.databinding.ModuleMainActivityUserSearchBinding

@Route(path = "/main/user/search/act")
class UserSearchActivity : ViewBindingActivity<ModuleMainActivityUserSearchBinding>() {
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMainActivityUserSearchBinding =
        ModuleMainActivityUserSearchBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {}
}
