/*
 * Adds tap-driven single or multiple selection on top of BaseQuickAdapter. Each item click goes to
 * setOnItemClick, which branches on selectMode to selectSingle or toggleSelection. Both store
 * position-to-item pairs in selectedItems and redraw the affected rows. Subclasses read the
 * selection through isSelected while binding, and setList or switching to mode 0 empties it.
 */
package com.norrovex.shetu.person.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.toast.showConfiguredToast

/**
 * 选择型列表适配器基类
 *
 * 提供单选/多选逻辑，子类只需继承并实现数据绑定即可。
 *
 * @param T 列表项数据类型
 * @param VH ViewHolder 类型
 * @param layoutResId 列表项布局资源 ID
 * @param data 初始数据列表
 */
abstract class BaseChoiceAdapter<T, VH: BaseViewHolder> (
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data) {

    /**
     * 伴生对象
     */
    companion object {

    }

    /**
     * 选择模式：0=NONE(不可选), 1=SINGLE(单选), 2=MULTI(多选)
     */
    var selectMode: Int = 0
        set(value) {
            // Mode 0 drops any current selection, and every mode change redraws all rows so the
            // bound selection state matches.
            field = value
            if (value == 0) {
                clearSelection()
            }
            notifyDataSetChanged()
        }

    /** 多选模式下允许选择的最大数量 */
    var maxSelectCount: Int = 9

    /**
     * Keys are adapter positions as they were when selected, and values are the items at those
     * positions. setList clears the map.
     */
    private val selectedItems: HashMap<Int, T> = HashMap()
    val selectedPositions: MutableList<Int> = mutableListOf()

    /** 当前已选中的数量 */
    val selectedCount: Int
        get() = selectedItems.size

    /** 清除所有选中状态 */
    fun clearSelection() {
        selectedItems.clear()
    }

    /** 获取所有选中的列表项数据 */
    fun getSelectedItems(): MutableList<T> {
        val selectedList: MutableList<T> = mutableListOf()
        // HashMap iteration order is not guaranteed to follow position order, so callers needing
        // list order should sort by position.
        for (position in selectedItems.keys) {
            val v = selectedItems[position]
            selectedList.add(v!!)
        }
        return selectedList
    }

    /** 判断 position 处的项是否已被选中 */
    fun isSelected(position: Int): Boolean {
        return selectedItems.keys.contains(position)
    }

    /** 切换指定位置的选中状态（多选模式下使用，超出最大数量时提示） */
    open fun toggleSelection(position: Int) {
        // The cap only blocks adding a row. With maxSelectCount 9 and 9 rows chosen, a tap on a
        // new row shows the toast and changes nothing, while a tap on a chosen row still deselects
        // it.
        if (selectedItems[position] == null && selectedItems.size >= maxSelectCount) {
            showConfiguredToast("最多选择${maxSelectCount}项")
            return
        }
        if (selectedItems[position] != null) {
            selectedItems.remove(position)
        } else {
            selectedItems[position] = data[position]!!
        }
        notifyItemChanged(position)
    }

    /** 单选模式：选中指定位置并清除其他项的选中状态 */
    open fun selectSingle(position: Int) {
        // Tapping the already selected position keeps it selected. The previously selected row
        // and the new position are both redrawn here.
        val oldPositions = selectedItems.keys.toList()
        selectedItems.clear()
        selectedItems[position] = data[position]!!
        oldPositions.forEach { if (it != position) notifyItemChanged(it) }
        notifyItemChanged(position)
    }

    /** 重写数据集设置方法，切换结果后自动清除旧选择 */
    override fun setList(list: Collection<T>?) {
        // The selection is cleared after the new list is set, so old positions never point into
        // the new data.
        super.setList(list)
        clearSelection() // 列表切换后自动清除 selection
    }

    /** 根据 selectMode 分发点击行为 */
    override fun setOnItemClick(v: View, position: Int) {
        // The parent's item click listener runs first, and selection changes afterwards. Mode 0 or
        // any unknown value leaves the selection untouched.
        super.setOnItemClick(v, position)
        when (selectMode) {
            1 -> { // SINGLE
                selectSingle(position)
            }
            2 -> { // MULTI
                toggleSelection(position)
            }
        }
    }
}
