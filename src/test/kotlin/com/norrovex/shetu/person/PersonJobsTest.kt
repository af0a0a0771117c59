/*
 * Runs the person screens end to end under Robolectric. Each test signs in through AppRule, puts
 * users, privacy settings, balances or photos into BackendServer's shared state, and opens a
 * screen by its ARouter path. It then taps views and checks two things: what the screen shows, and
 * what the backend recorded in its request log and user state. The private helpers hold the shared
 * steps: user edits state under the state's lock, homepage opens a profile and waits for its
 * loads, click taps and then waits, shown finds the newest fragment of a type, and pick hands
 * photos to the picker's callback. Tests that tap the same button twice depend on the pause inside
 * click.
 */
package com.norrovex.shetu.person

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norrovex.shetu.common.dialog.BlurSimpleDialog
import com.norrovex.shetu.common.dialog.SelectCityDialogFragment
import com.norrovex.shetu.common.dialog.SelectCitySearchDialogFragment
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.dynamic.dialog.UnlockDiamondPhotoDialogFragment
import com.norrovex.shetu.person.dialog.AlbumsBigMenuDialogFragment
import com.norrovex.shetu.person.dialog.EditLikeCityDialogFragment
import com.norrovex.shetu.person.dialog.EditThreeSidesDialogFragment
import com.norrovex.shetu.person.dialog.UnlockWechatDiamondDialogFragment
import com.norrovex.shetu.person.dialog.UnlockWechatDialogFragment
import com.norrovex.shetu.person.dialog.UserInfoMoreOperationDialogFragment
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.constant.EditInfoType
import com.norrovex.shetu.person.ui.InfoAdapter
import com.norrovex.shetu.person.ui.BigPhotoActivity
import com.norrovex.shetu.person.ui.EditInfoActivity
import com.norrovex.shetu.person.ui.EditInputTypeActivity
import com.norrovex.shetu.person.ui.FollowAndFansActivity
import com.norrovex.shetu.person.ui.FollowOrFansFragment
import com.norrovex.shetu.person.ui.PersonActivity
import com.norrovex.shetu.person.ui.PersonAlbumsActivity1
import com.norrovex.shetu.person.ui.PersonAlbumsBigActivity
import com.norrovex.shetu.person.ui.PreviewPhotoActivity
import com.norrovex.shetu.person.ui.ReportActivity
import com.norrovex.shetu.person.ui.ReportSubmitActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.stub.server.State
import com.norrovex.shetu.testing.AppRule
import com.norrovex.shetu.user.bean.FollowOrFansBean
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import com.norrovex.shetu.wallet.dialog.FollowNoDialog
import com.norrovex.shetu.wallet.dialog.RechargeDiamondDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The person part's jobs, on the running app against the backend stand-in, each screen reached by its route. */
@RunWith(RobolectricTestRunner::class)
class PersonJobsTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Holds the lock on the backend state while the block reads or edits one user, so a change
     * made by the test cannot interleave with the server's own handling. It returns whatever the
     * block returns, so the same helper both seeds data and reads it back for asserts.
     */
    private fun <T> user(id: String, edit: State.User.() -> T): T = synchronized(BackendServer.state()) { BackendServer.state().user(id).edit() }

    /** Another member's homepage, once its profile has loaded. */
    private fun homepage(other: String): PersonActivity {
        // Counts the chat config requests made so far, so the wait below only passes once this
        // page has sent its own config request, not an earlier page's.
        val configs = BackendServer.requests("app/chat/config").size
        val page = rule.open<PersonActivity>("/person/person/act") { withString("identification", other) }
        assertTrue(rule.await { page.binding.nameTitleText.text.isNotEmpty() && BackendServer.requests("app/chat/config").size > configs })
        // The condition never holds, so this call only waits out its time limit. That gives the
        // page's remaining asynchronous work, such as dialogs raised from the config reply, time
        // to land before the caller checks it.
        rule.await(500) { false }
        return page
    }

    private fun click(v: View) {
        v.performClick()
        // Lets queued main-looper work run after the click, so dialogs, navigation and backend
        // replies the tap starts are in place before the caller asserts.
        rule.idle(1500)
        Thread.sleep(550) // past the buttons' click throttle, which counts wall-clock time
    }

    /**
     * Picks the last matching fragment in the manager's list, so with several of one type the most
     * recently added one wins; it returns null when none is shown.
     */
    private inline fun <reified T : Fragment> shown(fm: FragmentManager): T? = fm.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * The newest request recorded for that path; List.last() throws when the path was never
     * called, which fails the test at that point.
     */
    private fun sent(path: String) = BackendServer.requests(path).last()

    private fun row(list: RecyclerView, position: Int): View {
        rule.idle(100)
        // Waits until the RecyclerView has bound a holder for the position. If it never does, the
        // !! on the next line throws.
        rule.await(2000) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Homepage: the profile loads for the viewer, the ID is copied, and same-sex chat refused by the owner shows a notice. */
    @Test
    fun homepageShowsTheProfileCopiesTheIdAndKeepsChatRules() {
        // The signed-in member's id is kept so the request's user and the visit record can be
        // matched against it.
        val me = rule.signIn("13800000201", "M0201")
        val other = BackendServer.addUser("13800000202", "Leo", 1)
        // With the owner's same_sex_chat privacy set to 2, a chat tap from this viewer is refused
        // with the notice checked below.
        user(other) { privacy["same_sex_chat"] = 2 }
        val page = homepage(other)
        assertEquals("Leo", page.binding.nameTitleText.text.toString())
        assertEquals(other, sent("app/other/info").params["identification"].toString())
        assertEquals(me, sent("app/other/info").user)
        click(page.binding.idText)
        val clip = rule.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(other, clip.primaryClip!!.getItemAt(0).text.toString())
        click(page.binding.chatLayout)
        assertTrue(rule.await { shown<SimpleDialog>(page.supportFragmentManager) != null })
        assertEquals("对方已设置同性用户无法私聊。", shown<SimpleDialog>(page.supportFragmentManager)!!.mBinding.tvContent.text.toString())
        // Opening the homepage also records a visit; visitsOf lists the owners this viewer
        // visited, so the other member must appear there.
        assertTrue(rule.await { user(me) { other in s().visitsOf(this) } })
    }

    /** Homepage as drawn: the name, follow button and tabs lie inside the window, and the posts tab lays out the owner's posts as rows. */
    @Test
    fun homepageLaysOutTheProfileTabsAndPosts() {
        rule.signIn("13800000211", "M0211")
        val other = BackendServer.addUser("13800000212", "Mia", 2)
        // Gives the owner a token so that rule.call can post as this member.
        user(other) { token = "token13800000212" }
        rule.call(other, "app/dynamic/push", """{"type":1,"content":"湖边散步"}""")
        val page = homepage(other)
        val window = page.window.decorView
        listOf(page.binding.userBasicInfoView, page.binding.idText, page.binding.followText, page.binding.magicIndicator).forEach { v ->
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            // Each view must be visible and have height, with its top at or below the window's top
            // and its bottom at or above the window's bottom in window coordinates.
            assertTrue(v.isShown && v.height > 0 && at[1] >= 0 && at[1] + v.height <= window.height)
        }
        // Switches to the second tab, which holds the owner's posts.
        page.binding.viewPager.currentItem = 1
        rule.idle(500)
        // The pager's first child is cast to a RecyclerView holding its pages; position 1 is the
        // posts page selected above.
        val posts = (page.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        // The first RecyclerView found depth-first inside the posts page is the list that holds
        // the post rows.
        val list = allViews(posts).filterIsInstance<RecyclerView>().first()
        assertTrue(rule.await { list.height > 0 && list.childCount > 0 })
    }

    /**
     * Collects the view and every descendant, depth-first with the parent before its children.
     */
    private fun allViews(v: View): List<View> = listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    private fun s() = BackendServer.state()
    /**
     * Visits are maps; this keeps the ones whose visitor is the given user and returns their
     * owners.
     */
    private fun State.visitsOf(u: State.User) = visits.filter { it["visitor"] == u.id }.map { it["owner"] }

    /** Follow sends option 1; unfollowing asks first, then sends option 2. */
    @Test
    fun followAndUnfollow() {
        val me = rule.signIn("13800000211", "M0211")
        val other = BackendServer.addUser("13800000212", "Amy", 2)
        val page = homepage(other)
        assertEquals("关注", page.binding.followText.text.toString())
        click(page.binding.followText)
        assertTrue(rule.await { page.binding.followText.text.toString() == "已关注" })
        assertEquals(1, sent("app/user/follow").params["option"].toString().toDouble().toInt())
        assertTrue(user(me) { other in follows })
        click(page.binding.followText)
        // Unfollowing does not send right away: the tap raises a confirm dialog, and only its
        // positive button sends option 2.
        val ask = shown<SimpleDialog>(page.supportFragmentManager)!!
        assertEquals("确定要取消关注她吗？", ask.mBinding.tvContent.text.toString())
        click(ask.mBinding.bottomButtonLayout.tvPositive)
        assertTrue(rule.await { page.binding.followText.text.toString() == "关注" })
        assertEquals(2, sent("app/user/follow").params["option"].toString().toDouble().toInt())
        assertFalse(user(me) { other in follows })
    }

    /** A follow refused at the limit (1005: a member without VIP who follows 50) offers VIP instead. */
    @Test
    fun followAtTheLimitOffersVip() {
        val me = rule.signIn("13800000213", "M0213")
        val followed = (1..50).map { "followed-F$it" } // ids only: the limit counts what is followed
        // Puts the member at 50 follows, so the next follow request is refused with code 1005.
        user(me) { follows.addAll(followed) }
        val other = BackendServer.addUser("13800000214", "Ivy", 2)
        val page = homepage(other)
        click(page.binding.followText)
        assertTrue(rule.await { shown<FollowNoDialog>(page.supportFragmentManager) != null })
        val no = shown<FollowNoDialog>(page.supportFragmentManager)!!
        assertFalse(user(me) { other in follows })
        click(no.mBinding.tvOpen)
        // The VIP offer opens inside the refusal dialog's own child fragment manager, not the
        // activity's.
        assertTrue(shown<BuyVipDialog>(no.childFragmentManager) != null)
    }

    /** The chat config locks the page (the owner's same-sex profile lock; a member who blacklisted me); else a stranger's button says 加好友 and a free chat opens it; with none left, my blacklist's notice opens my blacklist. */
    @Test
    fun chatConfigLocksThePageOrEnablesChat() {
        // The viewer and the first owner get the same value (1) in the third argument; the owner's
        // same_sex_info lock depends on that match.
        val me = rule.signIn("13800000291", "M0291", 1)
        val him = BackendServer.addUser("13800000292", "Max", 1)
        user(him) { privacy["same_sex_info"] = 2 }
        val page = homepage(him)
        val lock = shown<BlurSimpleDialog>(page.supportFragmentManager)!!
        assertEquals("对方设置了资料访问权限，您暂时无法查看资料。", lock.mBinding.tvContent.text.toString())
        click(lock.mBinding.bottomButtonLayout.tvPositive)
        // The lock's only way out is its button, and that button finishes the whole page.
        assertTrue(page.isFinishing)

        val her = BackendServer.addUser("13800000293", "Zoe", 2)
        user(her) { blacklist.add(me) }
        val blocked = homepage(her)
        assertEquals("你已被对方拉入黑名单！", shown<BlurSimpleDialog>(blocked.supportFragmentManager)!!.mBinding.tvContent.text.toString())
        // For a member who blacklisted the viewer, the bottom bar with the chat and follow buttons
        // is hidden as well.
        assertEquals(View.GONE, blocked.binding.llBottom.visibility)

        val open = homepage(BackendServer.addUser("13800000294", "Eve", 2))
        assertTrue(shown<BlurSimpleDialog>(open.supportFragmentManager) == null)
        assertEquals("加好友", open.binding.chatText.text.toString())
        click(open.binding.chatLayout)
        assertEquals("com.norrovex.shetu.message.ui.ChatActivity", rule.nextStarted())
        // Takes the chat start off Robolectric's started-activity queue, so the next nextStarted
        // check sees only what the blacklist notice opens.
        shadowOf(rule.app).nextStartedActivity

        // my blacklist: the notice's 查看黑名单列表 opens it (once today's free chat is used, which would open the chat)
        val mine = BackendServer.addUser("13800000295", "Ada", 2)
        user(me) { blacklist.add(mine) }
        // Opening a chat with a fresh third member uses up today's free chat before the
        // blacklisted member's page is opened.
        rule.call(me, "app/chat/open", """{"identification":"${BackendServer.addUser("13800000296", "Una", 2)}","amount":false}""")
        val listed = homepage(mine)
        click(listed.binding.chatLayout)
        val notice = shown<SimpleDialog>(listed.supportFragmentManager)!!
        assertEquals("无法添加对方为好友", notice.mBinding.tvTitle.text.toString())
        click(notice.mBinding.bottomButtonLayout.tvPositive)
        assertEquals("com.norrovex.shetu.center.ui.BlackListActivity", rule.nextStarted())
    }

    /** A rotation while the page's lock notice is shown leaves one notice, the page's own, and its button still closes the page. */
    @Test
    fun lockNoticeAfterARotationStillClosesThePage() {
        rule.signIn("13800000381", "M0381", 1)
        val him = BackendServer.addUser("13800000382", "Max", 1)
        user(him) { privacy["same_sex_info"] = 2 }
        // Navigates through ARouter and then builds the started intent with Robolectric, so the
        // test holds the ActivityController and can recreate the activity.
        ARouter.getInstance().build("/person/person/act").withString("identification", him).navigation()
        val screen = Robolectric.buildActivity(PersonActivity::class.java, shadowOf(rule.app).nextStartedActivity).setup()
        try {
            assertTrue(rule.await { shown<BlurSimpleDialog>(screen.get().supportFragmentManager) != null })
            // Recreate destroys the activity and builds a new one, as a rotation does; the page
            // then runs again and may raise its lock dialog a second time.
            screen.recreate()
            val page = screen.get()
            assertTrue(rule.await { shown<BlurSimpleDialog>(page.supportFragmentManager) != null })
            rule.await(500) { false }
            // single() fails if the restored dialog and a freshly raised one are both present.
            val lock = page.supportFragmentManager.fragments.filterIsInstance<BlurSimpleDialog>().single()
            assertEquals("对方设置了资料访问权限，您暂时无法查看资料。", lock.mBinding.tvContent.text.toString())
            click(lock.mBinding.bottomButtonLayout.tvPositive)
            assertTrue(page.isFinishing)
        } finally {
            // Drives the controller through pause, stop and destroy even when an assert fails, so
            // the activity built here does not outlive the test.
            screen.pause().stop().destroy()
        }
    }

    /** From the more-operations sheet: blacklisting after the confirm; hiding is for VIPs only. */
    @Test
    fun blacklistAndHideFromTheMoreSheet() {
        val me = rule.signIn("13800000221", "M0221")
        val other = BackendServer.addUser("13800000222", "Kim", 2)
        val page = homepage(other)
        click(page.binding.moreIcon)
        var sheet = shown<UserInfoMoreOperationDialogFragment>(page.supportFragmentManager)!!
        click(sheet.mBinding.clHide)
        // Without VIP, the hide row sends no hide request.
        assertTrue(BackendServer.requests("app/setting/hide").isEmpty())
        click(sheet.mBinding.clBlack)
        // The blacklist confirm dialog lives in the sheet's child fragment manager.
        click(shown<SimpleDialog>(sheet.childFragmentManager)!!.mBinding.bottomButtonLayout.tvPositive)
        assertTrue(rule.await { user(me) { other in blacklist } })
        assertEquals(other, sent("app/setting/blacklistSet").params["identification"].toString())

        // Sets VIP to expire one day (86,400,000 ms) from now, which makes the hide row act.
        user(me) { vipExpireMillis = System.currentTimeMillis() + 86_400_000 }
        val vipPage = homepage(other)
        click(vipPage.binding.moreIcon)
        sheet = shown<UserInfoMoreOperationDialogFragment>(vipPage.supportFragmentManager)!!
        // The other member is now blacklisted, so the sheet's black row offers to undo it.
        assertEquals("取消拉黑", sheet.mBinding.tvBlack.text.toString())
        click(sheet.mBinding.clHide)
        assertTrue(rule.await { user(me) { other in hideFrom } })
    }

    /** Unlocking a social account: the price confirm, then the account is paid for and shown. */
    @Test
    fun unlockASocialAccount() {
        val me = rule.signIn("13800000241", "M0241") { balance = 100 }
        val other = BackendServer.addUser("13800000242", "Ivy", 2)
        // display_wechat 1 shows the account button, and wechat_price 30 is the price asked.
        user(other) { privacy["display_wechat"] = 1; privacy["wechat_price"] = 30; p["social_media_accounts"] = "ivy_2024" }
        val page = homepage(other)
        assertEquals(View.VISIBLE, page.binding.wechatText.visibility)
        click(page.binding.wechatText)
        val unlock = shown<UnlockWechatDialogFragment>(page.supportFragmentManager)!!
        click(unlock.mBinding.unlockLayout)
        // The price confirm opens as a child of the unlock dialog, so it is looked up in that
        // dialog's child manager.
        val confirm = shown<UnlockWechatDiamondDialogFragment>(unlock.childFragmentManager)!!
        click(confirm.mBinding.bottomButtonLayout.tvPositive)
        assertTrue(rule.await { page.binding.wechatText.text.toString() == "ivy_2024" })
        assertEquals(other, sent("app/other/unlockWechat").params["identification"].toString())
        // Unlocking takes the price from the balance: 100 − 30 = 70 left.
        assertEquals(70, user(me) { balance })
        // unlocked, a tap copies it, with the centred toast
        click(page.binding.wechatText)
        val clip = rule.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ivy_2024", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)
    }

    /** Edit my profile: a new nickname saved within the month's quota; with the quota used up nothing is sent. */
    @Test
    fun editMyProfileWithinTheMonthlyQuota() {
        val me = rule.signIn("13800000251", "M0251")
        var edit = rule.open<EditInfoActivity>("/person/edit/info/act")
        // Waits until the list holds more than two rows, so position 2 exists.
        assertTrue(rule.await { (edit.binding.rvList.adapter?.itemCount ?: 0) > 2 })
        // Row 2 is the nickname row; its tap starts the text input screen.
        click(row(edit.binding.rvList, 2))
        assertTrue(rule.await { rule.nextStarted() != null })
        val input = rule.next() as EditInputTypeActivity
        input.binding.etInput.setText("Nova")
        // Saving the input returns the new value to the edit screen; the edit screen's own save
        // then sends it.
        click(input.binding.titleBar.tvRightText)
        rule.idle(100)
        click(edit.binding.titleBar.tvRightText)
        click(shown<SimpleDialog>(edit.supportFragmentManager)!!.mBinding.bottomButtonLayout.tvNegative)
        assertTrue(rule.await { user(me) { nick() } == "Nova" })
        assertEquals("Nova", sent("app/user/edit").params["nick_name"])

        // Marks three edits as used this month, which makes the next save fail.
        user(me) { p["edit_times_used"] = 3 }
        // Counts the user info requests so far, so the wait below passes only when the reopened
        // screen has fetched the profile again with the new count.
        val infos = BackendServer.requests("app/user/info").size
        edit = rule.open("/person/edit/info/act")
        assertTrue(rule.await { BackendServer.requests("app/user/info").size > infos })
        rule.await(500) { false }
        click(row(edit.binding.rvList, 2))
        assertTrue(rule.await { rule.nextStarted() != null })
        val again = rule.next() as EditInputTypeActivity
        again.binding.etInput.setText("Nova2")
        click(again.binding.titleBar.tvRightText)
        click(edit.binding.titleBar.tvRightText)
        assertEquals("提交失败", shown<SimpleDialog>(edit.supportFragmentManager)!!.mBinding.tvTitle.text.toString())
        // Only the first edit reached the backend; the refused one was never sent.
        assertEquals(1, BackendServer.requests("app/user/edit").size)
    }

    /** Follows and fans: each tab asks for its own list. */
    @Test
    fun followAndFansLists() {
        val me = rule.signIn("13800000271", "M0271")
        val a = BackendServer.addUser("13800000272", "Ada", 2)
        val b = BackendServer.addUser("13800000273", "Bea", 2)
        user(me) { follows.add(a) }
        user(b) { follows.add(me) }
        // Position 1 opens the screen on the fans tab.
        val screen = rule.open<FollowAndFansActivity>("/person/follow/and/fans/act") { withInt("position", 1) }
        // On a timeout, the failure message lists every request path, the fragments and the pager
        // height, to show which tab did not load.
        assertTrue(BackendServer.requests().map { it.path }.toString() + screen.supportFragmentManager.fragments + screen.binding.viewPager.height,
            rule.await { BackendServer.requests("app/record/follows").isNotEmpty() && BackendServer.requests("app/record/fans").isNotEmpty() })
        assertEquals(1, screen.binding.viewPager.currentItem)
        val tabs = screen.supportFragmentManager.fragments.filterIsInstance<FollowOrFansFragment>()
        // The two tabs are fragments of one class told apart by type, 1 and 2, and both are
        // created.
        assertEquals(setOf(1, 2), tabs.map { it.type }.toSet())
        assertEquals(me, sent("app/record/fans").user)
    }

    /** Follows and fans: following a fan back from the fans tab makes the row mutual (互关). */
    @Test
    fun followingAFanBackMakesTheRowMutual() {
        val me = rule.signIn("13800000274", "M0274")
        val b = BackendServer.addUser("13800000275", "Bea", 2)
        user(b) { follows.add(me) }
        val screen = rule.open<FollowAndFansActivity>("/person/follow/and/fans/act") { withInt("position", 1) }
        // The list is looked up again on every call, so each check reads the fans fragment's
        // current RecyclerView rather than a view captured earlier.
        val list = { screen.supportFragmentManager.fragments.filterIsInstance<FollowOrFansFragment>().single { it.type == 2 }.mBinding.recyclerView }
        assertTrue(rule.await { (list().adapter as BaseQuickAdapter<*, *>).data.size == 1 })
        click(row(list(), 0).findViewById(R.id.tv_follow))
        assertTrue(rule.await { user(me) { b in follows } })
        val fan = (list().adapter as BaseQuickAdapter<*, *>).data.single() as FollowOrFansBean
        // After the follow-back, the fan's row data carries together status 3, which the row shows
        // as 互关.
        assertEquals(3, fan.togetherStatus)
        assertEquals("互关", row(list(), 0).findViewById<TextView>(R.id.tv_follow).text.toString())
    }

    /** Full screen photos: the homepage avatar opens the big photo; my avatar row opens the preview. */
    @Test
    fun photosFullScreen() {
        rule.signIn("13800000281", "M0281") { p["avatar"] = "https://img.example/me.png" }
        val other = BackendServer.addUser("13800000282", "Uma", 2)
        user(other) { p["avatar"] = "https://img.example/uma.png" }
        val page = homepage(other)
        click(page.binding.avatarImage)
        assertTrue(rule.await { rule.nextStarted() != null })
        val big = rule.next() as BigPhotoActivity
        // The big photo gets only the owner's avatar, as a one-item list.
        assertEquals(arrayListOf("https://img.example/uma.png"), big.urls)
        assertEquals(1, big.binding.viewPager.adapter!!.itemCount)

        val edit = rule.open<EditInfoActivity>("/person/edit/info/act")
        assertTrue(rule.await { (edit.binding.rvList.adapter?.itemCount ?: 0) > 2 })
        // Row 1 is my avatar row; it opens the preview with my avatar.
        click(row(edit.binding.rvList, 1))
        assertTrue(rule.await { rule.nextStarted() != null })
        val preview = rule.next() as PreviewPhotoActivity
        assertEquals(arrayListOf("https://img.example/me.png"), preview.photoList)
    }

    /** Reporting a user: a cause, then the text; without a photo nothing is sent, with a picked photo the report goes out. */
    @Test
    fun reportAUser() {
        val me = rule.signIn("13604000001", "M0001")
        val other = BackendServer.addUser("13604000002", "Zoe", 2)
        val report = rule.open<ReportActivity>("/person/report/act") { withString("data_id", other); withInt("type", 1) }
        assertTrue(rule.await { (report.binding.recyclerView.adapter?.itemCount ?: 0) > 0 })
        // The first cause opens the submit screen for that cause.
        click(row(report.binding.recyclerView, 0))
        assertTrue(rule.await { rule.nextStarted() != null })
        val submit = rule.next() as ReportSubmitActivity
        submit.binding.inputEditText.setText("spam 13604000002")
        click(submit.binding.submitText)
        // Text alone is not enough: submitting without a photo sends no report from this member.
        assertTrue(BackendServer.requests("app/setting/report").none { it.user == me })

        grantMedia()
        // fl_add is the add cell in the photo list, and a tap on it starts the picker.
        click(row(submit.binding.recyclerView, 0).findViewById(R.id.fl_add))
        pick(photo("report"))
        // One picked photo out of the form's limit of six.
        assertEquals("1/6", submit.binding.photoCountText.text.toString())
        click(submit.binding.submitText)
        // The wait is longer here because the report goes out with an upload.
        assertTrue(rule.await(15000) { user(me) { s().reports.any { it["mark"] == "spam 13604000002" } } })
        val sentReport = BackendServer.requests("app/setting/report").single { it.user == me }
        assertEquals(other, sentReport.params["data_id"].toString())
        assertEquals(1, sentReport.files.size)
        assertTrue(rule.await { submit.isFinishing && report.isFinishing })
    }

    /** My album: a photo uploaded from the picker, then deleted from the big photo's menu (the last real photo: the warning's 确定删除). */
    @Test
    fun myAlbumUploadAndDelete() {
        // The extra block sets real_status to 1 before sign-in, so uploaded photos are recorded as
        // real.
        val me = rule.signIn("13604000011", "M0011", 2) { p["real_status"] = 1 }
        val albums = rule.open<PersonAlbumsActivity1>("/person/person/albums1/act")
        grantMedia()
        click(albums.binding.tvUpload)
        pick(photo("album13604000011"))
        assertTrue(rule.await { albums.fragment.mAdapter.data.size == 1 })
        // The album holds one photo, stored with real set to 1.
        assertEquals(1, user(me) { photos.single()["real"] })

        click(row(albums.fragment.mBinding.recyclerView, 0))
        val big = rule.next() as PersonAlbumsBigActivity
        click(big.binding.titleBar.ivRightBtn)
        val menu = shown<AlbumsBigMenuDialogFragment>(big.supportFragmentManager)!!
        click(menu.mBinding.tvDelete)
        click(shown<SimpleDialog>(menu.childFragmentManager)!!.mBinding.bottomButtonLayout.tvNegative)
        assertTrue(rule.await { user(me) { photos.isEmpty() } })
        assertTrue(rule.await { albums.fragment.mAdapter.data.isEmpty() && big.isFinishing })
    }

    /** My album reordered by a drag (the first photo dropped last), then one photo made a lightning photo from the big photo's menu. */
    @Test
    fun myAlbumReorderAndLightningFromTheBigPhoto() {
        val me = rule.signIn("13604000031", "M0031")
        // Three plain photos (type 1, price 0), in sort order a, b, c.
        val (a, b, c) = albumOf(me, 1 to 0, 1 to 0, 1 to 0)
        val albums = rule.open<PersonAlbumsActivity1>("/person/person/albums1/act")
        assertTrue(rule.await { albums.fragment.mAdapter.data.size == 3 })
        val list = albums.fragment.mBinding.recyclerView
        val drag = albums.fragment.mAdapter.draggableModule
        // Called only to wait until the list has bound its holders; the holders are read on the
        // next line.
        row(list, 0)
        val (moved, second, third) = (0..2).map { list.findViewHolderForAdapterPosition(it)!! }
        // Drives the adapter's drag callbacks directly, as a touch drag would: the first holder
        // moves past the second and then the third, so [a, b, c] becomes [b, c, a] when the drag
        // ends.
        drag.onItemDragStart(moved)
        drag.onItemDragMoving(moved, second)
        drag.onItemDragMoving(moved, third)
        drag.onItemDragEnd(moved)
        // The backend's photos sorted by their sort field must read b, c, a, so the new order was
        // sent and stored.
        assertTrue(rule.await { user(me) { photos.sortedBy { (it["sort"] as Number).toInt() }.map { it["id"] } } == listOf(b, c, a) })
        assertTrue(rule.await { albums.fragment.mAdapter.data.map { it.id } == listOf(b, c, a) })

        // Row 1 is now b; the big photo screen pages through all three photos.
        click(row(list, 1))
        val big = rule.next() as PersonAlbumsBigActivity
        assertEquals(3, big.binding.viewPager.adapter!!.itemCount)
        click(big.binding.titleBar.ivRightBtn)
        click(shown<AlbumsBigMenuDialogFragment>(big.supportFragmentManager)!!.mBinding.tvLightning)
        // The lightning menu entry turns the shown photo into type 3 on the backend.
        assertTrue(rule.await { user(me) { photos.single { it["id"] == big.album.id }["type"] } == 3 })
    }

    /** Another's album: a star photo stays locked for a member short of diamonds (recharge offered, nothing paid); with diamonds it opens. */
    @Test
    fun unlockAPaidPhotoInAnothersAlbum() {
        val me = rule.signIn("13604000021", "M0021")
        val other = BackendServer.addUser("13604000022", "Ora", 2)
        // One star photo (type 2) priced at 20 diamonds.
        val (id) = albumOf(other, 2 to 20)
        val src = user(other) { photos.single()["src"] }
        val albums = rule.open<PersonAlbumsActivity1>("/person/person/albums1/act") { withString("identification", other); withString("nick_name", "Ora") }
        assertTrue(rule.await { albums.fragment.mAdapter.data.size == 1 })
        // In another member's album, the bottom bar of upload and edit actions is hidden.
        assertFalse(albums.binding.rlBottomNav.isShown)
        assertFalse(albums.fragment.mAdapter.data[0].opened)
        click(row(albums.fragment.mBinding.recyclerView, 0))
        val big = rule.next() as PersonAlbumsBigActivity
        val unlock = row(big.binding.viewPager.getChildAt(0) as RecyclerView, 0).findViewById<View>(R.id.tvStarUnlock)
        click(unlock)
        click(shown<UnlockDiamondPhotoDialogFragment>(big.supportFragmentManager)!!.mBinding.bottomButtonLayout.tvPositive)
        // The balance is short of the price, so the backend refuses the unlock and the recharge
        // dialog is offered.
        assertTrue(rule.await { shown<RechargeDiamondDialogFragment>(big.supportFragmentManager) != null })
        assertEquals(other, sent("app/other/unlock").params["identification"].toString())
        // Photo unlocks are stored as the photo's src prefixed with "photo:", and none was
        // recorded for the refused attempt.
        assertFalse(user(me) { "photo:$src" in unlocked })

        user(me) { balance = 50 }
        click(unlock)
        assertTrue(rule.await { user(me) { "photo:$src" in unlocked } })
        // The unlock costs the photo's price: 50 − 20 = 30.
        assertEquals(30, user(me) { balance })
        // The album screen's own list also learns of the unlock, and its item is marked opened.
        assertTrue(rule.await { albums.fragment.mAdapter.data.single { it.id == id }.opened })
    }

    /** Puts served photos of the given (type, amount) into [owner]'s album; returns their ids. */
    private fun albumOf(owner: String, vararg photos: Pair<Int, Int>): List<Int> = user(owner) {
        // Each photo takes the next id and has its JPEG bytes stored in the backend's files,
        // served at baseUrl/files/<id>.jpg. Its sort continues after the photos the owner already
        // has, so photos added together keep their order.
        photos.map { (type, amount) ->
            val id = s().nextId()
            s().files["$id.jpg"] = File(photo("served$id").path).readBytes()
            this.photos.add(mutableMapOf("id" to id, "src" to s().baseUrl + "files/$id.jpg", "file_type" to 1, "sort" to this.photos.size + 1,
                "type" to type, "amount" to amount, "audit_status" to 0))
            id
        }
    }

    /** Grants the picker's permissions. */
    private fun grantMedia() {
        // Grants both the older storage permission and the newer per-media ones, so the picker
        // gets its access at any SDK level the test runs on.
        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    /** A picked photo: a small JPEG in the app's cache, as the picker hands it back. */
    private fun photo(name: String) = File(rule.app.cacheDir, "$name.jpg").let { f ->
        f.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // path and realPath point at the same cached file, which the upload then reads.
        LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/jpeg" }
    }

    /** What the picker screen (an outside library) hands back to the callback the app gave it. */
    @Suppress("UNCHECKED_CAST")
    private fun pick(vararg media: LocalMedia) {
        // When the picker screen was started, its intent is taken off the queue. The photos are
        // then handed straight to the result callback the app set on the selector config, and the
        // main looper is run briefly so the app can apply them.
        if (rule.await { rule.nextStarted()?.startsWith("com.luck.picture.lib") == true }) shadowOf(rule.app).nextStartedActivity
        (SelectorProviders.getInstance().selectorConfig.onResultCallListener as OnResultCallbackListener<LocalMedia>).onResult(arrayListOf(*media))
        rule.idle(100)
    }

    /** The edit-profile screen with its rows; [type]'s row tapped. */
    private fun editRow(type: EditInfoType): EditInfoActivity {
        val edit = rule.open<EditInfoActivity>("/person/edit/info/act")
        assertTrue(rule.await { (edit.binding.rvList.adapter?.itemCount ?: 0) > 5 })
        val adapter = edit.binding.rvList.adapter as InfoAdapter
        // The adapter's data excludes header views, so the header count is added to reach the
        // row's position in the RecyclerView.
        val position = adapter.data.indexOfFirst { it.itemType == type.id } + adapter.headerLayoutCount
        // Scrolls first so that the row is bound and row() can find its holder.
        edit.binding.rvList.scrollToPosition(position)
        click(row(edit.binding.rvList, position))
        return edit
    }

    /** The three-sides sheet from the edit-profile screen shows its title, labels, units and 确定 apart; a tap at 确定 saves the measures to the row. */
    @Test
    fun threeSidesSheetShowsItsWordsAndSaves() {
        rule.signIn("13636300001", "M3631", 2)
        val edit = editRow(EditInfoType.ThreeSides)
        val sheet = shown<EditThreeSidesDialogFragment>(edit.supportFragmentManager)!!
        val root = sheet.mBinding.root
        // The title, the three labels, the three wheels and the confirm must all be laid out
        // without overlapping.
        rule.assertApart(root, "tv_title", "tv_bust_title", "tv_waist_title", "tv_hip_title", "bust_wheel_view", "waist_wheel_view", "hip_wheel_view", "tv_confirm")
        assertEquals(listOf("三围", "胸围", "腰围", "臀围", "cm", "cm", "cm", "确定"),
            listOf("tv_title", "tv_bust_title", "tv_waist_title", "tv_hip_title", "tv_unit_bust", "tv_unit_waist", "tv_unit_hip", "tv_confirm")
                .map { rule.view<TextView>(root, it).also { v -> assertTrue(it, v.isShown) }.text.toString() })
        rule.tapAt(sheet.mBinding.confirmText, 1500)
        val adapter = edit.binding.rvList.adapter as InfoAdapter
        // No wheel is turned, so the values the wheels start at are saved, shown in the row as
        // bust-waist-hip: 84-62-86.
        assertTrue(rule.await { adapter.data.single { it.itemType == EditInfoType.ThreeSides.id }.desc.toString() == "84-62-86" })
    }

    /** Liked cities from the edit-profile screen: the add chip opens the city picker, and a tap on its search row opens the search. */
    @Test
    fun cityPickersSearchRowOpensTheSearch() {
        rule.signIn("13636300011", "M3632")
        val edit = editRow(EditInfoType.LikeCity)
        val like = shown<EditLikeCityDialogFragment>(edit.supportFragmentManager)!!
        // The last item of the selected cities list is the add chip.
        rule.tapAt(row(like.mBinding.selectCitiesList, like.mBinding.selectCitiesList.adapter!!.itemCount - 1), 1500)
        val picker = shown<SelectCityDialogFragment>(like.childFragmentManager)!!
        rule.tapAt(picker.mBinding.llSearch, 1500)
        assertTrue(rule.await { shown<SelectCitySearchDialogFragment>(picker.childFragmentManager) != null })
    }
}
