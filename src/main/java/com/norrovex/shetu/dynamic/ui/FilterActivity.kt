/*
 * Shows a filter screen for the dynamic list and returns the chosen filter to the screen that
 * opened it. The view's setup methods attach click and seek-bar listeners, and each listener
 * updates the widgets' selection state and writes one field of the shared `viewModel.filter`.
 * `initData` then clicks the "no limit" buttons, so those listeners must already be attached for
 * the defaults to be written. Location, normal and diamond choices are gated by `checkVipAccess`.
 * Confirming posts the route's `listType` and the filter on the event bus, then finishes.
 */
package com.norrovex.shetu.dynamic.ui

import app.draft.UserManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.SelectCityDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.repo.CommonRepository
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.LocationCache
import com.norrovex.shetu.dynamic.constant.DynamicListType
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityFilterBinding
import com.norrovex.shetu.dynamic.vm.FilterViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import app.dynamic.entity.FilterEventData

@Route(path = "/dynamic/filter/act")
class FilterActivity : ViewBindingActivity<ModuleDynamicActivityFilterBinding>() {
    private val viewModel by viewModels<FilterViewModel>()

    private val commonRepo by lazy { CommonRepository() }
    /**
     * Created lazily, so it registers with the lifecycle only when something first reads
     * `locationUtil`.
     */
    private val locationUtil by lazy { AMapLocationUtil().also { it.observeLifecycle(lifecycle) } }

    @JvmField
    @Autowired(name = "type")
    var listType: Int = 0

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityFilterBinding {
        return ModuleDynamicActivityFilterBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBar.run {
            tvTitle.text = "动态筛选"
            btnBack.setDebouncedClickListener { finish() }
        }

        // 基础筛选展开／收起
        binding.ivArrowBasic.setDebouncedClickListener {
            // The selected state means collapsed: the arrow turns 180 degrees and the section is
            // hidden. A second tap restores both.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                it.rotation = 180f
                binding.clBasic.visibility = View.GONE
            } else {
                it.rotation = 0f
                binding.clBasic.visibility = View.VISIBLE
            }
        }

