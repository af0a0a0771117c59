package com.norrovex.shetu.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 跳转到指定页面指令callback返回参数
 *
 * @property pageName String 跳转的页面路由标识
 */
@Serializable
@Parcelize
data class JsJumpPageCallBackBean(
    var pageName: String = ""
) : Parcelable
