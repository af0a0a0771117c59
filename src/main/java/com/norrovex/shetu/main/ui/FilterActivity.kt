/*
 * Edits a copy of one stored filter option set, picked by the routed type, and hands the result
 * back when the user confirms. initView copies the options into viewModel.filter and wires every
 * section, then updateView pushes the stored values into the views. Each control writes straight
 * into viewModel.filter as it changes. Many controls first pass through ensureVip; for non-VIP
 * users they only show the purchase dialog. The want-go city grid, the own-city/map location
 * switch and the constellation grid keep view state and filter lists in step by hand, and any
 * location change prunes the matching city out of the grid. Confirm stores the filter back into
 * ConfigHolder and posts it on the event bus before the activity finishes.
 */
package com.norrovex.shetu.main.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.config.ConfigHolder
import app.draft.UserManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.R.mipmap
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.SelectCityDialogFragment
import com.norrovex.shetu.common.entity.LocationEntity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.repo.CommonRepository
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.LocationCache
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.main.R
import com.norrovex.shetu.main.adapter.WantGoCityAdapter
import com.norrovex.shetu.main.databinding.ModuleMainActivityFilterBinding
import com.norrovex.shetu.main.entity.WantGoCity
import com.norrovex.shetu.main.vm.FilterViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import filter.ChatOptions

@Route(path = "/main/filter/act")
class FilterActivity : ViewBindingActivity<ModuleMainActivityFilterBinding>() {

    /**
     * Holds the last purchase prompt so that ensureVip can dismiss it before showing a new one,
     * which keeps prompts from stacking.
     */
    private var vipDialog: BuyVipDialog? = null

    private val viewModel: FilterViewModel by viewModels()

    @JvmField
    @Autowired(name = "type")
    var filterType: Int = 0

    override fun inflateBinding(inflater: LayoutInflater): ModuleMainActivityFilterBinding =
        ModuleMainActivityFilterBinding.inflate(inflater)

    /**
     * The location may be null. initData listens on "event_filter_map_result", and that is the
     * route by which a map location reaches onMapLocationResult.
     */
    private fun openLocationPage(location: LocationEntity?) {
        ARouter.getInstance().build("/main/filter/location/act")
            .withParcelable("location", location).navigation()
    }

    private fun setupAgeSlider() {
        binding.ageSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Multiplies before dividing in integer math. Progress 50 gives 18 + 1400 / 100 =
                // 32. Progress 3 gives 18 + 84 / 100 = 18. Progress 100 gives 46, which is shown
                // as "46+".
                val age = (18 + (28 * progress / 100))
                binding.tvAge.text = if (age == 46) "46+" else age.toString()
                // Runs on every change, including progress set from code in updateView, so maxAge
                // always mirrors the slider.
                viewModel.filter.maxAge = age
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Lazy, so the click handler and the adapter are created on first use in setupConstellation.
     */
    private val constellationAdapter: ConstellationAdapter by lazy {
        ConstellationAdapter(R.layout.module_main_item_filter_constellation).apply {
            setOnItemChildClickListener { adapter, view, position ->
                val id = view.id
                if (id == R.id.cl_root) {
                    // Non-VIP users get the prompt, and nothing is toggled.
                    if (!ensureVip()) return@setOnItemChildClickListener
                    val item = getItem(position)
                    item.isSelected = !item.isSelected
                    adapter.notifyItemChanged(position)
                    // When a sign is picked while "no limit" is on, only the no-limit flag is
                    // cleared; setAllConstellations(false) does not touch the items.
                    if (binding.clConstellationNoLimit.isSelected) {
                        setAllConstellations(false)
                    }
                    // Rebuilds the id list. Deselecting the last picked sign turns "no limit" back
                    // on.
                    refreshConstellationSelection()
                }
            }
        }
    }

    private fun setupConstellation() {
        // Rows are reloaded from the view model on every call, including the calls from
        // resetFilter.
        constellationAdapter.setList(viewModel.getConstellationItems())

        binding.rvConstellation.apply {
            disableChangeAnimations()
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@FilterActivity, 4)
            // Guard for repeated calls from resetFilter, so that dividers are not added a second
            // time.
            if (itemDecorationCount <= 0) {
                addDivider {
                    setDivider(10, true)
                    setOrientation(DividerOrientation.GRID)
                }
            }
            adapter = constellationAdapter
        }

        binding.clConstellationNoLimit.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            // "No limit" can only be switched on here; it is switched off by picking a sign.
            if (it.isSelected) return@setDebouncedClickListener
            setAllConstellations(true)
            refreshConstellationSelection()
        }

