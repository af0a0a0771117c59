/*
 * A bottom sheet that offers camera, gallery or cancel. Each choice first checks the camera and
 * media permissions for the running API level. If they are not all held, a PermissionsDialog is
 * shown, and its action launches the picker. The picker's first result passes its cutPath to
 * onSelectAvatar. The sheet dismisses itself as soon as a picker is launched, so the result
 * arrives through the captured callback after the sheet has closed.
 */
package com.norrovex.shetu.person.dialog

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setOnClickDebounced
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonDialogChoosePhotoBinding
import picker.selection.PictureSelectHelper

/**
 * @description: 从相机或者相册中选择照片
 */
class ChoosePhotoDialogFragment(private val onSelectAvatar: (String) -> Unit = {}) : BaseBottomSheet<ModulePersonDialogChoosePhotoBinding>(R.layout.module_person_dialog_choose_photo) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // PreviewPhotoActivity opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // There is nothing to load; all the work starts from the button clicks.
    override fun initData() {}
    override fun initView() {
        mBinding.tvCamera.setOnClickDebounced {
            checkPermission(PER_REQUEST_TYPE_CAMERA)
        }

        mBinding.tvGallery.setOnClickDebounced {
            checkPermission(PER_REQUEST_TYPE_GALLERY)
        }
        mBinding.tvCancel.setOnClickDebounced {
            dismiss()
        }

    }

    override fun onBindView(view: View) {
        mBinding = ModulePersonDialogChoosePhotoBinding.bind(view) }

    private fun checkPermission(perReqType: Int) {
        val hintStr = if(perReqType == PER_REQUEST_TYPE_CAMERA) "请开启文件/相机权限" else "权请开启文件/相机权限"
        val resId = if (perReqType == PER_REQUEST_TYPE_CAMERA) R.drawable.icon_camera else R.drawable.icon_media
        // From Android 13 onward, the check uses READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, and
        // before that READ_EXTERNAL_STORAGE. CAMERA is always included, so the gallery button also
        // requires camera permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permiSets = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            if (PermissionUtils.hasPermissions(BaseApp.appContext, *permiSets)) {
                launchPicker(perReqType)
            } else {
                // The trailing lambda given to the dialog is what finally calls launchPicker.
                PermissionsDialog(
                    hintStr,
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。示例App需要申请开启相机和照片权限。",
                    resId
                ) {
                    launchPicker(perReqType)
                }.show(childFragmentManager)

            }
        } else {
            //android 12及以下
            if (PermissionUtils.hasPermissions(
                    BaseApp.appContext,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            ) {
                //有权限
                launchPicker(perReqType)
            } else {
                //无权限
                PermissionsDialog(
                    hintStr,
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。示例App需要申请开启相机和照片权限。",
                    resId
                ) {
                    launchPicker(perReqType)
                }.show(childFragmentManager)
            }
        }

    }

    private fun launchPicker(
        perReqType: Int
    ) {
        // A type other than the two constants launches nothing, but the sheet still dismisses.
        when (perReqType) {
            PER_REQUEST_TYPE_CAMERA -> {
                PictureSelectHelper.takePhotoWithCrop(
                    requireActivity()
                ) {
                    // A null or empty result skips the callback, and only the first entry's
                    // cropped path is used.
                    if (!it.isNullOrEmpty()) {
                        onSelectAvatar(it.first().cutPath)
                    }
                }
            }

            PER_REQUEST_TYPE_GALLERY -> {
                PictureSelectHelper.selectSingleImage(
                    requireActivity()
                ) {
                    if (!it.isNullOrEmpty()) {
                        onSelectAvatar(it.first().cutPath)
                    }
                }
            }
        }
        // Dismissing right after the launch, before the result arrives, leaves the callback
        // running after the sheet is gone.
        dismiss()
    }

    companion object {
        /**
         * These private codes only pick between the camera and gallery flows.
         */
        private const val PER_REQUEST_TYPE_CAMERA = 0
        private const val PER_REQUEST_TYPE_GALLERY = 1
    }

}
