/*
 * Shows an app update prompt built from route arguments: the version label, the release notes and,
 * unless the update is forced, a button to decline. Tapping update shows the progress bar and
 * hands the dialog to the registered UpdateClickListener. That listener can then feed download
 * progress back through updateProgress.
 */
package com.norrovex.shetu.common.update

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.UpdateDialogBinding

@Route(path = "/global/update/version/dialog")
class AppUpdateDialog : BaseDialogFragment<UpdateDialogBinding>(R.layout.update_dialog),
    View.OnClickListener {

    @JvmField
    @Autowired(name = "version")
    var version: String = ""

    @JvmField
    @Autowired(name = "content")
    var content: String = ""

    @JvmField
    @Autowired(name = "url")
    var url: String = ""

    @JvmField
    @Autowired(name = "is_force_update")
    var forceUpdate: Boolean = false

    override fun initData() {

    }

    override fun initView() {
        // An outside touch or a cancel never dismisses the dialog; from here only the decline
        // button closes it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        mBinding.tvUpdate.setOnClickListener(this)
        mBinding.tvNo.setOnClickListener(this)
        mBinding.tvTipVersion.text = "v$version"
        mBinding.tvContent.text = content
        mBinding.tvNo.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        if (forceUpdate) {
            isCancelable = false
        }

        dialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            // Returning true consumes the back key only when the update is forced; other keys pass
            // through.
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return forceUpdate
                }
                return false
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int, total: Int) {
        if (total == 0) {
            return
        }
        mBinding.progressBar.max = total
        mBinding.progressBar.progress = progress
        mBinding.tvProgress.text = "${(progress * 1.0f / total * 100).toInt()}%"
    }


    override fun onBindView(view: View) {
        mBinding = UpdateDialogBinding.bind(view)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvUpdate) {
            // Without a registered listener the tap does nothing and the progress bar is left as
            // it is.
            updateClickListener?.let {
                mBinding.progressBar.visibility = View.VISIBLE
                it.onUpdateClick(this)
            }
        } else if (v.id == R.id.tvNo) {
            dismiss()
        }
    }

    fun setOnUpdateClickListener(listener: UpdateClickListener) {
        this.updateClickListener = listener
    }

    private var updateClickListener: UpdateClickListener? = null

    interface UpdateClickListener {
        fun onUpdateClick(appUpdateDialog: AppUpdateDialog)
    }

}
