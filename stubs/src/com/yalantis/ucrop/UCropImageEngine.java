// Stand-in for the uCrop fork's UCropImageEngine (com.yalantis.ucrop as PictureSelector's
// io.github.lucksiege:ucrop ships it, not served): the app's image loader for the cropper.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
