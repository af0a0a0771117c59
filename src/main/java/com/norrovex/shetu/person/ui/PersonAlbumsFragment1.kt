/*
 * Shows a person's album photos as a paged three-column grid, loaded through
 * UserInfoViewModel.searchPersonAlbums, and lets the user open the full-size viewer, reorder their
 * own photos by dragging, delete photos and select photos, depending on listType. initContent sets
 * self and attaches the lazily built adapter, and initData shows loading and starts the first
 * refresh. Each loadData result fills the adapter, updates reals and drives the host activity's
 * edit mode, dialogs or finish. A finished drag feeds albumsSort, and both sorting and deletion
 * end by setting refreshFlag and refreshing the list.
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
import app.draft.UserManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.listener.OnItemDragListener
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
import com.norrovex.shetu.common.net.ktx.launchFromViewLifecycle
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.adapter.PersonAlbumsListAdapter1
import com.norrovex.shetu.user.bean.PersonAlbumsBean
import com.norrovex.shetu.user.bean.PersonAlbumsBean.PersonAlbumsBean1
import com.norrovex.shetu.user.vm.UserInfoViewModel

@Route(path = "/person/person/albums1/frg")
class PersonAlbumsFragment1() : SimpleListFragment() {

    /**
     * Stores the list type and selection listener for the adapter. The no-arg constructor, used by
     * the router, leaves listType at 0 and the listener null.
     */
    constructor(listType: Int = 0, updateSelectCount: OnSelectListener?) : this() {
        this.listType = listType
        this.updateSelectCount = updateSelectCount
    }

    /**
     * Total photo count, taken as reals plus auditReal from the latest page and lowered by
     * deletePic. It is passed to the full-size viewer.
     */
    var reals = 0
    /**
     * True when identification is empty or matches the signed-in user. initContent sets it before
     * the adapter is built, and it gates dragging and the footer.
     */
    var self = false
    /**
     * Neighbour of the dropped item that is sent along with it to albumsSort. It is null when the
     * item is dropped at position 0.
     */
    var swapItem: PersonAlbumsBean1? = null
    var dragItem: PersonAlbumsBean1? = null
    var albumsBean: PersonAlbumsBean? = null
    /**
     * Set after a sort or delete so that an empty ordinary list switches the host back to menu 0
     * once. It is then cleared.
     */
    var refreshFlag = false
    var identification = ""

    var nickName = ""

    /**
     * Makes only the first successful load swap the state layout from loading to content.
     */
    var firstLoad = true

    /**
     * Adapter index where the current drag began. It stays -1 until a drag starts.
     */
    var dragIndex = -1

    var dragPosition = -1

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * Built on first access from listType, nickName and self as they stand at that moment. Later
     * changes to these fields do not reach the adapter.
     */
    val mAdapter by lazy {
        PersonAlbumsListAdapter1().apply {
            selectionMode = listType
            searchKeyword = nickName
            selectAll = self
            // Any non-zero listType sets selectMode to 2, so the click listener below does not
            // open the viewer.
            if (listType != 0) {
                selectMode = 2
            }
            updateSelectCount?.let { updateSelectCount1 = it }
            setOnItemClickListener { _, _, position ->
                if (selectMode == 0) {
                    // Passes a copy of every item loaded so far, plus the clicked position, so the
                    // viewer can page through the same list.
                    ARouter.getInstance().build("/person/person/albums/act/big")
                        .withParcelableArrayList(
                            "albums_big_list",
                            ArrayList(data)
                        )
                        .withInt("albums_big_list_reals", reals)
                        .withInt("position", position)
                        .withString("nick_name", searchKeyword)
                        .withString(
                            "identification",
                            identification
                        )
                        .withBoolean("is_self", selectAll)
                        .navigation()
                }
            }
            // Dragging is enabled only for the user's own albums.
            draggableModule?.isDragEnabled = selectAll
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    // Remembers which item was picked up and where, for onItemDragEnd to compare
                    // against.
                    dragItem = data[pos]
                    dragIndex = pos
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder?,
                    from: Int,
                    target: RecyclerView.ViewHolder?,
                    to: Int
                ) {
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    // A drop at the starting index sends nothing to the server.
                    if (pos == dragIndex) {
                        return
                    }
                    // 记录拖拽后相邻的条目，一起提交排序
                    if (pos < dragIndex) {
                        // After moving up, the item now just below the drop point is the
                        // neighbour; for example, dragging from 5 to 2 picks data[3]. At the top
                        // there is no neighbour, so only the dragged item is sent.
                        swapItem = if (pos == 0) null else data[pos + 1]
                    } else if (pos > dragIndex) {
                        // After moving down, the item now just above is the neighbour; for
                        // example, dragging from 1 to 4 picks data[3].
                        swapItem = data[pos - 1]
                    }
                    dragPosition = pos
                    albumsSort()
                }
            })
            // ✅ 空视图
            val empty = LayoutInflater.from(requireContext())
                .inflate(R.layout.module_person_user_albums_empty, null, false)

            empty.findViewById<View>(R.id.tv_upload_empty).setDebouncedClickListener {
                if (this@PersonAlbumsFragment1.activity is PersonAlbumsActivity1) {
                    (this@PersonAlbumsFragment1.activity as PersonAlbumsActivity1).onMenuSelected(0)
                    (this@PersonAlbumsFragment1.activity as PersonAlbumsActivity1).requestMediaPermission()
                }
            }
            setEmptyView(empty)
        }
    }

    var listType = 0

    var updateSelectCount: OnSelectListener? = null


    fun getSelectedAlbums(): List<PersonAlbumsBean1> {
        return mAdapter.getSelectedItems()
    }

    /**
     * Sends one or two id/sort maps, holding each item's existing sort value. It throws if
     * dragItem or its id or sort is null. When the result message is collected, it refreshes the
     * list.
     */
    fun albumsSort() {
        val list = mutableListOf<MutableMap<String, Int>>()
        mutableMapOf<String, Int>().apply {
            this["id"] = dragItem?.id!!
            this["sort"] = dragItem?.sort!!
            list.add(this)
        }
        if (swapItem != null) {
            mutableMapOf<String, Int>().apply {
                this["id"] = swapItem?.id!!
                this["sort"] = swapItem?.sort!!
                list.add(this)
            }
        }
        launchFromViewLifecycle {
            userInfoViewModel.submitDataMap(list).collectMsg {
                refreshFlag = true
                refresh()
            }
        }
    }

    /**
     * A null ids becomes an empty string. On the result message, the refresh event is posted, and
     * this fragment also observes it outside PersonAlbumsChildActivity. Then count is subtracted
     * from reals and the list refreshes again directly.
     */
    fun deletePic(ids: String?, count: Int) {
        launchFromFragment {
            userInfoViewModel.deleteUserPhotos(ids ?: "").collectMsg {
                LiveEventBus.get<String>("event_person_albums_list_refresh")
                    .post("")
                reals -= count
                showConfiguredToast(it ?: "")
                refreshFlag = true
                refresh()
            }
        }
    }

    override fun loadData(pageNum: Int, pageSize: Int) {
        // A later page is skipped when fewer than pageSize items are loaded in total, because the
        // first page already came back short.
        if (pageNum > 1 && mAdapter.data.size < pageSize) {
            mBinding.refreshLayout.finishRefresh()
            return
        }
        // List types 2 and 3 are sent as themselves, and every other type is sent as 1.
        val type = when (listType) {
            2 -> 2
            3 -> 3
            else -> 1
        }

        lifecycleScope.launchWhenStarted {
            // The request always asks for 20 items, while the end-of-list checks below compare
            // against pageSize.
            userInfoViewModel.searchPersonAlbums(identification, pageNum, 20, type)
                    .collectSuccess { data ->
                        if (firstLoad) {
                            firstLoad = false
                            mBinding.stateLayout.showContent()
                        }

                        onLoadSuccess()
                        // Throws if a success arrives with null data.
                        albumsBean = data!!
                        // For example, 10 reals and 2 auditReal give 12.
                        reals = data.reals + data.auditReal
                        val list = data.data
                        // When the flash switch is on, items of type 3 have their lightning marker
                        // hidden.
                        if (AppConfig.getFlashSwitch()) {
                            for (bean in list) {
                                if (bean.type == 3) {
                                    bean.isShowLightning = false
                                }
                            }
                        }
                        // The first page replaces the list and resets the selection count to 0.
                        // Later pages are appended.
                        if (pageNum == 1) {
                            mAdapter.setList(list)
                            updateSelectCount?.onSelected(0)

                        } else {
                            mAdapter.addData(list)
                        }
                        // A short page ends paging: an empty list only finishes the refresh, and
                        // otherwise the load-more module is ended with true.
                        if (list.size < pageSize) {
                            if (isEmpty2()) {
                                mBinding.refreshLayout.finishRefresh()
                            } else {
                                getLoadMoreModule2()?.loadMoreEnd(true)
                            }
                        }
                        // Decided by all items loaded so far.
                        if (activity is PersonAlbumsActivity1) {
                            (activity as PersonAlbumsActivity1).setEditMode(mAdapter.data.isEmpty())
                        }
                        // An empty result is handled by list type. Selection lists (type 2 or 3)
                        // prompt the user to upload, and the ordinary list either closes a child
                        // activity or returns to menu 0 after a sort or delete.
                        if (mAdapter.data.isEmpty()) {
                            if (type != 1) {
                                if (activity is PersonAlbumsActivity1) {
                                    (activity as PersonAlbumsActivity1).setEditMode(true)
                                } else if (activity is PersonAlbumsChildActivity) {
                                    (activity as PersonAlbumsChildActivity).setBottomVisible(true)
                                }
                                val dialog = SimpleDialog(
                                    DialogConfig(
                                        content = "暂无可选择的照片，请上传本人五官清晰可见照片后再次尝试。",
                                        negativeText = "取消",
                                        positiveText = "上传",
                                        negativeAction = {
                                            if (activity !is PersonAlbumsActivity1) {
                                                // Declining closes the host unless it is
                                                // PersonAlbumsActivity1.
                                                requireActivity().finish()
                                            }
                                        },
                                        positiveAction = {
                                            if (activity is PersonAlbumsActivity1) {
                                                (activity as PersonAlbumsActivity1).requestMediaPermission()
                                            } else {
                                                // Other hosts are told through the event bus to
                                                // start an upload, and then this screen closes.
                                                LiveEventBus.get<String>("event_person_albums_upload").post("")
                                                requireActivity().finish()
                                            }
                                        }
                                    )
                                )
                                // Dismissing the dialog returns PersonAlbumsActivity1 to menu 0,
                                // or closes any other host.
                                dialog.setCancelListener {
                                    if (activity is PersonAlbumsActivity1) {
                                        (activity as PersonAlbumsActivity1).onMenuSelected(0)
                                    } else {
                                        requireActivity().finish()
                                    }
                                }
                                dialog.show(childFragmentManager)
                            } else {
                                if (activity is PersonAlbumsChildActivity) {
                                    requireActivity().finish()
                                } else {
                                    if (refreshFlag) {
                                        refreshFlag = false
                                        if (activity is PersonAlbumsActivity1) {
                                            (activity as PersonAlbumsActivity1).onMenuSelected(0)
                                        }
                                    }
                                }
                            }
                        } else {
                            // A non-empty selection list shown in PersonAlbumsChildActivity tells
                            // the user that all selectable photos are shown.
                            if (type != 1) {
                                if (activity is PersonAlbumsChildActivity) {
                                    showConfiguredToast("已为你自动显示所有可选择的照片")
                                }
                            }
                        }
                    }
        }
    }

    /**
     * Lets the base list fragment drive paging through the adapter's load-more module.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule? = mAdapter.loadMoreModule

    override fun initData() {
        mBinding.stateLayout.showLoading()
        // The observer is tied to this fragment's lifecycle. Inside PersonAlbumsChildActivity the
        // event is ignored, so that screen only refreshes itself.
        LiveEventBus.get<String>("event_person_albums_list_refresh")
            .observe(this) {
                if (activity !is PersonAlbumsChildActivity) {
                    startRefresh()
                }
            }
        startRefresh()
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // Must run before the adapter is first touched below, because the lazy adapter reads self
        // as selectAll.
        self = identification.isEmpty() || identification == UserManager.identification2
        mBinding.recyclerView.apply {
            // Margins in dp are 8 top, 10 left, 4 right and 10 bottom, around 4-unit grid
            // dividers.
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
            layoutManager =
                GridLayoutManager(requireContext(), 3)
            adapter = mAdapter
            // ✅ 尾部项
            if (self) {
                val end = LayoutInflater.from(requireContext())
                    .inflate(R.layout.module_person_user_albums_end, null, false)
                mAdapter.addFooterView(end)
            }
        }
    }
}
