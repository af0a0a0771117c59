/*
 * Shows a bottom sheet with two wheel pickers for height and weight, and posts the chosen pair on
 * the "event_edit_figure_result" bus channel when the user confirms. The height and weight fields
 * are filled from route arguments first. initWheelData uses them to pick the wheels' start values
 * and writes those values back. Each wheel selection then overwrites its field. Confirm posts a
 * UserInfoBean built from the two fields and closes the sheet, while the close icon dismisses
 * without posting.
 */
package com.norrovex.shetu.person.dialog

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setOnSafeClickListener
import com.norrovex.shetu.common.widget.picker.contract.OnWheelChangedListener
import com.norrovex.shetu.common.widget.picker.widget.WheelView
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonDialogEditFigureBinding
import com.norrovex.shetu.user.bean.UserInfoBean
import app.draft.UserManager

@Route(path = "/person/edit/figure/dialog")
class EditFigureDialogFragment :
    BaseBottomSheet<ModulePersonDialogEditFigureBinding>(R.layout.module_person_dialog_edit_figure) {

    /**
     * Height passed in through the route. 0 means none was given, so initWheelData falls back to a
     * default that depends on gender.
     */
    @JvmField
    @Autowired(name = "height")
    var height = 0

    @JvmField
    @Autowired(name = "weight")
    var weight = 0

    override fun onBindView(view: View) {
        mBinding = ModulePersonDialogEditFigureBinding.bind(view)
    }

    override fun initView() {
        // Must run before any confirm tap. It writes the start values into height and weight, so
        // confirming without scrolling still posts the values shown.
        initWheelData()
        mBinding.ivClose.setOnSafeClickListener {
            dismiss()
        }
        mBinding.tvConfirm.isSelected = true
        mBinding.tvConfirm.setOnSafeClickListener {
            // Reads the fields at tap time, so the bean carries the last selected height and
            // weight.
            LiveEventBus.get<com.norrovex.shetu.user.bean.UserInfoBean>("event_edit_figure_result")
                .post(
                    com.norrovex.shetu.user.bean.UserInfoBean(
                        height = height,
                        weight = weight
                    )
                )
            dismiss()
        }
    }

    override fun initData() {

    }

    /**
     * Builds the option lists and start values from UserManager.isMale. For example, a male with
     * height 0 starts at "175" in a list of 36 items, 160 through 195.
     */
    fun initWheelData() {
        val heights: ArrayList<String>
        val weights: ArrayList<String>
        val hight: String
        val weight: String
        // Ranges and default values differ by gender
        if (UserManager.isMale) {
            heights = ArrayList<String>().apply {
                (160..195).map { this.add("$it") }
            }
            weights = ArrayList<String>().apply {
                (50..100).map { this.add("$it") }
            }
            // A nonzero value is used as the start text as-is, with no check against the list
            // range.
            hight = if (height == 0) "175" else height.toString()
            weight = if (this.weight == 0) "70" else this.weight.toString()
        } else {
            heights = ArrayList<String>().apply {
                (150..185).map { this.add("$it") }
            }
            weights = ArrayList<String>().apply {
                (40..70).map { this.add("$it") }
            }
            hight = if (height == 0) "162" else height.toString()
            weight = if (this.weight == 0) "48" else this.weight.toString()
        }

        mBinding.heightWheelView.apply {
            setData(heights)
            setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelLoopFinished(view: WheelView?) {
                    
                }

                override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                
                }

                override fun onWheelScrolled(view: WheelView?, offset: Int) {
                
                }

                override fun onWheelSelected(view: WheelView?, position: Int) {
                    // position indexes the heights list passed to setData just above.
                    this@EditFigureDialogFragment.height = heights[position].toInt()
                }
            })
            setDefaultValue(hight)
            // Sets the field directly so it matches the start value even if the user never
            // scrolls. For example, "175" gives height 175.
            this@EditFigureDialogFragment.height = hight.toInt()
        }

        mBinding.weightWheelView.apply {
            setData(weights)
            setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelLoopFinished(view: WheelView?) {
                
                }

                override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
                
                }

                override fun onWheelScrolled(view: WheelView?, offset: Int) {
                    
                }

                override fun onWheelSelected(view: WheelView?, position: Int) {
                    // Same as for height, but indexing the weights list.
                    this@EditFigureDialogFragment.weight = weights[position].toInt()
                }

            })
            setDefaultValue(weight)
            // A female with weight 0 gets 48 here, posted unchanged if this wheel is never moved.
            this@EditFigureDialogFragment.weight = weight.toInt()
        }

    }


}
