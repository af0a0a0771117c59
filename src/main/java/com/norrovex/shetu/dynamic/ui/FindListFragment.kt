/*
 * Loads discovery data from DynamicViewModel.fetchFindList and shows it as a fixed list of header
 * and content rows. initData and notifyItemRange collect the same flow: success calls
 * onLoadSuccess then bindFindList, and a failure or error calls onLoadFailed. bindFindList builds
 * the rows and hands them to the adapter that initContent attached to the RecyclerView.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.draft.UserManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpToPx
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.dynamic.adapter.FindListAdapter
import com.norrovex.shetu.dynamic.bean.FindListBean
import com.norrovex.shetu.dynamic.entity.FindListEntity
import com.norrovex.shetu.dynamic.vm.DynamicViewModel

/**
 * 发现页
 */
@Route(path = "/dynamic/find/list/frag")
class FindListFragment : SimpleListFragment() {

	private val viewModel: DynamicViewModel by viewModels()
	private val adapter by lazy {
		FindListAdapter()
	}

	/**
	 * Returns no load-more module; initContent also turns load-more off on the refresh layout.
	 */
	override fun getLoadMoreModule2(): BaseLoadMoreModule? {
		return null
	}

	override fun initData() {
		// Collection is suspended while the lifecycle is below CREATED.
		lifecycleScope.launchWhenCreated {
			viewModel.fetchFindList().collectWithError(
				onSuccess = {
					onLoadSuccess()
					bindFindList(bean = it)
				}, onFail = { _, _ ->
					onLoadFailed()
				}, onError = {
					onLoadFailed()
				}
			)
		}
	}

	/**
	 * page and nextPage are unused: the whole list is fetched again and replaces the current rows.
	 */
	override fun notifyItemRange(page: Int, nextPage: Int) {
		lifecycleScope.launchWhenStarted {
			viewModel.fetchFindList().collectWithError(
				onSuccess = {
					onLoadSuccess()
					bindFindList(bean = it)
				}, onFail = { _, _ ->
					onLoadFailed()
				}, onError = {
					onLoadFailed()
				}
			)
		}
	}

	override fun initContent(savedInstanceState: Bundle?) {
		mBinding.refreshLayout.setEnableLoadMore(false)
		mBinding.recyclerView.apply {
			this.clipToPadding = false
			this.setHasFixedSize(true)
			this.disableChangeAnimations()
			// With clipToPadding off, the 100dp bottom padding lets the last item scroll above the
			// bottom edge.
			this.setPadding(16.dpToPx(), 0.dpToPx(), 16.dpToPx(), 100.dpToPx())
			this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
			addDivider {
				this.setDivider(10, true)
				this.setOrientation(DividerOrientation.VERTICAL)
			}
			this.adapter = this@FindListFragment.adapter
		}
	}

	/**
	 * Always adds exactly six rows, even for a null bean, because apply and let are called without
	 * ?. and so every block runs with a possibly null receiver. Example: bean = null gives three
	 * headers with no badge and three content rows holding null lists.
	 */
	private fun bindFindList(bean: FindListBean?) {
		val dataList = mutableListOf<FindListEntity>()

		// A null plansNew leaves the badge off; only a value of 1 sets the new badge. The same
		// holds for the other *New fields.
		bean?.plansNew.apply {
			dataList.add(
				FindListEntity(itemType = 0, title = "途计划", decs = "精彩活动等你报名",
					id = 1, plansNew = this == 1)
			)
		}

		bean?.plans.let {
			dataList.add(
				FindListEntity(itemType = 1, id = 1, plans = it)
			)
		}

		bean?.dynamicsNew.apply {
			dataList.add(
				FindListEntity(itemType = 0, title = "世界墙", decs = "与世界分享你的LifeStyle",
					id = 2, dynamicsNew = this == 1)
			)
		}

		bean?.dynamics.let {
			dataList.add(
				FindListEntity(itemType = 1, id = 2, dynamics = it)
			)
		}


		// When UserManager.isMale is true, the header is id 3 and its badge comes from
		// rankingFemaleNew. Otherwise the header is id 4 and its badge comes from rankingMaleNew.
		// Both content rows carry both ranking lists.
		if (UserManager.isMale) {
			bean?.rankingFemaleNew.apply {
				dataList.add(
					FindListEntity(itemType = 0, title = "人气榜", decs = "今天最受欢迎的人~",
						id = 3, femaleRankingNew = this == 1)
				)
			}

			bean?.rankingMale.let { d3List ->
				bean?.rankingFemale.let { d2List->
					dataList.add(
						FindListEntity(itemType = 1, id = 3,
							femaleRanking = d2List, maleRanking = d3List)
					)
				}
			}
		} else {
			bean?.rankingMaleNew.apply {
				dataList.add(
					FindListEntity(itemType = 0, title = "活跃榜", decs = "今天最受欢迎的人~",
						id = 4, maleRankingNew = this == 1)
				)
			}

			bean?.rankingMale.let { d3List ->
				bean?.rankingFemale.let { d2List->
					dataList.add(
						FindListEntity(itemType = 1, id = 4,
							femaleRanking = d2List, maleRanking = d3List)
					)
				}
			}
		}
		// setList replaces the data, so reloading never duplicates rows.
		adapter.setList(dataList)
	}
}
