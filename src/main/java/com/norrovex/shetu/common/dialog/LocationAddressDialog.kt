/*
 * A bottom sheet for picking a place: it shows a list of points of interest and reports the picked
 * one's city and title through onSelected. The list comes from the passed poiItems, from a nearby
 * search around a located or given position, or from keyword tips within the chosen city. The
 * field city ties these paths together: location, initialLocation or the city chooser set it,
 * keyword search is skipped while it is empty, and the item click falls back to it when a point
 * has no city name.
 */
package com.norrovex.shetu.common.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.blankj.utilcode.util.SizeUtils
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.adapter.LocationAddressAdapter
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.common.databinding.DialogLocationAddressBinding
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.vm.KeywordSearchViewModel
import app.search.SelectCityEntity

class LocationAddressDialog(
    private val poiItems: List<PoiItemV2>? = null,
    private val initialLocation: AMapLocation? = null,
    private val onSelected: (String, String) -> Unit = { _, _ -> }, // 成功后的返回操作（城市，地址名称）
) : BaseBottomSheet<DialogLocationAddressBinding>(R.layout.dialog_location_address) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the address field opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private val viewModel: KeywordSearchViewModel by activityViewModels()

    private val locationUtil: AMapLocationUtil by lazy {
        AMapLocationUtil().apply { observeLifecycle(lifecycle) }
    }

    private val adapter: LocationAddressAdapter by lazy {
        LocationAddressAdapter().apply {
            // A point without coordinates is refused with a toast; a point with coordinates but no
            // city name is reverse-geocoded before it is reported, so onSelected runs only after
            // the geocoder answers.
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as PoiItemV2
                if (data.latLonPoint == null) {
                    showToast("选择的位置范围过大")
                    return@setOnItemClickListener
                }
                if (data.cityName.isNullOrEmpty()) {
                    //提供将经纬度点转换成2D地理坐标或地理名称描述的类
                    val geocodeSearch = GeocodeSearch(requireContext())
                    geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                        override fun onGeocodeSearched(regeocodeResult: GeocodeResult?, resultCode: Int) {

                        }

                        override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, resultCode: Int) {
                            // On success the geocoded city is written back into the item, and the
                            // dialog's city is used when the geocoder also returns none; on
                            // failure the sheet stays open.
                            if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                                // 解析result获取地址描述信息
                                data.cityName = regeocodeResult?.regeocodeAddress?.city
                                //回调结果
                                onSelected(
                                    if (data.cityName.isNullOrEmpty()) {
                                        city
                                    } else {
                                        data.cityName
                                    }, data.title
                                )
                                dismiss()
                            } else {
                                showToast("搜索失败")
                            }
                        }
                    })
                    // Reverse geocoding searches within 200 metres of the point, using AMap
                    // coordinates.
                    geocodeSearch.getFromLocationAsyn(RegeocodeQuery(data.latLonPoint, 200f, GeocodeSearch.AMAP))
                } else {
                    onSelected(city, data.title)
                    dismiss()
                }
            }
        }
    }

    // Mirrors the input text via the TextWatcher and feeds the search button and Enter key; the
    // nearby search reads viewModel.keyword instead.
    private var keyword = ""

    private var city = ""

    // Non-null only after a location fix or a given initialLocation; until then searchNearbyPoi
    // does nothing.
    private var currentLocation: AMapLocation? = null

    // 搜索这个地点的周边
    fun searchNearbyPoi(pageNum: Int, offest: Int) {
        // On a failed search or a null result the current list is kept; otherwise it is replaced
        // by the returned page.
        currentLocation?.let {
            //进来显示地图周边
            locationUtil.searchPoi(requireContext(), pageNum, offest, viewModel.keyword, it.latitude, it.longitude, "", object : PoiSearchV2.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResultV2?, resultCode: Int) {
                    if (resultCode != AMapException.CODE_AMAP_SUCCESS) return
                    val pois = result?.pois ?: return
                    val list = ArrayList<PoiItemV2>()
                    list.addAll(pois)
                    adapter.setList(list)
                }

                override fun onPoiItemSearched(poiItem: PoiItemV2?, resultCode: Int) {

                }
            })
        }
    }

    // 搜索这个地点的关键字
    private fun searchPoiByKeyword(keyword: String) {
        // Without a city there is no search at all, so a keyword typed before location or city
        // selection succeeds has no effect.
        if (city.isNullOrEmpty()) return
        launchFromFragment {
            // Each tip becomes a PoiItemV2 with the adcode as id and name as title; a tip without
            // a point yields an item the click handler rejects. A null tips list clears the
            // adapter.
            locationUtil.requestInputTips(requireContext(), city, keyword, true) { tips, resultCode ->
                val list = ArrayList<PoiItemV2>()
                tips?.forEach {
                    //转换实体
                    list.add(PoiItemV2(it.adcode, it.point, it.name, it.address))
                }
                adapter.setList(list)
            }
        }
    }

    // 选择编辑地址
    private fun showCityChooser() {
        // Keeps the first six distinct hot-city names in their given order; for example names A,
        // A, B give the list A, B.
        val hotList = mutableListOf<String>()
        val hotCityList = AppUtils2.getHotCities() // 热门城市的对象列表
        for (item in hotCityList) {
            val citySoId = item.city
            if (hotList.size < 6 && !hotList.contains(citySoId)) {
                hotList.add(citySoId)
            }
        }
        val bean = AppUtils2.getCachedAreaCity()
        // An uncached area list gives the chooser no cities besides the hot ones.
        val cityList = bean?.city?.sortedWith(CityInitialsComparator()) ?: emptyList()
        val list = ArrayList<SelectCityEntity>()
        cityList.forEach {
            list.add(SelectCityEntity(it.province, it.city, it.initials))
        }
        // The chooser is 550 dp tall; picking a city updates the label and city, then runs a
        // keyword search for the fixed categories in that city.
        SelectCitySearchDialogFragment(hotList, emptyList(), list, SizeUtils.dp2px(550f)) { item1 ->
            // 城市点击事件
            mBinding.tvLocation.text = item1
            city = item1
            searchPoiByKeyword("景点|风景名胜|美食")
        }.show(childFragmentManager)
    }

    private class CityInitialsComparator : Comparator<AreaCityBean.City> {
        override fun compare(o1: AreaCityBean.City?, o2: AreaCityBean.City?): Int {
            // compareValues puts null initials (including a null city entry) before any non-null
            // initials.
            return compareValues(o1?.initials, o2?.initials)
        }
    }

    private fun requestMapLocation() {
        // Location starts only when permission is granted; a refusal leaves the list and city as
        // they are.
        locationUtil.requestLocationPermission(this) {
            if (it) {
                launchFromFragment {
                    // Every emitted fix re-runs the nearby search from page 1 with 50 results,
                    // replacing whatever list was shown; a null emission shows a prompt whose
                    // negative action closes this sheet and whose positive action does nothing.
                    locationUtil.startLocation2().collect { result ->
                        if (result != null) {
                            currentLocation = result
                            city = result.city
                            mBinding.tvLocation.text = result.city
                            searchNearbyPoi(1, 50)
                        } else {
                            val config = DialogConfig(title = "请开启定位权限",
                                content = "您的定位权限未开启，无法使用城市搜索功能，请在手机设置中开启位置权限。",
                                negativeText = "暂时不了",
                                positiveText = "开启定位",
                                negativeAction = {
                                    dismiss()
                                }, positiveAction = {
                                })
                            SimpleDialog(config).show(childFragmentManager)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // Given items are shown at once; when no initialLocation comes with them, a later location
        // fix replaces them with nearby results.
        if (poiItems.isNullOrEmpty()) {
            requestMapLocation()
        } else {
            if (initialLocation != null) {
                currentLocation = initialLocation
                city = initialLocation.city
                mBinding.tvLocation.text = initialLocation.city
            } else {
                requestMapLocation()
            }
            adapter.setList(poiItems)
        }
    }

    override fun initView() {
        mBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        // Confirming only closes the sheet; a place is reported only through an item click.
        mBinding.btOk.setDebouncedClickListener {
            // 确认地址
            dismiss()
        }
        mBinding.tvLocation.setDebouncedClickListener {
            // 输入框失去焦点
            mBinding.etInput.clearFocus()
            // 设置文本框为焦点
            it.requestFocus()
            // 展示城市选择器弹窗
            showCityChooser()
        }
        mBinding.ivSearch.setDebouncedClickListener {
            searchPoiByKeyword(keyword)
        }
        with(mBinding.etInput) {
            // The 100 dp left padding applies only when the field is empty and unfocused, which is
            // when the TextWatcher leaves tvLocation visible.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    setPadding(dpIntToPx(12), 0, dpIntToPx(36), 0)
                    // The keyboard is requested 160 ms after focus is gained rather than at once.
                    mBinding.etInput.postDelayed({
                        showKeyboard(this)
                    }, 160)
                } else {
                    setPadding(if (text.toString().isEmpty()) dpIntToPx(100) else dpIntToPx(12), 0, dpIntToPx(36), 0)
                }
            }
            this.addTextChangedListener(object : TextWatcher {
                // An empty field shows the location label and hides the search icon, and any text
                // does the reverse, so the two are never visible together.
                override fun afterTextChanged(s: Editable?) {
                    keyword = s.toString()
                    if (s.toString().isEmpty()) {
                        mBinding.ivSearch.visibility = View.GONE
                        mBinding.tvLocation.visibility = View.VISIBLE
                    } else {
                        mBinding.ivSearch.visibility = View.VISIBLE
                        mBinding.tvLocation.visibility = View.GONE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

        }
        // Enter is consumed on both down and up, but the search runs only on up, so one key press
        // searches once.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            // 监听键盘“搜索”按钮点击事件
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    searchPoiByKeyword(keyword)
                }
                true
            } else {
                false
            }
        }
        // recyclerView
        with(mBinding.rvContent) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LocationAddressDialog.adapter
        }
    }

    // Shows the keyboard for etInput whatever view is passed; the only caller passes etInput, so
    // the two match.
    private fun showKeyboard(editText: EditText) {  //显示软键盘
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mBinding.etInput, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onBindView(view: View) {
        // The inherited binding is set here from the inflated view before initView and initData
        // read mBinding.
        mBinding = DialogLocationAddressBinding.bind(view)
    }
}
