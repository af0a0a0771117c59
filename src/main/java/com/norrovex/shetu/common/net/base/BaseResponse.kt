/*
 * Holds a backend reply as a serializable code, message, payload and two optional lists, while
 * error is skipped by serialization and only set in code.
 */
package com.norrovex.shetu.common.net.base

import com.norrovex.shetu.common.bean.EvaluatePlanBean
import com.norrovex.shetu.common.bean.SignInBean
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 后台返回的数据
 */
@Serializable
open class BaseResponse<out T>(
    val code: Int = -1,
    val msg: String = "",
    val data: T? = null,

    val sign_data: List<SignInBean>? = null,
    val evaluate_data: List<EvaluatePlanBean>? = null,

    @Transient
    val error: Throwable? = null
) {
    /**
     * Only code 0 counts as success, so a reply with no code keeps -1 and fails.
     */
    fun isSucceed(): Boolean {
        return code == 0
    }
}
