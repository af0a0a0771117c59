/*
 * A bottom sheet with a wheel of three arrival options. The wheel's selection listener records the
 * chosen text and position, and the OK button passes them to onSubmit and then closes the sheet.
 * The close button just dismisses without calling onSubmit.
 */
package com.norrovex.shetu.dynamic.dialog

import android.os.Bundle
import android.view.View
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.wheelview.adapter.ArrayWheelAdapter
import com.norrovex.shetu.common.widget.wheelview.widget.WheelView
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogPlanArrivalTimeBinding

class SelectPlanArrivalTimeDialog(private val onSubmit: (time: String, index: Int) -> Unit = { _, _ -> }) :
    BaseBottomSheet<ModuleDynamicDialogPlanArrivalTimeBinding>(R.layout.module_dynamic_dialog_plan_arrival_time) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the owner opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // Stay "" and 0 until the wheel's listener reports a selection. They are what onSubmit
    // receives if it never does.
    private var selectedTime: String = ""
    private var selectedIndex: Int = 0


    override fun initData() {

    }

    override fun initView() {
        mBinding.wheelTime.setWheelAdapter(ArrayWheelAdapter(context,17))
        mBinding.wheelTime.setSkin(WheelView.Skin.Holo)
        val list= arrayListOf<String>()
        list.add("我会准时到")
        list.add("我会晚15分钟到")
        list.add("我会提前15分钟到")
        mBinding.wheelTime.setWheelData(list)
        // The selected row is drawn larger, bold, zoomed 1.2× and black. The other rows use a
        // faded colour, and the background and holo border are transparent.
        val style = WheelView.WheelViewStyle()
        style.selectedTextSize = 20
        style.backgroundColor = resources.getColor(R.color.color_transparent)
        style.holoBorderColor = resources.getColor(R.color.color_transparent)
        style.textSize = 18
        style.selectedTextBold = true
        style.selectedTextZoom = 1.2f
        style.textColor = resources.getColor(R.color.color_30p_000000)
        style.selectedTextColor = resources.getColor(R.color.black)
        mBinding.wheelTime.setStyle(style)
        mBinding.wheelTime.setOnWheelItemSelectedListener { position, o ->
            selectedTime = o as String
            selectedIndex = position
        }
        mBinding.ivClose.setDebouncedClickListener { dismiss() }
        mBinding.btOk.setDebouncedClickListener {
            onSubmit(selectedTime, selectedIndex)
            dismiss()
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogPlanArrivalTimeBinding.bind(view)
    }


}
