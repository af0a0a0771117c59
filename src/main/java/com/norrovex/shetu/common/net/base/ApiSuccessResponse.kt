package com.norrovex.shetu.common.net.base

import com.norrovex.shetu.common.bean.EvaluatePlanBean
import com.norrovex.shetu.common.bean.SignInBean

/**
 * Success result with code 0; only its plan subclass carries sign-in or evaluation lists.
 */
open class ApiSuccessResponse<T>(
    msg: String,
    data: T?,
    sign_data: List<SignInBean>? = null,
    evaluate_data: List<EvaluatePlanBean>? = null
) : BaseResponse<T>(0, msg, data, sign_data, evaluate_data)
