/*
 * Blacklist screen that sets its title and back button. The list itself is shown by a
 * BlackListFragment placed in the container view.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.databinding.ModuleCenterBlackListActivityBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

@Route(path = "/center/black/act")
class BlackListActivity : ViewBindingActivity<ModuleCenterBlackListActivityBinding>() {
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "黑名单"
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        // replace removes any fragment already in the container before adding a new
        // BlackListFragment, so the container never holds more than one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, BlackListFragment())
            .commit()
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleCenterBlackListActivityBinding {
        return ModuleCenterBlackListActivityBinding.inflate(inflater)
    }
}
