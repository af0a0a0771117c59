/*
 * Shows a centered, full-width dialog about a profile's social-media account, laid out by the
 * routed type value. Type 1 offers a paid diamond unlock. Type 2 asks for confirmation and shows a
 * remaining-count tip. Type 3 reveals the account with a tap-to-copy action. The routed fields
 * userInfo, wechatAccount and fragmentType must be filled before initView runs, since it reads
 * them directly. Tapping tvOk, or tapping llUnlock when the tip is suppressed and the balance
 * suffices, calls unlockWechat, which asks the view model for the code and posts the result on the
 * "event_unlock_wechat_result" bus channel.
 */
package com.norrovex.shetu.person.dialog

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.common.utils.SizeUtils
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonDialogUnlockWechatOtherBinding
import com.norrovex.shetu.user.bean.PersonInfoBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import app.draft.UserManager

@Route(path = "/person/unlock/wechat/other/dialog")
class UnlockWechatOtherDialogFragment :
    BaseDialogFragment<ModulePersonDialogUnlockWechatOtherBinding>(
        R.layout.module_person_dialog_unlock_wechat_other
    ) {

    /**
     * When null, initView skips the account text and avatar, but the type branches still run.
     */
    @JvmField
    @Autowired(name = "user_info")
    var userInfo: PersonInfoBean? = null

    /**
     * Selects the layout in initView and whether tapping tvShow copies; values other than 1, 2 and
     * 3 leave the layout as inflated.
     */
    @JvmField
    @Autowired(name = "type")
    var fragmentType: Int = 0

    /**
     * Shown as the account text only for type 3; every other type shows
     * userInfo.socialMediaAccounts instead.
     */
    @JvmField
    @Autowired(name = "wechat_account")
    var wechatAccount: String = ""

    /**
     * Fragment-scoped view model, used only by unlockWechat.
     */
    private val viewModel: UserInfoViewModel by viewModels()

    override fun initData() {
    }

    override fun initView() {
        userInfo?.let {
            if (fragmentType == 3) {
                mBinding.tvWechatAccount.text = wechatAccount
            } else {
                mBinding.tvWechatAccount.text = it.socialMediaAccounts
            }
            // An empty avatar skips loadUrl, leaving whatever image the layout declares.
            if (it.avatar.isNotEmpty()) {
                mBinding.ivAvatar.loadUrl(it.avatar)
            }
        }
        when (fragmentType) {
            // Type 1 means the member quota for today is used up: it hides the tip and confirm
            // buttons and shows the paid unlock row with the diamond price.
            1 -> {
                mBinding.tvTip.isVisible = false
                mBinding.tvIKnow.isVisible = false
                mBinding.tvOk.isVisible = false
                mBinding.llUnlock.isVisible = true
                mBinding.llFunction.isVisible = true

                //设置margin
                val params = mBinding.tvShow.layoutParams as ConstraintLayout.LayoutParams
                // Margins are given in dp and converted to pixels; the params are assigned back to
                // the view so the new margins apply.
                params.setMargins(
                    SizeUtils.dp2px(22f),
                    SizeUtils.dp2px(17f),
                    SizeUtils.dp2px(22f),
                    0
                )
                mBinding.tvShow.layoutParams = params

                mBinding.tvShow.text = "今日会员特权已用尽，是否继续使用钻石查看社交账号？"
                mBinding.tvShow.setTextColor(resources.getColor(R.color.color_60p_000000))
                mBinding.tvPrice.text = userInfo!!.wechatPrice.toString()
            }

            // Type 2 confirms with the nickname in bold and shows the price and how many more
            // profiles can be viewed today; llFunction also gets a larger top margin.
            2 -> {
                mBinding.tvTip.isVisible = true
                mBinding.tvIKnow.isVisible = false
                mBinding.tvOk.isVisible = true
                mBinding.llFunction.isVisible = true
                mBinding.llUnlock.isVisible = false

                //设置margin
                val params = mBinding.tvShow.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    SizeUtils.dp2px(22f),
                    SizeUtils.dp2px(10f),
                    SizeUtils.dp2px(22f),
                    0
                )
                mBinding.tvShow.layoutParams = params

                mBinding.tvShow.text = "确定查看${userInfo?.nickName}的社交账号吗？"
                mBinding.tvShow.setTextColor(resources.getColor(R.color.black))
                mBinding.tvShow.textSize = 16f
                mBinding.tvShow.gravity = Gravity.CENTER
                mBinding.tvShow.typeface = Typeface.DEFAULT_BOLD
                mBinding.tvPrice.text = userInfo!!.wechatPrice.toString()
                mBinding.tvTip.text = "今日还可查看 ${userInfo?.wechatTimes} 人"

                //设置margin
                val params1 = mBinding.llFunction.layoutParams as ConstraintLayout.LayoutParams
                params1.setMargins(
                    SizeUtils.dp2px(24f),
                    SizeUtils.dp2px(44f),
                    SizeUtils.dp2px(24f),
                    0
                )
                mBinding.llFunction.layoutParams = params1
            }

            // Type 3 is the reveal view: tvIKnow is the only button left, and tvShow becomes the
            // "tap to copy" label that its click listener acts on.
            3 -> {
                mBinding.tvTip.isVisible = false
                mBinding.tvIKnow.isVisible = true
                mBinding.tvOk.isVisible = false
                mBinding.llFunction.isVisible = false
                mBinding.llUnlock.isVisible = false
                // VIP users get a plain white rounded background with no top-right decoration;
                // everyone else gets the framed background with it.
                if (UserManager.isVip) {
                    mBinding.ivTopRightBg.isVisible = false
                    mBinding.clDialog.setBackground(resources.getDrawable(R.drawable.shape_ffffff_r14))
                } else {
                    mBinding.ivTopRightBg.isVisible = true
                    mBinding.clDialog.setBackground(resources.getDrawable(R.drawable.shape_dialog_bg_frame))
                }
                mBinding.tvTitle.text = "TA的社交账号是"
                mBinding.tvShow.text = "点击复制"
                mBinding.tvShow.gravity = Gravity.CENTER
                mBinding.tvShow.setTextColor(resources.getColor(R.color.color_30p_000000))
                mBinding.tvShow.textSize = 12f
            }
        }
        // When UserManager says the tip is suppressed, the balance is checked first. With balance2
        // = 5 and wechatPrice = 10, it shows the recharge dialog and stops. With balance2 = 10, it
        // unlocks, since only a strictly smaller balance is refused. Otherwise it opens the
        // diamond unlock dialog with the same user_info instead of unlocking here.
        mBinding.llUnlock.setDebouncedClickListener {
            if (UserManager.isNotShowTipWechatUnlock()) {
                if (UserManager.balance2 < userInfo?.wechatPrice!!) {
                    showConfiguredToast("您的余额不足,请充值")
                    // The routed dialog is shown through this fragment's childFragmentManager, so
                    // it lives as a child of this dialog.
                    ARouter.getInstance().build("/wallet/recharge/diamond/dialog").navigation().apply {
                        (this as BaseDialogFragment<ViewBinding>).show(childFragmentManager)
                    }
                    return@setDebouncedClickListener
                }
                unlockWechat()
            } else {
                ARouter.getInstance().build("/person/unlock/wechat/diamond/dialog")
                    .withSerializable("user_info", userInfo)
                    .navigation()
                    .apply {
                        (this as BaseDialogFragment<ViewBinding>).show(childFragmentManager)
                    }
            }
        }
        // tvOk, visible only in type 2, unlocks with no balance check here.
        mBinding.tvOk.setDebouncedClickListener {
            unlockWechat()
        }
        // tvIKnow and tvCancel only close the dialog.
        mBinding.tvIKnow.setDebouncedClickListener {
            dismiss()
        }
        mBinding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        // Copying happens only in type 3; in the other types, tapping the text does nothing.
        mBinding.tvShow.setDebouncedClickListener {
            if (fragmentType == 3) {
                "复制微信号 ${userInfo?.socialMediaAccounts}".also {
                    // The copy runs only while the fragment has a context; a null userInfo copies
                    // an empty string.
                    context?.let { context ->
                        AppUtils2.copyToClipboard(requireContext(), userInfo?.socialMediaAccounts ?: "")
                    }
                    // The success toast is placed near the top, 150 dp down, with a 20 dp icon and
                    // padded text.
                    showConfiguredToast(
                        "复制成功",
                        showIcon = true
                    ) {
                        gravity = Gravity.TOP
                        yOffset = SizeUtils.dp2px(150f)
                        iconSize = SizeUtils.dp2px(20f)
                        tvMarginTop = SizeUtils.dp2px(16f)
                        tvMarginBottom = SizeUtils.dp2px(16f)
                        tvMarginLeft = SizeUtils.dp2px(6f)
                    }
                }
            }
        }
    }

    /**
     * Runs in the fragment's lifecycle scope once it is at least created. On success it posts the
     * returned String on "event_unlock_wechat_result" for other listeners. On failure it shows a
     * generic toast; neither path dismisses this dialog.
     */
    private fun unlockWechat() {
        lifecycleScope.launchWhenCreated {
            viewModel.getUserCode(userInfo!!.identification).collectSuccessOrFail({
                LiveEventBus.get<String>("event_unlock_wechat_result").post(it)
            }) { code: Int, msg: String? ->
                "解锁失败 code = $code  msg = $msg"
                showConfiguredToast("解锁失败")
            }
        }
    }

    /**
     * initView reads mBinding, so this binding to the inflated view has to exist before initView
     * runs.
     */
    override fun onBindView(view: View) {
        mBinding = ModulePersonDialogUnlockWechatOtherBinding.bind(view)
    }

    /**
     * Together with the gravity and animation overrides below, this makes the dialog span the full
     * screen width, sit centered, and use Material's bottom-sheet animation style.
     */
    override fun customWidth(screenWidth: Int): Int {
        return screenWidth
    }

    override fun getAnimationStyle(): Int {
        return com.google.android.material.R.style.Animation_Design_BottomSheetDialog
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
