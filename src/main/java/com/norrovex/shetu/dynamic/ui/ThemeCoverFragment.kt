package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.dynamic.adapter.ThemeCoverAdapter
import com.norrovex.shetu.dynamic.entity.ThemeCoverItemEntity

/**
 * Shows a fixed list of cover items. At most one can be selected at a time, and picking one
 * reports its imgUrl through onSelect.
 * A copy the system restores has neither: ThemeCoverActivity loads the covers again on
 * re-creation, and the pages it makes then take the restored copies' place in its pager.
 */
class ThemeCoverFragment(
    private val dataList: List<ThemeCoverItemEntity> = emptyList(),
    private val onSelect: (String) -> Unit = {}
) : SimpleListFragment() {

    private var selectedEntity: ThemeCoverItemEntity? = null

    private val mAdapter: ThemeCoverAdapter by lazy {
        ThemeCoverAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                dataList.forEachIndexed { index, entity ->
                    if (index == position) {
                        // Tapping the selected item again toggles it off. Every other entity is
                        // cleared, so no more than one stays selected.
                        entity.selected = !entity.selected
                        selectedEntity = entity
                    } else {
                        entity.selected = false
                    }
                }
                adapter.setList(dataList)
                // onSelect fires only when the tapped item ended up selected. Deselecting reports
                // nothing.
                selectedEntity?.let { if (it.selected) onSelect.invoke(it.imgUrl) }
            }
        }
    }

    /**
     * Clears the shared entities in place without calling onSelect.
     */
    fun clearSelection() {
        mAdapter.data.forEach { it.selected = false }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * There is no paging or refresh: the whole list comes from the constructor.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule? = null
    override fun notifyItemRange(positionStart: Int, itemCount: Int) {}
    override fun isRefreshEnabled() = false

    override fun initContent(savedInstanceState: Bundle?) = mBinding.let {
        it.recyclerView.layoutManager = LinearLayoutManager(it.recyclerView.context)
        it.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        mAdapter.setList(dataList)
    }
}
