package com.norrovex.shetu.face

import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The face liveness screen. When the check passes, the cropped face frames are saved as JPG files
 * (off the main thread) and their paths are posted as "event_face_result"; the screen closes
 * either way.
 */
class FaceLivenessExpActivity : FaceLivenessActivity() {

    override fun onLivenessCompletion(
        status: FaceStatusNewEnum,
        message: String,
        base64ImageCropMap: HashMap<String, ImageInfo>?,
        base64ImageSrcMap: HashMap<String, ImageInfo>?,
        currentLivenessCount: Int
    ) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount)
        if (status == FaceStatusNewEnum.OK) {
            val context = applicationContext
            Thread {
                FaceUtil.saveFace(context, base64ImageCropMap) { paths ->
                    LiveEventBus.get<List<String>>("event_face_result").post(paths)
                }
            }.start()
        }
        finish()
    }
}
