/*
 * Shows a membership screen with the user's profile and membership state, a carousel of price
 * cards, a grid of perks, and a button that opens a payment dialog. initView wires the views, the
 * price pager and the perk grid. initData then shows stored user and price data, and the network
 * results from the two view models replace them through the same update methods. Swiping or
 * tapping a card goes through onPageSelected, which keeps the adapter's selectedPosition in step
 * with the pager and refreshes the price text. Buying reads the pager's current item, and a
 * success event on the bus closes the dialog and the screen.
 */
package com.norrovex.shetu.wallet.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
import app.draft.UserManager
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.formatTimestampDefault
import com.norrovex.shetu.common.ktx.loadUrlWithCallback
import com.norrovex.shetu.common.ktx.setCornerBorderBackground
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.stripTrailingZeroSuffix
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.user.bean.UserInfoBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.wallet.adapter.MemberCenterTransformer
import com.norrovex.shetu.wallet.adapter.MemberPriceAdapter
import com.norrovex.shetu.wallet.adapter.MemberRightAdapter
import com.norrovex.shetu.wallet.bean.MemberCenterBean
import com.norrovex.shetu.wallet.bean.MemberPriceBean
import com.norrovex.shetu.wallet.databinding.ModuleWalletActivityMemberCenterBinding
import com.norrovex.shetu.wallet.dialog.PayDialogFragment
import com.norrovex.shetu.wallet.entity.PayEntity
import com.norrovex.shetu.wallet.vm.WalletViewModel
import member.MemberCenterRepository

