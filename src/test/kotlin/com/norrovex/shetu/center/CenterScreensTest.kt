package com.norrovex.shetu.center

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrovex.shetu.center.ui.AccountCancellationConfirmResultActivity
import com.norrovex.shetu.center.ui.AccountCancellationReasonActivity
import com.norrovex.shetu.center.ui.BlackListActivity
import com.norrovex.shetu.center.ui.MsgNoticeSettingsActivity
import com.norrovex.shetu.center.ui.SecretActivity
import com.norrovex.shetu.center.ui.VisitorActivity
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.splash.SplashActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Center screens as a user sees them, on the running app against the backend stand-in: the title bar
 * on top, the content under it filling the window, the bottom button inside it, every word shown; a
 * settings row shows its name beside its switch; a list card's button sits apart from the name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CenterScreensTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Account cancellation's reasons: 注销账号 on top, the two choices, the reasons list filling the
     * space down to the note box (hint and 0/200), and 下一步 at the bottom, none over another.
     */
    @Test
    fun aFormScreenShowsItsTitleThenItsContentThenItsButton() {
        rule.signIn("13710000051", "会员0051")
        val form = rule.open<AccountCancellationReasonActivity>("/center/account/cancellation/reason/act")
        rule.waitFor("the reasons") { form.binding.recyclerView.adapter!!.itemCount > 0 && form.binding.recyclerView.childCount > 0 }
        rule.idle()
        val root = form.window.decorView
        rule.assertApart(root, "title_bar", "rbNoPlay", "rbPlay", "tvReasonLabel", "recyclerView", "edt", "tvConfirm")
        rule.assertApart(root, "recyclerView", "tvCount")
        val title = rule.box(form.binding.titleBar)
        val list = rule.box(form.binding.recyclerView)
        val note = rule.box(form.binding.edt)
        val next = rule.box(form.binding.tvConfirm)
        assertTrue("title $title, list $list, note $note, 下一步 $next",
            title.top < root.height / 8 && title.bottom <= list.top && list.bottom <= note.top && note.bottom <= next.top)
        assertTrue("the list takes the free space: $list of ${root.height}", list.height() > root.height / 4)
        assertTrue("下一步 sits at the bottom: $next of ${root.height}", next.bottom > root.height * 9 / 10)
        assertEquals(listOf("注销账号", "我不想再玩了", "我还会玩，想换一个账号", "请选择注销原因", "下一步", "0/200"),
            listOf(form.binding.titleBar.tvTitle, form.binding.rbNoPlay, form.binding.rbPlay, form.binding.tvReasonLabel,
                form.binding.tvConfirm, form.binding.tvCount).map { it.text.toString() })
        assertTrue(form.binding.edt.hint.isNotEmpty())
        val row = form.binding.recyclerView.getChildAt(0)
        assertTrue(rule.view<TextView>(row, "tvTitle").text.isNotEmpty())
    }

    /** Notice settings: 消息通知 on top; the detail switch and each account's row show the name beside its switch, inside the window. */
    @Test
    fun aSettingsRowShowsItsNameBesideItsSwitch() {
        rule.signIn("13710000052", "会员0052")
        val notices = rule.open<MsgNoticeSettingsActivity>("/center/msg/notice/settings/act")
        val list = notices.binding.recyclerView
        rule.waitFor("the notice accounts") { list.adapter!!.itemCount == 6 && list.childCount == 6 }
        rule.idle()
        val root = notices.window.decorView
        rule.assertApart(root, "title_bar", "tvNoticeDetail", "switch_Detail", "recyclerView")
        assertTrue(rule.box(notices.binding.titleBar).bottom <= rule.box(notices.binding.switchDetail).top)
        assertEquals("消息通知", notices.binding.titleBar.tvTitle.text.toString())
        assertTrue(notices.binding.noticeDetailText.text.isNotEmpty())
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            rule.assertApart(row, "tvNoticeDetail", "switch_btn")
            val name = rule.box(rule.view(row, "tvNoticeDetail"))
            val switch = rule.box(rule.view(row, "switch_btn"))
            assertTrue("$name and $switch side by side", name.right <= switch.left && name.centerY() in switch.top..switch.bottom)
            assertTrue(rule.view<TextView>(row, "tvNoticeDetail").text.endsWith("通知"))
        }
    }

    /** The blacklist: 黑名单 on top, the cards below it; a card's 移除 is a button apart from the name, not a bar across the card. */
    @Test
    fun aListSitsUnderItsTitleAndItsCardButtonStandsApart() {
        val me = rule.signIn("13710000053", "会员0053")
        val other = BackendServer.addUser("13710000153", "黑名单乙", 2)
        synchronized(BackendServer.state()) { BackendServer.state().user(me).blacklist.add(other) }
        val black = rule.open<BlackListActivity>("/center/black/act")
        val root = black.window.decorView
        val list = recycler(root)
        rule.waitFor("the blocked member") { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        rule.idle()
        assertEquals("黑名单", black.binding.titleBar.tvTitle.text.toString())
        assertTrue(rule.box(black.binding.titleBar).bottom <= rule.box(list).top)
        assertEquals("the list reaches the window's bottom", root.height, rule.box(list).bottom)
        val card = list.getChildAt(0)
        rule.assertApart(card, "ivPhoto", "info", "tvRemove")
        val remove = rule.view<TextView>(card, "tvRemove")
        assertEquals("移除", remove.text.toString())
        assertTrue("移除 is ${remove.width}px of a ${card.width}px card", remove.width < card.width / 2)
    }

    /** Cancellation's result: its mark, 注销成功, the masked account, the two tips and 确定 apart; a tap on 确定 restarts the app to exit. */
    @Test
    fun theCancellationResultShowsItsWordsApartAndItsButtonLeaves() {
        rule.signIn("13710000054", "会员0054")
        val done = rule.open<AccountCancellationConfirmResultActivity>("/center/account/cancellation/checkout/result") { withString("phone", "13710000054") }
        rule.idle()
        val root = done.window.decorView
        rule.assertApart(root, "iv_ok", "tv_result", "tv_account", "tv_tips1", "tv_tips2", "tvConfirm")
        assertEquals(listOf("注销成功", "账户137****0054", "确定"),
            listOf(done.binding.tvResult, done.binding.tvAccount, done.binding.tvConfirm).map { it.text.toString() })
        assertTrue(done.binding.tvTips1.text.isNotEmpty() && done.binding.tvTips2.text.isNotEmpty())
        rule.tapAt(done.binding.tvConfirm)
        val exit = org.robolectric.Shadows.shadowOf(done).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, exit.component!!.className)
        assertTrue(exit.getBooleanExtra("isExit", false) && done.isFinishing)
    }

    /**
     * Visitors: back, 访客记录 and 隐私设置 side by side in the title bar, a tap on 隐私设置 opens the privacy
     * settings; a visitor's card shows the avatar over its name, age, place and visits.
     */
    @Test
    fun theVisitorsTitleBarOpensPrivacyAndACardShowsItsWordsUnderItsAvatar() {
        val me = rule.signIn("13710000055", "会员0055")
        val guest = BackendServer.addUser("13710000155", "访客乙", 2)
        synchronized(BackendServer.state()) {
            BackendServer.state().visits.add(hashMapOf("owner" to me, "visitor" to guest, "time" to System.currentTimeMillis() / 1000, "new" to true))
        }
        val visitors = rule.open<VisitorActivity>("/center/visitor/record/act")
        val page = (visitors.binding.viewPager.adapter as ViewPagerFragmentAdapter).fragments[0]
        rule.waitFor("the visitor") { page.view?.let { recycler(it).findViewHolderForAdapterPosition(0) } != null }
        rule.idle()
        val root = visitors.window.decorView
        rule.assertApart(root, "title_back_btn", "title_name_text", "ll_secret", "magic_indicator")
        assertEquals(listOf("访客记录", "隐私设置"), listOf(visitors.binding.titleText, visitors.binding.rightText).map { it.text.toString() })
        val secret = rule.box(visitors.binding.secretLayout)
        assertTrue("隐私设置 lies in its row $secret", secret.contains(rule.box(visitors.binding.rightText)) && secret.height() >= 40 * root.resources.displayMetrics.density)
        val card = recycler(page.requireView()).findViewHolderForAdapterPosition(0)!!.itemView
        rule.assertApart(card, "iv_avatar", "tv_name", "tv_age_constellation", "ll_location", "tv_visitor_num")
        assertTrue(rule.box(rule.view(card, "online_info_view")).let { rule.box(rule.view(card, "iv_avatar")).contains(it) })
        assertEquals("访客乙", rule.view<TextView>(card, "tv_name").text.toString())
        rule.tapAt(visitors.binding.secretLayout)
        assertEquals(SecretActivity::class.java.name, rule.nextStarted())
    }

    private fun recycler(root: View): RecyclerView {
        if (root is RecyclerView) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) runCatching { return recycler(root.getChildAt(i)) }
        throw AssertionError("no list")
    }
}
