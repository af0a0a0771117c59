package com.norrovex.shetu.dynamic

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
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

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
