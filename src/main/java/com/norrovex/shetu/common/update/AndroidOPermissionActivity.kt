package com.norrovex.shetu.common.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Asks for the "install unknown apps" permission (Android O and later) through the system
 * settings page, tells permissionListener whether it was granted, and closes.
 */
class AndroidOPermissionActivity : AppCompatActivity() {

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        report()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            launcher.launch(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName")))
        } else {
            report()
        }
    }

    private fun report() {
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()
        permissionListener?.let { if (granted) it.onGranted() else it.onDenied() }
        permissionListener = null
        finish()
    }

    companion object {
        /** Set by the caller before starting this activity; cleared once it has been told. */
        var permissionListener: AppDownloadManager.PermissionResultListener? = null
    }
}
