package walletinit

import android.app.Application
import com.norrovex.shetu.common.init.AppInitTask

/**
 * The wallet module's init task for its TestApp. The wallet needs no set-up of its own, so both
 * hooks are empty.
 */
class ModuleInit : AppInitTask() {

    override fun onNormalInit(application: Application) {
    }

    override fun onDelayedInit(application: Application) {
    }
}
