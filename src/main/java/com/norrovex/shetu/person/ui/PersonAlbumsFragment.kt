/*
 * Shows album photos in a three-column grid that loads in pages, and supports tapping to view a
 * photo, dragging to reorder and deleting. SimpleListFragment drives loadData with page numbers.
 * Each response from UserInfoViewModel.queryPersonAlbums either replaces or extends the adapter's
 * list, recomputes realCount, and tells the host PersonAlbumsActivity1 whether the list is empty.
 * listType picks both the adapter's selection mode and the query type, and changing it later
 * reloads the list. The drag callbacks record the dragged item and its neighbour before
 * submitAlbumsSort sends them. A sort or a delete sets isAutoShowAll and then refreshes.
 */
package com.norrovex.shetu.person.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.net.ktx.launchWithLoading
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.adapter.PersonAlbumsListAdapter1
import com.norrovex.shetu.user.bean.PersonAlbumsBean
import com.norrovex.shetu.user.vm.UserInfoViewModel

@Route(path = "/person/person/albums/frg")
// A copy the system restores has no listener; PersonAlbumsActivity replaces it with a new one.
class PersonAlbumsFragment(
    listType: Int = 0,
    updateSelectCount: OnSelectListener = object : OnSelectListener { override fun onSelected(position: Int) {} }
) :
    SimpleListFragment() {

    companion object

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    // Created on first access, which is in initContent. The first access needs the fragment
    // attached, because building the empty view calls requireContext. The selection mode is read
    // from the listType value at that moment.
    val albumsAdapter: PersonAlbumsListAdapter1 by lazy {
        PersonAlbumsListAdapter1().apply {
            updateSelectCount1 = this@PersonAlbumsFragment.updateSelectCount
            switchSelectionMode(this@PersonAlbumsFragment.listType)
            // Taps open the large-photo screen only when the adapter is not selecting (selectMode
            // 0). It receives a copy of the current data list, realCount and the tapped position.
            setOnItemClickListener { _, _, position ->
                if (selectMode == 0) {
                    ARouter.getInstance().build("/person/person/albums/act/big")
                        .withParcelableArrayList("albums_big_list", ArrayList(data))
                        .withInt("albums_big_list_reals", realCount)
                        .withInt("position", position)
                        .navigation()
                }
            }

            draggableModule?.apply {
                /**开启拖拽*/
                isDragEnabled = true
            }
            // While an item is dragged, the items in data move with it, so by onItemDragEnd
            // data[pos] is the dragged album in its new slot.
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    // Recorded here so that onItemDragEnd and submitAlbumsSort can compare
                    // positions and read the dragged album; submitAlbumsSort fails with `!!` if
                    // this never ran.
                    draggedAlbum = data[pos]
                    dragStartPosition = pos
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
                ) {
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    // For example, dragging from 5 to 2 takes data[3], the item now just after it.
                    // Dragging from 1 to 4 takes data[3], the item now just before it. Dropping at
                    // 0 leaves adjacentAlbum null, so only the dragged album is sent.
                    if (pos == dragStartPosition) return//如果是原位置不更新
                    if (pos < dragStartPosition) {//向上拖, 取后一项
                        // When pos is 0 this sets adjacentAlbum to null, which replaces any
                        // neighbour left over from an earlier drag.
                        adjacentAlbum = if (pos == 0) null else data[pos + 1]
                    } else if (pos > dragStartPosition) {//向下拖, 取前一项
                        adjacentAlbum = data[pos - 1]
                    }
                    dragEndPosition = pos
                    submitAlbumsSort()
                }

            })
            // The empty view's upload button switches the activity to menu 0 and asks for media
            // permission; it assumes the host is a PersonAlbumsActivity1.
            setEmptyView(
                LayoutInflater.from(requireContext()).inflate(R.layout.module_person_user_albums_empty, null, false)
                    .apply {
                        findViewById<View>(R.id.tv_upload_empty).setDebouncedClickListener {
                            (activity as PersonAlbumsActivity1).onMenuSelected(0)
                            (activity as PersonAlbumsActivity1).requestMediaPermission()
                        }
                    }
            )
        }
    }

    var dragStartPosition: Int = -1
    var dragEndPosition: Int = -1
    var draggedAlbum: PersonAlbumsBean.PersonAlbumsBean1? = null
    var adjacentAlbum: PersonAlbumsBean.PersonAlbumsBean1? = null//前一个/后一个

    // A Kotlin property initializer assigns the backing field directly, so construction does not
    // run the setter. Only later assignments switch the adapter's mode and reload.
    var listType: Int = listType
        set(type) {
            field = type
            albumsAdapter.switchSelectionMode(type)
            startRefresh()
        }
    var albumsBean: PersonAlbumsBean? = null
    var realCount: Int = 0
    // Computed on every read from the adapter's current selection, so it is never cached here.
    val albumsList: List<PersonAlbumsBean.PersonAlbumsBean1?> get() = albumsAdapter.getSelectedItems()
    var updateSelectCount: OnSelectListener = updateSelectCount
    // Set after a successful sort or delete. The next load that returns an empty type-1 list
    // clears the flag and switches the activity to menu 0.
    var isAutoShowAll = false
    // Ensures that only the first successful response swaps the state layout from loading to
    // content.
    var firstLoad = true

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = dpIntToPx(8)
                leftMargin = dpIntToPx(10)
                rightMargin = dpIntToPx(4)
                bottomMargin = dpIntToPx(10)
            }
            addDivider {
                setDivider(4, true)
                orientation = DividerOrientation.GRID
            }
            // Together with the margins above, the items are spaced by the grid divider of 4 and
            // arranged in three columns; the footer added below marks the end of the list.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = albumsAdapter
        }
        val endView = LayoutInflater.from(requireContext()).inflate(R.layout.module_person_user_albums_end, null, false)
        albumsAdapter.addFooterView(endView)
    }

    override fun initData() {
        mBinding.stateLayout.showLoading()

        // The observer is bound to this fragment's lifecycle, so an event posted under this key
        // from anywhere reloads page 1.
        LiveEventBus.get<String>("event_person_albums_list_refresh").observe(this) { startRefresh() }

        /**刷新相册列表*/
        startRefresh()
    }

    override fun loadData(page: Int, pageSize: Int) {
        // Pages after the first are requested only when the adapter already holds at least
        // pageSize items. Otherwise the refresh indicator is simply closed.
        if (page <= 1 || albumsAdapter.data.size >= pageSize) {
            // For example, listType 2 queries type 2 and listType 3 queries type 3, while 0, 1 or
            // any other value queries type 1.
            val type = when (listType) {
                2 -> 2
                3 -> 3
                else -> 1
            }
            // Collection waits until the fragment is started. Each request asks for 20 items,
            // whatever pageSize is.
            lifecycleScope.launchWhenStarted {
                userInfoViewModel.queryPersonAlbums(page, 20, type).collectSuccess { albumsData ->
                    if (firstLoad) {
                        firstLoad = false
                        mBinding.stateLayout.showContent()
                    }
                    onLoadSuccess()
                    albumsBean = albumsData!!
                    // Sums reals and auditReal. This count is what the large-photo screen
                    // receives, and it is what deletePics reduces.
                    realCount = (albumsData.reals + albumsData.auditReal)
                    val items = albumsData.data
                    if (page == 1) {
                        albumsAdapter.setList(items)
                        // A fresh first page resets the host's selected count to 0.
                        updateSelectCount.onSelected(0)
                    } else {
                        albumsAdapter.addData(items)
                    }
                    // A short page marks the end of the data. An empty list closes the refresh,
                    // while a non-empty one stops load-more.
                    if (items.size < pageSize) {
                        if (isEmpty2()) {
                            mBinding.refreshLayout.finishRefresh()
                        } else {
                            getLoadMoreModule2()?.loadMoreEnd(true)
                        }
                    }
                    (activity as? PersonAlbumsActivity1)?.setEditMode(albumsAdapter.data.isEmpty())
                    if (albumsAdapter.data.isEmpty()) {/**没有可选项*/
                        // For type 2 or 3, an empty result offers an upload. Both the cancel
                        // action and dismissing the dialog switch the activity back to menu 0.
                        if (type != 1) {
                            val localConfig = DialogConfig(
                                content = "暂无可选择的照片，请上传本人五官清晰可见照片后再次尝试。",
                                negativeText = "取消",
                                positiveText = "上传",
                                negativeAction = { (activity as PersonAlbumsActivity1).onMenuSelected(0) },
                                positiveAction = {
                                    (activity as PersonAlbumsActivity1).onMenuSelected(R.id.tv_upload)
                                    (activity as PersonAlbumsActivity1).requestMediaPermission()
                                }
                            )
                            SimpleDialog(localConfig).apply {
                                setCancelListener {
                                    (this@PersonAlbumsFragment.activity as PersonAlbumsActivity1).onMenuSelected(0)
                                }
                                show(this@PersonAlbumsFragment.childFragmentManager)
                            }
                        } else if (isAutoShowAll) {
                            isAutoShowAll = false
                            (activity as PersonAlbumsActivity1).onMenuSelected(0)
                        }
                    } else {
                        // Type 2 and 3 lists that have items show a toast instead.
                        if (type != 1) {
                            showConfiguredToast("已为你自动显示所有可选择的照片")
                        }
                    }
                }
            }
        } else {
            mBinding.refreshLayout?.finishRefresh()
        }
    }

    // Lets the base class drive paging through the adapter's own load-more module.
    override fun getLoadMoreModule2(): BaseLoadMoreModule? = albumsAdapter.loadMoreModule

    // Sends a list such as [{id, sort} of the dragged album, {id, sort} of its neighbour], using
    // the sort values the beans already hold. On a reply it sets isAutoShowAll and reloads.
    fun submitAlbumsSort() {
        val draggedAlbum: PersonAlbumsBean.PersonAlbumsBean1 = this.draggedAlbum!!
        val submitList = ArrayList<Map<String, Int>>().apply {
            add(LinkedHashMap<String, Int>().apply {
                put("id", draggedAlbum.id)
                put("sort", draggedAlbum.sort)
            })
            adjacentAlbum?.let {
                this.add(LinkedHashMap<String, Int>().apply {
                    put("id", it.id)
                    put("sort", it.sort)
                })
            }
        }
        launchFromFragment {
            userInfoViewModel.submitDataMap(submitList).collectMsg {
                isAutoShowAll = true
                refresh()
            }
        }
    }

    // ids are passed to the server as one string. When the reply arrives, count is subtracted from
    // realCount before the toast and the reload.
    public fun deletePics(ids: String, count: Int) {
        launchWithLoading {
            userInfoViewModel.deleteUserPhotos(ids).collectMsg {
                realCount -= count
                showConfiguredToast(it ?: "")
                isAutoShowAll = true
                refresh()
            }
        }
    }
}
