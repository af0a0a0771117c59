/*
 * Application for running this module on its own. After the base setup, it hands the user-module
 * and dynamic initialisation tasks to AppInitManager in one call.
 */
package com.norrovex.shetu.dynamic

import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.common.init.AppInitTask
import com.norrovex.shetu.user.test.UserModuleInit
import initializer.DynamicInitializer

class TestApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()

        // The tasks are passed to AppInitManager in this array order.
        val tasks = arrayOf<AppInitTask>(
            UserModuleInit(),
            DynamicInitializer()
        )
        AppInitManager.init(this, tasks, true)

    }

}
