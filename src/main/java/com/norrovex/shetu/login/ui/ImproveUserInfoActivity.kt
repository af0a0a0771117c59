/*
 * Runs a step-by-step onboarding flow in which a new user fills in their profile one page at a
 * time inside a single navigation host. initData opens the flow at the step given by complete_step
 * and subscribes to ImproveUserInfoViewModel flows that drive the step indicator, the next button
 * and the skip button. Every page edits the shared lastUserInfo. On each next click, onBtnClick
 * finds the page being shown, validates lastUserInfo, submits that page's step number and moves on
 * only when the request succeeds. The flow ends in finishOnboarding, either directly for a male
 * user after step 7 or after a face-liveness result comes back through the event bus and is
 * uploaded.
 */
package com.norrovex.shetu.login.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.LoadingDialog
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.base.appViewModel
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.navigateActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setNavGraph
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.util.AMapLocationUtil
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.common.vm.CommonViewModel
import com.norrovex.shetu.common.vm.UploadViewModel
import com.norrovex.shetu.face.FaceLivenessExpActivity
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginActivityImproveUserInfoBinding
import com.norrovex.shetu.login.dialog.ConfirmSkipDialog
import com.norrovex.shetu.login.vm.ImproveUserInfoViewModel
import com.norrovex.shetu.user.vm.UserInfoViewModel
import app.draft.UserManager
import kotlinx.coroutines.flow.collect

