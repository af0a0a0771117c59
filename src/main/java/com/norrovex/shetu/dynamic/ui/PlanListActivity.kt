/*
 * Hosts a PlanListFragment in the shared fragment-container layout, under a title bar whose back
 * button finishes the activity.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.databinding.BaseFragmentActivityBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

@Route(path = "/dynamic/plan/list/act")
class PlanListActivity : ViewBindingActivity<BaseFragmentActivityBinding>() {
	override fun inflateBinding(layoutInflater: LayoutInflater): BaseFragmentActivityBinding {
		return BaseFragmentActivityBinding.inflate(layoutInflater)
	}

	override fun initData() {
	}

	override fun initView(savedInstanceState: Bundle?) {
		binding.titleBar.run {
			this.btnBack.setDebouncedClickListener { finish() }
			this.tvTitle.text = "途计划"
			this.ivRightBtn.setImageResource(R.mipmap.img_filter_icon)
			// The filter icon is set, but the button stays hidden.
			this.ivRightBtn.visibility = View.GONE

			// After recreation the FragmentManager restores the existing fragment. Adding only on
			// a fresh start keeps a second copy from stacking on top.
			if (savedInstanceState == null) {
				this@PlanListActivity.supportFragmentManager
					.beginTransaction()
					.add(R.id.container, PlanListFragment())
					.commitAllowingStateLoss()
			}
		}
	}
}
