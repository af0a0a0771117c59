/*
 * Shows the result of real-name verification, choosing the title, the benefit icons and labels,
 * the avatar and the confirm text from three route-injected flags and the user's gender. The
 * confirm button either posts a success event and closes the page, or just closes it. The contact
 * text starts a chain in goService: look up the "office_notice" account in the local IM store. If
 * it is missing, load the user's info, log into IM when AppState says it is logged out, fetch that
 * profile, and re-enter goService. Once the account is found, open the chat route. AppState's IM
 * login flag links the login callback to the later check.
 */
package com.norrovex.shetu.auth.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.databinding.ModuleAuthActivityRealAuthResult1Binding
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.user.vm.UserInfoViewModel
import app.draft.UserManager
import state.AppState

/**
 * 实名认证结果页：根据认证结果和性别展示对应权益，并提供进入官方账号聊天的入口。
 */
@Route(path = "/auth/real/auth/result/act")
class RealAuthResultActivity :
    ViewBindingActivity<ModuleAuthActivityRealAuthResult1Binding>() {
    /**
     * Filled from the route extra named in the annotation. If it stays false, the failure layout
     * is shown.
     */
    @Autowired(name = "is_real_auth_success")
    @JvmField
    var isRealAuthSuccess: Boolean = false

    /**
     * Avatar URL for both image views. When it is empty, UserManager.avatar2 is used instead.
     */
    @Autowired(name = "is_real_auth_success_icon")
    @JvmField
    var authSuccessIcon: String = ""

    /**
     * Read only on success, where it picks "开始" over "完成" for the confirm text.
     */
    @Autowired(name = "is_from_register_page")
    @JvmField
    var isFromRegisterPage: Boolean = false

    /**
     * Activity-scoped view model. goService uses it to get the current user's IM token.
     */
    private val viewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater) =
        ModuleAuthActivityRealAuthResult1Binding.inflate(inflater)

    /**
     * Success for a male user shows two benefits and hides the fourth row. Success for any other
     * user fills all three rows. Failure hides the benefit area and shows the failure info.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Resource 0 clears the back icon, which matches the back key being ignored below.
        binding.titleBar.btnBack.setImageResource(0)
        binding.titleBar.tvTitle.text = if (isRealAuthSuccess) "认证成功" else "认证失败"
        if (isRealAuthSuccess) {
            if (UserManager.isMale) {
                binding.tvRight2.text = "好友申请"
                binding.tvRight3.text = "优先推荐"
                binding.tvRight4.visibility = View.GONE
                binding.ivLabel.setImageResource(CommonR.mipmap.auth_result_suc_male)
                binding.ivRignt2.setImageResource(CommonR.mipmap.auth_friend_add)
                binding.ivRignt3.setImageResource(CommonR.mipmap.auth_recommend)
                binding.llRight4.visibility = View.GONE
            } else {
                binding.tvRight2.text = "内容发布"
                binding.tvRight3.text = "解锁私聊"
                binding.tvRight4.text = "评论特权"
                binding.ivLabel.setImageResource(CommonR.mipmap.auth_result_suc)
                binding.ivRignt2.setImageResource(CommonR.mipmap.auth_pulish)
                binding.ivRignt3.setImageResource(CommonR.mipmap.auth_chat)
                binding.ivRignt4.setImageResource(CommonR.mipmap.auth_commet)
            }
        } else {
            binding.ivLabel.setImageResource(CommonR.mipmap.close_circle_red)
            binding.llFailInfo.visibility = View.VISIBLE
            binding.tvResultDesc.visibility = View.GONE
            binding.llRight.visibility = View.GONE
            binding.tvRight.visibility = View.GONE
        }
        // For example, an empty authSuccessIcon loads avatar2, while a non-empty URL is used as
        // is.
        binding.ivBig.loadUrl(authSuccessIcon.ifEmpty { UserManager.avatar2 })
        binding.ivSmall.loadUrl(authSuccessIcon.ifEmpty { UserManager.avatar2 })
        // Html.fromHtml turns the markup in the string resource into styled text. A tap anywhere
        // on this view calls goService.
        binding.tvAuthInfoContact.text = Html.fromHtml(
            resources.getString(R.string.real_auth_fail_info)
        )
        binding.tvAuthInfoContact.setDebouncedClickListener { goService() }
        binding.tvConfirm.isSelected = true
        binding.tvConfirm.text = if (isRealAuthSuccess) {
            if (isFromRegisterPage) {
                "开始"
            } else {
                "完成"
            }
        } else {
            "重新认证"
        }
        // Success leaves through postSuccessAndFinish. Failure only finishes, even though the
        // label reads "重新认证".
        binding.tvConfirm.setDebouncedClickListener {
            if (isRealAuthSuccess) {
                postSuccessAndFinish()
            } else {
                finish()
            }
        }
    }

    override fun initData() {
    }

    /**
     * Without a call to super, the back key does nothing on this page.
     */
    override fun onBackPressed() {
        // 结果页屏蔽返回键。
    }

    private fun postSuccessAndFinish() {
        // The payload is an empty string, so observers react only to the event name.
        LiveEventBus.get<String>("event_real_auth_success_and_finish").post("")
        finish()
    }

    /**
     * The token comes from the view model's user info, and the account comes from
     * UserManager.identification2.
     */
    private fun loginIm(token: String) {

        IMKitClient.loginIM(
            LoginInfo.LoginInfoBuilder.loginInfoDefault(
                UserManager.identification2,
                token
            ).build(),
            object : LoginCallback<LoginInfo> {
                override fun onSuccess(data: LoginInfo?) {
                    // Records the login so later goService calls skip straight to fetching the
                    // profile.
                    AppState.setImLoggedIn(true)
                    // After the profile is fetched, goService runs again once the account is
                    // found locally.
                    fetchUserInfos(listOf("office_notice")) { infos ->
                        if (NIMClient.getService(UserService::class.java).getUserInfo("office_notice") != null) {
                            goService()
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // Marking IM as logged out means the next goService call tries to log in
                    // again.
                    AppState.setImLoggedIn(false)
                    Log.e("hhhh", "loginIM errorCode = ${errorCode}   errorMsg = $errorMsg")
                }
            }
        )
    }

    /**
     * If the profile is not cached locally, this fetches the user, logs into IM if needed, fetches
     * the profile, then calls itself again if the profile is now stored. It opens the chat only
     * once the lookup returns a user.
     */
    fun goService() {
        // This reads only the locally stored profile. Null means it has not been fetched yet.
        val user = NIMClient.getService(UserService::class.java).getUserInfo("office_notice")
        if (user == null) {
            // 本地没有官方账号资料时，先确保 IM 已登录并拉取资料，再重新进入。
            lifecycleScope.launchWhenCreated {
                viewModel.getUserInfo()
                    .collectSuccess(
                    ) {
                        // With IM logged out, the profile fetch happens in loginIm's success
                        // callback, so each branch does one fetch.
                        if (!AppState.isImLoggedIn()) {
                            loginIm(it.accToken)
                        } else {
                            fetchUserInfos(listOf("office_notice")) { infos ->
                                if (NIMClient.getService(UserService::class.java).getUserInfo("office_notice") != null) {
                                    goService()
                                }
                            }
                        }
                    }
            }
        } else {
            // The profile is passed as a Serializable UserInfo under "chat_account".
            ARouter.getInstance().build("/message/chat/act").withSerializable(
                "chat_account",
                UserInfo(user.account, user.name, user.avatar)
            ).navigation()
        }
    }

    /**
     * The callback runs only when the fetch succeeds with a non-null list.
     */
    fun fetchUserInfos( accounts: List<String>, callback: (List<UserInfo>) -> Unit) {
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts).setCallback(
            UserInfoFetchCallback(callback)
        )
    }

    /**
     * Adapts the IM SDK callback to a plain list callback. On success it converts each NimUserInfo
     * to the kit's UserInfo.
     */
    class UserInfoFetchCallback( private val callback: ((List<UserInfo>) -> Unit)?) :
        RequestCallback<List<NimUserInfo>> {
        override fun onSuccess(list: List<NimUserInfo>?) {
            Log.e("hhhh", "result      ${Gson().toJson(list)}")
            list?.let {
                val chatUsers = it.map { user ->
                    UserInfo(user.account, user.name, user.avatar)
                }
                // The profiles are cached before the callback runs, so chat screens opened from
                // the callback can read names and avatars.
                ChatUserCache.addUserInfo(chatUsers)
                callback?.invoke(chatUsers)
            }


        }

        /**
         * Neither failure path invokes the callback, so a failed fetch ends the goService chain
         * without opening a chat.
         */
        override fun onFailed(code: Int) {

        }

        override fun onException(exception: Throwable?) {

        }
    }
}
