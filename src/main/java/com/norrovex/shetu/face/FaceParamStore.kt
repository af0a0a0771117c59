package com.norrovex.shetu.face

import android.content.Context

/**
 * The detection thresholds FaceUtil.configFaceSdk hands to the face SDK, kept per strictness
 * level. init picks a level (0 is the normal one, the only level the app asks for); getParams is
 * null until a known level has been picked.
 */
class FaceParamStore private constructor() {

    class Params(
        val blurness: Float,
        val brightness: Float,
        val brightnessMax: Float,
        val occlusionLeftEye: Float,
        val occlusionRightEye: Float,
        val occlusionNose: Float,
        val occlusionMouth: Float,
        val occlusionLeftContour: Float,
        val occlusionRightContour: Float,
        val occlusionChin: Float,
        val headPitch: Int,
        val headYaw: Int,
        val headRoll: Int,
    )

    private var params: Params? = null

    fun init(context: Context, level: Int) {
        params = LEVELS.getOrNull(level)
    }

    fun getParams(): Params? = params

    companion object {
        private val INSTANCE = FaceParamStore()

        /** Level 0: blur and occlusion scores up to 0.5, brightness 30..220, head turned up to 20 degrees. */
        private val LEVELS = listOf(
            Params(0.5f, 30f, 220f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 20, 20, 20),
        )

        fun getInstance(): FaceParamStore = INSTANCE
    }
}
