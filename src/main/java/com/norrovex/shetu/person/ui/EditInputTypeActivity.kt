/*
 * Edits one profile value whose kind comes from the route's type. It picks the title, configures
 * the single input field and pre-fills it with data. When the right title-bar action is tapped, it
 * checks the text and hands the result back. Nickname, social account and introduction results are
 * posted on LiveEventBus string channels, and the screen closes at once. A new tag is first sent
 * through the view model, and only the returned TagBean is posted. A type matching no case leaves
 * the title empty, the field unconfigured and the confirm action doing nothing.
 */
package com.norrovex.shetu.person.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.addMaxLengthWatcher
import com.norrovex.shetu.common.ktx.addNewlineFilter
import com.norrovex.shetu.common.ktx.addNewlineStripFilter
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.restrictInputChars
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.person.constant.EditInfoType
import com.norrovex.shetu.person.databinding.ModulePersonActivityEditInputTypeBinding
import com.norrovex.shetu.user.bean.TagBean
import com.norrovex.shetu.user.vm.UserInfoViewModel

@Route(path = "/person/edit/input/type/act")
class EditInputTypeActivity: ViewBindingActivity<ModulePersonActivityEditInputTypeBinding>() {
    /**
     * Selects the branch in every when below by comparison with EditInfoType ids.
     */
    @Autowired(name = "type")
    @JvmField
    var inputType = 0

    /**
     * Used only when creating a tag, where it is passed as the first argument to addCustomTag.
     */
    @Autowired(name = "kind")
    @JvmField
    var kind = 0

    /**
     * Initial text, put into the field only after the field has been configured.
     */
    @Autowired(name = "data")
    @JvmField
    var data = ""

    private val viewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ModulePersonActivityEditInputTypeBinding {
        return ModulePersonActivityEditInputTypeBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = binding.titleBar

        titleBar.btnBack.setDebouncedClickListener { finish() }
        titleBar.tvRightText.setDebouncedClickListener { checkInput() }
        titleBar.tvTitle.text = when (inputType) {
            EditInfoType.NickName.id -> {
                "修改昵称"
            }
            EditInfoType.SocialAccount.id -> {
                "修改社交账号"
            }
            EditInfoType.Sign.id -> {
                "修改简介"
            }
            EditInfoType.Tags.id -> {
                "新建标签"
            }
            else -> {
                ""
            }
        }

        val edit: EditText = binding.etInput
        // Single-line kinds get vertically centred text, a newline-stripping filter and a 67dp
        // field. The introduction uses top gravity in a taller 116dp field. The length limits
        // passed are 10 for nickname and tag, 20 for social account and 50 for the introduction.
        when (inputType) {
            EditInfoType.NickName.id -> {
                edit.gravity = Gravity.CENTER_VERTICAL
                edit.addNewlineStripFilter()
                edit.hint = "请输入你的昵称"
                edit.addMaxLengthWatcher(10) {}
                edit.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = 67.dpIntToPx()
                }
            }
            EditInfoType.SocialAccount.id -> {
                edit.gravity = Gravity.CENTER_VERTICAL
                edit.addNewlineStripFilter()
                edit.hint = "请输入你的社交帐号"
                edit.addMaxLengthWatcher(20)
                edit.restrictInputChars()
                edit.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = 67.dpIntToPx()
                }
            }
            EditInfoType.Sign.id -> {
                edit.gravity = Gravity.TOP
                edit.hint = "请输入你的个人介绍"
                edit.addMaxLengthWatcher(50)
                edit.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = 116.dpIntToPx()
                }
                // For the introduction, the lambda given to addNewlineFilter hides the soft
                // keyboard.
                edit.addNewlineFilter {
                    KeyboardUtils.hideSoftInput(this)
                }
                edit.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        updatePadding()
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                // lineCount reads zero until the field has a text layout, so the first padding
                // update is posted to run after layout.
                edit.post {
                    updatePadding()
                }
            }
            EditInfoType.Tags.id -> {
                edit.gravity = Gravity.CENTER_VERTICAL
                edit.addNewlineStripFilter()
                edit.hint = "填写你的独特标签"
                edit.addMaxLengthWatcher(10)
                edit.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = 67.dpIntToPx()
                }
            }
        }
        // Set last so the filters and watchers added above already apply. For the introduction,
        // this also triggers the afterTextChanged padding update.
        edit.setText(data)
    }

    /**
     * 更新输入框padding
     */
    private fun updatePadding() {
        // Up to three lines keep 22dp of top padding, and from the fourth line it drops to 6dp.
        // For example, a four-line introduction gets 6dp top, 16dp sides and 6dp bottom.
        if (binding.etInput.lineCount > 3) {
            binding.etInput.setPadding(16.dpIntToPx(), 6.dpIntToPx(), 16.dpIntToPx(), 6.dpIntToPx())
        }
        else {
            binding.etInput.setPadding(16.dpIntToPx(), 22.dpIntToPx(), 16.dpIntToPx(), 6.dpIntToPx())
        }
    }

    /**
     * 检查输入框内容并返回
     */
    private fun checkInput() {
        val str = binding.etInput.text.toString()
        when (inputType) {
            EditInfoType.NickName.id -> {
                if (str.isBlank()) {
                    showConfiguredToast("昵称不能为空哦")
                    return
                }
                LiveEventBus.get<String>("event_edit_nick_name_result").post(str)
                finish()
            }
            EditInfoType.SocialAccount.id -> {
                if (str.isBlank()) {
                    showConfiguredToast("社交帐号不能为空哦")
                    return
                }
                // Social accounts need at least six characters: "abc12" is rejected with a toast,
                // and "abc123" passes.
                if (str.isNotBlank() && str.length < 6) {
                    showConfiguredToast("请输入6-20位社交账号")
                    return
                }
                LiveEventBus.get<String>("event_edit_social_account_result").post(str)
                finish()
            }
            EditInfoType.Sign.id -> {
                if (str.isBlank()) {
                    showConfiguredToast("个人介绍不能为空哦")
                    return
                }
                LiveEventBus.get<String>("event_edit_sign_result").post(str)
                finish()
            }
            EditInfoType.Tags.id -> {
                if (str.isBlank()) {
                    showConfiguredToast("标签不能为空哦")
                    return
                }
                // The request runs in the lifecycle scope once the screen is started. Only a
                // non-null tag is posted and closes the screen, so a null result leaves the user
                // on this page with their text.
                lifecycleScope.launchWhenStarted {
                    viewModel.addCustomTag(kind, 1, str).collectSuccess {
                        if (it != null) {
                            LiveEventBus.get<TagBean>("event_edit_new_tag_result").post(it)
                            finish()
                        }
                    }
                }
            }
        }
    }
}
