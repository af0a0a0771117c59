// Stand-in for Baidu FaceSDK's FaceConfig (com.baidu.idl.face.platform, device SDK, not served): the
// detection thresholds and liveness settings, kept as set (public fields). Only the ones the app sets.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
    public float blurnessValue;
    public float brightnessValue;
    public float brightnessMaxValue;
    public float occlusionLeftEyeValue;
    public float occlusionRightEyeValue;
    public float occlusionNoseValue;
    public float occlusionMouthValue;
    public float occlusionLeftContourValue;
    public float occlusionRightContourValue;
    public float occlusionChinValue;
    public int headPitchValue;
    public int headYawValue;
    public int headRollValue;
    public int minFaceSize;
    public float notFaceValue;
    public float eyeClosedValue;
    public int cacheImageNum;
    public List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    public boolean livenessRandom;
    public boolean sound;
    public float scale = 1f;
    public int cropWidth = 480;
    public int cropHeight = 640;
    public float enlargeRatio;
    public long timeDetectModule;
    public float faceFarRatio;
    public float faceClosedRatio;

}
