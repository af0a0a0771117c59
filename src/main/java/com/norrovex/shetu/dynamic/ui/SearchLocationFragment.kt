/*
 * Lets the user pick a location and reports the choice on the "event_search_location_result"
 * LiveEventBus channel, finishing the host activity afterwards. After location permission is
 * granted, a fix from AMapLocationUtil.startLocation2 is stored in currentLocation and starts a
 * paged nearby search (notifyItemRange → searchPoi) for the activity-scoped keyword. Keyword
 * changes go through a debounced input-tips search that replaces the list without paging. Posted
 * entities carry type 2, 3 or 4, depending on whether the header view, a list item or the city
 * label was tapped.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.search.SearchLocationEntity
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.finishHostActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.common.vm.KeywordSearchViewModel
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.LocationSearchAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchLocationFragment : SimpleListFragment() {
    /**
     * Shared at activity scope. Its keyword feeds both the paged nearby search and the debounced
     * tips search.
     */
    private val keywordViewModel by activityViewModels<KeywordSearchViewModel>()
    /**
     * Read only in initContent, so it must be set before the view is created to have any effect.
     */
    var showHeader = true
    /**
     * Created on first use and bound to this fragment's lifecycle at that moment.
     */
    private val locationUtil by lazy { AMapLocationUtil().apply { observeLifecycle(lifecycle) } }
    /**
     * cityTextView and bottomTipView stay null when showHeader is false, so every use of them is
     * null-safe.
     */
    private var cityTextView: TextView? = null
    private var bottomTipView: View? = null
    private val adapter by lazy {
        LocationSearchAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                var poiItem = adapter.getItem(position) as PoiItemV2
                // An item without coordinates only shows a toast; nothing is posted and the screen
                // stays open.
                if (poiItem.latLonPoint == null) {
                    showConfiguredToast("选择的位置范围过大")
                    return@setOnItemClickListener
                }
                // With no city name, the city is filled in by a reverse geocode within 200 around
                // the point before posting. Otherwise the item is posted at once.
                if (poiItem.cityName.isNullOrEmpty()) {
                    //请求逆地址
                    val search = GeocodeSearch(requireContext())
                    search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                        override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {
                            // On a failed reverse geocode, only a toast is shown, and no event is
                            // posted.
                            if (i == AMapException.CODE_AMAP_SUCCESS) {
                                poiItem.setCityName(regeocodeResult?.regeocodeAddress?.city)
                                LiveEventBus.get<SearchLocationEntity>("event_search_location_result")
                                    .post(SearchLocationEntity(3, poiItem = poiItem))
                               // The finish happens inside the async callback, so the screen
                               // closes only after the city is known.
                               requireActivity().finish()
                            } else {
                                showConfiguredToast("搜索失败")
                            }
                        }

                        override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {

                        }
                    });
                    val query = RegeocodeQuery(
                        poiItem.latLonPoint, 200f,
                        GeocodeSearch.AMAP
                    );
                    search.getFromLocationAsyn(query);
                } else {
                    LiveEventBus.get<SearchLocationEntity>("event_search_location_result")
                        .post(SearchLocationEntity(3, poiItem = poiItem))
                    requireActivity().finish()
                }
            }
        }
    }
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    /**
     * The adapter's load-more module, which the page handler stops once enough pages are loaded.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule? =adapter. loadMoreModule

    /**
     * Set only by the location flow, so readers check isInitialized before using it.
     */
    private lateinit var currentLocation: AMapLocation
    /**
     * Does nothing until a fix exists, so a startRefresh before the first fix loads no data.
     */
    override fun notifyItemRange(pageNum: Int, pageSize: Int) {
        if (::currentLocation.isInitialized){
            locationUtil.searchPoi(requireContext(),pageNum,pageSize,keywordViewModel.keyword,currentLocation.latitude,currentLocation.longitude,"",
                object : PoiSearchV2.OnPoiSearchListener{
                    override fun onPoiSearched(p0: PoiResultV2?, p1: Int) {
                        var dataList = arrayListOf<PoiItemV2>()
                        // A non-success code yields an empty list, which is handled the same way
                        // as a successful search with no results.
                        if (p1 == AMapException.CODE_AMAP_SUCCESS) p0?.pois?.let { dataList.addAll(it) }
                        handlePageDataSuccess(pageNum,pageSize,dataList){_->
                            if (pageNum == 1){
                                // Page 1 replaces the list and shows the empty tip only when
                                // nothing came back. Later pages append.
                                adapter.setList(dataList)
                                bottomTipView?.visibility=if(dataList.isEmpty())View.VISIBLE else View.GONE
                            }else{
                                adapter.addData(dataList)
                            }
                            // Paging stops after a page above 5 is loaded. For example, page 6 is
                            // added and then loadMoreEnd is called, so page 7 is never requested.
                            if (pageNum > 5){
                                getLoadMoreModule2()?.loadMoreEnd()
                            }
                        }
                    }

                    override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {

                    }

                })
        }
    }

    override fun initData() {
        // A denied permission closes the activity without searching.
        locationUtil.requestLocationPermission(this@SearchLocationFragment) {pass->
            if (pass){
                mBinding.stateLayout.showLoading()
                // Collection is suspended while the fragment is not started.
                lifecycleScope.launchWhenStarted {
                    // Every non-null fix updates currentLocation and the city label, re-registers
                    // the click handler and calls startRefresh again. A null fix shows the
                    // permission dialog.
                    locationUtil.startLocation2().collect {
                        if (it != null) {
                            currentLocation = it
                            cityTextView?.text = it.city
                            cityTextView?.visibility = View.VISIBLE
                            bottomTipView?.visibility = View.GONE
                            // The posted entity uses currentLocation as it is at click time, which
                            // may be a later fix than the one shown when the handler was set.
                            cityTextView?.setDebouncedClickListener {
                                LiveEventBus.get<SearchLocationEntity>("event_search_location_result").post(SearchLocationEntity(
                                    4,
                                    currentLocation
                                ))
                                requireActivity().finish()

                            }
                            //第一次拉起定位 获取数据
                            startRefresh()
                        } else {
                            // The positive action finishes the host activity. The negative action
                            // runs no code.
                            SimpleDialog(
                                DialogConfig(
                                    title = "请开启定位权限",
                                    content = "您的定位权限未开启，无法使用城市搜索功能，请在手机设置中开启位置权限。",
                                    positiveText = "开启定位",
                                    negativeText = "暂时不了",
                                    positiveAction = {
                                        finishHostActivity()
                                    },
                                    negativeAction = {

                                    },
                                )
                            ).show(childFragmentManager)
                        }
                    }
                }
            }else{
                requireActivity().finish()
            }
        }
        // Every keyword change is passed through the debounce in searchPoiByKeyword.
        keywordViewModel.observeChange {
           searchPoiByKeyword(it)
        }
    }
    /**
     * The pending debounced search. It is replaced on each keyword change.
     */
    private var searchJob: Job? = null
    /**
     * Debounce: each keyword change cancels the pending job, so a search runs only after 800 ms
     * without input. An empty keyword reloads the nearby paged list. Other keywords request input
     * tips in the current fix's city (with no fix yet, in no set city), and those tips replace the
     * list with no paging.
     */
    private fun searchPoiByKeyword(keyword: String) {
        // 防抖：取消上一次搜索
        searchJob?.cancel()
        // 启动新的搜索（延迟 800ms）
        searchJob = lifecycleScope.launch {
            // A cancel from a newer keyword, or from the lifecycle scope ending, stops the job
            // here, before any search starts.
            delay(800)  // 用户停止输入 800ms 后才执行搜索
            if (keyword.isEmpty()){
                startRefresh()
            }else{
                // Each tip becomes a PoiItemV2 built from its adcode, point, name and address. A
                // null tips list gives an empty list.
                locationUtil.requestInputTips(requireContext(),if (::currentLocation.isInitialized) currentLocation.city else null,keyword,true){ tips,_->
                    var dataList = arrayListOf<PoiItemV2>()
                    tips?.forEach { item->
                        dataList.add(PoiItemV2(item.adcode,item.point,item.name,item.address))
                    }
                    // The empty-state tip reflects only this tips result. There is no paging for
                    // keyword results.
                    bottomTipView?.visibility=if(dataList.isEmpty())View.VISIBLE else View.GONE
                    adapter.setList(dataList)
                }
            }
        }
    }

    /**
     * Sets up the list. The header is built only when showHeader is true.
     */
    override fun initContent(view: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        //添加头部
        if (showHeader) {
            val header =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.module_dynamic_header_search_location_view, null)
            // Posts type 2 with no location or POI attached, then closes the activity.
            header.findViewById<View>(R.id.tv_hide_location).setDebouncedClickListener {
                LiveEventBus.get<SearchLocationEntity>("event_search_location_result").post(SearchLocationEntity(
                    2
                ))
                requireActivity().finish()
            }
            cityTextView = header.findViewById(R.id.tv_city_location)
            bottomTipView = header.findViewById(R.id.ll_bottom_tip)
            // Hidden at first. It becomes visible only when a first page or a tips result comes
            // back empty.
            bottomTipView?.visibility = View.GONE
            adapter.addHeaderView(header)
        }
    }
}
