/*
 * Hosts a dynamic list fragment under a title bar: initView wires the back button, asks ARouter
 * for the list fragment with the Nearby type id and the current user's identification2, and puts
 * that fragment in the container.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.launcher.ARouter

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.draft.UserManager
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.databinding.BaseFragmentActivityBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.constant.DynamicListType

/**
 * 我的动态列表
 */
@Route(path = "/dynamic/dynamic/my/act")
class DynamicListMyActivity : ViewBindingActivity<BaseFragmentActivityBinding>() {
    override fun inflateBinding(layoutInflater: LayoutInflater) = BaseFragmentActivityBinding.inflate(layoutInflater)

    override fun initView(bundle: Bundle?) {
        binding.titleBar.apply {
            btnBack.setDebouncedClickListener { finish() }
            tvTitle.text = "我的动态"
        }

        // 路由未返回Fragment时使用空Fragment
        val fragment = ARouter.getInstance()
            .build("/dynamic/dynamic/list/frag")
            .withInt("type", DynamicListType.Nearby.id)
            .withString("identification", UserManager.identification2)
            .navigation() as? Fragment ?: Fragment()
        // commitAllowingStateLoss does not throw if the activity state is already saved, but then
        // the replace may be lost when that state is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
