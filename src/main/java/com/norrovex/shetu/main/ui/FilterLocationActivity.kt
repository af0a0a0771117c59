/*
 * Lets the user pan a map to pick a location, reverse-geocodes the spot where the camera stops,
 * and hands the result to other screens through an event bus. Hot-city chips and a city picker
 * dialog both steer the map through moveMapTo. Each finished camera move updates the shown address
 * and the shared location field. That field starts as the entity passed in through the router and
 * is replaced by each successful reverse-geocode. Tapping the radar button posts whatever the
 * field holds at that moment and closes the screen, while the embedded map view receives the
 * activity's lifecycle calls.
 */
package com.norrovex.shetu.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.common.dialog.SelectCityDialogFragment
import com.norrovex.shetu.common.entity.LocationEntity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.loadAvatar
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.vm.CommonViewModel
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.main.R
import com.norrovex.shetu.main.databinding.ModuleMainActivityFilterLocationBinding
import app.draft.UserManager

@Route(path = "/main/filter/location/act")
class FilterLocationActivity : ViewBindingActivity<ModuleMainActivityFilterLocationBinding>() {
    /**
     * Filled from the "location" router extra when ARouter injection runs, and stays an empty
     * LocationEntity if none was given. It must be a non-private JvmField for injection to reach
     * it.
     */
    @JvmField
    @Autowired(name = "location")
    var location: LocationEntity = LocationEntity()

    /**
     * True until the first finished camera move, which is treated as the initial placement rather
     * than a user pan.
     */
    private var firstLocate: Boolean = true

    private val hotCityAdapter: HotCityAdapter by lazy {
        HotCityAdapter(R.layout.module_main_filter_map_location_item).apply {
            // Tapping a chip only recentres the map; the address and location then follow from the
            // camera-change listener.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as AreaCityBean.City
                moveMapTo(item.latitude, item.longitude)
            }
        }
    }

    private val geocodeSearch: GeocodeSearch by lazy {
        GeocodeSearch(this)
    }

    private val viewModel: CommonViewModel by viewModels()

    /**
     * One shared GeocodeSearch serves every query, so each call replaces the listener, and results
     * arrive asynchronously to whichever listener was set last.
     */
    private fun requestRegeocode(lng: LatLng, listener: GeocodeSearch.OnGeocodeSearchListener) {
        geocodeSearch.setOnGeocodeSearchListener(listener)
        val point = LatLonPoint(lng.latitude, lng.longitude)
        // 200米范围内搜索地址
        val query = RegeocodeQuery(point, 200F, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocationAsyn(query)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMainActivityFilterLocationBinding {
        return ModuleMainActivityFilterLocationBinding.inflate(layoutInflater)
    }

    private fun initHotCities() {
        with(binding.rvHotCities) {
            layoutManager = GridLayoutManager(
                this@FilterLocationActivity,
                3
            )
            addDivider {
                setDivider(10, true)
                setOrientation(DividerOrientation.GRID)
            }

            adapter = hotCityAdapter
        }
    }

    private fun moveMapTo(latitude: Double, longitude: Double) {
        val map = binding.mapLocation.map
        // Target, zoom 18, tilt 30 degrees, bearing 0.
        val cameraPosition = CameraPosition(LatLng(latitude, longitude), 18f, 30f, 0f)

        //改变地图状态
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    override fun initData() {
        // Uses locally available hot cities when there are any, otherwise fetches area cities once
        // the activity is started.
        val hotCities = AppUtils2.getHotCities()
        if (hotCities.isNotEmpty()) {
            // Caps the chips at six, so a list of 9 keeps indices 0 to 5.
            hotCityAdapter.setList(if (hotCities.size <= 6) hotCities else hotCities.subList(0, 6))
        } else {
            lifecycleScope.launchWhenStarted {
                viewModel.getAreaCities().collectSuccess {
                    // The fetched list is filtered by isHot() but not capped at six.
                    hotCityAdapter.setList(it?.city?.filter { city -> city.isHot() } ?: hotCities)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // MapView must receive onCreate with the saved state before its map is used below.
        binding.mapLocation.onCreate(savedInstanceState)

        with(binding.titleBar) {
            btnBack.setDebouncedClickListener {
                finish()
            }
            tvTitle.setText("精确漫游")
        }
        initHotCities()

        binding.llSearch.setDebouncedClickListener {
            // The picker offers only the names currently in the hot-city adapter, so its choices
            // depend on what initData has loaded by then.
            val cities = hotCityAdapter.data.map { it.city }
            SelectCityDialogFragment(
                cities,
                emptyList(),
                onSelect = { city ->
                    val location = AppUtils2.getCityLocation(city)
                    location.latitude
                    location.longitude
                    moveMapTo(location.latitude, location.longitude)
                }
            ).show(supportFragmentManager)
        }

        val map = binding.mapLocation.map
        //关闭定位
        map.isMyLocationEnabled = false
        map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {
            }

            // Runs after each camera move settles, including the moveMapTo call at the end of
            // initView.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                cameraPosition ?: return

                requestRegeocode(cameraPosition.target, object :
                    GeocodeSearch.OnGeocodeSearchListener {
                    override fun onRegeocodeSearched(
                        regeocodeResult: RegeocodeResult?,
                        code: Int
                    ) {
                        // 1000 表示查询成功
                        if (code == AMapException.CODE_AMAP_SUCCESS) {
                            regeocodeResult ?: return
                            val address = regeocodeResult.regeocodeAddress ?: return
                            val formatAddress = address.formatAddress

                            binding.tvAddress.text = formatAddress.ifEmpty { "暂无位置信息" }
                            // Coordinates come from the camera target captured by this callback,
                            // not from the geocoder result.
                            val latitude = cameraPosition.target.latitude
                            val longitude = cameraPosition.target.longitude

                            // Replaces the shared location; a null city becomes "", and position
                            // keeps formatAddress even when it is empty and the label shows the
                            // placeholder.
                            location = LocationEntity(
                                city = address.city ?: "",
                                position = formatAddress,
                                latitude = latitude,
                                longitude = longitude
                            )

                            // The radar button is offered only when a city name was resolved.
                            binding.llRadar.visibility = if (location.city.length > 0) View.VISIBLE else View.GONE
                        }
                    }

                    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, code: Int) {
                    }
                })

                // This block runs right after the query is sent and before its async result. On
                // the first placement it shows tvTop and hides llRadar, though the later geocode
                // result can still reveal llRadar. Later moves only hide tvTop.
                if (firstLocate) {
                    firstLocate = false
                    binding.tvTop.visibility = View.VISIBLE
                    binding.llRadar.visibility = View.GONE
                } else {
                    binding.tvTop.visibility = View.GONE
                }
            }
        })

        binding.llRadar.setDebouncedClickListener {
            // Posts the current location, which is still the passed-in entity if no geocode has
            // succeeded yet.
            LiveEventBus.get<LocationEntity>("event_filter_map_result").post(location)
            finish()
        }

        binding.ivAvatar.loadAvatar(UserManager.getAvatar())
        binding.tvAddress.text = location.position
        val latitude = location.latitude
        val longitude = location.longitude
        // Initial centring on the passed-in coordinates; its finish event counts as the first
        // locate.
        moveMapTo(latitude, longitude)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the map view's resources along with the activity.
        binding.mapLocation.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapLocation.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapLocation.onResume()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map view add its own state to the bundle later handed back to
        // mapLocation.onCreate.
        binding.mapLocation.onSaveInstanceState(outState)
    }
}
