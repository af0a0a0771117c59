/*
 * Shows the given media entities in a three-column grid dialog, where tapping a cell toggles that
 * entity's checked flag in place, and the confirm button dismisses and then calls onConfirm. The
 * selection lives on the AddMediaEntity objects themselves, so the caller reads checked from the
 * same list it passed in, and the dialog returns nothing. The list and callback arrive only
 * through the constructor, which is why a system-restored instance closes itself in onCreate.
 */
package com.norrovex.shetu.dynamic.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.SetDiamondPhotoAdapter
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogDiamondPhotoChooseBinding
import com.norrovex.shetu.dynamic.entity.AddMediaEntity

class ChooseDiamondPhotoDialogFragment(
    private val mediaList: List<@JvmSuppressWildcards AddMediaEntity> = emptyList(),
    private val onConfirm: () -> Unit = {}
) : BaseDialogFragment<ModuleDynamicDialogDiamondPhotoChooseBinding>(R.layout.module_dynamic_dialog_diamond_photo_choose) {


    private val adapter: SetDiamondPhotoAdapter by lazy {
        SetDiamondPhotoAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as AddMediaEntity
                // A null checked counts as unchecked, so the first tap sets it to true; only the
                // tapped cell is redrawn.
                item.checked = !(item.checked == true)
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the diamond photo switch opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun initView() {
        // Back press and outside touches cannot close it, so the user leaves through the positive
        // button.
        isCancelable = false
        mBinding.rvList.disableChangeAnimations()
        mBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvList.addDivider {
            setDivider(9, true)
            setOrientation(DividerOrientation.GRID)
        }

        mBinding.rvList.adapter = adapter
        adapter.setList(mediaList)

        mBinding.tvPositive.setDebouncedClickListener {
            // Dismisses before invoking onConfirm, so the callback runs while the dialog is
            // already closing.
            dismiss()
            onConfirm()
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogDiamondPhotoChooseBinding.bind(view)
    }

    override fun customWidth(metrics: Int): Int {
        // Width is 80% of the passed metric, e.g. 1080 gives 864.
        return (metrics * 0.8f).toInt()
    }
}
