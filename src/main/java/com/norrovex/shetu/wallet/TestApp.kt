/*
 * Application class that runs the user-module and wallet-module init tasks through AppInitManager
 * once the base application setup has finished.
 */
package com.norrovex.shetu.wallet

import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.common.init.AppInitTask
import com.norrovex.shetu.user.test.UserModuleInit
import walletinit.ModuleInit

class TestApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        // The task array is handed over in the order user module first, then wallet module.
        AppInitManager.init(
            this, arrayOf<AppInitTask>(
                UserModuleInit(), ModuleInit()
            ), true
        )
    }

}
