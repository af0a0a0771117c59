/*
 * Renders the explanation PermissionX shows before it requests permissions, filled from the
 * constructor strings. PermissionX reads the permission list and the two button views through the
 * overrides and wires the button actions itself, so the binding must exist before those getters
 * run. onCreateView creates that binding, and onStart then restyles the window as a full-width,
 * centered, dimmed panel.
 */
package com.norrovex.shetu.common.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.norrovex.shetu.common.databinding.LayoutDialogRequestPermissionBinding
import me.jessyan.autosize.utils.ScreenUtils

/**
 * Description:申请权限用的对话框
 */
class RequestPermissionRationaleDialogFragment(
    private val title: String = "",
    private val content: String = "",
    private val negativeText: String = "",
    private val positiveText: String = "",
    private val permissionList: List<String> = emptyList()
) : RationaleDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without the buttons PermissionX wires when it shows it, it
        // closes; the next permission request shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private lateinit var binding: LayoutDialogRequestPermissionBinding
    override fun getPermissionsToRequest(): List<String> {
        return permissionList
    }

    override fun getPositiveButton(): View {
        return binding.bottomButtonLayout.tvPositive
    }

    override fun getNegativeButton(): View {
        return binding.bottomButtonLayout.tvNegative
    }

    private fun initView() {
        binding.tvTitle.text = this.title
        // An empty title hides the title view, so no blank gap is left above the content.
        binding.tvTitle.visibility = if (this.title.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvContent.text = this.content
        binding.bottomButtonLayout.tvNegative.text = this.negativeText
        binding.bottomButtonLayout.tvPositive.text = this.positiveText

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating without a parent drops the layout's root params, so the window size set in
        // onStart controls the width instead.
        binding = LayoutDialogRequestPermissionBinding.inflate(inflater)
        initView()
        return binding.root
    }

    override fun onStart() {
        //设置宽高
        super.onStart()
        // The dialog window exists by onStart, so it can be sized here: width is the first value
        // from ScreenUtils.getScreenSize and height wraps the content.
        val window = dialog?.window
        window?.run {
            setDimAmount(0.5f)
            val params = attributes.also {
                it.width = ScreenUtils.getScreenSize(context)[0]
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.windowAnimations = android.R.style.Animation_Dialog
            }
            attributes = params
            // A transparent window background leaves only the layout's own drawing visible.
            setBackgroundDrawable(ColorDrawable(0x00000000))
            setGravity(Gravity.CENTER)
        }
    }
}
