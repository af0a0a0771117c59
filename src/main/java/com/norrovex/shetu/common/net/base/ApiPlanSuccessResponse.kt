package com.norrovex.shetu.common.net.base

import com.norrovex.shetu.common.bean.EvaluatePlanBean
import com.norrovex.shetu.common.bean.SignInBean

/**
 * Success result used when sign-in or evaluation lists are present, so success collectors see it too.
 */
class ApiPlanSuccessResponse<T>(
    msg: String,
    data: T?,
    sign_data: List<SignInBean>? = null,
    evaluate_data: List<EvaluatePlanBean>? = null
) : ApiSuccessResponse<T>(msg, data, sign_data, evaluate_data)
