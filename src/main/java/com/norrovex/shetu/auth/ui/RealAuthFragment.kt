/*
 * Shows a real-authentication avatar screen: it loads the passed avatar URL into two image views
 * and picks male or female example images from isMale. Tapping the default background opens an
 * avatar picker. The chosen local path is checked through UserInfoViewModel. A Success result
 * broadcasts and displays the first passing URL, while four other states open an error dialog
 * whose retry reopens the picker. The face SDK is initialized in setupViews and released in
 * onDestroyView, tying it to the view lifecycle.
 */
package com.norrovex.shetu.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.databinding.ModuleAuthFragmentRealAuthBinding
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.vm.UploadViewModel
import com.norrovex.shetu.face.FaceUtil
import com.norrovex.shetu.user.R as UserR
import com.norrovex.shetu.user.constant.UploadAvatarType
import com.norrovex.shetu.user.dialog.SelectAvatarDialogFragment
import com.norrovex.shetu.user.util.AvatarHelper
import com.norrovex.shetu.user.vm.UserInfoViewModel
import app.draft.UserManager
import authstate.AuthState

@Route(path = "/auth/real/auth/frag")
class RealAuthFragment :
    ViewBindingFragment<ModuleAuthFragmentRealAuthBinding>() {

    /**
     * Filled from the "avatar" argument by the ARouter injector. It stays empty if that key is
     * missing, and it is read once in setupViews.
     */
    @JvmField
    @Autowired(name = "avatar")
    var avatar = ""

    /**
     * Chooses between the male and female resource variants in setupViews and in the picker
     * dialog. It defaults to false, which gives the female variants.
     */
    @JvmField
    @Autowired(name = "is_male")
    var isMale = false

    private val uploadViewModel by viewModels<UploadViewModel>()

    /**
     * Performs the image check in checkImage and is scoped to this fragment through viewModels.
     */
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): ModuleAuthFragmentRealAuthBinding {
        return ModuleAuthFragmentRealAuthBinding.inflate(inflater)
    }

    override fun initData() {
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        mBinding.ivAvatarBig.loadImage(avatar)
        mBinding.ivAvatarSmall.loadImage(avatar)
        mBinding.ivRealAuthIcon.setImageResource(
            if (isMale) R.mipmap.img_user_info_real_auth_male else R.mipmap.img_user_info_real_auth_female
        )
        mBinding.ivClear.setImageResource(
            if (isMale) UserR.mipmap.img_avatar_ex_clear_male else UserR.mipmap.img_avatar_ex_clear_female,
        )
        mBinding.ivFaceHide.setImageResource(
            if (isMale) UserR.mipmap.img_avatar_ex_face_hide_male else UserR.mipmap.img_avatar_ex_face_hide_female,
        )
        mBinding.ivBlur.setImageResource(
            if (isMale) UserR.mipmap.img_avatar_ex_blur_male else UserR.mipmap.img_avatar_ex_blur_female,
        )
        mBinding.flAvatarDefaultBg.setDebouncedClickListener {
            showAvatarSelectDialog()
        }
        // Initializing here pairs with releaseSdk in onDestroyView, so each created view gets one
        // init and one release.
        initFaceSdk()
    }
    private fun initFaceSdk() {
        FaceUtil.initSdk(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FaceUtil.releaseSdk()
    }

    /**
     * A null or empty path shows the camera icon and clears the image. Any other path hides the
     * icon and loads the path, whether a URL or a local file.
     */
    private fun setAvatarImage(path: String?) {
        val iv = mBinding.ivAvatar
        if (path.isNullOrEmpty()) {
            // 清空图片，显示相机图标
            mBinding.ivCameraIcon.visibility = View.VISIBLE
            // Resource ID 0 leaves the ImageView with no drawable.
            val resId = 0

            iv.setImageResource(resId)
        } else {
            // 加载【网络URL/本地路径】
            mBinding.ivCameraIcon.visibility = View.GONE
            iv.loadImage(path)
        }
    }

    /**
     * 显示头像选择弹窗
     */
    private fun showAvatarSelectDialog() {
        // Shown on childFragmentManager so the dialog belongs to this fragment. The callback
        // passes the picked path straight to checkImage.
        SelectAvatarDialogFragment(
            isMale = isMale,
        ) { path ->
            checkImage(path)
        }.show(childFragmentManager)
    }

    private fun checkImage(path: String) {
        // Collects the check flow in a coroutine started from this fragment. Each emitted state is
        // handled in order.
        launchFromFragment {
            userInfoViewModel.checkImagesFromLocal(
                listOf(path),
                if (UserManager.isRealVerified) 3 else 2,
                2
            ).collect {
                when (it) {
                    is AuthState.Success -> {
                        // Posts the first passing URL on this event channel before showing it
                        // locally. first() requires passUrls to be non-empty.
                        LiveEventBus.get<String>("event_real_auth_upload_avatar_success")
                            .post(it.passUrls.first())
                        setAvatarImage(it.passUrls.first())
                    }

                    is AuthState.Cancelled -> {
                        // Each failure branch maps its state to an UploadAvatarType. The dialog's
                        // retry callback reopens the picker, so the whole flow can repeat.
                        AvatarHelper.showUploadErrorDialog(
                            childFragmentManager,
                            UploadAvatarType.Illegal,
                        ) {
                            showAvatarSelectDialog()
                        }
                    }

                    is AuthState.Loading -> {
                        AvatarHelper.showUploadErrorDialog(
                            childFragmentManager,
                            UploadAvatarType.NotPassRealMatch
                        ) {
                            showAvatarSelectDialog()
                        }
                    }

                    is AuthState.Done -> {
                        AvatarHelper.showUploadErrorDialog(
                            childFragmentManager,
                            UploadAvatarType.ViolationMatch
                        ) {
                            showAvatarSelectDialog()
                        }
                    }

                    is AuthState.Idle -> {
                        AvatarHelper.showUploadErrorDialog(
                            childFragmentManager,
                            UploadAvatarType.NotFaceDisable
                        ) {
                            showAvatarSelectDialog()
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
