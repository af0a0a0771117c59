/*
 * Kotlin extension helpers for Android views: Glide image loading, EditText input filters and
 * watchers, compound drawable sizing, Material shape backgrounds and triangle shadows,
 * RecyclerView and ViewPager2 tuning, a MagicIndicator tab bar bound to a ViewPager2, and
 * StateLayout empty-state presets. Each Glide loader builds a request, passes it to an optional
 * block, and loads whatever builder the block returns; without a block it loads the plain request.
 * Each StateLayout preset sets an empty layout, registers an onEmpty callback that fills views in
 * that layout, then calls showEmpty. Input filters are either appended after or prepended before
 * the existing filter array, and that position decides which filter sees the raw input first.
 */
package com.norrovex.shetu.common.ktx

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.util.ViewPagerHelper
import com.norrovex.shetu.common.widget.ColorTransitionPagerTitleView2
import com.norrovex.shetu.common.widget.DefaultDecoration
import com.norrovex.shetu.common.widget.HXLinePagerIndicator
import com.norrovex.shetu.common.widget.MaxLengthWatcher
import com.norrovex.shetu.common.widget.ShadowDrawable
import com.norrovex.shetu.common.widget.statelayout.StateLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * The radius is in bitmap pixels and goes straight to Glide's RoundedCorners, so the default of 50
 * is not scaled for screen density. Glide.with(context) ties the request to the context rather
 * than to the view's host.
 */
fun ImageView.loadResRounded(url: Int, radius: Int = 50) {
    Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(this)
}

/**
 * Works the same as loadResRounded but loads from a URL string; the radius is again raw pixels.
 */
fun ImageView.loadUrlRounded(url: String, radius: Int = 50) {
    Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(RoundedCorners(radius))).into(this)
}

fun ImageView.loadResCenterCrop(
    url: Int?,
    block: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null
) {
    // Glide.with(this) ties the request to the lifecycle of the fragment or activity that holds
    // the view.
    val request = Glide.with(this).load(url)
        .apply(RequestOptions.bitmapTransform(CenterCrop()))

    // The block may return a new builder, and that builder is the one loaded. Because into()
    // returns a non-null target, the ?: fallback runs only when block is null.
    block?.invoke(request)?.into(this) ?: request.into(this)
}

fun ImageView.loadUrlCenterCrop(
    url: String,
    block: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null
) {
    val request = Glide.with(this).load(url)
        .apply(RequestOptions.bitmapTransform(CenterCrop()))

    block?.invoke(request)?.into(this) ?: request.into(this)
}

/**
 * Applies only RoundedCorners and no center crop. The default radius is 8dp, converted to pixels
 * each time the function is called.
 */
fun ImageView.loadUrlCropped(
    url: String,
    radius: Int = dpIntToPx(8),
    block: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null
) {
    val request = Glide.with(this).load(url)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))

    block?.invoke(request)?.into(this) ?: request.into(this)
}

/**
 * 过滤EditText空格
 */
fun EditText.addNoSpaceFilter() {
    // Matches only when the inserted source equals exactly " ". Pasted text such as "a b" contains
    // a space but is not equal to " ", so it passes through unchanged.
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        if (source == " ") "" else source
    }
    // If the filter array is non-empty, this filter is appended and runs after the earlier
    // filters. A null or empty array is replaced by a one-element array.
    filters = filters?.takeIf { it.isNotEmpty() }?.run { this + filter } ?: arrayOf(filter)
}

/**
 * EditText过滤特殊字符
 */
fun EditText.restrictInputChars() {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Re-reads the whole text on every change, removes each character that is not a letter,
        // digit, underscore, plus or hyphen, then trims the result. For example, "a b#1" becomes
        // "ab1".
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val str = text.toString()
            val limitEx = "[^a-zA-Z\\d_+-]"
            val pattern = Pattern.compile(limitEx)
            val m = pattern.matcher(str)
            val strb = m.replaceAll("").trim()
            // setText fires onTextChanged again. On that second pass nothing is left to strip, so
            // str equals strb and the loop stops. The caret is moved to the end because setText
            // resets the selection.
            if (str != strb) {
                setText(strb)
                setSelection(strb.length)
            }
        }
    })
}

