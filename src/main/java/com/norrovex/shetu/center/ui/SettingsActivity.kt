/*
 * Builds the settings screen, where each row either routes to another screen by path, opens a
 * confirm dialog, or starts the teenager-mode flow. The cache row shows a size read at setup and
 * read again after clearing. Teenager mode runs as a chain of dialogs whose callbacks open the
 * next dialog, or reopen the same one on bad input. Which chain starts depends on the state
 * TeenagerModeHelper reports when the row is tapped. Logout waits for the IM logout callback
 * before it clears the local login flag, user data and teenager data, tells open pages to close,
 * and restarts at the splash screen.
 */
package com.norrovex.shetu.center.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.norrovex.shetu.center.databinding.ModuleCenterSettingsActivityBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.PasswordInputDialog
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.update.AppDownloadManager
import com.norrovex.shetu.common.util.CacheFileUtil
import com.norrovex.shetu.common.util.TeenagerModeHelper
import com.norrovex.shetu.splash.SplashActivity
import com.alibaba.android.arouter.launcher.ARouter
import state.AppState
import app.draft.UserManager

/**
 * 设置
 */
@Route(path = "/center/settings/act")
class SettingsActivity : ViewBindingActivity<ModuleCenterSettingsActivityBinding>() {

    private var appDownloadManager: AppDownloadManager? = null
    override fun initData() {
    }

    /**
     * The suppression covers the version label, which is built by string concatenation instead of
     * from a resource.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        // For a version name of 1.2.0 the label reads v1.2.0.
        binding.tvVersion.text = "v" + AppUtils.getAppVersionName()

        binding.tvBlack.setDebouncedClickListener {
            ARouter.getInstance().build("/center/black/act").navigation()
        }
        binding.tvAccountSafe.setDebouncedClickListener {
            ARouter.getInstance().build("/center/account/safe/act").navigation()
        }

        // The version label and the about row both open the same about screen.
        binding.tvVersion.setDebouncedClickListener {
            ARouter.getInstance().build("/center/about/act").navigation()
        }
        binding.tvAbout.setDebouncedClickListener {
            ARouter.getInstance().build("/center/about/act").navigation()
        }

        binding.tvFreinds.setDebouncedClickListener {
            ARouter.getInstance().build("/center/friend/settings/act").navigation()
        }

        binding.tvMsgNotice.setDebouncedClickListener {
            ARouter.getInstance().build("/center/msg/notice/settings/act").navigation()
        }

        // Clearing runs only after the user confirms; the cancel button just closes the dialog.
        binding.tvClear.setDebouncedClickListener {
            SimpleDialog(
                DialogConfig(
                    "温馨提示",
                    "确定清理缓存空间吗？",
                    negativeText = "取消",
                    positiveText = "确认清除",
                    positiveAction = {
                        launchFromActivity {
                            // The toast and the new size are shown once the clearing is done.
                            CacheFileUtil.clearCache(context = this@SettingsActivity)
                            showConfiguredToast("操作成功")
                            binding.tvCache.text = CacheFileUtil.getCacheSize(this@SettingsActivity)
                        }
                    }
                )
            ).show(supportFragmentManager)
        }
        // The web screen receives the page address and the title as string extras under the keys
        // web_url and web_title.
        binding.tvUserPrivacy.setDebouncedClickListener {
            ARouter.getInstance().build("/global/web/act")
                .withString(
                    "web_url",
                    "https://app.example/agreement/privacy.html"
                )
                .withString("web_title", "隐私政策").navigation()
        }
        
        binding.tvTeenagerMode.setDebouncedClickListener {
            showTeenagerModeDialog()
        }

        // Set once during view setup; after that, only the clear-cache action above refreshes it.
        binding.tvCache.text = CacheFileUtil.getCacheSize(this)
        // This dialog only asks; all the work happens in logout once the confirm button is
        // pressed.
        binding.tvExit.setDebouncedClickListener {
            SimpleDialog(
                DialogConfig(
                    content = "确定要退出登录吗？",
                    negativeText = "取消",
                    positiveText = "确定",
                    contentGravity = Gravity.CENTER,
                    negativeAction = { },
                    positiveAction = {
                        logout()
                    }
                )
            ).show(supportFragmentManager)
        }

    }

    /**
     * 显示青少年模式设置对话框
     */
    private fun showTeenagerModeDialog() {
        // The branch is picked from the stored state at tap time, so a tap after enabling leads to
        // the close dialog instead.
        if (TeenagerModeHelper.isEnabled()) {
            // 当前已开启，显示关闭选项
            showCloseTeenagerModeDialog()
        } else {
            // 当前未开启，显示开启选项
            showOpenTeenagerModeDialog()
        }
    }

    /**
     * 显示开启青少年模式对话框
     */
    private fun showOpenTeenagerModeDialog() {
        // Confirming here only moves on to password entry; nothing is stored until both entries
        // match.
        val dialogConfig = DialogConfig(
            "开启青少年模式",
            "青少年模式开启后，每次打开应用都需要输入密码才能进入。\n\n请设置一个4-20位的密码：",
            "取消",
            "设置密码",
            negativeAction = { },
            positiveAction = { showSetPasswordDialog() }
        )
        
        val dialog = SimpleDialog(dialogConfig)
        dialog.show(supportFragmentManager)
    }

