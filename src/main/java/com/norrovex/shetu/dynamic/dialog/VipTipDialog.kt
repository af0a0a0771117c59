/*
 * Shows a short tip with a dismiss button and an open button. The open button posts an empty
 * string on the event_open_vip_dialog LiveEventBus channel for any listener there, and leaves this
 * dialog open.
 */
package com.norrovex.shetu.dynamic.dialog

import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.ModuleSimpleDialogBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

class VipTipDialog(): BaseDialogFragment<ModuleSimpleDialogBinding>(R.layout.module_simple_dialog) {
    // The text is kept in arguments, so the dialog the system restores still shows it.
    constructor(content: String) : this() {
        arguments = Bundle().apply { putString("content", content) }
    }
    /**
     * Read on each access. requireArguments throws if the no-arg constructor was used without
     * arguments, and getString gives null when the key is absent.
     */
    val content get() = requireArguments().getString("content")
    override fun onBindView(layoutView: View) {
        mBinding = ModuleSimpleDialogBinding.bind(layoutView)
    }

    override fun initData() {
        mBinding.tvContent.text = content
    }

    override fun initView() {
        mBinding.tvNo.setDebouncedClickListener {
            dismiss()
        }

        mBinding.tvOpen.setDebouncedClickListener {
            LiveEventBus.get<String>("event_open_vip_dialog").post("")
        }

    }
}
