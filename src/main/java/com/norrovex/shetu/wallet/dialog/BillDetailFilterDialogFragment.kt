/*
 * Bottom-sheet dialog, opened by route, that lets the user pick one bill-detail filter from a
 * three-column grid. The route supplies a filter type and the previously chosen entry. initData
 * builds five fixed entries tagged with that type and preselects the one whose id matches the
 * passed entry, otherwise the first. Taps move the single selection using the entries' selected
 * flags and the adapter's selectedPosition. Confirm posts the chosen entry on an event bus and
 * closes the dialog.
 */
package com.norrovex.shetu.wallet.dialog

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.constant.BillDetailFilterType
import com.norrovex.shetu.wallet.databinding.ModuleWalletDialogFilterBillDetailBinding
import com.norrovex.shetu.wallet.entity.BillDetailFilterEntity

@Route(path = "/wallet/bill/detail/filter/dialog")
class BillDetailFilterDialogFragment :
    BaseDialogFragment<ModuleWalletDialogFilterBillDetailBinding>(R.layout.module_wallet_dialog_filter_bill_detail) {

    /**
     * Defaults to 0 when not passed and is copied unchanged into the type of every entry built in
     * initData.
     */
    @JvmField
    @Autowired(name = "type")
    var filterType = 0

    /**
     * Only its id is used, to choose the preselected entry; null selects the first entry.
     */
    @JvmField
    @Autowired(name = "data")
    var selectedFilter: BillDetailFilterEntity? = null

    private val mAdapter by lazy {
        BillDetailFilterAdapter(R.layout.module_wallet_item_bill_detail_filter).apply {
            // Keeps exactly one entry selected: tapping the selected row does nothing, otherwise
            // the old row's flag is cleared and the tapped row's flag is set, and both rows are
            // refreshed. Example: selection at 0 and a tap on 2 clear item 0, set item 2, and
            // rebind both rows, and binding row 2 sets selectedPosition to 2.
            setOnItemClickListener { _, _, position ->
                if (getItem(position).selected) return@setOnItemClickListener
                // Relies on selectedPosition still pointing at the previous selection, since it
                // only changes when a selected row is rebound.
                getItem(selectedPosition).selected = false
                notifyItemChanged(selectedPosition)

                getItem(position).selected = true
                notifyItemChanged(position)
            }
        }
    }

    override fun getAnimationStyle(): Int {
        return com.google.android.material.R.style.Animation_Design_BottomSheetDialog
    }

    override fun getGravity() = Gravity.BOTTOM
    override fun initData() {
        // Five entries in fixed order (All, Gift, DiamondPhoto, Member, Other), all unselected, so
        // the block below flags exactly one.
        val beans = listOf(
            BillDetailFilterEntity(
                selected = false,
                content = BillDetailFilterType.All.desc,
                id = BillDetailFilterType.All.id,
                type = filterType
            ),
            BillDetailFilterEntity(
                selected = false,
                content = BillDetailFilterType.Gift.desc,
                id = BillDetailFilterType.Gift.id,
                type = filterType
            ),
            BillDetailFilterEntity(
                selected = false,
                content = BillDetailFilterType.DiamondPhoto.desc,
                id = BillDetailFilterType.DiamondPhoto.id,
                type = filterType
            ),
            BillDetailFilterEntity(
                selected = false,
                content = BillDetailFilterType.Member.desc,
                id = BillDetailFilterType.Member.id,
                type = filterType
            ),
            BillDetailFilterEntity(
                selected = false,
                content = BillDetailFilterType.Other.desc,
                id = BillDetailFilterType.Other.id,
                type = filterType
            ),
        )
        // Preselect the entry matching the passed filter, otherwise the first one
        beans.let { list ->
            selectedFilter?.let { filter ->
                list.firstOrNull { it.id == filter.id }?.apply {
                    this.selected = true
                } ?: list.first().apply {
                    // Reached when a filter was passed but its id matches none of the five
                    // entries.
                    this.selected = true
                }
            } ?: list.first().apply {
                this.selected = true
            }
            // selectedPosition is refreshed from these flags once the rows are bound.
            this.mAdapter.setList(list)
        }
    }

    override fun initView() {
        mBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        mBinding.tvConfirm.apply {
            isSelected = true
            setDebouncedClickListener() {
                // Posts the entry at selectedPosition under this string key; a listener must use
                // the same key and type to receive it.
                LiveEventBus.get<BillDetailFilterEntity>("event_bill_detail_filter_select_result")
                    .post(this@BillDetailFilterDialogFragment.mAdapter.run { getItem(selectedPosition) })
                dismiss()
            }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mBinding.rvList.run {
            disableChangeAnimations()

            // Three columns put the five entries in two rows of three and two.
            layoutManager = GridLayoutManager(requireContext(), 3)
            addDivider {
                setDivider(8, true)
                orientation = DividerOrientation.GRID
            }
            adapter = this@BillDetailFilterDialogFragment.mAdapter
        }
    }

    override fun onBindView(contentView: View) {
        mBinding = ModuleWalletDialogFilterBillDetailBinding.bind(contentView)
    }

    companion object
}
