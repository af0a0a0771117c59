/*
 * Lets the user pick a province and city on two linked wheels, as one step of the profile form,
 * and writes the chosen codes into the view model shared with the host activity. Region data comes
 * from a cached administrative map, or is fetched when the cache is empty and then re-read from
 * the cache. populateWheels builds the lookup tables in one pass, then fills and links the wheels.
 * restoreSelection moves both wheels to the located province and city, both after filling and on
 * each "location_finish" event.
 */
package com.norrovex.shetu.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.bean.AdministrativeMap
import com.norrovex.shetu.common.ktx.loadUrlRounded
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.widget.wheelview.adapter.ArrayWheelAdapter
import com.norrovex.shetu.common.widget.wheelview.widget.WheelView
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginFragmentImproveCityBinding
import com.norrovex.shetu.login.vm.ImproveUserInfoViewModel

class ImproveCityFragment : ViewBindingFragment<ModuleLoginFragmentImproveCityBinding>() {

    /**
     * Scoped to the activity, so the other steps see the same lastUserInfo and location names.
     */
    private val viewModel by activityViewModels<ImproveUserInfoViewModel>()

    /**
     * Wheel labels in list order; provinceCodes and provinceSuffixes are keyed by these simple
     * names, while provinceIndexes is keyed by the full name used to match the located province.
     */
    private val provinceNames: MutableList<String> = mutableListOf()
    private val provinceIndexes: MutableMap<String, Int> = LinkedHashMap()
    private val provinceCodes: MutableMap<String, Int> = LinkedHashMap()
    private val provinceSuffixes: MutableMap<String, String> = LinkedHashMap()

    /**
     * Province simple name to its city simple names; it is also the join data that swaps the city
     * wheel's list when the province changes.
     */
    private val cityNames: MutableMap<String, List<String>> = LinkedHashMap()
    /**
     * Keyed by full city name; the value is the position inside that city's own province list, not
     * across all cities.
     */
    private val cityIndexes: MutableMap<String, Int> = LinkedHashMap()
    private val cityCodes: MutableMap<String, Int> = LinkedHashMap()
    private val citySuffixes: MutableMap<String, String> = LinkedHashMap()

    override fun inflateBinding(inflater: LayoutInflater) =
        ModuleLoginFragmentImproveCityBinding.inflate(inflater)

