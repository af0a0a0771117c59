// Stand-in for Baidu FaceSDK's LivenessTypeEnum (com.baidu.idl.face.platform, device SDK, not
// served): the liveness actions a check may ask for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight
}
