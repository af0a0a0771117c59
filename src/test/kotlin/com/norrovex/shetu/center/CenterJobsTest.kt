package com.norrovex.shetu.center

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.draft.UserManager
import com.alibaba.android.arouter.facade.Postcard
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
import com.norrovex.shetu.center.ui.MaskContactActivity
import com.norrovex.shetu.center.ui.MineFragment
import com.norrovex.shetu.center.ui.MsgNoticeSettingsActivity
import com.norrovex.shetu.center.ui.PasswordForgetCodeActivity
import com.norrovex.shetu.center.ui.PasswordSettingActivity
import com.norrovex.shetu.center.ui.SecretActivity
import com.norrovex.shetu.center.ui.SettingsActivity
import com.norrovex.shetu.common.util.TeenagerModeHelper
import com.norrovex.shetu.splash.SplashActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The center part's jobs on the running app against the backend stand-in: a member signs in by SMS,
 * then each screen is reached through the route the code uses.
 */
@RunWith(RobolectricTestRunner::class)
class CenterJobsTest {
    @get:Rule
    val rule = AppRule()

    // ---- one test per job

    @Test
    fun mineHubShowsTheMemberAndOpensTheCouponCentre() {
        val id = signIn("13710000001")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/center/mine/frag").navigation() as MineFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        wait("user info bound") { mine.mBinding.tvIdentification.text.toString() == "乐游号：$id" }
        assertEquals("去开通", mine.mBinding.tvMemberActionText.text.toString())
        mine.mBinding.ivCouponBg.performClick()
        val coupon = rule.next() as CouponCenterActivity
        wait("flower wallet shown") { BackendServer.requests("app/flower/wallet").isNotEmpty() && coupon.binding.tvIncomeNum.text.toString() == "0.00" }
    }