        refreshConstellationSelection()
    }

    /**
     * An empty constellation list stands for no limit, whether it comes from the flag or from
     * nothing being picked.
     */
    private fun refreshConstellationSelection() {
        if (binding.clConstellationNoLimit.isSelected) {
            viewModel.filter.constellation = ArrayList()
            return
        }
        val selectedItems = constellationAdapter.data.filter { it.isSelected }
        viewModel.filter.constellation = selectedItems.map { it.id }.toMutableList()
        // The view falls back to "no limit" while the filter keeps an empty list, which is the
        // same value as the no-limit branch. For example, unpicking the only chosen sign leaves []
        // and selects clConstellationNoLimit.
        if (viewModel.filter.constellation!!.isEmpty()) {
            binding.clConstellationNoLimit.isSelected = true
        }
    }

    /**
     * clUser is selected only when none of the visible options is selected. The goddess option
     * counts only while it is VISIBLE (female or no-limit sex). So with a male sex choice,
     * real-auth and VIP both off, clUser is selected even if goddess was left on.
     */
    private fun updateUserFilterState() {
        binding.clUser.isSelected = if (binding.tvUserGoddess.visibility == View.VISIBLE) {
            !binding.tvUserRealAuth.isSelected && !binding.tvUserVip.isSelected && !binding.tvUserGoddess.isSelected
        } else {
            !binding.tvUserRealAuth.isSelected && !binding.tvUserVip.isSelected
        }
    }

    private val commonRepo: CommonRepository by lazy { CommonRepository() }

    /**
     * A null location is ignored. Otherwise the custom location takes over, and the city code is
     * looked up from the city name.
     */
    private fun onMapLocationResult(location: LocationEntity?) {
        location?.let { loc ->
            viewModel.filter.useCustomLocation = true
            viewModel.filter.latitude = loc.latitude
            viewModel.filter.longitude = loc.longitude
            viewModel.keyword = loc.position
            binding.tvMap.text = loc.city
            viewModel.filter.locationCityName = loc.city
            viewModel.filter.locationType = AppUtils2.getCityCode(loc.city)

            // The new location city must not also appear as a want-go city.
            pruneSelectedCity()
        }
    }

    private fun setupDistanceSlider() {
        binding.distanceSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The slider is split into three equal integer segments: 10–100 km, 100–300 km and
                // 300–500 km. With a max of 300 the segment is 100. Progress 50 gives 10 + 4500 /
                // 100 = 55. Progress 250 gives 300 + 100 * 200 / 100 = 500, and progress 300 gives
                // 500.
                val maxProgress = binding.distanceSeekBar.max
                val segment = maxProgress / 3

                val distance = when {
                    // The max is checked first, so the top end always yields 500, whatever
                    // remainder the segment division leaves.
                    progress == maxProgress -> 500
                    progress in 0 until segment -> 10 + (progress * 90 / segment)
                    progress in segment until segment * 2 -> 100 + ((progress - segment) * 200 / segment)
                    else -> 300 + ((progress - segment * 2) * 200 / segment)
                }

                // 500 is stored as is but shown as "不限".
                binding.tvDistance.text = if (distance == 500) "不限" else "${distance}km"
                viewModel.filter.distance = distance
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The stored distance is pushed into the slider only when it is positive. This happens
        // after the listener is set, so the slider's value is written back into filter.distance.
        if (viewModel.filter.distance!! > 0) {
            syncDistanceProgress()
        }
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle.
        LiveEventBus
            .get<LocationEntity>("event_filter_map_result")
            .observe(this) { location ->
                onMapLocationResult(location)
            }
        lifecycleScope.launchWhenCreated {
            commonRepo.getAllCities().collect {
                // response is not used here
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // filterType picks which stored option set to edit and which sections to hide. copy()
        // keeps edits off the stored set until confirm.
        when (filterType) {
            ConfigHolder.indexTwo -> {
                viewModel.filter = ConfigHolder.primaryOptions.copy()
                binding.tvLabelSort.isVisible = false
                binding.llSortFilter.isVisible = false
            }
            ConfigHolder.indexOne -> {
                viewModel.filter = ConfigHolder.secondaryOptions.copy()
                binding.tvWantGoCity.isVisible = false
                binding.recyclerView.isVisible = false
                binding.tvClearAll.isVisible = false
            }
            ConfigHolder.indexThree -> {
                viewModel.filter = ConfigHolder.tertiaryOptions.copy()
                binding.tvLabelSort.isVisible = false
                binding.llSortFilter.isVisible = false
                binding.tvWantGoCity.isVisible = false
                binding.recyclerView.isVisible = false
                binding.tvClearAll.isVisible = false
            }
        }
        // Stamped into the filter so that the type travels with the posted result.
        viewModel.filter.filterType = filterType

        binding.titleBar.apply {
            tvTitle.text = "用户筛选"
            btnBack.setDebouncedClickListener {
                finish()
            }
            tvRightText.text = "恢复默认"
            tvRightText.isVisible = true
            tvRightText.setDebouncedClickListener {
                resetFilter()
            }
        }

        binding.ivArrowBasic.setDebouncedClickListener {
            // A selected arrow means the section is collapsed; the arrow turns 180° and the
            // section is hidden.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                it.rotation = 180f
                binding.clBasic.isVisible = false
            } else {
                it.rotation = 0f
                binding.clBasic.isVisible = true
            }
        }

        binding.ivArrowAdvanced.setDebouncedClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                it.rotation = 180f
                binding.clAdvanced.isVisible = false
            } else {
                it.rotation = 0f
                binding.clAdvanced.isVisible = true
            }

        }

        binding.tvConfirm.setDebouncedClickListener {
            // A single cell means only the add placeholder is left. The flag then stops the next
            // loadWantCities from re-seeding the list from the profile.
            if (cityAdapter.data.size == 1) {
                viewModel.filter.cityListInitialized = true
            }


            // A locationType of 0 is treated as unset, so the location falls back to the user's
            // own city.
            if (viewModel.filter.locationType == 0) {
                viewModel.filter.locationType = viewModel.filter.cityCode
                viewModel.filter.locationCityName = viewModel.filter.cityName
            }
            // Stores viewModel.filter itself, not a copy, in the slot that matches the type.
            if (filterType == ConfigHolder.indexTwo) {
                ConfigHolder.primaryOptions = viewModel.filter
            } else if (filterType == ConfigHolder.indexOne) {
                ConfigHolder.secondaryOptions = viewModel.filter
            } else if (filterType == ConfigHolder.indexThree) {
                ConfigHolder.tertiaryOptions = viewModel.filter
            }
            LiveEventBus.get<ChatOptions>("event_filter_result_user").post(viewModel.filter)
            finish()
        }

        // setupUserWant runs before setupLocationCity, so that refreshLocationState prunes a grid
        // that is already loaded. updateView runs last, after the slider listeners exist, so
        // progress set from code is written back into the filter.
        setupSex()
        setupAgeSlider()
        setupDistanceSlider()
        setupUserWant()
        setupLocationCity()
        setupUser()
        setupSort()
        setupConstellation()
        updateView()
    }

    private fun setupSex() {
        // INVISIBLE keeps the goddess chip's layout space. The goddess option is offered only for
        // female or no-limit.
        binding.llMale.setDebouncedClickListener {
            setMale(true)
            setFemale(false)
            setNoLimit(false)
            binding.tvUserGoddess.visibility = View.INVISIBLE
            viewModel.filter.sexType = 1
        }
        binding.llFemale.setDebouncedClickListener {
            setMale(false)
            setFemale(true)
            setNoLimit(false)
            binding.tvUserGoddess.visibility = View.VISIBLE
            viewModel.filter.sexType = 2
        }
        binding.llSexNoLimit.setDebouncedClickListener {
            setMale(false)
            setFemale(false)
            setNoLimit(true)
            binding.tvUserGoddess.visibility = View.VISIBLE
            viewModel.filter.sexType = 3
        }
    }

    private fun setupSort() {
        // The three sort chips act as one choice. The other two are cleared first, and clicking
        // the chip that is already selected changes nothing, so it cannot be deselected.
        binding.tvSortSystemRec.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            binding.tvSortDistance.isSelected = false
            binding.tvSortFreshman.isSelected = false

            if (it.isSelected) return@setDebouncedClickListener
            it.isSelected = !it.isSelected
            viewModel.filter.sortType = 1
        }

        binding.tvSortDistance.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            binding.tvSortSystemRec.isSelected = false
            binding.tvSortFreshman.isSelected = false

            if (it.isSelected) return@setDebouncedClickListener
            it.isSelected = !it.isSelected
            viewModel.filter.sortType = 2
        }

        binding.tvSortFreshman.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            binding.tvSortSystemRec.isSelected = false
            binding.tvSortDistance.isSelected = false

            if (it.isSelected) return@setDebouncedClickListener
            it.isSelected = !it.isSelected
            viewModel.filter.sortType = 3
        }
    }

    private fun setupUser() {
        // Acts only when clUser is not yet selected; it then clears all three user options and
        // their filter flags.
        binding.clUser.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            if (!it.isSelected) {
                it.isSelected = true
                binding.tvUserRealAuth.isSelected = false
                binding.tvUserVip.isSelected = false
                binding.tvUserGoddess.isSelected = false
                viewModel.filter.realStatus = false
                viewModel.filter.vipStatus = false
                viewModel.filter.goddessStatus = false

            }
        }

        binding.tvUserRealAuth.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            // Each option toggles its own flag, and clUser is then recomputed from the three
            // chips.
            it.isSelected = !it.isSelected
            viewModel.filter.realStatus = it.isSelected

            updateUserFilterState()
        }
        binding.tvUserVip.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            it.isSelected = !it.isSelected
            viewModel.filter.vipStatus = it.isSelected

            updateUserFilterState()

        }
        binding.tvUserGoddess.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            it.isSelected = !it.isSelected
            viewModel.filter.goddessStatus = it.isSelected
            updateUserFilterState()
        }
    }

    /**
     * Bound to the activity lifecycle on first use; only the map button's location fallback uses
     * it.
     */
    private val locationUtil: AMapLocationUtil by lazy {
        AMapLocationUtil().apply { observeLifecycle(this@FilterActivity.lifecycle) }
    }
    /**
     * The grid holds at most six cells: up to five cities plus an add placeholder with code -1, or
     * six cities with no placeholder. Tapping the placeholder opens the chooser; tapping a city
     * removes it.
     */
    private val cityAdapter: WantGoCityAdapter by lazy {
        WantGoCityAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (!ensureVip()) return@setOnItemClickListener
                val city = getItem(position)
                if (city.code == -1) {
                    showCityChooseDialog()
                } else {
                    viewModel.filter.wantCityNames!!.remove(city.name)
                    viewModel.filter.wantCityCodes!!.remove(city.code)
                    // Index 5 is a real city only when the grid is full, so the placeholder is put
                    // back in its place.
                    if (position == 5) {
                        setData(5, WantGoCity("", -1))
                    } else {
                        removeAt(position)
                        if (data[data.size - 1].code != -1) {
                            addData(WantGoCity("", -1))
                        }
                    }
                    // After either branch the last cell is the placeholder, so subList drops it.
                    // For example, [A, B, add] after removing A becomes [B, add], which stores
                    // [B].
                    viewModel.filter.wantGoCities = data.subList(0, data.size - 1).toMutableList()
                    viewModel.filter.cityListInitialized = false
                }

            }
        }
    }

    private fun setupUserWant() {
        // Empties all three city lists and leaves only the add cell; confirm then sets
        // cityListInitialized.
        binding.tvClearAll.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            viewModel.filter.wantGoCities.clear()
            viewModel.filter.wantCityCodes!!.clear()
            viewModel.filter.wantCityNames!!.clear()

            val list: MutableList<WantGoCity> = ArrayList()
            list.add(WantGoCity(code = -1))
            cityAdapter.setList(list)
        }

        binding.recyclerView.apply {
            // Vertical scrolling is turned off so the grid lays out fully inside the page.
            layoutManager = object : GridLayoutManager(this@FilterActivity, 3) {
                override fun canScrollVertically() = false
            }
            adapter = cityAdapter
        }
        loadWantCities()
    }

    /**
     * Returns true for VIP users. Otherwise it replaces any open purchase prompt and returns
     * false, so callers skip their change.
     */
    private fun ensureVip(): Boolean {
        if (UserManager.isVip) {
            return true
        }
        vipDialog?.dismiss()
        val dialog = BuyVipDialog(3)
        vipDialog = dialog
        dialog.show(supportFragmentManager)
        return false
    }

    /**
     * After the view model is reset, filterType is set again and every section is rebound.
     * setupUserWant still runs before setupLocationCity, and updateView runs last.
     */
    private fun resetFilter() {
        viewModel.reset()
        viewModel.filter.filterType = filterType
        setupSex()
        setupAgeSlider()
        setupDistanceSlider()
        setupUser()
        setupSort()
        setupConstellation()
        setupUserWant()
        setupLocationCity()
        updateView()
    }

    /**
     * Sets selected state and icon together for the option, its label and its image; setupSex and
     * updateView call all three setters so exactly one option is on.
     */
    private fun setMale(isSelect: Boolean) {
        binding.llMale.isSelected = isSelect
        binding.tvMale.isSelected = isSelect
        if (isSelect) {
            binding.ivMale.setImageResource(mipmap.img_filter_sex_male_select)
        } else {
            binding.ivMale.setImageResource(mipmap.img_filter_sex_male_normal)
        }
    }

    private fun setFemale(isSelect: Boolean) {
        binding.llFemale.isSelected = isSelect
        binding.tvFemale.isSelected = isSelect
        if (isSelect) {
            binding.ivFemale.setImageResource(mipmap.img_filter_sex_female_select)
        } else {
            binding.ivFemale.setImageResource(mipmap.img_filter_sex_female_normal)
        }
    }

    private fun setNoLimit(isSelect: Boolean) {
        binding.llSexNoLimit.isSelected = isSelect
        binding.tvSexNoLimit.isSelected = isSelect
        if (isSelect) {
            binding.ivSexNoLimit.setImageResource(mipmap.img_filter_sex_no_limit_select)
        } else {
            binding.ivSexNoLimit.setImageResource(mipmap.img_filter_sex_no_limit_normal)
        }
    }

    /**
     * Only true does real work: it sets the flag, clears every item and redraws. false just clears
     * the flag.
     */
    private fun setAllConstellations(selected: Boolean) {
        binding.clConstellationNoLimit.isSelected = selected
        if (selected) {
            repeat(constellationAdapter.data.size) { index ->
                constellationAdapter.getItem(index).isSelected = false
            }
            constellationAdapter.notifyDataSetChanged()
        }
    }

    private fun showCityChooseDialog() {
        // A separate list, so adding the location city, marked here as already chosen, leaves
        // wantCityNames untouched.
        val names = ArrayList(viewModel.filter.wantCityNames!!)
        names.add(viewModel.filter.locationCityName)

        SelectCityDialogFragment(
            hotCities = emptyList(),
            selectedCities = names,
            isShowHot = false,
            title = "添加城市",
            onSelect = {
                if (cityAdapter.data.size == 6) {
                    // Six cells here means five cities plus the placeholder at index 5, so the
                    // placeholder is replaced and the grid becomes full. Otherwise the city is
                    // inserted before the placeholder: [A, B, add] becomes [A, B, C, add].
                    cityAdapter.setData(5, WantGoCity(it, AppUtils2.getCityCode(it)))
                } else {
                    cityAdapter.addData(
                        cityAdapter.data.size - 1,
                        WantGoCity(it, AppUtils2.getCityCode(it))
                    )
                }
                if (!viewModel.filter.wantCityNames!!.contains(it)) {
                    // Names and codes are appended only once, even if the same city is picked
                    // again.
                    viewModel.filter.wantCityNames!!.add(it)
                    viewModel.filter.wantCityCodes!!.add(AppUtils2.getCityCode(it))
                }
                viewModel.filter.cityListInitialized = false
                // The code -1 "add" placeholder is left out of the stored cities, as on removal.
                viewModel.filter.wantGoCities = cityAdapter.data.filter { it.code != -1 }.toMutableList()
            }
        ).show(supportFragmentManager)
    }

    /**
     * Inverse of the slider mapping, with a result of 500 set to the max. With segment 100, 55 km
     * gives 45 * 100 / 90 = 50, and 400 km gives 200 + 100 * 100 / 200 = 250. Distances under 10
     * or from 300 to 499 take the last branch.
     */
    private fun syncDistanceProgress() {
        val maxProgress = binding.distanceSeekBar.max
        val segment = maxProgress / 3
        val progress = when (val distance = viewModel.filter.distance!!) {
            in 10..99 -> distance.minus(10) * segment / 90
            in 100..299 -> segment + (distance - 100) * segment / 100
            500 -> maxProgress
            else -> segment * 2 + (distance - 300) * segment / 200
        }
        binding.distanceSeekBar.progress = progress
    }

    /**
     * Sets the view to the custom map location or to the own city, based on useCustomLocation.
     * Both branches prune the grid against the current location and city names.
     */
    private fun refreshLocationState() {
        if (viewModel.filter.useCustomLocation) {
            binding.tvMap.text = viewModel.filter.locationCityName
            binding.llLocation.isSelected = false
            binding.tvLocationCity.isSelected = false
            binding.ivLocationCity.setImageResource(mipmap.img_filter_location)
            binding.tvCancel.isVisible = true
            binding.llMap.isSelected = true
            binding.tvMap.isSelected = true
            binding.ivMapIcon.setImageResource(mipmap.img_filter_map_icon_white)
            pruneLocationCity()
        } else {
            binding.tvMap.text = "精确漫游"
            binding.tvCancel.isVisible = false
            binding.llLocation.isSelected = true
            binding.tvLocationCity.isSelected = true
            binding.ivLocationCity.setImageResource(mipmap.img_filter_location_white)
            binding.llMap.isSelected = false
            binding.tvMap.isSelected = false
            binding.ivMapIcon.setImageResource(mipmap.img_filter_map_icon_black)
            pruneLocationCity()
        }
    }

    /**
     * City, code, coordinates and keyword are filled only where they are still empty or zero. The
     * cached location supplies them first. Without a cache, the profile supplies city name and
     * code only.
     */
    private fun setupLocationCity() {
        val lastLocation = LocationCache.lastKnownLocation
        if (lastLocation != null) {
            LocationCache.lastKnownLocation?.apply {
                if (viewModel.filter.cityName.isNullOrEmpty()) {
                    viewModel.filter.cityName = city
                }
                if (viewModel.filter.cityCode == 0) {
                    viewModel.filter.cityCode = AppUtils2.getCityCode(city)
                }
                if (viewModel.filter.latitude == 0.0) {
                    viewModel.filter.latitude = latitude
                }
                if (viewModel.filter.longitude == 0.0) {
                    viewModel.filter.longitude = longitude
                }
                if (viewModel.keyword.isNullOrEmpty()) {
                    viewModel.keyword = position
                }
            }
        } else {
            if (viewModel.filter.cityName.isNullOrEmpty()) {
                viewModel.filter.cityName = UserManager.userInfo.cityName
            }
            if (viewModel.filter.cityCode == 0) {
                viewModel.filter.cityCode = UserManager.userInfo.cityCode
            }
        }

        binding.tvLocationCity.text =
            if (viewModel.filter.cityName.isNullOrEmpty()) "不限" else viewModel.filter.cityName


        binding.tvCancel.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            // Cancelling the map choice is done by going back to the own-city choice.
            binding.llLocation.performClick()
        }

        binding.llLocation.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            // locationType and its name are copied from cityCode and cityName before those are
            // refreshed from the cache below.
            viewModel.filter.locationCityName = viewModel.filter.cityName
            viewModel.filter.locationType = viewModel.filter.cityCode

            viewModel.filter.useCustomLocation = false
            binding.tvCancel.isVisible = false
            binding.llLocation.isSelected = true
            binding.tvLocationCity.isSelected = true
            binding.ivLocationCity.setImageResource(mipmap.img_filter_location_white)
            binding.llMap.isSelected = false
            binding.tvMap.isSelected = false
            binding.ivMapIcon.setImageResource(mipmap.img_filter_map_icon_black)

            // If the own city had no code, the cached location's city is used instead, when one is
            // present.
            if (viewModel.filter.locationType == 0) {
                LocationCache.lastKnownLocation?.apply {
                    city?.let { name ->
                        viewModel.filter.locationType = AppUtils2.getCityCode(name)
                        viewModel.filter.locationCityName = name
                    }
                }
            }

            // The cached location, when present, overwrites city, code, coordinates and keyword,
            // so that the own-city choice follows the latest fix.
            val lastLocation = LocationCache.lastKnownLocation
            if (lastLocation != null) {
                viewModel.filter.cityName = lastLocation.city
                viewModel.filter.cityCode = AppUtils2.getCityCode(lastLocation.city)

                viewModel.filter.latitude = lastLocation.latitude
                viewModel.filter.longitude = lastLocation.longitude
                viewModel.keyword = lastLocation.position

            }
            pruneLocationCity()
        }
        // The map chip is selected at once, but useCustomLocation changes only when a map result
        // arrives. The page opens at the stored coordinates, then at the cached location, then at
        // a new fix.
        binding.llMap.setDebouncedClickListener {
            if (!ensureVip()) return@setDebouncedClickListener
            binding.llLocation.isSelected = false
            binding.tvLocationCity.isSelected = false
            binding.ivLocationCity.setImageResource(mipmap.img_filter_location)
            binding.tvCancel.isVisible = true
            binding.llMap.isSelected = true
            binding.tvMap.isSelected = true
            binding.ivMapIcon.setImageResource(mipmap.img_filter_map_icon_white)

            // A coordinate of 0.0 is treated as unset.
            if (viewModel.filter.latitude != 0.0 && viewModel.filter.longitude != 0.0) {
                openLocationPage(
                    LocationEntity(
                        position = viewModel.keyword,
                        latitude = viewModel.filter.latitude,
                        longitude = viewModel.filter.longitude
                    )
                )
            } else {
                val lastLocation = LocationCache.lastKnownLocation
                if (lastLocation != null) {
                    openLocationPage(lastLocation)
                } else {
                    if (PermissionUtils.hasPermissions(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        // 获取到权限后，开始获取经纬度名称
                        lifecycleScope.launchWhenStarted {
                            // Opens the page once for each non-null location the flow emits.
                            locationUtil.startLocation2().collect {
                                it?.apply {
                                    val name = AppUtils2.getLocationName(this)
                                    openLocationPage(
                                        LocationEntity(
                                            position = name,
                                            latitude = it.latitude,
                                            longitude = it.longitude
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Explains why the permission is needed. Its action asks for the
                        // permission, and only a grant goes on to the same location lookup.
                        PermissionsDialog(
                            "请开启位置权限",
                            "您的位置权限未开启，无法使用用户推荐、动态发布功能，请同意开启位置权限。",
                            R.drawable.icon_location2,
                        ) {
                            locationUtil.requestLocationPermission(this) {
                                if (it) {
                                    lifecycleScope.launchWhenStarted {
                                        locationUtil.startLocation2().collect {
                                            it?.apply {
                                                val name = AppUtils2.getLocationName(this)
                                                openLocationPage(
                                                    LocationEntity(
                                                        position = name,
                                                        latitude = it.latitude,
                                                        longitude = it.longitude
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                            .show(supportFragmentManager)
                    }
                }
            }
        }

        refreshLocationState()
    }


    /**
     * An empty wantGoCities list is seeded from the profile's liked cities, unless
     * cityListInitialized is set; then the list stays empty and the flag is cleared. Names and
     * codes are rebuilt along with it.
     */
    private fun loadWantCities() {
        var list: MutableList<WantGoCity> = ArrayList()
        if (viewModel.filter.wantGoCities.isEmpty()) {
            if (viewModel.filter.cityListInitialized) {
                viewModel.filter.cityListInitialized = false
            } else {
                viewModel.filter.wantCityCodes!!.clear()
                viewModel.filter.wantCityNames!!.clear()

                // likeCity and likeCityName are read as parallel lists indexed by the same i.
                for (i in 0 until UserManager.userInfo.likeCity.size) {
                    val code = UserManager.userInfo.likeCity[i]
                    val name = UserManager.userInfo.likeCityName[i]
                    list.add(WantGoCity(name, code))
                    viewModel.filter.wantCityCodes!!.add(UserManager.userInfo.likeCity[i])
                    viewModel.filter.wantCityNames!!.add(UserManager.userInfo.likeCityName[i])
                }
                viewModel.filter.cityListInitialized = false
                viewModel.filter.wantGoCities = list
            }
        } else {
            list = viewModel.filter.wantGoCities
        }

        // The add cell is appended when the list is empty or has fewer than six entries and does
        // not already end with it. Six cities get no add cell.
        if (list.isEmpty()) {
            list.add(WantGoCity(code = -1))
        } else if (list.size < 6 && list[list.size - 1].code != -1) {
            list.add(WantGoCity(code = -1))
        }
        cityAdapter.setList(list)
    }

    /**
     * Removes the first grid city named like the location city or the own city, then adds the
     * placeholder back if five or fewer cells remain without one. Fewer than two cells means only
     * the placeholder is there.
     */
    private fun pruneSelectedCity() {
        if (cityAdapter.data.size < 2) return
        val iterator = cityAdapter.data.iterator()
        while (iterator.hasNext()) {
            val city = iterator.next()
            if (city.name == viewModel.filter.locationCityName
                || city.name == viewModel.filter.cityName
            ) {
                if (viewModel.filter.wantCityNames!!.contains(city.name)) {
                    viewModel.filter.wantCityNames!!.remove(city.name)
                    viewModel.filter.wantCityCodes!!.remove(city.code)
                }
                cityAdapter.remove(city)
                if (cityAdapter.data.size <= 5) {
                    if (cityAdapter.data.last().code != -1) {
                        cityAdapter.addData(WantGoCity("", -1))
                    }
                }
                // Stops after the first removal, since the iterator must not advance after the
                // adapter's list has changed.
                break
            }
        }
    }

    /**
     * Same as pruneSelectedCity, except that the add placeholder is skipped, so it can never match
     * by name.
     */
    private fun pruneLocationCity() {
        if (cityAdapter.data.size < 2) return
        val iterator = cityAdapter.data.iterator()
        while (iterator.hasNext()) {
            val city = iterator.next()
            if (city.code == -1) {
                continue
            }
            if (city.name == viewModel.filter.locationCityName
                || city.name == viewModel.filter.cityName
            ) {
                if (viewModel.filter.wantCityNames!!.contains(city.name)) {
                    viewModel.filter.wantCityNames!!.remove(city.name)
                    viewModel.filter.wantCityCodes!!.remove(city.code)
                }
                cityAdapter.remove(city)
                if (cityAdapter.data.size <= 5) {
                    if (cityAdapter.data.last().code != -1) {
                        cityAdapter.addData(WantGoCity("", -1))
                    }
                }
                break
            }
        }
    }

    fun updateView() {
        // Makes the views match the stored filter. Sort, user options, age and sex are set from
        // filter values, and clUser is recomputed.
        if (viewModel.filter.constellation!!.isEmpty()) {
        }
        if (viewModel.filter.sortType == 1) {
            binding.tvSortSystemRec.isSelected = true
            binding.tvSortDistance.isSelected = false
            binding.tvSortFreshman.isSelected = false
        } else if (viewModel.filter.sortType == 2) {
            binding.tvSortDistance.isSelected = true
            binding.tvSortSystemRec.isSelected = false
            binding.tvSortFreshman.isSelected = false
        } else if (viewModel.filter.sortType == 3) {
            binding.tvSortFreshman.isSelected = true
            binding.tvSortSystemRec.isSelected = false
            binding.tvSortDistance.isSelected = false
        }

        binding.tvUserRealAuth.isSelected = viewModel.filter.realStatus == true
        binding.tvUserVip.isSelected = viewModel.filter.vipStatus == true
        binding.tvUserGoddess.isSelected = viewModel.filter.goddessStatus == true
        updateUserFilterState()

        // This is the inverse of the slider formula, e.g. age 32 gives 14 * 100 / 28 = 50. Setting
        // progress fires onProgressChanged when the value changes, and that writes filter.maxAge back
        // from the slider.
        val progress = (viewModel.filter.maxAge!! - 18) * 100 / 28
        binding.ageSeekBar.progress = progress

        // A sex type other than 1, 2 or 3 defaults to the opposite of the user's own sex. Male
        // users get 2 and everyone else gets 1, and that choice is written into the filter.
        when (viewModel.filter.sexType) {
            1 -> {
                binding.tvUserGoddess.visibility = View.INVISIBLE
                setMale(true)
                setFemale(false)
                setNoLimit(false)
            }
            2 -> {
                binding.tvUserGoddess.visibility = View.VISIBLE
                setMale(false)
                setFemale(true)
                setNoLimit(false)
            }
            3 -> {
                binding.tvUserGoddess.visibility = View.VISIBLE
                setMale(false)
                setFemale(false)
                setNoLimit(true)
            }
            else -> {
                if (UserManager.isMale) {
                    binding.tvUserGoddess.visibility = View.VISIBLE
                    viewModel.filter.sexType = 2
                    setMale(false)
                    setFemale(true)
                    setNoLimit(false)
                } else {
                    binding.tvUserGoddess.visibility = View.INVISIBLE
                    viewModel.filter.sexType = 1
                    setMale(true)
                    setFemale(false)
                    setNoLimit(false)
                }
            }
        }
    }
}