fun RecyclerView.disableChangeAnimations() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    // Setting the animator to null also removes add, remove and move animations, not only change
    // animations.
    itemAnimator = null
}

/**
 * ViewPager2 holds its pages in an internal RecyclerView at child index 0. If that child is not a
 * RecyclerView, nothing happens.
 */
fun ViewPager2.disableChangeAnimations() {
    (getChildAt(0) as? RecyclerView)?.disableChangeAnimations()
}

/**
 * Removes the view and logs a debug line only when its parent is a ViewGroup. A view with no
 * parent is left alone and nothing is logged.
 */
fun detachFromParentLogged(view: View) {
    val parent = view.parent
    if (parent != null && parent is ViewGroup) {
        parent.removeView(view)

        LogUtils.d("parentView 移除了videoView")
    }
}

/**
 * JvmName is needed because this extension and the top-level function above would otherwise
 * compile to the same static method taking one View.
 */
@JvmName("detachFromParentLoggedExt")
fun View.detachFromParentLogged() = detachFromParentLogged(this)

/**
 * Same removal without the log line; a view with no ViewGroup parent is ignored.
 */
fun detachFromParent(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
}

fun View.setShadowBackground(
    radius: Int = dpIntToPx(6),
    offset: Int = dpIntToPx(3)
) {
    // Radius and offset arrive in pixels, with the defaults converted from 6dp and 3dp. The fill
    // colour is color_ffffff, the shadow colour is color_8p_000000, and the last two arguments are
    // passed as zero.
    ShadowDrawable.setShadowDrawable(this, ColorUtils.getColor(R.color.color_ffffff), radius, ColorUtils.getColor(R.color.color_8p_000000), offset, 0, 0)
}