    @Test
    fun settingsClearTheCacheAndLogOut() {
        signIn("13710000002")
        val settings = open<SettingsActivity>("/center/settings/act")
        settings.binding.tvClear.performClick()
        confirm(settings.supportFragmentManager)
        settings.binding.tvExit.performClick()
        confirm(settings.supportFragmentManager)
        wait("splash restarted") { rule.nextStarted() == SplashActivity::class.java.name }
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun teenagerModeTakesAPasswordTwiceAndTheSameOneTurnsItOff() {
        signIn("13710000003")
        val settings = open<SettingsActivity>("/center/settings/act")
        settings.binding.tvTeenagerMode.performClick()
        confirm(settings.supportFragmentManager)
        password(settings.supportFragmentManager, "1234")
        password(settings.supportFragmentManager, "1234")
        assertTrue(TeenagerModeHelper.isEnabled())
        assertEquals("com.norrovex.shetu.main.ui.MainActivity", shadowOf(rule.app).nextStartedActivity.component!!.className)
        val again = open<SettingsActivity>("/center/settings/act")
        again.binding.tvTeenagerMode.performClick()
        rule.idle()
        password(again.supportFragmentManager, "1234")
        assertFalse(TeenagerModeHelper.isEnabled())
    }

    @Test
    fun accountSafetyOffersToSetAPassword() {
        val id = signIn("13710000004")
        val safe = open<AccountSafeActivity>("/center/account/safe/act")
        assertEquals("设置密码", safe.binding.edtPassword.text.toString())
        safe.binding.edtPassword.performClick()
        val set = rule.next() as PasswordSettingActivity
        typePasswords(set, "abc12345", "abc12345")
        wait("password set") { user(id).password == "abc12345" && set.isFinishing }
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val phone = "13710000005"
        val id = signIn(phone)
        val code = open<PasswordForgetCodeActivity>("/center/password/forget/code/act") { withString("phone", phone) }
        wait("code sent") { BackendServer.requests("app/third/sms/sendForgetCaptcha").any { it.params["phone"].toString() == phone } }
        code.binding.edtCode.setText(BackendServer.lastSmsCode(phone))
        code.binding.tvConfirm.performClick()
        wait("reset screen") { rule.nextStarted() == PasswordSettingActivity::class.java.name }
        val reset = rule.next() as PasswordSettingActivity
        assertEquals("重新设置密码", reset.binding.titleBar.tvTitle.text.toString())
        typePasswords(reset, "new12345", "new12345")
        wait("password reset") { user(id).password == "new12345" }
    }

    @Test
    fun accountCancellationSendsThePhoneReasonAndCode() {
        val phone = "13710000006"
        val id = signIn(phone)
        val reasons = open<AccountCancellationReasonActivity>("/center/account/cancellation/reason/act")
        reasons.binding.rbNoPlay.performClick()
        wait("reasons listed") { reasons.binding.recyclerView.adapter!!.itemCount > 0 }
        clickRow(reasons.binding.recyclerView, 0)
        val label = ((reasons.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data[0] as CancellationReason).label
        reasons.binding.edt.setText("换个号")
        reasons.binding.tvConfirm.performClick()
        val confirm = rule.next() as AccountCancellationConfirmActivity
        confirm.binding.edtPhone.setText(phone)
        confirm.binding.tvConfirm.performClick()
        wait("code screen") { rule.nextStarted() == AccountCancellationConfirmCodeActivity::class.java.name }
        val code = rule.next() as AccountCancellationConfirmCodeActivity
        code.binding.etCheckoutCode.setText(BackendServer.lastSmsCode(phone))
        code.binding.tvConfirm.performClick()
        confirm(code.supportFragmentManager)
        wait("cancelled") { user(id).cancelled && rule.nextStarted() != null }
        val sent = BackendServer.requests("app/user/cancel").last().params
        assertEquals(phone, sent["phone"].toString())
        assertEquals("我不想再玩了", sent["type"].toString())
        assertEquals("换个号", sent["say"].toString())
        assertEquals(label, sent["reason"].toString())
        assertFalse(UserManager.isLoggedIn())
    }

    @Test
    fun blackListShowsTheBlockedMemberAndTakesHimOff() {
        val id = signIn("13710000007")
        val other = BackendServer.addUser("13710000107", "黑名单甲", 2)
        synchronized(BackendServer.state()) { user(id).blacklist.add(other) }
        val black = open<BlackListActivity>("/center/black/act")
        val list = recycler(black.window.decorView)
        wait("blacklist shown") { list.adapter!!.itemCount == 1 }
        clickChild(list, 0, "tvRemove")
        wait("taken off") { !user(id).blacklist.contains(other) }
    }

    @Test
    fun privacySwitchesAndMaskedContactsAreSavedForAVip() {
        val id = signIn("13710000010", vip = true)
        val secret = open<SecretActivity>("/center/secret/set/act")
        secret.binding.distanceSwitch.performClick()
        wait("distance hidden") { user(id).privacy["hide_distance"] == 1 }
        val mask = open<MaskContactActivity>("/center/mask/contact/set/act")
        mask.binding.addButton.performClick()
        rule.idle()
        val dialog = dialogRoot(mask.supportFragmentManager)
        rule.view<EditText>(dialog, "et_num").setText("13911112222")
        rule.view<EditText>(dialog, "et_notes").setText("同事")
        rule.view<View>(dialog, "tv_add").performClick()
        wait("contact masked") { user(id).contacts.any { it["phone"] == "13911112222" } }
    }

    @Test
    fun friendAndNoticeSettingsAreSavedAndListed() {
        val id = signIn("13710000011")
        val friends = open<FriendSettingsActivity>("/center/friend/settings/act")
        friends.binding.switchChat.performClick()
        wait("same-sex chat saved") { user(id).privacy.containsKey("same_sex_chat") }
        val notices = open<MsgNoticeSettingsActivity>("/center/msg/notice/settings/act")
        wait("notice accounts listed") { notices.binding.recyclerView.adapter!!.itemCount == 6 }
    }

    @Test
    fun aboutShowsTheVersionAndAsksForUpdates() {
        val id = signIn("13710000012")
        val about = open<AboutActivity>("/center/about/act")
        wait("version asked") { BackendServer.requests("app/basic/appVersion").any { it.user == id } }
        about.binding.tvCheckVersion.performClick()
        wait("asked again") { BackendServer.requests("app/basic/appVersion").count { it.user == id } >= 2 }
    }

    // ---- rules the jobs rest on

    @Test
    fun aPasswordWithoutDigitsOrUnmatchedIsRefusedBeforeAnyRequest() {
        val id = signIn("13710000013")
        val set = open<PasswordSettingActivity>("/center/password/setting/act")
        typePasswords(set, "abcdefgh", "abcdefgh")
        rule.idle(600)
        typePasswords(set, "abc12345", "abc12346")
        rule.idle(600)
        assertTrue(BackendServer.requests("app/user/password").none { it.user == id })
        assertFalse(set.isFinishing)
    }

    @Test
    fun keepingToPlaySendsNoReasonOnAndAnUnregisteredPhoneClosesTheForgetCodePage() {
        signIn("13710000015")
        val reasons = open<AccountCancellationReasonActivity>("/center/account/cancellation/reason/act")
        reasons.binding.rbPlay.performClick()
        reasons.binding.tvConfirm.performClick()
        val extras = shadowOf(rule.app).nextStartedActivity.extras!!
        assertEquals("", extras.getString("reason"))
        assertEquals("我还会玩，想换一个账号", extras.getString("type"))
        val code = open<PasswordForgetCodeActivity>("/center/password/forget/code/act") { withString("phone", "13799999999") }
        wait("page closed") { code.isFinishing }
    }

    // ---- helpers

    private fun signIn(phone: String, vip: Boolean = false): String {
        val id = BackendServer.addUser(phone, "会员" + phone.takeLast(4), 1)
        if (vip) synchronized(BackendServer.state()) { user(id).vipExpireMillis = System.currentTimeMillis() + 30L * 86400000 }
        rule.loginBySms(phone)
        shadowOf(rule.app).nextStartedActivity // the main screen, not needed here
        return id
    }

    private fun user(id: String) = BackendServer.state().user(id)

    @Suppress("UNCHECKED_CAST")
    private fun <A : AppCompatActivity> open(path: String, extras: Postcard.() -> Unit = {}): A {
        ARouter.getInstance().build(path).apply(extras).navigation()
        return rule.next() as A
    }

    private fun wait(what: String, done: () -> Boolean) = check(rule.await(done = done)) { what }

    private fun dialogRoot(fm: FragmentManager): View {
        rule.idle()
        val dialog = fm.fragments.last { it is DialogFragment } as DialogFragment
        return dialog.requireDialog().window!!.decorView
    }

    /** The positive button of the SimpleDialog on top. */
    private fun confirm(fm: FragmentManager) {
        rule.view<View>(dialogRoot(fm), "tv_positive").performClick()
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
        rule.idle(600)
        screen.binding.confirmText.performClick()
    }

    private fun recycler(root: View): RecyclerView {
        if (root is RecyclerView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return recycler(root.getChildAt(i)) }
        throw AssertionError("no list")
    }

    /** Lays the view out on a phone-sized screen, so lists and pagers make their rows and pages. */
    private fun lay(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        rule.idle(100)
    }

    private fun row(list: RecyclerView, position: Int): View {
        lay(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        rule.idle()
    }

    private fun clickChild(list: RecyclerView, position: Int, id: String) {
        rule.view<View>(row(list, position), id).performClick()
        rule.idle()
    }
}
