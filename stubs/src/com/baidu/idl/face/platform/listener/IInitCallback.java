// Stand-in for Baidu FaceSDK's IInitCallback (com.baidu.idl.face.platform, device SDK, not served).
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
