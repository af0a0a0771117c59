/*
 * Contract for turning a resource id into a Bitmap.
 */
package com.norrovex.shetu.common.widget;

import android.content.Context;
import android.graphics.Bitmap;

public interface ScrollingImageViewBitmapLoader {
    Bitmap loadDrawable(Context context, int resourceId);
}
