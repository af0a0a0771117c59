/*
 * Second screen of a rate-score flow: the user picks a photo, it is checked through the user-info
 * view model, and an accepted URL is passed on to the third screen. Picking goes through a dialog
 * whose callback starts the check, and each outcome either shows the accepted photo and stores its
 * URL or opens an error dialog that can reopen the picker. The stored URL is the only state shared
 * between the check result and the confirm button. A horizontal auto-polling list of bundled
 * example images runs beside this, and three bus events close the screen.
 */
package com.norrovex.shetu.auth.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import authstate.AuthState
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.databinding.ModuleAuthActivityRateScoreSecondBinding
import com.norrovex.shetu.auth.vm.AuthViewModel
import com.norrovex.shetu.common.adapter.BaseAutoPollAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.user.constant.UploadAvatarType
import com.norrovex.shetu.user.dialog.SelectAvatarDialogFragment
import com.norrovex.shetu.user.util.AvatarHelper
import com.norrovex.shetu.user.vm.UserInfoViewModel
import app.draft.UserManager

/**
 * Registered under this ARouter path; the confirm button routes from here to the matching
 * third-step path.
 */
@Route(path = "/auth/rate/score/second/act")
class RateScoreSecondActivity : ViewBindingActivity<ModuleAuthActivityRateScoreSecondBinding>() {

    private val authViewModel by viewModels<AuthViewModel>()

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * Empty until a check returns Success, so an empty value means no accepted photo yet and
     * blocks the confirm step.
     */
    private var avatarPath = ""

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthActivityRateScoreSecondBinding {
        return ModuleAuthActivityRateScoreSecondBinding.inflate(layoutInflater)
    }

