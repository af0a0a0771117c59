/*
 * Configures and starts the face SDK and turns the images it returns into JPEG files on disk.
 * initSdk first calls configFaceSdk, which copies stored thresholds from FaceParamStore into the
 * shared FaceSDKManager config and picks the liveness actions. If no stored params exist, the SDK
 * is not initialized at all. saveFace walks a map of ImageInfo, decodes each base64 image with
 * decodeBase64Bitmap and writes it through saveBitmapToFile, which shrinks the JPEG under a size
 * limit; the callback receives the paths only when every entry succeeded.
 */
package com.norrovex.shetu.face

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.WorkerThread
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.utils.Base64Utils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FaceUtil {
    /**
     * 将 base64 格式的字符串解码为 Bitmap
     * @param base64Data base64 格式的字符串
     * @return 解码后的 Bitmap 对象，如果解码失败则返回 null
     */
    fun decodeBase64Bitmap(base64Data: String): Bitmap? {
        // The second argument goes to Base64Utils as given; decodeByteArray returns null when the
        // bytes are not a readable image, and saveFace counts that as a failed entry.
        val decode: ByteArray = Base64Utils.decode(base64Data, 2)
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }

    fun initSdk(context: Context) {
        // The config must be in place before initialize runs, so a false result from configFaceSdk
        // skips initialization with no log and no callback.
        if (!configFaceSdk(context)) return
        FaceSDKManager.getInstance().initialize(
            context, "shetucp-face-face-android", "idl-license.face-android",
            InitCallback()
        )
    }

    fun releaseSdk() {
        FaceSDKManager.getInstance().release()
    }

    @WorkerThread
    @Throws(IOException::class)
    fun saveBitmapToFile(
        context: Context,
        bitmap: Bitmap,
        bitmapName: String,
        maxKb: Long = 1024
    ): String {
        val dataDirectory = context.getExternalFilesDir("")
        // The path is the external files directory plus bitmapName plus ".JPG", and this same
        // string is what the method returns.
        val imagePath = dataDirectory.toString() + File.separator + bitmapName + ".JPG"
        val file = File(imagePath) // 文件位置
        if (!file.exists() || !file.isDirectory) {
            file.mkdirs()
        }
        if (file.exists()) {
            file.delete()
        }
        // 将压缩后的字节数据写入文件
        ByteArrayOutputStream().use { byteArrayOutputStream ->
            var quality = 100
            // Quality drops 100, 90, …, 0 until the whole-KB size is at most maxKb. Integer
            // division lets 1024.9 KB pass a 1024 limit. If 0 is still too large, the quality-0
            // result is kept.
            if (maxKb > 0) {
                do {
                    byteArrayOutputStream.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
                    quality -= 10
                } while ((byteArrayOutputStream.toByteArray().size / 1024) > maxKb && quality >= 0)
            } else {
                // A maxKb of zero or less turns the size limit off and writes the image once at
                // quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            }
            // The buffer holds only the last compression pass, because reset() runs before each
            // try, so the file gets whatever quality the loop stopped at.
            FileOutputStream(file).use { out ->
                val imgBytes = byteArrayOutputStream.toByteArray()
                out.write(imgBytes)
                out.flush()
            }
        }
        return imagePath
    }

    fun saveFace(context: Context,map: HashMap<String, ImageInfo>?,callBack: (List<String>) -> Unit) {
        if (map == null) {
            return
        }
        if (map.isEmpty()) {
            return
        }
        // statusList gets one entry per map entry, so a single empty, undecodable or failing image
        // makes the whole call deliver nothing.
        val statusList = ArrayList<Boolean>()
        val photoPaths = ArrayList<String>()
        map.forEach { (key, imageInfo) ->
            if (imageInfo.base64.isNullOrEmpty()) {
                statusList.add(false)
            } else {
                try {
                    val bitmap = decodeBase64Bitmap(imageInfo.base64)
                    if (bitmap == null) {
                        statusList.add(false)
                    } else {
                        // Each file is named from the current time in milliseconds and uses the
                        // default 1024 KB limit.
                        val imagePath = saveBitmapToFile(context, bitmap, System.currentTimeMillis().toString())
                        statusList.add(imagePath.isNotEmpty())
                        if (imagePath.isNotEmpty()) photoPaths.add(imagePath)
                    }
                } catch (e: Exception) {
                    // Exceptions from decoding or writing, such as IOException, are caught per
                    // entry and only mark that entry as failed.
                    statusList.add(false)
                }
            }
        }
        val isSuccess = statusList.all { it }
        if (isSuccess) {
            // The callback runs on the main thread through a new MainScope, after saveFace has
            // returned; when any entry failed it is never called.
            MainScope().launch {
                callBack.invoke(photoPaths.toList())
            }
        }
    }

    /**
     * Both results are only logged; nothing is stored, so callers cannot tell whether
     * initialization worked.
     */
    class InitCallback : IInitCallback {
        override fun initSuccess() {
            LogUtils.d("初始化成功")
         }

        override fun initFailure(errCode: Int, errMsg: String?) {
            // errCode and errMsg are not written to the log.
            LogUtils.d("初始化失败")
        }

    }

    fun configFaceSdk(context: Context): Boolean {
        val faceConfig = FaceSDKManager.getInstance().faceConfig
        val store = FaceParamStore.getInstance()
        // The store is set up with the application context each time this runs; getParams
        // returning null makes the method return false before anything is changed.
        store.init(context.applicationContext, 0)
        val params = store.getParams() ?: return false

        faceConfig.apply {
            blurnessValue = params.blurness
            brightnessValue = params.brightness
            brightnessMaxValue = params.brightnessMax
            occlusionLeftEyeValue = params.occlusionLeftEye
            occlusionRightEyeValue = params.occlusionRightEye
            occlusionNoseValue = params.occlusionNose
            occlusionMouthValue = params.occlusionMouth
            occlusionLeftContourValue = params.occlusionLeftContour
            occlusionRightContourValue = params.occlusionRightContour
            occlusionChinValue = params.occlusionChin
            headPitchValue = params.headPitch
            headYawValue = params.headYaw
            headRollValue = params.headRoll
        }

        // These fixed values are set after the stored params and do not depend on them.
        faceConfig.minFaceSize = 200
        faceConfig.notFaceValue = 0.6f
        faceConfig.eyeClosedValue = 0.7f
        faceConfig.cacheImageNum = 3

        val list = listOf(
            LivenessTypeEnum.Mouth,
            LivenessTypeEnum.HeadUp,
            LivenessTypeEnum.HeadLeft,
            LivenessTypeEnum.HeadDown,
            LivenessTypeEnum.HeadRight,
            LivenessTypeEnum.Eye
        )
        // Four of the six actions are chosen at random on each call, in random order, for example
        // HeadLeft, Eye, Mouth, HeadDown.
        faceConfig.livenessTypeList =list.shuffled().take(4)
        faceConfig.livenessRandom = true
        faceConfig.sound = true

        faceConfig.scale = 1.0f
        faceConfig.cropWidth = 480
        faceConfig.cropHeight = 640

        faceConfig.enlargeRatio = 1.5f

        faceConfig.timeDetectModule = 15000

// 设置最小检测阈值
        faceConfig.faceFarRatio = 0.4f
// 设置最大检测阈值
        faceConfig.faceClosedRatio = 1f
        // The edited config object is assigned back to the manager before reporting success.
        FaceSDKManager.getInstance().faceConfig = faceConfig
        return true
    }
}