fun TextView.setCompoundDrawableRes(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0
) {
    // A 0 argument leaves that side empty. Each drawable is sized to its intrinsic bounds.
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.setCompoundDrawableSized(
    drawable: Drawable?,
    iconWidth: Float?,
    iconHeight: Float?,
    gravity: Int
) {
    // Bounds are set only when both sizes are given, converted from dp to pixels. Otherwise the
    // drawable keeps its current bounds, which setCompoundDrawables draws with, so a freshly
    // loaded drawable with empty bounds would not show.
    if (iconWidth != null && iconHeight != null) {
        drawable?.setBounds(0, 0, dpToPx(iconWidth), dpToPx(iconHeight))

        dpIntToPx(1)
    }

    // Sets only one side and clears the other three to null. Any gravity other than TOP, BOTTOM,
    // LEFT or RIGHT throws NoSuchMethodError, and that includes START and END.
    when (gravity) {
        Gravity.TOP -> setCompoundDrawables(null, drawable, null, null)

        Gravity.BOTTOM -> setCompoundDrawables(null, null, null, drawable)

        Gravity.LEFT -> setCompoundDrawables(drawable, null, null, null)

        Gravity.RIGHT -> setCompoundDrawables(null, null, drawable, null)

        else -> throw NoSuchMethodError()
    }
}

fun TextView.setCompoundDrawableResSized(
    @DrawableRes left: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes right: Int = 0,
    @DrawableRes bottom: Int = 0,
    width: Int,
    height: Int
) {
    // A resource id of 0 becomes null, leaving that side empty. Width and height are raw pixels
    // and apply to every side that has a drawable.
    setCompoundDrawablesWithBounds(
        if (left == 0) null else ContextCompat.getDrawable(context, left),
        if (top == 0) null else ContextCompat.getDrawable(context, top),
        if (right == 0) null else ContextCompat.getDrawable(context, right),
        if (bottom == 0) null else ContextCompat.getDrawable(context, bottom),
        width,
        height
    )
}

fun TextView.setCompoundDrawablesWithBounds(
    leftDrawable: Drawable?,
    topDrawable: Drawable?,
    rightDrawable: Drawable?,
    bottomDrawable: Drawable?,
    width: Int,
    height: Int
) {
    // All four drawables share one size. For example, 48 by 48 gives each one a 48-pixel square
    // anchored at 0,0. Null sides are skipped by the safe calls.
    leftDrawable?.setBounds(0, 0, width, height)
    topDrawable?.setBounds(0, 0, width, height)
    rightDrawable?.setBounds(0, 0, width, height)
    bottomDrawable?.setBounds(0, 0, width, height)
    setCompoundDrawables(
        leftDrawable,
        topDrawable,
        rightDrawable,
        bottomDrawable
    )
}

fun View.setPillBackground(
    @ColorInt backgroundColor: Int
) {
    // PILL makes each corner half of the shorter side, so a 100 by 40 view gets 20-pixel corners
    // and fully round ends.
    val shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build()

    val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    backgroundDrawable.setTint(backgroundColor)
    backgroundDrawable.setPaintStyle(Paint.Style.FILL)
    background = backgroundDrawable
}

fun View.setCornerBackground(
    topLeftSize: Float,
    topRightSize: Float,
    bottomLeftSize: Float,
    bottomRightSize: Float,
    @ColorInt backgroundColor: Int
) {
    // Corner sizes are absolute pixels and each corner is rounded on its own. For example, 16, 16,
    // 0, 0 rounds only the top edge. The paint style stays at the drawable's default.
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(RoundedCornerTreatment())
        .setTopLeftCornerSize(topLeftSize)
        .setTopRightCorner(RoundedCornerTreatment())
        .setTopRightCornerSize(topRightSize)
        .setBottomLeftCorner(RoundedCornerTreatment())
        .setBottomLeftCornerSize(bottomLeftSize)
        .setBottomRightCorner(RoundedCornerTreatment())
        .setBottomRightCornerSize(bottomRightSize)
        .build()

    val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    backgroundDrawable.setTint(backgroundColor)
    background = backgroundDrawable
}

fun ShapeableImageView.setCornerShape(
    topLeftSize: Float,
    topRightSize: Float,
    bottomLeftSize: Float,
    bottomRightSize: Float
) {
    // Sets the ShapeableImageView's own clipping shape rather than its background, so the image
    // content is cut to these corners. Sizes are in pixels.
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(RoundedCornerTreatment())
        .setTopLeftCornerSize(topLeftSize)
        .setTopRightCorner(RoundedCornerTreatment())
        .setTopRightCornerSize(topRightSize)
        .setBottomLeftCorner(RoundedCornerTreatment())
        .setBottomLeftCornerSize(bottomLeftSize)
        .setBottomRightCorner(RoundedCornerTreatment())
        .setBottomRightCornerSize(bottomRightSize)
        .build()

    this.shapeAppearanceModel = shapeAppearanceModel
}

fun View.setCornerBorderBackground(
    topLeftSize: Float = 8f,
    topRightSize: Float = 8f,
    bottomLeftSize: Float = 8f,
    bottomRightSize: Float = 8f,
    strokeWidth: Float = 8f,
    @ColorInt backgroundColor: Int = Color.TRANSPARENT,
    @ColorInt borderColor: Int = Color.TRANSPARENT
) {
    // The 8f defaults are pixels, not dp. With both colours left at their transparent defaults,
    // nothing visible is drawn.
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(RoundedCornerTreatment())
        .setTopLeftCornerSize(topLeftSize)
        .setTopRightCorner(RoundedCornerTreatment())
        .setTopRightCornerSize(topRightSize)
        .setBottomLeftCorner(RoundedCornerTreatment())
        .setBottomLeftCornerSize(bottomLeftSize)
        .setBottomRightCorner(RoundedCornerTreatment())
        .setBottomRightCornerSize(bottomRightSize)
        .build()

    val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    backgroundDrawable.setTint(backgroundColor)
    // FILL_AND_STROKE together with setStroke draws a border of strokeWidth pixels in borderColor
    // along with the tinted fill.
    backgroundDrawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
    backgroundDrawable.setStroke(strokeWidth, borderColor)
    background = backgroundDrawable
}

/**
 * Relies on the same child-0 RecyclerView as disableChangeAnimations and turns off the edge
 * overscroll effect.
 */
fun ViewPager2.disableOverScroll() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}

