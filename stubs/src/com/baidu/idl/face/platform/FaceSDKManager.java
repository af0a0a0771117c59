// Stand-in for Baidu FaceSDK's FaceSDKManager (com.baidu.idl.face.platform, device SDK with native
// code, not served): holds the FaceConfig and an initialized flag. initialize() succeeds once a
// context and licence names are given (there is no licence file to check); release() clears it.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig mFaceConfig = new FaceConfig();
    private boolean mInitialized;

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (context == null || licenseId == null || licenseId.isEmpty()
                || licenseFileName == null || licenseFileName.isEmpty()) {
            mInitialized = false;
            if (callback != null) {
                callback.initFailure(-1, "licence not given");
            }
            return;
        }
        mInitialized = true;
        if (callback != null) {
            callback.initSuccess();
        }
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public void release() {
        mInitialized = false;
    }

    public FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        mFaceConfig = faceConfig;
    }
}
