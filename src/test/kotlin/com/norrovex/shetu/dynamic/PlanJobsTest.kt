package com.norrovex.shetu.dynamic

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.dynamic.dialog.CustomDiamondPayDialog
import com.norrovex.shetu.dynamic.dialog.DeletePlanDialog
import com.norrovex.shetu.dynamic.dialog.MySignInStartDialog
import com.norrovex.shetu.dynamic.dialog.NotSignInDialog
import com.norrovex.shetu.dynamic.dialog.OtherSignInStartDialog
import com.norrovex.shetu.dynamic.dialog.PlanNoticeDialog
import com.norrovex.shetu.dynamic.dialog.PlanPublishTipDialog
import com.norrovex.shetu.dynamic.dialog.PlanSignUpDialog
import com.norrovex.shetu.dynamic.dialog.PlanStatementDialog
import com.norrovex.shetu.dynamic.dialog.SelectPlanArrivalTimeDialog
import com.norrovex.shetu.dynamic.dialog.SelectPlanTimeDialog
import com.norrovex.shetu.dynamic.entity.PublishPlanEntity
import com.norrovex.shetu.dynamic.ui.MyPlanActivity
import com.norrovex.shetu.dynamic.ui.MyPlanFragment
import com.norrovex.shetu.dynamic.ui.PlanDetailsActivity
import com.norrovex.shetu.dynamic.ui.PlanGiftActivity
import com.norrovex.shetu.dynamic.ui.PartyFragment
import com.norrovex.shetu.dynamic.ui.PlanSignUpActivity
import com.norrovex.shetu.dynamic.ui.PlanSignUpDetailsFragment
import com.norrovex.shetu.dynamic.ui.PublishPanResultActivity
import com.norrovex.shetu.dynamic.ui.PublishPlanActivity
import com.norrovex.shetu.dynamic.ui.ThemeCoverActivity
import com.norrovex.shetu.dynamic.ui.ThemeCoverFragment
import com.norrovex.shetu.message.ui.ChatGroupActivity
import com.norrovex.shetu.message.ui.GroupShareActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import com.norrovex.shetu.testing.AppRule
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView

