/*
 * Shows two MyPlanFragment pages, with planType 0 and 1, in a ViewPager2 with a tab indicator, and
 * opens on the page given by the position extra. Swiping between pages can be switched on and off
 * through the "can_scroll" LiveEventBus event.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setupWithViewPager
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityMyPlanBinding

@Route(path = "/dynamic/plan/my/act")
class MyPlanActivity : ViewBindingActivity<ModuleDynamicActivityMyPlanBinding>() {

	/**
	 * Set from the "position" intent extra by the ARouter injector; 0 opens the first page.
	 */
	@Autowired(name = "position")
	@JvmField
	var position = 0

	override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityMyPlanBinding {
		return ModuleDynamicActivityMyPlanBinding.inflate(layoutInflater)
	}

	override fun initData() {
	}

	override fun initView(savedInstanceState: Bundle?) {

		binding.ivBack.setDebouncedClickListener { finish() }
		// The activity is the lifecycle owner, so the subscription follows its lifecycle; false
		// blocks swiping.
		LiveEventBus.get<Boolean>("can_scroll").observe(this@MyPlanActivity) {
			binding.viewPager.isUserInputEnabled = it
		}
		setupViewPager()
	}

	private fun setupViewPager() {
		binding.viewPager.apply {
			val fragmentList = mutableListOf(
				MyPlanFragment(planType = 0),
				MyPlanFragment(planType = 1),
			)
			// A limit of 2 keeps both pages built while either is shown.
			offscreenPageLimit = fragmentList.size
			this.adapter = ViewPagerFragmentAdapter(this@MyPlanActivity, fragmentList)
		}
		val textList: MutableList<String> = mutableListOf("我发布的", "我参与的")


		binding.magicIndicator.setupWithViewPager(binding.viewPager, textList, 10)

		// Runs after the adapter is set and jumps without animation.
		binding.viewPager.setCurrentItem(position, false)
	}
}
