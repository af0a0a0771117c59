/*
 * Wraps the wallet endpoints of WalletApi so that callers get each result as a Flow of
 * BaseResponse. Every method hands a block to flowOfApiResponse from BaseRepository. That block
 * gets a WalletApi from HttpConfig.createService for HostStore.baseUrl() and makes one call.
 * Parameter maps are sent through toJsonRequestBody with their keys and values as given. The class
 * holds no fields, so its methods share no state and need no call order.
 */
package com.norrovex.shetu.wallet.repo

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.net.base.BaseRepository
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.net.ktx.toJsonRequestBody
import com.norrovex.shetu.wallet.api.WalletApi
import com.norrovex.shetu.wallet.bean.BillDetailIncomeBean
import com.norrovex.shetu.wallet.bean.DiamondPriceBean
import com.norrovex.shetu.wallet.bean.GiftBean
import com.norrovex.shetu.wallet.bean.MemberCenterBean
import com.norrovex.shetu.wallet.bean.PayOrderBean
import com.norrovex.shetu.wallet.bean.RechargeRecordBean
import kotlinx.coroutines.flow.Flow

class WalletRepository : BaseRepository() {

    fun getDiamondPriceList(
    ): Flow<BaseResponse<List<DiamondPriceBean>>> {
        return flowOfApiResponse {
            // HostStore.baseUrl() is read again on each call rather than kept in the repository,
            // so a base URL set later is used by the next request.
            val api = HttpConfig.createService(WalletApi::class.java, HostStore.baseUrl())
            api.getDiamondPriceList()
        }
    }

    fun getGiftList(
        param: Map<String, Any>
    ): Flow<BaseResponse<List<GiftBean>>> {
        return flowOfApiResponse {
            val api = HttpConfig.createService(WalletApi::class.java, HostStore.baseUrl())
            api.getGiftList(param.toJsonRequestBody())
        }
    }

    fun sendGift(
        param: Map<String, Any>
    ): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse {
            val api = HttpConfig.createService(WalletApi::class.java, HostStore.baseUrl())
            // Sends the same kind of body as sendGifts but to the single-gift endpoint; callers
            // pick the method, not a flag in the map.
            api.sendGift(param.toJsonRequestBody())
        }
    }

    fun sendGifts(
        param: Map<String, Any>
    ): Flow<BaseResponse<CommonBean>> {
        return flowOfApiResponse {
            val api = HttpConfig.createService(WalletApi::class.java, HostStore.baseUrl())
            api.sendGifts(param.toJsonRequestBody())
        }
    }

    fun order(
        param: Map<String, Any>
    ): Flow<BaseResponse<PayOrderBean>> {
        return flowOfApiResponse {
            val api = HttpConfig.createService(WalletApi::class.java, HostStore.baseUrl())
            // The returned PayOrderBean has a nested Order type, and orderCheck returns that Order
            // type.
            api.order(param.toJsonRequestBody())
        }
    }

    fun orderCheck(
        param: Map<String, Any>
    ): Flow<BaseResponse<PayOrderBean.Order>> {
        // This is the only method here that passes false to flowOfApiResponse, so its wrapping
        // differs from the rest in whatever way BaseRepository gives that flag.
        return flowOfApiResponse(false) {
            val api = HttpConfig.createService(WalletApi::class.java, HostStore.baseUrl())
            api.orderCheck(param.toJsonRequestBody())
        }
    }

    fun getRechargeRecord(param: Map<String, Any>): Flow<BaseResponse<List<RechargeRecordBean>>> {
        return flowOfApiResponse {
            val api = HttpConfig.createService(WalletApi::class.java, HostStore.baseUrl())
            api.getRechargeRecord(param.toJsonRequestBody())
        }
    }

    fun getConsumeRecord(param: Map<String, Any>): Flow<BaseResponse<List<BillDetailIncomeBean>>> {
        return flowOfApiResponse {
            val api = HttpConfig.createService(WalletApi::class.java, HostStore.baseUrl())
            // Consume and income records share BillDetailIncomeBean, so one list item type serves
            // both bill views.
            api.getConsumeRecord(param.toJsonRequestBody())
        }
    }

    fun getIncomesRecord(param: Map<String, Any>): Flow<BaseResponse<List<BillDetailIncomeBean>>> {
        return flowOfApiResponse {
            val api = HttpConfig.createService(WalletApi::class.java, HostStore.baseUrl())
            api.getIncomesRecord(param.toJsonRequestBody())
        }
    }

    fun getMemberPriceList(): Flow<BaseResponse<MemberCenterBean>> {
        return flowOfApiResponse {
            val api = HttpConfig.createService(WalletApi::class.java, HostStore.baseUrl())
            // Takes no request body and returns one MemberCenterBean rather than a list.
            api.getMemberPriceList()
        }
    }
}
