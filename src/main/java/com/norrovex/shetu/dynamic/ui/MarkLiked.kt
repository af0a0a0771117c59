package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.dynamic.bean.DynamicBean

// Marks every dynamic of a successful response as liked by the current user
internal suspend fun markLiked(it: BaseResponse<List<DynamicBean>>?) {

    // Only a successful response changes anything. A null response or null data leaves it as it
    // is, and every item gets `meLike` 1, whatever it held.
    if (it is ApiSuccessResponse<List<DynamicBean>>) {
        it.data?.forEach { dynamic ->
            dynamic.meLike = 1
        }
    }
}
