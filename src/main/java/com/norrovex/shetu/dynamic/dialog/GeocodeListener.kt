/*
 * Handles the answer to a reverse-geocode request made for one spot. On success it copies the city
 * into that spot and passes the spot to the dialog's selection. On any other result code it shows
 * a failure toast.
 */
package com.norrovex.shetu.dynamic.dialog

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.norrovex.shetu.common.toast.showConfiguredToast

/**
 * 逆地理编码结果监听，补全景点所在城市后加入已选列表
 */

class GeocodeListener (private val item: PoiItemV2 , private val dialog: SpotsDialog) : GeocodeSearch.OnGeocodeSearchListener {
    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
        if (p1 == AMapException.CODE_AMAP_SUCCESS) {
            // A null result or address leaves cityName null, but the spot is still added.
            item.cityName = p0?.regeocodeAddress?.city
            //添加景点
            dialog.addSelectedPoi(item)
        } else {
            showConfiguredToast("搜索失败")
        }
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }

}