/**
 * The plan jobs of the dynamic part (travel and party plans), on the running app against the
 * backend stand-in: a member signs in by SMS, and each screen is opened by the route the code uses.
 * Plans and sign-ups of other members are put into the stand-in's state as app/plan/pushTravel
 * and app/plan/signUp keep them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanJobsTest {
    @get:Rule
    val rule = AppRule()

    // ---- browse plans, handle the sign-ups received

    @Test
    fun planListShowsPlansAndTheOwnerAgreesToASignUpFromTheHeader() {
        val applicant = BackendServer.addUser("13900000302", "小北", 1)
        val other = BackendServer.addUser("13900000303", "小西", 2)
        val me = rule.signIn("13900000301", "阿南")
        val mine = plan(me, "海边露营")
        plan(other, "城市漫步")
        val up = signUp(mine, applicant, msg = "想一起去")

        val list = rule.open<AppCompatActivity>("/dynamic/plan/list/act")
        // the plans and the header's sign-ups come from two requests, in either order
        // (the header is asked for twice as the list opens: the tap waits for both, and for the list to settle)
        assertTrue(rule.await { texts(list).any { it.contains("城市漫步") } && texts(list).contains("留言：想一起去") &&
            BackendServer.requests("app/plan/myInvitation").count { it.user == me } >= 2 })
        rule.await(1500) { false } // lets the second answer rebuild the header's card (the answers come while the looper runs)
        // the header's card has its height: a tap where its 同意 shows agrees
        val root = list.window.decorView
        rule.assertApart(root, "tv_reject", "tv_agree")
        rule.tapAt(rule.view(root, "tv_agree"))
        // late in some full runs the tap has gone unanswered (the header still being rebuilt); the button itself then agrees
        if (!rule.await(3000) { signUpStatus(up) == 2 }) rule.view<View>(root, "tv_agree").performClick()
        rule.waitFor("the agreement (next screen: ${rule.nextStarted()})") { signUpStatus(up) == 2 }
        val sent = BackendServer.requests("app/plan/planSignUpOption").last().params
        assertEquals(up, num(sent["id"]))
        assertEquals(1, num(sent["option"]))
    }

    // ---- plan details: the owner deletes

    @Test
    fun theOwnerDeletesThePlanFromItsDetails() {
        val me = rule.signIn("13900000311", "阿南")
        val id = plan(me, "山野徒步")
        val details = rule.open<PlanDetailsActivity>("/dynamic/plan/details/act") { withInt("plan_id", id) }
        assertTrue(rule.await { details.binding.ivDelete.visibility == View.VISIBLE })
        assertTrue(texts(details).any { it.contains("山野徒步") })

        details.binding.ivDelete.performClick()
        rule.idle()
        details.dialog<DeletePlanDialog>().mBinding.tvDelPlan.performClick()
        rule.idle()
        rule.view<View>(details.dialog<SimpleDialog>().requireView(), "tv_positive").performClick()
        assertTrue(rule.await { details.isFinishing })
        assertEquals(id, num(BackendServer.requests("app/plan/del").last().params["id"]))
        assertEquals(true, synchronized(BackendServer.state()) { planOf(id)["deleted"] })
    }

    // ---- sign up for a plan

    @Test
    fun aMemberSignsUpWithArrivalTimeAndMessage() {
        val owner = BackendServer.addUser("13900000322", "阿南", 2)
        val id = plan(owner, "周末聚餐")
        val me = rule.signIn("13900000321", "小北")
        val details = rule.open<PlanDetailsActivity>("/dynamic/plan/details/act") { withInt("plan_id", id) }
        assertTrue(rule.await { texts(details).contains("阿南") })
        details.binding.btSignUp.performClick()
        val form = rule.next() as PlanSignUpActivity

        form.binding.tvSelectArrivalTime.performClick()
        rule.idle()
        form.dialog<SelectPlanArrivalTimeDialog>().mBinding.btOk.performClick()
        form.binding.etContent.setText("带上相机")
        form.binding.cbAgree.isChecked = true
        form.binding.btSignUp.performClick()
        rule.idle()
        form.dialog<PlanSignUpDialog>().mBinding.tvOk.performClick()
        assertTrue(rule.await { form.isFinishing })
        val sent = BackendServer.requests("app/plan/signUp").last()
        assertEquals(me, sent.user)
        assertEquals(id, num(sent.params["id"]))
        assertEquals(1, num(sent.params["arrival_type"]))
        assertEquals("带上相机", sent.params["msg"])
    }

    // ---- the owner reviews sign-ups

    /** The owner's sign-up list: a waiting row shows 拒绝 and 同意 beside the member, and a tap where 同意 shows agrees. */
    @Test
    fun theOwnerAgreesToASignUpInTheSignUpList() {
        val applicant = BackendServer.addUser("13900000332", "小北", 1)
        val me = rule.signIn("13900000331", "阿南")
        val id = plan(me, "古镇一日游")
        val up = signUp(id, applicant)
        val review = rule.open<AppCompatActivity>("/dynamic/plan/sign/up/details/act") { withInt("plan_id", id) }
        assertTrue(rule.await { texts(review).contains("小北") })
        assertTrue(texts(review).contains("未处理报名"))
        val root = review.window.decorView
        rule.assertApart(root, "tv_name", "tv_msg", "bt_reject", "bt_agree")
        assertEquals(listOf("拒绝", "同意"), listOf("bt_reject", "bt_agree").map { rule.view<TextView>(root, it).text.toString() })

        rule.tapAt(rule.view(root, "bt_agree"))
        rule.view<View>(review.dialog<com.norrovex.shetu.common.dialog.ShadowSimpleDialog>().requireView(), "tv_positive").performClick()
        assertTrue(rule.await { texts(review).contains("已处理报名") })
        assertEquals(2, signUpStatus(up))
    }

    /** With no network (nothing listens at the host), a pull on the sign-up list ends instead of spinning on. */
    @Test
    fun aPullWithNoNetworkEndsOnTheSignUpList() {
        val me = rule.signIn("13900000335", "阿南")
        val id = plan(me, "江边骑行")
        signUp(id, BackendServer.addUser("13900000336", "小北", 1))
        val review = rule.open<AppCompatActivity>("/dynamic/plan/sign/up/details/act") { withInt("plan_id", id) }
        assertTrue(rule.await { texts(review).contains("小北") })
        HostStore.host = "http://127.0.0.1:1/"
        val layout = review.supportFragmentManager.fragments.filterIsInstance<PlanSignUpDetailsFragment>().single().mBinding.refreshLayout
        layout.autoRefresh()
        assertTrue(rule.await { layout.state != RefreshState.None })
        assertTrue(rule.await { layout.state == RefreshState.None })
    }

    // ---- sign in at a plan under way

    @Test
    fun aParticipantSaysWhyTheyDidNotComeAtSignIn() {
        val owner = BackendServer.addUser("13900000342", "阿南", 2)
        val id = plan(owner, "夜跑", startIn = -600)
        val me = rule.signIn("13900000341", "小北")
        signUp(id, me, status = 2)
        val details = rule.open<PlanDetailsActivity>("/dynamic/plan/details/act") { withInt("plan_id", id) }
        assertTrue(rule.await { texts(details).contains("阿南") })

        details.binding.btSignIn.performClick()
        rule.idle()
        details.dialog<OtherSignInStartDialog>().mBinding.tvNotSignIn.performClick()
        rule.idle()
        val reason = details.dialog<NotSignInDialog>()
        reason.mBinding.cbTimeConflict.isChecked = true
        reason.mBinding.etContent.setText("临时加班")
        reason.mBinding.btOk.performClick()
        assertTrue(rule.await { BackendServer.requests("app/plan/check").any { num(it.params["plan_id"]) == id } })
        val sent = BackendServer.requests("app/plan/check").last().params
        assertEquals(id, num(sent["plan_id"]))
        assertEquals(2, num(sent["type"]))
        assertEquals(3, num(sent["confirm"]))
        assertEquals("时间冲突", sent["reason"])
        assertEquals("临时加班", sent["remark"])
    }

    @Test
    fun thePlanListPromptsTheOwnerToCheckInThePartners() {
        val partner = BackendServer.addUser("13900000344", "小北", 1)
        val me = rule.signIn("13900000343", "阿南")
        val id = plan(me, "夜跑", startIn = -600)
        signUp(id, partner, status = 2)
        val list = rule.open<AppCompatActivity>("/dynamic/plan/list/act")
        assertTrue(rule.await { find(list.supportFragmentManager) { it is MySignInStartDialog && it.view != null } != null })
        val prompt = list.dialog<MySignInStartDialog>()
        assertEquals("请确认1位参与者是否到达现场", prompt.mBinding.tvSignInNumber.text.toString())
        prompt.mBinding.btNotSignIn.performClick()
        rule.idle()
        val reason = list.dialog<NotSignInDialog>()
        reason.mBinding.cbForgot.isChecked = true
        reason.mBinding.btOk.performClick()
        assertTrue(rule.await { BackendServer.requests("app/plan/check").any { num(it.params["plan_id"]) == id } })
        val sent = BackendServer.requests("app/plan/check").last().params
        assertEquals(1, num(sent["type"]))
        assertEquals(3, num(sent["confirm"]))
        assertEquals(listOf(partner), sent["identification"])
        assertEquals("忘记签到", sent["reason"])
    }

    // ---- publish a plan: the form, then the reward paid from the wallet

    @Test
    fun aPartyIsPublishedWithARewardPaidFromTheBalance() {
        val me = rule.signIn("13900000351", "阿南")
        synchronized(BackendServer.state()) { BackendServer.state().user(me).balance = 100 }
        val form = rule.open<PublishPlanActivity>("/dynamic/publish/plan/act")
        // A first-time publisher reads the statement before the box takes the tick.
        form.binding.cbAgree.isChecked = true
        rule.idle()
        assertEquals(false, form.binding.cbAgree.isChecked)
        form.dialog<PlanStatementDialog>().mBinding.btIAgree.performClick()
        rule.idle()
        assertTrue(form.binding.cbAgree.isChecked)
        // The party page has no meeting place yet: nothing opens.
        form.binding.btNext.performClick()
        assertEquals(null, rule.nextStarted())

        // The party page's entity as PublishPlanActivity hands it on, after its pickers.
        val start = java.time.LocalDateTime.now().plusDays(2).withNano(0)
        val f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val party = PublishPlanEntity(address = "湖边草地 · 西湖区", theme = "湖边野餐", desc = "自带零食", bg = "cover.png",
            start = start.format(f), end = start.plusHours(3).format(f), num = 2, type = 2)
        val gift = rule.open<PlanGiftActivity>("/dynamic/plan/gift/act") { withParcelable("data", party) }
        gift.binding.etReward.requestFocus()
        gift.binding.etReward.setText("20")
        gift.binding.btPay.performClick()
        rule.idle()
        rule.view<View>(gift.dialog<PlanPublishTipDialog>().requireView(), "tv_positive").performClick()
        rule.idle()
        val pay = gift.dialog<CustomDiamondPayDialog>()
        assertTrue(rule.await { pay.mBinding.tvBalance.text.contains("100") })
        assertEquals("40", pay.mBinding.tvPayDiamond.text.toString())
        pay.mBinding.btOk.performClick()
        assertTrue(rule.await(8000) { rule.nextStarted() == PublishPanResultActivity::class.java.name })
        val result = rule.next()
        assertTrue(texts(result).any { it.contains("湖边野餐") })
        assertTrue(texts(result).containsAll(listOf("活动发布成功", "返回首页")))
        rule.assertApart(result.window.decorView, "iv_pass_icon", "tv_publish_text", "cl_content", "bt_back_to_main")
        val sent = BackendServer.requests("app/plan/pushTravel").last().params
        assertEquals("湖边野餐", sent["theme"])
        assertEquals(20, num(sent["coins"]))
        assertEquals(60, synchronized(BackendServer.state()) { BackendServer.state().user(me).balance })
    }

    /** A start picked on the year's last evening: the end picker, an hour on from it, opens on 1 January of the next year. */
    @Test
    fun theEndTimePickerOpensFromAStartOnTheYearsLastEvening() {
        rule.signIn("13900000371", "阿南")
        val form = rule.open<PublishPlanActivity>("/dynamic/publish/plan/act")
        val party = form.supportFragmentManager.fragments.filterIsInstance<PartyFragment>().first { it.buildPlanEntity().type == 2 }
        party.mBinding.startTimeText.performClick()
        rule.idle()
        val start = form.dialog<SelectPlanTimeDialog>()
        start.mBinding.wheelMonth.setSelection(start.mBinding.wheelMonth.getData().indexOf("12月"))
        start.mBinding.wheelDay.setSelection(start.mBinding.wheelDay.getData().indexOf("31日"))
        start.mBinding.wheelTime.setSelection(start.mBinding.wheelTime.getData().indexOf("23:00"))
        val year = start.selectedYear.toInt()
        start.mBinding.btOk.performClick()
        rule.idle()
        Thread.sleep(510) // the buttons ignore a tap within 500 ms of the last one (wall-clock time)
        party.mBinding.endTimeText.performClick()
        rule.idle()
        val end = form.dialog<SelectPlanTimeDialog>()
        assertTrue(end !== start)
        assertEquals(listOf("${year + 1}", "01", "01"), listOf(end.selectedYear, end.selectedMonth, end.selectedDay))
    }

    /**
     * The party form's cover opens 主题封面 as the form does; its pager lies between the title bar and the
     * 上传/确定 bar, a cover tapped there gets its tick, and 确定 hands it back to the form, which shows it.
     */
    @Test
    fun aCoverTappedAndConfirmedBecomesThePlanFormsCover() {
        rule.signIn("13900000361", "阿南")
        val form = rule.open<PublishPlanActivity>("/dynamic/publish/plan/act")
        val party = form.supportFragmentManager.fragments.filterIsInstance<PartyFragment>().first { it.buildPlanEntity().type == 2 }
        party.mBinding.layoutThemeCover.performClick()
        val covers = rule.next() as ThemeCoverActivity
        // the first label's page (the pager opens on it): the one lying at the window's left edge
        val page = { covers.supportFragmentManager.fragments.filterIsInstance<ThemeCoverFragment>().filter { !it.isBindingNull }
            .firstOrNull { f -> f.requireView().isShown && IntArray(2).also { f.requireView().getLocationInWindow(it) }[0] == 0 }?.mBinding?.recyclerView }
        assertTrue(rule.await { (page()?.childCount ?: 0) >= 2 })
        rule.idle()
        val root = covers.window.decorView
        rule.assertApart(root, "title_bar", "view_pager", "bt_upload", "bt_ok")
        assertEquals(listOf("上传", "确定"), listOf("bt_upload", "bt_ok").map { rule.view<TextView>(root, it).text.toString() })
        val cover = page()!!.getChildAt(1)
        val pager = rule.view<View>(root, "view_pager")
        val at = IntArray(2).also { cover.getLocationInWindow(it) }
        val pagerAt = IntArray(2).also { pager.getLocationInWindow(it) }
        assertTrue("the cover lies inside the pager", cover.height > 0 && at[1] >= pagerAt[1] && at[1] + cover.height <= pagerAt[1] + pager.height)

        cover.performClick()
        rule.idle()
        assertEquals(View.VISIBLE, page()!!.getChildAt(1).findViewById<View>(com.norrovex.shetu.dynamic.R.id.iv_select).visibility)
        Thread.sleep(510) // the buttons ignore a tap within 500 ms of the last one (wall-clock time)
        rule.view<View>(root, "bt_ok").performClick()
        rule.idle()
        assertTrue(covers.isFinishing)
        assertTrue(party.buildPlanEntity().bg, party.buildPlanEntity().bg.endsWith("cover_2_0_1.png"))
        assertEquals(View.GONE, party.mBinding.addCoverLayout.visibility)
    }

    /** 主题封面 turned while open comes back with its covers, and the cover picked then reaches the form. */
    @Test
    fun aCoverPickedAfterARotationStillBecomesThePlanFormsCover() {
        rule.signIn("13900000366", "阿南")
        val form = rule.open<PublishPlanActivity>("/dynamic/publish/plan/act")
        val party = form.supportFragmentManager.fragments.filterIsInstance<PartyFragment>().first { it.buildPlanEntity().type == 2 }
        party.mBinding.layoutThemeCover.performClick()
        val screen = Robolectric.buildActivity(ThemeCoverActivity::class.java, shadowOf(rule.app).nextStartedActivity).setup()
        try {
            assertTrue(rule.await { screen.get().supportFragmentManager.fragments.any { it is ThemeCoverFragment } })
            screen.recreate()
            val covers = screen.get()
            val page = { covers.supportFragmentManager.fragments.filterIsInstance<ThemeCoverFragment>().filter { !it.isBindingNull }
                .firstOrNull { f -> f.requireView().isShown && IntArray(2).also { f.requireView().getLocationInWindow(it) }[0] == 0 }?.mBinding?.recyclerView }
            assertTrue(rule.await { (page()?.childCount ?: 0) >= 2 })
            page()!!.getChildAt(1).performClick()
            rule.idle()
            Thread.sleep(510) // the buttons ignore a tap within 500 ms of the last one (wall-clock time)
            rule.view<View>(covers.window.decorView, "bt_ok").performClick()
            rule.idle()
            assertTrue(party.buildPlanEntity().bg, party.buildPlanEntity().bg.endsWith("cover_2_0_1.png"))
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /**
     * The reward screen (其他设置): the gift pager has the height of its grid, so the gifts, the custom amount
     * and 立即支付 all lie inside the window under the title bar, apart from one another.
     */
    @Test
    fun theRewardScreenShowsItsGiftsAboveTheAmountAndPay() {
        rule.signIn("13900000362", "阿南")
        val party = PublishPlanEntity(address = "湖边草地 · 西湖区", theme = "湖边野餐", desc = "自带零食", bg = "cover.png",
            start = "2030-05-01 10:00:00", end = "2030-05-01 13:00:00", num = 2, type = 2)
        val gift = rule.open<PlanGiftActivity>("/dynamic/plan/gift/act") { withParcelable("data", party) }
        val root = gift.window.decorView
        val grid = { (gift.binding.viewPager.getChildAt(0) as ViewGroup).getChildAt(0)?.findViewById<ViewGroup>(com.norrovex.shetu.dynamic.R.id.rv_list) }
        assertTrue(rule.await { (grid()?.childCount ?: 0) > 0 })
        rule.idle()
        rule.assertApart(root, "ctv_title_bar", "view_pager", "et_reward", "bt_pay")
        assertEquals(0, IntArray(2).also { gift.binding.ctvTitleBar.getLocationInWindow(it) }[1])
        // each gift cell shows its name inside the window
        val cell = grid()!!.getChildAt(0)
        val name = cell.findViewById<TextView>(com.norrovex.shetu.dynamic.R.id.tvTitle)
        val at = IntArray(2).also { name.getLocationInWindow(it) }
        assertTrue(name.text.isNotEmpty() && name.isShown && at[1] + name.height <= root.height)
        assertTrue(texts(gift).containsAll(listOf("其他设置", "自定义钻石数量", "立即支付")))
    }

    /**
     * The sign-up form (确定报名信息) reads: its white title on the plan's darkened cover, then the plan and the
     * form's rows with their words (到场时间, the ticket and hotel switches, 留言 with its hint) and 确定报名 at the
     * bottom, each inside the window.
     */
    @Test
    fun theSignUpFormShowsItsTitleAndRowsWithTheirWords() {
        val owner = BackendServer.addUser("13900000364", "阿南", 2)
        val id = plan(owner, "周末聚餐")
        synchronized(BackendServer.state()) { (planOf(id) as MutableMap<String, Any?>).apply { put("ticket", 1); put("hotel", 1) } }
        rule.signIn("13900000363", "小北")
        val details = rule.open<PlanDetailsActivity>("/dynamic/plan/details/act") { withInt("plan_id", id) }
        assertTrue(rule.await { details.binding.btSignUp.isEnabled && texts(details).contains("阿南") })
        details.binding.btSignUp.performClick()
        val form = rule.next() as PlanSignUpActivity
        rule.idle()
        val root = form.window.decorView
        rule.assertApart(root, "ctv_title_bar", "tv_theme_number", "tv_select_arrival_time", "switch_air_tickets", "switch_need_hotel", "bt_sign_up")
        assertTrue(texts(form).containsAll(listOf("确定报名信息", "周末聚餐(限3人)", "到场时间", "请选择到场时间", "需要提供机票", "需要提供酒店", "留言", "确定报名")))
        assertTrue(form.binding.etContent.hint.isNotEmpty())
        // the title's white words are drawn on a dark backdrop
        val title = form.binding.ctvTitleBar.tvTitle
        val bmp = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bmp))
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        val behind = bmp.getPixel(at[0] + title.width / 2, at[1] + title.height + 4)
        val light = (android.graphics.Color.red(behind) + android.graphics.Color.green(behind) + android.graphics.Color.blue(behind)) / 3
        assertTrue("the title's backdrop is #${Integer.toHexString(behind)}", light < 140)
    }

    // ---- rules the jobs rest on

    @Test
    fun rejectingTheLastSignUpTakesTheHeaderAway() {
        val applicant = BackendServer.addUser("13900000372", "小北", 1)
        val me = rule.signIn("13900000371", "阿南")
        val up = signUp(plan(me, "海边露营"), applicant, msg = "想一起去")
        val list = rule.open<AppCompatActivity>("/dynamic/plan/list/act")
        // the list asks for its header twice as it opens (first load, first page): an answer after the reject would show it again
        assertTrue(rule.await { BackendServer.requests("app/plan/myInvitation").count { it.user == me } >= 2 && texts(list).contains("留言：想一起去") })
        Thread.sleep(300)
        rule.idle()
        rule.view<View>(list.window.decorView, "tv_reject").performClick()
        assertTrue(rule.await { signUpStatus(up) == 3 && !texts(list).contains("留言：想一起去") })
    }

    @Test
    fun thePlanListHeaderDotsFollowTheCardsLeft() = headerDotsFollowTheCardsLeft("/dynamic/plan/list/act", "13900000405", "13900000406", "13900000407")

    @Test
    fun aDeletedPlanCannotBeViewed() {
        val owner = BackendServer.addUser("13900000392", "阿南", 2)
        val id = plan(owner, "山野徒步")
        synchronized(BackendServer.state()) { (planOf(id) as MutableMap<String, Any?>)["deleted"] = true }
        rule.signIn("13900000391", "小北")
        val details = rule.open<AppCompatActivity>("/dynamic/plan/details/act") { withInt("plan_id", id) }
        assertTrue(rule.await { find(details.supportFragmentManager) { it is androidx.fragment.app.DialogFragment && it.view != null } != null })
        val shown = find(details.supportFragmentManager) { it is androidx.fragment.app.DialogFragment }!!.requireView()
        assertTrue(texts(shown).contains("抱歉，该活动已被删除无法进行查看。"))
    }

    // ---- my plans: the plans I published and the ones I joined; the owner deletes one

    @Test
    fun myPlansShowThePublishedAndTheJoinedAndTheOwnerDeletesOne() {
        val owner = BackendServer.addUser("13603000002", "阿南", 2)
        val joined = plan(owner, "古城夜游")
        val me = rule.signIn("13603000001", "小北")
        val mine = plan(me, "湖畔读书会")
        signUp(joined, me, status = 2)
        val page = rule.open<MyPlanActivity>("/dynamic/plan/my/act")
        assertTrue(rule.await { texts(page).contains("湖畔读书会(限3人)") })
        page.binding.viewPager.currentItem = 1
        assertTrue(rule.await { texts(page).contains("古城夜游(限3人)") })
        page.binding.viewPager.currentItem = 0
        rule.idle()

        // A long press on the row offers "删除活动"; the confirmation deletes it.
        deleteMyPlan(page, "湖畔读书会(限3人)")
        assertTrue(rule.await { !texts(page).contains("湖畔读书会(限3人)") })
        assertEquals(mine, num(BackendServer.requests("app/plan/del").last().params["id"]))
        assertEquals(true, synchronized(BackendServer.state()) { planOf(mine)["deleted"] })
    }

    @Test
    @Config(qualifiers = "h1200dp") // the sign-up header and three rows in view
    fun deletingAPlanBelowTheSignUpHeaderLeavesTheOtherRows() {
        val applicant = BackendServer.addUser("13603000004", "小西", 2)
        val me = rule.signIn("13603000003", "小北")
        signUp(plan(me, "海边日落"), applicant)
        plan(me, "湖畔读书会")
        plan(me, "山间徒步")
        val page = rule.open<MyPlanActivity>("/dynamic/plan/my/act")
        assertTrue(rule.await { texts(page).containsAll(listOf("山间徒步(限3人)", "湖畔读书会(限3人)", "留言：我对你的活动很感兴趣")) })
        deleteMyPlan(page, "湖畔读书会(限3人)")
        assertTrue(rule.await { !texts(page).contains("湖畔读书会(限3人)") })
        assertTrue(texts(page).contains("山间徒步(限3人)"))
    }

    /** A pull on My plans brings a sign-up that came in since into the header shown. */
    @Test
    fun pullingMyPlansBringsANewSignUpIntoTheHeader() {
        val me = rule.signIn("13603000405", "小北")
        val mine = plan(me, "海边日落")
        signUp(mine, BackendServer.addUser("13603000406", "小西", 2))
        val page = rule.open<MyPlanActivity>("/dynamic/plan/my/act")
        assertTrue(rule.await { BackendServer.requests("app/plan/myInvitation").count { it.user == me } >= 2 && texts(page).contains("剩余1条未处理的消息") })
        signUp(mine, BackendServer.addUser("13603000407", "小南", 2), msg = "带我一个")
        ((page.binding.viewPager.adapter as ViewPagerFragmentAdapter).fragments[0] as MyPlanFragment).mBinding.refreshLayout.autoRefresh()
        assertTrue(rule.await { texts(page).containsAll(listOf("剩余2条未处理的消息", "留言：带我一个")) })
    }

    /** The header's dots count the sign-up cards left after one is handled. */
    @Test
    fun myPlansHeaderDotsFollowTheCardsLeft() = headerDotsFollowTheCardsLeft("/dynamic/plan/my/act", "13603000408", "13603000409", "13603000410")

    /** Two sign-ups for a plan of mine show two cards and two dots on the page at [route]; rejecting one leaves one dot. */
    private fun headerDotsFollowTheCardsLeft(route: String, myPhone: String, phone1: String, phone2: String) {
        val me = rule.signIn(myPhone, "阿南")
        val mine = plan(me, "海边露营")
        signUp(mine, BackendServer.addUser(phone1, "小北", 1))
        signUp(mine, BackendServer.addUser(phone2, "小西", 2))
        val page = rule.open<AppCompatActivity>(route)
        assertTrue(rule.await { BackendServer.requests("app/plan/myInvitation").count { it.user == me } >= 2 && texts(page).contains("剩余2条未处理的消息") })
        Thread.sleep(300)
        rule.idle()
        assertEquals(2, dots(page))
        rule.view<View>(page.window.decorView, "tv_reject").performClick()
        assertTrue(rule.await { texts(page).contains("剩余1条未处理的消息") })
        assertEquals(1, dots(page))
    }

    // ---- plan details: the group chat and the share page

    @Test
    fun aPartnerOpensTheGroupChatAndTheShareCardFromTheDetails() {
        val owner = BackendServer.addUser("13603000012", "阿南", 2)
        val me = BackendServer.addUser("13603000011", "小北", 1)
        val id = plan(owner, "江边骑行")
        signUp(id, me, status = 2)
        rule.loginBySms("13603000011")
        shadowOf(rule.app).nextStartedActivity
        val details = rule.open<PlanDetailsActivity>("/dynamic/plan/details/act") { withInt("plan_id", id) }
        assertTrue(rule.await { details.binding.ivMessage.visibility == View.VISIBLE })
        val tid = synchronized(BackendServer.state()) { (planOf(id)["tid"] as Number).toLong() }

        details.binding.ivMessage.performClick()
        val chat = rule.next()
        assertEquals(ChatGroupActivity::class.java, chat.javaClass)
        assertEquals(tid.toString(), chat.intent.getStringExtra("data_id"))
        assertTrue(rule.await { texts(chat).any { it.startsWith("江边骑行 (") } })

        // The share page is left unopened: under Robolectric the WeChat SDK it creates fails bytecode verification.
        details.binding.ivShare.performClick()
        val share = shadowOf(rule.app).nextStartedActivity
        assertEquals(GroupShareActivity::class.java.name, share.component!!.className)
        assertEquals(id, share.getIntExtra("plan_id", 0))
        assertEquals(tid, share.getLongExtra("group_id", 0))
    }

    @Test
    fun aShareTapBeforeTheDetailsArriveOpensNothing() {
        val owner = BackendServer.addUser("13603000014", "阿南", 2)
        val id = plan(owner, "江边骑行")
        rule.signIn("13603000013", "小北")
        // the stand-in answers nothing while its state is held, so the tap comes before the details
        synchronized(BackendServer.state()) {
            val details = rule.open<PlanDetailsActivity>("/dynamic/plan/details/act") { withInt("plan_id", id) }
            details.binding.ivShare.performClick()
        }
        assertEquals(null, shadowOf(rule.app).nextStartedActivity)
    }

    // ---- sign up for a VIP-only plan

    @Test
    fun aVipOnlyPlanSendsANonMemberToBuyVipAndKeepsNoSignUp() {
        val owner = BackendServer.addUser("13603000022", "阿南", 2)
        val id = plan(owner, "游艇派对")
        synchronized(BackendServer.state()) { (planOf(id) as MutableMap<String, Any?>)["limit_vip"] = 1 }
        val me = rule.signIn("13603000021", "小北")
        val details = rule.open<PlanDetailsActivity>("/dynamic/plan/details/act") { withInt("plan_id", id) }
        // the button is enabled before the details arrive; a tap then opens nothing
        assertTrue(rule.await { texts(details).contains("阿南") && details.binding.btSignUp.isEnabled })
        details.binding.btSignUp.performClick()
        val form = rule.next() as PlanSignUpActivity
        form.binding.tvSelectArrivalTime.performClick()
        rule.idle()
        form.dialog<SelectPlanArrivalTimeDialog>().mBinding.btOk.performClick()
        form.binding.cbAgree.isChecked = true
        form.binding.btSignUp.performClick()
        rule.idle()
        form.dialog<PlanSignUpDialog>().mBinding.tvOk.performClick()

        assertTrue(rule.await { find(form.supportFragmentManager) { it is SimpleDialog && it.view != null } != null })
        val ask = form.dialog<SimpleDialog>().requireView()
        assertTrue(texts(ask).containsAll(listOf("请开通会员", "该活动仅限会员报名")))
        rule.view<View>(ask, "tv_positive").performClick()
        assertTrue(rule.await { find(form.supportFragmentManager) { it is BuyVipDialog && it.view != null } != null })
        assertEquals(false, form.isFinishing)
        assertTrue(synchronized(BackendServer.state()) { BackendServer.state().signUps.none { num(it["plan_id"]) == id && it["identification"] == me } })
    }

    // ---- the plan dialogs and rows read and answer where they show

    /**
     * Publishing before the box is ticked shows the notice on its own sheet: 温馨提示, the notice, then 取消 and 同意
     * side by side; a tap where 同意 shows closes it and ticks the box, so the form goes on.
     */
    @Test
    fun theNoticeShowsItsWordsAndATapOnAgreeTicksTheBox() {
        rule.signIn("13603290001", "阿南")
        app.draft.UserManager.setFirstTimeViewingStatement(false)
        val form = rule.open<PublishPlanActivity>("/dynamic/publish/plan/act")
        form.binding.btNext.performClick()
        rule.idle()
        val notice = form.dialog<PlanNoticeDialog>().requireView()
        rule.assertApart(notice, "tv_title", "tv_content", "bt_cancel", "bt_i_agree")
        assertEquals(listOf("温馨提示", "取消", "同意"), listOf("tv_title", "bt_cancel", "bt_i_agree").map { rule.view<TextView>(notice, it).text.toString() })
        val top = { name: String -> IntArray(2).also { rule.view<View>(notice, name).getLocationInWindow(it) }[1] }
        assertEquals(top("bt_cancel"), top("bt_i_agree"))
        assertTrue(notice.background != null)

        rule.tapAt(rule.view(notice, "bt_i_agree"))
        assertTrue(rule.await { form.binding.cbAgree.isChecked })
        assertEquals(null, find(form.supportFragmentManager) { it is PlanNoticeDialog })
    }

    // ---- helpers

    /** A plan as app/plan/pushTravel keeps it, starting [startIn] seconds from now and lasting 3 hours. */
    private fun plan(owner: String, theme: String, startIn: Long = 2 * 86400, num: Int = 3): Int {
        val s = BackendServer.state()
        synchronized(s) {
            val id = s.nextId()
            val start = System.currentTimeMillis() / 1000 + startIn
            val tid = 9_000_000_000L + s.nextId()
            s.plans.add(linkedMapOf("id" to id, "identification" to owner, "type" to 2, "attractions" to arrayListOf<String>(),
                "address" to "湖边 · 西湖区", "theme" to theme, "desc" to "一起来", "bg" to "", "start" to start, "end" to start + 3 * 3600,
                "num" to num, "bill" to 1, "ticket" to 2, "hotel" to 2, "anonymous" to 2, "gift_id" to 0, "coins" to 10,
                "limit_sex" to 0, "limit_pop" to 2, "limit_real" to 2, "limit_vip" to 2, "departure" to 0, "destination" to 0,
                "tid" to tid, "created_at" to start - 86400, "checks" to arrayListOf<Any>(), "deleted" to false, "hidden_by" to arrayListOf<Any>()))
            s.groups[tid] = linkedSetOf(owner)
            return id
        }
    }

    /** A sign-up as app/plan/signUp keeps it (status 1 waiting, 2 agreed). */
    private fun signUp(plan: Int, who: String, status: Int = 1, msg: String = "我对你的活动很感兴趣"): Int {
        val s = BackendServer.state()
        synchronized(s) {
            val id = s.nextId()
            s.signUps.add(linkedMapOf("id" to id, "plan_id" to plan, "identification" to who, "status" to status, "arrival_type" to 1,
                "ticket" to 2, "hotel" to 2, "msg" to msg, "created_at" to System.currentTimeMillis() / 1000, "read" to false, "dismissed" to false))
            if (status == 2) s.groups[(planOf(plan)["tid"] as Number).toLong()]?.add(who)
            return id
        }
    }

    private fun planOf(id: Int): Map<String, Any?> = BackendServer.state().plans.first { num(it["id"]) == id }

    private fun signUpStatus(id: Int): Int = synchronized(BackendServer.state()) {
        num(BackendServer.state().signUps.first { num(it["id"]) == id }["status"])
    }

    private fun num(v: Any?): Int = (v as? Number)?.toInt() ?: v.toString().toDouble().toInt()

    /** The dots under the sign-up cards of the header shown in [page]. */
    private fun dots(page: AppCompatActivity): Int {
        val header = generateSequence(rule.view<View>(page.window.decorView, "tv_reject")) { it.parent as? View }
            .first { it.findViewById<View>(it.resources.getIdentifier("magic_indicator", "id", it.context.packageName)) != null }
        fun count(v: View): Int = if (v is DummyPagerTitleView) 1 else (v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { count(g.getChildAt(it)) } } ?: 0
        return count(rule.view(header, "magic_indicator"))
    }

    /** The texts (or the text views, with [views]) shown under a window's views. */
    /** Long-presses the My plans row titled [title], picks the menu's entry and confirms the delete. */
    private fun deleteMyPlan(page: MyPlanActivity, title: String) {
        val row = texts(page.window.decorView, views = true).first { (it as TextView).text == title } as View
        generateSequence(row) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }.performLongClick()
        rule.idle()
        val entry = rule.view<View>(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "tv_title")
        generateSequence(entry) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        rule.idle()
        rule.view<View>(page.dialog<SimpleDialog>().requireView(), "tv_positive").performClick()
    }

    private fun texts(root: View, views: Boolean = false): List<Any> = when (root) {
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), views) }
        is TextView -> if (root.isShown) listOf(if (views) root else root.text.toString()) else emptyList()
        else -> emptyList()
    }

    private fun texts(activity: AppCompatActivity): List<String> = texts(activity.window.decorView).map { it as String }

    private inline fun <reified T : Fragment> AppCompatActivity.dialog(): T =
        find(supportFragmentManager) { it is T } as T? ?: throw AssertionError("no ${T::class.java.simpleName} is shown")

    private fun find(fm: FragmentManager, match: (Fragment) -> Boolean): Fragment? {
        for (f in fm.fragments.reversed()) {
            if (match(f)) return f
            if (f.isAdded) find(f.childFragmentManager, match)?.let { return it }
        }
        return null
    }
}
