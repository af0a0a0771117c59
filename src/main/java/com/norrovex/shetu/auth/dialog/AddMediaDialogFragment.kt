/*
 * Shows a bottom sheet with camera, album and cancel actions, and passes the media the user picks
 * to onSelectAvatar. Camera and album clicks send a code, 0 or 1, to checkPermission, which either
 * calls selectMedia at once or shows a PermissionsDialog whose callback calls it. selectMedia
 * starts a PictureSelectHelper flow chosen by that code and by isSelectPhoto, then dismisses the
 * sheet.
 */
package com.norrovex.shetu.auth.dialog

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.user.R
import com.norrovex.shetu.user.databinding.LayoutDialogSelectAvatarBinding
import picker.selection.PictureSelectHelper

/**
 * Every constructor parameter has a default, so the class also has a no-argument constructor;
 * isSelectPhoto picks which PictureSelectHelper call each source uses, and selectedMedia both
 * feeds the album picker and seeds the camera merge.
 */
class AddMediaDialogFragment(
    private val isSelectPhoto: Boolean = true,
    private val maxCount: Int = 1,
    private val selectedMedia: List<LocalMedia>? = null,
    private val onSelectAvatar: (List<LocalMedia>) -> Unit = {}
) : BaseBottomSheet<LayoutDialogSelectAvatarBinding>(R.layout.layout_dialog_select_avatar) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // GoddessAuthActivity's add tile opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // initView dereferences mBinding, so this binding has to be set before initView runs.
    override fun onBindView(view: View) {
        mBinding = LayoutDialogSelectAvatarBinding.bind(view)
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.exampleLayout.visibility = View.GONE
        mBinding.cancelText.setDebouncedClickListener {
            dismiss()
        }
        // 0 stands for the camera and 1 for the album; checkPermission and selectMedia both branch
        // on this code.
        mBinding.cameraText.setDebouncedClickListener {
            checkPermission(0)
        }
        mBinding.albumText.setDebouncedClickListener {
            checkPermission(1)
        }
    }

    // The code only picks the dialog's title text and icon; if every checked permission is already
    // held, selectMedia runs directly, otherwise a PermissionsDialog gets a callback that calls
    // selectMedia with the same code.
    private fun checkPermission(position: Int) {
        val desc = if (position == 0) "请开启文件/相机权限" else "权请开启文件/相机权限"
        val resId = if (position == 0) R.drawable.icon_camera else R.drawable.icon_media
        // From Android 13 the broad storage read permission gives way to per-type media
        // permissions, so images and videos are checked separately there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermissions(
                    BaseApp.getAppContext(),
                    *arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )
            ) {
                selectMedia(position)
            } else {
                PermissionsDialog(
                    desc,
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。示例应用需要申请开启相机和照片权限。",
                    resId
                ) {
                    selectMedia(position)
                }.show((this@AddMediaDialogFragment.childFragmentManager))
            }

        } else {
            if (PermissionUtils.hasPermissions(
                    BaseApp.getAppContext(),
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                selectMedia(position)
            } else {
                PermissionsDialog(
                    desc,
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。示例应用需要申请开启相机和照片权限。",
                    resId
                ) {
                    selectMedia(position)
                }.show((this@AddMediaDialogFragment.childFragmentManager))
            }

        }
    }

    private fun selectMedia(position: Int) {
        // A code other than 0 or 1 starts nothing, but the sheet is still dismissed below.
        when (position) {
            0 -> {
                // A camera photo is appended to a copy of selectedMedia: with two items already
                // selected and one new photo, the callback gets three, old ones first. A null or
                // empty result skips the callback.
                if (isSelectPhoto) {
                    PictureSelectHelper.takePhoto(requireActivity()) {
                        if (!it.isNullOrEmpty()) {
                            val list = mutableListOf<LocalMedia>()
                            selectedMedia?.let {
                                list.addAll(selectedMedia)
                            }
                            list += it
                            onSelectAvatar(list)
                        }
                    }
                } else {
                    // Without isSelectPhoto the camera option opens selectSingleImage, and its
                    // non-empty result is passed on alone, with no earlier selection merged in.
                    PictureSelectHelper.selectSingleImage(requireActivity()) {
                        if (!it.isNullOrEmpty()) {
                            onSelectAvatar(it)
                        }
                    }
                }
            }

            1 -> {
                if (isSelectPhoto) {
                    // With isSelectPhoto the album picks images, else videos; maxCount and
                    // selectedMedia go to the picker, and its result is passed on without merging.
                    PictureSelectHelper.selectImages(
                        requireActivity(),
                        maxCount,
                        selectedMedia
                    ) {
                        if (!it.isNullOrEmpty()) {
                            onSelectAvatar(it)
                        }
                    }
                } else {
                    PictureSelectHelper.selectVideos(
                        requireActivity(),
                        maxCount,
                        selectedMedia
                    ) {
                        if (!it.isNullOrEmpty()) {
                            onSelectAvatar(it)
                        }
                    }
                }
            }

            else -> {}
        }
        // Reached right after the picker call returns, for every code, so the sheet does not wait
        // for the picker's result.
        dismiss()
    }
}
