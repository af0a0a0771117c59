package com.norrovex.shetu.common

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.NimServer
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.auth.dialog.AuthSubmitFailDialogFragment
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        val dialog = settings.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        val root = dialog.requireDialog().window!!.decorView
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

    private fun texts(root: View): List<TextView> = when (root) {
        is TextView -> listOf(root)
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
