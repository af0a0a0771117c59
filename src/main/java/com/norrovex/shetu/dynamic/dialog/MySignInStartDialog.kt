/*
 * Shows a bottom sheet where the user confirms which participants of a sign-in have arrived, then
 * either signs in with a location fix or declares non-attendance. The participants in signInBean
 * are preselected, and their identifications are gathered into planEntity. Tapping a row adds or
 * removes that participant's identification. Both submit paths fill planEntity, pass it to
 * onSubmit and dismiss. Signing in first checks location permission and, if it is missing, asks
 * for it through a SimpleDialog. Closing with the X stores the sign-in id in the per-user MMKV
 * cache.
 */
package com.norrovex.shetu.dynamic.dialog

import app.draft.UserManager
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.bean.SignInBean
import com.norrovex.shetu.common.bean.UserBean
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.entity.UserCacheData
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.SignInMemberAdapter
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogMySignInBinding
import com.norrovex.shetu.dynamic.entity.PlanSignInEntity
import com.tencent.mmkv.MMKV

/**
 * 开始签到的弹窗
 */
class MySignInStartDialog(
    val signInBean: SignInBean? = null,//弹窗信息，可为空
    val checkStatus: Int? = 0,//签到状态
    var planEntity: PlanSignInEntity = PlanSignInEntity(),
    val onSubmit: (data: PlanSignInEntity) -> Unit = {},
) : BaseBottomSheet<ModuleDynamicDialogMySignInBinding>(R.layout.module_dynamic_dialog_my_sign_in) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the plan's sign-in button opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Store keyed by UserManager.identification2, so closed sign-ins are kept per user.
     */
    val kvStore: MMKV = MMKV.mmkvWithID(UserManager.identification2)
    // Created on first use, so the location helper exists only once a sign-in or permission
    // request needs it, and it is then bound to this dialog's lifecycle.
    private val locationUtil by lazy {
        AMapLocationUtil().apply {
            observeLifecycle(lifecycle)
        }
    }

    //会员适配器
    private val memberAdapter: SignInMemberAdapter by lazy {
        SignInMemberAdapter().apply {
            // Flips the row's selection and mirrors it into planEntity.identification. The
            // contains checks keep the list free of duplicates, and an id is removed only if it is
            // present.
            setOnItemClickListener { adapter, view, position ->
                //点击的成员
                val item = adapter.getItem(position) as UserBean

                item.isSelected = !item.isSelected

                if (item.isSelected) {//选中数据处理
                    if (!planEntity.identification.contains(item.identification)) {
                        planEntity.identification.add(item.identification)
                    }
                } else {//删除数据处理
                    if (planEntity.identification.contains(item.identification)) {
                        planEntity.identification.remove(item.identification)
                    }
                }
                // Only the tapped row is redrawn, and change animations are disabled on the list,
                // so the toggle does not flicker.
                notifyItemChanged(position)
            }
        }
    }

    override fun initView() {
        cancelOnTouchOutside = false
        mBinding.apply {
            //关闭弹窗，并记录已关闭的签到
            ivClose.setDebouncedClickListener {
                if (signInBean != null) {
                    // Reads the cached UserCacheData under "user_cache". If it already has a
                    // notShowSignInDialogPlans list, the id is appended only when absent and the
                    // cache is written back. If the cache or its list is missing, a new
                    // UserCacheData holding just this id overwrites the key.
                    val cacheData = MmkvHelper.getParcelable(
                        "user_cache",
                        UserCacheData::class.java,
                        null,
                        kvStore
                    )
                    if (cacheData?.notShowSignInDialogPlans != null) {
                        if (!cacheData.notShowSignInDialogPlans!!.contains(signInBean.id)) {
                            cacheData.notShowSignInDialogPlans!!.add(signInBean.id)
                            MmkvHelper.putParcelable("user_cache", cacheData, kvStore)
                        }
                    } else {
                        MmkvHelper.putParcelable(
                            "user_cache", UserCacheData(
                                arrayListOf(signInBean.id)
                            ), kvStore
                        )
                    }
                }
                // Dismisses even when signInBean is null; in that case nothing is recorded.
                dismiss()
            }
            //已确认未到时不显示不到场按钮
            btNotSignIn.visibility = if ((checkStatus == null || checkStatus != 3)) View.VISIBLE else View.GONE

            //处理会员
            rvMember.apply {
                clipToPadding = false
                setHasFixedSize(true)
                disableChangeAnimations()
                // Sets 4dp horizontal and 28dp vertical padding. Because clipToPadding is false,
                // items can still draw inside that padding.
                setPadding(4.dpIntToPx(), 28.dpIntToPx(), 4.dpIntToPx(), 28.dpIntToPx())
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addDivider {
                    setDivider(4, true)
                    setOrientation(DividerOrientation.VERTICAL)
                }
                adapter = memberAdapter
            }
            // When signInBean is null this block is skipped, so the count text and member list
            // stay unset and planEntity is left unchanged.
            signInBean?.let { bean ->
                if (bean.users.isNullOrEmpty()) {
                    tvSignInNumber.text = "请确认0位参与者是否到达现场"
                } else {
                    tvSignInNumber.text =
                        "请确认${signInBean?.users?.size}位参与者是否到达现场"
                    //默认为选中
                    bean.users!!.forEach {
                        it.isSelected = true
                        if (!planEntity.identification.contains(it.identification)) {
                            planEntity.identification.add(it.identification)
                        }
                    }

                    memberAdapter.setList(signInBean?.users)
                }
            }
            //签到
            btSignIn.setDebouncedClickListener {
                // Confirm is set to 1 before the permission check. If permission is then refused,
                // planEntity keeps confirm 1 but nothing is submitted.
                planEntity.confirm = 1
                //判断是否开启了权限
                if (PermissionUtils.hasPermissions(
                        BaseApp.getContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    getLocation()
                } else {
                    showReqLocation()
                }
            }
            //确认不到场
            btNotSignIn.setDebouncedClickListener {

                // The callback fills confirm 3, reason and remark, submits, and closes this sheet.
                NotSignInDialog(0) { reason, remark ->
                    planEntity.confirm = 3
                    planEntity.reason = reason
                    planEntity.remark = remark

                    onSubmit(planEntity)
                    dismiss()

                }.show(childFragmentManager)
            }

        }
    }

    override fun initData() {

    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogMySignInBinding.bind(view)
    }

    /**
     * 定位后提交签到
     */
    private fun getLocation() {
        // Collects each location emission. A non-null result writes the coordinates, submits and
        // dismisses. A null result only shows a toast, leaving the sheet open so the user can try
        // again.
        launchFromFragment {
            locationUtil.startLocation2().collect {
                if (it != null) {
                    planEntity.latitude = it.latitude
                    planEntity.longitude = it.longitude

                    onSubmit(planEntity)
                    dismiss()
                } else {
                    showConfiguredToast("定位失败,请开启定位")
                }

            }
        }
    }

    /**
     * 请求权限
     */
    private fun showReqLocation() {
        // The positive button asks for permission with this dialog as host and continues to
        // getLocation only when it is granted. A refusal, or the negative button, has no further
        // effect.
        val simpleDialog: SimpleDialog = SimpleDialog(
            DialogConfig(
                title = "请开始定位权限",
                content = "请开启定位后才能进行操作，您可以在设置-隐私-定位服务中允许悦行进行定位。",
                negativeText = "暂时不了",
                positiveText = "开启定位",
                topIvRes = R.drawable.icon_location_black,
                bgIvRes = R.drawable.bg_dialog_color,
                positiveAction = {
                    locationUtil.requestLocationPermission(this@MySignInStartDialog) {
                        if (it) {
                            getLocation()
                        }
                    }
                }
            )
        )
        simpleDialog.show(childFragmentManager)
    }
}
