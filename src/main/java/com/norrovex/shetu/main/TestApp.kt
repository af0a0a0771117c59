/*
 * Test application entry that, after the base app is created, runs the app init manager with the
 * user module and module app initializers.
 */
package com.norrovex.shetu.main

import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.user.test.UserModuleInit
import initializer.ModuleAppInitializer

/**
 * Description    : 测试App
 */
class TestApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        //初始化app&初始化task
        AppInitManager.init(this, arrayOf(
            UserModuleInit(),
            ModuleAppInitializer(),
        ), true)
    }
}
