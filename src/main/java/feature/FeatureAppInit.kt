package feature

import android.app.Application
import com.norrovex.shetu.common.init.AppInitTask

/**
 * No feature module needs start-up work of its own: the one-key-login SDK starts from the
 * splash (sdk.SdkInit), IM from app.im.NimInitializer. Both hooks are empty.
 */
class FeatureAppInit : AppInitTask() {
    override fun onNormalInit(application: Application) {
    }

    override fun onDelayedInit(application: Application) {
    }
}