        // 高级筛选展开／收起
        binding.ivArrowAdvanced.setDebouncedClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                it.rotation = 180f
                binding.clAdvanced.visibility = View.GONE
            } else {
                it.rotation = 0f
                binding.clAdvanced.visibility = View.VISIBLE
            }
        }

        // 确定：回传筛选结果
        binding.tvConfirm.setDebouncedClickListener {
            // The same `filter` instance the listeners have been changing is posted, tagged with
            // `listType` so a receiver can tell which list it is for.
            LiveEventBus.get<FilterEventData>("event_filter_result_dynamic").post(
                FilterEventData(listType, viewModel.filter)
            )
            finish()
        }

        setupSexButtons()
        setupAgeSeekBar()
        setupDistanceSeekBar()
        setupLocationButtons()
        setupDynamicTypeButtons()
    }

    override fun initData() {

        // 初始化筛选条件
        binding.llSexNoLimit.performClick()
        binding.llCityNoLimit.performClick()
        binding.tvNoLimitDynamic.performClick()

        lifecycleScope.launchWhenCreated {
            commonRepo.getAllCities().collect {
                // 结果不做处理
            }
        }

    }

    /**
     * 动态类型
     */
    private fun setupDynamicTypeButtons() {
        // Values written to `isStar`: 2 for normal, 1 for diamond and 0 for no limit. Non-VIP taps
        // change nothing and open the purchase dialog.
        binding.tvNormalDynamic.setDebouncedClickListener {
            if (checkVipAccess()) {
                binding.tvDiamondDynamic.isSelected = false
                binding.tvNoLimitDynamic.isSelected = false
                it.isSelected = true
                viewModel.filter.isStar = 2
            }
        }

        binding.tvDiamondDynamic.setDebouncedClickListener {
            if (checkVipAccess()) {
                binding.tvNormalDynamic.isSelected = false
                binding.tvNoLimitDynamic.isSelected = false
                it.isSelected = true
                viewModel.filter.isStar = 1
            }
        }

        binding.tvNoLimitDynamic.setDebouncedClickListener {
            // `isUnlimitedSelected` is true only until this listener first runs, so only the first
            // call, made by `initData`, skips the VIP check. After that, returning to "no limit"
            // also needs VIP.
            if (isUnlimitedSelected || checkVipAccess()) {
                if (isUnlimitedSelected)  {
                    isUnlimitedSelected = false
                }
                binding.tvNormalDynamic.isSelected = false
                binding.tvDiamondDynamic.isSelected = false
                it.isSelected = true
                viewModel.filter.isStar = 0
            }
        }
    }

    /**
     * 位置（城市）
     */
    private fun setupLocationButtons() {
        // Fills the city label from the cached location if there is one. Otherwise the label stays
        // as laid out.
        LocationCache.lastKnownLocation?.run {
            binding.tvLocationCity.text = city
        }
        binding.llLocation.setDebouncedClickListener {
            if (checkVipAccess()) {
                // The dialog is only shown here, and its callback runs later. The code below marks
                // the location choice at once and, if no city code is set yet (0), falls back to
                // the cached city's code. A later pick in the dialog overwrites that code.
                openCityChooser()
                binding.llLocation.isSelected = true
                binding.tvLocationCity.isSelected = true
                binding.ivLocationCity.setImageResource(R.mipmap.img_filter_location_white)

                binding.llCityNoLimit.isSelected = false
                binding.tvCityNoLimit.isSelected = false
                if (0 == viewModel.filter.cityCode) {
                    LocationCache.lastKnownLocation?.city?.run {
                        viewModel.filter.cityCode = AppUtils2.getCityCode(this)
                    }
                }
            }
        }

        binding.llCityNoLimit.setDebouncedClickListener {
            // As with the type buttons, the flag makes the first call, from `initData`, bypass the
            // VIP check.
            if (isLocationSelected || checkVipAccess()) {
                if (isLocationSelected) {
                    isLocationSelected = false
                }

                binding.llLocation.isSelected = false
                binding.tvLocationCity.isSelected = false
                binding.ivLocationCity.setImageResource(R.mipmap.img_filter_location)
                binding.llCityNoLimit.isSelected = true
                binding.tvCityNoLimit.isSelected = true

                // 不限
                viewModel.filter.latitude = 0.0
                viewModel.filter.longitude = 0.0
                viewModel.filter.cityCode = 0
            }
        }

        // 同城
        binding.tvLocationTitle.visibility = if(listType == DynamicListType.Nearby.id) View.GONE else View.VISIBLE
        binding.llCityFilter.visibility = if(listType == DynamicListType.Nearby.id) View.GONE else View.VISIBLE
    }

    /**
     * 性别
     */
    private fun setupSexButtons() {
        binding.llMale.setDebouncedClickListener {
            setMaleSelected(true)
            setFemaleSelected(false)
            setNoLimitSelected(false)
            // Sex codes written to the filter: 1 male, 2 female, 3 no limit.
            viewModel.filter.sex = 1
        }

        binding.llFemale.setDebouncedClickListener {
            setMaleSelected(false)
            setFemaleSelected(true)
            setNoLimitSelected(false)
            viewModel.filter.sex = 2
        }

        binding.llSexNoLimit.setDebouncedClickListener {
            setMaleSelected(false)
            setFemaleSelected(false)
            setNoLimitSelected(true)
            viewModel.filter.sex = 3
        }
    }

    /**
     * 距离
     */
    private fun setupDistanceSeekBar() {
        binding.distanceSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress onto three segments of `max / 3` steps each: 10 to 100 km, 100 to
                // 300 km, then 300 km onward. The ends are fixed at 10 and 500. With max 300
                // (quarter 100), progress 50 gives 10 + 50*90/100 = 55, progress 150 gives 100 +
                // 50*200/100 = 200, progress 250 gives 300 + 50*200/100 = 400, and progress 300
                // gives 500. The segments meet at 100 and 300.
                val max = binding.distanceSeekBar.max
                val quarter = max / 3
                val dis = if (progress == 0) {
                    10
                } else if (progress == max) {
                    /** 特殊处理，最大为500km*/
                    500
                } else if (progress in 0..quarter) {
                    (10 + progress * 90 / quarter)
                } else if (progress in (quarter + 1)..(quarter * 2)) {
                    (100 + (progress - quarter) * 200 / quarter)
                } else {
                    (300 + (progress - quarter * 2) * 200 / quarter)
                }
                // Only exactly 500 is shown as the unlimited label. It is still sent as distance
                // 500, not 0.
                val disText = if (dis == 500) {
                    "不限"
                } else {
                    "${dis}km"
                }
                binding.tvDistance.text = disText
                viewModel.filter.distance = dis

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * 年龄
     */
    private fun setupAgeSeekBar() {
        binding.ageSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // progress 映射为 18 起的年龄，46 显示为 46+ 并按 0（不限）提交
                val age = 18 + progress * 28 / 100
                val textAge = if (age == 46) {
                    "46+"
                } else {
                    age.toString()
                }
                binding.tvAge.text = textAge
                // The top value 46 is sent as 0, meaning no upper age limit. Every other value is
                // sent as the age itself.
                viewModel.filter.maxAge = if (age == 46) {
                    0
                } else {
                    age
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {

            }

            override fun onStopTrackingTouch(bar: SeekBar?) {

            }
        })

    }

    /**
     * Returns true only for VIP users. For everyone else it shows the purchase dialog and returns
     * false, so callers just skip their change.
     */
    fun checkVipAccess(): Boolean {
        var canPass = false
        if (UserManager.isVip) {
            canPass = true
        } else {
            BuyVipDialog(3).show(supportFragmentManager)
        }
        return canPass
    }

    /**
     * Each sex button has its container, label and icon, and this keeps all three in step. The
     * three setters are always called together so that exactly one option looks selected.
     */
    private fun setMaleSelected(selected: Boolean) {
        binding.llMale.isSelected = selected
        binding.tvMale.isSelected = selected
        if (selected) {
            binding.ivMale.setImageResource(R.mipmap.img_filter_sex_male_select)
        } else {
            binding.ivMale.setImageResource(R.mipmap.img_filter_sex_male_normal)
        }
    }

    private fun setFemaleSelected(selected: Boolean) {
        binding.llFemale.isSelected = selected
        binding.tvFemale.isSelected = selected
        if (selected) {
            binding.ivFemale.setImageResource(R.mipmap.img_filter_sex_female_select)
        } else {
            binding.ivFemale.setImageResource(R.mipmap.img_filter_sex_female_normal)
        }
    }

    private fun setNoLimitSelected(selected: Boolean) {
        binding.llSexNoLimit.isSelected = selected
        binding.tvSexNoLimit.isSelected = selected
        if (selected) {
            binding.ivSexNoLimit.setImageResource(R.mipmap.img_filter_sex_no_limit_select)
        } else {
            binding.ivSexNoLimit.setImageResource(R.mipmap.img_filter_sex_no_limit_normal)
        }
    }

    /**
     * Starts true so that the programmatic default click on the type "no limit" button skips the
     * VIP check once.
     */
    var isUnlimitedSelected: Boolean = true

    /**
     * Same one-time bypass for the city "no limit" button.
     */
    var isLocationSelected: Boolean = true

    private var isDefaultSelected: Boolean = true

    private fun openCityChooser() {

        val selectedCity = mutableListOf<String>()
        // Builds at most 6 suggestions when the user's liked cities number fewer than 6. All liked
        // cities are kept, then hot cities not already listed are added until the list holds 6.
        // With 4 liked cities and hot cities [A, B, C, D], where B is liked, A and C are added.
        selectedCity.addAll(UserManager.userInfo2.likeCityName)

        // get hot cities
        if (selectedCity.size < 6) {
            val hots: ArrayList<String> = ArrayList<String>().also {
                AppUtils2.getHotCities().forEach { city ->
                    it.add(city.city)
                }
            }
            hots.forEach {
                if (selectedCity.size < 6 && !selectedCity.contains(it)) {
                    selectedCity.add(it)
                }
            }
        }

        // In the callback, the picked name sets the label, the city code and the coordinates, so
        // all three match the chosen city.
        SelectCityDialogFragment(selectedCity, emptyList(), true, onSelect = { selectedCity ->
            binding.tvLocationCity.text = selectedCity
            viewModel.filter.cityCode = AppUtils2.getCityCode(selectedCity)
            AppUtils2.getCityLocation(selectedCity).run {
                viewModel.filter.longitude = longitude
                viewModel.filter.latitude = latitude
            }
        }).show(supportFragmentManager)
    }

    /**
     * When invoked with true, this collects location updates while the activity is started. It
     * writes the city into the label only if the label is still empty, so it never overwrites a
     * cached or chosen city.
     */
    private class StartLocationCallback(private val activity: FilterActivity) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            if (result) {
                activity.lifecycleScope.launchWhenStarted {
                    activity.locationUtil.startLocation2().collect {
                        if (null != it && activity.binding.tvLocationCity.text.isNullOrEmpty()) {
                            activity.binding.tvLocationCity.text = it.city
                        }
                    }
                }
            }
        }

    }
}
