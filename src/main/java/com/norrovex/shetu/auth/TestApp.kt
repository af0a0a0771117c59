/*
 * A test application that runs only the user-module init and the primary init, in that order. It
 * passes true as the third argument to AppInitManager.init.
 */
package com.norrovex.shetu.auth

import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.common.init.AppInitTask
import com.norrovex.shetu.user.test.UserModuleInit
import app.init.primary.PrimaryAppInit

class TestApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()

        AppInitManager.init(this,
            arrayOf<AppInitTask>(UserModuleInit(), PrimaryAppInit()),
            true,
        )
    }
}
