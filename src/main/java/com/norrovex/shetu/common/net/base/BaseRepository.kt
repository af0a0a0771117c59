/*
 * Turns suspend API calls into cold flows of BaseResponse. flowOfApiResponse runs the call on the
 * IO dispatcher and passes the body to handleHttpOk, which sorts it into success, plan success or
 * failure and reports failures through handlingApiExceptions. Thrown exceptions become an
 * ApiErrorResponse via handlingExceptions. Both handlers are open for subclasses to change.
 */
package com.norrovex.shetu.common.net.base

import appstate.AppState
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.MediaFileUtil
import formatter.ExceptionFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException

open class BaseRepository {
    private fun errorType(e: Throwable) {
        when (e) {
            is HttpException -> {
                showConfiguredToast("当前网络不可用，请检查你的网络设置")
            }

            is SocketTimeoutException -> {
                showConfiguredToast("当前网络不稳定，网络超时")
            }

            is SSLHandshakeException -> {
                showConfiguredToast("网络异常，请稍后再试")
            }

            is JSONException, is JsonParseException, is ParseException -> {
                showConfiguredToast("解析错误")
            }

            is UnknownHostException, is ConnectException, is SocketException -> {
                showConfiguredToast("当前网络不可用，请检查你的网络设置")
            }

            else -> {
                showConfiguredToast("网络异常，请稍后再试")
            }
        }
    }

    /**
     * 处理Api异常等情况
     *
     */
    private fun <T> handleHttpError(e: Throwable): ApiErrorResponse<T> {
        return handlingExceptions(e)
    }

    /**
     * Success is split by payload: a plain ApiSuccessResponse when sign_data and evaluate_data are
     * both null, otherwise ApiPlanSuccessResponse keeping them, so even one non-null list yields
     * the plan type.
     */
    fun <T> handleHttpOk(response: BaseResponse<T>, isShowErrorMsg: Boolean): BaseResponse<T> {
        return if (response.isSucceed()) {
            if (response.sign_data == null && response.evaluate_data == null) {
                ApiSuccessResponse(response.msg, response.data)
            } else {
                ApiPlanSuccessResponse(response.msg, response.data, response.sign_data, response.evaluate_data)
            }
        } else {
            // The event post or toast happens before the failure is returned, and the server's
            // code, msg and data pass through unchanged.
            handlingApiExceptions(response.code, response.msg, isShowErrorMsg)
            ApiFailResponse(response.code, response.msg, response.data)
        }
    }

    /**
     * Codes 401, 3, 205, 206 and 1044 show nothing. Codes 403, 1511 and 1512 post msg on the
     * freeze_blacklist_action bus unless AppState reports that action already handled. Every other
     * code goes to the toast path.
     */
    open fun handlingApiExceptions(code: Int, msg: String?, isShowErrorMsg: Boolean) {
        when (code) {
            401, 3 -> {}

            403 -> if (!AppState.isFreezeActionHandled()) {
                LiveEventBus.get<String>("freeze_blacklist_action").post(msg)
            }

            205, 206 -> {}

            1511, 1512 -> {
                if (!AppState.isFreezeActionHandled()) {
                    LiveEventBus.get<String>("freeze_blacklist_action").post(msg)
                }
            }

            1044 -> {}
            else -> {
                if (isShowErrorMsg) {
                    // A null or empty msg falls back to a fixed toast text, so a toast still
                    // appears when one is requested.
                    if (msg.isNullOrEmpty()) {
                        showConfiguredToast("数据错误")
                        return
                    }
                    showConfiguredToast(msg)
                }
            }
        }
    }


    open fun <T> handlingExceptions(e: Throwable): ApiErrorResponse<T> {
        // The original stays as the cause and the formatted text becomes the message.
        // ApiErrorResponse copies that message into msg with code -1, and this path shows no
        // toast.
        val wrappedThrowable = IOException(ExceptionFormatter.format(e), e)
        return ApiErrorResponse(wrappedThrowable)
    }

    /**
     * Emits one list of compressed files on IO. There is no catch here, so compression errors
     * reach the collector.
     */
    fun compressImage(imgList: List<String>): Flow<List<File>> {
        return flow {
            emit(MediaFileUtil.compressImages(imgList))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * useCryptoJs (the name the callers pass) decides whether a failure shows its msg as a toast.
     */
    fun <T> flowOfApiResponse(
        useCryptoJs: Boolean = true, block: suspend () -> BaseResponse<T>
    ): Flow<BaseResponse<T>> {
        // The block runs again on each collection. Because catch sits after flowOn, it sees
        // exceptions from block and handleHttpOk and emits the error in the collector's context,
        // but exceptions thrown by the collector itself are not caught.
        return flow {
            val response = block()
            emit(handleHttpOk(response, useCryptoJs))
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(handleHttpError(e))
        }
    }
}
