package com.norrovex.shetu.main

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config.ConfigHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.dialog.SelectCityDialogFragment
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.main.adapter.UserSearchAdapter
import com.norrovex.shetu.main.dialog.UserRealAuthDialog
import com.norrovex.shetu.main.ui.AccountSearchActivity
import com.norrovex.shetu.main.ui.FilterActivity
import com.norrovex.shetu.main.ui.FilterLocationActivity
import com.norrovex.shetu.main.ui.HomeFragment
import com.norrovex.shetu.main.ui.MainActivity
import com.norrovex.shetu.main.ui.UserListFragment
import com.norrovex.shetu.main.ui.UserSearchActivity
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import kotlin.math.pow
import model.SearchItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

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
        val main = signIn("13800000041", "Ann", 2, real = true)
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

    /** A viewer neither real-person verified nor VIP sees the cards blurred; a tap asks for real-person auth instead. */
    @Test
    fun unverifiedViewerSeesBlurredCardsThatAskForRealAuth() {
        BackendServer.addUser("13800000082", "Rex", 1, mapOf("birthday" to "1995-06-15")) // no position: last of the nearby list
        val main = signIn("13800000081", "Una", 2)
        assertTrue(rule.await(15000) { runCatching { list(main, 1) }.isSuccess }) // the home pager makes its tab's list on layout
        val list = list(main, 1)
        assertTrue(rule.await(15000) { runCatching { card(list) }.isSuccess })
        assertEquals(View.GONE, rule.view<View>(card(list), "user_basic_info_view").visibility)
        card(list).performClick()
        rule.idle()
        assertTrue(list.childFragmentManager.fragments.any { it is UserRealAuthDialog })
        assertNull(rule.nextStarted())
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

    /** The user search list's sections show their keyword grid and liked list; a keyword tap hands the keyword on. */
    @Test
    fun userSearchSectionsShowTheirRows() {
        val activity = org.robolectric.Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked = ""
        val list = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }
        list.adapter = UserSearchAdapter().apply {
            keywordClickListener = { picked = it }
            setList(listOf(SearchItemData(0, keywords = listOf("西湖", "骑行")), SearchItemData(1, recommendations = listOf("Zed"))))
        }
        activity.setContentView(list)
        rule.idle()
        assertEquals(2, list.childCount)
        assertTrue(texts(list).containsAll(listOf("西湖", "骑行")))
        (list.getChildAt(0) as RecyclerView).getChildAt(1).performClick()
        assertEquals("骑行", picked)
    }

    /** /main/filter/act from home: the sex chosen and confirmed reaches the list's request. */
    @Test
    fun filterChoiceReachesList() {
        val main = signIn("13800000061", "Dee", 2)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        rule.view<View>(home.requireView(), "iv_filter").performClick()
        val filter = rule.next() as FilterActivity
        Thread.sleep(510) // the buttons ignore a tap within 500 ms of the last one (wall-clock time)
        rule.view<View>(filter.window.decorView, "ll_female").performClick()
        Thread.sleep(510)
        val before = BackendServer.requests("app/recmd/list").size // the other tabs' lists may load after the filtered one
        rule.view<View>(filter.window.decorView, "tv_confirm").performClick()
        rule.waitFor("the filtered list") { BackendServer.requests("app/recmd/list").drop(before).any { it.params["sex"] == 2L } }
    }

    /** A wanted city added on the recommended list's filter and confirmed is kept without the add cell (code -1). */
    @Test
    fun addedWantedCityIsKeptWithoutTheAddCell() {
        val me = member("13800000101", "Gus", 1)
        synchronized(BackendServer.state()) { BackendServer.state().user(me).vipExpireMillis = System.currentTimeMillis() + 86_400_000 }
        rule.loginBySms("13800000101")
        val filter = rule.open<FilterActivity>("/main/filter/act") { withInt("type", ConfigHolder.indexTwo) }
        assertTrue(rule.await { BackendServer.requests("app/basic/city").isNotEmpty() })
        rule.idle(500)
        val cities = rule.view<RecyclerView>(filter.window.decorView, "recyclerView")
        cities.findViewHolderForAdapterPosition(cities.adapter!!.itemCount - 1)!!.itemView.performClick()
        rule.idle(100)
        val picker = filter.supportFragmentManager.fragments.filterIsInstance<SelectCityDialogFragment>().single()
        rule.view<RecyclerView>(picker.requireView(), "rv_city_list").findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        rule.idle()
        Thread.sleep(510)
        rule.view<View>(filter.window.decorView, "tv_confirm").performClick()
        assertTrue(ConfigHolder.primaryOptions.wantGoCities.any { it.name == "北京市" })
        assertTrue(ConfigHolder.primaryOptions.wantGoCities.none { it.code == -1 })
    }

    /**
     * /main/filter/location/act from the filter: the phone's position opens the map, a hot city tapped
     * there is looked up, "here" sends it back, and the list's request carries its point and city.
     */
    @Test
    @Config(shadows = [Phone::class, Geocoder::class])
    fun mapPlaceReachesList() {
        val me = member("13607000001", "Vic", 1)
        synchronized(BackendServer.state()) { BackendServer.state().user(me).vipExpireMillis = System.currentTimeMillis() + 86_400_000 }
        rule.loginBySms("13607000001")
        val home = rule.next().also { rule.idle(500) }.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        rule.view<View>(home.requireView(), "iv_filter").performClick()
        val filter = rule.next() as FilterActivity
        shadowOf(rule.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        rule.view<View>(filter.window.decorView, "ll_map").performClick()
        assertTrue(rule.await { rule.nextStarted() == FilterLocationActivity::class.java.name })
        val map = rule.next()
        val address = { rule.view<TextView>(map.window.decorView, "tv_address").text.toString() }
        assertTrue(rule.await { address().startsWith("杭州市") })
        val hot = rule.view<RecyclerView>(map.window.decorView, "rv_hot_cities")
        assertTrue(rule.await { hot.adapter!!.itemCount > 0 })
        rule.idle(300)
        (0 until hot.childCount).map { hot.getChildAt(it) }.first { texts(it).contains("成都市") }.performClick()
        assertTrue(rule.await { address().startsWith("成都市") })
        rule.view<View>(map.window.decorView, "ll_radar").performClick()
        rule.idle()
        assertEquals("成都市", rule.view<TextView>(filter.window.decorView, "tv_map").text.toString())
        rule.view<View>(filter.window.decorView, "tv_confirm").performClick()
        assertTrue(rule.await(15000) { BackendServer.requests("app/recmd/list").any { it.user == me && it.params["city_id"] == 510100L } })
        val sent = BackendServer.requests("app/recmd/list").last { it.user == me }.params
        assertEquals(30.5728, (sent["latitude"] as Number).toDouble(), 1e-4)
        assertEquals(104.0668, (sent["longitude"] as Number).toDouble(), 1e-4)
    }

    /** Another member with a birthday and a position (the list filters on age and distance). */
    private fun member(phone: String, nick: String, sex: Int): String =
        BackendServer.addUser(phone, nick, sex, mapOf("birthday" to "1995-06-15")).also { placed(it) }

    private fun placed(id: String) {
        val s = BackendServer.state()
        synchronized(s) { s.user(id).apply { lat = 39.90; lng = 116.40 } }
    }

    /** Signs in with the SMS code and opens the main shell the login started. */
    private fun signIn(phone: String, nick: String, sex: Int, real: Boolean = false): AppCompatActivity {
        val id = member(phone, nick, sex)
        if (real) synchronized(BackendServer.state()) { BackendServer.state().user(id).p["real_status"] = 1 }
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

    /** The phone's position as the AMap location SDK reports it (its positioning needs the phone's hardware): West Lake, Hangzhou. */
    @Implements(className = "com.amap.api.location.AMapLocationClient")
    class Phone {
        private var listener: AMapLocationListener? = null

        @Implementation
        fun setLocationListener(l: AMapLocationListener) { listener = l }

        @Implementation
        fun startLocation() {
            val fix = AMapLocation("lbs").apply { latitude = 30.2592; longitude = 120.1300; province = "浙江省"; city = "杭州市"; adCode = "330106"; poiName = "西湖" }
            Handler(Looper.getMainLooper()).post { listener?.onLocationChanged(fix) }
        }
    }

    /** AMap's reverse geocoding (a web service out of the test's reach): the nearest city centre among those the app holds from its server. */
    @Implements(className = "com.amap.api.services.geocoder.GeocodeSearch")
    class Geocoder {
        private var listener: GeocodeSearch.OnGeocodeSearchListener? = null

        @Implementation
        fun __constructor__(context: Context) {}

        @Implementation
        fun setOnGeocodeSearchListener(l: GeocodeSearch.OnGeocodeSearchListener?) { listener = l }

        @Implementation
        fun getFromLocationAsyn(query: RegeocodeQuery) {
            val p = query.point
            val city = AppUtils2.getCachedAreaCity()!!.area.flatMap { it.children }
                .minBy { (it.latitude - p.latitude).pow(2) + (it.longitude - p.longitude).pow(2) }
            val address = RegeocodeAddress().apply { this.city = city.name; formatAddress = city.name + "人民公园" }
            Handler(Looper.getMainLooper()).post { listener?.onRegeocodeSearched(RegeocodeResult(query, address), 1000) }
        }
    }
}
