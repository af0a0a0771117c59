/*
 * Posts an event on the upload_head_photo LiveEventBus channel; only its arrival matters, not the
 * posted string.
 */
package com.norrovex.shetu.login.ui

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 通知开始上传头像
 */
object HeadPhotoUploadAction : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<String>("upload_head_photo").post("")
    }
}
