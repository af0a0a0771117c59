/*
 * A bottom sheet where the user types one custom tag. The tag is submitted through
 * UserInfoViewModel, and the TagBean that comes back is posted on the
 * "event_edit_hobby_input_custom_result" LiveEventBus channel before the sheet closes. The
 * router-injected type picks the title and the category code sent with the tag. The injected
 * height sets the container size once the view is posted. A text watcher keeps the confirm icon's
 * selected state in step with the input, and the click handler submits only while it is selected.
 */
package com.norrovex.shetu.person.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R.mipmap
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.addNewlineStripFilter
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setMaxLength
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.constant.EditInfoType
import com.norrovex.shetu.person.databinding.ModulePersonDialogEditHobbyInputCustomBinding
import com.norrovex.shetu.user.bean.TagBean
import com.norrovex.shetu.user.vm.UserInfoViewModel

@Route(path = "/person/edit/hobby/input/custom/dialog")
class EditHobbyInputCustomDialogFragment :
    BaseBottomSheet<ModulePersonDialogEditHobbyInputCustomBinding>(R.layout.module_person_dialog_edit_hobby_input_custom) {

    /**
     * Compared with EditInfoType.Hobby.id and LikeType.id. Any other value leaves the title unset
     * and is submitted with category code 3.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    /**
     * A value of zero or below means the container wraps its content.
     */
    @Autowired(name = "height")
    @JvmField
    var height: Int = 0

    private val viewModel: UserInfoViewModel by viewModels()

    override fun onBindView(view: View) {
        mBinding = ModulePersonDialogEditHobbyInputCustomBinding.bind(view)
    }

    override fun initView() {
        when (type) {
            EditInfoType.Hobby.id -> mBinding.titleText.setText("请输入你的爱好")
            EditInfoType.LikeType.id -> mBinding.titleText.setText("请输入你的理想型")
        }
        // 关闭页面
        mBinding.backIcon.setDebouncedClickListener { dismiss() }
        mBinding.closeIcon.setDebouncedClickListener {  dismiss() }

        mBinding.inputEdit.run {
            // 设置最大字数，限制换行
            setMaxLength(10)
            addNewlineStripFilter()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Whitespace-only text counts as empty, so typing "  " keeps confirm unselected
                // and clicks do nothing.
                override fun afterTextChanged(s: Editable?) {
                    when (s.toString().isNotBlank()) {
                        true -> {
                            mBinding.confirmIcon.isSelected = true
                            mBinding.confirmIcon.setImageResource(mipmap.img_btn_select_bg)
                        }
                        else -> {
                            mBinding.confirmIcon.isSelected = false
                            mBinding.confirmIcon.setImageResource(mipmap.img_btn_normal_bg)
                        }
                    }
                }
            })
        }

        // 输入有效时提交，并通过 LiveEventBus 回传结果
        mBinding.confirmIcon.setDebouncedClickListener { view ->
            if (view.isSelected) {
                // The text is captured at click time, before the coroutine starts, so later edits
                // don't change what is sent.
                val inputValue = mBinding.inputEdit.text.toString()
                lifecycleScope.launchWhenStarted {
                    // The second argument is 2 for Hobby and 3 for every other type.
                    viewModel.addCustomTag(0, if (type == EditInfoType.Hobby.id) 2 else 3, inputValue)
                        .collectSuccess {
                            // A null success payload posts nothing and leaves the sheet open.
                            it?.run {
                                LiveEventBus.get<TagBean>("event_edit_hobby_input_custom_result").post(it)
                                dismiss()
                            }
                        }
                }
            }
        }
    }

    override fun initData() {
        // Posting queues the resize on the container's message queue instead of running it during
        // setup.
        mBinding.container.post { updateHeight() }
    }

    private fun updateHeight() {
        // The qualified reference is needed because plain height here is the LayoutParams field.
        // For example, an injected 600 gives 600, and 0 gives WRAP_CONTENT.
        mBinding.container.updateLayoutParams { this.height = if (this@EditHobbyInputCustomDialogFragment.height > 0) this@EditHobbyInputCustomDialogFragment.height else WRAP_CONTENT }
    }

}
