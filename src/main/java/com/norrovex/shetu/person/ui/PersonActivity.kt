/*
 * Shows a user's profile screen, either another user's or your own. It loads the profile from the
 * server and binds it into the header: badges, online and distance line, contact line, follow
 * button and counts. It also hosts a two-page pager with a profile fragment and a dynamic list
 * fragment. initView sets isSelf from the routed identification, wires every click handler and
 * builds the pager. initData subscribes to LiveEventBus events that re-run getFriendConfig and
 * getPersonInfo, then starts the first load. Each fetched PersonInfoBean is kept in personInfo and
 * also pushed to PersonInfoViewModel, whose follow status drives the follow button. chatConfig and
 * isChatEnabled steer the chat button but are never assigned by this class's own methods, only
 * through the internal field and setChatEnabled.
 */
package com.norrovex.shetu.person.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.base.appViewModel
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setCircleBackground
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.net.ktx.launchRequest
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.ViewPagerHelper
import com.norrovex.shetu.common.vm.CommonViewModel
import com.norrovex.shetu.common.widget.AppBarStateChangeListener
import com.norrovex.shetu.message.bean.PersonChatConfigBean
import com.norrovex.shetu.message.vm.MessageViewModel
import com.norrovex.shetu.person.R as PersonR
import com.norrovex.shetu.person.databinding.ModulePersonActivityPersonBinding
import com.norrovex.shetu.person.dialog.RealStatusTipPopup
import com.norrovex.shetu.person.vm.PersonInfoViewModel
import com.norrovex.shetu.user.bean.PersonInfoBean
import com.norrovex.shetu.user.constant.MoreOperation
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import app.draft.UserManager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.math.BigDecimal
import kotlinx.coroutines.flow.collect

/**
 * 个人主页
 */
@Route(path = "/person/person/act")
class PersonActivity : ViewBindingActivity<ModulePersonActivityPersonBinding>() {

    /**
     * 标识
     */
    @Autowired(name = "identification")
    @JvmField
    var identification: String = ""

    /**
     * 个人信息数据
     */
    private var personInfo: PersonInfoBean? = null

    /**
     * 个人聊天配置
     */
    internal var chatConfig: PersonChatConfigBean? = null

    /**
     * 是否是自己
     */
    private var isSelf = false

    /**
     * Activity-scoped; serves the follow request, the current-user refresh and the profile fetch.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Holds the latest profile and answers getFollowStatus, which both the follow button and
     * followUser read; internal so code outside this class can reach it.
     */
    internal val personInfoViewModel: PersonInfoViewModel by viewModels()

    private val messageViewModel: MessageViewModel by viewModels()

    /**
     * Obtained through appViewModel rather than viewModels; this screen uses it only to call
     * loadDeviceSwitch.
     */
    private val commonViewModel: CommonViewModel by appViewModel()

    /**
     * 用户信息 Fragment
     */
    private val userInfoFragment = UserInfoFragment()

    /**
     * 当前弹窗
     */
    private var currentDialog: DialogFragment? = null

    /**
     * 私聊是否开启
     */
    private var isChatEnabled = false

    /**
     * Reset to false at the start of every bindPersonInfo and set true only for real-verified
     * women whose popularityStatus is 2, 3 or 4.
     */
    private var isPopularityAuth = false

    /**
     * 关注用户信道
     */
    private fun followUser() {
        // 计算关注状态
        // 1为关注 2为取关
        val followStatus = when (personInfoViewModel.getFollowStatus()) {
            // Turns the current status into the requested action. Followed (1) or mutual (3) sends
            // 2, an unfollow; 2 or 4 sends 1, a follow; anything else sends 0. For example, status
            // 3 sends 2.
            1, 3 -> 2
            2, 4 -> 1
            else -> 0
        }
        launchRequest {
            // The profile is reloaded on success and on failure alike, so the follow button always
            // reflects the server state afterwards; a follow refused at the limit (1005) offers VIP.
            userInfoViewModel.setFollowStatus(
                followStatus,
                identification
            ).collectSuccessWithMsgOrFailWithData({ _, _ -> getPersonInfo() }, { bean, code, msg ->
                PersonActivityFollowUserError(this@PersonActivity)(bean, code, msg)
                getPersonInfo()
            })
        }
    }

