/*
 * An AppInitTask whose normal and delayed startup hooks both leave the Application untouched.
 */
package app.init.secondary

import android.app.Application
import com.norrovex.shetu.common.init.AppInitTask

class SecondaryAppInit : AppInitTask() {

    override fun onNormalInit(application: Application) {

    }

    override fun onDelayedInit(application: Application) {

    }

}
