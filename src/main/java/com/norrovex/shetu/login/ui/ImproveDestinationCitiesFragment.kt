/*
 * Lets the user choose up to six destination cities during a profile-completion step, using two
 * wrapping flex lists: the chosen cities and the hot cities. While fewer than six cities are
 * chosen, the chosen list ends with an empty-named placeholder item, and tapping it opens a city
 * picker dialog. Tapping a hot city, or picking one in the dialog, inserts it at the front of the
 * chosen list and removes it from the hot list. Removing a chosen city that is also a hot city
 * returns it to the hot list. Each change writes the names and city codes back to the view model's
 * lastUserInfo and refreshes the bottom button state.
 */
package com.norrovex.shetu.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.dialog.SelectCityDialogFragment
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.adapter.DestinationCitiesAdapter
import com.norrovex.shetu.login.databinding.ModuleLoginFragmentImproveDestinationCityBinding
import com.norrovex.shetu.login.vm.ImproveUserInfoViewModel
import model.DestinationCity

class ImproveDestinationCitiesFragment : ViewBindingFragment<ModuleLoginFragmentImproveDestinationCityBinding>() {

    /**
     * Scoped to the activity, so the choices in lastUserInfo are shared with the other steps that
     * use this view model.
     */
    private val userInfoViewModel by activityViewModels<ImproveUserInfoViewModel>()

    /**
     * Chosen cities: real entries followed by at most one empty-named placeholder at the end.
     */
    private val mSelectedCitiesAdapter by lazy {
        DestinationCitiesAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_icon -> {
                        val item = adapter.getItem(position) as DestinationCity

                        if (item.name.isNotEmpty()) {
                            // A full list of six real cities has no placeholder, so after a
                            // removal one is appended again. For example, six cities become five
                            // cities plus the placeholder. Otherwise the existing placeholder
                            // stays at the end.
                            if (data.size == 6 && data.last().name.isNotEmpty()) {
                                removeAt(position)
                                addData(DestinationCity())
                            } else {
                                removeAt(position)
                            }

                            // 取消选择的城市若属于热门城市，放回热门城市列表
                            val hotCity = AppUtils2.getHotCities().find { it.city == item.name }
                            if (hotCity != null) {
                                mHotCitiesAdapter.addCityIfAbsent(item.name)
                            }

                            saveLikeCities()
                        } else {
                            // An empty name marks the placeholder, so its icon opens the picker
                            // instead of removing anything.
                            showSelectCityDialog()
                        }
                        updateConfirmEnabled()
                    }

                    // A row tap acts only on the placeholder. Real cities are removed through
                    // their icon.
                    R.id.ll_root -> {
                        val item = adapter.getItem(position) as DestinationCity
                        if (item.name.isEmpty()) {
                            showSelectCityDialog()
                        }
                        updateConfirmEnabled()
                    }
                }
            }
        }
    }
    /**
     * Hot cities the user can still add. Names that are already chosen are kept out of this list.
     */
    private val mHotCitiesAdapter by lazy {
        DestinationCitiesAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_root -> {
                        val city = adapter.getItem(position) as DestinationCity
                        // This add can be refused with a toast when no free slot is left.
                        addSelectedCity(city.name)
                        updateConfirmEnabled()
                    }
                }
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        mBinding.rvSelectedCities.disableChangeAnimations()
        // 流式布局
        mBinding.rvSelectedCities.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.SPACE_AROUND
            alignItems = AlignItems.FLEX_START
        }
        mBinding.rvSelectedCities.adapter = mSelectedCitiesAdapter

        mBinding.rvHotCities.disableChangeAnimations()
        mBinding.rvHotCities.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.SPACE_AROUND
            alignItems = AlignItems.FLEX_START
        }
        mBinding.rvHotCities.adapter = mHotCitiesAdapter
    }

    override fun initData() {
        // Sets this step's index to 3, hides skip and enables the next step.
        userInfoViewModel.setCurrentIndex(3)
        userInfoViewModel.setSkipBtnShow(false)
        userInfoViewModel.setNextStep(true)

        val selectedCities = arrayListOf<DestinationCity>()

        userInfoViewModel.lastUserInfo.likeCityName.forEach {
            selectedCities.add(DestinationCity(name = it, selected = true))
        }

        // Appends the placeholder only while there is room left.
        if (selectedCities.size < 6) {
            selectedCities.add(DestinationCity(name = ""))
        }

        mSelectedCitiesAdapter.setList(selectedCities)

        val hotCities = AppUtils2.getHotCities()

        if (hotCities.isNotEmpty()) {
            // Filters against the names chosen at load time, so restored cities do not appear
            // twice.
            mHotCitiesAdapter.setList(hotCities.filter { city -> selectedCities.none { it.name == city.city } }.map { DestinationCity(name = it.city) })
        } else {
            // If no hot cities are available locally, this fetches the area city list once the
            // fragment is started and keeps only the entries whose isHot() is true.
            lifecycleScope.launchWhenStarted {
                userInfoViewModel.getAreaCity().collectSuccess {
                    it?.city?.filter { it.isHot() }?.let {
                        mHotCitiesAdapter.setList(it.filter { city -> selectedCities.none { it.name == city.city } }.map { DestinationCity(name = it.city) })
                    }
                }
            }
        }
        updateConfirmEnabled()
    }

    private fun addSelectedCity(cityName: String) {
        // A free slot exists only when the last item is the placeholder. With five cities plus the
        // placeholder (size 6), the placeholder at index 5 is dropped and the new city goes to
        // index 0, leaving six real cities.
        if (mSelectedCitiesAdapter.data.last().name.isEmpty()) {
            if (mSelectedCitiesAdapter.data.size == 6) {
                mSelectedCitiesAdapter.removeAt(5)
            }

            mSelectedCitiesAdapter.addData(0, DestinationCity(cityName, true))
            mHotCitiesAdapter.removeCity(cityName)

            saveLikeCities()
        } else {
            showConfiguredToast("最多选择6个地点哦")
        }
    }

    private fun updateConfirmEnabled() {
        // The size includes the placeholder. For example, three cities plus the placeholder give
        // size 4, which enables the button.
        userInfoViewModel.setBottomBtnSelected(mSelectedCitiesAdapter.data.size > 3)
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleLoginFragmentImproveDestinationCityBinding {
        return ModuleLoginFragmentImproveDestinationCityBinding.inflate(inflater)
    }

    private fun showSelectCityDialog() {
        // The dialog receives the hot names and the real chosen names. Its choice goes through
        // addSelectedCity, so the six-city limit still applies.
        SelectCityDialogFragment(mHotCitiesAdapter.data.map { it.name }, mSelectedCitiesAdapter.data.filter { it.name.isNotEmpty() }.map { it.name }, onSelect = {
            addSelectedCity(it)
            updateConfirmEnabled()
        }).show(childFragmentManager)
    }

    private fun saveLikeCities() {
        // The placeholder is excluded, and codes and names are written in the same order as the
        // list.
        userInfoViewModel.lastUserInfo.likeCity = mSelectedCitiesAdapter.data.filter { it.name.isNotEmpty() }.map {
            AppUtils2.getCityCode(it.name)
        }
        userInfoViewModel.lastUserInfo.likeCityName = mSelectedCitiesAdapter.data.filter { it.name.isNotEmpty() }.map {
            it.name
        }
    }
}
