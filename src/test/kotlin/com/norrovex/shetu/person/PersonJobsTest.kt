package com.norrovex.shetu.person

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.person.dialog.UnlockWechatDiamondDialogFragment
import com.norrovex.shetu.person.dialog.UnlockWechatDialogFragment
import com.norrovex.shetu.person.dialog.UserInfoMoreOperationDialogFragment
import com.norrovex.shetu.person.ui.BigPhotoActivity
import com.norrovex.shetu.person.ui.EditInfoActivity
import com.norrovex.shetu.person.ui.EditInputTypeActivity
import com.norrovex.shetu.person.ui.FollowAndFansActivity
import com.norrovex.shetu.person.ui.FollowOrFansFragment
import com.norrovex.shetu.person.ui.PersonActivity
import com.norrovex.shetu.person.ui.PersonAlbumsActivity1
import com.norrovex.shetu.person.ui.PreviewPhotoActivity
import com.norrovex.shetu.person.ui.ReportActivity
import com.norrovex.shetu.person.ui.ReportSubmitActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.stub.server.State
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The person part's jobs, on the running app against the backend stand-in, each screen reached by its route. */
@RunWith(RobolectricTestRunner::class)
class PersonJobsTest {
    @get:Rule
    val rule = AppRule()

    private fun <T> user(id: String, edit: State.User.() -> T): T = synchronized(BackendServer.state()) { BackendServer.state().user(id).edit() }

    /** Another member's homepage, once its profile has loaded. */
    private fun homepage(other: String): PersonActivity {
        val configs = BackendServer.requests("app/chat/config").size
        val page = rule.open<PersonActivity>("/person/person/act") { withString("identification", other) }
        assertTrue(rule.await { page.binding.nameTitleText.text.isNotEmpty() && BackendServer.requests("app/chat/config").size > configs })
        rule.await(500) { false }
        return page
    }

    private fun click(v: View) {
        v.performClick()
        rule.idle(1500) // past the buttons' click throttle
    }

    private inline fun <reified T : Fragment> shown(fm: FragmentManager): T? = fm.fragments.filterIsInstance<T>().lastOrNull()

    private fun sent(path: String) = BackendServer.requests(path).last()

    private fun row(list: RecyclerView, position: Int): View {
        rule.idle(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Homepage: the profile loads for the viewer, the ID is copied, and same-sex chat refused by the owner shows a notice. */
    @Test
    fun homepageShowsTheProfileCopiesTheIdAndKeepsChatRules() {
        val me = rule.signIn("13800000201", "M0201")
        val other = BackendServer.addUser("13800000202", "Leo", 1)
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
        assertTrue(rule.await { user(me) { other in s().visitsOf(this) } })
    }

    private fun s() = BackendServer.state()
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
        val ask = shown<SimpleDialog>(page.supportFragmentManager)!!
        assertEquals("确定要取消关注她吗？", ask.mBinding.tvContent.text.toString())
        click(ask.mBinding.bottomButtonLayout.tvPositive)
        assertTrue(rule.await { page.binding.followText.text.toString() == "关注" })
        assertEquals(2, sent("app/user/follow").params["option"].toString().toDouble().toInt())
        assertFalse(user(me) { other in follows })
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
        assertTrue(BackendServer.requests("app/setting/hide").isEmpty())
        click(sheet.mBinding.clBlack)
        click(shown<SimpleDialog>(sheet.childFragmentManager)!!.mBinding.bottomButtonLayout.tvPositive)
        assertTrue(rule.await { user(me) { other in blacklist } })
        assertEquals(other, sent("app/setting/blacklistSet").params["identification"].toString())

        user(me) { vipExpireMillis = System.currentTimeMillis() + 86_400_000 }
        val vipPage = homepage(other)
        click(vipPage.binding.moreIcon)
        sheet = shown<UserInfoMoreOperationDialogFragment>(vipPage.supportFragmentManager)!!
        assertEquals("取消拉黑", sheet.mBinding.tvBlack.text.toString())
        click(sheet.mBinding.clHide)
        assertTrue(rule.await { user(me) { other in hideFrom } })
    }

    /** Unlocking a social account: the price confirm, then the account is paid for and shown. */
    @Test
    fun unlockASocialAccount() {
        val me = rule.signIn("13800000241", "M0241") { balance = 100 }
        val other = BackendServer.addUser("13800000242", "Ivy", 2)
        user(other) { privacy["display_wechat"] = 1; privacy["wechat_price"] = 30; p["social_media_accounts"] = "ivy_2024" }
        val page = homepage(other)
        assertEquals(View.VISIBLE, page.binding.wechatText.visibility)
        click(page.binding.wechatText)
        val unlock = shown<UnlockWechatDialogFragment>(page.supportFragmentManager)!!
        click(unlock.mBinding.unlockLayout)
        val confirm = shown<UnlockWechatDiamondDialogFragment>(unlock.childFragmentManager)!!
        click(confirm.mBinding.bottomButtonLayout.tvPositive)
        assertTrue(rule.await { page.binding.wechatText.text.toString() == "ivy_2024" })
        assertEquals(other, sent("app/other/unlockWechat").params["identification"].toString())
        assertEquals(70, user(me) { balance })
    }

    /** Edit my profile: a new nickname saved within the month's quota; with the quota used up nothing is sent. */
    @Test
    fun editMyProfileWithinTheMonthlyQuota() {
        val me = rule.signIn("13800000251", "M0251")
        var edit = rule.open<EditInfoActivity>("/person/edit/info/act")
        assertTrue(rule.await { (edit.binding.rvList.adapter?.itemCount ?: 0) > 2 })
        click(row(edit.binding.rvList, 2))
        assertTrue(rule.await { rule.nextStarted() != null })
        val input = rule.next() as EditInputTypeActivity
        input.binding.etInput.setText("Nova")
        click(input.binding.titleBar.tvRightText)
        rule.idle(100)
        click(edit.binding.titleBar.tvRightText)
        click(shown<SimpleDialog>(edit.supportFragmentManager)!!.mBinding.bottomButtonLayout.tvNegative)
        assertTrue(rule.await { user(me) { nick() } == "Nova" })
        assertEquals("Nova", sent("app/user/edit").params["nick_name"])

        user(me) { p["edit_times_used"] = 3 }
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
        val screen = rule.open<FollowAndFansActivity>("/person/follow/and/fans/act") { withInt("position", 1) }
        assertTrue(BackendServer.requests().map { it.path }.toString() + screen.supportFragmentManager.fragments + screen.binding.viewPager.height,
            rule.await { BackendServer.requests("app/record/follows").isNotEmpty() && BackendServer.requests("app/record/fans").isNotEmpty() })
        assertEquals(1, screen.binding.viewPager.currentItem)
        val tabs = screen.supportFragmentManager.fragments.filterIsInstance<FollowOrFansFragment>()
        assertEquals(setOf(1, 2), tabs.map { it.type }.toSet())
        assertEquals(me, sent("app/record/fans").user)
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
        assertEquals(arrayListOf("https://img.example/uma.png"), big.urls)
        assertEquals(1, big.binding.viewPager.adapter!!.itemCount)

        val edit = rule.open<EditInfoActivity>("/person/edit/info/act")
        assertTrue(rule.await { (edit.binding.rvList.adapter?.itemCount ?: 0) > 2 })
        click(row(edit.binding.rvList, 1))
        assertTrue(rule.await { rule.nextStarted() != null })
        val preview = rule.next() as PreviewPhotoActivity
        assertEquals(arrayListOf("https://img.example/me.png"), preview.photoList)
    }
}