// 下三角的阴影底
fun View.setBottomTriangleShadow(
    cornerSize: Float = dpToPixels(8),
    triangleSize: Float = dpToPixels(6),
    triangleOffset: Float = dpToPixels(20),
    @ColorInt backgroundColor: Int = ColorUtils.getColor(R.color.color_ffffff),
    @ColorInt shadowColor: Int = ColorUtils.getColor(R.color.color_15p_483030),
    shadowElevation: Float = dpToPixels(6)
) {
    // TriangleEdgeTreatment with false makes the triangle stick outward from the bottom edge.
    // OffsetEdgeTreatment shifts it by triangleOffset pixels from the midpoint of that edge. All
    // size defaults are converted from dp when the function is called.
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setAllCornerSizes(cornerSize)
        .setBottomEdge(
            OffsetEdgeTreatment(
                TriangleEdgeTreatment(triangleSize, false),
                triangleOffset
            )
        )
        .build()

    val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    backgroundDrawable.setTint(backgroundColor)
    backgroundDrawable.setPaintStyle(Paint.Style.FILL)
    // ALWAYS makes the drawable paint its own shadow from shadowColor and the elevation, instead
    // of relying only on the platform's elevation shadow.
    backgroundDrawable.shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
    backgroundDrawable.initializeElevationOverlay(context)
    backgroundDrawable.setShadowColor(shadowColor)
    backgroundDrawable.setElevation(shadowElevation)
    (parent as ViewGroup).clipChildren = false

    // Just before this, clipChildren is turned off on the parent so the shadow and triangle, which
    // extend past the view's bounds, are not cut off. The cast throws when the view has no
    // ViewGroup parent, so the view must be attached first.
    background = backgroundDrawable
}

fun TextView.setTextColorRes(context: Context, colorRes: Int) {
    // Resolves the colour through the context argument, not the TextView's own context.
    setTextColor(ContextCompat.getColor(context, colorRes))
}

// 上三角的阴影底
fun View.setTopTriangleShadow(
    cornerSize: Float = dpToPixels(8),
    triangleSize: Float = dpToPixels(6),
    triangleOffset: Float = dpToPixels(-20),
    @ColorInt backgroundColor: Int = ColorUtils.getColor(R.color.color_ffffff),
    @ColorInt shadowColor: Int = ColorUtils.getColor(R.color.color_15p_483030),
    shadowElevation: Float = dpToPixels(6)
) {
    // Mirrors the bottom variant on the top edge, with a negative default offset of -20dp.
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setAllCornerSizes(cornerSize)
        .setTopEdge(
            OffsetEdgeTreatment(
                TriangleEdgeTreatment(triangleSize, false),
                triangleOffset
            )
        )
        .build()

    val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    backgroundDrawable.setTint(backgroundColor)
    backgroundDrawable.setPaintStyle(Paint.Style.FILL)
    backgroundDrawable.shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
    backgroundDrawable.initializeElevationOverlay(context)
    backgroundDrawable.setShadowColor(shadowColor)
    backgroundDrawable.setElevation(shadowElevation)
    (parent as ViewGroup).clipChildren = false

    // Has the same precondition as the bottom variant: the parent cast needs an attached view
    // inside a ViewGroup.
    background = backgroundDrawable
}

fun EditText.addNewlineFilter(block: (() -> Unit)?) {
    // A lone newline, as from the Enter key, is dropped and block is invoked. Input that contains
    // newlines, such as a pasted "a\nb", becomes "ab". A null return keeps the input as typed.
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        if (source.toString().contentEquals("\n")) {
            block?.invoke()
            ""
        } else if (source.contains("\n")) {
            source.toString().replace("\n", "")
        } else {
            null
        }
    }
    // Prepended so this filter runs before every existing one. For example, a length filter later
    // in the chain counts the text after newlines are removed.
    filters = arrayOf(filter, *filters)
}

