/*
 * Shows up to six photos in a horizontal staggered RecyclerView with two rows, sizing each cell
 * from the list's measured width and height. setPhotos trims the input to maxPhotos. If the list
 * has not been measured yet, it waits through onLayoutMeasured, whose one-shot global layout
 * listener stores the size and then runs the callback. buildPhotoLayouts turns the trimmed photos
 * into ItemSizeEntity values that carry size, offsets and a full-span flag, and it also sets
 * display flags on the photos themselves. Item clicks are forwarded through onPhotoClick with the
 * item's photo and position.
 */
package com.norrovex.shetu.person.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.search.DynamicPhotoConfig
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.adapter.UserInfoPhotoListAdapter
import com.norrovex.shetu.person.databinding.ModulePersonLayoutAlbumPhotoListViewBinding
import entity.ItemSizeEntity

class UserInfoPhotoListView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflating with this view as root attaches the layout straight into this ConstraintLayout.
     * bind then finds rvList inside it.
     */
    private val binding =
        ModulePersonLayoutAlbumPhotoListViewBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.module_person_layout_album_photo_list_view, this)
        )
    /**
     * These hold the size of rvList as captured by onLayoutMeasured. Zero means not measured yet,
     * which makes setPhotos wait for layout.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Cap on shown photos, matching buildPhotoLayouts, which only has branches for one to six
     * items.
     */
    private val maxPhotos = 6
    /**
     * The adapter is first created by setupRecyclerView in init, so its click listener exists
     * before any list is set. The listener takes the photo from the clicked ItemSizeEntity.
     */
    private val adapterLazy = lazy {
        UserInfoPhotoListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                onPhotoClick?.invoke(getItem(position).photo, position)
            }
        }
    }

    /**
     * Invoked with a safe call, so clicks do nothing while no handler is set.
     */
    var onPhotoClick: ((DynamicPhotoConfig, Int) -> Unit)? = null

    /**
     * 按图片数量（1~6张）生成每项的宽高、间距以及是否跨越所有行
     */
    private fun buildPhotoLayouts(
        photos: List<DynamicPhotoConfig>,
        moreCount: Int,
        rvWidth: Int,
        rvHeight: Int
    ): List<ItemSizeEntity> {

        // The result is an empty list for zero photos or more than six, since the else branch adds
        // nothing. setPhotos never passes more than six.
        return mutableListOf<ItemSizeEntity>().apply {
            when (photos.size) {
                // A single photo is a square as tall as the list, rvHeight by rvHeight, with no
                // offset.
                1 -> {
                    repeat(photos.size) {
                        val itemRect = Rect(0, 0, 0, 0)

                        photos[it].apply { isSmallMode = true }
                        add(
                            ItemSizeEntity(
                                rvHeight, rvHeight,
                                fullSpan = true,
                                rect = itemRect,
                                photo = photos[it]
                            )
                        )
                    }
                }

                2 -> {
                    // Width is 136/175 of the height. For example, a 350 px tall list gives 350 *
                    // 136 / 175 = 272 px wide cells, and integer division drops any remainder.
                    val itemH = rvHeight * 136 / 175
                    repeat(photos.size) { index ->
                        val itemRect = Rect(
                            if (index == 0) 0 else {
                                // Rect holds left, top, right, bottom offsets. Every item after
                                // the first gets a left offset of getSpacing(), which makes the
                                // gaps between columns in each branch.
                                getSpacing()
                            },
                            0,
                            0,
                            0
                        )

                        photos[index].apply { isSmallMode = true }
                        add(
                            ItemSizeEntity(
                                itemH, rvHeight,
                                fullSpan = true,
                                rect = itemRect,
                                photo = photos[index]
                            )
                        )
                    }
                }

                // Three full-height cells, each a third of the width; for example, 900 px gives
                // 300 px each.
                3 -> {
                    repeat(photos.size) {
                        val itemW = rvWidth / 3
                        val itemRect = Rect(
                            if (it == 0) 0 else {
                                getSpacing()
                            },
                            0,
                            0,
                            0
                        )

                        photos[it].apply { isSmallMode = true }
                        add(
                            ItemSizeEntity(
                                itemW, rvHeight,
                                fullSpan = true,
                                rect = itemRect,
                                photo = photos[it]
                            )
                        )
                    }
                }

                // Items 0 and 1 are full-span columns, a third wide and full height. Items 2 and 3
                // are half height and not full span, so they share the two rows of the next
                // column, and item 3 gets getSpacing() as its top offset.
                4 -> {
                    repeat(photos.size) {
                        val itemW = rvWidth / 3
                        val itemH = if (it == 0 || it == 1) {
                            rvHeight
                        } else {
                            rvHeight / 2
                        }
                        val fullSpan = it == 0 || it == 1

                        val itemRect = Rect(
                            if (it == 0) 0 else {
                                getSpacing()
                            },
                            if (it == 3) {
                                getSpacing()
                            } else {
                                0
                            }, 0, 0
                        )
                        // Only item 3 leaves small mode, and only the two full-height items show
                        // their description.
                        photos[it].apply {
                            isSmallMode = (it < 3)
                            isShowDesc = (it < 2)
                        }
                        add(
                            ItemSizeEntity(
                                itemW,
                                itemH,
                                fullSpan = fullSpan,
                                rect = itemRect,
                                photo = photos[it]
                            )
                        )
                    }
                }

                // For a 900 by 400 list, items 0 and 1 are 300 by 400, item 2 is 300 by 200, and
                // items 3 and 4 are 150 by 200. Both item 3 and item 4 get the top offset.
                5 -> {
                    repeat(photos.size) {
                        val itemW = if (it == 0 || it == 1 || it == 2) {
                            rvWidth / 3
                        } else {
                            rvWidth / 6
                        }
                        val itemH = if (it == 0 || it == 1) {
                            rvHeight
                        } else {
                            rvHeight / 2
                        }
                        val fullSpan = it == 0 || it == 1

                        val itemRect = Rect(
                            if (it == 0) 0 else {
                                getSpacing()
                            },
                            if (it == 3 || it == 4) {
                                getSpacing()
                            } else {
                                0
                            }, 0, 0
                        )
                        // Small label icons go on items 3 and 4 only, while small mode is set on
                        // items 0 to 2.
                        photos[it].apply {
                            isSmallLabelIcon = it > 2
                            isSmallMode = (it < 3)
                            isShowDesc = (it < 2)
                        }
                        add(
                            ItemSizeEntity(
                                itemW,
                                itemH,
                                fullSpan = fullSpan,
                                rect = itemRect,
                                photo = photos[it]
                            )
                        )
                    }
                }

                // Two full-height thirds come first, then four half-height sixths; for a 900 by
                // 400 list that is 300 by 400 twice, then 150 by 200 four times. Items 3 and 5 get
                // the top offset.
                6 -> {
                    repeat(photos.size) {
                        val itemW = if (it == 0 || it == 1) {
                            rvWidth / 3
                        } else {
                            rvWidth / 6
                        }
                        val itemH = if (it == 0 || it == 1) {
                            rvHeight
                        } else {
                            rvHeight / 2
                        }
                        val fullSpan = it == 0 || it == 1
                        val itemRect = Rect(
                            if (it == 0) 0 else {
                                getSpacing()
                            },
                            if (it == 3 || it == 5) {
                                getSpacing()
                            } else {
                                0
                            }, 0, 0
                        )
                        photos[it].apply {
                            isSmallMode = (it < 3)
                            isSmallLabelIcon = (it > 1)
                            isShowDesc = (it < 2)
                        }
                        // The third argument passes moreCount only for item 5; for example, ten
                        // photos give 10 - 6 = 4. Every other item gets 0. The fourth argument is
                        // the fullSpan flag.
                        add(
                            ItemSizeEntity(
                                itemW,
                                itemH,
                                if (it == 5) moreCount else 0,
                                fullSpan,
                                rect = itemRect,
                                photo = photos[it]
                            )
                        )
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Converts 4 dp to pixels anew on each call.
     */
    private fun getSpacing() = dpIntToPx(4)

    /**
     * The listener removes itself on its first call, so each call to this method stores the size
     * and runs the callback once. Calling it again adds another one-shot listener.
     */
    fun onLayoutMeasured(callback: ((width: Int, height: Int) -> Unit)?) {
        binding.rvList.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 移除监听器，防止重复回调
                    binding.rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // 获取最终宽高
                    viewWidth = binding.rvList.width
                    // These stored sizes let later setPhotos calls build layouts at once, without
                    // waiting.
                    viewHeight = binding.rvList.height

                    // 回调通知（可选）
                    callback?.invoke(viewWidth, viewHeight)
                }
            })
    }

    private fun setupRecyclerView() {
        binding.rvList.apply {
            setNestedScrollingEnabled(false)
            disableChangeAnimations()
            // Two spans in horizontal orientation give two rows that scroll sideways. Full-span
            // items cover both rows.
            val spanCount = 2
            val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL).apply {
                // GAP_HANDLING_NONE keeps the manager from moving items to fill gaps, so the
                // placement planned by buildPhotoLayouts is kept.
                gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            setLayoutManager(layoutManager)
            adapter = adapterLazy.value
        }

    }

    /**
     * moreCount is list.size - maxPhotos, which is negative below six photos but is read only in
     * the six-photo branch. When the view is not measured yet, the photos are applied after the
     * next global layout. A second call before then adds another pending listener, so each pending
     * call sets the list once layout completes.
     */
    fun setPhotos(list: List<DynamicPhotoConfig>) {
        if (viewWidth != 0 && viewHeight != 0) {
            adapterLazy.value.setList(
                buildPhotoLayouts(
                    list.take(maxPhotos),
                    list.size - maxPhotos,
                    viewWidth,
                    viewHeight
                )
            )
        } else {
            onLayoutMeasured { viewWidth: Int, viewHeight: Int ->
                adapterLazy.value.setList(
                    buildPhotoLayouts(
                        list.take(maxPhotos),
                        list.size - maxPhotos,
                        viewWidth,
                        viewHeight
                    )
                )
            }
        }
    }

    /**
     * init runs after the property initializers above, so binding and adapterLazy exist when the
     * RecyclerView is set up.
     */
    init {
        setupRecyclerView()
    }
}
