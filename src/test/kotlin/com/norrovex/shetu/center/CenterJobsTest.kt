/*
 * Drives the center screens end to end under Robolectric. Each test signs a member in through
 * AppRule, seeds or reads BackendServer's state, opens a screen by its ARouter path, clicks the
 * bound views, and then checks either the screen's text or what the server recorded. Seeding
 * writes to BackendServer.state() are wrapped in synchronized blocks on that same state object.
 * Helpers at the end find dialogs, list rows, pager pages and the page a WebView loaded. row and
 * clickRow lay a list out at 1080x1920 px before asking for a view holder, so they only find rows
 * once the adapter holds data.
 */
package com.norrovex.shetu.center

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.draft.UserManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norrovex.shetu.center.bean.CancellationReason
import com.norrovex.shetu.center.ui.AboutActivity
import com.norrovex.shetu.center.ui.AccountCancellationConfirmActivity
import com.norrovex.shetu.center.ui.AccountCancellationConfirmCodeActivity
import com.norrovex.shetu.center.ui.AccountCancellationReasonActivity
import com.norrovex.shetu.center.ui.AccountSafeActivity
import com.norrovex.shetu.center.ui.BlackListActivity
import com.norrovex.shetu.center.ui.CouponCenterActivity
import com.norrovex.shetu.center.ui.FriendSettingsActivity
import com.norrovex.shetu.center.ui.InteractRecordActivity
import com.norrovex.shetu.center.ui.MaskContactActivity
import com.norrovex.shetu.center.ui.MineFragment
import com.norrovex.shetu.center.ui.MsgNoticeSettingsActivity
import com.norrovex.shetu.center.ui.PasswordForgetCodeActivity
import com.norrovex.shetu.center.ui.PasswordSettingActivity
import com.norrovex.shetu.center.ui.PhoneSetActivity
import com.norrovex.shetu.center.ui.SecretActivity
import com.norrovex.shetu.center.ui.SettingsActivity
import com.norrovex.shetu.center.ui.VisitorActivity
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.CommonJobsTest
import com.norrovex.shetu.common.base.WebActivity
import com.norrovex.shetu.common.util.TeenagerModeHelper
import com.norrovex.shetu.dynamic.ui.SlideActivity
import com.norrovex.shetu.person.ui.PersonActivity
import com.norrovex.shetu.splash.SplashActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

/**
 * The center part's jobs on the running app against the backend stand-in: a member signs in by SMS,
 * then each screen is reached through the route the code uses.
 */
@RunWith(RobolectricTestRunner::class)
class CenterJobsTest {
    /**
     * A fresh AppRule for each test. Every helper below signs in, opens routes, waits and idles
     * through it.
     */
    @get:Rule
    val rule = AppRule()

    // ---- one test per job

    @Test
    fun mineHubShowsTheMemberAndOpensTheCouponCentre() {
        val id = rule.signIn("13710000001", "会员0001")
        // MineFragment is fetched by its ARouter path and attached to a bare AppCompatActivity's
        // content view. commitNow makes its view and binding exist before the wait reads them.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/center/mine/frag").navigation() as MineFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // The id returned by signIn is the one the hub must show after the 乐游号： prefix.
        rule.waitFor("user info bound") { mine.mBinding.tvIdentification.text.toString() == "乐游号：$id" }
        assertEquals("去开通", mine.mBinding.tvMemberActionText.text.toString())
        mine.mBinding.ivCouponBg.performClick()
        val coupon = rule.next() as CouponCenterActivity
        // This passes only after app/flower/wallet has reached the server and the income reads
        // 0.00, since no flowers were given to this member.
        rule.waitFor("flower wallet shown") { BackendServer.requests("app/flower/wallet").isNotEmpty() && coupon.binding.tvIncomeNum.text.toString() == "0.00" }
    }

