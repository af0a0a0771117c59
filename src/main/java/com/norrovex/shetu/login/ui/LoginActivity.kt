/*
 * Hosts the login navigation graph, starting at the verify-code fragment, and finishes when
 * "event_improve_finish" is posted. In flavor builds, taps on the root view open an
 * environment-selection dialog. Back goes through an exit helper only when the verify-code
 * fragment is present and this is the sole open activity; otherwise normal back handling runs.
 */
package com.norrovex.shetu.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setNavGraph
import com.norrovex.shetu.common.util.BackPressExitHelper
import com.norrovex.shetu.common.util.BuildConfigHelper
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginActivityLoginBinding
import com.norrovex.shetu.login.dialog.SelectEnvDialogFragment

@Route(path = "/login/login/act")
class LoginActivity : ViewBindingActivity<ModuleLoginActivityLoginBinding>() {

    /**
     * Created lazily on first use and reused for every later back press, so any state it holds
     * persists between presses.
     */
    private val mBackHandleHelper: BackPressExitHelper by lazy { BackPressExitHelper() }

    override fun initView(savedInstanceState: Bundle?) {
        // The request headers come from the start task (core.CoreAppInit), added once.
        hideSoftInputOnTouch = false
        setNavGraph(R.id.login_frag, R.id.verifyCodeLoginFrag, R.navigation.module_login_nav_login)

        if(BuildConfigHelper.isFlavor()){
            // The trailing lambda is the one a single tap runs (the middle one only runs on a second
            // tap within 300 ms).
            binding.root.setDebouncedClickListener(300L) {
                showSelectEnvDialog()
            }
        }
    }

    override fun initData() {
        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get<String>("event_improve_finish").observe(this) {
            this@LoginActivity.finish()
        }
    }

    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        // The last fragment in the activity's manager is taken as the nav host. If it is not a
        // NavHostFragment, the lookup gives null and default back handling runs.
        val navHostFragment = fragments.lastOrNull() as? NavHostFragment
        val verifyCodeLoginFragment = navHostFragment?.childFragmentManager?.fragments?.find {
            VerifyCodeLoginFragment::class.java.isAssignableFrom(it.javaClass)
        } as? VerifyCodeLoginFragment
        if (verifyCodeLoginFragment != null && ActivityUtils.getActivityList().size == 1) {
            mBackHandleHelper.handleBackPress()
        } else {
            super.onBackPressed()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleLoginActivityLoginBinding {
        return ModuleLoginActivityLoginBinding.inflate(layoutInflater)
    }

    private fun showSelectEnvDialog(){
       SelectEnvDialogFragment().show(supportFragmentManager)
    }
}
