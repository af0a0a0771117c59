/*
 * Bottom-sheet dialog for editing a list of at most six liked cities, shown as two flex-wrapped
 * lists: the selected cities and the hot cities not yet selected. The selected list ends with an
 * empty placeholder entry while it holds fewer than six cities. Tapping that placeholder opens
 * SelectCityDialogFragment, and tapping a hot city moves it to the front of the selected list.
 * After every add or removal, syncSelectedCities rebuilds likeCity and likeCityName from the
 * adapter. The confirm button posts both lists on "event_edit_like_city_result" once at least
 * three cities are chosen.
 */
package com.norrovex.shetu.person.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.dialog.SelectCityDialogFragment
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.vm.CommonViewModel
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.adapter.DestinationCitiesAdapter
import com.norrovex.shetu.person.databinding.ModulePersonDialogEditLikeCityBinding
import com.norrovex.shetu.user.bean.UserInfoBean
import entity.DestinationCitiesEntity

/**
 * 编辑喜欢的城市弹窗
 */
@Route(path = "/person/edit/like/city/dialog")
class EditLikeCityDialogFragment: BaseDialogFragment<ModulePersonDialogEditLikeCityBinding>(R.layout.module_person_dialog_edit_like_city) {

    /**
     * Codes of the chosen cities, injected from "like_city"; after any edit, syncSelectedCities
     * rebuilds it through AppUtils2.getCityCode in the same order as likeCityName.
     */
    @JvmField
    @Autowired(name = "like_city")
    var likeCity: ArrayList<Int> = arrayListOf()

    /**
     * Names of the chosen cities, injected from "like_city_name"; initData builds the selected
     * list from these names alone.
     */
    @JvmField
    @Autowired(name = "like_city_name")
    var likeCityName: ArrayList<String> = arrayListOf()

    // 公共viewModel，用于获取城市数据
    private val viewModel: CommonViewModel by viewModels()

