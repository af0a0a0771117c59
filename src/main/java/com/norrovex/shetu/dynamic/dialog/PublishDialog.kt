/*
 * Bottom sheet reachable through an ARouter route that offers two publishing choices. Each choice
 * dismisses the sheet and then navigates by route path to the matching publish screen; the close
 * icon or a tap on the root view dismisses without navigating.
 */
package com.norrovex.shetu.dynamic.dialog

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogPublishBinding

@Route(path = "/dynamic/publish/select/dialog")
class PublishDialog : BaseBottomSheet<ModuleDynamicDialogPublishBinding>(R.layout.module_dynamic_dialog_publish) {

    override fun initData() {
    }

    override fun initView() {
        // A tap on the root view, outside the option rows, dismisses the sheet.
        mBinding.root.setDebouncedClickListener() {
            dismiss()
        }

        mBinding.ivClose.setDebouncedClickListener() {
            dismiss()
        }

        mBinding.llPublishDynamic.setDebouncedClickListener() {
            dismiss()
            // The sheet is dismissed first, so it is not left open behind the publish screen.
            ARouter.getInstance().build("/dynamic/publish/dynamic/act")
                .navigation()
        }

        mBinding.llPublishPlan.setDebouncedClickListener() {
            dismiss()
            ARouter.getInstance().build("/dynamic/publish/plan/act")
                .navigation()
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogPublishBinding.bind(view)
    }
}
