/*
 * Shows a bottom dialog for picking one city, with an optional header grid of hot cities above a
 * list of cities read from the area-city cache and sorted by initials. Text typed in the search
 * field goes to SelectCityViewModel.searchKeyword; initData collects the resulting keywordFlow,
 * and filterCities swaps the list between search results from cityEntities and the starting list.
 * A tap on a hot city or a list row reports the city through onSelect and closes the dialog,
 * unless the name is already in selectedCities, in which case a toast is shown and the dialog
 * stays open.
 */
package com.norrovex.shetu.common.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchCityEntity
import app.search.SelectCityEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.adapter.SearchCityAdapter
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.common.databinding.LayoutDialogSelectCitySearchBinding
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.vm.SelectCityViewModel
import com.norrovex.shetu.common.widget.DividerOrientation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * 搜索城市
 */
class SelectCitySearchDialogFragment(
    private val hotCities: List<String> = emptyList(),
    private val selectedCities: List<String> = emptyList(),
    private val cityEntities: List<SelectCityEntity> = emptyList(),
    private val customHeight: Int = 0,
    private val title: String = "",
    private val showHotCities: Boolean = true,
    private val showSearchIcon: Boolean = false,
    private val onSelect: (String) -> Unit = {}
) : BaseDialogFragment<LayoutDialogSelectCitySearchBinding>(R.layout.layout_dialog_select_city_search) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the city field opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // Holds the search keyword: afterTextChanged feeds searchKeyword, and initData collects
    // keywordFlow.
    private val viewModel by viewModels<SelectCityViewModel>()

    /** The list shown before any query, shown again when the query is cleared. */
    private var startCities = listOf<SearchCityEntity>()
    // A customHeight of 0 means "almost full screen": the screen height minus 48 passed through
    // dpIntToPx. Any other value is used as given.
    override fun customHeight(screenHeight: Int): Int {
        return if (customHeight == 0) screenHeight - 48.dpIntToPx() else customHeight
    }

    override fun getAnimationStyle(): Int = com.google.android.material.R.style.Animation_Design_BottomSheetDialog
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initData() {
        //默认添加一个热门城市
        cityAdapter.setList(listOf(SearchCityEntity(itemType = 1, recCities = hotCities)))
        // Collection runs only while the fragment is started. With the 300 ms debounce, quickly
        // typing two characters gives one filter call, and collectLatest cancels a filter still
        // running when a newer keyword arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.keywordFlow
                .debounce(300L) // 防抖延迟300毫秒
                .collectLatest {
                    filterCities(it)
                }
        }

        // If the cache returns null, orEmpty gives an empty starting list. sortedWith is stable,
        // so cities with equal initials keep their cache order. isShowProvince is false here,
        // while search results set it to true.
        startCities = AppUtils2.getCachedAreaCity()
            ?.city
            ?.sortedWith(CityInitialsComparator())
            ?.map {
                SearchCityEntity(itemType = 0, province = it.province, city = it.city, isShowProvince = false)
            }.orEmpty()
        cityAdapter.setList(startCities)
    }

    override fun initView() {
        mBinding.rvCityList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cityAdapter
        }

        //显示热门城市
        if (showHotCities) {
            addHotCitiesHeadView()
        }

        // isInvisible hides the input but keeps its space. When showSearchIcon is true, the search
        // row is shown instead, and tapping it swaps the two views back.
        mBinding.etInput.isInvisible = showSearchIcon
        mBinding.llSearch.isVisible = showSearchIcon
        mBinding.llSearch.setDebouncedClickListener {
            mBinding.llSearch.isVisible = false
            mBinding.etInput.isVisible = true
            mBinding.etInput.requestFocus()
            // The keyboard request waits 160 ms after requestFocus so it is made for the focused
            // field.
            mBinding.etInput.postDelayed({
                val inputMethodManager = BaseApp.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(mBinding.etInput, InputMethodManager.SHOW_IMPLICIT)
            }, 160)
        }

        mBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        //搜索框变化
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.searchKeyword(editable.toString())
            }
        })
        // An empty title falls back to the default heading.
        mBinding.tvTitle.text = title.ifEmpty { "搜索城市" }
        //拦截回车键
        dialog!!.setOnKeyListener { _, i, _ -> i == KeyEvent.KEYCODE_ENTER }
    }

    // Built lazily on first use, from initView or initData. Selection reaches onSelect two ways.
    // The adapter's own onSelect callback forwards the city and dismisses with no selectedCities
    // check. The item click listener below performs the check first.
    private val cityAdapter by lazy {
        SearchCityAdapter(onSelect = {
            onSelect.invoke(it)
            dismiss()
        })
            .apply {
                setOnItemClickListener { adapter, _, position ->
                    (adapter.getItem(position) as SearchCityEntity).let {
                        // contains is an exact string match against the city name. On a match the
                        // toast is shown and nothing is selected.
                        if (selectedCities.contains(it.city)) {
                            showConfiguredToast("当前城市已经被选择了哦")
                        } else {
                            onSelect.invoke(it.city)
                            dismiss()
                        }
                    }
                }
            }
    }

    override fun onBindView(rootView: View) {
        mBinding = LayoutDialogSelectCitySearchBinding.bind(rootView)
    }

    /**
     * 添加热门城市
     */
    private fun addHotCitiesHeadView(){
        // A fresh header view is inflated on every call. filterCities may call this again after
        // removeAllHeaderView has dropped the previous header.
        val headToolBarView = LayoutInflater.from(requireContext()).inflate(R.layout.item_search_city_rec, null, false)
        val reccity = headToolBarView.findViewById<RecyclerView>(R.id.rv_rec_city_list)
        reccity.setPadding(16.dpIntToPx(), 0, 31.dpIntToPx(), 0)
        var adapter = reccity.adapter as? BaseQuickAdapter<String, BaseViewHolder>
        if (adapter == null) {
            // Hot cities are laid out three per row, with divider spacing set to 10.
            reccity.layoutManager = GridLayoutManager(reccity.context, 3)
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_city_rec_inner) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.tv_city_rec, item)
                    holder.setTextColorRes(R.id.tv_city_rec, R.color.color_50p_000000)
                }
            }.apply {
                setOnItemClickListener {adapter, _, position ->
                    (adapter.getItem(position) as String).let {
                        if (selectedCities.contains(it)) {
                            showConfiguredToast("当前城市已经被选择了哦")
                        } else {
                            onSelect.invoke(it)
                            dismiss()
                        }
                    }
                }
            }
            reccity.addDivider {
                setDivider(10, true)
                setOrientation(DividerOrientation.GRID)
            }
            reccity.adapter = adapter
        }
        // The grid always shows the full hotCities list, and the header is then added to the main
        // adapter above the city rows.
        adapter!!.setList(hotCities)
        cityAdapter.addHeaderView(headToolBarView)
    }

    /**
     * A blank or whitespace-only query puts the hot-city header back, when hot cities are shown and
     * it is gone, and shows the list from before any query again. Any other query drops all headers
     * and shows only cities whose name contains the trimmed text.
     * The match is a plain substring check, so "州" matches every city name with that character.
     */
    private fun filterCities(query: String) {
        val trim = query.trim()
        if (trim.isNotEmpty()) {
            // Search results come from cityEntities, not from the cached starting list. A query
            // such as "京" keeps every entity whose city name contains that character, shown with
            // its province.
            val filteredList = cityEntities.filter { it.city.contains(trim) }.map {
                SearchCityEntity(
                    itemType = 0,
                    province = it.province,
                    city = it.city,
                    isShowProvince = true
                )
            }
            // Headers are removed so the results list shows without the hot-city grid. The
            // blank-query branch restores it.
            cityAdapter.removeAllHeaderView()
            cityAdapter.setList(filteredList)
        } else {
            // The hasHeaderLayout check stops repeated blank queries from stacking a second
            // hot-city header.
            if (showHotCities && !cityAdapter.hasHeaderLayout()) addHotCitiesHeadView()
            cityAdapter.setList(startCities)
        }
    }


    // 比较器类
    class CityInitialsComparator : Comparator<AreaCityBean.City> {
        /**
         * Orders cities by their initials using natural ordering through compareValues. Only
         * initials are compared, so two cities with the same initials compare as equal.
         */
        override fun compare(city1: AreaCityBean.City, city2: AreaCityBean.City): Int {
            return compareValues(city1.initials, city2.initials)
        }
    }
}
