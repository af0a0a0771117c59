/*
 * Consumes BaseResponse<AreaCityBean> values without acting on any of them; as an object, one
 * shared instance serves every flow it collects.
 */
package com.norrovex.shetu.login.ui

import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.common.net.base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

object AreaCityResponseCollector : FlowCollector<BaseResponse<AreaCityBean>> {
    override suspend fun emit(value: BaseResponse<AreaCityBean>) {
    }

}
