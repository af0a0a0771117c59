package wechat

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.norrovex.shetu.wallet.bean.WXPayBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hands an order's WeChat pay parameters (the JSON the order endpoint returns) to the WeChat app,
 * and keeps the id of the order being paid so its result can be checked with the server later.
 */
object WechatPayHelper {
    private var orderId = 0

    /**
     * False when the WeChat app did not take the request (not installed, bad parameters). isMember
     * would pick the event the pay result is posted on, but the project has no WeChat result
     * activity (wxapi.WXPayEntryActivity), so nothing here posts it.
     */
    fun startPay(json: String, @Suppress("UNUSED_PARAMETER") isMember: Boolean): Boolean {
        val bean = Gson().fromJson(json, WXPayBean::class.java) ?: return false
        val api = WXAPIFactory.createWXAPI(Utils.getApp(), bean.appId, false)
        api.registerApp(bean.appId)
        return api.sendReq(PayReq().apply {
            appId = bean.appId
            partnerId = bean.partnerId
            prepayId = bean.prepayId
            packageValue = bean.packageValue
            nonceStr = bean.nonceStr
            timeStamp = bean.timestamp
            sign = bean.paySign
        })
    }

    fun setOrderId(id: Int) {
        orderId = id
    }

    fun getOrderId(): Int = orderId
}
