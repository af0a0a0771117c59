/*
 * Bottom sheet that lists spots around a destination, lets the user search them by keyword, and
 * collects up to three chosen spot titles shown as tags. initData fills the list either from the
 * given items or from a nearby search. Tapping a row adds its title, but a spot with no city is
 * first reverse-geocoded through GeocodeListener, which calls addSelectedPoi later. selectedTitles
 * is the shared state: addSelectedPoi, the three tag clicks and the adapter's added-name marks all
 * read or change it. The confirm button hands that list to onSubmit and closes the sheet.
 */
package com.norrovex.shetu.dynamic.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.entity.LocationEntity
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.SpotsAdapter
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogSpotsBinding

/**
 * 城市景点搜索框
 */

class SpotsDialog(
    private val poiItems: List<PoiItemV2?>? = null,
    private val destination: LocationEntity? = null,
    private val onSubmit: (List<String>) -> Unit = {}
) : BaseBottomSheet<ModuleDynamicDialogSpotsBinding>(R.layout.module_dynamic_dialog_spots) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // PartyFragment's spots field opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private val adapter by lazy {
        SpotsAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as PoiItemV2
                // The reverse-geocode query needs coordinates, so a row without them is refused
                // before any selection.
                if (item.latLonPoint == null) {
                    showConfiguredToast("选择的位置范围过大")
                    return@setOnItemClickListener
                }
                if (item.cityName.isNullOrEmpty()) {
                    //反向地理编码，查询城市名
                    val mQuery = RegeocodeQuery(item.latLonPoint, 200f, "autonavi")
                    val geocodeSearch = GeocodeSearch(requireContext())
                    // Each tap creates a new search and listener, so two quick taps on one row
                    // start two lookups. The duplicate-title check in addSelectedPoi drops the
                    // second one.
                    geocodeSearch.setOnGeocodeSearchListener(GeocodeListener(item ,this@SpotsDialog))
                    geocodeSearch.getFromLocationAsyn(mQuery)
                } else {
                    addSelectedPoi(item)
                }
            }
        }
    }
    private val locationUtil by lazy {
        AMapLocationUtil().apply {
            // Registers the helper with this sheet's lifecycle when it is first created.
            this.observeLifecycle(lifecycle)
        }
    }
    //已选中的景点
    private val selectedTitles: MutableList<String> = ArrayList()
    // Updated on every text change, so the search button and the Enter key always search the
    // current input.
    private var keyword: String = ""

    private fun loadCitySpots() {
        launchFromFragment {
            // Only the first page is fetched, with up to 50 spots.
            loadSpots(1,50)
        }
    }

    private fun searchPoiByKeyword(keyword: String?) {
        // A null or empty keyword leaves the current list untouched.
        if (keyword.isNullOrEmpty()) {
            return
        }
        launchFromFragment {
            // Without a destination there is no city to search in, so nothing is requested.
            destination?.apply {
                locationUtil.requestInputTips(requireContext(), this.city,
                    keyword , true, "景点") { mutableTipList, rCode ->
                    val data = mutableListOf<PoiItemV2>()
                    mutableTipList?.forEach {
                        // A tip becomes a spot titled with its name but no city, so clicking it
                        // goes through reverse geocoding. A tip whose point is null is refused on
                        // click.
                        val item = PoiItemV2(it.adcode, it.point, it.name, it.address)
                        data.add(item)
                    }
                    // rCode is not checked. Any reply replaces the rows, and a null tip list gives
                    // an empty list.
                    adapter.setList(data)
                }
            }
        }
    }

    /**
     * Adds a selected spot's title. A title already chosen is ignored, and at most three titles
     * are kept. The first hidden tag slot is used for the new title.
     */
    fun addSelectedPoi(poiItem: PoiItemV2) {
        if (selectedTitles.contains(poiItem.title)) {
            return
        }
        // With three titles, size is 3, so a fourth pick only shows the toast.
        if (selectedTitles.size > 2) {
            showConfiguredToast("最多选择三个景点")
            return
        }
        when {
            // Slots are filled in the order tag1, tag2, tag3 by visibility, so a slot freed by
            // removal is reused first. The else branch can take tag3 because three visible tags
            // mean three titles, and that case already returned above.
            mBinding.tag1Text.visibility != View.VISIBLE -> {
                // The tag row is shown only here. That is enough because it is hidden only when
                // the list is empty, and then tag1 is hidden too.
                mBinding.selectTagScrollView.visibility = View.VISIBLE
                mBinding.tag1Text.text = poiItem.title
                mBinding.tag1Text.visibility = View.VISIBLE
            }
            mBinding.tag2Text.visibility != View.VISIBLE -> {
                mBinding.tag2Text.text = poiItem.title
                mBinding.tag2Text.visibility = View.VISIBLE
            }
            else -> {
                mBinding.tag3Text.text = poiItem.title
                mBinding.tag3Text.visibility = View.VISIBLE
            }
        }
        selectedTitles.add(poiItem.title)
        // The adapter is given the live list and fully redrawn so that rows can mark the titles
        // already added.
        adapter.setAddedNames(selectedTitles)
        adapter.notifyDataSetChanged()
    }

    private fun loadSpots(pageNum: Int, pageSize: Int) {
        destination?.run {
            locationUtil.searchPoi(requireContext(), pageNum , pageSize,
                "景点", this.latitude, this.longitude, this.city,
                object : PoiSearchV2.OnPoiSearchListener {
                    override fun onPoiSearched(poiResult: PoiResultV2?, p1: Int) {
                        val data = mutableListOf<PoiItemV2>()
                        data.addAll(poiResult?.pois ?: return)
                        adapter.setList(data)
                    }
                    override fun onPoiItemSearched(poiItem: PoiItemV2?, p1: Int) {
                    }
                })
        }
    }

    private fun onSearchFocusChanged(mSearchInput: EditText, v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // When focused, the text starts 12dp from the left and 36dp is kept free on the right.
            mSearchInput.setPadding(12.dpIntToPx(), 0, 36.dpIntToPx(), 0)
            // The keyboard is requested 160 ms after focus arrives, not at once.
            mBinding.inputEdit.postDelayed({
                showKeyboard(mSearchInput)
            }, 160)
        } else {
            val text: String = mSearchInput.text.toString()
            // On losing focus, the left inset is 125dp if the field is empty and 12dp if it holds
            // text.
            mSearchInput.setPadding(if (text.isEmpty()) 125.dpIntToPx() else 12.dpIntToPx(), 0,36.dpIntToPx(), 0)
        }
    }

    private fun showKeyboard(mSearchInput: EditText) {
        val imm = mSearchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mBinding.inputEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onBindView(view: View) { mBinding = ModuleDynamicDialogSpotsBinding.bind(view) }
    override fun initView() {

        mBinding.closeImage.setDebouncedClickListener { dismiss() }
        //确认
        mBinding.okButton.setDebouncedClickListener {
            if (selectedTitles.size == 0){
                showConfiguredToast("请至少选择一个景点")
            } else {
                // onSubmit receives the list itself, not a copy.
                onSubmit(selectedTitles)
                dismiss()
            }
        }
        mBinding.tag1Text.setDebouncedClickListener {
            // Tapping a tag removes the title matching its text, frees the slot for
            // addSelectedPoi, and hides the tag row once nothing is left.
            if(selectedTitles.contains(mBinding.tag1Text.text)) {
                selectedTitles.remove(mBinding.tag1Text.text)
                mBinding.tag1Text.visibility = View.GONE
                if(selectedTitles.size == 0) mBinding.selectTagScrollView.visibility = View.GONE
                adapter.setAddedNames(selectedTitles)
                adapter.notifyDataSetChanged()
            }
        }
        mBinding.tag2Text.setDebouncedClickListener {
            if(selectedTitles.contains(mBinding.tag2Text.text)) {
                selectedTitles.remove(mBinding.tag2Text.text)
                mBinding.tag2Text.visibility = View.GONE
                if(selectedTitles.size == 0) mBinding.selectTagScrollView.visibility = View.GONE
                adapter.setAddedNames(selectedTitles)
                adapter.notifyDataSetChanged()
            }
        }
        // The same deselection steps apply to the third slot.
        mBinding.tag3Text.setDebouncedClickListener {
            if(selectedTitles.contains(mBinding.tag3Text.text)) {
                selectedTitles.remove(mBinding.tag3Text.text)
                mBinding.tag3Text.visibility = View.GONE
                if(selectedTitles.size == 0) mBinding.selectTagScrollView.visibility = View.GONE
                adapter.setAddedNames(selectedTitles)
                adapter.notifyDataSetChanged()
            }
        }
        val mSearchInput: EditText = mBinding.inputEdit
        mSearchInput.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onSearchFocusChanged(
                mSearchInput, v, hasFocus
            )
        }
        mSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                keyword = p0.toString();
            }
        })
        mBinding.searchText.setDebouncedClickListener {
            searchPoiByKeyword(keyword)
        }
        // 回车键触发搜索
        dialog?.setOnKeyListener { _, keyCode: Int, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter runs the same search as the search button. Returning true consumes it,
                // while returning false lets other keys, such as back, be handled as usual.
                searchPoiByKeyword(keyword)
                true
            } else {
                false
            }
        }
        mBinding.cityListRecycler.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }
    override fun initData() {
        // Given items are shown with nulls dropped. A nearby search runs only when the list is
        // null or empty.
        if(poiItems.isNullOrEmpty()){
            loadCitySpots()
        } else {
            adapter.setList(poiItems.filterNotNull())
        }
    }
}
