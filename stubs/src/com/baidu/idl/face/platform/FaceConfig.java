// Stand-in for Baidu FaceSDK's FaceConfig (com.baidu.idl.face.platform, device SDK, not served): the
// detection thresholds and liveness settings, kept as set. Only the properties the app sets.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    private int headPitchValue;
    private int headYawValue;
    private int headRollValue;
    private int minFaceSize;
    private float notFaceValue;
    private float eyeClosedValue;
    private int cacheImageNum;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private boolean sound;
    private float scale = 1f;
    private int cropWidth = 480;
    private int cropHeight = 640;
    private float enlargeRatio;
    private long timeDetectModule;
    private float faceFarRatio;
    private float faceClosedRatio;

    public float getBlurnessValue() { return blurnessValue; }
    public void setBlurnessValue(float v) { blurnessValue = v; }
    public float getBrightnessValue() { return brightnessValue; }
    public void setBrightnessValue(float v) { brightnessValue = v; }
    public float getBrightnessMaxValue() { return brightnessMaxValue; }
    public void setBrightnessMaxValue(float v) { brightnessMaxValue = v; }
    public float getOcclusionLeftEyeValue() { return occlusionLeftEyeValue; }
    public void setOcclusionLeftEyeValue(float v) { occlusionLeftEyeValue = v; }
    public float getOcclusionRightEyeValue() { return occlusionRightEyeValue; }
    public void setOcclusionRightEyeValue(float v) { occlusionRightEyeValue = v; }
    public float getOcclusionNoseValue() { return occlusionNoseValue; }
    public void setOcclusionNoseValue(float v) { occlusionNoseValue = v; }
    public float getOcclusionMouthValue() { return occlusionMouthValue; }
    public void setOcclusionMouthValue(float v) { occlusionMouthValue = v; }
    public float getOcclusionLeftContourValue() { return occlusionLeftContourValue; }
    public void setOcclusionLeftContourValue(float v) { occlusionLeftContourValue = v; }
    public float getOcclusionRightContourValue() { return occlusionRightContourValue; }
    public void setOcclusionRightContourValue(float v) { occlusionRightContourValue = v; }
    public float getOcclusionChinValue() { return occlusionChinValue; }
    public void setOcclusionChinValue(float v) { occlusionChinValue = v; }
    public int getHeadPitchValue() { return headPitchValue; }
    public void setHeadPitchValue(int v) { headPitchValue = v; }
    public int getHeadYawValue() { return headYawValue; }
    public void setHeadYawValue(int v) { headYawValue = v; }
    public int getHeadRollValue() { return headRollValue; }
    public void setHeadRollValue(int v) { headRollValue = v; }
    public int getMinFaceSize() { return minFaceSize; }
    public void setMinFaceSize(int v) { minFaceSize = v; }
    public float getNotFaceValue() { return notFaceValue; }
    public void setNotFaceValue(float v) { notFaceValue = v; }
    public float getEyeClosedValue() { return eyeClosedValue; }
    public void setEyeClosedValue(float v) { eyeClosedValue = v; }
    public int getCacheImageNum() { return cacheImageNum; }
    public void setCacheImageNum(int v) { cacheImageNum = v; }
    public List<LivenessTypeEnum> getLivenessTypeList() { return livenessTypeList; }
    public void setLivenessTypeList(List<LivenessTypeEnum> v) { livenessTypeList = v; }
    public boolean isLivenessRandom() { return livenessRandom; }
    public void setLivenessRandom(boolean v) { livenessRandom = v; }
    public boolean isSound() { return sound; }
    public void setSound(boolean v) { sound = v; }
    public float getScale() { return scale; }
    public void setScale(float v) { scale = v; }
    public int getCropWidth() { return cropWidth; }
    public void setCropWidth(int v) { cropWidth = v; }
    public int getCropHeight() { return cropHeight; }
    public void setCropHeight(int v) { cropHeight = v; }
    public float getEnlargeRatio() { return enlargeRatio; }
    public void setEnlargeRatio(float v) { enlargeRatio = v; }
    public long getTimeDetectModule() { return timeDetectModule; }
    public void setTimeDetectModule(long v) { timeDetectModule = v; }
    public float getFaceFarRatio() { return faceFarRatio; }
    public void setFaceFarRatio(float v) { faceFarRatio = v; }
    public float getFaceClosedRatio() { return faceClosedRatio; }
    public void setFaceClosedRatio(float v) { faceClosedRatio = v; }
}
