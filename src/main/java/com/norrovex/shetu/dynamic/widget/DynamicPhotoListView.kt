/*
 * Lays out up to nine photos in a six-column grid RecyclerView, with a span and an item size
 * chosen for each photo count. setPhotos builds a new GridLayoutManager and adapter on each call.
 * convertPhotos first resets the list's layout params, then for each count may change the right
 * margin or the height, and sets each photo's isSmallMode before wrapping it in an ItemSizeEntity.
 * The span lookup and convertPhotos both switch on the same count, so a count's layout has to
 * change in both places.
 */
package com.norrovex.shetu.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.DynamicPhotoListAdapter
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicLayoutDynamicPhotoListViewBinding
import app.dynamic.entity.ItemSizeEntity
import app.search.DynamicPhotoConfig

internal class DynamicPhotoListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * setPhotos drops photos past the ninth, so the span lookup sees at most 9 items; its else
     * branch is reached only with an empty list.
     */
    private val maxShowCount = 9
    /**
     * Pixel gap used as the grid divider and also taken off rvWidth when the three-photo widths
     * are worked out.
     */
    private val itemGap = dpIntToPx(4)

    /**
     * Inflating with this view as root attaches the layout's views to this ConstraintLayout, and
     * bind then finds the list inside it.
     */
    private val mBinding = ModuleDynamicLayoutDynamicPhotoListViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.module_dynamic_layout_dynamic_photo_list_view, this, )
    )

    /**
     * 供使用的回调
     */
    var onPhotoClick: ((DynamicPhotoConfig, Int) -> Unit)? = null

    fun setPhotos(photos: List<DynamicPhotoConfig>, rvWidth: Int, rvMargin: Int) {
        mBinding.list.apply {
            disableChangeAnimations()
            // Span count 6 lets a row hold 1, 2 or 3 items at spans 6, 3 or 2. Three photos switch
            // to HORIZONTAL, where spans count rows: the first photo spans all 6 rows as a tall
            // column, and the other two take 3 rows each, stacked beside it.
            layoutManager = GridLayoutManager(
                context,
                6,
                if (photos.size == 3) GridLayoutManager.HORIZONTAL else GridLayoutManager.VERTICAL,
                false
            )
            // The divider is added only while no adapter is set, that is on the first call, so
            // later setPhotos calls do not add it again.
            if (this.adapter == null) {
                addDivider {
                    setDivider(itemGap)
                    setOrientation(DividerOrientation.GRID)
                }
            }
            // A new adapter replaces the old one on every call; the old data is not updated.
            val adapter = DynamicPhotoListAdapter(
                data = convertPhotos(photos.take(maxShowCount), rvWidth, rvMargin)
            )
            adapter.setGridSpanSizeLookup { gridLayoutManager, _, position ->
                when (adapter.data.size) {
                    // 一张图占满一行
                    1 -> 6
                    // 两张图平铺 3
                    2 -> 3
                    // 3张图第一张大
                    3 -> {
                        // 第一张的列宽是除第一张的2倍
                        if (position == 0) {
                            6
                        } else {
                            3
                        }
                    }
                    // 特么的 四张图也是平铺
                    4 -> 3
                    // 五张图特殊处理
                    5 -> {
                        // Five photos: positions 0 and 1 take 3 + 3 = 6 spans as one row, then
                        // positions 2 to 4 take 2 + 2 + 2.
                        if (position == 0 || position == 1) {
                            3
                        } else {
                            2
                        }
                    }
                    // 6张是平铺
                    6 -> 2
                    // 7张时第1张和第7张占4，其他占2
                    7 -> {
                        // Seven photos: row one is 4 + 2 (positions 0 and 1), row two is 2 + 2 + 2
                        // (positions 2 to 4), and row three is 2 + 4 (positions 5 and 6).
                        if (position == 0 || position == 6) {
                            4
                        } else {
                            2
                        }
                    }
                    // 8张时第5张占4，其他占2
                    8 -> {
                        // Eight photos: row one is 2 + 2 + 2 (positions 0 to 2), row two is 2 + 4
                        // (positions 3 and 4), and row three is 2 + 2 + 2 (positions 5 to 7).
                        if (position == 4) {
                            4
                        } else {
                            2
                        }
                    }
                    // 9张平铺， 实际上是3排,一排三个
                    9 -> 2
                    else -> gridLayoutManager.spanCount
                }
            }
            // The cast to ItemSizeEntity holds because the data comes from convertPhotos; the
            // callback gets the wrapped config and the adapter position.
            adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
                baseQuickAdapter.getItem(position).let { it ->
                    (it as ItemSizeEntity).let { item ->
                        onPhotoClick?.invoke(item.photoConfig, position)
                    }
                }
            }
            // The adapter is assigned last, so the span lookup and the click listener are already
            // in place when the list starts to use it.
            this.adapter = adapter
        }
    }

    /**
     * @param rvWidth RecyclerView 尺寸
     * @param rvMargin RecyclerView 离父控件的边距
     */
    private fun convertPhotos(
        photos: List<DynamicPhotoConfig>,
        rvWidth: Int,
        rvMargin: Int
    ): MutableList<ItemSizeEntity> {
        val data = mutableListOf<ItemSizeEntity>()
        /**
         * 通过 recyclerView 来控制动态图片的在 gridLayoutController 中的布局
         */
        mBinding.list.let {
            // The layout params are changed in place, so each call first restores full width, wrap
            // height and equal side margins. This undoes a 133dp right margin or a 342dp height
            // left by an earlier call with another count.
            val lp = (it.layoutParams as MarginLayoutParams).apply {
                this.width = MATCH_PARENT
                this.height = WRAP_CONTENT
                this.leftMargin = rvMargin
                this.rightMargin = rvMargin
            }
            it.layoutParams = lp
        }

        // Only counts 1 to 9 have a branch, so an empty list yields empty data.
        when (photos.size) {
            1 -> {
                // 如果是一张图片, 宽度最大
                mBinding.list.let {
                    val lp = (it.layoutParams as MarginLayoutParams).apply {
                        // One photo: the 133dp right margin narrows the list, and the single item
                        // fills that width at 300dp high.
                        this.rightMargin = dpIntToPx(133)
                    }
                    it.layoutParams = lp
                }
                photos.forEach { p ->
                    data.add(
                        ItemSizeEntity(
                            width = MATCH_PARENT,
                            height = dpIntToPx(300),
                            p
                        )
                    )
                }
            }
            2 -> {
                photos.forEach { p ->
                    data.add(
                        ItemSizeEntity(
                            width = MATCH_PARENT,
                            height = dpIntToPx(248),
                            p.apply {
                                // apply returns the same object, so isSmallMode is set on the
                                // caller's own configs and stays set after this call.
                                this.isSmallMode = true
                            }
                        )
                    )
                }
            }
            3 -> {
                mBinding.list.let {
                    // Three photos get a fixed 342dp list height, which the MATCH_PARENT item
                    // heights then fill.
                    val lp = (it.layoutParams as ViewGroup.LayoutParams).apply {
                        this.height = dpIntToPx(342)
                    }
                    it.layoutParams = lp
                }

                // Integer division: with rvWidth 900 and a 12px gap, (900 - 12) / 3 = 296, so the
                // first photo is 592 wide, the others 296, and the total of 888 leaves room for
                // one gap.
                val itemWidth = (rvWidth - itemGap) / 3 // 平均分配, 全部横向分配

                photos.forEachIndexed { index, photoConfig ->
                    val width = if (index == 0) itemWidth * 2 else itemWidth
                    photoConfig.apply {
                        // Only the large first photo is not in small mode.
                        isSmallMode = index != 0
                    }
                    data.add(
                        ItemSizeEntity(
                            width = width,
                            height = MATCH_PARENT,
                            photoConfig
                        )
                    )
                }
            }
            // 4张全部平铺
            4 -> {
                mBinding.list.let {
                    val lp = (it.layoutParams as MarginLayoutParams).apply {
                        // Four photos use the same 133dp right margin as one photo and go two to a
                        // row at 3 spans each, 165dp high.
                        this.rightMargin = dpIntToPx(133)
                    }
                    it.layoutParams = lp
                }

                photos.forEach { photoConfig ->
                    data.add(
                        ItemSizeEntity(
                            width = MATCH_PARENT,
                            height = dpIntToPx(165),
                            photoConfig.apply {
                                isSmallMode = true
                            }
                        )
                    )
                }
            }
            /**
             * 5张比较特殊
             */
            5 -> {
                photos.forEachIndexed { index, photoConfig ->
                    val height = if (index == 0 || index == 1) dpIntToPx(250) else dpIntToPx(165)
                    photoConfig.isSmallMode = !(index == 0 || index == 1)
                    data.add(
                        ItemSizeEntity(
                            width = MATCH_PARENT,
                            height = height,
                            photoConfig
                        )
                    )
                }
            }
            // 6张平铺 （ 3 * 2）
            // 平铺 三行， 也是平铺（3 * 2 * 3）
            6, 7, 8, 9 -> {
                photos.forEachIndexed { index, photoConfig ->
                    val height = dpIntToPx(165)
                    // isSmallMode is false only on items that span 4 in the lookup: positions 0
                    // and 6 for seven photos, position 4 for eight. All photos are small when
                    // there are six or nine.
                    if (photos.size == 7) {
                        photoConfig.isSmallMode = !(index == 0 || index == 6)
                    }
                    else if (photos.size == 8) {
                        photoConfig.isSmallMode = !(index == 4)
                    } else {
                        photoConfig.isSmallMode = true
                    }

                    data.add(
                        ItemSizeEntity(
                            width = MATCH_PARENT,
                            height = height,
                            photoConfig
                        )
                    )
                }
            }
        }
        return data
    }
}
