/*
 * Extension and helper functions for common Android UI chores: setting compound drawables and text
 * colours, filtering and restricting EditText input, guarding Dialog show and dismiss, tuning
 * RecyclerView and ViewPager2, loading images with Glide, and building Material shape backgrounds.
 * The functions are independent and share no state. The input helpers cooperate through the
 * EditText filter array: addFilter appends a filter so it runs after the existing ones, while the
 * enter-blocking helpers prepend theirs so they run first. A few string and number formatters are
 * also included.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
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
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

/**
 * Each argument is a drawable resource ID, and 0 leaves that side empty; drawables keep their
 * intrinsic size.
 */
fun TextView.setDrawable(@DrawableRes left: Int = 0,
                         @DrawableRes top: Int = 0,
                         @DrawableRes right: Int = 0,
                         @DrawableRes bottom: Int = 0
) = setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)

/**
 * Gives every non-null drawable the same bounds of 0,0,width,height, whatever its intrinsic size,
 * then sets them without rescaling; null sides stay empty.
 */
fun TextView.setDrawableSize(left: Drawable? = null,
                             top: Drawable? = null,
                             right: Drawable? = null,
                             bottom: Drawable? = null,
                             width: Int,
                             height: Int
) {
    left?.setBounds(0, 0, width, height)
    top?.setBounds(0, 0, width, height)
    right?.setBounds(0, 0, width, height)
    bottom?.setBounds(0, 0, width, height)
    setCompoundDrawables(left, top, right, bottom)
}

fun TextView.setDrawableSize(@DrawableRes left: Int = 0,
                             @DrawableRes top: Int = 0,
                             @DrawableRes right: Int = 0,
                             @DrawableRes bottom: Int = 0,
                             width: Int,
                             height: Int
) {
    // A resource ID of 0 is mapped to null so that side is skipped; the other IDs are loaded with
    // the view's own context.
    val leftD = if (left == 0) null else ContextCompat.getDrawable(context, left)
    val topD = if (top == 0) null else ContextCompat.getDrawable(context, top)
    val rightD = if (right == 0) null else ContextCompat.getDrawable(context, right)
    val bottomD = if (bottom == 0) null else ContextCompat.getDrawable(context, bottom)

    setDrawableSize(leftD, topD, rightD, bottomD, width, height)
}

/**
 * The touch listener returns true for every event, so the button's normal click and toggle
 * handling never runs and block alone decides what a tap does.
 */
@SuppressLint("ClickableViewAccessibility")
fun CompoundButton.interceptClick(block: (CompoundButton) -> Unit) {
    this.setOnTouchListener { _, event ->
        event?.let {

            // Only the finger-up event fires the block, so a single tap calls it once rather than
            // once per down, move and up event.
            if (it.action == MotionEvent.ACTION_UP) {
                block.invoke(this)
            }
        }
        true
    }
}

