/*
 * Routed activity that shows one fragment, passed in as the "frg" argument, inside a container.
 * Above it sits a title bar whose text comes from "web_title" and whose back button finishes the
 * activity.
 */
package com.norrovex.shetu.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.databinding.BaseFragmentActivityBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

/**
 * @description: 基础的装在fragment的act
 */
@Route(path = "/global/FRG/act")
class BaseFragmentActivity : ViewBindingActivity<BaseFragmentActivityBinding>() {

    /**
     * This field is required: initView dereferences it with !!, so opening this route without a
     * fragment throws.
     */
    @JvmField
    @Autowired(name = "frg")
    var fragment: Fragment? = null

    @JvmField
    @Autowired(name = "web_title")
    var webTitle: String = ""

    override fun inflateBinding(layoutInflater: LayoutInflater): BaseFragmentActivityBinding {
        return BaseFragmentActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            this.titleBar.apply {
                this.btnBack.setDebouncedClickListener { finish() }
                this.tvTitle.text = webTitle
            }
        }
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun initData() {

    }
}