    @Test
    @Config(shadows = [CommonJobsTest.NoWeChat::class])
    fun couponCentreRowsOpenTheMembersOwnFlowerRecords() {
        val id = rule.signIn("13710000021", "会员0021")
        // The giver gets a token and a balance under the state lock before rule.call sends the
        // gift as that user. data_id is the member's id, and the wallet later shows 20.00 for the
        // two gifts.
        val giver = BackendServer.addUser("13710000121", "送花人", 1)
        synchronized(BackendServer.state()) { user(giver).apply { token = "token13710000121"; balance = 100 } }
        rule.call(giver, "app/gift/send", """{"gift_id":2,"data_id":$id,"num":2,"type":4}""")
        val coupon = rule.open<CouponCenterActivity>("/center/coupon/center/act")
        rule.waitFor("flower wallet shown") { coupon.binding.tvGiftIncomeNum.text.toString() == "20.00" }
        // Each row is expected to start a WebActivity. webPage reads the server's page text, so
        // the giver's name must appear in the statement and gift records but not in the plan page.
        coupon.binding.llStatement.performClick()
        assertTrue(webPage().contains("送花人"))
        coupon.binding.clGiftItem.performClick()
        assertTrue(webPage().contains("送花人"))
        coupon.binding.clPlanItem.performClick()
        assertFalse(webPage().contains("送花人"))
    }

