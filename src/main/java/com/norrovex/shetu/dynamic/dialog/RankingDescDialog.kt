/*
 * Dialog showing the ranking description, closed by its single acknowledge button.
 */
package com.norrovex.shetu.dynamic.dialog

import android.view.View
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogRankingDescBinding

class RankingDescDialog : BaseDialogFragment<ModuleDynamicDialogRankingDescBinding>(R.layout.module_dynamic_dialog_ranking_desc) {

    override fun initData() {
    }

    override fun initView() {
        mBinding.iKnownButton.setDebouncedClickListener() {
            dismiss()
        }
    }

    override fun onBindView(view: View) {
        // Binds the inflated layout so initView can reach the button.
        mBinding = ModuleDynamicDialogRankingDescBinding.bind(view)
    }
}
