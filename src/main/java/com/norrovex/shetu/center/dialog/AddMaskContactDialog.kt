package com.norrovex.shetu.center.dialog

import android.os.Bundle
import android.view.View
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.databinding.ModuleCenterDialogAddMaskContactBinding
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2

/**
 * Adds one number to the masked contacts by hand. The search keyword prefills the number when it
 * is all digits, otherwise the name; onAdd gets the number and the name.
 */
class AddMaskContactDialog(
    private val keyword: String = "",
    private val onAdd: (phone: String, name: String) -> Unit = { _, _ -> }
) : BaseDialogFragment<ModuleCenterDialogAddMaskContactBinding>(R.layout.module_center_dialog_add_mask_contact) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // MaskContactActivity's add button opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override var autoOpenSoftInput = true

    override fun onBindView(view: View) {
        mBinding = ModuleCenterDialogAddMaskContactBinding.bind(view)
    }

    override fun initView() {
        if (keyword.isNotEmpty() && keyword.all { it.isDigit() }) {
            mBinding.etNum.setText(keyword)
        } else {
            mBinding.etNotes.setText(keyword)
        }
        mBinding.tvCancel.setDebouncedClickListener { dismiss() }
        mBinding.tvAdd.setDebouncedClickListener {
            val phone = mBinding.etNum.text.toString().trim()
            if (!AppUtils2.isValidPhone(phone)) {
                showConfiguredToast("请输入正确的手机号码")
                return@setDebouncedClickListener
            }
            onAdd(phone, mBinding.etNotes.text.toString().trim())
            dismiss()
        }
    }

    override fun initData() {
    }
}
