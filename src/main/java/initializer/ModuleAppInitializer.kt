package initializer

import android.app.Application
import com.norrovex.shetu.common.init.AppInitTask

/**
 * Init task of the main module's standalone TestApp. The main module needs nothing of its own
 * beyond the common and user init, so both hooks are empty.
 */
class ModuleAppInitializer : AppInitTask() {
    override fun onNormalInit(application: Application) {
    }

    override fun onDelayedInit(application: Application) {
    }
}
