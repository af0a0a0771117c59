package core

import android.app.Application
import app.net.interceptor.HeaderInterceptor
import com.norrovex.shetu.common.init.AppInitTask
import com.norrovex.shetu.common.net.HttpConfig

/**
 * Core start-up: the request headers (Authorization, Version, way, model, brand...) for every API
 * call. Added once, before the first request builds HttpConfig's client (which reads its
 * interceptor list only then); the interceptor reads the token per request, so it serves a
 * logged-in cold start as well as a login made later in the session.
 */
class CoreAppInit : AppInitTask() {
    override fun onNormalInit(application: Application) {
        HttpConfig.addInterceptor2(0, HeaderInterceptor())
    }

    override fun onDelayedInit(application: Application) {
    }
}
