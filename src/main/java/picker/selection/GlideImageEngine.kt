/*
 * Adapts Glide to the picture selector's ImageEngine so album covers, grid thumbnails and full
 * images all load through Glide. The pause and resume calls forward to Glide's request manager for
 * the given context, letting the selector halt loads, for instance while its list scrolls. Most
 * loaders first return without loading if assertValidRequest rejects the context. The context and
 * ImageView arguments are force-unwrapped, so a null one throws.
 */
package picker.selection

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

object GlideImageEngine : ImageEngine {

    override fun loadAlbumCover(context: Context?, path: String?, view: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The 180×180 override scaled by sizeMultiplier 0.5 decodes the cover at 90×90. It is then
        // centre-cropped and its corners rounded by 8 px, in that order.
        Glide.with(context!!).asBitmap().load(path).override(180, 180).sizeMultiplier(0.5f)
            .transform(
                CenterCrop(),
                RoundedCorners(8)
            )
            .placeholder(R.drawable.ps_image_placeholder).into(view!!)
    }

    override fun loadGridImage(context: Context?, path: String?, view: ImageView?) {
        // Loads without the validity check that the other loaders make, at 200×200 centre-cropped.
        Glide.with(context!!).load(path).override(200, 200).centerCrop()
            .apply(RequestOptions().placeholder(R.drawable.ps_image_placeholder))
            .into(view!!)
    }

    override fun loadImage(context: Context?, path: String?, view: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!).load(path).into(view!!)
    }

    override fun pauseRequests(context: Context?) {
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        Glide.with(context!!).resumeRequests()
    }

    override fun loadImage(
        context: Context?, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The image is decoded no larger than the caller's maxWidth × maxHeight.
        Glide.with(context!!).load(url).override(maxWidth, maxHeight).into(imageView)
    }
}
