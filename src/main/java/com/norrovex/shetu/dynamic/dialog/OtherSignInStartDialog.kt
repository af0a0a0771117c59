/*
 * A bottom sheet where the user signs in to a plan against another participant, whose avatar,
 * nickname and VIP badge come from signInBean. Three actions each set planSignInEntity.confirm and
 * pass that same mutable entity to onSubmit: sign in (1), report that the other side did not show
 * (2, after a confirmation dialog), or not signed in (3, with a reason and remark from
 * NotSignInDialog). Actions 1 and 2 need a location fix first: with permission granted,
 * getLocation adds coordinates and submits; without it, showReqLocation asks for permission and
 * retries on grant. Closing stores the sign-in id in a per-user MMKV cache.
 */
package com.norrovex.shetu.dynamic.dialog

import app.draft.UserManager
import android.Manifest
import android.os.Bundle
import android.view.View
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.bean.SignInBean
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.entity.UserCacheData
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogOtherSignInBinding
import com.norrovex.shetu.dynamic.entity.PlanSignInEntity
import com.tencent.mmkv.MMKV

/**
 * When signInBean is null, no details of the other participant are filled in and closing records
 * nothing; planSignInEntity is changed in place by every action before it is handed to onSubmit.
 */
class OtherSignInStartDialog(
    private val signInBean: SignInBean? = null,
    private var planSignInEntity: PlanSignInEntity = PlanSignInEntity(),
    private val onSubmit: (planSignInEntity: PlanSignInEntity) -> Unit = {},
) :
    BaseBottomSheet<ModuleDynamicDialogOtherSignInBinding>(R.layout.module_dynamic_dialog_other_sign_in) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the plan's sign-in button opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private var warningDialog: SimpleDialog? = null
    // Opened when the dialog is constructed, with the ID taken from UserManager.identification2,
    // so each value of that ID gets its own cached "user_cache" entry.
    private val kv: MMKV = MMKV.mmkvWithID(UserManager.identification2)

    // Built only on the first location or permission request and tied to this dialog's lifecycle,
    // so later requests reuse one AMapLocationUtil.
    private val locationUtilLazy by lazy {
        val locationUtil = AMapLocationUtil()
        locationUtil.observeLifecycle(lifecycle)
        locationUtil
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.ivClose.setDebouncedClickListener {
            // Remember the closed sign-in id in the user cache
            if (signInBean != null) {
                // Returns null when nothing is stored under "user_cache" yet.
                val userCacheData = MmkvHelper.getParcelable(
                    "user_cache", UserCacheData::class.java, null,
                    kv
                )
                val list = userCacheData?.notShowSignInDialogPlans
                // The id is added only if it is absent, so repeated closes leave one entry; the
                // changed object is written back, because editing the list alone changes only the
                // in-memory copy.
                if (userCacheData != null && list != null) {
                    if (!list.contains(
                            signInBean.id
                        )
                    ) {
                        list.add(signInBean.id)
                        MmkvHelper.putParcelable(
                            "user_cache",
                            userCacheData,
                            kv
                        )
                    }
                } else {
                    // This runs when there is no cache or its list is null, and a UserCacheData
                    // built from only this id replaces whatever was stored under the key.
                    val arrayList = arrayListOf<Int>()
                    arrayList.add(signInBean.id)
                    MmkvHelper.putParcelable(
                        "user_cache",
                        UserCacheData(arrayList),
                        kv
                    )
                }
            }

            // Dismisses whether or not anything was recorded.
            dismiss()
        }

        mBinding.ivMyPhoto.loadUrl(UserManager.avatar2)

        if (signInBean != null) {
            mBinding.ivOtherPhoto.loadUrl(signInBean.avatar)
            mBinding.tvName.text = signInBean.nickName
            // Only vipStatus 1 shows the badge, and any other value hides it.
            mBinding.ivVip.visibility = if (signInBean.vipStatus == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        mBinding.btSignIn.setDebouncedClickListener {
            // Set before the permission check, so it stays 1 if locating fails, until another
            // action overwrites it.
            planSignInEntity.confirm = 1
            if (PermissionUtils.hasPermissions(
                    BaseApp.getAppContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                getLocation()
            } else {
                showReqLocation()
            }
        }

        mBinding.btOtherError.setDebouncedClickListener {
            // Kept in a field so its own positive action can dismiss it; each tap builds a new
            // instance.
            warningDialog = SimpleDialog(
                DialogConfig(
                    "温馨提示",
                    "请再次确认你的选择为“对方爽约”",
                    "取消",
                    "确定",
                    bgIvRes = com.norrovex.shetu.common.R.drawable.bg_dialog_color,
                    positiveAction = {
                        warningDialog?.dismiss()
                        planSignInEntity.confirm = 2
                        if (PermissionUtils.hasPermissions(
                                BaseApp.getAppContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) {
                            getLocation()
                        } else {
                            showReqLocation()
                        }
                    }
                )
            )
            warningDialog!!.show(childFragmentManager)
        }

        mBinding.tvNotSignIn.setDebouncedClickListener {
            // This path needs no location, so it submits as soon as NotSignInDialog returns a
            // reason and remark.
            NotSignInDialog(1,
                { reason, remark ->
                    planSignInEntity.confirm = 3
                    planSignInEntity.reason = reason
                    planSignInEntity.remark = remark
                    onSubmit.invoke(planSignInEntity)
                    dismiss()
                }).show(childFragmentManager)
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogOtherSignInBinding.bind(view)
    }

    private fun getLocation() {
        // Each emitted location is handled: a non-null one fills in the coordinates, submits and
        // closes, while null shows a toast and leaves the dialog open for another try.
        launchFromFragment {
            getLocationUtil().startLocation2().collect {
                if (it != null) {
                    planSignInEntity.latitude = it.latitude
                    planSignInEntity.longitude = it.longitude
                    onSubmit.invoke(planSignInEntity)
                    dismiss()
                } else {
                    showConfiguredToast("定位失败,请开启定位")
                }
            }
        }
    }

    private fun getLocationUtil() = locationUtilLazy

    private fun showReqLocation() {

        val data =
            DialogConfig(
                "请开始定位权限",
                "请开启定位后才能进行操作，您可以在设置-隐私-定位服务中允许悦行进行定位。",
                "暂时不了",
                "开启定位",
                topIvRes = R.drawable.icon_location_black,
                bgIvRes = R.drawable.bg_dialog_color,
                positiveAction = {
                    getLocationUtil().requestLocationPermission(this@OtherSignInStartDialog) {
                        // Only a granted permission retries locating, and a refusal leaves this
                        // dialog open with no message.
                        if (it) {
                            getLocation()
                        }
                    }
                }
            )

        val locationPermissionDialog = SimpleDialog(data)
        locationPermissionDialog.show(
            childFragmentManager
        )
    }

}