    /**
     * Each of the three events closes the screen, whatever its payload; observing with this
     * activity as owner ties delivery to its lifecycle.
     */
    override fun initData() {
        LiveEventBus.get<String>("event_rate_score_result_back").observe(this) {
            finish()
        }
        LiveEventBus.get<String>("event_goddess_auth_success_and_finish").observe(this) {
            finish()
        }
        LiveEventBus.get<String>("event_rate_score_operation_too_much").observe(this) {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) = binding.run {
        titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        // The button is always shown as selected, so whether a photo exists is only checked at
        // click time in navigateToThirdStep.
        confirm.isSelected = true
        confirm.setDebouncedClickListener {
            navigateToThirdStep()
        }
        desc.text = "请先上传本人清晰人脸照片，系统将对您上传的照片进行真人比对并进行AI评分。\n\n颜值高的小姐姐都拥有了人气标签哦~"
        photo.setDebouncedClickListener {
            showSelectPhotoDialog()
        }
        initRecyclerView()
    }

    /**
     * Written as a binding extension so listView and the other views resolve without a binding
     * prefix, while this@RateScoreSecondActivity gives the activity as context and observer.
     */
    private fun ModuleAuthActivityRateScoreSecondBinding.initRecyclerView() {
        listView.disableChangeAnimations()
        listView.addDivider {
            setDivider(6, true)
            orientation = DividerOrientation.VERTICAL
        }
        listView.addObserver(this@RateScoreSecondActivity)
        listView.layoutManager = LinearLayoutManager(this@RateScoreSecondActivity, RecyclerView.HORIZONTAL, false)
        // Items are drawable resource ids, so convert only sets each one on the item's image view;
        // getLevelExampleImages supplies the sixteen ids in display order.
        val adapter = object : BaseAutoPollAdapter<Int>(R.layout.module_auth_item_goddess_example, getLevelExampleImages()) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                holder.setPhotoResource(item)
            }

            private fun BaseViewHolder.setPhotoResource(resId: Int) {
                setImageResource(R.id.iv_photo, resId)
            }
        }
        listView.adapter = adapter
        // Touch is turned off and polling starts straight away, so the example strip scrolls on
        // its own as a showcase.
        listView.canInteract = false
        listView.pollPeriod = 30
        listView.start()
    }

    private fun getLevelExampleImages() = listOf(
        R.mipmap.module_auth_img_auth_goddess_level_example_1,
        R.mipmap.module_auth_img_auth_goddess_level_example_2,
        R.mipmap.module_auth_img_auth_goddess_level_example_3,
        R.mipmap.module_auth_img_auth_goddess_level_example_4,
        R.mipmap.module_auth_img_auth_goddess_level_example_5,
        R.mipmap.module_auth_img_auth_goddess_level_example_6,
        R.mipmap.module_auth_img_auth_goddess_level_example_7,
        R.mipmap.module_auth_img_auth_goddess_level_example_8,
        R.mipmap.module_auth_img_auth_goddess_level_example_9,
        R.mipmap.module_auth_img_auth_goddess_level_example_10,
        R.mipmap.module_auth_img_auth_goddess_level_example_11,
        R.mipmap.module_auth_img_auth_goddess_level_example_12,
        R.mipmap.module_auth_img_auth_goddess_level_example_13,
        R.mipmap.module_auth_img_auth_goddess_level_example_14,
        R.mipmap.module_auth_img_auth_goddess_level_example_15,
        R.mipmap.module_auth_img_auth_goddess_level_example_16,
    )

    /**
     * Despite its name, this shows the accepted photo by loading the given URL into the photo
     * view, the same view whose tap opens the picker.
     */
    private fun showMessage(path: String) {
        binding.photo.loadUrl(path)
    }

    private fun showSelectPhotoDialog() {
        // The dialog's callback receives the chosen local path, which starts the check; the
        // example section of the dialog is hidden here.
        SelectAvatarDialogFragment(isMale = UserManager.isMale, isHideExample = true) {
            checkImagesFromLocal(it)
        }.show(supportFragmentManager)
    }

    private fun checkImagesFromLocal(imagePath: String) {
        // The flow is collected inside launchFromActivity, so each state it emits is handled in
        // order on this screen.
        launchFromActivity {
            userInfoViewModel.checkImagesFromLocal(
                listOf(imagePath),
                3,
                3
            ).collect { state ->
                when (state) {
                    is AuthState.Success -> {
                        // first() needs at least one pass URL and throws on an empty list; the
                        // same URL is shown and kept as the value sent to the third step.
                        showMessage(state.passUrls.first())
                        avatarPath = state.passUrls.first()
                    }

                    is AuthState.Idle -> {
                        // Idle is handled as a failed real-person match; picking again goes
                        // through onCancel ("重新上传"), while onSure does nothing.
                        AvatarHelper.showUploadErrorDialog(
                            fragmentManager = supportFragmentManager,
                            type = UploadAvatarType.NotPassRealMatch,
                            onSure = {},
                            onCancel = ::showSelectPhotoDialog
                        )
                    }

                    is AuthState.Cancelled -> {
                        // Cancelled maps to the Illegal error type; the trailing lambda reopens
                        // the picker so the user can choose another photo.
                        AvatarHelper.showUploadErrorDialog(
                            supportFragmentManager,
                            UploadAvatarType.Illegal,
                        ) {
                            showSelectPhotoDialog()
                        }
                    }

                    is AuthState.Loading -> {
                        // Loading is shown as a failed real-person match, like Idle, but here the
                        // trailing lambda reopens the picker.
                        AvatarHelper.showUploadErrorDialog(
                            supportFragmentManager,
                            UploadAvatarType.NotPassRealMatch,
                        ) {
                            showSelectPhotoDialog()
                        }
                    }

                    is AuthState.Done -> {
                        // Done maps to the ViolationMatch error type and, like the other error
                        // branches, offers a new pick through the trailing lambda.
                        AvatarHelper.showUploadErrorDialog(
                            supportFragmentManager,
                            UploadAvatarType.ViolationMatch,
                        ) {
                            showSelectPhotoDialog()
                        }
                    }

                    is AuthState.Error -> {
                        // nothing to show for this state
                    }

                    else -> {}
                }
            }
        }
    }

    private fun navigateToThirdStep() {
        // Guards against moving on before any photo has passed the check, since avatarPath is only
        // filled on Success.
        if (avatarPath.isEmpty()) {
            showConfiguredToast("请上传一张本人照片")
            return
        }
        // Only the accepted URL travels to the third screen, as the "avatar" string extra; this
        // screen stays open until one of the bus events in initData finishes it.
        ARouter.getInstance().build("/auth/rate/score/third/act")
            .withString("avatar", avatarPath)
            .navigation()
    }
}
