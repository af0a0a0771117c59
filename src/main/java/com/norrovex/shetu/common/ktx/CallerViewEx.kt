package com.norrovex.shetu.common.ktx

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norrovex.shetu.common.widget.DefaultDecoration
import com.norrovex.shetu.common.widget.statelayout.StateLayout
import jp.wasabeef.glide.transformations.BlurTransformation

/*
 * View helpers under the names the other modules call them by. Most are thin forms of the helpers
 * in ViewExKt.
 */

// ---- Clicks: every one of these is the 500 ms debounced click of setDebouncedClickListener.

fun View.clickDebounced(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setThrottledClick(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setThrottledClickListener(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setThrottleClick(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setOnDebouncedClickListener(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setOnDebounceClickListener(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setOnDebouncedClick(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setDebouncedClick(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setDebounceClick(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setOnClickDebounced(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.onDebouncedClick(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.debouncedClick(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.singleClick(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setOnSingleClick(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setOnSingleClickListener(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setSafeClickListener(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.setOnSafeClickListener(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.clickWithTrigger(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.addClickListener(block: (View) -> Unit) = setDebouncedClickListener { block(it) }
fun View.onClick(block: (View) -> Unit) = setDebouncedClickListener { block(it) }

/** A click that hands the view itself to block; a switch keeps the state it had (the click's own toggle is undone), for block to read and set. */
fun <T : View> T.setOnCheckedClickListener(block: (T) -> Unit) = setOnClickListener { (this as? Checkable)?.toggle(); block(this) }

// ---- Image loading with Glide.

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

fun ImageView.load(url: String?) = loadImage(url)
fun ImageView.loadImageWithMode(url: String?) = loadImage(url)
fun ImageView.loadUrlWithCallback(url: String?) = loadImage(url)
fun ImageView.loadPhotoUrl(url: String?) = loadImage(url)

fun ImageView.loadImageWithPlaceholder(url: String?) {
    Glide.with(this).load(url).placeholder(ColorDrawable(Color.LTGRAY)).into(this)
}

fun ImageView.loadResImage(@DrawableRes res: Int) {
    Glide.with(this).load(res).into(this)
}

fun ImageView.loadImageRes(@DrawableRes res: Int) = loadResImage(res)

fun ImageView.loadCenterCrop(url: String?) {
    Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(CenterCrop())).into(this)
}

fun ImageView.loadAvatar(url: String?) = loadCenterCrop(url)
fun ImageView.loadAvatarImage(url: String?) = loadCenterCrop(url)

@JvmName("loadCoverInto")
fun loadCover(imageView: ImageView, url: String?) = imageView.loadCenterCrop(url)

fun ImageView.loadCircleAvatar(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}

fun ImageView.loadCircleImage(url: String?) = loadCircleAvatar(url)

/** radius in px; the default is 8 dp. */
fun ImageView.loadRoundedImage(url: String?, radius: Int = dpIntToPx(8)) {
    Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(RoundedCorners(radius.coerceAtLeast(1)))).into(this)
}

fun ImageView.loadUrlWithRadius(url: String?, radius: Int) = loadRoundedImage(url, radius)

/** Blurred (radius 25, sampled down 3x) for content the user may not see yet. */
fun ImageView.loadBlurImage(url: String?) {
    Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3))).into(this)
}

fun ImageView.loadBlurredImage(url: String?) = loadBlurImage(url)

@JvmName("loadLockedCoverInto")
fun loadLockedCover(imageView: ImageView, url: String?) = imageView.loadBlurImage(url)

/** First frame of a video file or URL. */
fun ImageView.loadVideoThumbnail(path: String?) {
    Glide.with(this).load(path).apply(RequestOptions.frameOf(0)).into(this)
}

fun ImageView.loadThumbnail(path: String?) = loadVideoThumbnail(path)

// ---- Backgrounds, padding and size.

fun View.setBackgroundRes(@DrawableRes res: Int) = setBackgroundResource(res)

@JvmName("setBackgroundResOf")
fun setBackgroundRes(view: View, @DrawableRes res: Int) = view.setBackgroundResource(res)

fun View.setCircleBackground(@DrawableRes res: Int) = setBackgroundResource(res)

fun ImageView.setShapeRes(@DrawableRes res: Int) = setImageResource(res)

/** Sizes in px; the fill defaults to transparent, so only the stroke shows. */
fun View.setCornerStrokeBackground(
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float,
    strokeWidth: Float,
    @ColorInt strokeColor: Int,
    @ColorInt fillColor: Int = Color.TRANSPARENT
) = setCornerBorderBackground(topLeft, topRight, bottomLeft, bottomRight, strokeWidth, fillColor, strokeColor)

/** horizontal and vertical padding in px. */
fun View.setPaddingPx(horizontal: Int, vertical: Int) = setPadding(horizontal, vertical, horizontal, vertical)

/** The list-row padding of the message lists: 16 dp left and right. */
fun View.setViewPadding() = setPadding(dpIntToPx(16), paddingTop, dpIntToPx(16), paddingBottom)

/** Minimum width and height, in dp. */
fun View.setSize(widthDp: Int, heightDp: Int) {
    minimumWidth = dpIntToPx(widthDp)
    minimumHeight = dpIntToPx(heightDp)
}

fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/** Left drawable with its size in px. */
fun TextView.setDrawableWithSize(@DrawableRes leftDrawableId: Int, leftDrawableSizeWidth: Int, leftDrawableSizeHeight: Int) =
    setCompoundDrawableResSized(left = leftDrawableId, width = leftDrawableSizeWidth, height = leftDrawableSizeHeight)

fun TextView.setDrawableResWithSize(@DrawableRes left: Int, width: Int, height: Int) =
    setCompoundDrawableResSized(left = left, width = width, height = height)

// ---- Lists and state layouts.

fun RecyclerView.setDivider(configure: DefaultDecoration.() -> Unit) = addDivider(configure)

fun RecyclerView.closeItemAnimator() {
    itemAnimator = null
}

/** Popup list shown under its anchor: the pointer sits on the top edge. */
fun View.applyBelowStyle() = setTopTriangleShadow()

/** Popup list shown over its anchor: the pointer sits on the bottom edge. */
fun View.applyAboveStyle() = setBottomTriangleShadow()

fun StateLayout.showEmpty(resId: Int, msg: String) = showEmptyView(resId, msg)

fun StateLayout.showEmptyViewWithMargin(resId: Int, tipText: String, marginDp: Int) = showEmptyView(resId, tipText, marginDp)

fun StateLayout.showEmptyState(imgResource: Int, tips: String) = showEmptyView(imgResource, tips)

fun StateLayout.showEmptyNoData() = showEmptyView()

// ---- Numbers.

fun Int.dp2px(): Int = dpIntToPx(this)

val Int.dp: Float
    get() = dpIntToPixels(this)

fun Long.formatTimestampDefault(): String = formatTimestamp()

// ---- DynamicPhotoView: the clear photo (author, unlocked, plain photos) and the blurred one
// shown under the unlock mask.

fun ImageView.setPhotoLocked(url: String?) = loadCenterCrop(url)

fun ImageView.setPhoto(url: String?) = loadBlurImage(url)

// ---- Receiver-first forms of ViewExKt extensions, as some callers write them.

@JvmName("setHintWithSizeOf")
fun setHintWithSize(editText: android.widget.EditText, hintText: String, sizeInSp: Int) = editText.setHintWithSize(hintText, sizeInSp)

@JvmName("showEmptyViewOn")
fun showEmptyView(stateLayout: StateLayout, resId: Int, msg: String) = stateLayout.showEmptyView(resId, msg)
