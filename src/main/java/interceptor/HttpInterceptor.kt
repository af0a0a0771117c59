package interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The last interceptor HttpConfig adds: logs each request's method, URL, status and time, and
 * passes the chain on unchanged.
 */
class HttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d("HttpInterceptor", "${request.method} ${request.url} -> ${response.code} (${ms}ms)")
        return response
    }
}