    // 已选择的城市
    private val selectedCitiesAdapter: DestinationCitiesAdapter by lazy {
        DestinationCitiesAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as DestinationCitiesEntity
                when (view.id) {
                    R.id.iv_icon -> {
                        // An empty content marks the placeholder slot, so its icon opens the
                        // picker instead of removing anything.
                        if (data.content.isEmpty()) {
                            showSelectCityDialog()
                        } else {
                            // Six entries with a non-empty last one means six real cities and no
                            // placeholder. Removing one leaves five, so an empty entry is appended
                            // to restore the add slot; otherwise the placeholder is already at the
                            // end.
                            if (this.data.size == 6 && this.data.last().content.isNotEmpty()) {
                                removeAt(position)
                                addData(DestinationCitiesEntity())
                            } else {
                                removeAt(position)
                            }
                            // Only a removed city found among AppUtils2.getHotCities() is handed
                            // back to the hot list; other cities simply disappear.
                            val hotCity = AppUtils2.getHotCities().find { it.city == data.content }
                            if (hotCity != null) {
                                hotCitiesAdapter.addCity(data.content)
                            }
                            syncSelectedCities()
                        }
                    }

                    // Tapping the row body only reacts on the placeholder; real city rows do
                    // nothing here.
                    R.id.ll_root -> {
                        if (data.content.isEmpty()) {
                            showSelectCityDialog()
                        }
                    }
                }
            }
        }
    }

    // 热门城市
    private val hotCitiesAdapter: DestinationCitiesAdapter by lazy {
        DestinationCitiesAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_root -> {
                        val data = adapter.getItem(position) as DestinationCitiesEntity
                        // Tapping a hot city moves it into the selected list; addSelectedCity
                        // refuses when six are already chosen.
                        addSelectedCity(data.content)
                    }
                }
            }
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModulePersonDialogEditLikeCityBinding.bind(view)
    }

    override fun customWidth(screenWidth: Int): Int {
        return screenWidth
    }

    override fun getAnimationStyle(): Int {
        return com.google.android.material.R.style.Animation_Design_BottomSheetDialog
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initData() {
        val selectedCitiesData = arrayListOf<DestinationCitiesEntity>()
        likeCityName.forEach {
            selectedCitiesData.add(DestinationCitiesEntity(it, true))
        }
        // With four names this gives four entries plus the placeholder; with six names no
        // placeholder is added, so the list is already full.
        if (selectedCitiesData.size < 6) {
            selectedCitiesData.add(DestinationCitiesEntity(""))
        }
        selectedCitiesAdapter.setList(selectedCitiesData)

        // Cached hot cities are used when present; otherwise the area cities are fetched once the
        // fragment is started, and only entries whose isHot() is true are kept.
        val hotCities = AppUtils2.getHotCities()
        if (hotCities.isNotEmpty()) {
            // Cities already selected are left out, matched by name against the initial selection.
            hotCitiesAdapter.setList(hotCities.filter { cityBean ->
                selectedCitiesData.none { item ->
                    item.content == cityBean.city
                }
            }.map {
                DestinationCitiesEntity(it.city)
            })
        } else {
            // 设置热门城市列表
            lifecycleScope.launchWhenStarted {
                viewModel.getAreaCities().collectSuccess {
                    it?.city?.let { city ->
                        hotCitiesAdapter.setList(city.filter {
                            it.isHot()
                        }.filter { cityBean ->
                            selectedCitiesData.none { item ->
                                item.content == cityBean.city
                            }
                        }.map {
                            DestinationCitiesEntity(it.city)
                        })
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.closeIcon.setDebouncedClickListener {
            dismiss()
        }
        mBinding.confirmText.apply {
            isSelected = true
            setDebouncedClickListener {
                // The minimum is checked on likeCity, which holds the injected codes until the
                // first edit triggers syncSelectedCities.
                if (likeCity.size < 3) {
                    showConfiguredToast("请至少选择3个城市")
                } else {
                    // 发送选中的城市
                    LiveEventBus.get<UserInfoBean>("event_edit_like_city_result")
                        .post(UserInfoBean(likeCity = likeCity, likeCityName = likeCityName))
                    dismiss()
                }
            }
        }
        // 设置选中的城市列表
        mBinding.selectCitiesList.apply {
            disableChangeAnimations()
            // 流式布局参数
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                setFlexWrap(1)
                setFlexDirection(0)
                setAlignItems(4)
                setJustifyContent(0)
            }
            adapter = selectedCitiesAdapter
        }

        // 设置热门城市列表
        mBinding.hotCitiesList.apply {
            disableChangeAnimations()
            // 流式布局参数
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                setFlexWrap(1)
                setFlexDirection(0)
                setAlignItems(4)
                setJustifyContent(0)
            }
            adapter = hotCitiesAdapter
        }
    }

    /*添加已选城市*/
    private fun addSelectedCity(city: String) {
        // A placeholder at the end means there is room. With five cities plus the placeholder, the
        // placeholder at index 5 is dropped so the new city fills the sixth slot; with fewer
        // cities, the placeholder stays last after inserting at index 0.
        if (selectedCitiesAdapter.data.last().content.isEmpty()) {
            if (selectedCitiesAdapter.data.size == 6) {
                selectedCitiesAdapter.removeAt(5)
            }
            val selectedCity = DestinationCitiesEntity(city, true)
            selectedCitiesAdapter.addData(0, selectedCity)
            // The city is also taken out of the hot list via removeCity, then both result lists
            // are rebuilt.
            hotCitiesAdapter.removeCity(city)
            syncSelectedCities()
        } else {
            showConfiguredToast("最多选择6个地点哦")
        }
    }

    /*展示选择城市弹窗*/
    private fun showSelectCityDialog() {
        // The picker receives the current hot-city names and the selected names without the
        // placeholder; a picked city goes through addSelectedCity like a tapped hot city.
        SelectCityDialogFragment(
            hotCitiesAdapter.data.map { it.content },
            selectedCitiesAdapter.data.filter { it.content.isNotEmpty() }.map { it.content }
        ) { city ->
            addSelectedCity(city)
        }.show(childFragmentManager)
    }

    /*同步选中城市*/
    private fun syncSelectedCities() {
        // Placeholder entries are filtered out before both lists are rebuilt, so codes and names
        // stay index-aligned.
        likeCity = ArrayList(selectedCitiesAdapter.data.filter { it.content.isNotEmpty() }.map {
            AppUtils2.getCityCode(it.content)
        })
        likeCityName =
            ArrayList(selectedCitiesAdapter.data.filter { it.content.isNotEmpty() }.map { it.content })
    }
}
