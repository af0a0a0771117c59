/*
 * Builds the signed-in user's own profile page. setupViews wires the fixed styling and the click
 * routes once. After that, each resume reloads the device switch, the user info and the daily vote
 * badge, and bindUserInfo maps the returned UserInfoBean onto the counts, album preview,
 * membership, verification and wallet views. Album uploads go through selectPic, which checks
 * media permissions before pickMedia picks and uploads images and then refetches user info so the
 * grid and totals redraw. Binding writes inviteLink and the click handlers read it; the per-user
 * MMKV store links the vote click to updateNewBadge.
 */
package com.norrovex.shetu.center.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.netease.yunxin.kit.chatkit.ui.dialog.PermissionsDialog
import com.netease.yunxin.kit.common.utils.PermissionUtils
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.databinding.ModuleCenterFragmentMineBinding
import com.norrovex.shetu.common.R.color
import com.norrovex.shetu.common.R.mipmap
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setCornerBackground
import com.norrovex.shetu.common.ktx.setCornerBorderBackground
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setPaddingPx
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFailWithData
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.common.vm.CommonViewModel
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.person.dialog.PersonAlbumsUploadSucPartDialogFragment
import com.norrovex.shetu.user.bean.UserInfoBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.tencent.mmkv.MMKV
import app.draft.UserManager
import picker.selection.PictureSelectHelper
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/center/mine/frag")
class MineFragment : ViewBindingFragment<ModuleCenterFragmentMineBinding>() {
    // Kept in the application's ViewModelStore so it is shared across screens
    private val commonViewModel by ViewModelLazy(
        CommonViewModel::class,
        {
            // Both lambdas run lazily on the first access to commonViewModel. The fragment must by
            // then be attached to an activity whose application is a BaseApp, otherwise they
            // throw.
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            // The Android factory builds CommonViewModel with the application instance, matching
            // the application-level store above.
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )
    /**
     * Scoped to this fragment, unlike commonViewModel; it serves both the user-info fetch and the
     * album upload.
     */
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * Overwritten from UserInfoBean.inviteLink on every bind. The invite click handlers return
     * early while it is null or empty, so they do nothing before the first successful user-info
     * load.
     */
    private var inviteLink: String? = ""

    /**
     * Opened when the fragment instance is constructed and keyed by the current user's
     * identification2, so the vote timestamp kept here is per user.
     */
    private val storage = MMKV.mmkvWithID(UserManager.identification2)
    /**
     * One adapter instance: setupViews attaches it to the grid, and bindUserInfo refills it with
     * setList on every load.
     */
    private val alumAdapter by lazy { MineAlbumAdapter(R.layout.module_center_mine_album_item) }

    /**
     * Sets up only what does not depend on server data: paddings, corner backgrounds, the album
     * grid and the click routes. Text and visibility that come from the user record are left to
     * bindUserInfo.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        mBinding.rlNewVisitor.setDebouncedClickListener { ARouter.getInstance().build("/center/visitor/record/act").navigation() }

        mBinding.clAuth.setPaddingPx(12.dpIntToPx(), 6.dpIntToPx())
        mBinding.clCoupon.setPaddingPx(12.dpIntToPx(), 6.dpIntToPx())
        mBinding.clWalletAccount.setPaddingPx(12.dpIntToPx(), 6.dpIntToPx())

        mBinding.tvCompleteProgress.setCornerBackground(
            22.dpIntToPixels(),
            22.dpIntToPixels(),
            22.dpIntToPixels(),
            22.dpIntToPixels(),
            ColorUtils.getColor(color.color_ff4b4b)
        )
        mBinding.tvNewVisitorNum.setCornerBackground(
            22.dpIntToPixels(),
            22.dpIntToPixels(),
            22.dpIntToPixels(),
            22.dpIntToPixels(),
            ColorUtils.getColor(color.color_ff4b4b)
        )

        mBinding.ivInviteGift.setDebouncedClickListener {
            // The link is known only after bindUserInfo has run, so clicks that come earlier are
            // ignored.
            if (inviteLink.isNullOrEmpty()) return@setDebouncedClickListener
            ARouter.getInstance()
                .build("/global/web/act")
                .withString("web_url", inviteLink)
                .withBoolean("show_title", false)
                .navigation()
        }
        mBinding.tvInviteGift.setDebouncedClickListener {
            if (inviteLink.isNullOrEmpty()) return@setDebouncedClickListener
            ARouter.getInstance()
                .build("/global/web/act")
                .withString("web_url", inviteLink)
                .withBoolean("show_title", false)
                .navigation()
        }
        mBinding.llEditInfo.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Places the edit entry 19dp below the status bar by adding the status-bar height in
            // pixels to the top margin. The params must be assigned back for the change to apply.
            params.topMargin =
                19.dpIntToPx() + BarUtils.getStatusBarHeight()
            layoutParams = params
        }.setDebouncedClickListener {
            ARouter.getInstance().build("/person/edit/info/act").navigation()
        }

        mBinding.llFollow.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/person/follow/and/fans/act")
                .withInt("position", 0)
                .navigation()
        }
        mBinding.llFans.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/person/follow/and/fans/act")
                .withInt("position", 1)
                .navigation()
        }
        mBinding.llInteract.setDebouncedClickListener {
            ARouter.getInstance().build("/center/interact/record/act").navigation()
        }
        mBinding.tvGoMinePersonPage.setDebouncedClickListener {
            ARouter.getInstance().build(
                "/person/person/act"
            ).withString("identification", UserManager.identification2).navigation()
        }

        mBinding.ivAvatar.setDebouncedClickListener {
            ARouter.getInstance().build(
                "/person/person/act"
            ).withString("identification", UserManager.identification2).navigation()
        }

        // 35dp corners with a 1dp border in the gold colour. A fill of 0 is a fully transparent
        // colour int, so only the border shows.
        mBinding.llMemberRight.setCornerBorderBackground(
            35.dpIntToPixels(),
            35.dpIntToPixels(),
            35.dpIntToPixels(),
            35.dpIntToPixels(),
            1.dpIntToPixels(),
            0,
            ColorUtils.getColor(color.color_ffe0b1)
        )
        mBinding.viewMemberBg.setDebouncedClickListener {
            ARouter.getInstance().build("/wallet/member/center/act").navigation()
        }
        mBinding.ivWalletBg.setDebouncedClickListener {
            ARouter.getInstance().build("/wallet/my/wallet/act").navigation()
        }
        mBinding.ivCouponBg.setDebouncedClickListener {
            ARouter.getInstance().build("/center/coupon/center/act").navigation()
        }

        mBinding.clAuth.setDebouncedClickListener {
            ARouter.getInstance().build("/auth/auth/act").navigation()
        }

        mBinding.llAlbumBg.setPaddingPx(12.dpIntToPx(), 6.dpIntToPx())
        mBinding.layoutAlbumMine.root.setDebouncedClickListener {
            ARouter.getInstance().build(
                "/person/person/albums1/act"
            ).navigation()
        }
        mBinding.layoutAlbumMine.iconImage.setImageResource(R.mipmap.module_center_img_album_icon)

        mBinding.llUploadAlbum.setCornerBorderBackground(
            23.dpIntToPixels(),
            23.dpIntToPixels(),
            23.dpIntToPixels(),
            23.dpIntToPixels(),
            1.dpIntToPixels(),
            0,
            ColorUtils.getColor(color.color_000000)
        )
        // Four columns fit the at most four photos that bindUserInfo passes, so the preview is a
        // single row. Change animations are turned off before the adapter is attached.
        mBinding.rvAlbumList.apply {
            disableChangeAnimations()
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager =
                GridLayoutManager(requireContext(), 4)
            addDivider {
                setDivider(8, true)
                orientation = DividerOrientation.GRID
            }
            adapter = alumAdapter
        }
        mBinding.llUploadAlbum.setDebouncedClickListener {
            // The empty-album placeholder set in bindUserInfo starts the same upload flow.
            selectPic()
        }

        mBinding.ivWorldWall.setDebouncedClickListener {
            // 世界墙
            ARouter.getInstance().build("/dynamic/dynamic/my/act").navigation()
        }

        mBinding.tvWorldWall.setDebouncedClickListener {
            // 世界墙
            ARouter.getInstance().build("/dynamic/dynamic/my/act").navigation()
        }

        mBinding.ivMyPlan.setDebouncedClickListener {
            // 我的攻略
            ARouter.getInstance().build("/dynamic/plan/my/act").navigation()
        }

        mBinding.tvMyPlan.setDebouncedClickListener {
            // 我的攻略
            ARouter.getInstance().build("/dynamic/plan/my/act").navigation()
        }

        mBinding.ivPopularityVote.setDebouncedClickListener {
            // 人气投票
            MmkvHelper.putLong("new_show_time", System.currentTimeMillis(), storage)
            ARouter.getInstance().build("/auth/goddess/auth/vote1/act")
                .navigation()
        }
        mBinding.tvPopularityVote.setDebouncedClickListener {
            // 人气投票
            MmkvHelper.putLong("new_show_time", System.currentTimeMillis(), storage)
            ARouter.getInstance().build("/auth/goddess/auth/vote1/act").navigation()
        }

        mBinding.layoutSetting.root.setPaddingPx(12.dpIntToPx(), 6.dpIntToPx())
        mBinding.layoutSetting.root.setDebouncedClickListener {
            ARouter.getInstance().build("/center/settings/act").navigation()
        }
        mBinding.layoutSetting.contentText.setText("设置")
    }


    /**
     * Runs on every return to the page, so counts, membership and badges reflect changes made on
     * the screens it routes to.
     */
    override fun onResume() {
        super.onResume()
        // launchWhenResumed pauses the collection while the fragment is not resumed, so the views
        // are touched only in that state.
        lifecycleScope.launchWhenResumed {
            commonViewModel.fetchDeviceSwitch().collectSuccess {
                it?.let {
                    // An invite value of 1 shows all three invite views and any other value hides
                    // them. A null response leaves them unchanged.
                    mBinding.ivInviteGift.isVisible = it.invite == 1
                    mBinding.tvInviteGift.isVisible = it.invite == 1
                    mBinding.tvInviteReward.isVisible = it.invite == 1

                }
            }
        }
        fetchUserInfo()
        updateNewBadge()

    }

    // ================= 用户信息绑定 =================

    @SuppressLint("SetTextI18n")
    private fun bindUserInfo(bean: UserInfoBean) {
        // Maps one UserInfoBean onto the page. It runs after every successful fetch, so it reuses
        // the same views many times and resets several visibility flags before setting them.
        inviteLink = bean.inviteLink
        mBinding.tvFollowCount.text = bean.followNumber.toString()
        mBinding.tvFansCount.text = bean.fansNumber.toString()
        mBinding.tvInteractCount.text = bean.interactive.toString()
        mBinding.ivAvatar.loadUrl(
            bean.avatar
        )
        mBinding.userBasicInfoView.apply {
            setUserName(bean.nickName)
            setPopularityStatus(bean.popularityStatus)
            // The name badge styling comes from the UserManager flags, not from this bean.
            if (UserManager.isRealVerified) {
                isReal(UserManager.isMale)
            } else {
                isMale(UserManager.isMale)
            }
            isVip(UserManager.isVip)
        }
        // realStatus 1 selects the male icon when sex is 1 and the female icon for any other sex.
        // Otherwise resource 0 clears the icon.
        if (bean.realStatus == 1) {
            if (bean.sex == 1)
                mBinding.ivRealAuthIcon.setImageResource(mipmap.img_user_info_real_auth_male)
            else
                mBinding.ivRealAuthIcon.setImageResource(mipmap.img_user_info_real_auth_female)
        } else mBinding.ivRealAuthIcon.setImageResource(0)
        mBinding.tvIdentification.text = "乐游号：${bean.identification}"

        // The title shows the server total, even though the grid below shows at most four photos.
        mBinding.layoutAlbumMine.contentText.text = "我的相册(${bean.photosTotal})"


        // Four photos fill the one row of the four-column grid.
        val firstFourPhotos = bean.photos.take(4) // 取前 4 个元素
        alumAdapter.setList(firstFourPhotos)
        // The listener is replaced on every bind. Every position opens the full album screen.
        alumAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build(
                "/person/person/albums1/act"
            ).navigation()
        }
        if (bean.photos.isEmpty()) {
            // setEmptyView must run first, because it builds the emptyLayout that the !! below
            // relies on. With no photos, the upload button is shown and the arrow is hidden.
            alumAdapter.setEmptyView(R.layout.module_center_layout_mine_empty_alum_placeholder)
            mBinding.llUploadAlbum.isVisible = true
            mBinding.layoutAlbumMine.arrowImage.isVisible = false
            alumAdapter.emptyLayout!!.setDebouncedClickListener {
                selectPic()
            }
        } else {
            // With photos present, the grid itself is the entry point and the separate upload
            // button is hidden.
            mBinding.llUploadAlbum.isVisible = false
            mBinding.layoutAlbumMine.arrowImage.isVisible = true
        }
        mBinding.tvWorldWall.text = "世界墙(${bean.dynamicTotal})"
        /**
         * VIP相关
         */
        val time = System.currentTimeMillis() / 1000
        // time is in seconds (milliseconds / 1000), so vipExpire is compared as a seconds
        // timestamp. vipStatus 1 means active, 2 gets the plain prompt, and any other value gets
        // the expired text.
        if (bean.vipStatus == 1) {
            mBinding.tvMemberActionText.text = "去续费"
            // Whole days left, with day + 1 shown. For example, exactly 2 days (172800 s) gives
            // day 2 and the text "3 days". Ten days left gives 10, which is not below 7, so the
            // privileges text is shown instead.
            val day = (bean.vipExpire - time) / 86400
            if (day < 7) {
                mBinding.tvMemberText.text = SpanUtils()
                    .append("乐游会员").setForegroundColor(ColorUtils.getColor(color.color_ffe0b1))
                    .setFontSize(16, true).setBold()
                    .appendSpace(10.dpIntToPx())
                    .append("${day + 1}天后到期").setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(color.color_80p_ffe0b1))
                    .create()
                mBinding.tvMemberActionText.text = "去续费"
            } else {
                mBinding.tvMemberText.text = SpanUtils()
                    .append("乐游会员").setForegroundColor(ColorUtils.getColor(color.color_ffe0b1))
                    .setFontSize(16, true).setBold()
                    .appendSpace(10.dpIntToPx())
                    .append("享受专属特权").setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(color.color_80p_ffe0b1))
                    .create()
                mBinding.tvMemberActionText.text = "去续费"
            }
        } else {
            mBinding.tvMemberActionText.text = "去开通"
            // Status 2 shows the plain sign-up prompt. Any other non-1 status shows the days since
            // expiry, (time - vipExpire) / 86400 + 1, so an expiry exactly 86400 s ago shows 2.
            if (bean.vipStatus == 2) {
                mBinding.tvMemberText.text = SpanUtils()
                    .append("开通会员").setForegroundColor(ColorUtils.getColor(color.color_ffe0b1))
                    .setFontSize(16, true).setBold()
                    .appendSpace(10.dpIntToPx())
                    .append("享受专属特权").setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(color.color_80p_ffe0b1))
                    .create()
            } else {
                mBinding.tvMemberText.text = SpanUtils()
                    .append("开通会员").setForegroundColor(ColorUtils.getColor(color.color_ffe0b1))
                    .setFontSize(16, true).setBold()
                    .appendSpace(10.dpIntToPx())
                    .append("会员已过期${((time - bean.vipExpire) / 86400 + 1)}天")
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(color.color_80p_ffe0b1))
                    .create()
            }
        }
        //认证信息相关
        mBinding.ivRedPointAuth.isVisible = false
        // The red point was cleared just above, so only the branches that need it turn it on
        // again. The checks run in order: real-person verification first, then goddess status,
        // then gender.
        if (!bean.isReal) {
            mBinding.tvAuthDesc.text = "请进行真人认证"
            // 真人认证红点
            mBinding.ivRedPointAuth.isVisible = true
            mBinding.ivLabel.isVisible = false
            // The vector icon is sized to 16dp here, while the female icon in the branches below
            // is sized to 20dp.
            mBinding.ivRealIcon.apply {
                isVisible = true
                layoutParams.width = 16.dpIntToPx()
                layoutParams.height = 16.dpIntToPx()
            }.setImageResource(R.drawable.icon_vector)
        } else if (!bean.isGoddess) {
            // 人气认证相关
            if (bean.isMale) {
                // Verified men who are not goddesses have nothing left to certify, so all prompt
                // views are hidden.
                mBinding.tvAuthDesc.text = "已完成认证"
                mBinding.ivLabel.isVisible = false
                mBinding.ivRealIcon.isVisible = false
                mBinding.ivRedPointAuth.isVisible = false
            } else {
                // For verified women who are not goddesses, popularityAt 1 prompts for popularity
                // certification and 2 shows it as pending. Both keep the red point on; 3 changes
                // only the description.
                when (bean.popularityAt) {
                    1 -> {
                        mBinding.tvAuthDesc.text = "请进行人气认证"
                        mBinding.ivLabel.isVisible = false
                        mBinding.ivRealIcon.apply {
                            isVisible = true
                            layoutParams.width = 20.dpIntToPx()
                            layoutParams.height = 20.dpIntToPx()
                        }.setImageResource(R.mipmap.img_user_info_real_auth_female)
                        mBinding.ivRedPointAuth.isVisible = true

                    }

                    2 -> {
                        mBinding.tvAuthDesc.text = "认证审核中"
                        mBinding.ivLabel.isVisible = false
                        mBinding.ivRealIcon.apply {
                            isVisible = true
                            layoutParams.width = 20.dpIntToPx()
                            layoutParams.height = 20.dpIntToPx()
                        }.setImageResource(R.mipmap.img_user_info_real_auth_female)
                        mBinding.ivRedPointAuth.isVisible = true
                    }

                    3 -> {
                        mBinding.tvAuthDesc.text = "审核通过"
                    }
                }
            }
        } else {
            mBinding.tvAuthDesc.text = "已完成认证"
            mBinding.ivRedPointAuth.isVisible = false
            mBinding.ivRealIcon.isVisible = false
            if (bean.isMale) {
                mBinding.ivLabel.isVisible = false
            } else {
                mBinding.ivLabel.isVisible = true
                // Only goddess women get a tier label. popularityStatus 2, 3 and 4 pick one of
                // three tier images, and any other value hides the label.
                when (bean.popularityStatus) {
                    2 -> mBinding.ivLabel.setImageResource(mipmap.img_goddess_a_plus)
                    3 -> mBinding.ivLabel.setImageResource(mipmap.img_goddess_s)
                    4 -> mBinding.ivLabel.setImageResource(mipmap.img_goddess_s_plus)
                    else -> mBinding.ivLabel.isVisible = false
                }
            }

        }
        // Completeness is shown as a percentage and hidden once it reaches 100. For example, 85
        // shows "85%".
        mBinding.tvCompleteProgress.apply {
            text = bean.completeness.toString() + "%"
            this.isVisible = bean.completeness < 100
        }
        mBinding.tvWalletBalance.text = bean.balance.toString()
        // Formats to two decimals in the default locale, so 3.5 shows "3.50". The %.2f format
        // needs flower to be a floating-point value.
        mBinding.tvCouponBalance.text = String.format("%.2f", bean.flower)
        mBinding.tvInviteReward.text = bean.rebate.toString() + "%奖励"
        // Counts above 99 are capped in the text, so 150 shows "+99" and 5 shows "+5". Zero hides
        // the badge.
        if (bean.visited > 0) {
            mBinding.tvNewVisitorNum.isVisible = true
            mBinding.tvNewVisitorNum.text = if (bean.visited > 99) "+99" else "+${bean.visited}"
        } else {
            mBinding.tvNewVisitorNum.isVisible = false
        }
        // Posted on every bind, including when the count is 0, for any other subscribers to the
        // visitor_num channel.
        LiveEventBus.get<Int>("visitor_num").post(bean.visited)
    }

    /**
     * Shows the "new" badge unless the vote entry was clicked earlier on the same day as now. On
     * first use the stored default of 0 is not today, so the badge is visible.
     */
    private fun updateNewBadge() {
        val showTime = MmkvHelper.getLong("new_show_time", 0L, storage)
        val today = System.currentTimeMillis()
        val isNew = DateTimeUtils.isSameDay(today, showTime)
        mBinding.ivPopularityNew.isVisible = !isNew
    }

    /**
     * The base class calls this to create mBinding before setupViews uses it.
     */
    override fun inflateBinding(inflater: LayoutInflater): ModuleCenterFragmentMineBinding {
        return ModuleCenterFragmentMineBinding.inflate(inflater)
    }

    /**
     * First load of user info. onResume calls fetchUserInfo as well, so the page is refreshed
     * again whenever it returns to the foreground.
     */
    override fun initData() {
        fetchUserInfo()
    }

    private fun fetchUserInfo() {
        // Each call starts a new collection in the fragment's lifecycleScope. Null results are
        // skipped, so the views keep their previous values.
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getUserInfo().collectSuccess {
                it?.let { bindUserInfo(it) }
            }
        }
    }

    private fun selectPic() {
        // Android 13 and above checks CAMERA plus the split image and video media permissions;
        // older versions check CAMERA plus READ_EXTERNAL_STORAGE. In both cases, missing
        // permissions lead to the dialog, and otherwise the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.hasPermissions(
                    BaseApp.instance,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            ) {
                // The dialog's onOpen callback goes straight on to pickMedia.
                PermissionsDialog(
                    "权请开启文件/相机权限",
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。乐游需要申请开启相机和照片权限。",
                    R.drawable.icon_media,
                    onOpen = {
                        pickMedia()
                    },
                ).show(childFragmentManager)
            } else {
                pickMedia()
            }

        } else {
            if (!PermissionUtils.hasPermissions(
                    BaseApp.instance,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                PermissionsDialog(
                    "权请开启文件/相机权限",
                    "为了您能正常使用上传头像、相册、修改资料、聊天、发布动态、真人认证等功能。乐游需要申请开启相机和照片权限。",
                    R.drawable.icon_media,
                    onOpen = {
                        pickMedia()
                    },
                ).show(childFragmentManager)
            } else {
                pickMedia()
            }
        }
    }

    /**
     * 图片选取
     */
    private fun pickMedia() {
        val items = mutableListOf<LocalMedia>()
        // Opens the image picker with a limit of 9. The callback below runs with the chosen media,
        // and an empty or null result does nothing.
        PictureSelectHelper.selectMedia(
            requireActivity(),
            9,
            items,
            SelectMimeType.ofImage()
        ) { result ->
            if (!result.isNullOrEmpty()) {
                // Below 9 items a blank LocalMedia is appended. This relies on the result list
                // being mutable at runtime. The blank entry has no path, so the filter below drops
                // it together with any other pathless entry.
                if (result.size < 9) {
                    (result as MutableList<LocalMedia>).add(LocalMedia())
                }
                val filteredMedia = result.filter { !it.path.isNullOrEmpty() }

                if (filteredMedia.isEmpty()) {
                    showConfiguredToast("请选择要上传的图片")
                } else {

                    // map is used only for its side effect of adding each entry's realPath to the
                    // upload list.
                    val images = arrayListOf<String>().apply {
                        filteredMedia.map {
                            add(it.realPath)
                        }

                    }
                    Log.d("hhhh", Gson().toJson(images))
                    launchFromFragment {
                        // On success, the device switch is reloaded and user info is refetched, so
                        // the album grid, the totals and the invite views redraw.
                        userInfoViewModel.uploadPersonAlbums((images)).collectSuccessOrFailWithData(
                            onSuccess = {
                                Log.e("hh", Gson().toJson(it))
                                if (!UserManager.isMale) {
                                    // The returned list is checked only for users who are not male
                                    // and are real-verified. Entries with type 3 are the accepted
                                    // ones: none accepted opens a reselect dialog, some accepted
                                    // opens the partial-success dialog listing them, and all
                                    // accepted shows nothing.
                                    if (UserManager.isRealVerified) {
                                        // The !! requires the success payload to be non-null on
                                        // this path.
                                        val realList =
                                            it!!.filterTo(ArrayList()) { it.type == 3 }
                                        if (realList.isEmpty()) {
                                            SimpleDialog(
                                                DialogConfig(
                                                    content = "个人相册仅能上传本人五官清晰可见照片，本次上传没有符合要求的照片，请重新上传。",
                                                    negativeText = "取消",
                                                    positiveText = "重新选取",
                                                    positiveAction = {
                                                        selectPic()
                                                    }
                                                )
                                            ).show(childFragmentManager)
                                        } else {
                                            if (it.size != realList.size) {
                                                PersonAlbumsUploadSucPartDialogFragment(
                                                    realList
                                                ).show(childFragmentManager)

                                            }
                                        }
                                    }
                                }
                                commonViewModel.loadDeviceSwitch()
                                fetchUserInfo()
                            },
                            onFail = { _, code, msg ->
                                if (code == 1044) {
                                    // Error code 1044 shows the server message in a dialog with
                                    // only a confirm button, since negativeText is empty. Other
                                    // codes show a toast, and a null message becomes an empty
                                    // string.
                                    SimpleDialog(
                                        DialogConfig(
                                            title = "温馨提示", content = msg ?: "", negativeText = "", positiveText = "确定"
                                        )
                                    ).show(childFragmentManager)
                                } else showConfiguredToast(msg ?: "")
                            }
                        )
                    }
                }
            }
        }
    }
}
