/*
 * A bottom sheet offering hide, block, report and cancel actions for one user, identified by the
 * injected identification. isHide and isBlack pick each label and decide which request is sent: 2
 * is passed when the state is already on, 1 otherwise. After a request, the matching MoreOperation
 * id is posted on the "event_more_operation" bus and the sheet dismisses itself. The injected
 * fields must be set before initView reads them.
 */
package com.norrovex.shetu.person.dialog

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.draft.UserManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.setCornerBackground
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonDialogUserInfoMoreOperationBinding
import com.norrovex.shetu.user.constant.MoreOperation
import com.norrovex.shetu.user.vm.UserInfoViewModel

/**
 * 用户详情更多操作
 */

@Route(path = "/person/user/info/more/operation/dialog")
class UserInfoMoreOperationDialogFragment :
    BaseBottomSheet<ModulePersonDialogUserInfoMoreOperationBinding>(R.layout.module_person_dialog_user_info_more_operation) {

    /**
     * Each name must match the argument key that the generated injector reads.
     */
    @Autowired(name = "identification")
    @JvmField
    var identification: String = ""

    @Autowired(name = "is_hide")
    @JvmField
    var isHide = false

    @Autowired(name = "is_black")
    @JvmField
    var isBlack = false

    /**
     * Scoped to this fragment, so the instance does not outlive the sheet.
     */
    private val viewModel: UserInfoViewModel by viewModels()

    override fun onBindView(view: View) {
         mBinding = ModulePersonDialogUserInfoMoreOperationBinding.bind(view)
    }

    override fun initView() {
        mBinding.rootLayout.setCornerBackground(topLeftSize = 4.dpIntToPixels(), topRightSize = 4.dpIntToPixels(), bottomLeftSize = 0f, bottomRightSize = 0f, backgroundColor = Color.WHITE)
        // 隐身
        mBinding.tvHide.text = if(isHide) "取消对其隐身" else "对其隐身"

        // 拉黑
        mBinding.tvBlack.text = if(isBlack) "取消拉黑" else "拉黑"

        mBinding.clHide.setDebouncedClickListener {
            // Only VIP users can hide themselves from someone. Other users are sent to the member
            // center route, and the sheet stays open.
            if(UserManager.isVip){
                hideUser()
            }else{
                ARouter.getInstance().build("/wallet/member/center/act").navigation()
            }
        }

        // Adding a user to the blacklist needs confirmation first. Removing a user sends the
        // request straight away.
        mBinding.clBlack.setDebouncedClickListener {
            if(!isBlack){
                showBlackConfirmDialog()
            }else{
                blackUser()
            }
        }

        mBinding.clReport.setDebouncedClickListener {
            // Report sends no request here. It only posts the REPORT id for a listener and closes
            // the sheet.
            LiveEventBus.get<Int>("event_more_operation").post(MoreOperation.REPORT.id)
            dismiss()
        }

        mBinding.clCancel.setDebouncedClickListener {
            dismiss()
        }
    }

    override fun initData() {

    }

    private fun blackUser(){
        // launchWhenStarted pauses this block while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            // For example, if isBlack is true, 2 is sent and CANCEL_BLACK is posted afterwards.
            val flow = viewModel.setBlackStatus(if(isBlack) 2 else 1, identification)
            flow.collectMsg {
                // The message passed to this block may be null, and is then shown as an empty
                // string.
                showConfiguredToast(it ?: "")
                if(isBlack){
                    LiveEventBus.get<Int>("event_more_operation").post(MoreOperation.CANCEL_BLACK.id)
                }else{
                    LiveEventBus.get<Int>("event_more_operation").post(MoreOperation.BLACK.id)
                }
                dismiss()
            }
        }
    }

    private fun hideUser(){
        lifecycleScope.launchWhenStarted {
            // The single identification is wrapped in a one-element list for the batch-style call.
            val flow = viewModel.updateIdentifications(if(isHide) 2 else 1, listOf(identification))
            flow.collectMsg {
                showConfiguredToast(it ?: "")
                if(isHide){
                    LiveEventBus.get<Int>("event_more_operation").post(MoreOperation.CANCEL_HIDE.id)
                }else{
                    LiveEventBus.get<Int>("event_more_operation").post(MoreOperation.HIDE.id)
                }
                dismiss()
            }
        }
    }

    private fun showBlackConfirmDialog() {
        val config = DialogConfig(
            title = "加入黑名单",
            content = "拉黑后对方将不能关注、评论或私信你，可在“我的-设置-黑名单”中解除，是否要将该用户拉黑？",
            negativeText = "暂时不了",
            positiveText = "确定拉黑",
            positiveAction = {
                blackUser()
            }
        )
        // This path is only reached when isBlack is false, so confirming sends 1 and posts BLACK.
        // Using childFragmentManager ties the dialog to this sheet.
        SimpleDialog(config).show(childFragmentManager)
    }
}