@Route(path = "/wallet/member/center/act")
class MemberCenterActivity : ViewBindingActivity<ModuleWalletActivityMemberCenterBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ModuleWalletActivityMemberCenterBinding.inflate(layoutInflater)

    /**
     * Turns each NimUserInfo into a UserInfo with account, name and avatar, adds the list to
     * ChatUserCache, and only then calls the callback. A null result, a failure code or an
     * exception skips the callback, so callers must not rely on it running.
     */
    private class NimUserInfoCallback(private val callback: (List<UserInfo>) -> Unit) :
        RequestCallback<List<NimUserInfo>> {
        override fun onSuccess(result: List<NimUserInfo>?) {
            Log.e("hhhh", "result      " + Gson().toJson(result))
            result?.let {
                val list = mutableListOf<UserInfo>()
                for (userInfo in result) {
                    list.add(
                        UserInfo(
                            userInfo.account,
                            userInfo.name,
                            userInfo.avatar
                        )
                    )
                }
                ChatUserCache.addUserInfo(list)
                callback(list)
            }
        }

        override fun onFailed(code: Int) {}
        override fun onException(exception: Throwable?) {}
    }


    /**
     * Both view models are scoped to this activity through the viewModels delegate.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()


    /**
     * Lazy holders, read through .value. The price adapter's click handler only moves the pager,
     * so a tapped card reaches the same onPageSelected path as a swipe.
     */
    private val rightAdapter = lazy { MemberRightAdapter() }
    private val priceAdapter = lazy {
        MemberPriceAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                binding.viewPager.currentItem = position
            }
        }
    }

    /**
     * Kept so that onOpenMemberSuccess can dismiss the dialog it opened; it is null until
     * openPayDialog has run.
     */
    var payDialogFragment: PayDialogFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        //返回按钮点击事件 : 关闭Activity
        binding.titleBar.btnBack.setDebouncedClickListener {
            onBackPressed()
        }
        binding.titleBar.ivRightBtn.setImageResource(CommonR.mipmap.img_custom_service_icon)
        binding.titleBar.ivRightBtn.visibility = View.VISIBLE
        binding.titleBar.ivRightBtn.setDebouncedClickListener {
            openService()
        }

        // Reads the title bar height once, after the first layout pass when the height is known,
        // and removes the listener so later layouts do not overwrite it.
        binding.titleBar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                titleBarHeight = binding.titleBar.height
                binding.titleBar.viewTreeObserver.removeGlobalOnLayoutListener(this)
            }
        })

        //监听主要的NestedScrollView的滚动变化
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                onMainScrolled(scrollY)
            }
        )
        // A rounded outline with four 35dp corner values, a 1dp width, 0 and the light gold color;
        // the panel and the bottom confirm bar both open the same payment dialog.
        binding.llMemberRight.setCornerBorderBackground(
            35.dpIntToPixels(),
            35.dpIntToPixels(),
            35.dpIntToPixels(),
            35.dpIntToPixels(),
            1.dpIntToPixels(),
            0,
            ColorUtils.getColor(CommonR.color.color_ffe0b1)
        )
        binding.llMemberRight.setDebouncedClickListener {
            openPayDialog()
        }
        binding.confirmLayout.setDebouncedClickListener {
            openPayDialog()
        }

        // Builds a sentence with a grey prefix and a clickable agreement title in a separate
        // color, and the title's click goes to onAgreementClick.
        SpanUtils.with(binding.tvUsageTip)
            .append("开通成功即代表您同意")
            .setForegroundColor(ColorUtils.getColor(CommonR.color.color_60p_000000))
            .append("《会员增值服务协议》")
            .setClickSpan(
                ColorUtils.getColor(CommonR.color.color_c99379),
                false
            ) {
                onAgreementClick(it)
            }
            .create()

        // The pager is set up before the grid, and both must exist before initData pushes data
        // into their adapters.
        setupPricePager()
        setupRightList()
    }

    /**
     * Needed because updateUserInfo uses the Context.getColorStateList(int) overload, which
     * requires API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initData() {
        // The stored user is shown at once, and loadUserInfo later redraws the header with the
        // network copy.
        updateUserInfo(UserManager.userInfo2)
        loadUserInfo()
        // Both branches start the network price request. With a cached value the cards appear at
        // once and are replaced when the request delivers its list.
        MemberCenterRepository.cachedMemberCenter()?.let {
            loadPriceList()
            updateMemberCenter(it)
        } ?: let {
            loadPriceList()
        }

        // The string payload is ignored, and the observer is tied to this activity's lifecycle.
        LiveEventBus
            .get<String>("event_open_member_success_and_experience")
            .observe(this) {
                onOpenMemberSuccess(it)
            }
    }


    override fun onBackPressed() {
        this.finish()
    }

    /**
     * 开通会员成功回调
     */
    private fun onOpenMemberSuccess(it: String) {
        payDialogFragment?.dismiss()
        finish()
    }

    /**
     * Any offset from the top gives the title bar a white background so it stays readable over
     * content; at scrollY 0 it turns transparent again.
     */
    private fun onMainScrolled(scrollY: Int) {
        if (scrollY != 0) {
            binding.titleBar.setBackgroundColor(Color.WHITE)
        } else {
            binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun onAgreementClick(it: View) {
        // A transparent highlight keeps the tapped span from showing a colored press background
        // after the click.
        binding.tvUsageTip.highlightColor = Color.TRANSPARENT
        ARouter.getInstance().build("/global/web/act")
            .withString("web_url", "https://vip.example/agreement/vipService.html")
            .withString("web_title", "会员增值服务协议")
            .navigation()
    }

    private fun openPayDialog() {
        // The card the pager shows is the one bought (ViewPager2 reports no selection for the page
        // it opens on). The title joins dateNum, dateTypeLabel and "会员"; dateNum 3 gives "3" +
        // label + "会员".
        val bean = priceAdapter.value.data.getOrNull(binding.viewPager.currentItem) ?: return
        // A fragment route's navigation() returns the fragment instance, which is cast and shown
        // under the tag "openVipPay".
        payDialogFragment = ARouter.getInstance().build("/wallet/pay/dialog")
            .withParcelable(
                "data",
                PayEntity(
                    bean.id,
                    bean.money,
                    bean.amount.toString(),
                    bean.text,
                    bean.dateNum.toString() + bean.dateTypeLabel + "会员",
                    isMemberRecharge = true,
                    way = bean.way
                )
            ).navigation() as PayDialogFragment
        payDialogFragment?.show(supportFragmentManager, "openVipPay")
    }

    private fun loadPriceList() {
        // The collection starts once the activity is at least CREATED and is cancelled with the
        // lifecycle scope; a null success value leaves the current cards as they are.
        lifecycleScope.launchWhenCreated {
            walletViewModel.getMemberPriceList().collectSuccess {
                it?.let {
                    updateMemberCenter(it)
                }
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    private fun loadUserInfo() {
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getUserInfo().collectSuccess {
                it?.let { info -> updateUserInfo(info) }
            }
        }
    }

    /**
     * Asks the NIM user service for the given accounts, and NimUserInfoCallback caches the results
     * before passing them on.
     */
    private fun fetchUserInfos(accountList: List<String>, callback: (List<UserInfo>) -> Unit) {
        NIMClient.getService(UserService::class.java)
            .fetchUserInfo(accountList)
            .setCallback(NimUserInfoCallback(callback))
    }

    fun openService() {
        val offServiceInfo =
            NIMClient.getService(UserService::class.java)
                .getUserInfo("office_notice")
        // When the account is not yet known locally, it is fetched and this method runs again once
        // the account is stored. If the fetch fails, the callback never runs and no chat opens.
        if (offServiceInfo == null) {
            fetchUserInfos(mutableListOf("office_notice")) {
                if (NIMClient.getService(UserService::class.java).getUserInfo("office_notice") != null) {
                    openService()
                }
            }
        } else {
            ARouter.getInstance()
                .build("/message/chat/act")
                .withSerializable(
                    "chat_account", UserInfo(
                        offServiceInfo.account,
                        offServiceInfo.name,
                        offServiceInfo.avatar
                    )
                )
                .navigation()
        }
    }

    private fun setupRightList() {
        binding.rvRight.apply {
            disableChangeAnimations()
            // The grid sits inside the NestedScrollView, so it hands scrolling to the outer view
            // and lays out all of its rows.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@MemberCenterActivity, 2)
            adapter = rightAdapter.value
        }
    }

    private fun setupPricePager() {
        binding.viewPager.apply {
            // ViewPager2 keeps its pages in an inner RecyclerView as its first child, and the
            // padding and overscroll settings are applied to that view.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

            // 97dp of side padding with clipToPadding off leaves part of each neighbouring card
            // visible beside the centred one.
            recyclerView.setPadding(97.dpIntToPx(), 0, 97.dpIntToPx(), 0)
            recyclerView.clipToPadding = false

            setPageTransformer(MemberCenterTransformer())
            adapter = priceAdapter.value
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The old position is read before it is overwritten, so both the card losing
                    // the selection and the card gaining it get redrawn.
                    val before = priceAdapter.value.selectedPosition
                    priceAdapter.value.selectedPosition = position
                    // Posting moves the item refresh out of the callback, because RecyclerView
                    // rejects change notifications while it is computing a layout or scrolling.
                    recyclerView.post {
                        notifyPageChanged(before, position)
                    }
                    updatePriceInfo(priceAdapter.value.getItem(position))
                }
            })
        }
    }

    /**
     * -1 means no card was selected before, so only the new position is refreshed.
     */
    private fun notifyPageChanged(beforePosition: Int, currentPosition: Int) {
        if (beforePosition != -1) {
            priceAdapter.value.notifyItemChanged(beforePosition)
        }
        priceAdapter.value.notifyItemChanged(currentPosition)
    }

    @SuppressLint("SetTextI18n")
    private fun updatePriceInfo(
        it: MemberPriceBean
    ) {
        binding.tvMoneyFlag.visibility = View.VISIBLE
        binding.viewMoneyLine.visibility = View.VISIBLE
        // The price is turned into text and passed through stripTrailingZeroSuffix; the original
        // price below gets a leading "￥".
        binding.tvMoneyCount.text = it.money.toString().stripTrailingZeroSuffix()
        binding.tvMoneyCountLine.text = "￥" + it.originalMoney
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateUserInfo(userInfoBean: UserInfoBean) {
        binding.ivAvatar.loadUrlWithCallback(userInfoBean.avatar)
        // The avatar stroke follows UserManager.isVip, while the badge below follows the isVip
        // field of the bean passed in.
        if (UserManager.isVip) {
            binding.ivAvatar.setStrokeColor(
                getColorStateList(R.color.color_ffe0b1)
            )
        } else {
            binding.ivAvatar.setStrokeColor(
                getColorStateList(R.color.white)
            )
        }


        binding.tvName.text = userInfoBean.nickName

        binding.ivVip.visibility =
            if (userInfoBean.isVip) View.VISIBLE else View.GONE
        // The name gets 110dp when the VIP badge is shown and 140dp without it, so the badge keeps
        // its space on the row.
        if (binding.ivVip.visibility == View.VISIBLE) {
            binding.tvName.maxWidth = 110.dpIntToPx()
        } else {
            binding.tvName.maxWidth = 140.dpIntToPx()
        }


        binding.ivReal.visibility =
            if (userInfoBean.isReal) View.VISIBLE else View.GONE
        if (userInfoBean.isReal) {
            binding.ivReal.setImageResource(
                if (userInfoBean.isMale) {
                    R.mipmap.img_user_info_real_auth_male
                } else {
                    R.mipmap.img_user_info_real_auth_female
                }
            )
        }

        // Seconds since the epoch, the unit in which vipExpire is compared and subtracted below.
        val currentTime = System.currentTimeMillis() / 1000

        // Status 1 shows renew labels and the remaining time, status 2 shows an invitation to
        // join, and any other value is treated as expired.
        when (userInfoBean.vipStatus) {
            1 -> {
                binding.tvMemberActionText.text = "立即续费"
                binding.tvConfirm.text = "立即续费"
                // Integer division gives whole days left: 280,000 seconds gives 3, so the text
                // says 4 days (dayHours = 3 + 1). A value of 7 or more shows the formatted expiry
                // date instead.
                val hours =
                    (userInfoBean.vipExpire - currentTime) / (60 * 60 * 24)

                if (hours < 7) {
                    val dayHours = hours + 1
                    binding.tvVipExpire.text = SpanUtils()
                        .append("云帆会员${dayHours}天后到期")
                        .setFontSize(12, true)
                        .setForegroundColor(
                            ColorUtils.getColor(CommonR.color.color_80p_ffe0b1)
                        )
                        .create()
                } else {
                    binding.tvVipExpire.text = SpanUtils()
                        .append("云帆会员至${userInfoBean.vipExpire.formatTimestampDefault()}")
                        .setFontSize(12, true)
                        .setForegroundColor(
                            ColorUtils.getColor(CommonR.color.color_80p_ffe0b1)
                        )
                        .create()
                }
            }
            2 -> {
                binding.tvMemberActionText.text = "立即开通"
                binding.tvConfirm.text = "立即开通"
                //待开通
                binding.tvVipExpire.text = SpanUtils()
                    .append("开通会员享受专属特权")
                    .setFontSize(12, true)
                    .setForegroundColor(
                        ColorUtils.getColor(CommonR.color.color_80p_ffe0b1)
                    )
                    .create()
                binding.tvMemberActionText.text = "立即开通"
            }
            else -> {
                binding.tvMemberActionText.text = "立即开通"
                binding.tvConfirm.text = "立即开通"
                //过期
                val hours =
                    (currentTime - userInfoBean.vipExpire) / (60 * 60 * 24) + 1

                binding.tvVipExpire.text = SpanUtils()
                    .append("会员已过期${hours}天")
                    .setFontSize(12, true)
                    .setForegroundColor(
                        ColorUtils.getColor(CommonR.color.color_80p_ffe0b1)
                    )
                    .create()
            }
        }
    }

    private fun updateMemberCenter(
        it: MemberCenterBean
    ) {
        // The offscreen limit is the item count (at least one), so every price page stays laid out
        // and the transformer can reach the side cards.
        binding.viewPager.offscreenPageLimit = it.list.size.coerceAtLeast(1)
        priceAdapter.value.setList(it.list)
        // If several items have top == 1, the loop keeps the last one.
        var select = -1
        it.list.forEachIndexed { index, memberPayListVO ->
            if (memberPayListVO.top == 1) {
                select = index
            }
        }
        // With no top item the pager opens on index 2, or on the last item in a shorter list: 5
        // items give 2 and 2 items give 1. An empty list gives -1.
        binding.viewPager.currentItem = if (select >= 0) {
            select
        } else {
            2.coerceAtMost(it.list.size - 1)
        }
        // The perk list fills the two-column grid, and the auth URL is loaded into the image next
        // to it.
        rightAdapter.value.setList(it.auths)
        binding.ivRightMatch.loadUrlWithCallback(it.auth)
    }

    /**
     * Title bar height in pixels, set once by the layout listener in initView; it stays 0 until
     * the first layout.
     */
    var titleBarHeight = 0
}
