package com.norrovex.shetu.common

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.media.GoddessAuthAddMediaEntity
import com.netease.nimlib.NimServer
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.auth.dialog.AuthSubmitFailDialogFragment
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.testing.AppRule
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

/**
 * The app's dialogs, popup and cards laid out as their code fills them: each opened the way the app
 * opens it, its words shown apart from one another and inside its window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialogsTest {
    @get:Rule
    val rule = AppRule()

    /** The confirm dialog (SimpleDialog) logging out from settings: title on top, the question, then 取消 and 确定 side by side. */
    @Test
    fun confirmDialogReadsTopToBottom() {
        rule.signIn("13720000001", "会员2001")
        val settings = rule.open<AppCompatActivity>("/center/settings/act")
        rule.view<View>(settings.window.decorView, "tvExit").performClick()
        rule.idle()
        val root = topDialog(settings)
        rule.assertApart(root, "tv_title", "tv_content", "tv_negative", "tv_positive")
        assertEquals(listOf("温馨提示", "确定要退出登录吗？", "取消", "确定"),
            listOf("tv_title", "tv_content", "tv_negative", "tv_positive").map { rule.view<TextView>(root, it).text.toString() })
        val top = { name: String -> IntArray(2).also { rule.view<View>(root, name).getLocationInWindow(it) }[1] }
        assertTrue(top("tv_title") < top("tv_content") && top("tv_content") < top("tv_positive"))
        assertEquals(top("tv_negative"), top("tv_positive"))
    }

    /** The failed photo check's dialog opens (its photo grid sits in a column the code sets gravity and margins on) with the grid between the reason and 我知道了. */
    @Test
    fun photoCheckFailureShowsItsPhotos() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val photos = listOf(QueryGoddessAuthResultBean.Photo(rule.serverFile("f1.jpg")), QueryGoddessAuthResultBean.Photo(rule.serverFile("f2.jpg")))
        val dialog = AuthSubmitFailDialogFragment("照片检测未通过", "请上传本人清晰的照片", photos, null)
        dialog.show(host.supportFragmentManager)
        rule.idle()
        val root = dialog.requireDialog().window!!.decorView
        rule.assertApart(root, "tv_title", "tv_content", "recyclerView", "tv_positive")
        assertEquals(2, rule.view<RecyclerView>(root, "recyclerView").childCount)
        assertEquals("我知道了", rule.view<TextView>(root, "tv_positive").text.toString())
    }

    /** The failed photo check's dialog (GoddessAuthActivity does not show it again) still shows its reason and photo after a rotation. */
    @Test
    fun photoCheckFailureStaysAfterARotation() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val photo = GoddessAuthAddMediaEntity(passUrl = rule.serverFile("f3.jpg"))
        AuthSubmitFailDialogFragment("照片检测未通过", "请上传本人清晰的照片", listOf(photo), {}).show(screen.get().supportFragmentManager)
        rule.idle()
        screen.recreate()
        rule.idle()
        val root = screen.get().supportFragmentManager.fragments.filterIsInstance<AuthSubmitFailDialogFragment>().single().requireDialog().window!!.decorView
        assertEquals("照片检测未通过", rule.view<TextView>(root, "tv_title").text.toString())
        assertEquals(1, rule.view<RecyclerView>(root, "recyclerView").childCount)
    }

    /** The publish screen's 星芒照片 tip pops up above its entry with its words inside the window. */
    @Test
    fun diamondPhotoTipShowsItsWords() {
        rule.signIn("13720000002", "会员2002", 2) { p["real_status"] = 1 }
        val publish = rule.open<AppCompatActivity>("/dynamic/publish/dynamic/act")
        val entry = rule.view<View>(publish.window.decorView, "tv_diamond_photo")
        rule.waitFor("the 星芒照片 entry") { entry.isShown }
        entry.performClick()
        rule.idle()
        val tip = shadowOf(rule.app).latestPopupWindow!!.contentView
        val text = texts(tip).firstOrNull { it.text.startsWith("星芒照片需支付钻石解锁后查看") } ?: throw AssertionError("the tip shows no words")
        assertTrue(text.isShown && text.width > 0 && text.height > 0)
        val at = IntArray(2).also { tip.getLocationOnScreen(it) }
        val anchor = IntArray(2).also { entry.getLocationOnScreen(it) }
        assertTrue("the tip lies above its entry", at[1] + tip.height <= anchor[1] + entry.height && at[1] >= 0)
    }

    /** A suggested-users notice lists each user as a card: the name, height/weight and sign apart from one another. */
    @Test
    fun suggestedUserCardsShowTheirWords() {
        val me = rule.signIn("13720000003", "会员2003")
        NimServer.deliver(IMMessage(me, SessionTypeEnum.P2P, MsgTypeEnum.custom, NimServer.now()).apply {
            fromAccount = "system_notice"
            attachStr = """{"msg_temp":1063,"data":{"desc":"为你推荐","users":[{"identification":"u1","nick_name":"Ann","sex":2,
                |"height":165,"weight":48,"constellation":"白羊","real_status":1,"vip_status":1,"popularity_status":3}]}}""".trimMargin()
        })
        val root = rule.open<AppCompatActivity>("/message/chat/group/list/act") {
            withSerializable("chat_account", UserInfo("system_notice", "系统通知", ""))
        }.window.decorView
        rule.waitFor("the suggestion") { runCatching { rule.view<RecyclerView>(root, "rv_member").childCount > 0 }.getOrDefault(false) }
        val card = rule.view<RecyclerView>(root, "rv_member").getChildAt(0)
        rule.assertApart(card, "tv_name", "tv_other_info", "tv_constellation")
        assertEquals("Ann", rule.view<TextView>(card, "tv_name").text.toString())
        assertEquals("165cm·48kg", rule.view<TextView>(card, "tv_other_info").text.toString())
    }

    /** The party page's address picker: 选择地点 on top, the search row, the nearby places filling the middle, 确定 at the bottom, all inside the sheet. */
    @Test
    @Config(shadows = [com.norrovex.shetu.main.MainTest.Phone::class, CommonJobsTest.Places::class])
    fun addressPickerListsPlacesBetweenTitleAndButton() {
        rule.signIn("13720000004", "会员2004")
        shadowOf(rule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val form = rule.open<AppCompatActivity>("/dynamic/publish/plan/act")
        rule.idle(500)
        val party = form.supportFragmentManager.fragments.filterIsInstance<com.norrovex.shetu.dynamic.ui.PartyFragment>().first { it.buildPlanEntity().type == 2 }
        rule.view<View>(party.requireView(), "tv_spots_select").performClick()
        rule.idle(300)
        val picker = party.childFragmentManager.fragments.filterIsInstance<com.norrovex.shetu.common.dialog.LocationAddressDialog>().single()
        val root = picker.requireDialog().window!!.decorView
        rule.assertApart(root, "tv_title", "ll_search_top", "rv_content", "bt_ok")
        assertEquals(listOf("选择地点", "确定"), listOf("tv_title", "bt_ok").map { rule.view<TextView>(root, it).text.toString() })
        val top = { name: String -> IntArray(2).also { rule.view<View>(root, name).getLocationInWindow(it) }[1] }
        assertTrue(top("tv_title") < top("ll_search_top") && top("ll_search_top") < top("rv_content") && top("rv_content") < top("bt_ok"))
        assertTrue("the places show", rule.view<RecyclerView>(root, "rv_content").childCount > 0)
    }

    /** The privacy settings' help: its pager has a height and shows the page's picture between 隐身模式 and the page's words and 我知道了. */
    @Test
    fun secretHelpShowsItsPictures() {
        rule.signIn("13720000005", "会员2005")
        val settings = rule.open<AppCompatActivity>("/center/secret/set/act")
        rule.idle(300)
        rule.view<View>(settings.window.decorView, "iv_help").performClick()
        rule.idle(300)
        val root = topDialog(settings)
        rule.assertApart(root, "tv_secret_mode", "vp_banner", "tv_hide_title", "tv_introduce", "bt_i_known")
        val pager = rule.view<ViewPager>(root, "vp_banner")
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        val picture = rule.view<ImageView>(page, "iv_image")
        rule.waitFor("the page's picture") { picture.drawable != null }
        assertTrue("the page's picture shows", picture.isShown && picture.width > 0 && picture.height > 100)
        assertEquals("隐藏我的足迹", rule.view<TextView>(root, "tv_hide_title").text.toString())
    }

    /** An empty bill list centres its picture over its words in the list's space. */
    @Test
    fun emptyBillListIsCentred() {
        rule.signIn("13720000006", "会员2006")
        val pager = rule.view<ViewPager2>(rule.open<AppCompatActivity>("/wallet/bill/detail/act").window.decorView, "view_pager")
        val page = { (pager.adapter as ViewPagerFragmentAdapter).fragments[0].view!! }
        rule.waitFor("the empty view") { runCatching { rule.view<TextView>(page(), "text_view").isShown }.getOrDefault(false) }
        val root = page()
        val words = rule.view<TextView>(root, "text_view")
        assertEquals("暂时还没有任何收益记录", words.text.toString())
        val image = rule.view<ImageView>(root, "image_view")
        val space = image.parent as View
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) } }
        assertTrue("the picture lies over its words", image.isShown && at(image)[1] + image.height <= at(words)[1])
        assertTrue("the picture is centred across", Math.abs(at(image)[0] + image.width / 2 - (at(space)[0] + space.width / 2)) <= 2)
        val middle = (at(image)[1] + at(words)[1] + words.height) / 2
        assertTrue("the picture and words are centred down", Math.abs(middle - (at(space)[1] + space.height / 2)) <= space.height / 10)
    }

    /**
     * Teen mode's password dialog: 设置密码, the tip, the field, then 取消 and 确定 side by side on its own background;
     * with a password typed, a tap at 确定's place on the screen goes on to 确认密码.
     */
    @Test
    fun teenPasswordDialogGoesOnFromATapAtConfirm() {
        rule.signIn("13720000007", "会员2007")
        val settings = rule.open<AppCompatActivity>("/center/settings/act")
        rule.view<View>(settings.window.decorView, "tvTeenagerMode").performClick()
        rule.idle()
        rule.view<View>(topDialog(settings), "tv_positive").performClick()
        rule.idle(600)
        val root = topDialog(settings)
        rule.assertApart(root, "tv_title", "tv_tip", "et_password", "bt_cancel", "bt_ok")
        assertEquals(listOf("设置密码", "取消", "确定"), listOf("tv_title", "bt_cancel", "bt_ok").map { rule.view<TextView>(root, it).text.toString() })
        assertTrue("the dialog has a background", rule.view<View>(root, "tv_title").parent.let { (it as View).background != null })
        val at = { name: String -> IntArray(2).also { rule.view<View>(root, name).getLocationInWindow(it) } }
        assertTrue("取消 left of 确定 on one line", at("bt_cancel")[0] < at("bt_ok")[0] && at("bt_cancel")[1] == at("bt_ok")[1])
        rule.view<android.widget.EditText>(root, "et_password").setText("1234")
        rule.idle()
        rule.tapAt(rule.view(root, "bt_ok"), 600)
        assertEquals("确认密码", rule.view<TextView>(topDialog(settings), "tv_title").text.toString())
    }

    /** The window of the dialog [a] shows on top. */
    private fun topDialog(a: AppCompatActivity): View =
        (a.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).requireDialog().window!!.decorView

    private fun texts(root: View): List<TextView> = when (root) {
        is TextView -> listOf(root)
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