fun EditText.addNewlineStripFilter() {
    // Also prepended ahead of existing filters, and it drops a lone space as well as newlines.
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        stripNewlineFilter(source, start, end, dest, dstart, dend)
    }
    filters = arrayOf(filter, *filters)
}

fun MagicIndicator.setupWithViewPager(
   viewPager: ViewPager2,
    itemArray:List<String>,
   margin:Int
) {
    val commonNavigator = CommonNavigator(context).apply {
        // With adjust mode off, each tab keeps its own width in a scrollable row instead of the
        // width being split evenly.
        isAdjustMode = false
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count equals itemArray.size, so the index passed to getTitleView always
                // stays within the list.
                return itemArray.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return HXLinePagerIndicator(context).apply {
                    mode = 2
                    // Sizes are converted from dp to pixels. Passing the same black twice to
                    // setGradientColors gives a solid line.
                    lineWidth = dpToPixels(22)
                    lineHeight = dpToPixels(2)
                    yOffset = dpToPixels(4)
                    roundRadius = dpToPixels(6)
                    setGradientColors(ColorUtils.getColor(R.color.color_000000), ColorUtils.getColor(R.color.color_000000))
                }
            }

            @SuppressLint("InflateParams")
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return BadgePagerTitleView(context).apply {
                    innerPagerTitleView = object :
                        ColorTransitionPagerTitleView2(context,margin,margin) {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            textSize = 16f
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            // The selected tab grows to 20sp and onDeselected puts it back to
                            // 16sp. The 16f set below matches that deselected size from the start.
                            textSize = 20f
                        }
                    }.apply {
                        text = itemArray[index]
                        textSize = 16f
                        typeface = Typeface.DEFAULT_BOLD
                        normalColor = ColorUtils.getColor(R.color.color_60p_000000)
                        selectedColor = ColorUtils.getColor(R.color.color_000000)
                        // The trailing lambda binds to doubleClickCallback, with callback left
                        // null. A click switches the ViewPager2 to this tab's index.
                        setDebouncedClickListener {
                            viewPager.setCurrentItem(index)
                        }
                    }
                    // Turning off auto cancel keeps any badge on the tab after it is selected.
                    isAutoCancelBadge = false
                }
            }
        }

    }
    navigator = commonNavigator

    // Binding happens after the navigator is assigned, so the indicator already has its adapter
    // when the pager is linked.
    ViewPagerHelper.bind(this, viewPager)
}


private fun stripNewlineFilter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
): CharSequence? {
    // Returns "" to drop a lone space or newline. For longer input that contains newlines it
    // returns a copy without them, so "x\ny" becomes "xy". It returns null to accept any other
    // input unchanged, and "a b" keeps its space because only an exact " " is caught.
    return if (source == " " || source.toString().contentEquals("\n")) {
        ""
    } else if (source.contains("\n")) {
        source.toString().replace("\n", "")
    } else {
        null
    }
}

fun StateLayout.showEmptyDynamicList() {
    setEmptyLayout(R.layout.layout_state_empty_view)
    onEmpty { view, _ ->
        view.findViewById<ImageView>(R.id.image_view).setImageResource(R.mipmap.img_placeholder_empty_dynamic_list)
        (view.findViewById<ImageView>(R.id.image_view).layoutParams as ViewGroup.MarginLayoutParams).topMargin = dpIntToPx(150)
        view.findViewById<TextView>(R.id.text_view).text = "暂时还没有人发布动态哦~"
    }
    showEmpty()
}

/**
 * Each call adds one more decoration, so calling it twice draws two dividers. Returns the same
 * RecyclerView for chaining. A DividerConfigurator fits configure because DefaultDecoration.() ->
 * Unit and (DefaultDecoration) -> Unit are the same function type.
 */
fun RecyclerView.addDivider(configure: DefaultDecoration.() -> Unit): RecyclerView {
    return apply {
         DefaultDecoration(context).apply(configure).let(::addItemDecoration)
    }
}

