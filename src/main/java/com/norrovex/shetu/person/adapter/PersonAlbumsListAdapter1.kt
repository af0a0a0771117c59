/*
 * Binds album grid cells with lock overlays and a check icon, and keeps track of selected
 * positions using selection state inherited from BaseChoiceAdapter. The check icon mirrors
 * isSelected for the row's layout position. toggleSelection reports the new count through
 * updateSelectCount1, which is lateinit and must be assigned before the first toggle. In selection
 * modes 2 and 3, setList and addData pre-select every star (type 2) and lightning (type 3) photo
 * by position. switchSelectionMode sets the mode and the selection cap, then redraws all rows.
 */
package com.norrovex.shetu.person.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.loadUrlRounded
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.ui.OnSelectListener
import com.norrovex.shetu.user.bean.PersonAlbumsBean

/**
 * description:列表界面Adapter，支持选择模式
 */
class PersonAlbumsListAdapter1 :
    BaseChoiceAdapter<PersonAlbumsBean.PersonAlbumsBean1, BaseViewHolder>(R.layout.module_person_item_person_albums),
    DraggableModule, LoadMoreModule {

    /**
     * In mode 0, unopened star and lightning photos get rounded loads with unlock panels; any
     * other value loads them plainly. Modes 2 and 3 also turn on position pre-selection.
     */
    var selectionMode = 0
    /**
     * When true, star and lightning photos load plainly before any lock check, and star photos
     * show the price row.
     */
    var selectAll: Boolean = false

    var searchKeyword: String = ""

    lateinit var updateSelectCount1: OnSelectListener

    override fun convert(holder: BaseViewHolder, item: PersonAlbumsBean.PersonAlbumsBean1) {
        val imageView = holder.getView<ImageView>(R.id.iv_avatar)//加载图片
        val ivLabel = holder.getView<ImageView>(R.id.iv_label)  //标签
        val ivSelectStatus = holder.getView<ImageView>(R.id.ivCheck) //选择状态
        val ivStarUnlock = holder.getView<ImageView>(R.id.ivStarUnlock)//星标照片是否解锁
        val ivInReview = holder.getView<ImageView>(R.id.ivInReview)  //是否是待审核过程中..
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)//价格
        val tvPrice1 = holder.getView<TextView>(R.id.tv_diamond_photo_value)//真实照片和闪电照片价格
        val tvPrice2 = holder.getView<TextView>(R.id.tv_unlock_desc) //真实照片和闪电照片价格描述
        val llPrice = holder.getView<View>(R.id.llPrice)//星标照片外层布局
        val tvLightningLooked = holder.getView<View>(R.id.tvLightningLooked) //查看闪电照片
        val tvLightningLabel = holder.getView<View>(R.id.tvLightningLabel)//闪电标签
        val tvLightningDesc = holder.getView<View>(R.id.tvLightningDesc)//点亮闪电标签
        val rlLightningStatus = holder.getView<View>(R.id.rlLightningStatus)// 点亮闪电标签
        val clDiamondPhotoUnlock =
            holder.getView<View>(R.id.cl_diamond_photo_unlock)//真实照片和闪电照片解锁消耗

        // Selection is looked up by the holder's layout position, not by the item, so it follows
        // positions rather than photos.
        ivSelectStatus.isSelected = isSelected(holder.layoutPosition)
        // 1普通照片 2 星标照片 3闪电照片
        val type = item.type
        val self = item.self
        // 初始状态隐藏所有特殊UI
        clDiamondPhotoUnlock.visibility = View.GONE  //真实照片和闪电照片解锁消耗
        ivStarUnlock.visibility = View.GONE  //显示已解锁
        rlLightningStatus.visibility = View.GONE //闪电标签
        tvLightningLooked.visibility = View.GONE //查看闪电照片

        when (type) {  //type是业务数据类型
            2 -> {
                ivLabel.setImageResource(R.mipmap.module_person_albums_label_star)  //星标
                tvPrice.text = item.amount.toString() //解锁价格
                tvPrice1.text = item.amount.toString() // 解锁价格
                // The order is selectAll, then opened, then mode. For example, an opened star
                // photo with selectAll false loads plainly with the "unlocked" icon. An unopened
                // one in mode 0 gets a rounded load and the cost panel.
                when {
                    selectAll -> {
                        imageView.loadUrl(item.src)
                    }

                    // 查看是否解锁星标照片了
                    item.opened -> {
                        imageView.loadUrl(item.src) // 加载常规图片
                        ivStarUnlock.visibility = View.VISIBLE //已获取
                    }

                    else -> {
                        if (selectionMode == 0) {//用户正常模式
                            imageView.loadUrlRounded(item.src)
                            clDiamondPhotoUnlock.visibility = View.VISIBLE //价格
                        } else {
                            imageView.loadUrl(item.src)
                        }
                    }
                }
            }
            //普通照片
            1 -> {
                ivLabel.setImageResource(R.mipmap.module_person_albums_label_real)
                imageView.loadUrl(item.src)
            }

            //闪电照片标签
            3 -> {
                ivLabel.setImageResource(R.mipmap.module_person_albums_label_lightning)
                // isShowLightning is checked before opened, so a lit photo loads plainly without
                // the "looked" tag even if it is opened.
                when {
                    selectAll -> {
                        imageView.loadUrl(item.src)
                    }
                    // 不是闪电照片或已点亮
                    item.isShowLightning -> {
                        imageView.loadUrl(item.src)
                    }
                    item.opened -> {
                        rlLightningStatus.visibility = View.VISIBLE
                        tvLightningDesc.visibility = View.GONE
                        tvLightningLabel.visibility = View.GONE
                        tvLightningLooked.visibility = View.VISIBLE //已点亮状态
                        imageView.loadUrlRounded(item.src)
                    }

                    else -> {
                        if (selectionMode == 0) {//用户正常模式
                            //未解锁状态
                            rlLightningStatus.visibility = View.VISIBLE
                            tvLightningLooked.visibility = View.GONE
                            tvLightningDesc.visibility = View.VISIBLE
                            tvLightningLabel.visibility = View.VISIBLE
                            imageView.loadUrlRounded(item.src)
                        } else {
                            imageView.loadUrl(item.src)
                        }
                    }
                }
            }
        }

        val isOwner = self == 1

        // 1. 控制价格布局
        llPrice.visibility = if (item.type == 2 && selectAll) View.VISIBLE else View.GONE
        //选择模式下显示选择图标
        ivSelectStatus.visibility =
            if ((selectMode != 0)) View.VISIBLE else View.GONE
        ivInReview.visibility =
            if (item.auditStatus == 1) View.VISIBLE else View.GONE

        // 2. 控制标签
        ivLabel.visibility = if (isOwner || type != 1) View.VISIBLE else View.GONE
    }

    /**
     * 切换选择状态，并回调当前选中数量。
     */
    override fun toggleSelection(position: Int) {
        // The parent toggles first, so the count sent to the listener already includes this
        // change.
        super.toggleSelection(position)
        updateSelectCount1.onSelected(selectedCount)
    }

    /**
     * 收集可选择的位置
     * 如果 clear 为 true，则先清空已选位置列表
     */
    fun collectSelectablePositions(data: Collection<PersonAlbumsBean.PersonAlbumsBean1>, clear: Boolean) {
        // Positions are counted from 0 in iteration order. For example, types [1, 2, 3, 1] add
        // positions 1 and 2, which matches adapter indices only when data fills the list from the
        // start.
        if (clear) {
            selectedPositions.clear()
        }
        var pos = 0
        for (item in data) {
            if (item.type == 2 || item.type == 3) {
                selectedPositions.add(pos)
            }
            pos++
        }
    }

    /**
     * The parent replaces the data first. In modes 2 and 3 the selection is then rebuilt from
     * scratch, and null data simply leaves it empty; in other modes the earlier selected positions
     * are left as they are.
     */
    override fun setList(data: Collection<PersonAlbumsBean.PersonAlbumsBean1>?) {
        super.setList(data)
        // 当使用 setList 替换所有数据时，重新收集可选择项
        if (selectionMode == 3 || selectionMode == 2) {
            selectedPositions.clear()
            collectSelectablePositions(data ?: emptyList(), true)
        }
    }

    /**
     * 设置选择模式
     */
    fun switchSelectionMode(mode: Int) {
        // 模式4不限制选择数量，其它模式最多选择9个
        val newMaxCount = if (mode == 4) {
            // Mode 4 has no practical cap; every other mode, 0 included, allows 9.
            Int.MAX_VALUE
        } else {
            9
        }
        // 1. 模式切换
        selectionMode = mode

        // 2. 重设选择上限
        maxSelectCount = newMaxCount
        // A full redraw is needed because locked-photo loading in convert depends on
        // selectionMode. Switching modes does not clear the current selection.
        notifyDataSetChanged()
    }

    /**
     * 添加数据，在模式2或3下收集新数据中可选择项的位置。
     */
    override fun addData(newData: Collection<PersonAlbumsBean.PersonAlbumsBean1>) {
        // The old size is read before the parent appends, so new items are indexed from there. For
        // example, 5 existing items plus new types [2, 1, 3] add positions 5 and 7.
        val start = data.size
        super.addData(newData) // 调用父类

        if (selectionMode == 3 || selectionMode == 2) {
            // 遍历新添加的数据，并将其位置加入 selectedPositions
            newData.forEachIndexed { i, item ->
                if (item.type == 2 || item.type == 3) {
                    selectedPositions.add(start + i)
                }
            }
        }
    }
}