    /**
     * 显示设置密码对话框
     */
    private fun showSetPasswordDialog() {
        // Kept outside the dialogs so the confirm dialog's callback can compare against the first
        // entry; each call to this method starts with a fresh value.
        var firstPassword = ""
        
        val passwordDialog = PasswordInputDialog(
            title = "设置密码",
            hintText = "请输入4-20位密码",
            tipText = "请设置一个4-20位的密码，用于开启青少年模式",
            isConfirmPassword = false,
            onSubmit = { password ->
                if (password.length in 4..20) {
                    // Only the first entry is length checked. For example, "abc" (3 characters)
                    // fails and reopens this dialog, while "abcd" passes and is kept here. The
                    // confirm entry is only compared for equality.
                    firstPassword = password
                    // 显示确认密码对话框
                    PasswordInputDialog(
                        title = "确认密码",
                        hintText = "请再次输入密码",
                        tipText = "请再次输入密码以确认",
                        isConfirmPassword = true,
                        onSubmit = { confirmPassword ->
                            if (firstPassword == confirmPassword) {
                                // 密码一致，开启青少年模式
                                TeenagerModeHelper.setPassword(firstPassword)
                                // The password is written before the enabled flag, and both are
                                // set before the app leaves this screen.
                                TeenagerModeHelper.setEnabled(true)
                                showConfiguredToast("青少年模式已开启")

                                // 直接进入主页
                                ARouter.getInstance().build("/main/main/act").withFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                ).navigation()
                                // With CLEAR_TOP and SINGLE_TOP, an existing main screen instance
                                // is reused and any activities stacked above it are closed;
                                // finish() also closes this screen directly.
                                finish()
                            } else {
                                // A mismatch, such as abcd then abce, throws away both entries and
                                // starts again from the first dialog. Cancelling the confirm
                                // dialog also returns to the first dialog rather than leaving the
                                // flow.
                                showConfiguredToast("两次输入的密码不一致，请重新设置")
                                showSetPasswordDialog()
                            }
                        },
                        onCancel = {
                            showSetPasswordDialog()
                        }
                    ).show(supportFragmentManager)
                } else {
                    showConfiguredToast("密码长度必须在4-20位之间")
                    showSetPasswordDialog()
                }
            },
            onCancel = { }
        )
        
        passwordDialog.show(supportFragmentManager)
    }

    /**
     * 显示关闭青少年模式对话框
     */
    private fun showCloseTeenagerModeDialog() {
        // Each wrong password reopens this dialog, so the loop ends only on a correct password or
        // a cancel; nothing here limits the number of tries.
        val passwordDialog = PasswordInputDialog(
            title = "关闭青少年模式",
            hintText = "请输入密码",
            tipText = "请输入密码以关闭青少年模式",
            isConfirmPassword = false,
            onSubmit = { password ->
                if (TeenagerModeHelper.verifyPassword(password)) {
                    // No password-clearing call is made here; within this class, only logout calls
                    // clearTeenagerData.
                    TeenagerModeHelper.setEnabled(false)
                    showConfiguredToast("青少年模式已关闭")
                } else {
                    showConfiguredToast("密码错误，请重新输入")
                    showCloseTeenagerModeDialog()
                }
            },
            onCancel = { }
        )
        
        passwordDialog.show(supportFragmentManager)
    }

    /**
     * Public, unlike the other helpers; local state is cleared only from the IM success callback
     * below.
     */
    fun logout() {
        //退出IM
        IMKitClient.logoutIM(object : LoginCallback<Void> {
            override fun onSuccess(v: Void?) {
                //退出登录状态
                AppState.setLoggedIn(false)
                // These steps run only after IM logout reports success, so the login flag, user
                // data and teenager data are cleared together.
                UserManager.clear()
                // 清除青少年模式
                TeenagerModeHelper.clearTeenagerData()
                //通知各页面结束
                LiveEventBus.get<String>("event_close_act").post("")
                //重启app
                val intent = Intent(this@SettingsActivity, SplashActivity::class.java)
                // Within this class, the isExit extra is set only on this logout path.
                intent.putExtra("isExit", true)
                startActivity(intent)
                // The splash intent is started before finishing, so this screen does not stay in
                // the back stack under it.
                finish()

            }

            // On failure nothing local is cleared: the user stays logged in and on this screen,
            // and only the raw code and message are shown.
            override fun onError(code: Int, message: String?) {
                showConfiguredToast("error code is $code, message is $message")

            }

        })

    }

    override fun onResume() {
        super.onResume()
        appDownloadManager?.registerObservers()
    }

    /**
     * The inflated binding type matches the generic parameter given to ViewBindingActivity.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleCenterSettingsActivityBinding =
        ModuleCenterSettingsActivityBinding.inflate(layoutInflater)

}
