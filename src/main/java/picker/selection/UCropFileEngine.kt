/*
 * Starts uCrop square crops for the picture selector and gives uCrop a Glide-backed loader for its
 * images. onStartCrop builds the shared options, creates a request from the source, destination
 * and data list, and attaches CropImageLoader. It then launches the crop with the fragment and
 * requestCode so that fragment receives the result. CropImageLoader answers uCrop's two load
 * calls: one draws straight into an ImageView, the other hands a bitmap back through uCrop's
 * callback.
 */
package picker.selection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CropFileEngine
import com.norrovex.shetu.common.R as CommonR
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

object UCropFileEngine : CropFileEngine {

    /**
     * Shows the crop frame, fixes the ratio at 1:1, and colours the status bar and toolbar with
     * the shared dark color and the toolbar widgets with white.
     */
    fun buildOptions(context: Context): UCrop.Options {
        val options = UCrop.Options()
        options.setShowCropFrame(true)
        options.withAspectRatio(1f, 1f)
        // 状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(context, CommonR.color.color_28292b))
        // 标题栏颜色
        options.setToolbarColor(ContextCompat.getColor(context, CommonR.color.color_28292b))
        // 标题栏文字颜色
        options.setToolbarWidgetColor(ContextCompat.getColor(context, CommonR.color.color_ffffff))
        return options
    }

    override fun onStartCrop(
        fragment: Fragment, srcUri: Uri?,
        destinationUri: Uri?, dataSource: ArrayList<String>?, requestCode: Int
    ) {
        //全局配置
        val options = buildOptions(fragment.requireContext())
        // A null source or destination Uri throws here from the force-unwrap, before uCrop is
        // built.
        val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        uCrop.withOptions(options)
        uCrop.setImageEngine(CropImageLoader())
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }

    class CropImageLoader : UCropImageEngine {
        override fun loadImage(context: Context, path: String, imageView: ImageView) {
            LogUtils.d("system start time:" + System.currentTimeMillis())
            // Returns without loading when the context's activity is finishing or destroyed.
            if (!ActivityCompatHelper.assertValidRequest(context)) {
                return
            }
            // Decodes at a fixed 180×180 whatever the view size. The start and end logs bracket
            // only issuing the request, not the load itself.
            Glide.with(context).load(path).override(180, 180).into(imageView)
            LogUtils.d("system end time:" + System.currentTimeMillis())
        }


        override fun loadImage(
            context: Context,
            url: Uri,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap>?
        ) {
            LogUtils.d("call start time:" + System.currentTimeMillis())
            // into returns at once, so the end log after it runs before any bitmap arrives. The
            // callback later gets the bitmap from onResourceReady, or null from onLoadCleared when
            // Glide clears the target. A null callback makes both a no-op.
            Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (call != null) {
                            call.onCall(null)
                        }
                    }

                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        if (call != null) {
                            call.onCall(resource)
                        }
                        LogUtils.d("call onResourceReady time:" + System.currentTimeMillis())
                    }
                })
            LogUtils.d("call end time:" + System.currentTimeMillis())
        }
    }
}
