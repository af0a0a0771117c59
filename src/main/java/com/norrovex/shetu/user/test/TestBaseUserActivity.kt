/*
 * Provides a test login screen whose subclasses supply a route path and may add parameters to it,
 * and a user who is already logged in is sent straight there. Otherwise a switch picks captcha or
 * password login and swaps the second field's hint, and the confirm button sends the phone and
 * second field to the matching view model flow. On a non-null success the token, user info and
 * dictionary are stored, then the user goes either to the subclass route or to the profile
 * completion route with the returned step.
 */
package com.norrovex.shetu.user.test

import app.draft.UserManager
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.user.databinding.ActivityTestBaseUserBinding
import com.norrovex.shetu.user.vm.UserInfoViewModel

abstract class TestBaseUserActivity : ViewBindingActivity<ActivityTestBaseUserBinding>() {

    protected val viewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ActivityTestBaseUserBinding  =
        ActivityTestBaseUserBinding.inflate(inflater)


    /**
     * 获取路由路径
     */
    protected abstract val targetPath: String

    /**
     * 可选的路由配置方法
     */
    protected open fun configurePostcard(postcard: Postcard) {}

    override fun initData() {
        // The redirect runs only when logged in; otherwise the form stays up for manual login.
        if (UserManager.isLoggedIn()) {
            navigateToTarget()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.switchMaterial.setOnCheckedChangeListener { button, b ->
            updateHint(button, b)
        }
        // This is set after the listener is attached, so a change from unchecked runs updateHint
        // and the hint matches captcha mode.
        binding.switchMaterial.isChecked = true
        binding.confirmText.isSelected = true
        binding.confirmText.setDebouncedClickListener {
            if (binding.switchMaterial.isChecked) {
                autoLogin(true)
            } else {
                autoLogin(false)
            }
        }
    }

    private fun updateHint(button: CompoundButton, b: Boolean) {
        if (b) {
            binding.otherEdit.hint = "请输入验证码"
        } else {
            binding.otherEdit.hint = "请输入密码"
        }
    }

    private fun autoLogin(isCodeLogin: Boolean) {
        val testPhone: String = binding.phoneEdit.text.toString()
        val testOther: String = binding.otherEdit.text.toString()
        launchFromActivity {
            val flow = if (isCodeLogin) {
                viewModel.loginByCaptcha(testPhone, testOther)
            } else {
                viewModel.loginByPassword(testPhone, testOther)
            }
            // A null result is skipped, so nothing is stored and no navigation happens.
            flow.collectSuccess { result ->
                if (result != null) {
                    UserManager.appToken = result.token
                    UserManager.saveUserInfo(result.user)
                    AppUtils2.saveUserDict(result.dict)
                    // An incomplete profile opens the completion route without finishing this
                    // activity.
                    if (result.user.isComplete) {
                        navigateToTarget()
                    } else {
                        ARouter.getInstance().build("/login/improve/user/info/act")
                            .withInt("complete_step", result.step)
                            .navigation()
                    }
                }
            }
        }
    }

    private fun navigateToTarget() {
        val postcard = ARouter.getInstance().build(targetPath)
        configurePostcard(postcard)  // 允许子类添加参数
        postcard.navigation()
        // Finishing after navigation removes this screen from the back stack.
        finish()
    }
}
