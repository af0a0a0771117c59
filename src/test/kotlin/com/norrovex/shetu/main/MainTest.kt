package com.norrovex.shetu.main

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.main.ui.AccountSearchActivity
import com.norrovex.shetu.main.ui.FilterActivity
import com.norrovex.shetu.main.ui.HomeFragment
import com.norrovex.shetu.main.ui.MainActivity
import com.norrovex.shetu.main.ui.UserListFragment
import com.norrovex.shetu.main.ui.UserSearchActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTest {
    @get:Rule
    val rule = AppRule()

    /** A registered user logs in, lands on the main shell, and its home tab asks for the user list. */
    @Test
    fun registeredUserReachesHomeList() {
        val phone = "13800000021"
        BackendServer.addUser(phone, "Alice", 2)
        BackendServer.addUser("13800000022", "Bob", 1)
        rule.loginBySms(phone)
        assertEquals("com.norrovex.shetu.main.ui.MainActivity", rule.nextStarted())
        rule.next()
        assertTrue(rule.await { BackendServer.requests("app/recmd/list").isNotEmpty() })
    }

    /** The shell holds home, social, messages and mine; change_index switches tabs, the centre button opens publishing. */
    @Test
    fun shellSwitchesTabsAndOpensPublish() {
        val main = signIn("13800000031", "Cara", 2)
        val pager = rule.view<ViewPager2>(main.window.decorView, "view_pager")
        assertEquals(4, pager.adapter!!.itemCount)
        LiveEventBus.get<Int>("change_index").post(3)
        rule.idle()
        assertEquals(3, pager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it.javaClass.simpleName == "MineFragment" })
        rule.view<ViewGroup>(main.window.decorView, "snv_bottom_nav").getChildAt(2).performClick()
        rule.idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("publish"))
    }

    /** Home tabs come from the server; lists show the other sex with the online strip; the VIP tab is gated. */
    @Test
    fun homeListsAndVipTab() {
        member("13800000042", "Bob", 1)
        member("13800000043", "Cleo", 2)
        val main = signIn("13800000041", "Ann", 2)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(rule.await(15000) { texts(list(main, 1).requireView()).contains("Bob") })
        assertTrue(texts(home.requireView()).containsAll(listOf("附近", "推荐", "新人", "人气")))
        assertFalse(texts(list(main, 1).requireView()).contains("Cleo"))
        assertEquals("1", BackendServer.requests("app/recmd/list").last { it.params["user_type"] == 1L }.params["sex"].toString())
        assertTrue(BackendServer.requests("app/recmd/precise").isNotEmpty())
        // A card opens the person page.
        card(list(main, 1)).performClick()
        assertEquals("com.norrovex.shetu.person.ui.PersonActivity", rule.nextStarted())
        org.robolectric.Shadows.shadowOf(rule.app).nextStartedActivity
        // The popular tab (key 4) asks a non-VIP to buy VIP.
        rule.view<ViewPager2>(home.requireView(), "view_pager").currentItem = 3
        rule.idle()
        assertTrue(home.childFragmentManager.fragments.any { it is BuyVipDialog })
    }

    /** Search by keyword lists matches and keeps the keyword in its history; /main/user/search/act opens its screen. */
    @Test
    fun searchByKeywordKeepsHistory() {
        member("13800000052", "Zed", 1)
        val main = signIn("13800000051", "Yan", 2)
        rule.view<View>(main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView(), "iv_search")
            .performClick()
        var search = rule.next() as AccountSearchActivity
        rule.view<EditText>(search.window.decorView, "search_input").setText("Ze")
        rule.view<View>(search.window.decorView, "search_label").performClick()
        assertTrue(rule.await(15000) { texts(rule.view(search.window.decorView, "search_result_list")).contains("Zed") })
        assertEquals("Ze", BackendServer.requests("app/recmd/search").last().params["key"])
        search.finish()
        ARouter.getInstance().build("/main/account/search/act").navigation()
        search = rule.next() as AccountSearchActivity
        assertTrue(texts(rule.view(search.window.decorView, "history_search_list")).contains("Ze"))
        ARouter.getInstance().build("/main/user/search/act").navigation()
        assertTrue(rule.next() is UserSearchActivity)
    }

    /** /main/filter/act from home: the sex chosen and confirmed reaches the list's request. */
    @Test
    fun filterChoiceReachesList() {
        val main = signIn("13800000061", "Dee", 2)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        rule.view<View>(home.requireView(), "iv_filter").performClick()
        val filter = rule.next() as FilterActivity
        rule.view<View>(filter.window.decorView, "ll_female").performClick()
        rule.view<View>(filter.window.decorView, "tv_confirm").performClick()
        assertTrue(rule.await(15000) { BackendServer.requests("app/recmd/list").last().params["sex"] == 2L })
    }

    /** Another member with a birthday and a position (the list filters on age and distance). */
    private fun member(phone: String, nick: String, sex: Int): String =
        BackendServer.addUser(phone, nick, sex, mapOf("birthday" to "1995-06-15")).also { placed(it) }

    private fun placed(id: String) {
        val s = BackendServer.state()
        synchronized(s) { s.user(id).apply { lat = 39.90; lng = 116.40 } }
    }

    /** Signs in with the SMS code and opens the main shell the login started. */
    private fun signIn(phone: String, nick: String, sex: Int): AppCompatActivity {
        placed(member(phone, nick, sex))
        rule.loginBySms(phone)
        assertEquals(MainActivity::class.java.name, rule.nextStarted())
        return rule.next().also { rule.idle(500) }
    }

    private fun list(main: AppCompatActivity, type: Int): UserListFragment =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<UserListFragment>().first { it.listType == type }

    /** The first user card of a list (after the online strip of type 2). */
    private fun card(list: UserListFragment): View {
        val rv = rule.view<RecyclerView>(list.requireView(), "recycler_view")
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { rv.getChildViewHolder(it).itemViewType == 0 }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