    /**
     * 获取好友配置信道
     */
    private fun getFriendConfig() {
        launchRequest {
            // collect() with no action only drains the flow, so the current user's info is
            // refreshed and finished before the chat config is requested.
            userInfoViewModel.getUserInfo().collect()
            // Your own profile needs no chat config, so the block ends here and no config request
            // is made.
            if (isSelf) return@launchRequest
            // Successful results go to PersonActivityFriendConfigCallback, which is handed this
            // activity.
            messageViewModel.getPersonChatConfig(identification).collectSuccess(PersonActivityFriendConfigCallback(this@PersonActivity))
        }
    }

    /**
     * 获取个人信息信道
     */
    private fun getPersonInfo() {
        launchFromActivity {
            userInfoViewModel.getPersonInfo(identification).collectSuccess {
                // bindPersonInfo stores the bean in personInfo. Until the first success,
                // personInfo is null and the click handlers that check it do nothing.
                bindPersonInfo(it)
                // UserInfoFragment and the follow state read the profile from here.
                personInfoViewModel.setPersonInfo(it)
            }
        }
    }

    /**
     * Supplies the binding that the base activity exposes as binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): ModulePersonActivityPersonBinding {
        return ModulePersonActivityPersonBinding.inflate(inflater)
    }

    /**
     * 初始化 IndicatorTab
     */
    private fun initIndicator() {
        // 创建并设置 MagicIndicator 的内容和导航器
        val titles = listOf("资料", "动态")
        val magicIndicator: MagicIndicator = binding.magicIndicator
        val navigator = CommonNavigator(magicIndicator.context)
        // With adjust mode off, titles keep their own widths instead of sharing the bar evenly.
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            // Two titles, matching the two fragments built in initViewPager; the orders must agree
            // because a title click sets the pager index.
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = titles[index]
                // Colours switch between these two as pages change, once ViewPagerHelper.bind
                // links the indicator to the pager.
                titleView.normalColor = Color.GRAY
                titleView.selectedColor = Color.BLACK
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }

