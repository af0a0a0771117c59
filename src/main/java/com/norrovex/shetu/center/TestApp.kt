/*
 * Application entry that runs BaseApp's setup first, then passes itself and two module
 * initializers, in array order, to AppInitManager.
 */
package com.norrovex.shetu.center

import app.init.secondary.SecondaryAppInit
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.user.test.UserModuleInit

class TestApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        AppInitManager.init(
            this,
            arrayOf(UserModuleInit(), SecondaryAppInit()),
            true
        )
    }
}
