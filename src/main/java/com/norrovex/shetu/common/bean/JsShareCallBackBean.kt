package com.norrovex.shetu.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 分享指令parameters参数
 *
 */
@Serializable
@Parcelize
data class JsShareCallBackBean(
    var imageBase64String: String = "",
    var scene:Int =0
) : Parcelable
