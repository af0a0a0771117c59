/*
 * Shows the About screen: the installed version label, two agreement pages opened through
 * ARouter's shared web route, and an update check that runs on open and again on each tap.
 * checkVersion reads the latest release from the app-scoped CommonViewModel and compares it with
 * the installed version part by part. A newer release shows its label and a red dot, and creates
 * an AppDownloadManager whose observers are registered again in onResume. The firstCheck flag
 * keeps the automatic check at open quiet, so the update dialog or the "latest version" toast
 * appear only on later checks.
 */
package com.norrovex.shetu.center.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.norrovex.shetu.center.databinding.ModuleCenterAboutActivityBinding
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.update.AppDownloadManager
import com.norrovex.shetu.common.update.AppUpdateDialog
import com.norrovex.shetu.common.vm.CommonViewModel

/**
 * Registers this screen under the ARouter path that other modules navigate to.
 */
@Route(path = "/center/about/act")
class AboutActivity : ViewBindingActivity<ModuleCenterAboutActivityBinding>() {

    // 应用级共享的 ViewModel
    private val commonViewModel: CommonViewModel by ViewModelLazy(
        CommonViewModel::class,
        {
            // Runs lazily on first use of commonViewModel, which happens in checkVersion from
            // initView, so the ViewModel lives in the BaseApp store and is shared across screens.
            // A non-BaseApp application throws here.
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            // The factory is built on the same BaseApp, so CommonViewModel receives the
            // application as its context.
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )

    /**
     * Stays null until a check finds a newer release; each such result replaces it with a new
     * manager.
     */
    var appDownloadManager: AppDownloadManager? = null

    /**
     * True until the first version result is handled, so the check launched from initView only
     * updates the label and red dot.
     */
    var firstCheck = true

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }

        // Prefixes the installed version name with "v", so 1.2.0 is shown as "v1.2.0".
        binding.tvVersionInfo.text = "v${AppUtils.getAppVersionName()}"

        binding.tvUseSpecification.setDebouncedClickListener {
            // Both agreement links use the same web route and differ only in the web_url and
            // web_title extras.
            ARouter.getInstance().build("/global/web/act")
                .withString("web_url", "https://vendor.example/agreement/behaviorSpecification.html")
                .withString("web_title", "用户行为规范")
                .navigation()
        }

        binding.tvUseAgreement.setDebouncedClickListener {
            ARouter.getInstance().build("/global/web/act")
                .withString("web_url", "https://vendor.example/agreement/userService.html")
                .withString("web_title", "用户协议")
                .navigation()
        }

        binding.tvCheckVersion.setDebouncedClickListener {
            checkVersion()
        }

        checkVersion()
    }

    override fun onResume() {
        super.onResume()
        // Registers the observers again on return to this screen, and only after a newer release
        // has created a manager.
        appDownloadManager?.registerObservers()
    }

    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    fun checkVersion() {
        launchFromActivity {
          commonViewModel.getVersion().collectSuccess { bean ->
            val currentVersion = AppUtils.getAppVersionName()
            // An empty appVersion or an exact string match skips parsing and counts as up to date.
            if (bean.appVersion.isNotEmpty() && bean.appVersion != AppUtils.getAppVersionName()) {
              try {
                // Versions are compared part by part as integers, so 1.3.0 is newer than 1.2.10. A
                // non-numeric part throws, and the catch only hides the red dot.
                val newParts = bean.appVersion.split(".").map { it.toInt() }
                val curParts = currentVersion.split(".").map { it.toInt() }
                // The shorter list is padded with 0. For 1.2 against 1.2.0 every difference is 0,
                // so diff is 0 and the else branch shows "latest". An installed version newer than
                // the server's gives a negative diff and takes that branch too.
                val diff = (0 until maxOf(newParts.size, curParts.size))
                    .map { (newParts.getOrNull(it) ?: 0) - (curParts.getOrNull(it) ?: 0) }
                    .firstOrNull { it != 0 } ?: 0
                if (diff > 0) {
                  // 需要更新
                  appDownloadManager = AppDownloadManager(this@AboutActivity)
                  // 注册相关观察
                  appDownloadManager?.registerObservers()

                  binding.tvVersion.text = "v${bean.appVersion}"
                  binding.tvVersion.visibility = View.VISIBLE
                  binding.redPoint.visibility = View.VISIBLE

                  // 如果是第一次，就不用显示弹窗
                  if (firstCheck) {
                    firstCheck = false
                    // The label and dot are already set, so the first result ends here without a
                    // dialog.
                    return@collectSuccess
                  }

                  // 显示更新弹窗
                  val appDownloadDialog = ARouter.getInstance().build("/global/update/version/dialog")
                    .withString("version", bean.appVersion)
                    .withString("content", bean.desc)
                    .withString("url", bean.link)
                    .withBoolean("is_force_update",bean.forceUpdate)
                    .navigation() as AppUpdateDialog

                  appDownloadDialog.setOnUpdateClickListener(object :
                    AppUpdateDialog.UpdateClickListener {
                    override fun onUpdateClick(dialog: AppUpdateDialog) {
                      appDownloadManager!!.setUpdateListener(object :
                        AppDownloadManager.ProgressListener {
                        override fun onProgress(current: Int, total: Int) {
                          // A 0 of 0 report does not close the dialog. Only a completed nonzero
                          // total dismisses it.
                          dialog.updateProgress(current, total)
                          if (current == total && total != 0) {
                            dialog.dismiss()
                          }
                        }
                      })
                      // 下载
                      appDownloadManager!!.downloadApk(
                        bean.link,
                        "示例应用",
                        "desc"
                      )
                    }
                  })
                  appDownloadDialog.show(supportFragmentManager)
                } else {
                  // 不需要更新
                  binding.redPoint.visibility = View.GONE

                  // 如果是第一次，就不用显示弹窗
                  if (firstCheck) {
                    firstCheck = false
                    return@collectSuccess
                  }

                  showConfiguredToast("已是最新版本")
                }
              } catch (e: Exception) {
                // 不需要更新
                binding.redPoint.visibility = View.GONE
              }
            } else {
              // 不需要更新
              binding.redPoint.visibility = View.GONE

              // 如果是第一次，就不用显示弹窗
              if (firstCheck) {
                firstCheck = false
                return@collectSuccess
              }

              showConfiguredToast("已是最新版本")
            }
          }
        }
    }

    /**
     * Inflates the generated binding for the About layout.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleCenterAboutActivityBinding {
        return ModuleCenterAboutActivityBinding.inflate(layoutInflater)
    }
}
