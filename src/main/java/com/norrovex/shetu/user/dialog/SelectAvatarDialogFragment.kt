/*
 * Shows a bottom sheet where the user takes an avatar with the camera or picks one from the album,
 * with example pictures chosen by isMale unless isHideExample hides them. Tapping either source
 * first checks the camera and media permissions. If any is missing, a PermissionsDialog is shown
 * instead, and its callback goes on to the picker. PictureSelectHelper takes or picks the image
 * and crops it, and the first result's cutPath goes to onSelectAvatar, while onPermissionCancel is
 * called if the helper reports a denial.
 */
package com.norrovex.shetu.user.dialog

import android.Manifest
import android.os.Build
import android.view.View
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.user.R
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.user.databinding.LayoutDialogSelectAvatarBinding
import picker.selection.PictureSelectHelper

class SelectAvatarDialogFragment(
    private val isMale: Boolean,
    private val isHideExample: Boolean = false,
    private val onPermissionCancel: (() -> Unit)? = null,
    private val onSelectAvatar: (String) -> Unit
) : BaseBottomSheet<LayoutDialogSelectAvatarBinding>(R.layout.layout_dialog_select_avatar) {

    override fun initData() {
    }

    override fun initView() {
        mBinding.exampleLayout.setVisibility(if (isHideExample) View.GONE else View.VISIBLE)
        // With examples shown, the body uses the f9f9f9 shape and the cancel row gets a white
        // fill; with examples hidden, the body is white and the cancel row has no background.
        mBinding.cancelText.setBackgroundResource(if (!isHideExample) CommonR.color.color_ffffff else 0)
        mBinding.contentLayout.setBackgroundResource(if (isHideExample) CommonR.drawable.shape_ffffff_r16_top else CommonR.drawable.shape_f9f9f9_r16_top)

        mBinding.clearImage.setImageResource(if (isMale) R.mipmap.img_avatar_ex_clear_male else R.mipmap.img_avatar_ex_clear_female)
        mBinding.faceHideImage.setImageResource(if (isMale) R.mipmap.img_avatar_ex_face_hide_male else R.mipmap.img_avatar_ex_face_hide_female)
        mBinding.blurImage.setImageResource(if (isMale) R.mipmap.img_avatar_ex_blur_male else R.mipmap.img_avatar_ex_blur_female)

        mBinding.cancelText.setDebouncedClickListener{
            dismiss()
        }

        // Position 0 means camera and 1 means album, and both checkPermission and selectPosition
        // branch on these codes.
        mBinding.cameraText.setDebouncedClickListener {
            checkPermission(0)
        }

        mBinding.albumText.setDebouncedClickListener {
            checkPermission(1)
        }
    }

    override fun onBindView(view: View) {
        mBinding = LayoutDialogSelectAvatarBinding.bind(view)
    }

    private fun checkPermission(position: Int){
        var title = "请开启文件/相机权限"
        if (position==1){
            title = "权请开启文件/相机权限"
        }
        val iconRes = if (position == 0) R.drawable.icon_camera else R.drawable.icon_media
        // From API 33, media access is split into READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, which
        // take the place of READ_EXTERNAL_STORAGE here, and CAMERA is required for either source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var os = arrayOf<String>()
            os += Manifest.permission.CAMERA
            os += Manifest.permission.READ_MEDIA_IMAGES
            os += Manifest.permission.READ_MEDIA_VIDEO
            // All three permissions must already be granted for the dialog to be skipped.
            if (PermissionUtils.hasPermissions(BaseApp.getAppContext(), *os)) {
                selectPosition(position)
            }else{
                val dialog = PermissionsDialog(
                    title,
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。悦行需要申请开启相机和照片权限。",
                    iconRes){
                    selectPosition(position)
                }
                dialog.show(childFragmentManager)
            }
        } else {
            // Below API 33, the check needs CAMERA and READ_EXTERNAL_STORAGE.
            if (PermissionUtils.hasPermissions(BaseApp.getAppContext(), Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                selectPosition(position)
            }else{
                val dialog = PermissionsDialog(
                    title,
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。悦行需要申请开启相机和照片权限。",
                    iconRes){
                    selectPosition(position)
                }
                dialog.show(childFragmentManager)
            }
        }
    }

    private fun selectPosition(position: Int){
        when(position){
            0->{
                // isAdded guards requireActivity, which throws when the fragment is detached; this
                // matters because this code can run later from the PermissionsDialog callback.
                if (isAdded){
                    // Camera: a photo, then the crop step that fills cutPath.
                    PictureSelectHelper.takePhotoWithCrop(requireActivity(),
                        onDenied = {
                            onPermissionCancel?.invoke()
                        },
                        callback = {
                            if (!it.isNullOrEmpty()){
                                // Only the first result is used, and a null or empty list leaves
                                // onSelectAvatar uncalled.
                                onSelectAvatar.invoke(it.first().cutPath)
                            }
                        })
                }
            }
            1->{
                if (isAdded){
                    // Album: one image, cropped.
                    PictureSelectHelper.selectSingleImage(requireActivity(),
                        onDenied = {
                            onPermissionCancel?.invoke()
                        },
                        callback = {
                            if (!it.isNullOrEmpty()){
                                onSelectAvatar.invoke(it.first().cutPath)
                            }
                        })
                }
            }
        }

        // The sheet is dismissed right after the helper is started, and also for any other
        // position or when the fragment is not added.
        dismiss()
    }


}
