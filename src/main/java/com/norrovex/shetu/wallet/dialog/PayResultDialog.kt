/*
 * Bottom-aligned dialog that shows how a payment ended: initView fills a success or failure layout
 * from isSuccess and resultEntity. Close and back post an empty string on the "pay_suc"
 * LiveEventBus channel before dismissing, and so does continue unless the entity marks a member
 * recharge. onSaveInstanceState stores both fields in the Bundle, the entity as Gson JSON, and
 * onCreate reads them back. On failure a clickable link calls openServiceChat, which loads the
 * "office_notice" account through fetchUserInfos and UserInfoFetchCallback when it is missing,
 * then routes to the chat screen with it.
 */
package com.norrovex.shetu.wallet.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.stripTrailingZeroSuffix
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.databinding.ModuleWalltePayResultDialogBinding
import com.norrovex.shetu.wallet.entity.PayResultEntity

@Suppress("unused")
@Route(path = "/wallet/pay/result/frg")
class PayResultDialog(
    var isSuccess: Boolean = false, var resultEntity: PayResultEntity? = null
) : BaseDialogFragment<ModuleWalltePayResultDialogBinding>(R.layout.module_wallte_pay_result_dialog) {
    override fun getAnimationStyle(): Int =
        R.style.BottomDialogAnimation

    override fun getGravity(): Int =
        Gravity.BOTTOM


    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        autoOpenSoftInput = true
        if (savedInstanceState != null) {
            // The current value is the fallback, so a Bundle without this key keeps the
            // constructor value.
            isSuccess = savedInstanceState.getBoolean("pay_result_is_success", isSuccess)
            savedInstanceState.getString("pay_result_entity")?.let {
                // The key exists only when resultEntity was non-null at save time, so a null
                // entity stays null after recreation.
                resultEntity = Gson().fromJson(it, PayResultEntity::class.java)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("pay_result_is_success", isSuccess)
        resultEntity?.let { outState.putString("pay_result_entity", Gson().toJson(it)) }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBinding.ivClose.setDebouncedClickListener {
            LiveEventBus.get<String>("pay_suc").post("")
            dismiss()
        }
        mBinding.tvBack.setDebouncedClickListener {
            LiveEventBus.get<String>("pay_suc").post("")
            dismiss()
        }
        mBinding.tvContinue.setDebouncedClickListener {
            // A member recharge skips the "pay_suc" post, so only a non-member continue (or one
            // with no resultEntity) notifies listeners.
            if (resultEntity?.isMemberRecharge != true) {
                LiveEventBus.get<String>("pay_suc").post("")
            }
            dismiss()
        }
        if (isSuccess) {
            mBinding.tvStatus.text = "支付成功"
            mBinding.ivStatus.setImageResource(R.mipmap.module_wallte_pay_result_suc)
            mBinding.rlSuc.visibility = View.VISIBLE
            mBinding.tvFailReason.visibility = View.GONE
            mBinding.tvBack.text = "返回"
            mBinding.tvContinue.text = "继续充值"
            // The success branch requires a non-null resultEntity; each !! here throws a
            // NullPointerException if it is null, as it is by default.
            mBinding.tvDiamond.text = resultEntity!!.integral.toString()
            // first wins over give: first=10 and give=5 shows "+10", first=0 and give=5 shows
            // "+5", and both zero leave tvAdd with its layout visibility.
            if (resultEntity!!.first > 0) {
                mBinding.tvAdd.text = "+${resultEntity!!.first}"
                mBinding.tvAdd.visibility = View.VISIBLE
            } else if(resultEntity!!.give > 0){
                mBinding.tvAdd.text = "+${resultEntity!!.give}"
                mBinding.tvAdd.visibility = View.VISIBLE
            }
            mBinding.tvMoney.text = resultEntity!!.money.toString().stripTrailingZeroSuffix()
            mBinding.tvTime.text = resultEntity!!.date
            // Only the values 1 and 2 have a channel label; any other way value leaves the payment
            // type text empty.
            mBinding.tvType.text = when(resultEntity!!.way) {
                1 -> "微信"
                2 -> "支付宝"
                else -> ""
            }
        } else {
            (mBinding.ivStatus.layoutParams as MarginLayoutParams).topMargin =
                74.dpIntToPx()
            (mBinding.llBottom.layoutParams as MarginLayoutParams).topMargin =
                90.dpIntToPx()
            // With no resultEntity (the dialog opened through its route) the plain failure text
            // is shown.
            if (resultEntity?.isMemberRecharge == true) {
                mBinding.tvTitle.text = "会员开通结果"
                mBinding.tvStatus.text = "会员开通失败"
            } else {
                mBinding.tvStatus.text = "支付失败"
            }
            mBinding.ivStatus.setImageResource(R.mipmap.module_wallte_pay_result_fail)
            mBinding.rlSuc.visibility = View.GONE
            // The text is a fixed prefix, a clickable customer-service link in color_c99379 with
            // underline turned off, and a second line; create() applies it to tvFailReason.
            SpanUtils.with(mBinding.tvFailReason)
                .append("支付遇到问题？请立即 ")
                .append("联系客服")
                .setClickSpan(ColorUtils.getColor(CommonR.color.color_c99379), false) {
                    // A transparent highlight stops the tapped link from showing a coloured
                    // selection background.
                    mBinding.tvFailReason.highlightColor = Color.TRANSPARENT
                    openServiceChat()
                }.append("\n如未完成支付请重新支付").create()
            mBinding.tvFailReason.visibility = View.VISIBLE
            mBinding.tvBack.text = "取消"
            mBinding.tvContinue.text = "重新支付"
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleWalltePayResultDialogBinding.bind(view)
    }

    /**
     * Turns NIM user records into chatkit UserInfo objects, adds them to ChatUserCache and then
     * hands the same list to the optional callback.
     */
    class UserInfoFetchCallback(private val callback: ((List<UserInfo>) -> Unit)? = null) :
        RequestCallback<List<NimUserInfo>> {
        override fun onSuccess(result: List<NimUserInfo>?) {
            Log.e("hhhh", "result      " + Gson().toJson(result))
            // A null result, onFailed or onException adds nothing to the cache and never calls the
            // callback, so callers get no signal when a fetch fails.
            if (result != null) {
                val needAddList = mutableListOf<UserInfo>()
                result.forEach {
                    needAddList.add(UserInfo(it.account, it.name, it.avatar))
                }
                ChatUserCache.addUserInfo(needAddList)
                callback?.invoke(needAddList)
            }
        }

        override fun onFailed(code: Int) {
        }

        override fun onException(exception: Throwable) {
        }
    }

    /**
     * The fetch runs asynchronously through the NIM UserService, and the callback fires only from
     * a successful, non-null result.
     */
    fun fetchUserInfos(accounts: List<String>, callback: ((List<UserInfo>) -> Unit)? = null) {
        NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
            .setCallback(UserInfoFetchCallback(callback))

    }

    fun openServiceChat() {
        val userInfo =
            NIMClient.getService(UserService::class.java).getUserInfo("office_notice")
        // The retry reads getUserInfo again and relies on the fetch having stored the account
        // locally. If it still returns null, no chat opens.
        if(userInfo == null) {
            // The service account is not cached yet: fetch it, then try again
            fetchUserInfos(arrayListOf("office_notice")){
                // The callback checks again before calling openServiceChat, so the method calls
                // itself only once the account can be read locally, and that call takes the
                // navigation branch.
                if (NIMClient.getService(UserService::class.java).getUserInfo("office_notice") != null) {
                    openServiceChat()
                }
            }
        }else {
            // The chat screen receives a new UserInfo built from the account, name and avatar of
            // the NIM record under the "chat_account" key.
            ARouter.getInstance()
                .build("/message/chat/act")
                .withSerializable(
                    "chat_account", UserInfo(
                        userInfo.account, userInfo.name, userInfo.avatar
                    )
                )
                .navigation()
        }
    }
}
