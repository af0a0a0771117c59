package com.norrovex.shetu.dynamic

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.norrovex.shetu.auth.ui.AuthActivity
import com.norrovex.shetu.dynamic.dialog.ChooseDiamondPhotoDialogFragment
import com.norrovex.shetu.dynamic.dialog.CommentUnRealDialogFragment
import com.norrovex.shetu.dynamic.dialog.DynamicPublishRealAuthDialog
import com.norrovex.shetu.dynamic.dialog.SetDiamondPhotoDialogFragment
import com.norrovex.shetu.dynamic.ui.DynamicDetailActivity
import com.norrovex.shetu.dynamic.ui.DynamicListFragment
import com.norrovex.shetu.dynamic.ui.PartyFragment
import com.norrovex.shetu.dynamic.ui.PublishDynamicActivity
import com.norrovex.shetu.dynamic.ui.PublishPlanActivity
import com.norrovex.shetu.dynamic.ui.WorldWallActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Screens as a user sees them, on the running app against the backend stand-in: a list sits in its
 * refresh layout and fills it; the main screen's publish dialog shows its two options and opens their
 * screens; the party form's member count goes up and down.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule
    val rule = AppRule()

    /** The world wall (a SimpleListFragment list): its rows fill the refresh layout that holds them, and scrolling down asks for page 2. */
    @Test
    fun aListFillsItsRefreshLayoutAndScrollsToItsNextPage() {
        val star = BackendServer.addUser("13603000001", "满墙", 2, mapOf("birthday" to "1998-05-01"))
        synchronized(BackendServer.state()) {
            BackendServer.state().user(star).token = "token13603000001"
            BackendServer.state().user(star).vipExpireMillis = System.currentTimeMillis() + 86_400_000
        }
        repeat(24) { rule.call(star, "app/dynamic/push", """{"type":1,"content":"满墙第${it}条13603"}""") }
        val me = rule.signIn("13603000002", "用户002")
        val wall = rule.open<WorldWallActivity>("/dynamic/world/wall/act")
        val list = wall.supportFragmentManager.fragments.filterIsInstance<DynamicListFragment>().single()
        val rv = list.mBinding.recyclerView
        rule.waitFor("the wall's first page") { list.listAdapter.data.size >= 20 && rv.childCount > 0 }
        rule.idle()
        val refresh = list.mBinding.refreshLayout
        // the title bar is on top, the fragment's container below it down to the window's bottom
        rule.assertApart(wall.window.decorView, "title_bar", "container")
        assertEquals(0, IntArray(2).also { rule.view<View>(wall.window.decorView, "title_bar").getLocationInWindow(it) }[1])
        assertTrue(generateSequence(rv.parent) { it.parent }.contains(refresh))
        // the list fills its refresh layout, which fills the screen below the title
        assertTrue("the list is ${rv.height}px in a ${refresh.height}px refresh layout", rv.height == refresh.height)
        assertTrue("the refresh layout is ${refresh.height}px of ${wall.window.decorView.height}px", refresh.height > wall.window.decorView.height / 2)
        assertFalse(texts(wall.window.decorView).any { it.contains("content view", ignoreCase = true) })
        // swiping up screen by screen reaches the end of the page and loads the next one
        rule.waitFor("page 2") {
            rv.scrollBy(0, rv.height)
            BackendServer.requests("app/dynamic/list").any { it.user == me && (it.params["current"] as Number).toInt() == 2 }
        }
    }

    /** The main screen's centre button: both options show their word and open their publish screens. */
    @Test
    fun publishDialogShowsBothOptionsAndOpensTheirScreens() {
        rule.signIn("13603000011", "用户011")
        for ((option, word, screen) in listOf(
            Triple("ll_publish_dynamic", "发布动态", PublishDynamicActivity::class.java.name),
            Triple("ll_publish_plan", "发布计划", PublishPlanActivity::class.java.name))) {
            val main = rule.open<AppCompatActivity>("/main/main/act")
            rule.view<ViewGroup>(main.window.decorView, "snv_bottom_nav").getChildAt(2).performClick()
            rule.idle()
            val dialog = main.supportFragmentManager.findFragmentByTag("publish") as DialogFragment
            val row = rule.view<View>(dialog.requireView(), option)
            assertTrue("$option is shown", row.isShown && row.height > 0 && row.width > 0)
            assertTrue(texts(row).contains(word))
            row.performClick()
            rule.idle()
            assertEquals(screen, rule.nextStarted())
            rule.next()
        }
    }

    /** The party form starts at its plan's member count; + counts up and − counts down. */
    @Test
    fun partyFormCountsItsMembersUpAndDown() {
        rule.signIn("13603000021", "用户021")
        val form = rule.open<PublishPlanActivity>("/dynamic/publish/plan/act")
        val party = form.supportFragmentManager.fragments.filterIsInstance<PartyFragment>().first { it.buildPlanEntity().type == 2 }
        val number = rule.view<TextView>(party.requireView(), "tv_invite_number")
        assertEquals(party.buildPlanEntity().num.toString(), number.text.toString())
        rule.view<View>(party.requireView(), "iv_add_number").performClick()
        assertEquals("3", number.text.toString())
        assertEquals(3, party.buildPlanEntity().num)
        rule.view<View>(party.requireView(), "iv_less_number").performClick()
        assertEquals("2", number.text.toString())
    }

    /**
     * The home filter (用户筛选, opened by the home tab's filter icon): the title bar lies at the window's top, the
     * options scroll below it with their words, and 确定 sits inside the window at the bottom.
     */
    @Test
    fun homeFilterHasItsTitleOnTopAndConfirmAtTheBottom() {
        rule.signIn("13603000031", "用户031")
        val main = rule.open<AppCompatActivity>("/main/main/act")
        rule.idle(500)
        val home = main.supportFragmentManager.fragments.filterIsInstance<com.norrovex.shetu.main.ui.HomeFragment>().single()
        rule.view<View>(home.requireView(), "iv_filter").performClick()
        val filter = rule.next()
        val root = filter.window.decorView
        rule.assertApart(root, "title_bar", "ll_male", "ll_female", "ll_sex_no_limit", "tv_confirm")
        val title = rule.view<View>(root, "title_bar")
        val confirm = rule.view<View>(root, "tv_confirm")
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertEquals(0, y(title))
        assertTrue("确定 ends ${root.height - y(confirm) - confirm.height}px above the window's bottom", y(confirm) + confirm.height > root.height - confirm.height)
        assertTrue(texts(root).containsAll(listOf("用户筛选", "恢复默认", "性别", "男", "女", "不限", "年龄", "距离", "确定")))
    }

    /**
     * Commenting as a woman neither member nor verified: the real-auth dialog shows its title, text, the member
     * offer and 取消 beside 去认证, and a tap where 去认证 lies opens the auth screen; the publish screen's dialog
     * reads the same way.
     */
    @Test
    fun realAuthDialogShowsItsWordsAndItsAuthButtonOpensAuth() {
        val author = BackendServer.addUser("13603000041", "作者041", 1)
        synchronized(BackendServer.state()) { BackendServer.state().user(author).token = "token13603000041" }
        rule.call(author, "app/dynamic/push", """{"type":1,"content":"评论一下13603041"}""")
        val id = synchronized(BackendServer.state()) { BackendServer.state().posts.last { it["content"] == "评论一下13603041" }["id"] as Int }
        rule.signIn("13603000042", "用户042", 2)
        val detail = rule.open<DynamicDetailActivity>("/dynamic/dynamic/detail/act") { withInt("data_id", id) }
        rule.waitFor("the post") { detail.dynamicBean.id == id }
        rule.view<View>(detail.window.decorView, "tv_input").performClick()
        rule.idle()
        val dialog = dialogOf<CommentUnRealDialogFragment>(detail)
        rule.assertApart(dialog, "tvTitle", "tvContent", "rlVip", "tvNo", "tvNow")
        assertTrue(texts(dialog).containsAll(listOf("请先完成真人认证", "升级会员", "取消", "去认证")))
        rule.tapAt(rule.view(dialog, "tvNow"))
        assertEquals(AuthActivity::class.java.name, shadowOf(rule.app).nextStartedActivity?.component?.className)
        val publish = dialogOf<DynamicPublishRealAuthDialog>(rule.open("/dynamic/publish/dynamic/act"))
        rule.assertApart(publish, "tvTitle", "tvContent", "rlVip", "tvNo", "tvNow")
    }

    /**
     * Diamond (星芒) photos when publishing: the tip shows its title, text and 取消 beside 确定; a tap where 确定
     * lies checks the photos and opens the chooser, whose photos stand side by side under its words, above 确定.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun diamondPhotoDialogsShowTheirWordsAndPhotos() {
        rule.signIn("13603000051", "用户051", 2) { p["real_status"] = 1 }
        val publish = rule.open<AppCompatActivity>("/dynamic/publish/dynamic/act")
        val root = publish.window.decorView
        rule.pickTwoPhotos(root, "star13603")
        rule.view<View>(root, "switch_diamond_photo").performClick()
        rule.idle()
        val tip = dialogOf<SetDiamondPhotoDialogFragment>(publish)
        rule.assertApart(tip, "tv_title", "tv_content", "tv_negative", "tv_positive")
        assertTrue(texts(tip).containsAll(listOf("设置星芒照片", "取消", "确定")))
        rule.tapAt(rule.view(tip, "tv_positive"))
        rule.waitFor("the diamond photo chooser") { publish.supportFragmentManager.fragments.any { it is ChooseDiamondPhotoDialogFragment } }
        rule.idle()
        val choose = dialogOf<ChooseDiamondPhotoDialogFragment>(publish)
        rule.assertApart(choose, "tv_title", "tv_content", "rv_list", "tv_positive")
        val cells = rule.view<RecyclerView>(choose, "rv_list").let { rv -> (0..1).map { rv.findViewHolderForAdapterPosition(it)!!.itemView } }
        assertTrue("the photos stand side by side", cells.all { it.width > 0 && it.height > 0 } && cells[1].left >= cells[0].right && cells[1].top == cells[0].top)
        assertTrue(texts(choose).containsAll(listOf("选择星芒照片", "确定")))
    }

    /**
     * A post's comment and the reply under it: each row shows the photo beside the name, the text, the time
     * with 回复 and the like apart, and a tap where the reply's like lies likes the reply.
     */
    @Test
    fun commentRowsLayTheirPartsApartAndTheirLikeTaps() {
        val fan = BackendServer.addUser("13603000061", "评论061", 2, mapOf("real_status" to 1))
        synchronized(BackendServer.state()) { BackendServer.state().user(fan).token = "token13603000061" }
        val me = rule.signIn("13603000062", "用户062", 2) { p["real_status"] = 1 }
        rule.call(me, "app/dynamic/push", """{"type":1,"content":"评论行13603062"}""")
        val id = synchronized(BackendServer.state()) { BackendServer.state().posts.last { it["content"] == "评论行13603062" }["id"] as Int }
        rule.call(fan, "app/dynamic/comment", """{"data_id":$id,"content":"写得真好13603"}""")
        val cid = synchronized(BackendServer.state()) { BackendServer.state().comments.last { it["content"] == "写得真好13603" }["id"] as Int }
        rule.call(me, "app/dynamic/commentReply", """{"id":$cid,"type":2,"content":"谢谢13603"}""")
        val detail = rule.open<DynamicDetailActivity>("/dynamic/dynamic/detail/act") { withInt("data_id", id) }
        val root = detail.window.decorView
        rule.waitFor("the comment") { rowOf(root, "写得真好13603") != null }
        rule.assertApart(rowOf(root, "写得真好13603")!!, "iv_avatar", "tv_nick", "tv_content", "tv_create_time", "tv_reply_btn", "cl_like_btn")
        rowOf(root, "展开")!!.performClick()
        rule.waitFor("the reply") { rowOf(root, "谢谢13603") != null }
        rowOf(root, "谢谢13603")!!.let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
        rule.idle()
        val reply = rowOf(root, "谢谢13603")!!
        rule.assertApart(reply, "iv_avatar", "tv_nick", "tv_other_user_name", "tv_content", "tv_create_time", "tv_reply_btn", "cl_like_btn")
        rule.tapAt(rule.view(reply, "cl_like_btn"))
        val rid = synchronized(BackendServer.state()) { BackendServer.state().replies.last { it["content"] == "谢谢13603" }["id"] }
        rule.waitFor("the reply's like") { BackendServer.state().likes.any { it["target_id"] == rid && it["target_type"] == 3 } }
    }

    /**
     * The party form's theme opens the text input screen: back, its title and 确定 lie apart in one bar over the
     * box, and a tap where 确定 lies hands the text back to the form.
     */
    @Test
    fun textInputScreenHandsItsTextBackFromItsConfirm() {
        rule.signIn("13603000071", "用户071")
        val form = rule.open<PublishPlanActivity>("/dynamic/publish/plan/act")
        val party = form.supportFragmentManager.fragments.filterIsInstance<PartyFragment>().first { it.buildPlanEntity().type == 2 }
        rule.view<View>(party.requireView(), "tv_theme_select").performClick()
        val input = rule.next()
        val root = input.window.decorView
        rule.assertApart(root, "btn_back", "tv_title", "btn_confirm", "et_content")
        assertEquals(listOf("输入活动主题", "确定"), listOf("tv_title", "btn_confirm").map { rule.view<TextView>(root, it).text.toString() })
        rule.view<TextView>(root, "et_content").text = "海边烧烤"
        rule.tapAt(rule.view(root, "btn_confirm"))
        assertTrue(input.isFinishing)
        assertEquals("海边烧烤", rule.view<TextView>(party.requireView(), "tv_theme_select").text.toString())
    }

    /** The list row (a RecyclerView's child) holding a shown text that contains [text]. */
    private fun rowOf(root: View, text: String): View? {
        var v: View = generateSequence(listOf(root)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
            .flatten().firstOrNull { it is TextView && it.isShown && it.text.contains(text) } ?: return null
        while (v.parent !is RecyclerView) v = v.parent as? View ?: return null
        return v
    }

    private inline fun <reified D : DialogFragment> dialogOf(a: AppCompatActivity): View =
        a.supportFragmentManager.fragments.filterIsInstance<D>().single().requireDialog().window!!.decorView

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
