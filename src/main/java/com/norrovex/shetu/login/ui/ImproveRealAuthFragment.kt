/*
 * Hosts the real-name auth step of the profile-completion flow by embedding a page from another
 * module. initData moves the activity-scoped ImproveUserInfoViewModel to step index 7, turns on
 * the bottom and skip buttons, clears the next-step flag, and listens for an upload-success event
 * whose URL is stored in avatarUrl. setupViews routes to the auth page with the user's current
 * avatar and gender, then places it in fragment_container.
 */
package com.norrovex.shetu.login.ui

import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseFragment
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.ktx.replaceAndShowChild
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginFragmentImproveRealAuthBinding
import com.norrovex.shetu.login.vm.ImproveUserInfoViewModel

class ImproveRealAuthFragment : ViewBindingFragment<ModuleLoginFragmentImproveRealAuthBinding>() {

    /**
     * The model is scoped to the host activity, so every step fragment reads and writes the same
     * instance.
     */
    private val userInfoViewModel by activityViewModels<ImproveUserInfoViewModel>()

    override fun initData() {
        userInfoViewModel.setCurrentIndex(7)
        userInfoViewModel.setBottomBtnSelected(true)
        userInfoViewModel.setSkipBtnShow(true)
        userInfoViewModel.setNextStep(false)
        // The payload is the uploaded photo's URL. The observer follows this fragment's
        // lifecycle.
        LiveEventBus.get<String>("event_real_auth_upload_avatar_success").observe(this) {
            val avatar = it
            userInfoViewModel.avatarUrl = avatar
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Embed the real-name auth page from the auth module; fall back to an empty fragment
        val child = ARouter.getInstance().build("/auth/real/auth/frag")
            .withString("avatar", userInfoViewModel.lastUserInfo.avatar)
            .withBoolean("is_male", userInfoViewModel.isMale)
            .navigation() as? BaseFragment ?: Fragment()
        replaceAndShowChild(R.id.fragment_container, child)
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleLoginFragmentImproveRealAuthBinding {
        return ModuleLoginFragmentImproveRealAuthBinding.inflate(inflater)
    }

}
