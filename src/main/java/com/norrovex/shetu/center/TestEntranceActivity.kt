/*
 * Screen registered under the route that TestActivity targets. It only inflates its generated view
 * binding, and both initView and initData are left empty.
 */
package com.norrovex.shetu.center

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.center.databinding.ModuleCenterTestEntranceBinding
import com.norrovex.shetu.common.base.ViewBindingActivity

@Route(path = "/center/test/entrance/act")
class TestEntranceActivity: ViewBindingActivity<ModuleCenterTestEntranceBinding>() {
    override fun inflateBinding(
        layoutInflater: LayoutInflater
    ) = ModuleCenterTestEntranceBinding.inflate(layoutInflater)

    /**
     * Nothing is wired here, so the screen shows only the layout's static content.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }
}
