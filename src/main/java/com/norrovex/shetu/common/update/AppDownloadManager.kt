/*
 * Downloads an APK through the system DownloadManager into the app's external downloads directory
 * under a fixed file name, reports byte progress, and opens the package installer when the
 * download completes. downloadApk enqueues the request and keeps its id. registerObservers must be
 * called to attach a content observer and a receiver for finished downloads. Each observer change
 * queries that id and calls the ProgressListener. On Android O and later the receiver first asks
 * for the install-unknown-apps permission through AndroidOPermissionActivity. It then hands the
 * broadcast to onDownloadComplete, which starts the install only when the finished id is this
 * manager's own.
 */
package com.norrovex.shetu.common.update

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.lang.ref.WeakReference

class AppDownloadManager (activity: Activity) {

    /**
     * Each method reads the activity through this reference with !!, so calling one after the
     * activity is collected throws.
     */
    private val activityRef:WeakReference<Activity> = WeakReference(activity)
    private val downloadManager: DownloadManager
    /**
     * Id of the last enqueued download; zero until downloadApk runs, and replaced by each later
     * call.
     */
    private var downloadId: Long = 0
    private val observer: ProgressObserver
    private val receiver: DownloadReceiver
    private var progressListener: ProgressListener? = null


    init {
        downloadManager = activityRef.get()!!.
        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // A Handler built with no arguments binds to the calling thread's Looper, so the manager
        // must be created on a thread that has one, such as the main thread.
        observer = ProgressObserver(Handler())
        receiver = DownloadReceiver()
    }

    fun downloadApk(apkUrl: String, title: String, description: String) {
        "downloadApk    apkUrl   $apkUrl   title   $title"

        val apkFile = File(activityRef.get()!!.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"app-release.apk")
        // Removes a previous copy so the fixed name used below and in onDownloadComplete refers to
        // the new file.
        if(apkFile.exists()){
            apkFile.delete()
        }
        "onChange     apkFile   ${apkFile.absoluteFile}     apkFile.exists     ${apkFile.exists()}"

        val uri = Uri.parse(apkUrl)
        val request = DownloadManager.Request(uri)
        "onChange     Uri.parse(apkUrl)   ${Uri.parse(apkUrl)}"
        request.setTitle(title)
        request.setDescription(description)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalFilesDir(          activityRef.get(), Environment.DIRECTORY_DOWNLOADS,
            "app-release.apk"
        )
        request.setMimeType("application/vnd.android.package-archive")

        downloadId = downloadManager.enqueue(request)
        "onChange     mReqId   $downloadId"
    }

    fun onDownloadComplete(context: Context, intent: Intent) {
        // Falls back to -1 when the broadcast carries no id; this local shadows the field, which
        // is compared below as this.downloadId.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1)
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        if (downloadId == this.downloadId) {
            // The authority must match a FileProvider declared for this app, and the path must
            // match the destination set in downloadApk.
            val apkUri = FileProvider.getUriForFile(context,
                "com.norrovex.shetu.fileProvider",
                File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "app-release.apk")
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        }

    }

    fun registerObservers() {
        activityRef.get()!!.contentResolver
            .registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, observer)
        activityRef.get()!!.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    @SuppressLint("Range")
    private fun updateProgress() {
        val progressAndStatus = intArrayOf(0, 0, 0)
        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null
        try {
            cursor = downloadManager.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                progressAndStatus[0] = cursor.getInt(cursor
                    .getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                progressAndStatus[1] = cursor.getInt(cursor
                    .getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                progressAndStatus[2] = cursor.getInt(cursor
                    .getColumnIndex(DownloadManager.COLUMN_STATUS))
            }
        } finally {
            cursor?.close()
        }

        progressListener?.onProgress(progressAndStatus[0], progressAndStatus[1])
        "下载进度：${progressAndStatus[0]}/${progressAndStatus[1]}" + ""

    }

    fun setUpdateListener(listener: ProgressListener?) {
        progressListener = listener
    }

    interface ProgressListener {
        fun onProgress(downloadedBytes: Int, totalBytes: Int)
    }

    inner class ProgressObserver(handler: Handler?):ContentObserver(handler){
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            updateProgress()
        }
    }

    inner class DownloadReceiver :BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (!context.packageManager.canRequestPackageInstalls()) {
                    // The listener is stored on AndroidOPermissionActivity so a grant can re-run
                    // onDownloadComplete with the original broadcast intent.
                    AndroidOPermissionActivity.permissionListener = object : PermissionResultListener {
                        override fun onGranted() {
                            onDownloadComplete(context, intent)
                        }

                        override fun onDenied() {
                            Toast.makeText(context, "授权失败，无法安装应用", Toast.LENGTH_SHORT).show()
                        }
                    }
                    val permIntent = Intent(context, AndroidOPermissionActivity::class.java)
                    context.startActivity(permIntent)
                } else {
                    onDownloadComplete(context, intent)
                }

            }else {
                onDownloadComplete(context, intent)
        }
        }
    }

    interface PermissionResultListener {
        fun onGranted()
        fun onDenied()
    }

    companion object

}
