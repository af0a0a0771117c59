/*
 * Exercises the feed screens of the running app under Robolectric against BackendServer. Most
 * tests first seed members, posts, banners or plans, either through rule.call as another member's
 * phone or by editing BackendServer.state() under its lock. Only then do they sign in and open a
 * screen by route, so the first load already sees the data. Lambdas that re-read fragments and
 * adapters are polled with rule.await, because screens fill in asynchronously. Checks cover both
 * the rows shown and the requests BackendServer recorded, with their user and params.
 */
package com.norrovex.shetu.dynamic

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.norrovex.shetu.common.net.HostStore
import com.norrovex.shetu.dynamic.adapter.FindListAdapter
import com.norrovex.shetu.dynamic.adapter.RankingListAdapter
import com.norrovex.shetu.dynamic.dialog.MySignInStartDialog
import com.norrovex.shetu.dynamic.dialog.NotSignInDialog
import com.norrovex.shetu.dynamic.ui.DynamicListFragment
import com.norrovex.shetu.dynamic.ui.FindListFragment
import com.norrovex.shetu.dynamic.ui.RankingActivity
import com.norrovex.shetu.dynamic.ui.RankingListFragment
import com.norrovex.shetu.dynamic.ui.SearchTopicListFragment
import com.norrovex.shetu.dynamic.ui.WorldWallActivity
import com.norrovex.shetu.dynamic.ui.SocialFragment
import com.norrovex.shetu.stub.server.BackendServer
import com.norrovex.shetu.testing.AppRule
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The feed jobs of the dynamic part (social feed and its tabs, discover hub, world wall, filter,
 * ranking, topics) on the running app against the backend stand-in. Other members' posts go to the
 * stand-in as their phones send them; each screen is opened through its route.
 */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {
    @get:Rule
    val rule = AppRule()

    /**
     * The follow tab (listType 1) shows only posts of followed members, while the square (listType
     * 2) shows everyone's. Each tab's banner header holds only the banners placed at its own
     * position.
     */
    @Test
    fun socialFeedTabsTopicStripAndBanners() {
        val star = member("13601000001", "广场达人", 2)
        val friend = member("13601000002", "老朋友", 2)
        // Both posts go in before sign-in, so the first page of each list already carries them.
        post(friend, "老朋友的近况13601")
        post(star, "#旅行日记# 广场上的一条13601")
        val me = rule.signIn("13601000003", "用户003")
        // The follow is sent as the signed-in member before the social screen opens, so the follow
        // tab's first load includes the friend.
        rule.call(me, "app/user/follow", """{"identification":"$friend","option":1}""")
        val followBanner = rule.serverFile("banner_follow_13601.png")
        // Server threads read the same collections, so this write takes the lock on the state
        // object, as the helpers below do.
        synchronized(BackendServer.state()) {
            BackendServer.state().banners.add(hashMapOf("id" to BackendServer.state().nextId(), "position" to 1, "title" to "关注有礼", "link" to "", "src" to followBanner))
        }
        // Fragments are listed again on each call, because SocialFragment attaches its tabs after
        // it is hosted.
        val social = rule.host("/dynamic/social/frag") as SocialFragment
        val lists = { social.childFragmentManager.fragments.filterIsInstance<DynamicListFragment>() }
        assertTrue(rule.await { lists().size == 2 && social.childFragmentManager.fragments.any { it is FindListFragment } })
        // single fails if a tab is attached twice or is missing, which catches duplicate tab
        // creation.
        val square = lists().single { it.listType == 2 }
        val follow = lists().single { it.listType == 1 }
        assertTrue(rule.await { texts(square).containsAll(listOf("老朋友的近况13601", "#旅行日记# 广场上的一条13601")) })
        assertTrue(rule.await { texts(follow).contains("老朋友的近况13601") })
        assertTrue("#旅行日记# 广场上的一条13601" !in texts(follow))
        // the square's first page carries the topic strip
        assertTrue(square.listAdapter.data.single { it.itemType == 2 }.hotTopicList.any { it.content == "旅行日记" })
        // pulling to refresh reloads page 1 and brings the square's banners (position 2)
        square.mBinding.refreshLayout.autoRefresh()
        // headerLayoutCount goes from 0 to 1 only once the banner header is added, so the wait
        // also proves the refresh answered.
        assertTrue(rule.await { square.listAdapter.headerLayoutCount == 1 && square.mBannerBinding.root.visibility == View.VISIBLE })
        assertTrue(BackendServer.requests("app/recmd/banners").any { it.user == me && (it.params["position"] as Number).toInt() == 2 })
        // each list shows the banners placed at its own position: the follow tab's (1), not the square's
        follow.mBinding.refreshLayout.autoRefresh()
        assertTrue(rule.await { follow.listAdapter.headerLayoutCount == 1 && followBanner in banners(follow) })
        assertTrue(followBanner !in banners(square))
    }

    /** A tap on a topic in the square's strip opens publishing with that topic in the text. */
    @Test
    fun aTopicInTheStripOpensPublishingInIt() {
        post(member("13601000051", "徒步达人", 2), "#周末徒步13601# 出发")
        rule.signIn("13601000052", "用户052")
        val social = rule.host("/dynamic/social/frag") as SocialFragment
        val square = { social.childFragmentManager.fragments.filterIsInstance<DynamicListFragment>().firstOrNull { it.listType == 2 } }
        // This turns the strip's data index into an adapter position by adding the header count.
        // For example, a strip at data index 0 under one banner header sits at position 1. It is
        // -1 while the square is not attached.
        val at = { square()?.listAdapter?.let { a -> a.data.indexOfFirst { it.itemType == 2 && it.hotTopicList.any { t -> t.content == "周末徒步13601" } } + a.headerLayoutCount } ?: -1 }
        assertTrue(rule.await { at() >= 0 })
        val list = square()!!.mBinding.recyclerView
        // The RecyclerView binds a holder for a position only after scrolling and a layout pass;
        // rule.idle runs that pass, and the lookup is null until then.
        val row = { list.scrollToPosition(at()); rule.idle(); list.findViewHolderForAdapterPosition(at())?.itemView }
        assertTrue(rule.await { row() != null })
        val strip = row()!!.findViewById<RecyclerView>(R.id.rv_topic_list)
        // The strip is itself a RecyclerView, so rowOf stops at the topic item inside it rather
        // than the whole feed row.
        rowOf(textView(strip, "#周末徒步13601#")!!).performClick()
        assertEquals("com.norrovex.shetu.dynamic.ui.PublishDynamicActivity", rule.nextStarted())
        val publish = rule.next()
        assertTrue(rule.await { rule.view<EditText>(publish.window.decorView, "et_input").text.toString() == "#周末徒步13601#" })
    }

    @Test
    fun discoverHubOpensWorldWallWhosePagesAppend() {
        val star = member("13601000011", "世界墙达人", 2, vip = true)
        // 45 posts give pages of 20, 20 and 5, which the loop below checks as totals of 40 and 45.
        repeat(45) { post(star, "墙上第${it}条13601") }
        val me = rule.signIn("13601000012", "用户012")
        val hub = rule.host("/dynamic/find/list/frag") as FindListFragment
        tapSection(hub, "世界墙")
        val wall = rule.next() as WorldWallActivity
        val list = wall.supportFragmentManager.fragments.filterIsInstance<DynamicListFragment>().single()
        // Only this test's posts are counted, so posts from other members do not change the
        // totals.
        val mine = { texts(list).filter { it.startsWith("墙上第") && it.endsWith("13601") } }
        assertTrue(rule.await { mine().size == 20 })
        // scrolling to the end loads the next page and appends it, twice
        for (page in listOf(40, 45)) {
            // Scrolling to the last item is what asks for the next page; each round waits until
            // the appended total is reached.
            list.mBinding.recyclerView.scrollToPosition(list.listAdapter.itemCount - 1)
            assertTrue("page to $page", rule.await { mine().size == page })
        }
        // A set of 45 shows that appending repeated no post across the page boundaries.
        assertEquals(45, mine().toSet().size)
        // The first three list requests of this member asked for pages 1, 2 and 3 in that order.
        assertEquals(listOf(1, 2, 3), BackendServer.requests("app/dynamic/list").filter { it.user == me }
            .map { (it.params["current"] as Number).toInt() }.take(3))
    }

    @Test
    fun filterReachesTheListRequest() {
        val her = member("13601000021", "她", 2)
        val him = member("13601000022", "他", 1)
        post(her, "她的动态13601")
        post(him, "他的动态13601")
        val me = rule.signIn("13601000023", "用户023")
        val wall = rule.open<WorldWallActivity>("/dynamic/world/wall/act")
        val list = wall.supportFragmentManager.fragments.filterIsInstance<DynamicListFragment>().single()
        assertTrue(rule.await { texts(list).containsAll(listOf("她的动态13601", "他的动态13601")) })
        // The title bar's right button opens the filter screen, which rule.next returns as the
        // newest started activity.
        wall.binding.titleBar.ivRightBtn.performClick()
        val filter = rule.next().window.decorView
        rule.view<View>(filter, "ll_female").performClick()
        rule.view<View>(filter, "tv_confirm").performClick()
        // Her post stays and his goes, so the list reloaded with the filter sent to the server.
        assertTrue(rule.await { "他的动态13601" !in texts(list) && "她的动态13601" in texts(list) })
        val sent = BackendServer.requests("app/dynamic/list").last { it.user == me }.params
        // The sex value 2 comes from the ll_female choice; min_age 18 is sent without being
        // touched.
        assertEquals(2, (sent["sex"] as Number).toInt())
        assertEquals(18, (sent["min_age"] as Number).toInt())
    }

    @Test
    fun rankingFromDiscoverHub() {
        val her = member("13601000031", "榜上有名13601", 2)
        val fan = member("13601000032", "粉丝", 1)
        // The follow comes from the male fan, so she gains a follower and he stays off the women's
        // list.
        rule.call(fan, "app/user/follow", """{"identification":"$her","option":1}""")
        rule.signIn("13601000033", "用户033")
        val hub = rule.host("/dynamic/find/list/frag") as FindListFragment
        tapSection(hub, "人气榜")
        val ranking = rule.next()
        // a man opens on the women's list (人气榜, sex 2), which ranks her
        assertEquals(0, (ranking as RankingActivity).binding.viewPager.currentItem)
        // Nicknames are read from the type-2 fragment's adapter; the list is empty until that
        // fragment and its data exist.
        val women = { ranking.supportFragmentManager.fragments.filterIsInstance<RankingListFragment>().firstOrNull { it.type == 2 }
            ?.let { (it.mBinding.recyclerView.adapter as RankingListAdapter).data.mapNotNull { e -> e.data?.nickName } }.orEmpty() }
        assertTrue(rule.await { "榜上有名13601" in women() })
        assertTrue("粉丝" !in women())
        assertTrue(BackendServer.requests("app/recmd/ranking").any { (it.params["sex"] as Number).toInt() == 2 })
    }

    /** With no network (nothing listens at the host), a pull on the discover hub or a ranking list ends instead of spinning on. */
    @Test
    fun aPullWithNoNetworkEndsOnTheHubAndTheRanking() {
        val me = rule.signIn("13601000061", "用户061")
        val hub = rule.host("/dynamic/find/list/frag") as FindListFragment
        val ranking = rule.host("/dynamic/ranking/list/frag") { withInt("type", 2) } as RankingListFragment
        assertTrue(rule.await { (hub.mBinding.recyclerView.adapter as FindListAdapter).data.isNotEmpty() && BackendServer.requests("app/recmd/ranking").any { it.user == me } })
        // Port 1 on loopback has no listener. The host is switched only after the first loads
        // succeeded, so only the pull meets the dead host.
        HostStore.host = "http://127.0.0.1:1/"
        for (list in listOf(hub, ranking)) {
            val layout = list.mBinding.refreshLayout
            layout.autoRefresh()
            // Waiting for the refresh to leave None first means the next wait sees it finish,
            // rather than passing before it ever started.
            assertTrue(rule.await { layout.state != RefreshState.None })
            assertTrue(list.javaClass.simpleName, rule.await { layout.state == RefreshState.None })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone tall enough for the topic page's stacked header and its lists
    fun topicPageHotTopicsSearchAndPick() {
        // The three #夜市13601# posts are what the page counts as 3条讨论; the fourth post gives the
        // search a second topic.
        val a = member("13601000041", "话题达人", 2, vip = true) // four posts in a day
        repeat(3) { post(a, "#夜市13601# 第${it}口") }
        post(a, "#早市13601# 清晨")
        rule.signIn("13601000042", "用户042")
        // The topic is passed without its # marks; the page adds them in its title.
        val page = rule.open<Activity>("/dynamic/search/topic/dynamic/act") { withString("topic", "夜市13601") }
        assertTrue(rule.await { textView(page.window.decorView, "#夜市13601#") != null })
        assertTrue(rule.await { textView(page.window.decorView, "3条讨论") != null })
        // listType 10001 is the list of the topic page the assertions read posts from.
        val latest = { (page as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<DynamicListFragment>().firstOrNull { it.listType == 10001 } }
        assertTrue(rule.await { texts(latest()).count { it.startsWith("#夜市13601#") } == 3 })
        // the search box opens the topic search, which shows the hot topics first
        rule.view<View>(page.window.decorView, "et_input").performClick()
        val search = rule.next()
        val hot = { search.supportFragmentManager.fragments.filterIsInstance<SearchTopicListFragment>().single().mBinding.recyclerView }
        assertTrue(rule.await { textView(hot(), "#夜市13601#") != null })
        rule.view<EditText>(search.window.decorView, "et_input").setText("早市13601")
        rule.view<View>(search.window.decorView, "tv_search").performClick()
        // textView matches substrings, so a null here means no visible row mentions the first
        // topic after the search.
        assertTrue(rule.await { textView(hot(), "夜市13601") == null && textView(hot(), "早市13601") != null })
        // picking a result closes the search and turns the topic page to it
        rowOf(textView(hot(), "早市13601")!!).performClick()
        // Picking a result finishes the search screen at once, before the topic page reloads.
        assertTrue(search.isFinishing)
        assertTrue(rule.await { textView(page.window.decorView, "#早市13601#") != null && texts(latest()) == listOf("#早市13601# 清晨") })
    }

    /**
     * The plan sign-in dialog's participant card: a tap where its check shows unticks the member (the card takes the
     * tap; the check box kept it for itself), so 确认不到场 sends only the member still ticked.
     */
    @Test
    fun aTapOnASignInCardsCheckUnticksTheMember() {
        val away = member("13601041001", "小北", 2)
        val here = member("13601041002", "小西", 2)
        val me = rule.signIn("13601041003", "阿南")
        val s = BackendServer.state()
        val plan = synchronized(s) {
            val id = s.nextId()
            // The plan began ten minutes ago, so it is under way when the plan list opens.
            val start = System.currentTimeMillis() / 1000 - 600
            // The group id is an offset plus a fresh nextId, so each plan gets a distinct group
            // key.
            val tid = 9_000_000_000L + s.nextId()
            s.plans.add(linkedMapOf("id" to id, "identification" to me, "type" to 2, "attractions" to arrayListOf<String>(), "address" to "湖边",
                "theme" to "夜跑", "desc" to "", "bg" to "", "start" to start, "end" to start + 3 * 3600, "num" to 3, "bill" to 1, "ticket" to 2,
                "hotel" to 2, "anonymous" to 2, "gift_id" to 0, "coins" to 10, "limit_sex" to 0, "limit_pop" to 2, "limit_real" to 2,
                "limit_vip" to 2, "departure" to 0, "destination" to 0, "tid" to tid, "created_at" to start - 86400,
                "checks" to arrayListOf<Any>(), "deleted" to false, "hidden_by" to arrayListOf<Any>()))
            // The group holds the owner and both participants.
            s.groups[tid] = linkedSetOf(me, away, here)
            // Both sign-ups are stored with status 2, the same value the PlanJobsTest helper
            // treats as agreed, so both show as cards.
            for (who in listOf(away, here)) s.signUps.add(linkedMapOf("id" to s.nextId(), "plan_id" to id, "identification" to who, "status" to 2,
                "arrival_type" to 1, "ticket" to 2, "hotel" to 2, "msg" to "", "created_at" to start - 3600, "read" to false, "dismissed" to false))
            id
        }
        val list = rule.open<AppCompatActivity>("/dynamic/plan/list/act")
        // This lists fragments at every depth that currently have a view, so dialogs shown from
        // child managers are found too.
        val shown = { all(list.supportFragmentManager).filter { it.view != null } }
        val dialog = { shown().filterIsInstance<MySignInStartDialog>().firstOrNull() }
        // Two cards, one per agreed participant, mean the dialog has bound its member list.
        rule.waitFor("the sign-in dialog") { (dialog()?.mBinding?.rvMember?.childCount ?: 0) == 2 }
        val cards = dialog()!!.mBinding.rvMember
        val check = { (0 until cards.childCount).map { cards.getChildAt(it) }
            .single { rule.view<TextView>(it, "tv_name").text == "小北" }.findViewById<CheckBox>(R.id.cb_select) }
        assertTrue(check().isChecked)
        // tapAt sends a touch at the check's place instead of calling performClick, so the card's
        // own touch handling decides what happens.
        rule.tapAt(check())
        assertTrue(rule.await { !check().isChecked })
        dialog()!!.mBinding.btNotSignIn.performClick()
        rule.idle()
        shown().filterIsInstance<NotSignInDialog>().single().mBinding.apply { cbForgot.isChecked = true; btOk.performClick() }
        rule.waitFor("the check sent") { BackendServer.requests("app/plan/check").any { (it.params["plan_id"] as Number).toInt() == plan } }
        // Only the member still ticked reaches the check request.
        assertEquals(listOf(here), BackendServer.requests("app/plan/check").last().params["identification"])
    }

    // ---- helpers

    private fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Another member (born 1998), signed in on their own phone (a session token the stand-in knows). */
    private fun member(phone: String, nick: String, sex: Int, vip: Boolean = false): String {
        // addUser returns the member's id. The token is what lets rule.call act as this member,
        // and the VIP expiry is set one day ahead.
        val id = BackendServer.addUser(phone, nick, sex, mapOf("birthday" to "1998-05-01"))
        synchronized(BackendServer.state()) {
            BackendServer.state().user(id).token = "token$phone"
            if (vip) BackendServer.state().user(id).vipExpireMillis = System.currentTimeMillis() + 86_400_000
        }
        return id
    }

    /** The pictures of the list's banner. */
    private fun banners(l: DynamicListFragment) = (0 until l.mBannerAdapter.realCount).map { l.mBannerAdapter.getRealData(it).src }

    /** A text post sent to the stand-in as the member's phone sends it. */
    private fun post(member: String, content: String) = rule.call(member, "app/dynamic/push", """{"type":1,"content":"$content"}""")

    /** Taps the discover hub's section titled [title], scrolled into view. */
    private fun tapSection(hub: FindListFragment, title: String) {
        val rv = hub.mBinding.recyclerView
        // The index is looked up again after every wait, as the hub's data may arrive or change
        // meanwhile.
        val at = { (rv.adapter as FindListAdapter).data.indexOfFirst { it.title == title } }
        assertTrue(rule.await { at() >= 0 })
        rv.scrollToPosition(at())
        rule.idle()
        // The holder exists only after the scroll and the idle pass above; otherwise `!!` throws.
        rv.findViewHolderForAdapterPosition(at())!!.itemView.performClick()
    }

    /**
     * Rows with itemType 2 are the topic strip, which has no post content, so they are left out.
     */
    private fun texts(l: DynamicListFragment?) = l?.listAdapter?.data.orEmpty().filter { it.itemType != 2 }.map { it.data.content }

    /** The list row (a RecyclerView's child) holding [view]. */
    private fun rowOf(view: View): View {
        // The view must lie inside a RecyclerView; otherwise the climb reaches the window root and
        // the cast fails.
        var v = view
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * The search is depth-first and returns the first visible TextView containing the text. A
     * hidden parent hides its whole subtree, though only each view's own visibility is checked.
     */
    private fun textView(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.contains(text) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }
}
