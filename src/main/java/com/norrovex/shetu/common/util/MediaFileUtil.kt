/*
 * Handles media files. It compresses images with Luban under CMP_ names, grabs a video frame and
 * writes it as a JPEG to the app's external files directory, converts bitmaps to JPEG bytes and
 * decodes Base64 image strings. saveVideoFrame chains getVideoFrame into saveBitmap, while the
 * other methods stand alone. Most failures surface as null or empty results with printed stack
 * traces rather than thrown exceptions.
 */
package com.norrovex.shetu.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.Base64

import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.utils.DateUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import top.zibin.luban.Luban

/**
 * 媒体文件处理:图片压缩、视频帧获取、保存bitmap到本地
 */
object MediaFileUtil {

    /**
     * 创建压缩后图片的文件名
     */
    @JvmStatic
    fun createImageFileName(path: String): String {
        //初始化文件名
        var fileName: String
        //找到后缀的位置
        val img = path.lastIndexOf(".")
        // The suffix starts at the last dot in the whole path: '/a/b.png' gives a generated CMP_
        // name plus '.png', and a path with no dot gets '.jpg'.
        if (img != -1) {
            //从当前位置到末尾,就是后缀.eg: .png/.gif/.jpg等
            val suffix = path.substring(img)
            fileName = "${DateUtils.getCreateFileName("CMP_")}$suffix"
        } else fileName = "${DateUtils.getCreateFileName("CMP_")}.jpg"
        return fileName
    }

    fun bitmapToJpegBytes(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // Quality 100 keeps full JPEG quality; compress writes into the stream first, so recycling
        // afterwards leaves the collected bytes intact.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        if (needRecycle) {
            bitmap.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    // 压缩图片,压缩后的文件以 CMP_ 前缀重命名
    fun compressImages(imgList: List<String>): List<File> = Luban.with(Utils.getApp())
        .load(imgList)
        .ignoreBy(300)
        .setFocusAlpha(false)
        .setRenameListener { path -> createImageFileName(path) }
        .get()

    /**
     * 获取视频帧
     */
    fun getVideoFrame(videoPath: String): Bitmap? {
        val mmr = MediaMetadataRetriever();//实例化MediaMetadataRetriever对象
        mmr.setDataSource(videoPath);//videoPath 本地视频的路径
        // frameAtTime with no argument returns a frame chosen by the platform, or null when none
        // can be extracted.
        val bitmap = mmr.frameAtTime
        return bitmap
    }

    /**
     * 返回保存视频帧的路径
     */
    fun saveVideoFrame(videoPath: String): String {
        val bitmap = getVideoFrame(videoPath)
        val path = bitmap?.let { saveBitmap(bitmap) }
        // When no frame is found, path is null and toString() returns the text "null" rather than
        // an empty string.
        return path.toString()
    }

    /**
     * 保存bitmap到本地,失败时返回空字符串
     */
    fun saveBitmap(mBitmap: Bitmap, bitName: String = System.currentTimeMillis().toString()): String {
        var savedPath = ""
        // getExternalFilesDir("") is the app-specific external files root; the name defaults to
        // the current time in milliseconds.
        val fileName: String = Utils.getApp().getExternalFilesDir("")
            .toString() + File.separator + bitName + ".JPG"
        val file = File(fileName)
        if (!file.exists() || !file.isDirectory) {
            file.mkdirs()
        }
        if (file.exists()) {
            file.delete()
        }
        try {
            val out = FileOutputStream(file)
            if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush()
                out.close()
            }
            // savedPath is set whenever no IOException is thrown; an IOException leaves the empty
            // string.
            savedPath = fileName
        } catch (e: IOException) {
        }
        return savedPath;
    }

    fun decodeBase64Bitmap(base64: String): Bitmap? {
        val bitmap: Bitmap? = try {
            // Expects a 'header,payload' string: 'data:image/png;base64,AAAA' splits on the comma
            // and the part at index 1 is decoded. With no comma, index 1 is out of range and the
            // catch returns null. Bytes that are not an image also make decodeByteArray return
            // null.
            val data = base64.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val bytes = Base64.decode(data[1], Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return bitmap
    }

}
