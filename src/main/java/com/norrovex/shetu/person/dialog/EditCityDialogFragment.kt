/*
 * Bottom sheet for picking a province and city on a two-level linked wheel, then posting the
 * choice. initView gets the administrative map from the cache, or fetches it and re-reads the
 * cache, then hands it to setupLinkageData. setupLinkageData fills the wheel, preselects from the
 * incoming codes and keeps provinceCode, cityCode and the two names in step with the wheel through
 * its selection listener. The confirm click reads those four fields, posts them as a UserInfoBean
 * on "event_edit_city_result" and dismisses.
 */
package com.norrovex.shetu.person.dialog

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.bean.AdministrativeMap
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.vm.CommonViewModel
import com.norrovex.shetu.common.widget.picker.provider.CityLinkageProvider
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonDialogEditCityBinding
import com.norrovex.shetu.user.bean.UserInfoBean

@Route(path = "/person/edit/city/dialog")
class EditCityDialogFragment : BaseBottomSheet<ModulePersonDialogEditCityBinding>(R.layout.module_person_dialog_edit_city) {

    /**
     * A value of 0 here or in cityCode makes setupLinkageData start at the first province and its
     * first city.
     */
    @JvmField
    @Autowired(name = "province")
    var provinceCode: Int = 0

    @JvmField
    @Autowired(name = "city")
    var cityCode: Int = 0

    /**
     * Written only by setupLinkageData and the wheel listener. They stay empty if the map never
     * loads.
     */
    var provinceName = ""
        private set
    var cityName = ""
        private set

    private val viewModel by viewModels<CommonViewModel>()

    override fun onBindView(view: View) {
        mBinding = ModulePersonDialogEditCityBinding.bind(view)
    }

    override fun initData() {
    }

    override fun initView() {
        // On a cache miss the fetched value is ignored and the cache is read again. If it is still
        // null, the wheel stays empty.
        val cached = AppUtils2.getCachedAdministrativeMap()
        if (cached != null) {
            setupLinkageData(cached)
        } else {
            // launchWhenStarted suspends the collection while the fragment's lifecycle is below
            // STARTED.
            lifecycleScope.launchWhenStarted {
                viewModel.getAreaCities().collectSuccess { _ ->
                    val map = AppUtils2.getCachedAdministrativeMap() ?: return@collectSuccess
                    setupLinkageData(map)
                }
            }
        }
        mBinding.ivClose.setDebouncedClickListener { dismiss() }
        mBinding.tvConfirm.run {
            isSelected = true
            setDebouncedClickListener {
                // Posts whatever the fields hold at click time. Without a loaded map, these are
                // the argument codes and empty names.
                LiveEventBus.get<UserInfoBean>("event_edit_city_result").post(
                    UserInfoBean(
                        provinceCode = provinceCode,
                        provinceName = provinceName,
                        cityCode = cityCode,
                        cityName = cityName
                    )
                )
                dismiss()
            }
        }
    }

    private fun setupLinkageData(map: AdministrativeMap) {
        // Both codes must be nonzero for any lookup. For example, province 0 with city 5 gives
        // provinceIdx 0 and cityIdx 0.
        val provinceIdx = if (provinceCode != 0 && cityCode != 0) {
            AppUtils2.getProvinceIndex(map, provinceCode)
        } else 0
        val cityIdx = if (provinceCode != 0 && cityCode != 0) {
            AppUtils2.getCityIndex(map, provinceIdx, cityCode)
        } else 0

        mBinding.wheelLinkage.run {
            // The listener uses this same provider to turn the selected items back into indices
            // into map.provinces and each province's city list.
            val provider = CityLinkageProvider(map)
            setData(provider)
            firstLabelView.apply {
                textSize = 20f
                setTextColor(ColorUtils.getColor(CommonR.color.color_000000))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Inside the params' apply, setPadding resolves to the label view. Assigning
                    // layoutParams back applies the changed bottom margin.
                    setPadding(0, 0, dpIntToPx(20), 0)
                    bottomMargin = dpIntToPx(2)
                    layoutParams = this
                }
            }
            secondLabelView.apply {
                textSize = 20f
                setTextColor(ColorUtils.getColor(CommonR.color.color_000000))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setPadding(0, 0, dpIntToPx(20), 0)
                    bottomMargin = dpIntToPx(2)
                    layoutParams = this
                }
            }
            // 只显示简称
            setFormatter(
                { (it as AdministrativeMap.Province).simpleName },
                { (it as AdministrativeMap.City).simpleName },
                null
            )
            // Runs on each wheel change. A new province always updates the province fields, but
            // the city fields change only when secIdx is inside that province's city list.
            setOnLinkageSelectedListener { first, second, _ ->
                val firstIdx = provider.findFirstIndex(first)
                val p = map.provinces[firstIdx]
                provinceCode = p.code.toInt()
                provinceName = p.name
                styleProvinceLabel(p)
                val secIdx = provider.findSecondIndex(firstIdx, second)
                // If secIdx is out of range, the city from the previous selection stays paired
                // with the new province.
                if (secIdx < (p.city.size)) {
                    val city = p.city[secIdx]
                    cityCode = city.code.toInt()
                    cityName = city.name
                    styleCityLabel(city)
                }
            }
            // Index 0 is used when no codes were given. An empty province list, or a chosen
            // province with no cities, throws here.
            val defProvince = map.provinces[provinceIdx]
            val defCity = defProvince.city[cityIdx]
            // Writing the defaults into the fields means a confirm without scrolling posts the
            // preselected entries, not the raw argument codes.
            provinceCode = defProvince.code.toInt()
            cityCode = defCity.code.toInt()
            provinceName = defProvince.name
            cityName = defCity.name
            // The null third value leaves the wheel's third level unset.
            setDefaultValue(defProvince, defCity, null)
            styleProvinceLabel(defProvince)
            styleCityLabel(defCity)
        }
    }

    /**
     * Shows the province suffix as the first label. The suffix then picks the label's end margin:
     * 15dp for 省 or 市, 10dp for 自治区, and 0 for any other value.
     */
    fun styleProvinceLabel(province: AdministrativeMap.Province) {
        mBinding.wheelLinkage.firstLabelView.apply {
            text = province.suffix
            textSize = 20f
            val p = province.suffix
            when (p) {
                "省" -> (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = dpIntToPx(15)
                    layoutParams = this
                }
                "市" -> (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = dpIntToPx(15)
                    layoutParams = this
                }
                "自治区" -> (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = dpIntToPx(10)
                    layoutParams = this
                }
                else -> (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = 0
                    layoutParams = this
                }
            }
        }
    }

    /**
     * Shows the city suffix as the second label and picks the end margin from it: 15dp for 市 or 县,
     * 10dp for 自治州, and 0 otherwise.
     */
    fun styleCityLabel(city: AdministrativeMap.City) {
        mBinding.wheelLinkage.secondLabelView.apply {
            text = city.suffix
            textSize = 20f
            val s = city.suffix
            when (s) {
                "市" -> (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = dpIntToPx(15)
                    layoutParams = this
                }
                "县" -> (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = dpIntToPx(15)
                    layoutParams = this
                }
                "自治州" -> (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = dpIntToPx(10)
                    layoutParams = this
                    textSize = 18f
                }
                else -> (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = 0
                    layoutParams = this
                }
            }
        }
    }

}
