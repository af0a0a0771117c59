/*
 * Drives a phone login by SMS code. The screen opens with the resend button locked for a 59-second
 * countdown. A six-character code unlocks the confirm button, and confirming calls loginByCaptcha
 * on UserInfoViewModel. On success the token, user and dict are stored and user info is fetched
 * again. The flow then branches to the profile completion screen, to an IM login, or straight to
 * the main screen. The IM outcomes and the already-logged-in case all post the same two
 * LiveEventBus events before opening the main screen and finishing. The code and countdown fields
 * are shared between the text listener, the click handlers and the repeating Runnable.
 */
package com.norrovex.shetu.login.ui

import com.alibaba.android.arouter.launcher.ARouter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.net.ktx.launchFromLifecycle
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginVerifyCodeLoginActivityBinding
import com.norrovex.shetu.user.vm.UserInfoViewModel
import app.draft.UserManager
import appstate.AppState

@Route(path = "/login/login/verify/act")
class VerifyCodeLoginActivity : ViewBindingActivity<ModuleLoginVerifyCodeLoginActivityBinding>() {

    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Filled from the "phone" extra by the generated injector; it stays empty if the extra is
     * absent.
     */
    @JvmField
    @Autowired(name = "phone")
    var phone: String = ""

    /**
     * Last text reported by the code input; only this class writes it, and confirm sends it
     * unchanged.
     */
    var code = ""
        private set
    /**
     * Seconds left on the resend lock; countdownRunnable counts it down from 59 to 1.
     */
    private var countdown = 0

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleLoginVerifyCodeLoginActivityBinding {
        return ModuleLoginVerifyCodeLoginActivityBinding.inflate(layoutInflater)
    }


    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener { finish() }
        // Masks the middle four digits: it keeps the first three characters and everything from
        // index 7, so 13812345678 becomes 138****5678.
        binding.tvDesc.text = "已向${phone.substring(0, 3)}****${phone.substring(7)}发送验证码"
        binding.tvSend.setDebouncedClickListener {
            // Checked on each resend tap; an invalid number shows a toast and sends no request.
            if (!AppUtils2.isValidPhone(phone)) {
                showConfiguredToast("请输入正确的手机号码")
                return@setDebouncedClickListener
            }
            sendCode()
        }

        // Runs when the input reports its text. Fewer than 6 characters greys the confirm button
        // and makes it unclickable, while 6 or more restores the active style and clickability.
        binding.edtCode.setOnTextFinishListener { charSequence, _ ->
            code = charSequence.toString()
            if(code.length < 6){
                binding.tvConfirm.setBackgroundResource(R.drawable.shape_round_gray_btn_10)
                binding.tvConfirm.setTextColor(Color.WHITE)
                binding.tvConfirm.isClickable = false
            }else{
                binding.tvConfirm.setBackgroundResource(R.drawable.shape_black_btn_normal_10)
                binding.tvConfirm.setTextColor(Color.parseColor("#FFE0B1"))
                binding.tvConfirm.isClickable = true
            }
        }

