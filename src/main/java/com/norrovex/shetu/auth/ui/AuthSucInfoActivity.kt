/*
 * Shows a result page with the current user's avatar and a label image chosen by the injected
 * result's level. The back button is hidden, so the confirm button's finish is the on-screen way
 * to close the page.
 */
package com.norrovex.shetu.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.auth.constant.RateScoreLevel
import com.norrovex.shetu.auth.databinding.ModuleAuthSucInfoActivityBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.loadAvatar
import com.norrovex.shetu.common.ktx.onClick
import app.draft.UserManager

@Route(path = "/auth/auth/suc/info/act")
class AuthSucInfoActivity : ViewBindingActivity<ModuleAuthSucInfoActivityBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthSucInfoActivityBinding {
        return ModuleAuthSucInfoActivityBinding.inflate(layoutInflater)
    }

    @JvmField
    @Autowired(name = "data")
    var authResult: QueryGoddessAuthResultBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.visibility = View.GONE
        binding.tvConfirm.onClick {
            finish()
        }

        binding.ivPhoto.loadAvatar(UserManager.avatar2)

        // Only the A_PLUS, S and S_PLUS levels set an image; any other level leaves ivLabel as the
        // layout has it, and a null authResult throws here.
        when (authResult!!.level) {
            RateScoreLevel.A_PLUS.level -> {
                binding.ivLabel.setImageResource(R.mipmap.module_auth_img_auth_goddess_example_a_plus)
            }
            RateScoreLevel.S.level -> {
                binding.ivLabel.setImageResource(R.mipmap.module_auth_img_auth_goddess_example_s)
            }
            RateScoreLevel.S_PLUS.level -> {
                binding.ivLabel.setImageResource(R.mipmap.module_auth_img_auth_goddess_example_s_plus)
            }
        }
    }

    override fun initData() {

    }
}
