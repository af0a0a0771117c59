/*
 * Registers a header interceptor with the HTTP config, passing index 0, during the delayed init
 * phase; the normal phase does nothing.
 */
package com.norrovex.shetu.user.test

import android.app.Application
import com.norrovex.shetu.common.init.AppInitTask
import com.norrovex.shetu.common.net.HttpConfig
import app.net.interceptor.HeaderInterceptor

class UserModuleInit : AppInitTask() {
    override fun onNormalInit(application: Application) {

    }

    override fun onDelayedInit(application: Application) {
        HttpConfig.addInterceptor2(0,HeaderInterceptor())
    }

}
