/*
 * Activity base that inflates a binding, makes its root the content view and then calls initView
 * and initData, so both hooks can use binding. While hideSoftInputOnTouch is true, it also hides
 * the keyboard when a touch starts outside the focused EditText.
 */
package com.norrovex.shetu.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 可以使用DataBinding 或 ViewBinding , 此时不需要setContentView(R.layout...)和View binding
 */
abstract class ViewBindingActivity<VB : ViewBinding> : BaseActivity() {
    /**
     * The binding is set only in onCreate after super.onCreate, so BaseActivity's onCreate runs
     * before it exists.
     */
    lateinit var binding: VB
    var hideSoftInputOnTouch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = this.inflateBinding(this.layoutInflater)
        setContentView(binding.root)
        initView(savedInstanceState)
        initData()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (ev)?.let {
            // The event always continues to super, so the touched view still receives it after the
            // keyboard is hidden.
            if (it.action == MotionEvent.ACTION_DOWN && hideSoftInputOnTouch) {
                val view = currentFocus
                if (isTouchOutside(view, it)) {
                    "dispatchTouchEvent    hideSoftInput    $localClassName"
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns false when the focus is not an EditText. The bounds are strict: for an EditText at
     * left 100 with width 200, rawX 300 counts as outside. Raw coordinates and getLocationOnScreen
     * are both screen-relative.
     */
    fun isTouchOutside(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = IntArray(2)
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right &&
                    event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB
}
