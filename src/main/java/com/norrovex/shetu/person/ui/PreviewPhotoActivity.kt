/*
 * Shows a swipeable pager of photo URLs passed in at navigation, under a white title bar whose
 * right button opens a photo picker. A picked local image goes to UserInfoViewModel for checking,
 * and each resulting AuthState either opens an upload error dialog or, on success, posts the
 * approved URL on the "event_upload_avatar_result" LiveEventBus channel and closes the screen.
 * Control runs from initView to bindPhotoList, and from the more button through showMoreDialog to
 * checkImagesFromLocal. Cancelling most error dialogs reopens the picker, and confirming the
 * Loading dialog skips the check and goes through uploadAvatar instead.
 */
package com.norrovex.shetu.person.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonActivityPreviewPhotoBinding
import com.norrovex.shetu.person.dialog.ChoosePhotoDialogFragment
import com.norrovex.shetu.user.constant.UploadAvatarType
import com.norrovex.shetu.user.util.AvatarHelper
import com.norrovex.shetu.user.vm.UserInfoViewModel

import app.draft.UserManager
import authstate.AuthState

/**
 * Callers reach this screen by this route path; the two Autowired fields below take their values
 * from the extras named "data" and "title" when the router injects them, otherwise an empty list
 * shows no pages and the title stays blank.
 */
@Route(path = "/person/preview/photo/act")
class PreviewPhotoActivity :
    ViewBindingActivity<ModulePersonActivityPreviewPhotoBinding>() {

    @Autowired(name = "data")
    @JvmField
    var photoList: ArrayList<String> = ArrayList()

    @Autowired(name = "title")
    @JvmField
    var pageTitle: String = ""

    /**
     * Built lazily on first use in bindPhotoList; each list entry is one page, loaded into that
     * page's iv_photo as a URL.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.module_person_item_preview_photo) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<ImageView>(R.id.iv_photo).loadUrl(item)
            }
        }
    }

    /**
     * Scoped to this activity, so the check and the direct upload share one view model instance.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ModulePersonActivityPreviewPhotoBinding =
        ModulePersonActivityPreviewPhotoBinding.inflate(layoutInflater)

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            // Light status bar icons match the white back arrow, title and more icon set below.
            statusBarDarkFont(false)
            init()
        }
        binding.titleBar.apply {
            btnBack.setImageResource(com.norrovex.shetu.common.R.mipmap.img_arrow_left_white)
            btnBack.setDebouncedClickListener {
                finish()
            }
            tvTitle.text = pageTitle
            tvTitle.setTextColor(Color.WHITE)
            ivRightBtn.visibility = View.VISIBLE
            ivRightBtn.setImageResource(com.norrovex.shetu.common.R.mipmap.img_more_landscape_white)
            ivRightBtn.setDebouncedClickListener {
                showMoreDialog()
            }
        }

        bindPhotoList()

    }

    private fun bindPhotoList() {
        // The pager takes a BaseQuickAdapter directly, so each string in photoList becomes one
        // page.
        binding.viewPager.setAdapter(mAdapter)

        mAdapter.setList(photoList)
    }

    private fun showMoreDialog() {
        // The picker's callback hands over the chosen image path, which starts the check flow.
        ChoosePhotoDialogFragment {
            checkImagesFromLocal(it)
        }.show(supportFragmentManager)
    }

    /**
     * 检测本地图片（上传头像）
     * */
    private fun checkImagesFromLocal(imagePath: String) {
        launchFromActivity {

            // True only for a user who is not male and is real-verified; it picks both the second
            // argument below (3, otherwise 2) and the dialog type shown on Loading.
            val notPassRealMatch = !UserManager.isMale && UserManager.isRealVerified


            userInfoViewModel.checkImagesFromLocal(
                listOf(imagePath),
                if (notPassRealMatch) 3 else 2,
                4
            ).collect { state ->
                when (state) {
                    is AuthState.Idle -> {
                    }
                    is AuthState.Loading -> {
                        //需要展示弹窗

                        val type = if (notPassRealMatch) {
                            // For example, a male user gets NotFaceEnable, and a non-male user who
                            // is not real-verified gets NotFaceDisable.
                            UploadAvatarType.NotPassRealMatch
                        } else {
                            if (UserManager.isMale) UploadAvatarType.NotFaceEnable else UploadAvatarType.NotFaceDisable
                        }
                        // Confirming uploads the same path directly without another check;
                        // cancelling reopens the picker so another photo can be chosen.
                        AvatarHelper.showUploadErrorDialog(
                            supportFragmentManager,
                            type,
                            onSure = { uploadAvatar(imagePath) },
                            onCancel = { showMoreDialog() }
                        )
                    }
                    is AuthState.Cancelled -> {
                        //显示不合规弹窗
                        AvatarHelper.showUploadErrorDialog(
                            supportFragmentManager,
                            UploadAvatarType.Illegal,
                            onCancel = { showMoreDialog() }
                        )
                    }
                    is AuthState.RealMatchFailed -> {
                        AvatarHelper.showUploadErrorDialog(
                            supportFragmentManager,
                            UploadAvatarType.NotPassRealMatch,
                            onCancel = { showMoreDialog() }
                        )
                    }
                    is AuthState.Success -> {
                        // Only one path was submitted, so the first approved URL is the new avatar
                        // that listeners on this channel receive.
                        LiveEventBus.get<String>("event_upload_avatar_result")
                            .post(state.passUrls.first())
                        finish()
                    }
                    is AuthState.Done -> {
                        //违约应更换弹窗
                        AvatarHelper.showUploadErrorDialog(
                            supportFragmentManager,
                            UploadAvatarType.ViolationMatch,
                            onCancel = { showMoreDialog() }
                        )
                    }
                    else -> {}
                }
            }
        }

    }


    //直接更换头像
    private fun uploadAvatar(imagePath: String) {
        launchFromActivity {
            // collectSuccess reacts only to successful results; a null value leaves the screen
            // open with nothing posted.
            userInfoViewModel.uploadImage(imagePath, 1, 1).collectSuccess {
                if (it != null) {
                    // Same channel as the check's Success branch, so listeners see one result
                    // whichever route produced it.
                    LiveEventBus.get<String>("event_upload_avatar_result").post(it)
                    finish()
                }
            }
        }
    }


}