    @Test
    fun settingsClearTheCacheAndLogOut() {
        rule.signIn("13710000002", "会员0002")
        // A 3072-byte file in the external cache makes the size line read 3.00KB (3072 / 1024).
        // After clearing, the file must be gone and the line must read 0B.
        val cached = File(rule.app.externalCacheDir, "images/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3072)) }
        val settings = rule.open<SettingsActivity>("/center/settings/act")
        assertEquals("3.00KB", settings.binding.tvCache.text.toString())
        settings.binding.tvClear.performClick()
        // Clearing and logging out each wait for the SimpleDialog's positive button before
        // anything happens.
        confirm(settings.supportFragmentManager)
        assertFalse(cached.exists())
        assertEquals("0B", settings.binding.tvCache.text.toString())
        settings.binding.tvExit.performClick()
        confirm(settings.supportFragmentManager)
        // Logging out must restart at SplashActivity and leave UserManager without a session.
        rule.waitFor("splash restarted") { rule.nextStarted() == SplashActivity::class.java.name }
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun teenagerModeTakesAPasswordTwiceAndTheSameOneTurnsItOff() {
        rule.signIn("13710000003", "会员0003")
        val settings = rule.open<SettingsActivity>("/center/settings/act")
        // Turning the mode on goes through a confirm dialog and then the same four digits entered
        // twice, after which MainActivity is started.
        settings.binding.tvTeenagerMode.performClick()
        confirm(settings.supportFragmentManager)
        password(settings.supportFragmentManager, "1234")
        password(settings.supportFragmentManager, "1234")
        assertTrue(TeenagerModeHelper.isEnabled())
        assertEquals("com.norrovex.shetu.main.ui.MainActivity", shadowOf(rule.app).nextStartedActivity.component!!.className)
        val again = rule.open<SettingsActivity>("/center/settings/act")
        // On a fresh settings screen, turning the mode off has no confirm dialog. rule.idle lets
        // the password dialog appear, and one entry of the same password disables it.
        again.binding.tvTeenagerMode.performClick()
        rule.idle()
        password(again.supportFragmentManager, "1234")
        assertFalse(TeenagerModeHelper.isEnabled())
    }

    @Test
    fun accountSafetyOffersToSetAPassword() {
        val id = rule.signIn("13710000004", "会员0004")
        val safe = rule.open<AccountSafeActivity>("/center/account/safe/act")
        // A member with no password sees 设置密码, and the row opens PasswordSettingActivity in set
        // mode.
        assertEquals("设置密码", safe.binding.edtPassword.text.toString())
        safe.binding.edtPassword.performClick()
        val set = rule.next() as PasswordSettingActivity
        typePasswords(set, "abc12345", "abc12345")
        // Both the server's stored password and the screen finishing are required, so a save that
        // leaves the screen open still fails.
        rule.waitFor("password set") { user(id).password == "abc12345" && set.isFinishing }
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val phone = "13710000005"
        val id = rule.signIn(phone, "会员" + phone.takeLast(4))
        // Given only a phone extra, the screen sends the forget captcha itself. The test reads
        // that code from the server's record for the phone and types it.
        val code = rule.open<PasswordForgetCodeActivity>("/center/password/forget/code/act") { withString("phone", phone) }
        rule.waitFor("code sent") { BackendServer.requests("app/third/sms/sendForgetCaptcha").any { it.params["phone"].toString() == phone } }
        code.binding.edtCode.setText(BackendServer.lastSmsCode(phone))
        code.binding.tvConfirm.performClick()
        rule.waitFor("reset screen") { rule.nextStarted() == PasswordSettingActivity::class.java.name }
        val reset = rule.next() as PasswordSettingActivity
        // The screen reached from the code page is PasswordSettingActivity titled 重新设置密码, not the
        // plain set screen.
        assertEquals("重新设置密码", reset.binding.titleBar.tvTitle.text.toString())
        typePasswords(reset, "new12345", "new12345")
        rule.waitFor("password reset") { user(id).password == "new12345" }
    }

    @Test
    fun accountCancellationSendsThePhoneReasonAndCode() {
        val phone = "13710000006"
        val id = rule.signIn(phone, "会员" + phone.takeLast(4))
        val reasons = rule.open<AccountCancellationReasonActivity>("/center/account/cancellation/reason/act")
        // rbNoPlay is the 我不想再玩了 choice. The reason list is only checked after this click.
        reasons.binding.rbNoPlay.performClick()
        rule.waitFor("reasons listed") { reasons.binding.recyclerView.adapter!!.itemCount > 0 }
        // the reasons are why one leaves, not the two choices above them
        val labels = (reasons.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as CancellationReason).label }
        assertTrue(labels.none { it == reasons.binding.rbNoPlay.text.toString() || it == reasons.binding.rbPlay.text.toString() })
        clickRow(reasons.binding.recyclerView, 0)
        // The first row's label is kept so it can be compared with the reason field of the cancel
        // request.
        val label = ((reasons.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data[0] as CancellationReason).label
        reasons.binding.edt.setText("换个号")
        reasons.binding.tvConfirm.performClick()
        val confirm = rule.next() as AccountCancellationConfirmActivity
        confirm.binding.edtPhone.setText(phone)
        // The confirm screen takes the same phone the member signed in with, then opens the SMS
        // code screen.
        confirm.binding.tvConfirm.performClick()
        rule.waitFor("code screen") { rule.nextStarted() == AccountCancellationConfirmCodeActivity::class.java.name }
        val code = rule.next() as AccountCancellationConfirmCodeActivity
        code.binding.etCheckoutCode.setText(BackendServer.lastSmsCode(phone))
        code.binding.tvConfirm.performClick()
        // The code screen asks for one more confirmation before the cancel request is sent.
        confirm(code.supportFragmentManager)
        // This ends when the server marks the user cancelled and some screen has been started
        // afterwards.
        rule.waitFor("cancelled") { user(id).cancelled && rule.nextStarted() != null }
        // The last cancel request must carry the phone, the chosen option's text as type, the
        // typed text as say, and the clicked row's label as reason.
        val sent = BackendServer.requests("app/user/cancel").last().params
        assertEquals(phone, sent["phone"].toString())
        assertEquals("我不想再玩了", sent["type"].toString())
        assertEquals("换个号", sent["say"].toString())
        assertEquals(label, sent["reason"].toString())
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun blackListShowsTheBlockedMemberAndTakesHimOff() {
        val id = rule.signIn("13710000007", "会员0007")
        val other = BackendServer.addUser("13710000107", "黑名单甲", 2)
        // The blocked member goes straight into the member's server-side blacklist under the state
        // lock, with no request from the app.
        synchronized(BackendServer.state()) { user(id).blacklist.add(other) }
        val black = rule.open<BlackListActivity>("/center/black/act")
        // The list is found by searching the window's views, and its single row must be the
        // blocked member.
        val list = recycler(black.window.decorView)
        rule.waitFor("blacklist shown") { list.adapter!!.itemCount == 1 }
        // Tapping tvRemove on that row must remove him from the server's set.
        clickChild(list, 0, "tvRemove")
        rule.waitFor("taken off") { !user(id).blacklist.contains(other) }
    }

    @Test
    fun privacySwitchesAndMaskedContactsAreSavedForAVip() {
        // vipExpireMillis is set thirty days ahead (30 × 86400000 ms), so the member has an active
        // VIP term on both privacy screens.
        val id = rule.signIn("13710000010", "会员0010") { vipExpireMillis = System.currentTimeMillis() + 30L * 86400000 }
        val secret = rule.open<SecretActivity>("/center/secret/set/act")
        secret.binding.distanceSwitch.performClick()
        // The distance switch must be saved on the server as hide_distance = 1.
        rule.waitFor("distance hidden") { user(id).privacy["hide_distance"] == 1 }
        val mask = rule.open<MaskContactActivity>("/center/mask/contact/set/act")
        mask.binding.addButton.performClick()
        // The add button opens a DialogFragment. dialogRoot takes its window, where the number and
        // the note are typed before tv_add saves them.
        rule.idle()
        val dialog = dialogRoot(mask.supportFragmentManager)
        rule.view<EditText>(dialog, "et_num").setText("13911112222")
        rule.view<EditText>(dialog, "et_notes").setText("同事")
        rule.view<View>(dialog, "tv_add").performClick()
        rule.waitFor("contact masked") { user(id).contacts.any { it["phone"] == "13911112222" } }
    }

    @Test
    fun friendAndNoticeSettingsAreSavedAndListed() {
        val id = rule.signIn("13710000011", "会员0011")
        val friends = rule.open<FriendSettingsActivity>("/center/friend/settings/act")
        friends.binding.switchChat.performClick()
        // Only the presence of same_sex_chat is checked, not its value.
        rule.waitFor("same-sex chat saved") { user(id).privacy.containsKey("same_sex_chat") }
        val notices = rule.open<MsgNoticeSettingsActivity>("/center/msg/notice/settings/act")
        // The notice list must hold six accounts. row lays the list out so the first holder
        // exists, and its detail must read 系统通知.
        rule.waitFor("notice accounts listed") { notices.binding.recyclerView.adapter!!.itemCount == 6 }
        assertEquals("系统通知", rule.view<TextView>(row(notices.binding.recyclerView, 0), "tvNoticeDetail").text.toString())
    }

    @Test
    fun aboutShowsTheVersionAndAsksForUpdates() {
        val id = rule.signIn("13710000012", "会员0012")
        val about = rule.open<AboutActivity>("/center/about/act")
        // Opening About already asks app/basic/appVersion once. The check button must add a second
        // request from the same user.
        rule.waitFor("version asked") { BackendServer.requests("app/basic/appVersion").any { it.user == id } }
        about.binding.tvCheckVersion.performClick()
        rule.waitFor("asked again") { BackendServer.requests("app/basic/appVersion").count { it.user == id } >= 2 }
    }

    @Test
    fun aPasswordIsChangedAfterTheOldOneIsVerified() {
        // The sign-in block gives the member a password, so the row reads 修改密码 and the screen
        // opens asking to verify the old one first.
        val id = rule.signIn("13605000001", "会员0001") { password = "old12345" }
        val safe = rule.open<AccountSafeActivity>("/center/account/safe/act")
        assertEquals("修改密码", safe.binding.edtPassword.text.toString())
        safe.binding.edtPassword.performClick()
        val change = rule.next() as PasswordSettingActivity
        assertEquals("验证", change.binding.confirmText.text.toString())
        change.binding.passwordEdit.setText("old12345")
        change.binding.confirmText.performClick()
        // The new-password field becomes visible only after the old password is accepted.
        rule.waitFor("old password verified") { change.binding.newPasswordEdit.visibility == View.VISIBLE }
        Thread.sleep(600) // the confirm button takes one click per 500 ms of wall-clock time (ThrottleClickListener)
        typePasswords(change, "new12345", "new12345")
        rule.waitFor("password changed") { user(id).password == "new12345" }
        // A changed password signs the member out back to SplashActivity.
        rule.waitFor("signed out") { rule.nextStarted() == SplashActivity::class.java.name }
        // Exactly two password requests are expected from this user, the verify and the change,
        // and both carry old = old12345.
        assertEquals(listOf("old12345", "old12345"), BackendServer.requests("app/user/password").filter { it.user == id }.map { it.params["old"].toString() })
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun thePhoneRowOpensThePhoneScreen() {
        rule.signIn("13605000002", "会员0002")
        val safe = rule.open<AccountSafeActivity>("/center/account/safe/act")
        // This only checks that the phone row opens PhoneSetActivity and that its back button
        // finishes it.
        safe.binding.tvPhone.performClick()
        val phone = rule.next() as PhoneSetActivity
        phone.binding.titleBar.btnBack.performClick()
        assertTrue(phone.isFinishing)
    }

    @Test
    fun visitorsBeyondTheFirstTwoAskAMemberWithoutVipToBuyIt() {
        val id = rule.signIn("13605000003", "会员0003")
        // Three visitors (phones 13605000101 to 13605000103) are added to visits with this member
        // as owner and new = true.
        val guests = (1..3).map { BackendServer.addUser("1360500010$it", "访客$it", 2) }
        synchronized(BackendServer.state()) {
            for (g in guests) BackendServer.state().visits.add(hashMapOf("owner" to id, "visitor" to g, "time" to System.currentTimeMillis() / 1000, "new" to true))
        }
        val visitors = rule.open<VisitorActivity>("/center/visitor/record/act")
        // Tab 0 is the list of those who visited the member.
        val toMe = pages(visitors.binding.viewPager)[0]
        val list = rule.view<RecyclerView>(toMe.requireView(), "recycler_view")
        rule.waitFor("visitors listed") { rows(list).size == 3 }
        // With no VIP term, the third visitor's name is hidden.
        assertEquals(View.GONE, rule.view<View>(row(list, 2), "tv_name").visibility)
        // Tapping that hidden row opens BuyVipDialog inside the tab fragment, while the first row
        // opens PersonActivity.
        clickRow(list, 2)
        assertTrue(toMe.childFragmentManager.fragments.any { it is BuyVipDialog })
        clickRow(list, 0)
        assertEquals(PersonActivity::class.java.name, rule.nextStarted())
        // each tab asks for its own direction: 2 who visited me, 1 whom I visited
        rule.waitFor("both tabs asked") { BackendServer.requests("app/record/visitor").filter { it.user == id }.map { it.params["type"].toString() }.containsAll(listOf("1", "2")) }
    }

    @Test
    fun interactionRecordsListLikesSentGiftsAndUnlocks() {
        val id = rule.signIn("13605000004", "会员0004")
        val other = BackendServer.addUser("13605000104", "作者乙", 2)
        // post needs the state lock, so it runs inside synchronized on the same object it writes
        // to.
        val theirs = synchronized(BackendServer.state()) { post(other) }
        synchronized(BackendServer.state()) {
            val s = BackendServer.state()
            val now = System.currentTimeMillis() / 1000
            // Three seeded records follow: the other member likes the member's own post, the
            // member has unlocked a.jpg of the other's post, and the member has sent the other two
            // 玫瑰 on that post.
            s.likes.add(hashMapOf("id" to s.nextId(), "target_type" to 1, "target_id" to post(id), "identification" to other, "time" to now))
            user(id).unlocked.add("post:$theirs:a.jpg")
            s.giftsSent.add(hashMapOf("id" to s.nextId(), "from" to id, "to" to other, "name" to "玫瑰", "icon" to "", "num" to 2, "type" to 1, "data_id" to theirs, "time" to now))
        }
        val records = rule.open<InteractRecordActivity>("/center/interact/record/act")
        // The tabs are paired by order with their request paths. Each tab must ask its path as
        // this member and list exactly one row.
        for ((page, path) in pages(records.binding.viewPager).zip(listOf("app/dynamic/likes", "app/gift/record", "app/dynamic/unlocks"))) {
            val list = rule.view<RecyclerView>(page.requireView(), "recycler_view")
            rule.waitFor("$path listed") { BackendServer.requests(path).any { it.user == id } && rows(list).size == 1 }
        }
        // an unlocked post opens on its own in the slide browser
        records.binding.viewPager.currentItem = 2
        rule.idle()
        // The unlocks tab's first row is clicked directly. SlideActivity must load only the
        // unlocked post's id.
        rule.view<RecyclerView>(pages(records.binding.viewPager)[2].requireView(), "recycler_view").findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val slide = rule.next() as SlideActivity
        rule.waitFor("the unlocked post in the slide browser") { slide.mAdapter.data.map { it.id } == listOf(theirs) }
    }

    // ---- rules the jobs rest on

    @Test
    fun aPasswordWithoutDigitsOrUnmatchedIsRefusedBeforeAnyRequest() {
        val id = rule.signIn("13710000013", "会员0013")
        val set = rule.open<PasswordSettingActivity>("/center/password/setting/act")
        // abcdefgh has no digit, and abc12345 / abc12346 do not match. Neither attempt may send
        // app/user/password or close the screen.
        typePasswords(set, "abcdefgh", "abcdefgh")
        // Waiting 600 ms between attempts keeps the second confirm click outside the 500 ms
        // throttle.
        rule.idle(600)
        typePasswords(set, "abc12345", "abc12346")
        rule.idle(600)
        assertTrue(BackendServer.requests("app/user/password").none { it.user == id })
        assertFalse(set.isFinishing)
    }

    @Test
    fun keepingToPlaySendsNoReasonOnAndAnUnregisteredPhoneClosesTheForgetCodePage() {
        rule.signIn("13710000015", "会员0015")
        val reasons = rule.open<AccountCancellationReasonActivity>("/center/account/cancellation/reason/act")
        // Choosing rbPlay passes an empty reason and the 我还会玩，想换一个账号 type to the next screen
        // without any reason being picked.
        reasons.binding.rbPlay.performClick()
        reasons.binding.tvConfirm.performClick()
        val extras = shadowOf(rule.app).nextStartedActivity.extras!!
        assertEquals("", extras.getString("reason"))
        assertEquals("我还会玩，想换一个账号", extras.getString("type"))
        // 13799999999 was never added to the server, so the forget-code screen must finish by
        // itself.
        val code = rule.open<PasswordForgetCodeActivity>("/center/password/forget/code/act") { withString("phone", "13799999999") }
        rule.waitFor("page closed") { code.isFinishing }
    }

    // ---- helpers

    private fun user(id: String) = BackendServer.state().user(id)

    /** The page the web screen the app started loads, as its WebView fetches it. */
    private fun webPage(): String {
        rule.waitFor("the web screen") { rule.nextStarted() == WebActivity::class.java.name }
        // The URL comes from the Robolectric shadow of the screen's web_view. URL.readText then
        // fetches that address, so the check is on the server's page content, not on anything
        // drawn.
        val url = shadowOf(rule.view<WebView>(rule.next().window.decorView, "web_view")).lastLoadedUrl
        return URL(url).readText()
    }

    private fun dialogRoot(fm: FragmentManager): View {
        // Idling first lets a dialog that was just shown be added. The last DialogFragment in the
        // list is the newest, and requireDialog throws if it has no dialog.
        rule.idle()
        val dialog = fm.fragments.last { it is DialogFragment } as DialogFragment
        return dialog.requireDialog().window!!.decorView
    }

    /** The positive button of the SimpleDialog on top. */
    private fun confirm(fm: FragmentManager) {
        rule.view<View>(dialogRoot(fm), "tv_positive").performClick()
        // Waiting 600 ms lets the dialog's action run, and leaves more than 500 ms before the next
        // click on a throttled button.
        rule.idle(600)
    }

    /** Types into the PasswordInputDialog on top and confirms. */
    private fun password(fm: FragmentManager, text: String) {
        val root = dialogRoot(fm)
        rule.view<EditText>(root, "et_password").setText(text)
        rule.view<View>(root, "bt_ok").performClick()
        rule.idle(600)
    }

    private fun typePasswords(screen: PasswordSettingActivity, first: String, second: String) {
        screen.binding.passwordEdit.setText(first)
        screen.binding.newPasswordEdit.setText(second)
        // The wait comes before the confirm click, so a confirm clicked less than 500 ms earlier
        // does not swallow this one.
        rule.idle(600)
        screen.binding.confirmText.performClick()
    }

    private fun recycler(root: View): RecyclerView {
        if (root is RecyclerView) return root
        // Depth-first search in child order. runCatching turns a subtree's AssertionError into a
        // move to the next child, and its return leaves recycler with the first RecyclerView
        // found.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return recycler(root.getChildAt(i)) }
        throw AssertionError("no list")
    }

    /** Lays the view out on a phone-sized screen, so lists and pagers make their rows and pages. */
    private fun lay(view: View) {
        // With an exact 1080x1920 px spec, the list or pager lays out at phone size no matter how
        // large its window made it.
        rule.idle(100) // first, so a pending layout pass of the window does not shrink it again
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The pager's pages, once the laid-out pager has made them. */
    private fun pages(pager: ViewPager2): List<Fragment> {
        // The fragments come from the adapter's own list. The wait ends once every one has a view,
        // so requireView on them does not throw.
        val pages = (pager.adapter as ViewPagerFragmentAdapter).fragments
        rule.waitFor("pages made") { pages.all { it.view != null } }
        return pages
    }

    /**
     * This is the adapter's data, not the drawn rows, so counts hold before any layout pass.
     */
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data

    /** A post with one diamond photo (a.jpg), as app/dynamic/publish keeps it; its id. Call under the state's lock. */
    private fun post(author: String): Int {
        val s = BackendServer.state()
        // The id comes from the state's shared counter. The file path a.jpg is the one the unlock
        // key post:<id>:a.jpg refers to.
        val id = s.nextId()
        s.posts.add(hashMapOf("id" to id, "identification" to author, "content" to "风景$id", "type" to 1, "file_type" to 1,
            "files" to arrayListOf(hashMapOf<String, Any>("path" to "a.jpg", "star" to true)), "city" to "", "position" to "",
            "latitude" to 0.0, "longitude" to 0.0, "topics" to arrayListOf<String>(), "can_comment" to true, "show_location" to 1,
            "only_own" to false, "amount" to 10, "created" to System.currentTimeMillis() / 1000))
        return id
    }

    private fun row(list: RecyclerView, position: Int): View {
        // The list is laid out before every lookup so the holder at that position exists. The !!
        // fails the test if it still does not.
        lay(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        // Idling after the click lets the screen or dialog it opens appear before the caller
        // checks for it.
        rule.idle()
    }

    private fun clickChild(list: RecyclerView, position: Int, id: String) {
        rule.view<View>(row(list, position), id).performClick()
        // The child is looked up by id inside the laid-out row, and idling afterwards lets the
        // server call or screen change it triggers run.
        rule.idle()
    }
}