    /**
     * Marks this as step index 2 with the bottom button selected, skip hidden and the next step
     * enabled.
     */
    override fun initData() {
        viewModel.apply {
            setCurrentIndex(2)
            setBottomBtnSelected(true)
            setSkipBtnShow(false)
            setNextStep(true)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        mBinding.ivAvatar.loadUrlRounded(viewModel.lastUserInfo.avatar) //头像
        mBinding.tvNickname.text = viewModel.lastUserInfo.nickName //昵称

        val administrativeMap = AppUtils2.getCachedAdministrativeMap()
        if (administrativeMap != null) {
            populateWheels(administrativeMap)
        } else {
            lifecycleScope.launchWhenStarted {
                // On success the wheels are filled from the cache again, not from the response, so
                // nothing is shown if the cache is still empty.
                viewModel.getAreaCity().collectSuccess {
                    val map = AppUtils2.getCachedAdministrativeMap()
                    if (map != null) populateWheels(map)
                }
            }
        }

        // The payload is ignored; the event only triggers a new selection once the location names
        // are known.
        LiveEventBus.get<String>("location_finish").observe(viewLifecycleOwner) {
            restoreSelection()
        }
    }

    private fun populateWheels(map: AdministrativeMap) {
        map.provinces.forEachIndexed { index: Int, mapBean: AdministrativeMap.Province ->
            provinceNames.add(mapBean.simpleName)
            // A code that is not a decimal integer makes toInt throw here, and the same holds for
            // city codes.
            provinceCodes[mapBean.simpleName] = mapBean.code.toInt()  //由于返回的code是字符串，所以后期更新时，要注意变更
            provinceIndexes[mapBean.name] = index
            provinceSuffixes[mapBean.simpleName] = mapBean.suffix

            val cityList: MutableList<String> = mutableListOf()
            mapBean.city.forEachIndexed { index1: Int, cityBean: AdministrativeMap.City ->
                cityList.add(cityBean.simpleName)
                citySuffixes[cityBean.simpleName] = cityBean.suffix
                cityCodes[cityBean.simpleName] = cityBean.code.toInt()//由于返回的code是字符串，所以后期更新时，要注意变更
                cityIndexes[cityBean.name] = index1//用于初始化显示
            }
            // Example: a province with three cities adds one key here whose list has three names,
            // and cityIndexes gains entries 0, 1 and 2.
            cityNames[mapBean.simpleName] = cityList
        }

        // One style object is shared by both wheels
        val style = WheelView.WheelViewStyle()
        // The style fields are set inside this block, so the city wheel gets the same settings
        // when it is given this same object.
        mBinding.wheelProvince.apply {
            setWheelAdapter(ArrayWheelAdapter(this@ImproveCityFragment.context))
            setSkin(WheelView.Skin.Holo)
            setWheelData(provinceNames)
            style.selectedTextSize = 20
            style.backgroundColor = this@ImproveCityFragment.resources.getColor(R.color.color_transparent)
            style.holoBorderColor = this@ImproveCityFragment.resources.getColor(R.color.color_transparent)
            style.textSize = 18
            style.selectedTextBold = true
            style.selectedTextZoom = 1.2f
            style.textColor = this@ImproveCityFragment.resources.getColor(R.color.color_30p_000000)
            style.selectedTextColor = this@ImproveCityFragment.resources.getColor(R.color.black)
            setStyle(style)
        }

        mBinding.wheelCity.apply {
            setWheelAdapter(ArrayWheelAdapter(this@ImproveCityFragment.context))
            setSkin(WheelView.Skin.Holo)
            // The city wheel starts with the list of whichever province is selected at this
            // moment.
            setWheelData(cityNames[provinceNames[mBinding.wheelProvince.selection]])
            setStyle(style)
        }
        mBinding.wheelProvince.join(mBinding.wheelCity)
        // The cast succeeds because LinkedHashMap is a subclass of HashMap, and its keys match the
        // province wheel's labels.
        mBinding.wheelProvince.joinDatas(cityNames as HashMap<String, List<String>>)

        // The item is a simple name taken from provinceNames, so the suffix and code lookups find
        // a key; the guard skips updates once the view binding is gone.
        mBinding.wheelProvince.setOnWheelItemSelectedListener { index: Int, o: Any ->
            if (!isBindingNull) {
                mBinding?.tvProvinceSuffix?.text = provinceSuffixes[o]
                viewModel.lastUserInfo.provinceCode = provinceCodes[o]!!
            }
        }

        mBinding.wheelCity.setOnWheelItemSelectedListener { index: Int, o: Any ->
            if (!isBindingNull) {
                mBinding?.tvCitySuffix?.text = citySuffixes[o]
                viewModel.lastUserInfo.cityCode = cityCodes[o]!!
            }
        }

        restoreSelection()
    }

    private fun restoreSelection() {
        // Does nothing until populateWheels has filled the tables.
        if (provinceNames.size > 0) {
            val provinceIndex: Int? = provinceIndexes[viewModel.mLocationProvinceName]
            val cityIndex: Int? = cityIndexes[viewModel.mLocationCityName]
            // Example: if the located province is at index 5 among 34 entries, the wheel moves to
            // 5.
            if (provinceIndex != null && provinceIndex < provinceIndexes.size) {
                mBinding.wheelProvince.selection = provinceIndexes[viewModel.mLocationProvinceName]!!
            }
            // The city index is checked against the count of all city names, while it counts
            // positions within one province.
            if (cityIndex != null && cityIndex < cityIndexes.size) {
                mBinding.wheelCity.selection = cityIndexes[viewModel.mLocationCityName]!!
            }
        }
    }

}