            // No indicator line is drawn, so only the title colour marks the selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        magicIndicator.navigator = navigator
    }

    /**
     * 初始化 ViewPager2
     */
    private fun initViewPager() {
        // 创建动态 Fragment
        val dynamicFrag = (ARouter
            .getInstance()
            .build("/dynamic/dynamic/list/frag")
            .withInt("type", 10000)
            .withString("identification", identification)
            .navigation() as? Fragment) ?: Fragment()

        // The dynamic list is fetched by route with type 10000 and this user's id. If routing
        // yields no Fragment, a blank Fragment keeps the page count at two. The profile fragment
        // is created with the activity, so its identification is set here before the adapter
        // attaches it.
        userInfoFragment.identification = identification
        // 将资料 Fragment 和 动态 Fragment 添加到数据集中
        val dataList = listOf(userInfoFragment, dynamicFrag)
        // 设置 ViewPager2 的适配器，并关联 FragmentStateAdapter
        val viewPager: ViewPager2 = binding.viewPager
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate them.
        viewPager.offscreenPageLimit = dataList.size
        // Page order here must match the titles in initIndicator.
        viewPager.adapter = ViewPagerFragmentAdapter(this, dataList)
    }

    /**
     * 绑定个人信息
     */
    @SuppressLint("SetTextI18n")
    internal fun bindPersonInfo(data: PersonInfoBean) {
        // Stored first because bindOnlineStatus, called below, reads personInfo rather than its
        // argument.
        personInfo = data

        userInfoFragment.nickName = data.nickName

        binding.avatarImage.loadUrl(data.avatar)
        binding.userBasicInfoView.apply {
            setTextSize(18f)
            setUserName(data.nickName)
            // vipStatus 1 turns on the VIP mark; sex 1 is treated as male, and any other value as
            // female.
            isVip(data.vipStatus == 1)
            isMale(data.sex == 1)
        }
        binding.nameTitleText.text = data.nickName

        // onlineTimestamp is in seconds. Converted to ms and subtracted from now, it gives the
        // elapsed time: last seen 600 s ago gives 600000 ms, shown as 10 minutes.
        val timestamp = System.currentTimeMillis() - data.onlineTimestamp * 1000

        bindOnlineStatus(timestamp)

        // Cleared on every bind so a tier from an earlier profile does not carry over.
        isPopularityAuth = false
        // 性别
        if (data.sex == 1) {
            // 男性
            if (data.realStatus == 1) {
                // A verified man gets the male badge with fixed white verified text; an unverified
                // man gets no badge.
                binding.goddessAuthStatusLayout.setBackgroundResource(PersonR.mipmap.module_person_user_info_auth_real_male_bg)
                binding.goddessAuthStatusLayout.visibility = View.VISIBLE
                binding.goddessAuthStatusText.text = "认证用户"
                binding.goddessAuthDescText.text = "该用户已通过系统真人认证"
                binding.goddessAuthStatusText.setTextColor(Color.WHITE)
                binding.goddessAuthDescText.setTextColor(Color.WHITE)
            } else {
                binding.goddessAuthStatusLayout.visibility = View.GONE
            }
        } else {
            // 女性
            if (data.realStatus == 1) {
                binding.goddessAuthStatusLayout.setBackgroundResource(PersonR.mipmap.module_person_user_info_auth_real_female_bg)
                binding.goddessAuthStatusLayout.visibility = View.VISIBLE
                // For verified women, popularityStatus picks the badge. 1 shows the plain verified
                // text; 2, 3 and 4 each set their own background, colour and description. Cases 2
                // to 4 leave goddessAuthStatusText untouched.
                when (data.popularityStatus) {
                    // 真人
                    1 -> {
                        binding.goddessAuthStatusText.setTextColor(Color.WHITE)
                        binding.goddessAuthDescText.setTextColor(Color.WHITE)
                        binding.goddessAuthStatusText.text = "认证用户"
                        binding.goddessAuthDescText.text = "该用户已通过系统真人认证"
                    }

                    // A+
                    2 -> {
                        isPopularityAuth = true
                        binding.goddessAuthStatusText.setTextColor(Color.parseColor("#545969"))
                        binding.goddessAuthDescText.setTextColor(Color.parseColor("#545969"))
                        // popularityScore is inserted as a percentage, e.g. 87 reads as having
                        // passed 87% of users.
                        binding.goddessAuthDescText.text = "她的人气值已超过${data.popularityScore}%的用户"
                        binding.goddessAuthStatusLayout.setBackgroundResource(PersonR.mipmap.module_person_img_auth_a_plus)
                    }
                    // S
                    3 -> {
                        isPopularityAuth = true
                        binding.goddessAuthStatusText.setTextColor(Color.parseColor("#9B6028"))
                        binding.goddessAuthDescText.setTextColor(Color.parseColor("#9B6028"))
                        binding.goddessAuthDescText.text = "她的人气值已超过${data.popularityScore}%的用户"
                        binding.goddessAuthStatusLayout.setBackgroundResource(PersonR.mipmap.module_person_img_auth_s)
                    }
                    // S+
                    4 -> {
                        isPopularityAuth = true
                        binding.goddessAuthStatusText.setTextColor(Color.parseColor("#8256AE"))
                        binding.goddessAuthDescText.setTextColor(Color.parseColor("#8256AE"))
                        binding.goddessAuthDescText.text = "她的人气值已超过${data.popularityScore}%的用户"
                        binding.goddessAuthStatusLayout.setBackgroundResource(PersonR.mipmap.module_person_img_auth_s_plus)
                    }
                }
            } else {
                binding.goddessAuthStatusLayout.visibility = View.GONE
            }
        }

        // Height and weight are shown as given, in cm and kg.
        binding.figureText.text = "身高${data.height}cm 体重${data.weight}kg"

        if (AppConfig.getSocialSwitch()) {
            // The contact line shows only when the social switch is on and the account string is
            // non-empty; with the switch off it is always hidden.
            binding.wechatText.setVisibility(if (data.socialMediaAccounts.length > 0) View.VISIBLE else View.GONE)
        } else {
            binding.wechatText.visibility = View.GONE
        }

        // Text is assigned whether or not the line is visible.
        binding.wechatText.text = data.socialMediaAccounts

        // Count in 20dp dinpro_medium, a 4dp gap, then the label at 12dp; the fans line below uses
        // the same layout.
        binding.followCountText.text = SpanUtils()
            .append("${data.follow}")
            .setFontFamily("dinpro_medium")
            .setFontSize(20, true)
            .appendSpace(dpIntToPx(4))
            .append("关注")
            .setFontSize(12, true)
            .create()

        binding.fansCountText.text = SpanUtils()
            .append("${data.fans}")
            .setFontFamily("dinpro_medium")
            .setFontSize(20, true)
            .appendSpace(dpIntToPx(4))
            .append("粉丝")
            .setFontSize(12, true)
            .create()

        // Compares the profile's own identification with the signed-in user's. initView hides the
        // same button for the routed id.
        binding.followText.setVisibility(if (data.identification == UserManager.identification2) View.GONE else View.VISIBLE)

        // isFollow uses the same codes that setFollowButton switches on.
        setFollowButton(data.isFollow)

        // The banner is visible only on your own profile while it is not yet verified, and it then
        // leads to verification.
        binding.authStatusLayout.setVisibility(if (isSelf && data.realStatus != 1) View.VISIBLE else View.GONE)

        // Content is chosen even when the banner is hidden. Unverified is checked first, then
        // verified but goddessStatus not 1, and otherwise the goddess variant with fixed text.
        if (data.realStatus != 1) {
            // 未认证
            binding.authStatusLayout.setBackgroundResource(PersonR.mipmap.module_person_img_not_auth)
            binding.authContentText.text = "您还未进行真人认证！"
        } else if (data.goddessStatus != 1) {
            // 认证
            binding.authStatusLayout.setBackgroundResource(PersonR.mipmap.module_person_img_real_auth)
            binding.authContentText.text = SpanUtils()
                .append("认证用户")
                .setBold()
                .setFontSize(16, true)
                .appendSpace(dpIntToPx(9))
                .append("该用户已通过系统真人认证")
                .setFontSize(12, true)
                .create()
        } else {
            // 女神
            binding.authStatusLayout.setBackgroundResource(PersonR.mipmap.module_person_img_auth_s_plus)
            binding.authContentText.text = "她的人气值已超过95.2%的用户"
        }
    }

    /**
     * 设置关注按钮
     */
    private fun setFollowButton(status: Int) {
        binding.followText.apply {
            // 2 or 4 shows follow, 1 shows followed, 3 shows mutual. Any other status leaves the
            // button as it was, matching followUser's fallback of 0.
            when (status) {
                2, 4 -> {
                    text = "关注"
                    setTextColor(ColorUtils.getColor(R.color.color_ffe0b1))
                    setBackgroundResource(R.drawable.shape_black_btn_normal_4)
                }

                1 -> {
                    text = "已关注"
                    setTextColor(ColorUtils.getColor(R.color.color_30p_000000))
                    setBackgroundResource(R.drawable.shape_r8_stroke_30p_000000_4)
                }

                3 -> {
                    text = "互关"
                    setTextColor(ColorUtils.getColor(R.color.color_30p_000000))
                    setBackgroundResource(R.drawable.shape_r8_stroke_30p_000000_4)
                }
            }
        }
    }

    /**
     * 绑定在线状态
     */
    private fun bindOnlineStatus(timestamp: Long) {
        // Your own profile hides the whole online and distance line.
        if (!isSelf) {
            binding.onlineDistanceLayout.visibility = View.VISIBLE

            // hide is checked before isHideOnline; either gives a grey dot and the hidden label.
            val text = if (personInfo?.hide == true) {
                binding.roundPointImage.visibility = View.VISIBLE
                binding.roundPointImage.setCircleBackground(
                    PersonR.drawable.shape_circle_30p_000000
                )
                "隐身"
            } else {
                if (personInfo?.isHideOnline != 1) {
                    binding.roundPointImage.visibility = View.VISIBLE
                    binding.roundPointImage.setCircleBackground(
                        PersonR.drawable.shape_circle_green
                    )
                    // Buckets by elapsed ms: under 5 min reads online, under 1 h shows minutes,
                    // under 1 day shows hours. Beyond that the dot is hidden. Example: 7200000 ms
                    // gives 2 hours. A negative value, a last-online time later than now, reads
                    // online.
                    when {
                        (timestamp < 300000) -> {
                            "在线"
                        }

                        (timestamp >= 300000 && timestamp < 3600000) -> {
                            "${timestamp / 60000}分钟前在线"
                        }

                        (timestamp >= 3600000 && timestamp < 86400000) -> {
                            "${timestamp / 3600000}小时前在线"
                        }

                        else -> {
                            binding.roundPointImage.visibility = View.GONE
                            // Under 3 days shows whole days, e.g. 100000000 ms gives 1 day. Under
                            // 7 days shows recently active, and anything older gives empty text.
                            if (timestamp < 259200000) {
                                "${timestamp / 86400000}天前在线"
                            } else if (timestamp < 604800000) {
                                "最近活跃"
                            } else {
                                ""
                            }
                        }
                    }
                } else {
                    binding.roundPointImage.visibility = View.VISIBLE
                    binding.roundPointImage.setCircleBackground(
                        PersonR.drawable.shape_circle_30p_000000
                    )
                    "隐身"
                }
            }

            var distance = ""

            // The separator is added only when there is status text, so the line never starts with
            // " | ".
            if (text.isNotEmpty()) {
                distance += " | "
            }

            if (personInfo?.hide == true) {
                // For a hidden user, the city takes the place of the distance.
                distance += personInfo?.cityName.toString()
            } else {
                if (personInfo?.isHideDistance != 1) {
                    // personInfo is non-null here because bindPersonInfo set it just before
                    // calling.
                    val disValue = personInfo!!.distance
                    // A negative distance shows 0M and 0 to 50 shows 50M. From 51 to 1000 the
                    // exact metres are shown, and above that km to two decimals with BigDecimal
                    // rounding mode 4, half-up. Example: 1234 gives 1.23KM and 1235 gives 1.24KM.
                    distance += if (disValue < 0) {
                        "0M"
                    } else if (disValue in 0..50) {
                        "50M"
                    } else if (disValue in 51..1000) {
                        "${disValue}M"
                    } else {
                        "${(BigDecimal("$disValue").divide(BigDecimal("1000"), 2, 4))}KM"
                    }
                } else {
                    distance += personInfo?.cityName.toString()
                }
            }
            // Example result: "10分钟前在线 | 1.23KM", or only the distance when the status text is
            // empty.
            binding.onlineDistanceText.text = "$text$distance"
        } else {
            binding.onlineDistanceLayout.visibility = View.GONE
        }
    }

    override fun initData() {
        // Loads the app-wide device switch.
        commonViewModel.loadDeviceSwitch()
        // 个人配置更新
        LiveEventBus.get<String>("update_chat_config").observe(this) {
            getFriendConfig()
            getPersonInfo()
        }
        // 会员充值成功
        LiveEventBus.get<String>("event_member_recharge_pay_success")
            .observe(this@PersonActivity) {
                getFriendConfig()
                getPersonInfo()
            }
        // 相册列表更新
        LiveEventBus.get<String>("event_person_albums_list_refresh").observe(this@PersonActivity) {
            getFriendConfig()
            getPersonInfo()
        }
        // 真人认证成功
        LiveEventBus.get<String>("event_real_auth_success_and_finish").observe(this@PersonActivity) {
            getFriendConfig()
            getPersonInfo()
        }
        // 显示会员弹窗
        LiveEventBus.get<String>("event_open_vip_dialog").observe(this@PersonActivity) {
            // The unlock dialog kept in currentDialog is closed first, so the VIP dialog does not
            // stack on top of it.
            currentDialog?.let {
                if (it.isVisible)
                    it.dismiss()
            }
            BuyVipDialog(12).show(supportFragmentManager)
        }
        // 解锁微信成功
        LiveEventBus.get<String>("event_unlock_wechat_result").observe(this@PersonActivity) {
            currentDialog?.let {
                if (it.isVisible)
                    it.dismiss()
            }

            // The payload is the unlocked account string. Writing it and wechatUnlock 1 into the
            // cached bean makes the next tap copy it directly, without a refetch.
            binding.wechatText.text = it
            personInfo?.socialMediaAccounts = it
            personInfo?.wechatUnlock = 1

            (ARouter
                .getInstance()
                .build("/person/unlock/wechat/other/dialog")
                .withSerializable("user_info", personInfo)
                .withInt("type", 3)
                .withString("wechat_account", it)
                .navigation() as BaseDialogFragment<*>).show(supportFragmentManager)
        }

        // The first load runs only after the subscriptions above are registered.
        getFriendConfig()
        getPersonInfo()

        // 更多操作弹窗点击事件
        LiveEventBus
            .get<Int>("event_more_operation")
            .observe(this@PersonActivity) {
                // Every more-operation result refetches the chat config. Hide and blacklist
                // changes also refetch the profile, report opens the report screen with type 1,
                // and other ids do nothing more.
                getFriendConfig()
                when (it) {
                    // 取消隐身
                    MoreOperation.CANCEL_HIDE.id,
                    // 隐身
                    MoreOperation.HIDE.id,
                    // 取消拉黑
                    MoreOperation.CANCEL_BLACK.id,
                    // 拉黑
                    MoreOperation.BLACK.id -> {
                        getPersonInfo()
                    }
                    // 举报
                    MoreOperation.REPORT.id -> {
                        ARouter.getInstance()
                            .build("/person/report/act")
                            .withString("data_id", identification)
                            .withInt("type", 1)
                            .navigation()
                    }
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Must be set before getFriendConfig, bindPersonInfo and bindOnlineStatus read it; it
        // compares the signed-in id with the routed id.
        isSelf = UserManager.identification2 == identification
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State, i: Int) {
                // Offset 0 means fully expanded. Any collapse shows the title in the bar and a
                // white toolbar; the state argument is not used.
                val isExpanded = i == 0
                // 展开状态
                binding.nameTitleText
                    .setVisibility(if (!isExpanded) View.VISIBLE else View.GONE)
                binding.toolBar.setBackgroundColor(if (isExpanded) Color.TRANSPARENT else Color.WHITE)
            }
        })

        // Chat bar, follow and more are only for other users; follow and fans counts are only for
        // yourself.
        binding.llBottom
            .setVisibility(if (!isSelf) View.VISIBLE else View.GONE)
        binding.followText.setVisibility(if (!isSelf) View.VISIBLE else View.GONE)
        binding.moreIcon.setVisibility(if (!isSelf) View.VISIBLE else View.GONE)
        binding.fansCountText.setVisibility(if (isSelf) View.VISIBLE else View.GONE)
        binding.followCountText.setVisibility(if (isSelf) View.VISIBLE else View.GONE)

        // 赠送礼物弹窗
        binding.giftLayout.setDebouncedClickListener {
            // The gift dialog is opened only with a non-empty id, converted to Int for the route.
            if (identification.isNotEmpty()) {
                val dialog = ARouter
                    .getInstance()
                    .build("/wallet/send/gift/dialog")
                    .withInt("data_id", identification.toInt())
                    .withInt("type", 2)
                    .navigation() as BaseBottomSheet<*>
                dialog.show(supportFragmentManager)
            }
        }

        binding.backImage.setDebouncedClickListener {
            finish()
        }

        // 大图预览
        binding.avatarImage.setDebouncedClickListener {
            // Previews the avatar as a one-item list and only when a URL exists.
            if (!personInfo?.avatar.isNullOrEmpty()) {
                ARouter
                    .getInstance()
                    .build("/person/person/big/photo/act")
                    .withStringArrayList("url", arrayListOf(personInfo!!.avatar))
                    .navigation()
            }
        }

        // 真人认证弹窗
        binding.goddessAuthStatusLayout.setDebouncedClickListener {
            // popularityStatus below 2 gets the plain verified text; 2 and above get the
            // popularity text. The text goes both into authRealDescText and into a popup anchored
            // to the badge.
            if (personInfo != null && personInfo!!.realStatus == 1) {
                // 人气认证
                // 1真人 2 A+ 3 S 4 S+
                val content = if (personInfo!!.popularityStatus < 2) {
                    // 认证用户
                    "认证用户：TA已通过系统真人认证确保真实性。"
                } else {
                    // 人气用户
                    "人气认证：人气用户都通过了系统真人认证，确保照片、视频均为本人。再根据平台系统综合人气评分超过80%的用户+平台用户双重推荐后才可获得认证标识。"
                }
                // 设置文本内容
                binding.authRealDescText.text = content
                // 创建自定义弹窗
                val popup = RealStatusTipPopup(
                    binding.goddessAuthStatusLayout,
                    content
                )

                // 显示弹窗
                popup.show()
            }
        }

        // 隐藏认证说明
        binding.emptyView.setDebouncedClickListener {
            // Tapping the empty area hides the explanation layout and the empty view itself.
            binding.authRealStatusLayout.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
        }

        // 跳转真人认证页面
        binding.authStatusLayout.setDebouncedClickListener {
            // Only your own unverified profile leads to the verification screen, matching when the
            // banner is shown.
            if (isSelf && personInfo?.realStatus != 1) {
                ARouter.getInstance().build("/auth/auth/act").navigation()
            }
        }

        // 微信
        binding.wechatText.setDebouncedClickListener {
            // Taps before the profile loads do nothing, and so does an empty account.
            if (personInfo == null) {
                return@setDebouncedClickListener
            }
            // 有个人微信
            if (!personInfo?.socialMediaAccounts.isNullOrEmpty()) {
                // Already unlocked means the account is copied with a toast, and no dialog opens.
                if (personInfo?.wechatUnlock == 1) {
                    //直接复制
                    AppUtils2.copyToClipboard(
                        this@PersonActivity, personInfo?.socialMediaAccounts ?: ""
                    )
                    showConfiguredToast(
                        "复制成功", true, PersonActivityToastConfigurator
                    )
                    return@setDebouncedClickListener
                }

                // 如果时vip
                if (UserManager.isVip) {
                    //有次数的话走次数解锁
                    val type = if (personInfo?.wechatTimes!! > 0) {
                        //消费次数 剩余大于0
                        2
                    } else {
                        1
                    }
                    // Kept in currentDialog so the VIP and unlock-result events can dismiss it.
                    currentDialog = ARouter
                        .getInstance()
                        .build("/person/unlock/wechat/other/dialog")
                        .withSerializable("user_info", personInfo)
                        .withSerializable("type", type)
                        .navigation() as BaseDialogFragment<*>
                    (currentDialog as BaseDialogFragment<*>).show(supportFragmentManager)
                    return@setDebouncedClickListener
                } else {
                    // Non-VIP users get the separate unlock dialog, also tracked in currentDialog.
                    currentDialog = ARouter.getInstance().build("/person/unlock/wechat/dialog")
                        .withSerializable("user_info", personInfo).navigation() as BaseDialogFragment<*>
                    (currentDialog as BaseDialogFragment<*>).show(supportFragmentManager)
                    return@setDebouncedClickListener
                }
            }
        }

        // 聊天
        binding.chatLayout.setDebouncedClickListener {
            // 判断是否有同性聊天权限
            if (chatConfig != null && chatConfig!!.sex == UserManager.userInfo2.sex && chatConfig!!.same_sex == 2) {
                // 没有权限
                val data = SimpleDialog(
                    DialogConfig(
                        title = "温馨提示",
                        content = "对方已设置同性用户无法私聊。",
                        negativeText = "",
                        positiveText = "我知道了",
                        contentGravity = Gravity.CENTER,
                        positiveAction = {
                        }
                    )
                )
                // Reached when both users share a sex and the other user's same_sex is 2. Chat is
                // blocked, and the tip cannot be closed by back or outside tap.
                data.isCancelable = false
                // 设置对话框为无法取消
                data.show(supportFragmentManager)
                return@setDebouncedClickListener
            }
            // Chat can be enabled through setChatEnabled, and then opens directly. Otherwise the
            // friend relation in chatConfig decides, and nothing happens while chatConfig is null.
            if (isChatEnabled) {
                // 可直接私聊
                if (personInfo != null) {
                    // The chat screen receives id, nickname and avatar wrapped in a UserInfo.
                    val account = UserInfo(
                        personInfo!!.identification,
                        personInfo!!.nickName,
                        personInfo!!.avatar,
                    )
                    ARouter
                        .getInstance()
                        .build("/message/chat/act")
                        .withSerializable("chat_account", account)
                        .navigation()
                }
            } else {
                // 根据好友关系处理
                if (chatConfig != null) {
                    when (chatConfig!!.relation) {
                        7 -> {
                            // 你已将对方加入黑名单，无法发送好友申请。解除黑名单后即可发送好友申请!
                            val data = SimpleDialog(
                                DialogConfig(
                                    title = "无法添加对方为好友",
                                    content = "你已将对方加入黑名单，无法发送好友申请。解除黑名单后即可发送好友申请。",
                                    negativeText = "取消",
                                    positiveText = "查看黑名单列表",
                                    positiveAction = PersonActivityBlacklistAction
                                )
                            )

                            // Bound to the dialog's lifecycle, so a chat config update closes it
                            // and the observer ends with it.
                            LiveEventBus.get<String>("update_chat_config").observe(data) {
                                data.dismiss()
                            }

                            // 设置对话框为无法取消
                            data.isCancelable = false
                            data.setWeight(0.5f)
                            // The dialog stays open after the positive action and closes on the
                            // config-update event above or on cancel.
                            data.setDismissOnConfirm(false)
                            data.setBackgroundRes(PersonR.drawable.round_gray_line_999999_10)
                            data.show(supportFragmentManager)
                        }

                        // Relation 2 or 4 opens chat directly, like the enabled case.
                        2, 4 -> {
                            if (personInfo != null) {
                                val account = UserInfo(
                                    personInfo!!.identification,
                                    personInfo!!.nickName,
                                    personInfo!!.avatar,
                                )
                                ARouter
                                    .getInstance()
                                    .build("/message/chat/act")
                                    .withSerializable("chat_account", account)
                                    .navigation()
                            }
                        }

                        else -> {
                            if (personInfo != null) {
                                // Any other relation opens the add-friend screen with the full
                                // profile.
                                ARouter.getInstance().build("/message/friend/add/act")
                                    .withSerializable("user_info", personInfo)
                                    .navigation()
                            }
                        }
                    }
                }
            }
        }

        // 工具栏距顶
        binding.toolBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // 将状态栏高度加到 topContentLayout 的 topMargin 上
        val params = binding.topContentLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The content starts below the status bar plus a 50dp toolbar, and the toolbar itself is
        // padded by the status bar height.
        params.topMargin = BarUtils.getStatusBarHeight() + dpIntToPx(50)
        binding.topContentLayout.layoutParams = params

        // 初始化 IndicatorTab
        initIndicator()
        // 初始化 ViewPager2
        initViewPager()
        // 将ViewPager2和MagicIndicator关联绑定
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // Shows the routed id, which a tap copies.
        binding.idText.text = "云帆号：$identification"

        binding.idText.setDebouncedClickListener {
            AppUtils2.copyToClipboard(this, identification)
            showConfiguredToast("复制成功")
        }

        // Same result as the isSelf check above, since both compare the signed-in id with the
        // routed id.
        binding.followText.setVisibility(if (UserManager.identification2 == identification) View.GONE else View.VISIBLE)

        binding.followText.setDebouncedClickListener {
            //判断关注状态
            val type = personInfoViewModel.getFollowStatus()
            // Followed (1) or mutual (3) asks for confirmation before followUser sends the
            // unfollow; any other status follows at once.
            if (type == 1 || type == 3) {
                val data = SimpleDialog(
                    DialogConfig(
                        title = "",
                        content = "确定要取消关注她吗？",
                        negativeText = "暂时不了",
                        positiveText = "取消关注",
                        positiveAction = { followUser() }
                    )
                )
                data.show(supportFragmentManager)
            } else {
                followUser()
            }
        }

        binding.moreIcon.setDebouncedClickListener {
            if (identification.isNotEmpty()) {
                // Passes your current hide and blacklist flags, false before the profile loads.
                // The chosen action comes back through event_more_operation in initData.
                val dialog = ARouter
                    .getInstance()
                    .build("/person/user/info/more/operation/dialog")
                    .withString(
                        "identification",
                        identification
                    )
                    .withBoolean("is_hide", personInfo?.meHide ?: false)
                    .withBoolean("is_black", personInfo?.meBlacklist ?: false)
                    .navigation() as BaseBottomSheet<*>
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * 设置是否允许聊天
     */
    fun setChatEnabled(enabled: Boolean) {
        // Read by the chat button: true skips the relation check and opens chat.
        isChatEnabled = enabled
    }
}
