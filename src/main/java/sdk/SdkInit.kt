package sdk

import android.app.Application
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.LogUtils
import com.norrovex.shetu.common.init.AppInitTask
import state.AppState

/**
 * Starts the carrier one-key-login SDK (JVerification). When its init has answered, success or
 * not, AppState.sdkInitState turns true; the splash waits on it before the pre-login check, which
 * falls back to the normal login page when the SDK cannot be used.
 */
class SdkInit : AppInitTask() {
    fun initialize(application: Application) {
        JVerificationInterface.init(application, 5000) { code: Int, message: String ->
            LogUtils.d("JVerificationInterface.init, code=$code, message=$message")
            AppState.setSdkInitState(true)
        }
    }

    override fun onNormalInit(application: Application) {
    }

    override fun onDelayedInit(application: Application) {
        initialize(application)
    }
}
