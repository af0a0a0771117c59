/*
 * Locates the app's cache directory, reports its total size as a readable string and empties it.
 * Every public call resolves the directory through resolveCacheDir, which prefers the external
 * cache directory and otherwise falls back to a path under external storage.
 */
package com.norrovex.shetu.common.util

import android.content.Context
import android.os.Environment
import android.text.TextUtils

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Description: 缓存文件处理
 */
object CacheFileUtil {

    //格式化单位
    fun formatFileSize(fileSize: Long): String {
        // '#.00' always prints two decimals: 1536 bytes gives 1536 / 1024 = 1.5, shown as 1.50KB,
        // and 512 bytes gives 512.00B.
        val df: NumberFormat =  DecimalFormat("#.00");
        return when {
            fileSize == 0L -> "0B"
            fileSize < 1024 -> df.format(fileSize.toDouble()) + "B"
            fileSize < 1048576 -> df.format(fileSize.toDouble() / 1024) + "KB"
            fileSize < 1073741824 -> df.format(fileSize.toDouble() / 1048576) + "MB"
            else -> df.format(fileSize.toDouble() / 1073741824) + "GB"
        }
    }

    //目标路径
    fun resolveCacheDir(context: Context): String? {
        val parentPath: String?
        try {
            // canonicalPath may throw IOException; in that case the code falls through to the
            // fallback path below.
            if (context.externalCacheDir != null) {
                parentPath = context.externalCacheDir!!.canonicalPath
                return parentPath
            }
        } catch (e2: IOException) {
            e2.printStackTrace()
        }

        var dir: String? = null
        // dir is always empty at this point, so the fallback is always the external storage root
        // plus the package name.
        if (TextUtils.isEmpty(dir)) {
            dir = Environment.getExternalStorageDirectory().toString() + "/" + context.packageName
        }
        return dir
    }


    //总目录
    fun getCacheDirPath(context: Context): String = resolveCacheDir(context)!!

    //创建总目录文件
    fun getCacheFile(context: Context): File {
        val cacheFile = File(getCacheDirPath(context))
        if (!cacheFile.exists()){
            cacheFile.createNewFile()
        }
        return cacheFile
    }

    //计算总大小
    fun getCacheSize(context: Context): String {
        // walk() descends recursively, and only regular files count toward the sum.
        return formatFileSize(File(getCacheDirPath(context)).walk().filter { it.isFile }.sumOf { it.length() })
    }

    //清除缓存
    fun clearCache(context: Context) {
        // Deletes each child but keeps the cache root itself; listFiles() returns null for a
        // non-directory, which skips deletion.
        getCacheFile(context).listFiles()?.forEach { it.deleteRecursively() }
    }
}
