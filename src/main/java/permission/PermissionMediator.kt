/*
 * Sorts requested permission names into two ordered sets and passes both, with the activity or
 * fragment it was built from, to a PermissionBuilder. Each constructor sets only one of activity
 * and fragment; buildRequest forwards its varargs to buildRequestFromList.
 */
package permission

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.PermissionBuilder
import permission.special.SpecialPermissions

class PermissionMediator {

    var fragment: Fragment? = null
    var activity: FragmentActivity? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    fun buildRequestFromList(list: List<String>): PermissionBuilder {
        val deniedPermissions = linkedSetOf<String>()
        val grantedPermissions = linkedSetOf<String>()

        val apiLevel = Build.VERSION.SDK_INT
        // With a fragment, requireContext throws if the fragment is not attached to a context.
        val targetSdkVersion = if(activity != null) activity!!.applicationInfo.targetSdkVersion else fragment!!.requireContext()
            .applicationInfo.targetSdkVersion

        // Names in SpecialPermissions.all() go to grantedPermissions, the rest to
        // deniedPermissions; linked sets keep first-seen order and drop duplicates.
        for (permission in list) {
            if (SpecialPermissions.all().contains(permission)) {
                grantedPermissions.add(permission)
            } else {
                deniedPermissions.add(permission)
            }
        }
        if (grantedPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // && binds tighter than ||, so API 29 moves it regardless of target, while API 30
            // moves it only when targetSdkVersion is below 30; e.g. API 30 with target 29 moves
            // it.
            if (apiLevel == 29 || apiLevel == 30 && targetSdkVersion < 30) {
                grantedPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
                deniedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
            }
        }
        if (grantedPermissions.contains("android.permission.POST_NOTIFICATIONS")) {
            // Moved only when both the device API and targetSdkVersion are 33 or higher.
            if (apiLevel >= 33 && targetSdkVersion >= 33) {
                grantedPermissions.remove("android.permission.POST_NOTIFICATIONS")
                deniedPermissions.add("android.permission.POST_NOTIFICATIONS")
            }
        }
        return PermissionBuilder(activity, fragment, deniedPermissions, grantedPermissions)

    }

    fun buildRequest(vararg permissions: String): PermissionBuilder {
        return buildRequestFromList(permissions.asList())
    }
}
