package com.norrovex.shetu.common.net.base

import com.norrovex.shetu.common.bean.EvaluatePlanBean
import com.norrovex.shetu.common.bean.SignInBean

/**
 * Success result used when sign-in or evaluation lists are present; code is left to BaseResponse's
 * default.
 */
class ApiPlanSuccessResponse<T>(
    msg: String,
    data: T?,
    sign_data: List<SignInBean>? = null,
    evaluate_data: List<EvaluatePlanBean>? = null
) : BaseResponse<T>(msg = msg, data = data, sign_data = sign_data, evaluate_data = evaluate_data)
