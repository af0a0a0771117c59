/*
 * Collects a line of text in a bottom-anchored dialog and hands the trimmed result to onSubmit.
 * The caller must assign title, hintText, initialText and onSubmit, and set maxLength, before the
 * view is built, because initView reads all of them and an unassigned lateinit throws. A
 * TextWatcher keeps currentText and the "n/max" counter in step with the field. Both the OK button
 * and the hardware Enter key submit currentText and then dismiss.
 */
package com.norrovex.shetu.common.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.DialogEditTextBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

class EditTextDialog protected constructor(): BaseDialogFragment<DialogEditTextBinding>(R.layout.dialog_edit_text) {
    lateinit var title: String
    /**
     * Serves as both the input length filter and the counter's denominator, e.g. 30 gives "0/30".
     */
    var maxLength: Int = 0
    lateinit var hintText: String
    lateinit var initialText: String
    lateinit var onSubmit: (String) -> Unit
    private var currentText: String = ""

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getAnimationStyle(): Int = R.style.BottomDialogAnimation

    override fun initData() {}

    override fun initView() {
        autoOpenSoftInput = true
        mBinding.btOk.setDebouncedClickListener {
            // The trimmed text may be empty; no emptiness check is made before submitting.
            onSubmit.invoke(currentText.trim())
            dismiss()
        }
        mBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        mBinding.tvTitle.text = title
        mBinding.tvInputNumber.text = "0/$maxLength"
        val et: EditText = mBinding.etContent
        et.hint= hintText
        if (initialText.isNotEmpty()) {
            currentText = initialText
            et.setText(currentText)
        }
        et.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                currentText = s.toString()
                mBinding.tvInputNumber.text = "${currentText.length}/$maxLength"
            }
        })
        et.requestFocus()

        // hardware enter
        dialog?.setOnKeyListener { di, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Submission happens on key-up only, but true is returned for both down and up, so
                // Enter is always consumed.
                if (event.action == KeyEvent.ACTION_UP) {
                    onSubmit.invoke(currentText.trim())
                    dismiss()
                }
                true
            } else {
                false
            }
        }
    }

    override fun onBindView(view: View) {
        mBinding = DialogEditTextBinding.bind(view)
    }


}