fun StateLayout.showEmptyForFans() {
    setEmptyLayout(R.layout.layout_state_empty_view)
    onEmpty { view, _ ->
        view.findViewById<View>(R.id.cl_root).setBackgroundResource(R.color.color_ffffff)
        view.findViewById<ImageView>(R.id.image_view).setImageResource(R.mipmap.img_placeholder_empty_follow_or_fans)
        view.findViewById<TextView>(R.id.text_view).text = "还没有人关注你哦"
    }
    showEmpty()
} 


/**
 * setOnClickListener replaces any earlier click listener. All three arguments go unchanged to
 * ThrottleClickListener.
 */
fun View.setDebouncedClickListener(
    skipDuration: Long = 500,
    callback: ((View) -> Unit)? = null,
    doubleClickCallback: (View) -> Unit
) {
    setOnClickListener(
        ThrottleClickListener(skipDuration, callback, doubleClickCallback)
    )
}

fun StateLayout.showEmptyForFollow() {
    setEmptyLayout(R.layout.layout_state_empty_view)
    onEmpty { view, _ ->
        view.findViewById<View>(R.id.cl_root).setBackgroundResource(R.color.color_ffffff)
        view.findViewById<ImageView>(R.id.image_view).setImageResource(R.mipmap.img_placeholder_empty_follow_or_fans)
        view.findViewById<TextView>(R.id.text_view).text = "暂时还没有任何关注哦"
    }
    showEmpty()
} 

fun StateLayout.showEmptyForSearch() {
    setEmptyLayout(R.layout.layout_state_empty_view)
    onEmpty { view, _ ->
        view.findViewById<View>(R.id.cl_root).setBackgroundResource(R.color.color_ffffff)
        view.findViewById<ImageView>(R.id.image_view).setImageResource(R.mipmap.img_placeholder_empty_search)
        view.findViewById<TextView>(R.id.text_view).text = "搜索无结果，换个词试一试~"
    }
    showEmpty()
} 


fun StateLayout.showEmptyForbidComment() {
    setEmptyLayout(R.layout.layout_state_empty_view)
    onEmpty { view, _ ->
        view.findViewById<ImageView>(R.id.image_view).setImageResource(R.mipmap.img_placeholder_empty_forbid_comment)
        view.findViewById<TextView>(R.id.text_view).text = "该用户设置禁止评论"
    }
    showEmpty()
} 

fun StateLayout.showEmptyReply() {
    setEmptyLayout(R.layout.layout_state_empty_view)
    onEmpty { view, _ ->
        view.findViewById<ImageView>(R.id.image_view).setImageResource(R.mipmap.img_placeholder_empty_comment)
        view.findViewById<TextView>(R.id.text_view).text = "暂时还没有评论哦"
    }
    showEmpty()
}

