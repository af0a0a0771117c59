/*
 * Shows a permission prompt whose title, content and top icon are constructor properties read once
 * in initView. Each button dismisses the dialog first and then runs its callback: onCancel for the
 * negative button, onOpen for the positive one. A null callback just dismisses.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog

import android.view.View
import com.bumptech.glide.Glide
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.databinding.LayoutDialogPermissionsBinding
import com.netease.yunxin.kit.corekit.im.IMKitClient

class PermissionsDialog(
    var title: String = "",
    var content: String = "",
    var topIcon: Int = 0,
    var onCancel: (() -> Unit)? = null,
    var onOpen: (() -> Unit)? = null
) : BaseDialogFragment<LayoutDialogPermissionsBinding>(
    R.layout.layout_dialog_permissions
) {

    override fun onBindView(view: View) {
        mBinding = LayoutDialogPermissionsBinding.bind(view)
    }

    override fun initView() {
        mBinding.tvTitle.text = title
        mBinding.tvContent.text = content
        // Glide loads topIcon as a resource id, using the application context rather than the
        // fragment.
        Glide.with(IMKitClient.getApplicationContext()).load(topIcon).into(mBinding.ivTop)
        mBinding.tvNegative.fastClick {
            dismiss()
            onCancel?.invoke()
        }
        mBinding.tvPositive.fastClick {
            dismiss()
            onOpen?.invoke()
        }
    }

    override fun initData() {
    }
}