@Route(path = "/login/improve/user/info/act")
class ImproveUserInfoActivity :
    ViewBindingActivity<ModuleLoginActivityImproveUserInfoBinding>() {

    private val commonViewModel: CommonViewModel by appViewModel()
    /**
     * Holds lastUserInfo, the located area fields and the flows (currentIndex, gender,
     * bottomBtnSelected, skipBtnShow, nextStep) that this activity collects to update the top bar,
     * indicator and buttons.
     */
    internal val improveUserInfoViewModel: ImproveUserInfoViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Built on first use, either by startLocation or by the permission request, and bound to this
     * activity's lifecycle at that moment.
     */
    internal val locationUtil: AMapLocationUtil by lazy { AMapLocationUtil().apply { observeLifecycle(lifecycle) } }

    /**
     * Each item is a step index. A dot is highlighted when its index is at or before currentIndex,
     * so with currentIndex 2 the first three dots light up. Dots only rebind when the currentIndex
     * collector calls notifyDataSetChanged.
     */
    internal val indicatorAdapter by lazy {
        object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.module_login_item_improve_user_info_indicator) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                holder.itemView.isSelected = item <= improveUserInfoViewModel.currentIndex.value
            }
        }
    }

    private val uploadViewModel: UploadViewModel by viewModels()

    /**
     * 0 by default, which falls to the else branch in initData and starts from the gender page.
     * Values 1 to 7 resume the flow later on.
     */
    @Autowired(name = "complete_step")
    @JvmField
    var completeStep = 0
    /**
     * Shown while a location fix is pending. startLocation dismisses any previous instance before
     * creating a new one.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Copied into lastUserInfo.invitationCode in initData, so every step submitted later carries
     * it. It stays empty when the extra is absent.
     */
    @Autowired(name = "code")
    @JvmField
    var code = ""

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleLoginActivityImproveUserInfoBinding {
        return ModuleLoginActivityImproveUserInfoBinding.inflate(layoutInflater)
    }

    override fun initData() {
        commonViewModel.loadDeviceSwitch()
        // Must run before any submitUserInfoStep call, because each step sends the whole
        // lastUserInfo.
        improveUserInfoViewModel.lastUserInfo.invitationCode = code
        // Each case navigates through every page before the resumed step, in order, and ends on
        // the page after the last completed step. For example, completeStep 3 goes to name/avatar,
        // then city, then destination cities.
        when (completeStep) {
            1 -> {
                // 1、填写用户名与头像
                navigateActivity(R.id.user_info_frag, R.id.improveNameAndAvatarFrag)
            }
            2 -> {
                // 1、填写用户名与头像
                navigateActivity(R.id.user_info_frag, R.id.improveNameAndAvatarFrag)
                // 2、所在城市
                navigateActivity(R.id.user_info_frag, R.id.improveCityFrag)
            }
            3 -> {
                // 1、填写用户名与头像
                navigateActivity(R.id.user_info_frag, R.id.improveNameAndAvatarFrag)

                // 2、所在城市
                navigateActivity(R.id.user_info_frag, R.id.improveCityFrag)

                //3. 目的地城市
                navigateActivity(R.id.user_info_frag, R.id.improveDestinationCitiesFrag)
            }

            4 -> {
                // 1、填写用户名与头像
                navigateActivity(R.id.user_info_frag, R.id.improveNameAndAvatarFrag)

                // 2、所在城市
                navigateActivity(R.id.user_info_frag, R.id.improveCityFrag)

                //3. 目的地城市
                navigateActivity(R.id.user_info_frag, R.id.improveDestinationCitiesFrag)

                //4. 年龄
                navigateActivity(R.id.user_info_frag, R.id.improveBirthHWFrag)

            }
            5 -> {
                // 1、填写用户名与头像
                navigateActivity(R.id.user_info_frag, R.id.improveNameAndAvatarFrag)

                // 2、所在城市
                navigateActivity(R.id.user_info_frag, R.id.improveCityFrag)

                //3. 目的地城市
                navigateActivity(R.id.user_info_frag, R.id.improveDestinationCitiesFrag)

                //4. 年龄
                navigateActivity(R.id.user_info_frag, R.id.improveBirthHWFrag)

                //5. 职业与收入
                navigateActivity(R.id.user_info_frag, R.id.improveJobAndIncomeFrag)
            }
            6 -> {
                // 1、填写用户名与头像
                navigateActivity(R.id.user_info_frag, R.id.improveNameAndAvatarFrag)

                // 2、所在城市
                navigateActivity(R.id.user_info_frag, R.id.improveCityFrag)

                //3. 目的地城市
                navigateActivity(R.id.user_info_frag, R.id.improveDestinationCitiesFrag)

                //4. 年龄
                navigateActivity(R.id.user_info_frag, R.id.improveBirthHWFrag)

                //5. 职业与收入
                navigateActivity(R.id.user_info_frag, R.id.improveJobAndIncomeFrag)

                //6. 签名与微信
                navigateActivity(R.id.user_info_frag, R.id.improveSignAndWechatFrag)
            }

            7 -> {
                // 1、填写用户名与头像
                navigateActivity(R.id.user_info_frag, R.id.improveNameAndAvatarFrag)

                // 2、所在城市
                navigateActivity(R.id.user_info_frag, R.id.improveCityFrag)

                //3. 目的地城市
                navigateActivity(R.id.user_info_frag, R.id.improveDestinationCitiesFrag)

                //4. 年龄
                navigateActivity(R.id.user_info_frag, R.id.improveBirthHWFrag)

                //5. 职业与收入
                navigateActivity(R.id.user_info_frag, R.id.improveJobAndIncomeFrag)

                //6. 签名与微信
                navigateActivity(R.id.user_info_frag, R.id.improveSignAndWechatFrag)

                //7. 身份认证
                navigateActivity(R.id.user_info_frag, R.id.improveRealAuthFrag)
            }

            else -> {
                // Covers 0, negatives and anything above 7. The graph is set with the gender page
                // as its start destination, so the flow begins from scratch.
                setNavGraph(
                    R.id.user_info_frag,
                    R.id.improveGenderFrag,
                    R.navigation.module_login_nav_improve_user_info
                )
            }
        }

        // launchWhenStarted pauses these collectors while the activity is stopped. They resume,
        // and pick up the latest values, when it starts again.
        lifecycleScope.launchWhenStarted {
            improveUserInfoViewModel.currentIndex.collect {
                indicatorAdapter.notifyDataSetChanged()
            }
        }

        lifecycleScope.launchWhenStarted {
            // A change in gender resizes the indicator: 7 dots for a male user, 8 otherwise.
            improveUserInfoViewModel.gender.collect {
                setIndicatorList(it)
            }
        }

        lifecycleScope.launchWhenStarted {
            // This selection state is the gate that onBtnClick checks. A page that has not enabled
            // the button cannot submit.
            improveUserInfoViewModel.bottomBtnSelected.collect {
                updateNextButton(it)
            }
        }

        lifecycleScope.launchWhenStarted {
            improveUserInfoViewModel.skipBtnShow.collect {
                binding.skipBtn.isVisible = it
            }
        }

        lifecycleScope.launchWhenStarted {
            // The button text depends on both flows. When either one changes, the label is redrawn
            // using the other's current value.
            improveUserInfoViewModel.nextStep.collect {
                updateButtonText(it, improveUserInfoViewModel.bottomBtnSelected.value)
            }
        }

        lifecycleScope.launchWhenStarted {
            // Collecting makes the city request run; CommonRepository caches the cities for the
            // city and destination steps.
            improveUserInfoViewModel.getAreaCity().collect(AreaCityResponseCollector)
        }

        // The face-liveness screen posts its captured image list on this event. The list is
        // uploaded together with avatarUrl.
        LiveEventBus.get<List<String>>("event_face_result").observe(this) {
            uploadRealAuthImageList(it)
        }

        // Posted from the auth result page once a successful upload is confirmed.
        LiveEventBus.get<String>("event_real_auth_success_and_finish").observe(this) {
            finishOnboarding()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is made transparent, so the top bar below is pushed down by the bar's
        // height plus 5dp.
        BarUtils.transparentStatusBar(this)

        binding.topBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = dpIntToPx(5) + BarUtils.getStatusBarHeight()
        }

        // The whole top bar acts as a back button, so the special handling for the first page in
        // onBackPressed applies here too.
        binding.topBar.setDebouncedClickListener {
            onBackPressed()
        }

        binding.indicatorList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.indicatorList.adapter = indicatorAdapter
        // Sizes the indicator from UserManager before the gender flow first emits.
        setIndicatorList(UserManager.isMale)

        binding.nextBtn.setDebouncedClickListener {
            onBtnClick()
        }

        // Skipping still goes through finishOnboarding, so the same finish events are posted and
        // the main screen opens with whatever lastUserInfo holds at that point.
        binding.skipBtn.setDebouncedClickListener {
            ConfirmSkipDialog {
                finishOnboarding()
            }.show(supportFragmentManager)
        }
    }

    /**
     * The female range has one extra index for the identity-verification page, which only non-male
     * users reach after step 7.
     */
    internal fun setIndicatorList(isMale: Boolean) {
        val range = if (isMale) {
            (0..6).toList()
        } else {
            (0..7).toList()
        }
        indicatorAdapter.setList(range)
    }

    internal fun startLocation() {
        // Both fine and coarse location must already be granted. Otherwise the permission prompt
        // branch below runs.
        if (PermissionUtils.hasPermissions(BaseApp.context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Only locates when the view model's nickname is null or empty. Otherwise nothing is
            // fetched, but the flag below is still written.
            if (improveUserInfoViewModel.nickname.isNullOrEmpty()) {
                loadingDialog?.dismiss()
                loadingDialog = LoadingDialog().cancelable(true)
                loadingDialog?.show(supportFragmentManager, "loadingDialog")

                // Collects location results. Each non-null fix overwrites the province, city and
                // adcode, and each emission dismisses the loading dialog.
                lifecycleScope.launchWhenStarted {
                    locationUtil.startLocation2().collect {
                        if (it != null) {
                            // The located province and city preselect the city wheels
                            // (location_finish); the adcode goes with every submitted step.
                            improveUserInfoViewModel.mLocationProvinceName = it.province
                            improveUserInfoViewModel.mLocationCityName = it.city
                            improveUserInfoViewModel.mLocationAdCode = it.adCode
                            LiveEventBus.get<String>("location_finish").post("")
                        }
                        // Dismissed on every emission, so a failed fix also clears the dialog.
                        loadingDialog?.dismiss()
                    }
                }
            }
            // Written as true whenever the permissions are held, so the prompt can appear again if
            // they are revoked later.
            MmkvHelper.putBoolean("location_permission", true)
        } else {
            // Reads true when the flag was never written, so the prompt appears until permission
            // has been seen granted once or the prompt was refused.
            if (MmkvHelper.getBoolean("location_permission", true)) {
                // Not cancelable, so the user has to pick one of the two buttons. Refusing runs
                // LocationPermissionDenied.
                SimpleDialog(
                    DialogConfig(
                        title = "温馨提示",
                        content = "您的定位权限未开启，无法使用城市定位功能，请同意开启位置权限。",
                        negativeText = "拒绝开启",
                        positiveText = "开启定位",
                        negativeAction = LocationPermissionDenied,
                        positiveAction = {
                            locationUtil.requestLocationPermissionSilently(this@ImproveUserInfoActivity) {
                                // Re-enters startLocation, which checks the permissions again from
                                // the top instead of assuming the request was granted.
                                startLocation()
                            }
                        }
                    )
                ).apply { isCancelable = false }.show(supportFragmentManager)
            }
        }
    }

    /**
     * Handles the next button, one step per click. Steps 1 to 7 each submit their own number. The
     * last page starts face liveness instead of submitting.
     */
    private fun onBtnClick() {
        // The button's selected state comes from bottomBtnSelected. While it is unselected, clicks
        // do nothing.
        if (binding.nextBtn.isSelected.not()) {
            return
        }
        // The nav host is the activity's NavHostFragment (ImmersionBar adds a fragment of its own
        // there too). Each block below looks among its children for one step's fragment, handles
        // it and returns, so only the first match acts on a click.
        val currentFragment = supportFragmentManager.fragments.lastOrNull { it is NavHostFragment } as? NavHostFragment

        //选择性别
        currentFragment?.childFragmentManager?.fragments?.find { it is ImproveGenderFragment }?.run {
            // sex must be exactly 1 or 2. A value of 0, meaning nothing chosen yet, shows the
            // prompt.
            if (improveUserInfoViewModel.lastUserInfo.sex != 1 && improveUserInfoViewModel.lastUserInfo.sex != 2) {
                showConfiguredToast("请选择性别")
                // run is inline, so this return leaves onBtnClick itself and no later fragment
                // checks run.
                return
            }
            launchFromActivity {
                userInfoViewModel.submitUserInfoStep(
                    1,
                    improveUserInfoViewModel.lastUserInfo,
                    improveUserInfoViewModel.mLocationAdCode
                ).collectSuccess {
                    navigateActivity(R.id.user_info_frag, R.id.improveNameAndAvatarFrag)
                }
            }
            return
        }

        //输入昵称与头像
        currentFragment?.childFragmentManager?.fragments?.find { it is ImproveNameAndAvatarFragment }?.run {
            if (improveUserInfoViewModel.lastUserInfo.nickName.isEmpty()) {
                showConfiguredToast("昵称不能为空哦")
                return
            }
            // On the two manufacturers checked here, a missing avatar opens a choice dialog
            // instead of blocking. Every other device needs an uploaded avatar.
            if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) || Build.MANUFACTURER.equals("HONOR", ignoreCase = true)) {
                if (improveUserInfoViewModel.lastUserInfo.avatar.isEmpty()) {
                    SimpleDialog(
                        config = DialogConfig(
                            title = "温馨提示",
                            content = "检测到你尚未上传头像，是否使用默认头像？",
                            negativeText = "使用默认",
                            positiveText = "上传头像",
                            negativeAction = {
                                val gender = improveUserInfoViewModel.lastUserInfo.sex
                                if (gender == 2) {
                                    // sex 2 gets the female default. Any other value, in practice
                                    // 1 after the gender step, gets the male default.
                                    improveUserInfoViewModel.lastUserInfo.avatar = AppConfig.defaultFemaleAvatar
                                } else {
                                    improveUserInfoViewModel.lastUserInfo.avatar = AppConfig.getDefaultMaleAvatar()
                                }
                                LiveEventBus.get<String>("use_default_photo").post("")
                            },
                            // The name/avatar page opens the avatar picker on this event.
                            positiveAction = {
                                LiveEventBus.get<String>("upload_head_photo").post("")
                            }
                        )
                    ).apply {
                        // Both dialog buttons only change state. The click still returns below, so
                        // the user has to press next again to submit step 2.
                        isCancelable = false
                    }.show(supportFragmentManager)
                    return
                }
            } else {
                if (improveUserInfoViewModel.lastUserInfo.avatar.isEmpty()) {
                    showConfiguredToast("请上传你的头像")
                    return
                }
            }

            // Each step submits its number with lastUserInfo and the located adcode. It moves to the
            // next page only on success, so a failed request keeps the user on the same page.
            launchFromActivity {
                userInfoViewModel.submitUserInfoStep(
                    2,
                    improveUserInfoViewModel.lastUserInfo,
                    improveUserInfoViewModel.mLocationAdCode
                ).collectSuccess {
                    // Navigation happens first, so the city page is already showing when a
                    // location fix posts location_finish.
                    navigateActivity(R.id.user_info_frag, R.id.improveCityFrag)
                    // The city page starts from the located city; Huawei/Honor devices do not
                    // locate automatically.
                    if (!Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) && !Build.MANUFACTURER.equals("HONOR", ignoreCase = true)) {
                        startLocation()
                    }
                }
            }
            return
        }


        //所在城市
        currentFragment?.childFragmentManager?.fragments?.find { it is ImproveCityFragment }?.run {
            // This step has no checks here. Whatever the city page put into lastUserInfo is
            // submitted as step 3.
            launchFromActivity {
                userInfoViewModel.submitUserInfoStep(
                    3,
                    improveUserInfoViewModel.lastUserInfo,
                    improveUserInfoViewModel.mLocationAdCode
                ).collectSuccess {
                    navigateActivity(R.id.user_info_frag, R.id.improveDestinationCitiesFrag)
                }
            }
            return
        }

        //目的地城市
        currentFragment?.childFragmentManager?.fragments?.find { it is ImproveDestinationCitiesFragment }?.run {
            // Submitted as step 4 with no checks here, then the birthday/height/weight page opens.
            launchFromActivity {
                userInfoViewModel.submitUserInfoStep(
                    4,
                    improveUserInfoViewModel.lastUserInfo,
                    improveUserInfoViewModel.mLocationAdCode
                ).collectSuccess {
                    navigateActivity(R.id.user_info_frag, R.id.improveBirthHWFrag)
                }
            }
            return
        }


        //年龄
        currentFragment?.childFragmentManager?.fragments?.find { it is ImproveBirthHWFragment }?.run {
            //检验是否成年（AppUtils2.isUnderAge 在满18岁生日之前为 true）
            if (AppUtils2.isUnderAge(improveUserInfoViewModel.lastUserInfo.birthday)) {
                // Blocks the submit until the birthday in lastUserInfo passes the age check.
                showConfiguredToast("请设置生日（年龄大于18岁）")
                return
            }

            launchFromActivity {
                userInfoViewModel.submitUserInfoStep(
                    5,
                    improveUserInfoViewModel.lastUserInfo,
                    improveUserInfoViewModel.mLocationAdCode
                ).collectSuccess {
                    navigateActivity(R.id.user_info_frag, R.id.improveJobAndIncomeFrag)
                }
            }

            return
        }

        //职业与收入
        currentFragment?.childFragmentManager?.fragments?.find { it is ImproveJobAndIncomeFragment }?.run {
            // Step 6 is submitted without checks here. The sign and social account page follows.
            launchFromActivity {
                userInfoViewModel.submitUserInfoStep(
                    6,
                    improveUserInfoViewModel.lastUserInfo,
                    improveUserInfoViewModel.mLocationAdCode
                ).collectSuccess {
                    navigateActivity(R.id.user_info_frag, R.id.improveSignAndWechatFrag)
                }
            }
            return
        }

        //签名与微信
        currentFragment?.childFragmentManager?.fragments?.find { it is ImproveSignAndWechatFragment }?.run {
            //检验个性签名
            if (improveUserInfoViewModel.lastUserInfo.userSign.isBlank()) {
                // A blank signature is replaced in lastUserInfo itself, so the default text is
                // what gets submitted and kept afterwards.
                improveUserInfoViewModel.lastUserInfo.userSign = "和我一起去发现世界吧！"
            }

            //检验社交账号
            if (!improveUserInfoViewModel.isMale && AppConfig.isSocialEnabled) {
                if (improveUserInfoViewModel.lastUserInfo.socialMediaAccounts.isBlank()) {
                    showConfiguredToast("请输入社交账号")
                    return
                } else if (improveUserInfoViewModel.lastUserInfo.socialMediaAccounts.length < 6) {
                    showConfiguredToast("请输入6-20位社交账号")
                    return
                }
            } else {
                // In every other case the account is optional, but a non-blank value still needs
                // at least 6 characters.
                if (improveUserInfoViewModel.lastUserInfo.socialMediaAccounts.isNotBlank() && improveUserInfoViewModel.lastUserInfo.socialMediaAccounts.length < 6) {
                    showConfiguredToast("请输入6-20位社交账号")
                    return
                }
            }

            launchFromActivity {
                userInfoViewModel.submitUserInfoStep(
                    7,
                    improveUserInfoViewModel.lastUserInfo,
                    improveUserInfoViewModel.mLocationAdCode
                ).collectSuccess {
                    // Step 7 is the last submitted step. Male users finish here, while others
                    // continue to identity verification, which matches the extra indicator dot.
                    if (improveUserInfoViewModel.isMale) {
                        finishOnboarding()
                    } else {
                        navigateActivity(R.id.user_info_frag, R.id.improveRealAuthFrag)
                    }
                }
            }
            return
        }

        //身份认证
        currentFragment?.childFragmentManager?.fragments?.find { it is ImproveRealAuthFragment }?.run {
            // Checks avatarUrl in the view model, which is separate from lastUserInfo.avatar,
            // since that photo is uploaded alongside the liveness images.
            if (improveUserInfoViewModel.avatarUrl.isEmpty()) {
                showConfiguredToast("请上传一张本人照片")
                return
            } else {
                openFaceLiveness()
            }
            return
        }

    }

    /**
     * Applies the enabled state and redraws the label with the current nextStep value, so the
     * arrow colour follows the enabled state.
     */
    internal fun updateNextButton(nextStep: Boolean) {
        binding.nextBtn.isSelected = nextStep
        updateButtonText(improveUserInfoViewModel.nextStep.value, nextStep)
    }

    /**
     * When currentPage is true, the label is "下一步" plus an arrow, gold when enabled and grey
     * otherwise. When false, a male user at currentIndex 6 sees "开始" and everyone else sees
     * "提交认证".
     */
    internal fun updateButtonText(currentPage: Boolean, pageSelected: Boolean) {
        if (currentPage) {
            SpanUtils.with(binding.nextBtn)
                .append("下一步")
                .setForegroundColor(
                    ColorUtils.getColor(if (pageSelected) CommonR.color.color_ffe0b1 else CommonR.color.color_c4c4c4)
                )
                .appendSpace(dpIntToPx(4))
                .appendImage(
                    if (pageSelected) CommonR.mipmap.img_arrow_right_gold
                    else CommonR.mipmap.img_arrow_right_gray
                    , SpanUtils.ALIGN_CENTER
                )
                .create()
        } else {
            binding.nextBtn.text = if (improveUserInfoViewModel.currentIndex.value == 6 && improveUserInfoViewModel.isMale) "开始" else "提交认证"
        }
    }

    /**
     * Started without expecting a result. The outcome comes back through event_face_result, which
     * is observed in initData.
     */
    private fun openFaceLiveness() {
        val intent = Intent(this, FaceLivenessExpActivity::class.java)
        startActivity(intent)
    }

    /**
     * Every outcome opens the result page from the register flow; its confirm after a success
     * posts event_real_auth_success_and_finish, which ends onboarding.
     */
    private fun uploadRealAuthImageList(imageList: List<String>) {
        // Sends the liveness images together with avatarUrl. The success, failure and error
        // outcomes each go to their own callback, which is given this activity.
        launchFromActivity {
            uploadViewModel.uploadRealAuthImages(imageList, improveUserInfoViewModel.avatarUrl)
                .collectWithError(RealAuthSuccessCallback(this@ImproveUserInfoActivity),
                    RealAuthFailureCallback(this@ImproveUserInfoActivity), RealAuthErrorCallback(this@ImproveUserInfoActivity))
        }
    }


    //认证成功，跳主页
    internal fun finishOnboarding() {
        // Every exit path lands here: skip, a male finishing step 7 and
        // event_real_auth_success_and_finish (the result page after a successful auth upload). The
        // two events are posted before the main screen opens with lastUserInfo as a parcelable, and
        // this activity then closes.
        LiveEventBus.get<String>("event_improve_finish").post("")
        LiveEventBus.get<String>("event_login_success_and_finish").post("")
        ARouter.getInstance().build("/main/main/act")
            .withParcelable("register_user_info", improveUserInfoViewModel.lastUserInfo)
            .navigation()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Finds the nav host the same way onBtnClick does, then checks whether the gender page is
        // among its children.
        val currentFragment = supportFragmentManager.fragments.lastOrNull { it is NavHostFragment } as? NavHostFragment
        val cf = currentFragment?.childFragmentManager?.fragments?.find { it is ImproveGenderFragment }
        // Only on the gender page, and only when this is the sole activity open, back opens the
        // login screen and closes this one. Every other case falls through to default back
        // handling.
        if (cf != null && ActivityUtils.getActivityList().size == 1) {
            ARouter.getInstance().build("/login/login/act").navigation()
            finish()
        } else {
            super.onBackPressed()
        }
    }


}
