/*
 * A bottom sheet that collects one reason from four mutually exclusive check boxes, plus optional
 * free text of up to 200 characters, and passes both to submitListener when OK is pressed. The
 * check box listeners keep selectedReason equal to the label of the box checked last. A text
 * watcher copies the edit text into inputText, and the OK handler reads both fields. Every
 * listener goes through mBinding, which onBindView assigns before initView wires them.
 */
package com.norrovex.shetu.dynamic.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogNotSignInBinding

/**
 * submitListener receives the chosen box's label first and the typed text second; the default
 * ignores both.
 */
class NotSignInDialog(
    private val type: Int = 0,// 0 shows the tip, 1 gives the submit button a larger top margin
    private val submitListener: (r: String, other: String) -> Unit = { _, _ -> }
) :
    BaseBottomSheet<ModuleDynamicDialogNotSignInBinding>(R.layout.module_dynamic_dialog_not_sign_in) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the sign-in dialog opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // Empty until the first box is checked, and it never becomes empty again, because a checked
    // box can only be cleared by checking another one.
    private var selectedReason:String = ""

    // Passed to submitListener as it stands, so it is empty when nothing was typed.
    private var inputText:String = ""
    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogNotSignInBinding.bind(view)

    }

    override fun initView() {
        mBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        mBinding.btOk.setDebouncedClickListener {
            // With no reason picked, a toast is shown and the sheet stays open; the typed text
            // alone is not enough to submit.
            if (selectedReason.isEmpty()){
                showConfiguredToast("请选择后再提交")
                return@setDebouncedClickListener
            }
           submitListener.invoke(selectedReason,inputText)
            dismiss()
        }
        mBinding.tvTip.visibility = if (type == 0) View.VISIBLE else View.GONE
        // A type of 1 gives a 53dp top margin, and every other value, including the default 0,
        // gives 18dp.
        val layoutParams = mBinding.btOk.layoutParams as ConstraintLayout.LayoutParams
        if (type==1){
            layoutParams.topMargin = dpIntToPx(53)
        }else{
            layoutParams.topMargin = dpIntToPx(18)
        }
        // The four listeners make the boxes behave like a radio group. Checking a box disables it,
        // so tapping it again cannot uncheck it. Example: with cbForgot checked, tapping
        // cbTimeConflict sets cbForgot.isChecked to false, which runs cbForgot's else branch and
        // re-enables it. selectedReason then becomes cbTimeConflict's label.
        mBinding.cbForgot.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                mBinding.cbForgot.isEnabled = false
                mBinding.cbForgot.setTextColor(resources.getColor(R.color.black))
                mBinding.cbTimeConflict.isChecked = false
                mBinding.cbRejectJoin.isChecked = false
                mBinding.cbOther.isChecked = false
                selectedReason = mBinding.cbForgot.text.toString()
            }else{
                mBinding.cbForgot.isEnabled = true
            }
        }
        mBinding.cbTimeConflict.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                mBinding.cbTimeConflict.isEnabled = false
                mBinding.cbTimeConflict.setTextColor(resources.getColor(R.color.black))
                mBinding.cbForgot.isChecked = false
                mBinding.cbRejectJoin.isChecked = false
                mBinding.cbOther.isChecked = false
                selectedReason = mBinding.cbTimeConflict.text.toString()
            }else{
                mBinding.cbTimeConflict.isEnabled = true
            }
        }
        mBinding.cbRejectJoin.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                mBinding.cbRejectJoin.isEnabled = false
                mBinding.cbRejectJoin.setTextColor(resources.getColor(R.color.black))
                mBinding.cbForgot.isChecked = false
                mBinding.cbTimeConflict.isChecked = false
                mBinding.cbOther.isChecked = false
                selectedReason = mBinding.cbRejectJoin.text.toString()
            }else{
                mBinding.cbRejectJoin.isEnabled = true
            }
        }
        mBinding.cbOther.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                mBinding.cbOther.isEnabled = false
                mBinding.cbOther.setTextColor(resources.getColor(R.color.black))
                mBinding.cbForgot.isChecked = false
                mBinding.cbTimeConflict.isChecked = false
                mBinding.cbRejectJoin.isChecked = false
                selectedReason = mBinding.cbOther.text.toString()
            }else{
                mBinding.cbOther.isEnabled = true
            }
        }
        // The cap of 200 matches the denominator of the counter below, so the count can never
        // exceed 200/200.
        mBinding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        mBinding.etContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                inputText = p0.toString()
                // The counter shows characters against the cap, for example typing five letters
                // shows 5/200.
                mBinding.tvInputNumber.text = "${p0.toString().length}/200"
            }

        })
        mBinding.etContent.setOnFocusChangeListener { view, b ->
        }
    }

    override fun initData() {

    }
}