fun EditText.setHintWithSize(hintText: String, sizeInSp: Int) {
    val spannableHint = SpannableString(hintText)
    val sizeInPx = sizeInSp
    // The true flag makes AbsoluteSizeSpan read the value as dp, so sizeInSp 14 gives a 14dp hint;
    // sizeInPx holds the same number unconverted. Only the hint changes size, and typed text keeps
    // the EditText's own size. The span covers the whole hint, and SpannedString stores an
    // immutable copy.
    val sizeSpan = AbsoluteSizeSpan(sizeInPx, true)
    spannableHint.setSpan(sizeSpan, 0, hintText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.hint = SpannedString(spannableHint)
}


fun StateLayout.showEmptyView() {
    setEmptyLayout(R.layout.layout_state_empty_view)
    onEmpty { view, _ ->
        view.findViewById<ImageView>(R.id.image_view).setImageResource(R.mipmap.img_placeholder_empty_dynamic_list)
        view.findViewById<TextView>(R.id.text_view).text = "暂无数据"
    }
    showEmpty()
} 

@SuppressLint("ClickableViewAccessibility")
fun <T : View> T.setOnTouchUpListener(configure: (T) -> Unit) {
    // Returns true for every event, so the view's own click, long-click and pressed-state handling
    // never run. configure fires only on ACTION_UP, so a cancelled gesture does not call it, while
    // a finger lifted outside the view still does.
    setOnTouchListener { view, motionEvent ->
        if (motionEvent?.action == MotionEvent.ACTION_UP) {
            configure(this)
        }
        true
    }
}

fun StateLayout.showEmptyView(resId: Int,msg:String) {
    setEmptyLayout(R.layout.layout_state_empty_view)
    onEmpty { view, _ ->
        view.findViewById<ImageView>(R.id.image_view).setImageResource(resId)
        view.findViewById<TextView>(R.id.text_view).text = msg
    }
    showEmpty()
}

fun String.isNumeric(): Boolean {
    // Scans from the last character back to the first. An empty string returns true because the
    // loop never runs. Character.isDigit also accepts non-ASCII digits, while "-5" and "1.5"
    // return false.
    var size = length

    while (--size >= 0) {
        if (!Character.isDigit(get(size))) {
            return false
        }
    }

    return true
}

fun StateLayout.showEmptyView(resId: Int, msg:String,marginTop:Int) {
    setEmptyLayout(R.layout.layout_state_empty_view)
    onEmpty { view, _ ->
        view.findViewById<ImageView>(R.id.image_view).setImageResource(resId)
        view.findViewById<TextView>(R.id.text_view).text = msg
        (view.findViewById<ImageView>(R.id.image_view).layoutParams as ViewGroup.MarginLayoutParams).topMargin = dpIntToPx(marginTop)
    }
    showEmpty()
}

fun EditText.addMaxLengthWatcher(
    maxLength: Int,
    onMaxLength: (() -> Unit)? = null
) {
    // Attaches a new watcher on each call, so repeated calls stack watchers.
    addTextChangedListener(MaxLengthWatcher(maxLength, this, onMaxLength))
}

/**
 * Same as the three-argument showEmptyView, except marginTop defaults to 150dp.
 */
fun StateLayout.showEmptyViewMarginTop150(resId: Int, msg:String,marginTop:Int = 150) {
    setEmptyLayout(R.layout.layout_state_empty_view)
    onEmpty { view, _ ->
        view.findViewById<ImageView>(R.id.image_view).setImageResource(resId)
        view.findViewById<TextView>(R.id.text_view).text = msg
        (view.findViewById<ImageView>(R.id.image_view).layoutParams as ViewGroup.MarginLayoutParams).topMargin = dpIntToPx(marginTop)
    }
    showEmpty()
}

fun Long.formatTimestamp(sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")): String {
    return try {
        // The receiver is seconds since the epoch and is multiplied by 1000 to get milliseconds.
        // For example, 86400 gives "1970-01-02" in UTC, though the formatter uses the default time
        // zone. If formatting throws, the exception's text is returned in place of a date.
        sdf.format(Date(this * 1000))
    } catch (ex: Exception) {
        ex.toString()
    }
}


fun String.stripTrailingZeroSuffix(): String {
    val suffix = ".0"
    // "12.0" becomes "12", while "3.05" is returned unchanged because it does not end with ".0".
    return if (this.endsWith(suffix)) {
        this.substring(0, this.indexOf(suffix))
    } else {
        this
    }
}


fun StateLayout.showEmptyUserList(content:String = "",label:String = "") {
    setEmptyLayout(R.layout.layout_state_user_list_empty_view)
    onEmpty { view, _ ->
        val tvLabel = view.findViewById<TextView>(R.id.tvLabel)
        val textView = view.findViewById<TextView>(R.id.text_view)
        // Uses a separate layout that has tvLabel. An empty content or label keeps that view's
        // text from the layout.
        if (content.isNotEmpty())
            textView.text = content
        if (label.isNotEmpty())
            tvLabel.text = label
    }
    showEmpty()
}

fun ImageView.loadRes(
    res: Int?,
    block: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null
) {
    // Loads with no transformation and uses the same block-or-plain fallback as the other loaders.
    val request = Glide.with(this).load(res)
    block?.invoke(request)?.into(this) ?: request.into(this)
}

fun ImageView.loadUrl(
    url: String,
    block: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null
) {
    // Loads the URL as is, with the same fallback to the plain request when block is null.
    val request = Glide.with(this).load(url)
    block?.invoke(request)?.into(this) ?: request.into(this)
}
