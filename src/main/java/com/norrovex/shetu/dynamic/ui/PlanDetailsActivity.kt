/*
 * Shows one travel plan, looked up by the plan_id passed in through ARouter, and drives sign-up,
 * sign-in, sharing, group chat and deletion from that screen. Every onResume refetches the plan
 * through PlanViewModel, stores it in plan and redraws the whole screen in bindPlan. Click
 * handlers read that stored plan, so they do nothing or stop early until the first fetch succeeds.
 * Many branches compare the plan's identification with UserManager.identification2 to tell the
 * owner's view from a visitor's. The sign-in flow shares the signInEntity field: a start dialog
 * fills it in, reqSignIn posts it, and the screen then reloads and shows a result dialog.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.bean.SignInBean
import com.norrovex.shetu.common.bean.UserBean
import com.norrovex.shetu.common.dialog.BlurSimpleDialog
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadResCenterCrop
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.loadUrlRounded
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.adapter.PartnersAdapter
import com.norrovex.shetu.dynamic.bean.PlanBean
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicActivityPlanDetailsBinding
import com.norrovex.shetu.dynamic.dialog.DeletePlanDialog
import com.norrovex.shetu.dynamic.dialog.MySignInStartDialog
import com.norrovex.shetu.dynamic.dialog.OtherSignInStartDialog
import com.norrovex.shetu.dynamic.dialog.SignInResultDialog
import com.norrovex.shetu.dynamic.entity.PlanSignInEntity
import com.norrovex.shetu.dynamic.vm.PlanViewModel
import app.draft.UserManager
import java.util.Calendar

@Route(path = "/dynamic/plan/details/act")
class PlanDetailsActivity : ViewBindingActivity<ModuleDynamicActivityPlanDetailsBinding>() {

    /**
     * Built lazily, so the adapter exists only once the partner grid first asks for it. Tapping a
     * partner opens that user's profile page by identification.
     */
    private val partnersAdapter by lazy {
        PartnersAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as UserBean
                ARouter.getInstance().build("/person/person/act")
                    .withString("identification", bean.identification).navigation()
            }
        }
    }

    /**
     * Set in bindPlan when the plan has a positive tid. The message button reads it to decide
     * whether group chat shows and passes it on when opening that chat.
     */
    private var team: Team? = null

    /**
     * Last plan returned by reqPlanDetails. It stays null until the first successful fetch, and
     * the button handlers skip their work while it is null.
     */
    private var plan: PlanBean? = null

    /**
     * Filled from the "plan_id" extra by the generated injector. It is also the id used by
     * reqPlanDetails and by deletion.
     */
    @Autowired(name = "plan_id")
    @JvmField
    var planId = 0

    private val planViewModel by viewModels<PlanViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): ModuleDynamicActivityPlanDetailsBinding {
        return ModuleDynamicActivityPlanDetailsBinding.inflate(inflater)
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {

        val titleView = binding.ctvTitleBar
        titleView.ivRightBtn.setImageResource(CommonR.mipmap.img_more_landscape_white)
        titleView.ivRightBtn.setDebouncedClickListener {

        }
        titleView.btnBack.setDebouncedClickListener {
            finish()
        }
        titleView.btnBack.setImageResource(CommonR.mipmap.img_back_arrow_white)
        // The more button gets an icon and an empty click handler, then is hidden, so the user
        // never sees it.
        titleView.ivRightBtn.visibility = View.GONE

        binding.btSignIn.setDebouncedClickListener {
            plan?.let {
                // The plan id is written into the shared signInEntity before any dialog opens, so
                // each later sign-in request targets this plan.
                signInEntity.planId = it.id
                // Packs the plan's owner profile fields and its users list into the SignInBean
                // that the sign-in dialogs display.
                val user = SignInBean(
                    it.id,
                    it.identification,
                    it.sex,
                    it.avatar,
                    it.nickName,
                    it.vipStatus,
                    it.realStatus,
                    it.popularityStatus,
                    it.type,
                    it.createdAt,
                    it.users
                )
                showSignInDialog(user, it.checkStatus)
            }

        }

        binding.btSignUp.setDebouncedClickListener {
            plan?.let {
                // The owner opens the sign-up details list with just the id. Anyone else opens the
                // sign-up form with the whole plan passed as a Parcelable.
                if (it.identification == UserManager.identification2) {
                    ARouter.getInstance().build("/dynamic/plan/sign/up/details/act")
                        .withInt("plan_id", it.id)
                        .navigation()

                } else {
                    ARouter.getInstance().build("/dynamic/plan/sign/up/act")
                        .withParcelable("data", it).navigation()

                }
            }

        }

        binding.ivHeadPhoto.setDebouncedClickListener {
            plan?.let {
                val b = it.identification == UserManager.identification2
                // A visitor cannot open the profile of an anonymous poster (anonymous == 1). The
                // owner can always open their own profile.
                if (b || it.anonymous != 1) {
                    ARouter.getInstance().build("/person/person/act")
                        .withString("identification", it.identification).navigation()
                }
            }
        }

        binding.ivDelete.setDebouncedClickListener {
            // Deletion takes two steps: DeletePlanDialog's callback opens the confirmation in
            // delAskDialog, and only that dialog sends the request.
            val deleteDialog = DeletePlanDialog { delAskDialog() }
            deleteDialog.show(supportFragmentManager)
        }

        binding.ivShare.setDebouncedClickListener {
            val current = plan ?: return@setDebouncedClickListener
            val tid = current.tid
            ARouter.getInstance().build("/message/chat/group/share/act")
                .withInt("plan_id", current.id)
                .withLong("group_id", tid).navigation()

        }

        binding.ivMessage.setDebouncedClickListener {
            val tid = plan?.tid!!
            // A tid of 0 or less means the plan has no group, so the tap does nothing.
            if (tid > 0) {
                ARouter.getInstance().build("/message/chat/group/act")
                    .withSerializable("chat_account", team)
                    .withString("data_id", tid.toString()).navigation()
            }
        }
        // Four-column grid with scrolling turned off in both directions, so every partner is laid
        // out inside the enclosing screen. clipToPadding is false so items can draw into the 60dp
        // bottom padding.
        binding.rvPartnersMember.run {
            clipToPadding = false
            setHasFixedSize(true)
            disableChangeAnimations()
            setPadding(10.dpIntToPx(), 20.dpIntToPx(), 10.dpIntToPx(), 60.dpIntToPx())
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }

            }
            addDivider {
                setDivider(24, true)
                orientation = DividerOrientation.GRID
            }
            adapter = partnersAdapter
        }
    }

    override fun onResume() {
        // The fetch is launched with launchWhenResumed, so calling it before super.onResume still
        // runs it once the activity is resumed. Refetching on every resume redraws the screen
        // after returning from the sign-up, share or chat screens.
        reqPlanDetails()
        super.onResume()
    }

    private fun reqPlanDetails() {

        lifecycleScope.launchWhenResumed {

            // A null success payload leaves both plan and the views unchanged.
            planViewModel.getPlanDetail(planId).collectSuccessOrFail(onSuccess = { data ->
                data?.let {
                    plan = it
                    bindPlan(it)
                }
            }, onFail = { code, msg ->
                // the plan has been deleted
                if (code == 1603) {

                    val simpleDialog =
                        BlurSimpleDialog(
                            DialogConfig(
                                content = "抱歉，该活动已被删除无法进行查看。",
                                negativeText = "",
                                positiveText = "我知道了",
                                topIvRes = CommonR.drawable.icon_plan_closed,
                                positiveAction = { finish() },
                                canceledOutside = false,
                            ))
                    simpleDialog.show(supportFragmentManager)
                } else {
                    msg.showToast()
                }

            })
        }

    }

    /**
     * Mutable and replaced as a whole by each dialog callback, so a later request sends whatever
     * entity the last dialog returned.
     */
    private var signInEntity = PlanSignInEntity()
    private fun reqSignIn() {
        // On success the screen reloads and, at the same time, the current plan's users with a
        // signed-in identification are marked checkStatus 1 locally. A failure is ignored without
        // any message.
        lifecycleScope.launchWhenStarted {
            planViewModel.signInPlan(signInEntity).collectSuccessOrFail(onSuccess = {
                reqPlanDetails()
                signInEntity.identification?.let {
                    for (i in it) {
                        plan?.users?.forEach { user ->
                            if (user.identification == i) {
                                user.checkStatus = 1
                            }
                        }
                    }
                }

                val type = if (signInEntity.type == 1) {
                    // Picks the result dialog variant. For the owner (type 1): confirm 1 gives 0,
                    // anything else gives 3. Otherwise: confirm 2 gives 2, confirm 3 gives 3,
                    // anything else gives 1. For example type 2 with confirm 3 shows variant 3.
                    if (signInEntity.confirm == 1) 0 else 3
                } else {
                    if (signInEntity.confirm == 2) 2 else if (signInEntity.confirm == 3) 3 else 1
                }
                val resultDialog = SignInResultDialog(type)
                resultDialog.show(supportFragmentManager)

            }, onFail = { _, _ ->
            })

        }

    }

    /**
     * Chooses a flow by checkStatus. 2 opens a start dialog: the owner's version with type 1, or
     * the visitor's with type 2. 3 first asks whether to change an existing record, then opens the
     * owner's dialog with type 1. 4 only explains that the record can't be changed. Any other
     * value does nothing.
     */
    private fun showSignInDialog(sign: SignInBean, checkStatus: Int) {
        if (checkStatus == 2) {
            if (plan!!.identification == UserManager.identification2) {
                signInEntity.type = 1
                val mySignInStartDialog = MySignInStartDialog(sign, checkStatus, signInEntity) {
                    signInEntity = it
                    reqSignIn()

                }
                mySignInStartDialog.show(supportFragmentManager)
            } else {
                signInEntity.type = 2
                val otherSignInStartDialog = OtherSignInStartDialog(sign, signInEntity) {
                    signInEntity = it
                    reqSignIn()

                }
                otherSignInStartDialog.show(supportFragmentManager)
            }


        } else if (checkStatus == 3) {
            val simpleDialog = SimpleDialog(
                DialogConfig(
                    title = "要修改签到记录吗",
                    content = "当前已完成签到，你确定要修改签到记录吗？", positiveText = "确定修改", negativeText = "暂时不了",
                    bgIvRes = CommonR.drawable.bg_dialog_color,
                    positiveAction = {
                        signInEntity.type = 1

                        val mySignInStartDialog =
                            MySignInStartDialog(sign, checkStatus, signInEntity) {
                                signInEntity = it
                                reqSignIn()
                            }
                        mySignInStartDialog.show(supportFragmentManager)
                    }
                )
            )

            simpleDialog.show(supportFragmentManager)
        } else if (checkStatus == 4) {
            val simpleDialog = SimpleDialog(
                DialogConfig(
                    title = "无法修改签到记录", content = "您已完成签到，无法修改签到记录",
                    negativeText = "", positiveText = "我知道了",
                    bgIvRes = CommonR.drawable.bg_dialog_color,
                    positiveAction = {}
                )
            )

            simpleDialog.show(supportFragmentManager)
        }
    }

    /**
     * Redraws every view from the plan on each fetch. It first resets anything a previous plan may
     * have shown or hidden, then applies the current values.
     */
    private fun bindPlan(plan: PlanBean) {

        binding.ivDelete.visibility =
            if (plan.identification == UserManager.identification2) View.VISIBLE else View.GONE


        if (plan.tid > 0) {
            team = NIMClient.getService(TeamService::class.java).queryTeamBlock(plan.tid.toString())
        }

        // Group chat shows only when the team was found, is not fully muted, and the current user
        // belongs to it.
        val showGroupChat = team != null && team!!.muteMode != TeamAllMuteModeEnum.MuteALL && team!!.isMyTeam

        binding.ivMessage.visibility = if (showGroupChat) View.VISIBLE else View.GONE

        // With no partners the container is 180dp high and only the owner sees the empty section.
        // Otherwise it is 100dp high and the header counts partners against the limit, e.g. 3
        // users with num 5 reads "同行伙伴 (3/5)".
        if (plan.users.isNullOrEmpty()) {
            binding.flPartners.layoutParams.height = 180.dpIntToPx()
            binding.llPartners.visibility =
                if (plan.identification == UserManager.identification2) View.VISIBLE else View.GONE
            binding.tvPartners.text = "同行伙伴 (0/${plan.num})"
        } else {
            binding.flPartners.layoutParams.height = 100.dpIntToPx()
            binding.llPartners.visibility = View.VISIBLE
            partnersAdapter.setList(plan.users)
            binding.tvPartners.text = "同行伙伴 (${plan.users!!.size}/${plan.num})"
        }

        Glide.with(this).load(plan.bg).into(binding.ivBg)

        // A visitor looking at an anonymous plan sees a rounded avatar and the "匿名发布" label
        // instead of the nickname.
        if (plan.identification != UserManager.identification2 && plan.anonymous == 1) {
            binding.ivHeadPhoto.loadUrlRounded(plan.avatar)
            binding.tvName.text = "匿名发布"
        } else {
            binding.ivHeadPhoto.loadUrl(plan.avatar)
            binding.tvName.text = plan.nickName
        }

        // Levels 2, 3 and 4 each have their own badge. Any other value, including anything above
        // 4, hides the badge through the else branch.
        binding.ivPopularity.visibility = if (plan.popularityStatus > 1) View.VISIBLE else View.GONE
        when (plan.popularityStatus) {
            2 -> {
                binding.ivPopularity.setImageResource(R.drawable.icon_popularity_a)
            }
            3 -> {
                binding.ivPopularity.setImageResource(R.drawable.icon_popularity_s)
            }
            4 -> {
                binding.ivPopularity.setImageResource(R.drawable.icon_popularity_ss)
            }
            else -> {
                binding.ivPopularity.visibility = View.GONE
            }
        }
        // The sex icon shows only when no popularity badge is shown. It has real-name-verified and
        // plain versions, picked by realStatus, and uses the male icon for sex == 1.
        if (binding.ivPopularity.visibility == View.VISIBLE) {
            binding.ivSex.visibility = View.GONE
        } else {
            binding.ivSex.visibility = View.VISIBLE
            if (plan.realStatus == 1) {
                if (plan.sex == 1) {
                    binding.ivSex.setImageResource(R.mipmap.img_user_info_real_auth_male)
                } else {
                    binding.ivSex.setImageResource(R.mipmap.img_user_info_real_auth_female)
                }
            } else {
                if (plan.sex == 1) {
                    binding.ivSex.setImageResource(R.mipmap.img_user_info_male)
                } else {
                    binding.ivSex.setImageResource(R.mipmap.img_user_info_female)
                }
            }
        }

        binding.ivVip.visibility = if (plan.vipStatus == 1) View.VISIBLE else View.GONE
        binding.tvAge.text = "${plan.age} • ${plan.constellation}座"

        binding.tvThemeNumber.text = "${plan.theme}(限${plan.num}人)"

        // Total reward is the per-person coins times the member limit, e.g. 50 coins with num 4
        // shows "200".
        binding.tvTotalReward.text = (plan.coins * plan.num).toString()

        // The gift image shows only when a gift exists and its path is not empty.
        if (plan.gift != null && plan.gift?.path.isNullOrEmpty().not()) {

            Glide.with(this).load(plan.gift?.path).into(binding.ivGoods)
            binding.ivGoods.visibility = View.VISIBLE
        } else {
            binding.ivGoods.visibility = View.GONE
        }
        val ticket = if (plan.ticket == 1) "提供机票" else ""
        var stay = if (plan.hotel == 1) {
            if (ticket.isEmpty()) {
                "提供酒店"
            } else {
                "酒店"
            }
        } else {
            ""
        }

        // Builds the cost line. Ticket and hotel give "提供机票+酒店"; hotel alone gives "提供酒店". A " | "
        // separator is added only if something came before, then the payer text follows. For
        // example ticket 1, hotel 1, bill 0 gives "提供机票+酒店 | 费用AA", and neither with bill 1 gives
        // just "我买单".
        var aa = if (ticket.isNotEmpty() && stay.isNotEmpty()) "$ticket+$stay" else "$ticket$stay"
        aa = if (aa.isNotEmpty()) "$aa | " else aa
        aa = if (plan.bill == 1) "${aa}我买单" else "${aa}费用AA"

        binding.tvConsume.text = aa

        // Type 2 shows a single address on a yellow background. Any other type shows departure, an
        // arrow image, then destination on a blue background, plus attraction tags.
        if (plan.type == 2) {
            binding.tvAddress.text = plan.address
            binding.llRoute.background = resources.getDrawable(CommonR.drawable.shape_fbf0b4_r4, null)
        } else {

            binding.tvAddress.text =
                SpanUtils().append("${plan.departureName} ").appendImage(R.mipmap.arrow_right_plan, SpanUtils.ALIGN_CENTER)
                    .append(" ${plan.destinationName}").create()
            binding.llRoute.background = resources.getDrawable(CommonR.drawable.shape_round_blue_b4eefb_4, null)

            if (plan.attractions.isNullOrEmpty()) {
                binding.llTag.getRoot().visibility = View.GONE
            } else {
                binding.llTag.getRoot().visibility = View.VISIBLE
                // All three tags are hidden first so a shorter list after a reload leaves no stale
                // tags. Attractions past the third are not shown.
                binding.llTag.tvTag1.visibility = View.GONE
                binding.llTag.tvTag2.visibility = View.GONE
                binding.llTag.tvTag3.visibility = View.GONE
                plan.attractions?.forEachIndexed { index, s ->
                    when (index) {
                        0 -> {
                            binding.llTag.tvTag1.visibility = View.VISIBLE
                            binding.llTag.tvTag1.text = s
                        }
                        1 -> {
                            binding.llTag.tvTag2.visibility = View.VISIBLE
                            binding.llTag.tvTag2.text = s
                        }
                        2 -> {
                            binding.llTag.tvTag3.visibility = View.VISIBLE
                            binding.llTag.tvTag3.text = s
                        }
                    }
                }
            }

        }

        binding.tvStartEnd.text =
            "${DateTimeUtils.formatMonthDayTime(plan.start.toLong())} - ${DateTimeUtils.formatMonthDayTime(plan.end.toLong())}"

        binding.tvDesc.text = plan.desc
        // Hides all six member slots before refilling them, since bindPlan runs again on every
        // resume.
        binding.clMember.ivPhoto0.visibility = View.GONE
        binding.clMember.ivPhoto1.visibility = View.GONE
        binding.clMember.ivPhoto2.visibility = View.GONE
        binding.clMember.ivPhoto3.visibility = View.GONE
        binding.clMember.ivPhoto4.visibility = View.GONE
        binding.clMember.ivPhoto5.visibility = View.GONE

        plan.avatars?.forEachIndexed { index, avatar ->
            when (index) {
                0 -> {
                    binding.clMember.ivPhoto0.visibility = View.VISIBLE
                    // With more than six avatars, slot 0 shows a "more" icon instead of a photo.
                    // For example 8 avatars give the icon plus avatars 1 to 5 in slots 1 to 5.
                    // Avatars past index 5 are never drawn.
                    if (plan.avatars!!.size > 6) {
                        binding.clMember.ivPhoto0.loadResCenterCrop(CommonR.drawable.icon_more_head_photo)
                        binding.clMember.ivPhoto0.strokeWidth = 1f
                        binding.clMember.ivPhoto0.setPadding(1, 1, 1, 1)
                    } else {
                        binding.clMember.ivPhoto0.loadUrl(avatar)
                    }

                }
                1 -> {
                    binding.clMember.ivPhoto1.visibility = View.VISIBLE
                    binding.clMember.ivPhoto1.loadUrl(avatar)
                }
                2 -> {
                    binding.clMember.ivPhoto2.visibility = View.VISIBLE
                    binding.clMember.ivPhoto2.loadUrl(avatar)
                }
                3 -> {
                    binding.clMember.ivPhoto3.visibility = View.VISIBLE
                    binding.clMember.ivPhoto3.loadUrl(avatar)
                }
                4 -> {
                    binding.clMember.ivPhoto4.visibility = View.VISIBLE
                    binding.clMember.ivPhoto4.loadUrl(avatar)
                }
                5 -> {
                    binding.clMember.ivPhoto5.visibility = View.VISIBLE
                    binding.clMember.ivPhoto5.loadUrl(avatar)
                }

            }

        }
        // Both times are in seconds, matching plan.start. Before the start the label shows the
        // time remaining until meeting; after it, that the meeting time has been reached.
        val timestamp = Calendar.getInstance().timeInMillis / 1000

        if (timestamp < plan.start) {
            val s = "${DateTimeUtils.formatFutureTime(plan.start.toLong())}汇合"
            binding.tvMeetTime.text = s
        } else {
            binding.tvMeetTime.text = "已达到汇合时间"
        }

        binding.tvApplicants.text = if (plan.applicants > 0) {
            "累计报名${plan.applicants}人"
        } else if (plan.identification == UserManager.identification2) {
            "暂时还没有人报名哦~"
        } else {
            "立刻报名成为首个参加的人吧~"
        }
        val time = System.currentTimeMillis() / 1000
        // The sign-in window runs from checkTime through end, both inclusive and in seconds.
        val isInSign = plan.checkTime <= time && time <= plan.end

        if (plan.identification == UserManager.identification2) {


            if ((plan.status == 5 || plan.status == 41) && plan.status == 42) {

            } else {
                // For the owner, status 2, 3, 5, 41 and 42 replace the meeting-time text with a
                // status label. Any other status keeps the text set above.
                binding.tvMeetTime.text = when (plan.status) {
                    2 -> "活动中"
                    3 -> "活动结束"
                    5, 41, 42 -> "活动取消"
                    else -> binding.tvMeetTime.text
                }

            }

            binding.btSignIn.visibility = if (isInSign) View.VISIBLE else View.GONE
            binding.btSignIn.text = if (plan.checkStatus == 4) "签到完成" else "活动签到"
            // The owner's sign-up details button is enabled only once someone has applied.
            binding.btSignUp.isEnabled = plan.applicants > 0
            binding.btSignUp.text = if (isInSign || plan.applicants <= 0) "报名详情" else "查看报名详情"

        } else {

            // For visitors, ended or cancelled plans hide the meeting time. The applicant count
            // stays visible only for status 5 or 3 with at least one applicant; otherwise it turns
            // INVISIBLE, so its space is kept.
            if (plan.status == 3 || plan.status == 5 || plan.status == 41 || plan.status == 42) {
                binding.tvMeetTime.visibility = View.GONE
                binding.tvMeetTimeLabel.visibility = View.GONE
                binding.tvApplicants.visibility =
                    if ((plan.status == 5 || plan.status == 3) && plan.applicants > 0) View.VISIBLE else View.INVISIBLE
            } else {
                binding.tvMeetTime.visibility = View.VISIBLE
                binding.tvMeetTimeLabel.visibility = View.VISIBLE
                binding.tvApplicants.visibility = View.VISIBLE
            }

            // Disabled by default. The only branch that turns it back on is status 1 with myStatus
            // 0 and free spots. For example already 5 with num 5 shows "报名结束" and stays disabled.
            binding.btSignUp.isEnabled = false
            if (plan.status == 1) {
                if (plan.myStatus == 0) {
                    if (plan.already >= plan.num) {
                        binding.btSignUp.text = "报名结束"
                    } else {
                        binding.btSignUp.isEnabled = true
                        binding.btSignUp.text = "报名参加"
                    }
                } else if (plan.myStatus == 1) {
                    binding.btSignUp.text = "等待通过"
                } else if (plan.myStatus == 2) {

                    // An accepted visitor sees the sign-in button only inside the window and while
                    // checkStatus is 2. Otherwise they see the disabled "等待出发" button.
                    if (isInSign) {
                        if (plan.checkStatus == 2) {
                            binding.btSignIn.visibility = View.VISIBLE
                            binding.btSignUp.visibility = View.GONE
                            binding.btSignIn.text = "活动签到"
                        } else {
                            binding.btSignIn.visibility = View.GONE
                            binding.btSignUp.visibility = View.VISIBLE
                            binding.btSignUp.text = "等待出发"
                        }
                    } else {
                        binding.btSignIn.visibility = View.GONE
                        binding.btSignUp.visibility = View.VISIBLE
                        binding.btSignUp.text = "等待出发"
                    }

                } else if (plan.myStatus == 3 || plan.myStatus == 5) {
                    binding.btSignUp.text = "已被拒绝"
                } else if (plan.myStatus == 4) {
                    binding.btSignUp.text = "报名人异常"
                } else if (plan.myStatus == 6) {
                    binding.btSignUp.text = "已参加其他活动"
                }

            } else if (plan.status == 2) {
                when (plan.myStatus) {
                    0 -> {
                        binding.btSignUp.text = "报名结束"
                    }

                    2 -> {
                        updateSignInButton(isInSign, plan)
                    }
                    3 -> {
                        binding.btSignUp.text = "已被拒绝"
                    }
                    4 -> {
                        binding.btSignUp.text = "报名人异常"
                    }
                    5 -> {
                        binding.btSignUp.text = "已被拒绝"
                    }
                    6 -> {
                        binding.btSignUp.text = "已参加其他活动"
                    }

                }
            } else if (plan.status == 3) {
                binding.btSignIn.visibility = View.GONE
                binding.btSignUp.visibility = View.VISIBLE
                binding.btSignUp.text = "活动结束"

            } else if (plan.status == 4) {
                binding.btSignUp.text = "活动异常"

            } else if (plan.status == 5 || plan.status == 41 || plan.status == 42) {
                binding.btSignUp.text = "活动取消"

            }
        }

        // The action bar is wider (220dp instead of 152dp) only when both the sign-up and sign-in
        // buttons are visible.
        binding.llOperate.minimumWidth =
            if (binding.btSignUp.visibility == View.VISIBLE && binding.btSignIn.visibility == View.VISIBLE) 220.dpIntToPx() else 152.dpIntToPx()


    }

    private fun showErrorDialog(code: Int, msg: String) {
        val simpleDialog = SimpleDialog(
            DialogConfig(
                title = "当前无法操作", content = msg, negativeText = "", positiveText = "我知道了",
                bgIvRes = CommonR.drawable.bg_dialog_color,
                positiveAction = {},
            )
        )
        simpleDialog.show(supportFragmentManager)
    }

    /**
     * Used for plans in progress (status 2) for accepted visitors. It shows sign-in instead of
     * sign-up only inside the window with checkStatus 2; otherwise it shows "活动中" on the sign-up
     * button.
     */
    private fun updateSignInButton(isInSign: Boolean, plan: PlanBean) {
        if (isInSign) {
            if (plan.checkStatus == 2) {
                binding.btSignIn.visibility = View.VISIBLE
                binding.btSignUp.visibility = View.GONE
                binding.btSignIn.text = "活动签到"
            } else {
                binding.btSignIn.visibility = View.GONE
                binding.btSignUp.visibility = View.VISIBLE
                binding.btSignUp.text = "活动中"
            }
        } else {
            binding.btSignIn.visibility = View.GONE
            binding.btSignUp.visibility = View.VISIBLE
            binding.btSignUp.text = "活动中"
        }
    }

    private fun delAskDialog() {
        val simpleDialog =
            SimpleDialog(
                DialogConfig(
                    title = "确定要删除吗",
                    content = "活动被删除后将无法恢复，请谨慎操作哦。",
                    negativeText = "我再想想",
                    positiveText = "确定删除",
                    bgIvRes = CommonR.drawable.bg_dialog_color,
                    positiveAction = {
                        lifecycleScope.launchWhenStarted {
                            // Deletes by the injected planId rather than the loaded plan's id.
                            // Success shows a toast and closes the screen; failure shows the
                            // server message in a dialog, or an empty message if it is null.
                            planViewModel.removePlan(planId).collectSuccessOrFail(onSuccess = {
                                "删除成功".showToast()
                                finish()
                            }, onFail = { code, msg ->
                                showErrorDialog(code, msg ?: "")

                            })

                        }
                    }

                ))

        simpleDialog.show(supportFragmentManager)


    }
}
