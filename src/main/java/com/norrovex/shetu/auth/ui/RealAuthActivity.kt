/*
 * Runs the real-identity check: it shows a routed fragment, given the user's avatar and gender,
 * and waits for face-verification events. An event supplies the uploaded photo's file name, which
 * is kept in avatarPath. The confirm button opens the liveness screen only once that name is set.
 * A face-result event with image file names sends them and avatarPath to UploadViewModel for
 * comparison. Every outcome then opens the result page, and a separate event closes this screen.
 */
package com.norrovex.shetu.auth.ui

import app.draft.UserManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.databinding.ModuleAuthActivityRealAuthBinding
import com.norrovex.shetu.common.base.BaseFragment
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.replaceAndShow
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.vm.UploadViewModel
import com.norrovex.shetu.face.FaceLivenessExpActivity

/**
 * 真实身份上传页
 */
@Route(path = "/auth/real/auth/act")
class RealAuthActivity :
    ViewBindingActivity<ModuleAuthActivityRealAuthBinding>() {

    override fun inflateBinding(
        layoutInflater: LayoutInflater
    ): ModuleAuthActivityRealAuthBinding {
        return ModuleAuthActivityRealAuthBinding.inflate(layoutInflater)
    }

    private val uploadViewModel: UploadViewModel by viewModels()
    /**
     * Stays empty until the upload-success event arrives; the confirm button treats empty as "no
     * photo yet".
     */
    private var avatarPath: String = ""

    override fun initData() {
        // The observers are bound to this activity's lifecycle, and each face-result event starts
        // a new verification using whatever avatarPath holds at that moment.
        LiveEventBus.get<List<String>>("event_face_result").observe(this) {
            uploadRealAuthImageList(it)
        }
        //真实人头像文件
        LiveEventBus.get<String>("event_real_auth_upload_avatar_success").observe(this) { fileName ->
            avatarPath = fileName
        }
        // Another screen posts this event so the flow can close this page once it is finished.
        LiveEventBus.get<String>("event_real_auth_success_and_finish")
            .observe(this) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.tvConfirm.apply {
                isSelected = true
                setDebouncedClickListener {
                    // This blocks the liveness step until a photo file name has been received.
                    if (avatarPath.isEmpty()) {
                        showConfiguredToast("请上传一张本人照片")
                        return@setDebouncedClickListener
                    }
                    startFaceLiveness()
                }
        }
        // If the route does not resolve to a BaseFragment, a blank Fragment fills the container
        // instead.
        val tFragment = (ARouter.getInstance()
            .build("/auth/real/auth/frag")
            .withString("avatar", UserManager.avatar2)
            .withBoolean("is_male", UserManager.isMale)
            .navigation() as? BaseFragment) ?: Fragment()
        replaceAndShow(R.id.fragment_container, tFragment)
    }

    private fun startFaceLiveness() {
        startActivity(Intent(this, FaceLivenessExpActivity::class.java))
    }

    /**
     * 提交真实身份图片文件列表进行人脸比对
     */
    private fun uploadRealAuthImageList(fileNameList: List<String>) {
        launchFromActivity {
            // Success is reported only when isSuccess is exactly true, so false or null counts as
            // failure. The error callback and the third callback also open the result page with
            // false.
            uploadViewModel.verifyImages(fileNameList, avatarPath)
                .collectWithError({ isSuccess ->
                    ARouter.getInstance().build("/auth/real/auth/result/act")
                        .withBoolean("is_real_auth_success", isSuccess == true)
                        .navigation()
                }, { _, _ ->
                    ARouter.getInstance().build("/auth/real/auth/result/act")
                        .withBoolean("is_real_auth_success", false)
                        .navigation()
                }, {
                    ARouter.getInstance().build("/auth/real/auth/result/act")
                        .withBoolean("is_real_auth_success", false)
                        .navigation()
                })
        }
    }
}
