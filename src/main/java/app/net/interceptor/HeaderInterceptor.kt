/*
 * OkHttp interceptor that adds the login token plus app, device and OS identifiers as headers to
 * each request, then proceeds down the chain. intercept rebuilds the request through buildRequest,
 * which refreshes the cached fields on every call. A field keeps its previous value when a fresh
 * lookup comes back empty. Failures other than IOException are rethrown as IOException.
 */
package app.net.interceptor

import android.os.Build
import app.draft.UserManager
import com.blankj.utilcode.util.AppUtils
import com.norrovex.shetu.common.util.BuildConfigHelper
import com.norrovex.shetu.common.util.DeviceIdUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

class HeaderInterceptor : Interceptor {
    private var appVersion = ""
    private var identification = ""
    private var brand = ""
    private var model = ""

    // 构建Request
    fun buildRequest(builder: Request.Builder): Request {
        // An empty lookup leaves the field at its last value, which is an empty string until one
        // lookup succeeds.
        if (AppUtils.getAppVersionName().isNotEmpty()) {
            appVersion = AppUtils.getAppVersionName()
        }
        if (DeviceIdUtil.deviceId2.toString().isNotEmpty()) {
            identification = DeviceIdUtil.deviceId2.toString()
        }
        // Locale.ROOT keeps the uppercasing independent of the device language.
        if (Build.MANUFACTURER.uppercase(Locale.ROOT).isNotEmpty()) {
            brand = Build.MANUFACTURER.uppercase(Locale.ROOT)
        }
        // URL-encoding keeps names with spaces or non-ASCII characters valid as header values; for
        // example, a space becomes '+'.
        if (URLEncoder.encode(DeviceIdUtil.deviceName, "UTF-8").isNotEmpty()) {
            model = URLEncoder.encode(DeviceIdUtil.deviceName, "UTF-8")
        }

        // An empty token is still added when the user is logged out.
        builder.addHeader("Authorization", UserManager.appToken)   // 项目接口类请求头
        builder.addHeader("Version", appVersion)
        //渠道
        builder.addHeader("way", if (BuildConfigHelper.isOfficialApp()) "2" else "1")
        builder.addHeader("app_version", appVersion)
        //系统
        builder.addHeader("System", "1")
        builder.addHeader("identification", identification)
        //手机型号
        builder.addHeader("model", model)
        //手机品牌
        builder.addHeader("brand", brand)
        //手机系统版本
        builder.addHeader("osversion", Build.VERSION.RELEASE)
        return builder.build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val newRequest: Request = buildRequest(request.newBuilder())

        return try {
            val response = chain.proceed(newRequest)
            response
        } catch (e: Exception) {
            // An IOException passes through unchanged; any other exception is logged and replaced
            // by a generic IOException without its cause.
            if (e is IOException) {
                throw e
            } else {
                e.printStackTrace()
                throw IOException("请求发生了未知错误")
            }
        }
    }

    companion object
}
