// Stand-in for Baidu FaceSDK's FaceLivenessActivity (com.baidu.idl.face.platform.ui, device SDK
// with camera and native detection, not served): the screen the app's liveness activity extends.
// There is no camera here: once shown, the check ends at once. With the SDK initialized it ends OK
// and hands back one plain frame (a grey image of FaceConfig's crop size, as Base64 JPEG) in both
// maps; otherwise it ends with DetectRemindCodeTimeout and empty maps.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    private boolean mChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mChecked) {
            return;
        }
        mChecked = true;
        HashMap<String, ImageInfo> crop = new HashMap<>();
        HashMap<String, ImageInfo> src = new HashMap<>();
        FaceSDKManager sdk = FaceSDKManager.getInstance();
        if (!sdk.isInitialized()) {
            onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "face sdk not initialized", crop, src, 0);
            return;
        }
        FaceConfig config = sdk.getFaceConfig();
        Bitmap frame = Bitmap.createBitmap(Math.max(config.cropWidth, 1), Math.max(config.cropHeight, 1),
                Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF9E9E9E);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        ImageInfo image = new ImageInfo(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        crop.put("bestCropImage_0", image);
        src.put("bestSrcImage_0", image);
        onLivenessCompletion(FaceStatusNewEnum.OK, "", crop, src, config.livenessTypeList.size());
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }
}
