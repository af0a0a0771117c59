/*
 * Shows a PlanSignUpDetailsFragment for the plan id passed in the intent. It sits inside the
 * shared fragment-container layout, with a back button and a title.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.databinding.BaseFragmentActivityBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

@Route(path = "/dynamic/plan/sign/up/details/act")
class PlanSignUpDetailsActivity : ViewBindingActivity<BaseFragmentActivityBinding>() {

	@Autowired(name = "plan_id")
	@JvmField
	var planId: Int = 0

	override fun inflateBinding(layoutInflater: LayoutInflater): BaseFragmentActivityBinding {
		return BaseFragmentActivityBinding.inflate(layoutInflater)
	}

	override fun initData() {
	}

	override fun initView(savedInstanceState: Bundle?) {
		binding.titleBar.run {
			this.btnBack.setDebouncedClickListener { finish() }
			this.tvTitle.text = "报名详情"

			// replace runs on every creation, including after recreation, so any restored fragment
			// in the container is swapped for a new one built from the current planId.
			this@PlanSignUpDetailsActivity.supportFragmentManager
				.beginTransaction()
				.replace(R.id.container, PlanSignUpDetailsFragment(planId = planId))
				.commitAllowingStateLoss()
		}
	}
}
