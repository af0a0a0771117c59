/*
 * Presents a bottom-sheet city picker whose rows come from the cached area data, sorted by
 * initials and mapped to SelectCityEntity. A city can be picked from the main list, the optional
 * hot-city header grid or the search dialog. The pick passes the name to onSelect and closes this
 * dialog, but a name already in selectedCities only shows a toast. The side letter bar scrolls the
 * list to a letter's first row and counts the header when one was added.
 */
package com.norrovex.shetu.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.adapter.SelectCityAdapter
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.common.databinding.LayoutDialogSelectCityBinding
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.widget.DividerOrientation
import app.search.SelectCityEntity

/**
 * Description:选择城市
 * @param isShowHot 是否展示热门城市
 * @param hotCities 热门城市
 * @param selectedCities 已经被选中的城市（不让重复选择了）
 * @param onSelect 当点击某个城市之后，会被传出该城市名称
 */
class SelectCityDialogFragment(
    private val hotCities: List<String> = emptyList(),
    private val selectedCities: List<String> = emptyList(),
    private val isShowHot: Boolean = false,
    private val customHeight: Int = 0,
    private val title: String = "",
    private val onSelect: (String) -> Unit = {}
) :
    BaseDialogFragment<LayoutDialogSelectCityBinding>(R.layout.layout_dialog_select_city) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the city field opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // A customHeight of 0 means the screen height less 48.dpIntToPx(); any other value, such as
    // 600, is returned unchanged.
    override fun customHeight(screenHeight: Int): Int {
        return if (customHeight == 0) {
            screenHeight - 48.dpIntToPx()
        } else {
            customHeight
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimationStyle(): Int {
        return com.google.android.material.R.style.Animation_Design_BottomSheetDialog
    }

    override fun onBindView(view: View) {
        mBinding = LayoutDialogSelectCityBinding.bind(view)
    }

    override fun initView() {
        mBinding.rvCityList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cityAdapter
            // Reading cityAdapter on the line above creates the lazy adapter, so the header is
            // attached to the same instance that initData fills.
            if (isShowHot) {
                addHotCitiesHeadView()
            }
        }
        // An empty title falls back to the default heading.
        mBinding.tvTitle.text = title.ifEmpty { "筛选城市" }
        mBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        mBinding.llSearch.setDebouncedClickListener {
            // The rows are copied into a new list at tap time, so the search dialog does not share
            // the adapter's data list; a selection made there also closes this dialog.
            SelectCitySearchDialogFragment(
                hotCities = hotCities,
                selectedCities = selectedCities,
                cityEntities = ArrayList(cityAdapter.data),
                customHeight = customHeight,
                title=title,
                onSelect = {
                    onSelect.invoke(it)
                    dismiss()
                }
            ).show(childFragmentManager)
        }
        mBinding.waveSideBar.setOnTouchLetterChangeListener {
            scrollToLetter(it)
        }

    }

    // Created on first access. A tap counts only when the clicked view is the row root, and a city
    // already in selectedCities gets a toast instead of being returned.
    private val cityAdapter: SelectCityAdapter by lazy {
        SelectCityAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (view.id == R.id.ll_root) {
                    val item = (adapter.getItem(position) as SelectCityEntity)
                    if (selectedCities.contains(item.city)) {
                        showConfiguredToast("当前城市已经被选择了哦")
                    } else {
                        onSelect.invoke(item.city)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * 城市首字母排序
     */
    class InitialsComparator : Comparator<AreaCityBean.City> {
        override fun compare(o1: AreaCityBean.City, o2: AreaCityBean.City): Int {
            // Orders by the natural order of initials; sortedWith is stable, so cities with the
            // same initial keep their cached order.
            return compareValues(o1.initials, o2.initials)
        }
    }

    override fun initData() {
        val areaCity = cityAdapter
        val cachedAreaCityBean = AppUtils2.getCachedAreaCity()
        // A missing cache or a missing city list yields an empty adapter rather than an error.
        val list = cachedAreaCityBean?.city?.sortedWith(InitialsComparator()) ?: emptyList()
        areaCity.setList(list.map { SelectCityEntity(it.province, it.city, it.initials) })
    }

    /**
     * 滚动到指定字母的标头位置。
     * @param letter 要滚动到的字母。
     */
    private fun scrollToLetter(letter: String) {
        // 查找指定字母在数据列表中的位置。
        val position = cityAdapter.findPositionForLetter(letter)

        // 如果位置有效，则滚动到该位置。
        if (position != -1) {
            // For example, a letter whose first city is at data index 5 with the hot header
            // present scrolls to adapter position 6 and pins that row to the top with zero offset.
            mBinding.rvCityList.scrollToPosition(position)
            // 使用 LinearLayoutManager 的 scrollToPositionWithOffset 方法，位置计入头部视图数量。
            (mBinding.rvCityList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position + cityAdapter.headerLayoutCount, 0
            )
        }

    }

    /**
     * 添加"热门城市"的头部视图到城市列表中。
     */
    private fun addHotCitiesHeadView() {
        val headerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_search_city_rec, null, false)
        var rv = headerView.findViewById<RecyclerView>(R.id.rv_rec_city_list).apply {
            setPadding(16.dpIntToPx(), 0, 31.dpIntToPx(), 0)
        }
        // A just-inflated RecyclerView has no adapter, so the fallback builds a three-column grid
        // adapter, adds its divider, attaches it and routes its taps to onCityItemClick; all of
        // that setup runs only in this fallback branch.
        val recCityAdapter = rv.adapter as? BaseQuickAdapter<String, BaseViewHolder>
            ?: object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_city_rec_inner) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.tv_city_rec, item)
                    holder.setTextColorRes(R.id.tv_city_rec, R.color.color_50p_000000)
                }
            }.apply {
                rv.layoutManager = GridLayoutManager(rv.context, 3)
                rv.addDivider {
                    setDivider(10, true)
                    orientation = DividerOrientation.GRID
                }
                rv.adapter = this
                setOnItemClickListener { adapter, view, position ->
                    onCityItemClick(adapter, view, position)
                }
            }
        // The hot-city names fill the grid before the header joins the main list, which moves the
        // data rows down by one adapter position.
        recCityAdapter.setList(hotCities)
        cityAdapter.addHeaderView(headerView)
    }

    private fun onCityItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Applies the same duplicate rule as the main list: a name in selectedCities only shows a
        // toast, otherwise onSelect receives it and the dialog closes.
        val item = adapter.getItem(position) as String
        if (selectedCities.contains(item)) {
            showConfiguredToast("当前城市已经被选择了哦")
        } else {
            onSelect.invoke(item)
            dismiss()
        }
    }
}
