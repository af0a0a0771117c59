/*
 * Test application that, after base setup, runs AppInitManager with the user module and NIM
 * initializers, passing true.
 */
package com.norrovex.shetu.message

import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.user.test.UserModuleInit
import app.im.NimInitializer

class TestApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        AppInitManager.init(this, arrayOf(UserModuleInit(), NimInitializer()), true)
    }
}
