/*
 * Lets the user pick bust, waist and hip on three wheels in a bottom sheet, then posts them as a
 * UserInfoBean on the "event_edit_three_sides_result" bus channel. Route arguments fill the three
 * fields first. setupWheels then gives each wheel a fixed range, a starting value and a listener
 * that writes the selected value back into its field. The confirm click reads those same fields,
 * so it posts whatever each wheel last selected, or that wheel's starting value if it was never
 * moved.
 */
package com.norrovex.shetu.person.dialog

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.picker.contract.OnWheelChangedListener
import com.norrovex.shetu.common.widget.picker.widget.WheelView
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonDialogEditThreeSidesBinding
import com.norrovex.shetu.user.bean.UserInfoBean

@Route(path = "/person/edit/three/sides/dialog")
class EditThreeSidesDialogFragment :
    BaseBottomSheet<ModulePersonDialogEditThreeSidesBinding>(R.layout.module_person_dialog_edit_three_sides) {

    /**
     * 胸围
     */
    @Autowired(name = "bust")
    @JvmField
    var bust = 0

    /**
     * 腰围
     */
    @Autowired(name = "waist")
    @JvmField
    var waist = 0

    /**
     * 臀围
     */
    @Autowired(name = "hip")
    @JvmField
    var hip = 0

    /**
     * Assigns mBinding, which initView and setupWheels read.
     */
    override fun onBindView(rootView: View) {
        mBinding = ModulePersonDialogEditThreeSidesBinding.bind(rootView)
    }

    override fun initView() {
        setupWheels()
        mBinding.closeIcon.setDebouncedClickListener {
            dismiss()
        }
        mBinding.confirmText.isSelected = true
        // Builds the bean only from the three fields, so every other UserInfoBean field takes its
        // constructor default.
        mBinding.confirmText.setDebouncedClickListener {
            // 回调给发起方
            LiveEventBus.get<UserInfoBean>("event_edit_three_sides_result").post(
                UserInfoBean(
                    bust = bust,
                    hip = hip,
                    waist = waist
                )
            )
            dismiss()
        }
    }

    override fun initData() {
    }

    /**
     * A field still at 0 counts as unset and starts at 84, 62 or 86; any other value, such as a
     * bust of 90, is shown as "90" and kept.
     */
    fun setupWheels() {
        // 胸围
        val bustList = (64..120).map { it.toString() }
        // 腰围
        val waistList = (48..80).map { it.toString() }
        // 臀围
        val hipList = (64..120).map { it.toString() }
        // 未设置时使用默认值
        val bustDefault = if (bust == 0) "84" else bust.toString()
        val waistDefault = if (waist == 0) "62" else waist.toString()
        val hipDefault = if (hip == 0) "86" else hip.toString()
        // 初始化
        mBinding.bustWheel.setData(bustList)
        mBinding.bustWheel.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            // The index maps straight into bustList, which starts at 64, so index 20 gives a bust
            // of 84.
            override fun onWheelSelected(view: WheelView?, index: Int) {
                bust = bustList[index].toInt()
            }

            override fun onWheelScrollStateChanged(view: WheelView?, index: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }
        })
        mBinding.bustWheel.setDefaultValue(bustDefault)
        // Set directly so that confirm posts the starting value even if this wheel is never moved.
        bust = bustDefault.toInt()
        mBinding.waistWheel.setData(waistList)
        mBinding.waistWheel.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            override fun onWheelSelected(view: WheelView?, index: Int) {
                // waistList starts at 48, so index 14 gives a waist of 62.
                waist = waistList[index].toInt()
            }

            override fun onWheelScrollStateChanged(view: WheelView?, index: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }
        })
        mBinding.waistWheel.setDefaultValue(waistDefault)
        waist = waistDefault.toInt()
        mBinding.hipWheel.setData(hipList)
        mBinding.hipWheel.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            override fun onWheelSelected(view: WheelView?, index: Int) {
                // hipList has the same 64 to 120 range as bustList, so index 22 gives a hip of 86.
                hip = hipList[index].toInt()
            }

            override fun onWheelScrollStateChanged(view: WheelView?, index: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView?) {
            }
        })
        mBinding.hipWheel.setDefaultValue(hipDefault)
        hip = hipDefault.toInt()
    }
}
