// Stand-in for the uCrop fork's UCrop (com.yalantis.ucrop as PictureSelector's io.github.lucksiege:ucrop
// ships it, not served). There is no crop screen: start() loads the source image (through the image
// engine when one is set), cuts the centred largest area of the chosen aspect ratio, writes it to
// the destination as JPEG and hands the result to the fragment's onActivityResult, with the extras
// PictureSelector's Crop reads, as if the user had accepted the crop. The bar colours and the crop
// frame flag have no screen to apply to and are only kept.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    private static final int MAX_SIZE = 2048;

    private final Uri mSource;
    private final Uri mDestination;
    private Options mOptions = new Options();
    private UCropImageEngine mImageEngine;

    private UCrop(Uri source, Uri destination) {
        mSource = source;
        mDestination = destination;
    }

    /** dataSource lists further images to crop on the crop screen; only the source is cropped here. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        mOptions = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        mImageEngine = engine;
    }

    public void start(Activity activity, final Fragment fragment, final int requestCode) {
        final Context context = activity.getApplicationContext();
        UCropImageEngine.OnCallbackListener<Bitmap> onLoaded = new UCropImageEngine.OnCallbackListener<Bitmap>() {
            @Override
            public void onCall(Bitmap bitmap) {
                deliver(fragment, requestCode, crop(context, bitmap));
            }
        };
        if (mImageEngine != null) {
            mImageEngine.loadImage(context, mSource, MAX_SIZE, MAX_SIZE, onLoaded);
        } else {
            Bitmap bitmap = null;
            try (InputStream in = context.getContentResolver().openInputStream(mSource)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException ignored) {
                // reported as a crop error below
            }
            onLoaded.onCall(bitmap);
        }
    }

    private Intent crop(Context context, Bitmap source) {
        Intent result = new Intent();
        if (source == null) {
            result.putExtra("com.yalantis.ucrop.Error", new IOException("cannot load " + mSource));
            return result;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (mOptions.mAspectX > 0 && mOptions.mAspectY > 0) {
            float ratio = mOptions.mAspectX / mOptions.mAspectY;
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        int offsetX = (source.getWidth() - width) / 2;
        int offsetY = (source.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, width, height);
        try (OutputStream out = context.getContentResolver().openOutputStream(mDestination)) {
            if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("cannot write " + mDestination);
            }
        } catch (IOException | RuntimeException e) {
            result.putExtra("com.yalantis.ucrop.Error", e);
            return result;
        }
        result.putExtra(MediaStore.EXTRA_OUTPUT, mDestination);
        result.putExtra("com.yalantis.ucrop.CropAspectRatio", width / (float) height);
        result.putExtra("com.yalantis.ucrop.ImageWidth", width);
        result.putExtra("com.yalantis.ucrop.ImageHeight", height);
        result.putExtra("com.yalantis.ucrop.OffsetX", offsetX);
        result.putExtra("com.yalantis.ucrop.OffsetY", offsetY);
        return result;
    }

    @SuppressWarnings("deprecation")
    private static void deliver(final Fragment fragment, final int requestCode, final Intent result) {
        final int resultCode = result.hasExtra(MediaStore.EXTRA_OUTPUT) ? Activity.RESULT_OK : RESULT_ERROR;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, resultCode, result);
                }
            }
        });
    }

    public static class Options {
        private float mAspectX;
        private float mAspectY;
        private boolean mShowCropFrame = true;
        private int mStatusBarColor;
        private int mToolbarColor;
        private int mToolbarWidgetColor;

        public void setShowCropFrame(boolean show) {
            mShowCropFrame = show;
        }

        public void withAspectRatio(float x, float y) {
            mAspectX = x;
            mAspectY = y;
        }

        public void setStatusBarColor(int color) {
            mStatusBarColor = color;
        }

        public void setToolbarColor(int color) {
            mToolbarColor = color;
        }

        public void setToolbarWidgetColor(int color) {
            mToolbarWidgetColor = color;
        }
    }
}
