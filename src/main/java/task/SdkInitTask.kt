package task

import android.app.Application
import app.im.NimInitializer
import app.net.interceptor.HeaderInterceptor
import com.norrovex.shetu.common.net.HttpConfig

/**
 * The login module's standalone harness task (its TestApp starts JVerification itself): the
 * request headers, added once as App's core.CoreAppInit does, and the IM set-up its screens log
 * in to.
 */
class SdkInitTask : NimInitializer() {
    override fun onNormalInit(application: Application) {
        HttpConfig.addInterceptor2(0, HeaderInterceptor())
    }
}
