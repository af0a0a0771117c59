package com.norrovex.shetu.user.util

import androidx.fragment.app.FragmentManager
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.user.constant.UploadAvatarType

object AvatarHelper {


    /**
     * 显示头像上传错误对话框
     * @param fragmentManager 来自 Activity 或 Fragment 的 FragmentManager
     * @param type 头像上传的错误类型
     * @param onSure 类型为 NotFaceEnable 时点击取消按钮（继续使用）的回调 (可为 null)
     * @param onCancel 点击重新上传时的回调 (可为 null)
     */
    fun showUploadErrorDialog(
        fragmentManager: FragmentManager,
        type: UploadAvatarType?,
        onSure: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // A null type throws NullPointerException here before any dialog is built.
        val content = type!!.desc

        val config = DialogConfig(
            content = content,
            positiveText = "重新上传",
            negativeText = type.negativeText,
            negativeAction = {
                 if (type == UploadAvatarType.NotFaceEnable){
                     onSure?.invoke()
                 }
            },
            positiveAction = {
                onCancel?.invoke()
            }
        )
        val dialog = SimpleDialog(config)
        // Back presses and outside taps cannot dismiss it, so one of the two buttons must be
        // chosen.
        dialog.isCancelable = false
        dialog.show(fragmentManager)
    }
}