        binding.tvConfirm.setDebouncedClickListener {
            launchFromLifecycle{
                // The success lambda receives the login data and message; a null payload is
                // ignored, so nothing changes on screen.
                viewModel.loginByCaptcha(phone,code).collectSuccessWithMsgOrFailWithData({it, msg->
                    if(it != null){
                        UserManager.appToken = it.token
                        UserManager.saveUserInfo(it.user)
                        AppUtils2.saveUserDict(it.dict)
                        launchFromLifecycle{
                            // Marks user info as not ready before the refetch below.
                            AppState.setUserInfoReady(false)
                            // The fetched value is discarded: the branch below still reads it.user
                            // and it.step from the login response captured above, not from this
                            // fetch.
                            viewModel.getUserInfo().collectSuccessOrFail({ _ ->
                                if(it.user.isComplete){
                                    //如果完善信息都完成了，看本地保存的标识是否是登录im成功的标识，如果不是需要登录im
                                    if(!AppState.isImLoggedIn()){
                                        // The profile is complete but the stored IM flag is false,
                                        // so IM login runs first; loginIm finishes this screen
                                        // whether it succeeds or fails.
                                        loginIm(it.user.accToken)
                                    }else{
                                        LiveEventBus.get<String>("event_improve_finish").post("")
                                        LiveEventBus.get<String>("event_login_success_and_finish").post("")
                                        ARouter.getInstance().build("/main/main/act").navigation()
                                        finish()
                                    }
                                }else{
                                    // The profile is incomplete, so this opens the completion
                                    // screen at the step reported by login and passes the user's
                                    // invitation code; this screen stays open underneath.
                                    ARouter.getInstance().build("/login/improve/user/info/act")
                                        .withInt("complete_step", it.step)
                                        .withString("code",it.user.invitationCode)
                                        .navigation()
                                }
                            },{c, r ->
                                when (c) {
                                    // Only these three codes show a dialog that back or an outside
                                    // tap cannot dismiss; other failure codes from the user info
                                    // fetch show nothing.
                                    403, 1511, 1512 -> {
                                        SimpleDialog(
                                            DialogConfig(
                                                content = r.orEmpty(),
                                                positiveText = "确定",
                                                negativeText = ""
                                            )
                                        ).apply {
                                            isCancelable = false
                                            show(supportFragmentManager)
                                        }
                                    }
                                }
                            })
                        }
                    }
                },{data,code,msg->
                    when (code) {
                        -1 -> {
                            // Code -1 shows the message as a toast; codes not listed in this when
                            // are ignored.
                            showConfiguredToast(msg)
                        }

                        // Same dialog handling as the user info failure above, here applied to a
                        // failed login.
                        403, 1511, 1512 -> {
                            SimpleDialog(
                                DialogConfig(
                                    content = msg.orEmpty(),
                                    positiveText = "确定",
                                    negativeText = ""
                                )
                            ).apply {
                                isCancelable = false
                                show(supportFragmentManager)
                            }
                        }
                    }
                })
            }
        }
        // Confirm starts locked until the code input reports six characters.
        binding.tvConfirm.isClickable = false
        // Waits 700 ms before focusing the code field and toggling the soft keyboard.
        binding.edtCode.postDelayed(Runnable {
            binding.edtCode.requestFocus()
            AppUtils2.toggleKeyboard(this)
        },700)
        // The countdown starts on open without calling sendCode, so this screen sends no code
        // itself until the user taps resend.
        startCountdown()
    }

    /**
     * Builds IM credentials from UserManager.identification2 and the accToken taken from the login
     * response.
     */
    private fun loginIm(accToken:String){
        val loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(
            UserManager.identification2, accToken
        ).build()

        // Both callbacks post the same events, open the main screen and finish. They differ only
        // in the IM flag stored in AppState, which decides whether the next login retries IM.
        IMKitClient.loginIM(loginInfo,object : LoginCallback<LoginInfo>{
            override fun onSuccess(loginInfo: LoginInfo) {
                AppState.setImLoggedIn(true)
                LiveEventBus.get<String>("event_improve_finish").post("")
                LiveEventBus.get<String>("event_login_success_and_finish").post("")
                ARouter.getInstance().build("/main/main/act").navigation()
                finish()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                //IM登录失败时仍进入主页
                AppState.setImLoggedIn(false)
                LiveEventBus.get<String>("event_improve_finish").post("")
                LiveEventBus.get<String>("event_login_success_and_finish").post("")
                ARouter.getInstance().build("/main/main/act").navigation()
                finish()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun sendCode(){
        // Requests a new code for phone; success shows the server message and restarts the resend
        // lock.
        launchFromActivity{
            viewModel.verifyPhone(phone).collectSuccessWithMsgOrFailWithData(
                { data, msg ->
                    showConfiguredToast(msg)
                    startCountdown()
                },
                { data, code, msg ->
                    when (code) {
                        // These codes get the non-cancelable dialog; every other failure shows the
                        // message as a toast.
                        403, 1511, 1512 -> {
                            SimpleDialog(
                                DialogConfig(
                                    content = msg.orEmpty(),
                                    positiveText = "确定",
                                    negativeText = ""
                                )
                            ).apply {
                                isCancelable = false
                                show(supportFragmentManager)
                            }
                        }

                        else -> {
                            showConfiguredToast(msg)
                        }
                    }
                }
            )
        }
    }

    /**
     * Locks resend and shows "59s" at once; the first decrement comes one second later.
     */
    private fun startCountdown() {
        binding.tvSend.isClickable = false
        countdown = 59
        binding.tvSend.text = "重新发送(${countdown}s)"
        binding.tvSend.setTextColor(Color.parseColor("#88000000"))
        postTick()
    }

    private fun postTick() {
        binding.tvSend.postDelayed(countdownRunnable, 1000)
    }

    /**
     * Each tick above 1 decrements and reposts. Starting from 59, 58 ticks bring the label to 1s,
     * and the 59th tick, about 59 seconds after the start, restores the colour, the plain label
     * and clickability.
     */
    private val countdownRunnable: Runnable = Runnable {
        if (countdown > 1) {
            countdown--
            binding.tvSend.text = "重新发送(${countdown}s)"
            postTick()
        } else {
            binding.tvSend.setTextColor(Color.parseColor("#C99379"))
            binding.tvSend.text = "重新发送"
            binding.tvSend.isClickable = true
        }
    }

}