fun TextView.color(context: Context, colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun EditText.color(context: Context, colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Cursor, focus and selectability are switched together, so one call locks or unlocks the field
 * for editing.
 */
fun EditText.enableInput(state: Boolean) {
    this.isCursorVisible = state
    this.isFocusable = state
    this.setTextIsSelectable(state)
}

/**
 * 设置EditText提示文字色值
 *
 * */
fun EditText.hintColor(context: Context, colorRes: Int) {
    setHintTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * 设置EditText提示文字大小
 * */
fun EditText.hintSize(text: String, size: Int) {
    // The size span covers the whole hint text; passing true means size is read as dp, not pixels.
    val ss = SpannableString(text)
    val ass = AbsoluteSizeSpan(size, true)
    ss.setSpan(ass, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    hint = SpannedString(ss)
}

/**
 * 限制不能输入空格
 * */
fun EditText.noSpace() {
    // The filter is appended after any existing filters; a source of exactly one space is replaced
    // by an empty string, and any other source is kept unchanged.
    addFilter(InputFilter { source, _, _, _, _, _ ->
        if (source == " ") "" else source
    })
}

/**
 * 添加输入过滤器
 * */
fun EditText.addFilter(filter: InputFilter){
    val filtersNew : Array<InputFilter?>
    // Copies the current filters into an array one slot longer and puts the new filter last, so it
    // runs after all earlier filters.
    if(filters != null && filters.isNotEmpty()){
        val len = filters.size + 1
        filtersNew = arrayOfNulls<InputFilter>(len)
        for (i in 0 until filters.size) {
            filtersNew[i] = filters[i]
        }
        filtersNew[len - 1] = filter
    }else{
        filtersNew = arrayOf(filter)
    }
    filters = filtersNew
}

/**
 * 判断字符串是否全为数字
 * */
fun String.isNumeric(): Boolean {
    // Walks from the last character back to the first and stops at the first non-digit; an empty
    // string skips the loop and returns true.
    var i = length
    while (--i >= 0) {
        if (!Character.isDigit(this[i])) return false
    }
    return true
}

/**
 * 正则表达式，用来判断字符串是否全为数字
 * */
fun String.isNumeric1(): Boolean {
    // The star quantifier also matches the empty string, so "" counts as numeric here too; "123"
    // matches and "12a" does not.
    val pattern = Pattern.compile("[0-9]*")
    val isNum = pattern.matcher(this)
    return isNum.matches()
}

/**
 * 只允许输入 字母 数字 下划线 加号 减号
 * */
fun EditText.onlyLetterOrNumber() {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Removes every character that is not a letter, digit, underscore, plus or minus, e.g. "a
        // b#1" becomes "ab1".
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val regEx = "[^a-zA-Z\\d_+-]"
            val editable = text.toString()
            val p = Pattern.compile(regEx)
            val m = p.matcher(editable)
            val str = m.replaceAll("").trim()
            // setText fires this watcher again, but on that pass the text is already clean, so the
            // comparison stops further rewrites; the cursor is then moved to the end.
            if (editable != str) {
                setText(str)
                setSelection(str.length)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
}

/**
 * 屏蔽回车键 可以自定义实现
 * */
fun EditText.disableInputEnter(enterAction: (() -> Unit)? = null) {
    // 新过滤器放在已有过滤器之前
    this.filters = arrayOf(InputFilter { cs, _, _, _, _, _ ->
        if ("\n" == cs.toString()) {
            // When the inserted text is exactly one newline, the optional action runs and the
            // newline is dropped by returning "".
            enterAction?.let {
                it.invoke()
            }
            ""
        } else {
            // A multi-character insert such as the pasted "a\nb" becomes "ab"; returning null
            // tells the framework to accept the source unchanged.
            if (cs.contains("\n")) {
                cs.toString().replace("\n", "")
            } else null
        }
    }, *filters)
}

/**
 * 屏蔽回车键和空格
 * */
fun EditText.disableInputEnterAndSpace() {
    // 新过滤器放在已有过滤器之前
    this.filters = arrayOf(InputFilter { cs, _, _, _, _, _ ->
        if (cs == " " || "\n" == cs.toString()) ""
        else {
            // Newlines inside a longer insert are stripped, and null keeps any other input as
            // typed.
            if (cs.contains("\n")) {
                cs.toString().replace("\n", "")
            } else null
        }
    }, *filters)
}

/**
 * Checking isShowing first means close can be called repeatedly without dismissing a dialog that
 * is not shown.
 */
fun Dialog.close() {
    if (isShowing) {
        dismiss()
    }
}

fun Dialog.open() {
    // Likewise show only runs when the dialog is hidden, so repeated calls do not show it again.
    if (!isShowing) {
        show()
    }
}

fun Dialog.backPressBlock(story: () -> Unit) {
    // Back-key events run story and return true, which consumes them so the dialog does not
    // cancel; any other key returns false and gets default handling.
    setOnKeyListener { _, keycode, _ ->
        if (keycode == KeyEvent.KEYCODE_BACK) {
            story.invoke()
            return@setOnKeyListener true
        }
        false
    }
}

fun RecyclerView.isSlideToBottom(): Boolean {
    // True once the visible extent plus scroll offset reaches the full range, e.g. range 2000,
    // extent 800 and offset 1200 gives 2000 >= 2000.
    return computeVerticalScrollExtent() + computeVerticalScrollOffset() >= computeVerticalScrollRange()
}

fun RecyclerView.removeAnimator() {
    val itemAnimator = this.itemAnimator
    // Change animations are turned off first, then the animator is removed completely, so items
    // update without any animation.
    if (itemAnimator is SimpleItemAnimator) {
        itemAnimator.supportsChangeAnimations = false
    }
    this.itemAnimator = null
}

fun ViewPager2.removeAnimator() {
    // The first child of a ViewPager2 is taken to be its inner RecyclerView; the safe cast makes
    // the call a no-op if it is not.
    val recyclerView =  getChildAt(0) as? RecyclerView
    recyclerView?.let {
        it.removeAnimator()
    }
}

fun View.removeFromParent() {
    val parent: ViewParent? = this.parent
    // Views that are detached or whose parent is not a ViewGroup are left alone.
    if (parent != null && parent is ViewGroup) {
        parent.removeView(this)
    }
}

fun ViewPager2.desensitization() {
    // Reflection reads the pager's private RecyclerView and its touch slop and sets the slop to
    // three times its value, so a swipe must travel further before paging starts; any reflection
    // error is caught and ignored, leaving the pager unchanged.
    try {
        //获取RecyclerView
        val mRecyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        mRecyclerViewField.isAccessible = true
        val mRecyclerView = mRecyclerViewField[this] as RecyclerView
        //获取mTouchSlop
        val mTouchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        mTouchSlopField.isAccessible = true
        val mTouchSlop = mTouchSlopField[mRecyclerView] as Int
        // The new value is based on the current one, so each further call multiplies it by three
        // again.
        mTouchSlopField[mRecyclerView] = mTouchSlop * 3
    } catch (e: Exception) {
    }
}

fun ViewPager2.cancelOverScroll() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
}

/**
 * Wraps the callbacks and delay in a ThrottleClickListener and sets it as the view's click
 * listener.
 */
fun View.fastClick(
    delay: Long = 500L,
    onClick: ((View) -> Unit)? = null,
    onThrottle: (View) -> Unit
) {
    setOnClickListener(ThrottleClickListener(delay, onClick, onThrottle))
}


fun ImageView.loadCircle(s: Int?,
                         transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null) {

    var glideRequest = Glide.with(this)
        .load(s).apply(RequestOptions.bitmapTransform(CircleCrop()))

    // If a transform is given, the request it returns is the one loaded; otherwise the
    // circle-cropped request is loaded directly.
    transform?.invoke(glideRequest)?.run {
        into(this@loadCircle)
    } ?: glideRequest.into(this)
}

fun ImageView.load(s: String,
                   transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null) {

    var glideRequest = Glide.with(this)
        .load(s)

    transform?.invoke(glideRequest)?.run {
        into(this@load)
    } ?: glideRequest.into(this)
}

fun ImageView.loadCircle(s: String,
                         transform: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)? = null) {

    var glideRequest = Glide.with(this)
        .load(s).apply(RequestOptions.bitmapTransform(CircleCrop()))

    transform?.invoke(glideRequest)?.run {
        into(this@loadCircle)
    } ?: glideRequest.into(this)
}

/**
 * The receiver is taken as seconds and multiplied by 1000 for Date, which counts milliseconds; any
 * formatting exception is returned as its text instead of a date.
 */
fun Long.getDateTime(format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")): String {
    return try {
        format.format(Date(this * 1000))
    } catch (e: Exception) {
        e.toString()
    }
}

//去掉末尾的".0"
fun String.getMoney(): String {
    // Strips the trailing ".0", e.g. "12.0" becomes "12"; strings without that suffix come back
    // unchanged.
    return if (this.endsWith(".0")) {
        var dot = this.indexOf(".0")
        return this.substring(0, dot)
    } else {
        this
    }
}

/**
 * The colour argument goes straight to setTint, so it must be a resolved colour int and not a
 * resource ID; PILL corners round both ends fully.
 */
fun setRoundedBackground(view: View, @ColorInt colorResId: Int = 0) {
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setAllCornerSizes(ShapeAppearanceModel.PILL)
        .build()

    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    shapeDrawable.setTint(colorResId)
    shapeDrawable.paintStyle = Paint.Style.FILL

    view.background = shapeDrawable
}

fun setRoundedCornerSizes(view:ShapeableImageView,
                          radiusTopLeft: Float = 0f,
                          radiusTopRight: Float = 0f,
                          radiusBottomLeft: Float = 0f,
                          radiusBottomRight: Float = 0f) {
    // Each corner gets a rounded treatment with its own radius in pixels, so a radius of 0 leaves
    // that corner square.
    view.shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(RoundedCornerTreatment())
        .setTopLeftCornerSize(radiusTopLeft)
        .setTopRightCorner(RoundedCornerTreatment())
        .setTopRightCornerSize(radiusTopRight)
        .setBottomLeftCorner(RoundedCornerTreatment())
        .setBottomLeftCornerSize(radiusBottomLeft)
        .setBottomRightCorner(RoundedCornerTreatment())
        .setBottomRightCornerSize(radiusBottomRight)
        .build()
}

fun setRoundedCornerBackground(view: View,
                               radiusTopLeft: Float = 8f,
                               radiusTopRight: Float = 8f,
                               radiusBottomLeft: Float = 8f,
                               radiusBottomRight: Float = 8f,
                               @ColorInt colorResId: Int = 0) {
    // Same per-corner model as above, but applied as a tinted background drawable instead of the
    // image's shape.
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(RoundedCornerTreatment())
        .setTopLeftCornerSize(radiusTopLeft)
        .setTopRightCorner(RoundedCornerTreatment())
        .setTopRightCornerSize(radiusTopRight)
        .setBottomLeftCorner(RoundedCornerTreatment())
        .setBottomLeftCornerSize(radiusBottomLeft)
        .setBottomRightCorner(RoundedCornerTreatment())
        .setBottomRightCornerSize(radiusBottomRight)
        .build()

    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    shapeDrawable.setTint(colorResId)
    view.background = shapeDrawable
}


fun setRoundedCornerWithStrokeBackground(view: View,
                                         radiusTopLeft: Float = 8f,
                                         radiusTopRight: Float = 8f,
                                         radiusBottomLeft: Float = 8f,
                                         radiusBottomRight: Float = 8f,
                                         strokeWidth: Float = 8f,
                                         @ColorInt colorResId: Int = 0,
                                         @ColorInt strokeColorResId: Int = 0) {
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(RoundedCornerTreatment())
        .setTopLeftCornerSize(radiusTopLeft)
        .setTopRightCorner(RoundedCornerTreatment())
        .setTopRightCornerSize(radiusTopRight)
        .setBottomLeftCorner(RoundedCornerTreatment())
        .setBottomLeftCornerSize(radiusBottomLeft)
        .setBottomRightCorner(RoundedCornerTreatment())
        .setBottomRightCornerSize(radiusBottomRight)
        .build()

    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    shapeDrawable.setTint(colorResId)
    // Fill and stroke are both drawn: the tint fills the shape and setStroke draws an outline of
    // strokeWidth pixels in the stroke colour.
    shapeDrawable.paintStyle = Paint.Style.FILL_AND_STROKE
    shapeDrawable.setStroke(strokeWidth,strokeColorResId)
    view.background = shapeDrawable
}

fun TextView.checkLineCountOver(title: CharSequence,
                                maxCollapsedLines: Int,
                                block: (Boolean) -> Unit) {
    // Text is set first and the line count is read in the next pre-draw pass, when layout has run
    // and lineCount reflects the new text.
    text = title
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Reports true when the text needs more lines than maxCollapsedLines, e.g. 5 lines
            // against a limit of 3.
            block.invoke(lineCount > maxCollapsedLines)
            // Removing the listener makes the check run once; returning false cancels this draw
            // pass so the caller can change the text before anything is shown.
            viewTreeObserver.removeOnPreDrawListener(this)
            return false
        }
    })
}
