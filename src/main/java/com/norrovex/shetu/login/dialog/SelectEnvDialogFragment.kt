/*
 * Lets the user choose the network host by writing it to HostStore: a fixed test host, a fixed
 * production host, or one typed into a text field. Every choice closes the dialog straight after
 * the host is set.
 */
package com.norrovex.shetu.login.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setOnSingleClick
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginDialogSelectEnvBinding

class SelectEnvDialogFragment: BaseDialogFragment<ModuleLoginDialogSelectEnvBinding>(R.layout.module_login_dialog_select_env) {
    /**
     * The dialog takes 80% of the screen width, truncated. For example, 1080 px gives 864 px.
     */
    override fun customWidth(screenWidth: Int): Int {
        return (screenWidth * 0.8f).toInt()
    }

    override fun onBindView(view: View) {
        mBinding = ModuleLoginDialogSelectEnvBinding.bind(view)
    }

    override fun initData() {
    }

    override fun initView() {
        mBinding.btnTestEnv.setOnSingleClick {
            HostStore.setHost("http://tapi.app.example/")
            dismiss()
        }
        mBinding.btnProdEnv.setOnSingleClick {
            HostStore.setHost("https://api.service.example/")
            dismiss()
        }
        mBinding.btnCustomEnv.setOnSingleClick {
            // The field's text is passed exactly as typed.
            HostStore.setHost(mBinding.etCustomHost.text.toString())
            dismiss()
        }
        mBinding.etCustomHost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The custom button is marked selected once the text holds any non-whitespace
                // character. This changes only its state, not whether it can be clicked.
                mBinding.btnCustomEnv.isSelected = !s.toString().isBlank()
            }
        })
    }
}
