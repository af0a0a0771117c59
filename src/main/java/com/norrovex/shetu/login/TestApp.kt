/*
 * Runs the app's init tasks and the JVerification SDK setup at process start, and sets the
 * AppState flag that TestActivity waits on.
 */
package com.norrovex.shetu.login

import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.LogUtils
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.init.AppInitManager
import com.norrovex.shetu.common.init.AppInitTask
import state.AppState
import task.SdkInitTask

class TestApp:BaseApp() {

    override fun onCreate() {
        super.onCreate()
        AppInitManager.init(this, arrayOf<AppInitTask>(SdkInitTask()),true)
        JVerificationInterface.init(this,5000){
                code:Int,message:String ->
                LogUtils.d("JVerificationInterface.init, code=$code, message=$message")
                // The flag is set to true for any returned code, so TestActivity goes on to
                // pre-login even after a failed init.
                AppState.setSdkInitState(true)
        }
    }
}
