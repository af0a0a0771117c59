// Stand-in for Baidu FaceSDK's FaceStatusNewEnum (com.baidu.idl.face.platform, device SDK, not
// served): how a liveness check ended.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
