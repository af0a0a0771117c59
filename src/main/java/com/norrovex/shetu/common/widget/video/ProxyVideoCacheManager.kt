package com.norrovex.shetu.common.widget.video

import android.content.Context

/**
 * Hands out the proxy the players take their video URL from. This build has no local caching
 * proxy server, so the proxy gives back the URL it is given and videos stream directly.
 */
object ProxyVideoCacheManager {
    class Proxy {
        fun getProxyUrl(url: String): String = url
    }

    private val proxy = Proxy()

    fun getProxy(context: Context): Proxy = proxy
}
