/*
 * Shows one text input set up by an EditTextConfig and sends the entered text back over
 * LiveEventBus. The config comes in as the edit_config route extra and supplies the title, hint,
 * initial text and length limit. A text listener keeps the trimmed input in the text field. On
 * confirm, the code checks the input against the empty tip, writes it into config.result, posts
 * the config on input_result_text and finishes.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.addMaxLengthWatcher
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityEditTextBinding
import com.norrovex.shetu.dynamic.entity.EditTextConfig

/**
 * 文本输入界面
 */
@Route(path = "/dynamic/plan/edit/text/act")
class EditTextActivity : ViewBindingActivity<ModuleDynamicActivityEditTextBinding>() {

    /**
     * 输入的数据配置参数
     */
    @JvmField
    @Autowired(name = "edit_config")
    var config: EditTextConfig? = null

    /**
     * 输入框内的文字
     */
    private var text: String? = ""

    override fun initView(bundle: Bundle?) {
        binding.btnBack.setDebouncedClickListener { finish() }
        binding.btnConfirm.setDebouncedClickListener {
            // Confirm is blocked only when the text is empty and the config has an empty tip;
            // without a tip, an empty result is still posted.
            if (text.isNullOrEmpty() && !config?.emptyTip.isNullOrEmpty()) {
                showConfiguredToast(config?.emptyTip ?: "")
                return@setDebouncedClickListener
            }
            // The config object itself is posted with result overwritten, so receivers also get
            // back its title, hint and limit.
            config?.result = text ?: ""
            LiveEventBus.get<EditTextConfig>("input_result_text")
                .post(config)
            finish()
        }
        config?.run {
            // The listener is added after setText, so until the user edits, text keeps the
            // untrimmed initText.
            if (!initText.isNullOrEmpty()) {
                text = initText
            }
            binding.tvTitle.text = title
            binding.etContent.hint = hintText
            binding.etContent.setText(initText)
        }
        config?.run {
            binding.etContent.addMaxLengthWatcher(maxNum)
        }
        binding.etContent.doAfterTextChanged {
            if (it != null) {
                text = it.trim().toString()
            }
        }
    }

    override fun initData() {
    }

    /**
     * Consumes every Enter key event, so Enter never reaches the input field.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = if (event?.keyCode == KeyEvent.KEYCODE_ENTER) true else super.dispatchKeyEvent(event)

    override fun inflateBinding(layoutInflater: LayoutInflater) = ModuleDynamicActivityEditTextBinding.inflate(layoutInflater)

}
