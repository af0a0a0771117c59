// Stand-in for Baidu FaceSDK's Base64Utils (com.baidu.idl.face.platform, device SDK, not served):
// decodes with android.util.Base64 and its flags.
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
