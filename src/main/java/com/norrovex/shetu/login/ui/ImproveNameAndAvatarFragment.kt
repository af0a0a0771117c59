/*
 * Collects a nickname and an avatar for a profile-completion flow and writes both into the shared
 * lastUserInfo held by the activity-scoped ImproveUserInfoViewModel. Whenever the view is set up
 * it redraws both from that shared object, and every nickname edit is copied back into it. Tapping
 * the avatar or receiving the upload event bus message opens the avatar picker. A picked local
 * file is checked through UserInfoViewModel, and the result decides whether the avatar is stored,
 * uploaded on confirmation, or the picker is offered again.
 */
package com.norrovex.shetu.login.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import authstate.AuthState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.ktx.addNewlineStripFilter
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.login.databinding.ModuleLoginFragmentImproveNameAvatarBinding
import com.norrovex.shetu.login.vm.ImproveUserInfoViewModel
import com.norrovex.shetu.user.constant.UploadAvatarType
import com.norrovex.shetu.user.dialog.SelectAvatarDialogFragment
import com.norrovex.shetu.user.util.AvatarHelper
import com.norrovex.shetu.user.vm.UserInfoViewModel

/**
 * @des 完善用户名 与 个人头像 页
 */
class ImproveNameAndAvatarFragment :
    ViewBindingFragment<ModuleLoginFragmentImproveNameAvatarBinding>() {

    /**
     * Fragment-scoped, so any avatar check or upload still running is tied to this page only.
     */
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * Activity-scoped, so lastUserInfo and the flags set here are shared with the other steps of
     * the flow.
     */
    private val improveUserInfoViewModel by activityViewModels<ImproveUserInfoViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): ModuleLoginFragmentImproveNameAvatarBinding {
        return ModuleLoginFragmentImproveNameAvatarBinding.inflate(inflater)
    }

    override fun initData() {
        // Each time data is initialised, this page reports its step index and button state to the
        // shared model.
        improveUserInfoViewModel.setCurrentIndex(1)
        improveUserInfoViewModel.setBottomBtnSelected(true)
        improveUserInfoViewModel.setSkipBtnShow(false)
        improveUserInfoViewModel.setNextStep(true)
    }

    /**
     * Restoring from lastUserInfo means returning to this step shows whatever was entered earlier.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        // 头像加载
        updateAvatarImage(improveUserInfoViewModel.lastUserInfo.avatar)

        // 更换头像
        mBinding.avatarContainer.setDebouncedClickListener {
            showAvatarDialog()
        }

        // 上传头像
        LiveEventBus.get<String>("upload_head_photo").observe(viewLifecycleOwner) {
            // Both bus observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed. The string payload is ignored and the event acts like a tap on the
            // avatar.
            showAvatarDialog()
        }

        // 使用默认头像
        LiveEventBus.get<String>("use_default_photo").observe(viewLifecycleOwner) {
            applyDefaultAvatar()
        }

        // The filter is installed before the watcher, so newlines are removed before the nickname
        // is stored.
        mBinding.etNickName.addNewlineStripFilter()
        mBinding.etNickName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The text is stored on every edit without trimming or validation, so an emptied
                // field stores an empty string.
                improveUserInfoViewModel.lastUserInfo.nickName = s.toString()
            }
        })
        // The watcher is already attached, so setting the restored text writes the same value back
        // into lastUserInfo.
        mBinding.etNickName.setText(improveUserInfoViewModel.lastUserInfo.nickName)
    }

    /**
     * 头像选择跳转
     */
    private fun showAvatarDialog() {
        // Refusing permission sets skipFlag and always shows a toast. On devices whose
        // manufacturer is HUAWEI or HONOR, compared case-insensitively, the default avatar is also
        // applied. Picking a photo clears skipFlag, and the photo is checked only while the
        // fragment is still added.
        SelectAvatarDialogFragment(
            improveUserInfoViewModel.isMale,
            onPermissionCancel = {
                // Refuse Permission
                improveUserInfoViewModel.skipFlag = true
                val manufacturer = Build.MANUFACTURER
                if (manufacturer.equals("HUAWEI", ignoreCase = true) ||
                    manufacturer.equals("HONOR", ignoreCase = true)
                ) {
                    applyDefaultAvatar()
                }
                "权限被拒绝".showConfiguredToast()
            },
            onSelectAvatar = { path ->
                // 照片审核
                improveUserInfoViewModel.skipFlag = false
                if (isAdded) {
                    checkImagesFromLocal(path)
                }
            }
        ).show(childFragmentManager)
    }

    private fun checkImagesFromLocal(path: String) {
        launchFromFragment {
            // A single path is checked, so the first passed URL belongs to it. Success shows and
            // stores that URL, and Loading and other states change nothing.
            userInfoViewModel.checkImagesFromLocal(
                listOf(path),
                2,
                4
            ).collect { authState ->
                when (authState) {
                    is AuthState.Success -> {
                        updateAvatarImage(authState.passUrls.first())
                        improveUserInfoViewModel.lastUserInfo.avatar = authState.passUrls.first()
                    }

                    is AuthState.Idle -> {
                        // 人像未识别
                        val typeFaceEnable =
                            if (improveUserInfoViewModel.isMale) UploadAvatarType.NotFaceEnable else UploadAvatarType.NotFaceDisable
                        // Confirming uploads the unchecked local path anyway, and cancelling
                        // reopens the picker.
                        val confirm = {
                            uploadAvatar(path)
                        }
                        val cancel = {
                            showAvatarDialog()
                        }
                        // The dialog type depends on isMale: NotFaceEnable for true and
                        // NotFaceDisable for false.
                        AvatarHelper.showUploadErrorDialog(childFragmentManager, typeFaceEnable, confirm, cancel)
                    }

                    is AuthState.Cancelled -> {
                        // 未通过
                        val typeIllegal = UploadAvatarType.Illegal
                        val cancel = {
                            showAvatarDialog()
                        }
                        // The rejection dialogs offer no confirm action, only a way back to the
                        // picker.
                        AvatarHelper.showUploadErrorDialog(childFragmentManager, typeIllegal, onCancel = cancel)
                    }

                    is AuthState.Done -> {
                        // 违规
                        val typeViolation = UploadAvatarType.ViolationMatch
                        val cancel = {
                            showAvatarDialog()
                        }
                        AvatarHelper.showUploadErrorDialog(childFragmentManager, typeViolation, onCancel = cancel)
                    }

                    is AuthState.Loading -> {
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * 上传头像
     */
    private fun uploadAvatar(nowUrl: String) {
        launchFromFragment {
            // Only a non-null success value replaces the avatar, so a failed upload leaves the
            // previous one in place.
            userInfoViewModel.uploadImage(nowUrl, 1, 1).collectSuccess {
                if (it != null) {
                    updateAvatarImage(it)
                    improveUserInfoViewModel.lastUserInfo.avatar = it
                }
            }
        }
    }

    /**
     * 应用默认头像
     */
    private fun applyDefaultAvatar() {
        // sex 2 selects the female default, and any other value, such as 1 or 0, selects the male
        // default.
        if (improveUserInfoViewModel.lastUserInfo.sex == 2) {
            improveUserInfoViewModel.lastUserInfo.avatar = AppConfig.getDefaultFemaleAvatar()
        } else {
            improveUserInfoViewModel.lastUserInfo.avatar = AppConfig.getDefaultMaleAvatar()
        }
        updateAvatarImage(improveUserInfoViewModel.lastUserInfo.avatar)
    }

    private fun updateAvatarImage(url: String?) {
        val ivAvatar = mBinding.ivAvatar
        // A null or empty URL shows the placeholder and clears the image with resource 0 instead
        // of loading anything.
        if (url.isNullOrEmpty()) {
            mBinding.avatarPlaceholder.visibility = View.VISIBLE
            ivAvatar.setImageResource(0)
        } else {
            mBinding.avatarPlaceholder.visibility = View.GONE
            ivAvatar.loadUrl(url)
        }
    }
}
